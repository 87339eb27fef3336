/*
 * Loads one surah for Quran_Reading off the UI thread, given its zero-based index. doInBackground
 * fills names with Arabic verse lines and titles with translations, then builds the adapter and
 * sets readingActive to 1. onPostExecute shows the result with the saved scrollPosition.
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

class LoadSurahTask extends AsyncTask<Integer, Integer, Void> {
    final Quran_Reading reading;
    ProgressDialog progressDialog;

    LoadSurahTask(Quran_Reading reading) {
        this.reading = reading;
        progressDialog = new ProgressDialog(reading);
    }

    protected Void loadSurah(Integer... params) {
        int var = 1;

        try {
            // mOpenHelper is not created here, so LoadIndexTask or ResumeLastPositionListener must
            // have set it first. Otherwise the exception is swallowed and the adapter is not
            // replaced.
            reading.db = reading.mOpenHelper.getReadableDatabase();
            Cursor cursor = reading.db.rawQuery("select " + reading.settings.quranArabicColumn + "," + reading.settings.quranVerseNumberColumn + "," + reading.settings.quranTranslationColumn + " from " + reading.settings.quranTable + " where " + reading.settings.quranSurahColumn + " = " + (params[0] + 1) + " order by _id", null);
            // Index 0 adds a first line numbered (1). Index 8 adds none and starts verses at slot
            // 0. Any other index adds an unnumbered first line. Arrays get one extra slot when a
            // line is added.
            if (params[0] == 0) {
                reading.names = new String[cursor.getCount() + 1];
                reading.names[0] = "بِسمِ اللهِ اَلرَّحْمٰنِ اَلرَّحِيمِ (1)";
                reading.titles = new String[cursor.getCount() + 1];
                reading.titles[0] = "به نام خداوند بخشنده مهربان (1)";
            } else if (params[0] == 8) {
                reading.names = new String[cursor.getCount()];
                reading.titles = new String[cursor.getCount()];
                var = 0;
            } else {
                reading.names = new String[cursor.getCount() + 1];
                reading.names[0] = "بِسمِ اللهِ اَلرَّحْمٰنِ اَلرَّحِيمِ";
                reading.titles = new String[cursor.getCount() + 1];
                reading.titles[0] = "به نام خداوند بخشنده مهربان";
            }
            if (cursor.moveToFirst()) {
                do {
                    // Verse text X numbered 5 becomes "X (5)".
                    String name = cursor.getString(0) + " (" + cursor.getInt(1) + ")";
                    // Arabic yeh to Persian yeh
                    name = name.replace("\u064a", "\u06cc");
                    reading.names[var] = name;
                    String title = cursor.getString(2);
                    reading.titles[var] = title;
                    var++;
                } while (cursor.moveToNext());
            }
            cursor.close();
            reading.db.close();
            reading.settings.text = "quran";
            reading.adapter = new VerseAdapter(reading, reading.names, reading.titles, reading.labels, reading.subtitles);
            // Settings stay disabled while a surah shows, and LoadIndexTask enables them again.
            reading.settings.setEnabled(false);
            reading.readingActive = 1;
        } catch (Exception e) {
        }
        return null;
    }

    protected void showSurah(Void result) {
        super.onPostExecute(result);
        reading.list.setAdapter(reading.adapter);
        // The verses take no taps; back to the index sets the listener again.
        reading.list.setOnItemClickListener(null);
        reading.list.setSelectionFromTop(reading.scrollPosition, reading.scrollOffset);
        progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Integer... params) {
        return loadSurah(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showSurah(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage("\tLoading...");
        progressDialog.setTitle(ArabicText.reshape("لطفا صبر کنید"));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
