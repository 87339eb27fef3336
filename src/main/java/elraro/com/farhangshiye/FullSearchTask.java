/*
 * Searches the Quran verses for the search page's last query off the UI thread, then fills the
 * page's label and body arrays and builds its result adapter. onPreExecute shows a blocking
 * progress dialog and doInBackground runs the queries. onPostExecute then attaches the adapter and
 * the item click listener to the results list and dismisses the dialog. All of this state lives in
 * fields of the SearchPage the task was built with.
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import app.arabic.ArabicText;

class FullSearchTask extends AsyncTask<Void, Void, Void> {
    final SearchPage searchPage;
    ProgressDialog progressDialog;

    FullSearchTask(SearchPage page) {
        this.searchPage = page;
        this.progressDialog = new ProgressDialog(page);
    }

    protected Void doSearch(Void... params) {
        try {
            this.searchPage.database = this.searchPage.searchHelper.getReadableDatabase();
            // A row matches when the query appears as a substring of either the translation column
            // or the plain-text column. The query is passed twice as bound arguments, each wrapped
            // in % wildcards.
            Cursor idCursor = this.searchPage.database.rawQuery("select " + this.searchPage.displayHelper.quranSurahColumn + "," + this.searchPage.displayHelper.quranArabicColumn + "," + this.searchPage.displayHelper.quranVerseNumberColumn + "," + this.searchPage.displayHelper.quranTranslationColumn + " from " + this.searchPage.displayHelper.quranTable + " where " + this.searchPage.displayHelper.quranTranslationColumn + " like ?" + " or " + this.searchPage.displayHelper.quranPlainTextColumn + " like ?", new String[]{"%" + this.searchPage.lastQuery + "%", "%" + this.searchPage.lastQuery + "%"});
            if (idCursor.getCount() > 0) {
                // Surah names are read once as a full table, and each hit then looks up its name
                // by row position.
                Cursor surehCursor = this.searchPage.database.rawQuery("select " + this.searchPage.displayHelper.surahNameColumn + " from " + this.searchPage.displayHelper.surahNameTable, null);
                this.searchPage.pageTitles = new String[idCursor.getCount()];
                this.searchPage.pageBodies = new String[idCursor.getCount()];
                this.searchPage.pageLabels = new String[idCursor.getCount()];
                int iterator = 0;
                if (idCursor.moveToFirst()) {
                    do {
                        // Surah numbers start at 1 while cursor positions start at 0, so a hit in
                        // surah 2 reads row 1 of the names cursor.
                        surehCursor.moveToPosition(idCursor.getInt(0) - 1);
                        this.searchPage.pageLabels[iterator] = "سوره " + surehCursor.getString(0) + "- آیه" + idCursor.getInt(2);
                        // The title is the Arabic text followed by the verse number in
                        // parentheses, for example "text (5)". Arabic yeh (U+064A) is replaced
                        // with Farsi yeh (U+06CC).
                        this.searchPage.pageTitles[iterator] = (String.valueOf(idCursor.getString(1)) + " (" + idCursor.getInt(2) + ")").replace("\u064a", "\u06cc");
                        // The body of each result is the verse's translation column.
                        this.searchPage.pageBodies[iterator] = idCursor.getString(3);
                        iterator++;
                    } while (idCursor.moveToNext());
                    surehCursor.close();
                }
                this.searchPage.displayHelper.setEnabled(true);
            } else {
                // With no hits, a single message label replaces the results and the display helper
                // is disabled. The bodies array keeps whatever an earlier search left in it.
                this.searchPage.pageLabels = new String[1];
                this.searchPage.pageLabels[0] = "جستجوی شما نتیجه ای نداشت";
                this.searchPage.displayHelper.setEnabled(false);
            }
            idCursor.close();
            this.searchPage.database.close();
        } catch (Exception e) {
            // On any exception the helper is re-enabled, and the arrays keep whatever was assigned
            // before the failure. The adapter below is still built from them.
            this.searchPage.displayHelper.setEnabled(true);
        }
        this.searchPage.displayHelper.text = "fehrest";
        // The adapter receives labels, bodies, hints and names. resultMode is set to quran for
        // this kind of search, while ItemSearchTask sets oneItem.
        this.searchPage.resultsAdapter = new VerseAdapter(this.searchPage, this.searchPage.pageLabels, this.searchPage.pageBodies, this.searchPage.pageHints, this.searchPage.pageNames);
        this.searchPage.resultMode = "quran";
        return null;
    }

    protected void showResults(Void result) {
        super.onPostExecute(result);
        // This runs on the UI thread after the background query has finished, so the list view is
        // only touched here.
        this.searchPage.resultsList.setAdapter(this.searchPage.resultsAdapter);
        this.searchPage.resultsList.setOnItemClickListener(this.searchPage.itemClickListener);
        this.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return doSearch(params);
    }

    @Override
    protected void onPostExecute(Void o) {
        showResults(o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.progressDialog.setMessage("\tLoading...");
        this.progressDialog.setTitle(ArabicText.reshape("لطفا صبر کنید"));
        // The dialog is shown before the background work starts and cannot be cancelled, so it
        // stays up until showResults dismisses it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
