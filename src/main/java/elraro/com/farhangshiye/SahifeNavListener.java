/*
 * Handles back on the Sahife page. At position 0 it closes the page; at position 1 it reloads the
 * top-level list; at position 2 it reloads the children of sahife.title. After each reload it
 * restores the scroll position that SahifeItemClickListener pushed. The restore sits inside each
 * branch's try, so if a query throws, the depth and both scroll lists stay as they were.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class SahifeNavListener implements View.OnClickListener {
  final Sahife sahife;

  SahifeNavListener(Sahife sahife) {
    this.sahife = sahife;
  }

  // Steps back one level; the top level closes the page.
  @Override
  public void onClick(View view) {
    int index;
    if (sahife.position == 0) {
      sahife.finish();
    } else if (sahife.position == 1) {
      try {
        sahife.database = sahife.dbHelper.getReadableDatabase();
        // The top level is the set of rows whose parent column equals this fixed key.
        Cursor pl = sahife.database.rawQuery("select " + sahife.settings.sahifeTitleColumn + ",_id from " + sahife.settings.sahifeTable + " where " + sahife.settings.sahifeParentColumn + " = '120121362625'", null);
        sahife.titles = new String[pl.getCount()];
        sahife.subtitles = new String[pl.getCount()];
        index = 0;
        if (pl.moveToFirst()) {
          do {
            String mavali = pl.getString(0);
            sahife.titles[index] = mavali;
            String pin = pl.getString(1);
            sahife.subtitles[index] = pin;
            index++;
          }
          while (pl.moveToNext());
        }
        pl.close();
        // The database is closed here; the next forward tap from level 0 opens it again with
        // getReadableDatabase.
        sahife.database.close();
        sahife.settings.text = "fehrest";
        sahife.adapter = new VerseAdapter(sahife, sahife.titles, sahife.subtitles, sahife.notes, sahife.codes);
        sahife.settings.setEnabled(true);
        sahife.listView.setAdapter(sahife.adapter);
        sahife.listView.setOnItemClickListener(sahife.itemClickListener);
        // Restores the entry pushed when a row was tapped at level 0, then removes it from both
        // lists.
        sahife.listView.setSelectionFromTop(sahife.scrollPositions.get(sahife.scrollPositions.size() - 1), sahife.scrollOffsets.get(sahife.scrollOffsets.size() - 1));
        sahife.scrollPositions.remove(sahife.scrollPositions.size() - 1);
        sahife.scrollOffsets.remove(sahife.scrollOffsets.size() - 1);
        sahife.position = 0;
      }
      catch (Exception e) {

      }
    } else if (sahife.position == 2) {
      try {
        // Reuses the database that the forward taps left open; title holds the parent _id saved
        // when level 0 was tapped.
        Cursor pl = sahife.database.rawQuery("select " + sahife.settings.sahifeTitleColumn + ",_id from " + sahife.settings.sahifeTable + " where " + sahife.settings.sahifeParentColumn + " = " + sahife.title, null);
        sahife.titles = new String[pl.getCount()];
        sahife.subtitles = new String[pl.getCount()];
        index = 0;
        if (pl.moveToFirst()) {
          do {
            String mavali = pl.getString(0);
            sahife.titles[index] = mavali;
            String pin = pl.getString(1);
            sahife.subtitles[index] = pin;
            index++;
          }
          while (pl.moveToNext());
        }
        pl.close();
        sahife.settings.text = "fehrest";
        sahife.adapter = new VerseAdapter(sahife, sahife.titles, sahife.subtitles, sahife.notes, sahife.codes);
        sahife.settings.setEnabled(true);
        sahife.listView.setAdapter(sahife.adapter);
        sahife.listView.setOnItemClickListener(sahife.itemClickListener);
        sahife.listView.setSelectionFromTop(sahife.scrollPositions.get(sahife.scrollPositions.size() - 1), sahife.scrollOffsets.get(sahife.scrollOffsets.size() - 1));
        sahife.scrollPositions.remove(sahife.scrollPositions.size() - 1);
        sahife.scrollOffsets.remove(sahife.scrollOffsets.size() - 1);
        // Back to the child list; the next tap on a row opens that child's body again.
        sahife.position = 1;
      }
      catch (Exception e) {

      }
    }
  }
}
