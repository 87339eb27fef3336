/*
 * Searches the sahife body texts for the search page's last query off the UI thread, and labels
 * each hit with its own title and its parent row's title. It follows the same three-step AsyncTask
 * path as FullSearchTask and shares the SearchPage's database, arrays and adapter fields. It marks
 * the results as oneItem instead.
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import app.arabic.ArabicText;

class ItemSearchTask extends AsyncTask<Void, Void, Void> {
    final SearchPage searchPage;
    ProgressDialog progressDialog;

    ItemSearchTask(SearchPage page) {
        this.searchPage = page;
        this.progressDialog = new ProgressDialog(page);
    }

    protected Void doItemSearch(Void... params) {
        try {
            this.searchPage.database = this.searchPage.searchHelper.getReadableDatabase();
            // Matching is a substring LIKE with a bound argument. Each returned row gives the
            // matching body text and its _id.
            Cursor itemCursor = this.searchPage.database.rawQuery("select " + this.searchPage.displayHelper.sahifeBodyColumn + ",_id from " + this.searchPage.displayHelper.sahifeBodyTable + " where " + this.searchPage.displayHelper.sahifeBodyColumn + " like ?", new String[]{"%" + this.searchPage.lastQuery + "%"});
            if (itemCursor.getCount() > 0) {
                this.searchPage.pageTitles = new String[itemCursor.getCount()];
                // pageBodies is set to an empty array for this kind of search. The matched text
                // goes into pageTitles, and the labels come from the lookups below.
                this.searchPage.pageBodies = new String[0];
                this.searchPage.pageLabels = new String[itemCursor.getCount()];
                int index = 0;
                if (itemCursor.moveToFirst()) {
                    do {
                        // For each hit, this query fetches the title and parent id of the row with
                        // that _id, and the next query fetches the parent row's title. Both ids
                        // are taken from earlier query results and written into the SQL text
                        // directly.
                        Cursor categoryCursor = this.searchPage.database.rawQuery("select " + this.searchPage.displayHelper.sahifeTitleColumn + "," + this.searchPage.displayHelper.sahifeParentColumn + " from " + this.searchPage.displayHelper.sahifeTable + " where _id = " + itemCursor.getString(1), null);
                        categoryCursor.moveToFirst();
                        String pageId = categoryCursor.getString(0);
                        String secondPageId = categoryCursor.getString(1);
                        Cursor parentCursor = this.searchPage.database.rawQuery("select " + this.searchPage.displayHelper.sahifeTitleColumn + " from " + this.searchPage.displayHelper.sahifeTable + " where _id = " + secondPageId, null);
                        parentCursor.moveToFirst();
                        String secondPageName = parentCursor.getString(0);
                        // The label is the row's title, a dash and the parent's title; for
                        // example, title A with parent B gives "A- B".
                        this.searchPage.pageLabels[index] = String.valueOf(pageId) + "- " + secondPageName;
                        this.searchPage.pageTitles[index] = itemCursor.getString(0);
                        index++;
                        // Both per-hit cursors are closed on each pass, so at most one pair is
                        // open at a time.
                        categoryCursor.close();
                        parentCursor.close();
                    } while (itemCursor.moveToNext());
                }
                this.searchPage.displayHelper.setEnabled(true);
            } else {
                this.searchPage.pageLabels = new String[1];
                // With no hits, a single message label replaces the results and the display helper
                // is disabled. pageTitles keeps whatever an earlier search left in it.
                this.searchPage.pageLabels[0] = "جستجوی شما نتیجه ای نداشت";
                this.searchPage.displayHelper.setEnabled(false);
            }
            itemCursor.close();
            this.searchPage.database.close();
        } catch (Exception e) {
            // On any exception the helper is re-enabled, and the arrays keep whatever was assigned
            // before the failure. The adapter below is still built from them.
            this.searchPage.displayHelper.setEnabled(true);
        }
        this.searchPage.displayHelper.text = "fehrest";
        // The adapter receives labels, the empty bodies array, hints and names. resultMode oneItem
        // distinguishes these results from FullSearchTask's quran results.
        this.searchPage.resultsAdapter = new VerseAdapter(this.searchPage, this.searchPage.pageLabels, this.searchPage.pageBodies, this.searchPage.pageHints, this.searchPage.pageNames);
        this.searchPage.resultMode = "oneItem";
        return null;
    }

    protected void showResults(Void result) {
        super.onPostExecute(result);
        // This runs on the UI thread after the background work has finished, so the list view is
        // only touched here.
        this.searchPage.resultsList.setAdapter(this.searchPage.resultsAdapter);
        this.searchPage.resultsList.setOnItemClickListener(this.searchPage.itemClickListener);
        this.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return doItemSearch(params);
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
