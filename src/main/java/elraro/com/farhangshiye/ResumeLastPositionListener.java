/*
 * Reads the saved page, row and offset, then fires an item click for that page so the list's item
 * listener opens it with the scroll spot already set.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class ResumeLastPositionListener implements View.OnClickListener {
    final Quran_Reading reading;

    ResumeLastPositionListener(Quran_Reading reading) {
        this.reading = reading;
    }

    @Override
    public void onClick(View view) {
        reading.mOpenHelper = new FarhangDatabaseHelper(reading.context);
        reading.db = reading.mOpenHelper.getReadableDatabase();
        Cursor cursor = reading.db.rawQuery("select " + reading.settings.positionPageColumn + "," + reading.settings.positionRowColumn + "," + reading.settings.positionOffsetColumn + " from " + reading.settings.positionTable, null);
        // Only the first row is used, and with an empty table the earlier values stay.
        if (cursor.moveToFirst()) {
            reading.currentPage = cursor.getInt(0);
            reading.scrollPosition = cursor.getInt(1);
            reading.scrollOffset = cursor.getInt(2);
        }
        cursor.close();
        reading.db.close();
        // While a surah shows, LoadSurahTask has cleared the listener, so nothing opens.
        reading.list.performItemClick(reading.list.getAdapter().getView(reading.currentPage, null, null), reading.currentPage, reading.list.getAdapter().getItemId(0));
    }
}
