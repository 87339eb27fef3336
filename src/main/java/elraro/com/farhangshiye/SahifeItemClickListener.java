/*
 * Handles a tap on the Sahife page's list and moves one level down a two-level tree. Position 0 is
 * a parent list, 1 is that parent's children, and 2 is a single child's body text. Each tap pushes
 * the current scroll position for SahifeNavListener. At each list level sahife.subtitles holds the
 * row _ids, and the next tap uses them as its key.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class SahifeItemClickListener implements AdapterView.OnItemClickListener {
  final Sahife sahife;

  SahifeItemClickListener(Sahife sahife) {
    this.sahife = sahife;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    int index;
    // Remember the scroll position so the back button can restore it.
    sahife.scrollPositions.add(sahife.listView.getFirstVisiblePosition());
    View v = sahife.listView.getChildAt(0);
    int top = v.getTop();
    // Pushed together with the position above; SahifeNavListener pops one entry from each per step
    // back.
    sahife.scrollOffsets.add(top);
    switch (sahife.position) {
      case 0:
        try {
          // title keeps the tapped parent's _id so that back from the body can reload this child
          // list.
          sahife.title = sahife.subtitles[pos];
          sahife.database = sahife.dbHelper.getReadableDatabase();
          // Children are the rows whose parent column equals the tapped row's _id, written into
          // the query without quotes.
          Cursor pl = sahife.database.rawQuery("select " + sahife.settings.sahifeTitleColumn + ",_id from " + sahife.settings.sahifeTable + " where " + sahife.settings.sahifeParentColumn + " = " + sahife.subtitles[pos], null);
          sahife.titles = new String[pl.getCount()];
          sahife.subtitles = new String[pl.getCount()];
          index = 0;
          if (pl.moveToFirst()) {
            do {
              // Column 0 (title) goes to titles and column 1 (_id) to subtitles, one index per
              // row.
              String mavali = pl.getString(0);
              sahife.titles[index] = mavali;
              String pin = pl.getString(1);
              sahife.subtitles[index] = pin;
              index++;
            }
            while (pl.moveToNext());
          }
          // The database is left open here; SahifeNavListener's level 2 branch queries
          // sahife.database without reopening it.
          pl.close();
          sahife.settings.text = "fehrest";
          sahife.adapter = new VerseAdapter(sahife, sahife.titles, sahife.subtitles, sahife.notes, sahife.codes);
          sahife.settings.setEnabled(true);
          sahife.listView.setAdapter(sahife.adapter);
          sahife.listView.setOnItemClickListener(sahife.itemClickListener);
          sahife.position = 1;
        }
        catch (Exception e) {

        }
        break;
      case 1:
        try {
          sahife.database = sahife.dbHelper.getReadableDatabase();
          // Loads the body text by the tapped child's _id from a separate body table and shows the
          // matching rows as items.
          Cursor m = sahife.database.rawQuery("select " + sahife.settings.sahifeBodyColumn + " from " + sahife.settings.sahifeBodyTable + " where _id = " + sahife.subtitles[pos], null);
          sahife.titles = new String[m.getCount()];
          index = 0;
          if (m.moveToFirst()) {
            do {
              String pbod = m.getString(0);
              sahife.titles[index] = pbod;
              index++;
            }
            while (m.moveToNext());
          }
          m.close();
          // "oneItem" marks the body view, in contrast to "fehrest", which these listeners use for
          // lists.
          sahife.settings.text = "oneItem";
          sahife.adapter = new VerseAdapter(sahife, sahife.titles, sahife.subtitles, sahife.notes, sahife.codes);
          sahife.settings.setEnabled(false);
          sahife.listView.setAdapter(sahife.adapter);
          // The body takes no taps; back sets the listener again.
          sahife.listView.setOnItemClickListener(null);
          sahife.position = 2;
        }
        catch (Exception e) {

        }
        break;
      // At position 2 and above the tap does nothing, although the scroll entry above has already
      // been pushed.
      default:
        break;
    }
  }
}
