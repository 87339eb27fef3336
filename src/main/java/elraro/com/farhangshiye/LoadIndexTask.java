/*
 * Loads the surah name index for Quran_Reading off the UI thread. doInBackground reads the names
 * and builds the adapter. onPostExecute installs it, restores the index scroll spot and dismisses
 * the non-cancelable progress dialog shown in onPreExecute.
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

class LoadIndexTask extends AsyncTask<Void, Integer, Void> {
    final Quran_Reading reading;
    ProgressDialog progressDialog;

    LoadIndexTask(Quran_Reading reading) {
        this.reading = reading;
        progressDialog = new ProgressDialog(reading);
    }

    protected Void loadIndex(Void... param) {
        int var = 0;

        // Replacing mOpenHelper here also supplies the helper that LoadSurahTask reads from.
        reading.mOpenHelper = new FarhangDatabaseHelper(reading.context);
        try {
            reading.db = reading.mOpenHelper.getReadableDatabase();
            Cursor cursor = reading.db.rawQuery("select " + reading.settings.surahNameColumn + " from " + reading.settings.surahNameTable + " order by _id", null);
            reading.names = new String[cursor.getCount()];
            if (cursor.moveToFirst()) {
                do {
                    String name = cursor.getString(0);
                    reading.names[var] = name;
                    var++;
                } while (cursor.moveToNext());
            }
            cursor.close();
            reading.db.close();
            reading.settings.text = "fehrest";
            reading.adapter = new VerseAdapter(reading, reading.names, reading.titles, reading.labels, reading.subtitles);
            reading.settings.setEnabled(true);
            // readingActive 0 marks that the index is showing. Exceptions are swallowed, and the
            // list then gets whatever adapter reading already held.
            reading.readingActive = 0;
        } catch (Exception e) {
        }
        return null;
    }

    protected void showIndex(Void result) {
        // Calls AsyncTask's own onPostExecute directly, so showIndex is not entered again.
        super.onPostExecute(result);
        reading.list.setAdapter(reading.adapter);
        reading.list.setOnItemClickListener(reading.itemClickListener);
        reading.list.setSelectionFromTop(reading.indexPosition, reading.indexOffset);
        progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadIndex(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showIndex(result);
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
