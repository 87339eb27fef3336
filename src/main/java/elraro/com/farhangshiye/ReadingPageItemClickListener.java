/*
 * Handles a tap on a row of the reading page's index and moves one level deeper in a hierarchy
 * stored in a single table. The levels are chapters (position 0), sections (1), subsections (2)
 * and rulings (3); a section with no subsections leads straight to its rulings. Each step pushes
 * the current scroll position, queries the font's table for the tapped term and replaces the
 * page's row arrays. It then builds a new VerseAdapter and updates position, sectionName and
 * sectionKey, which ReadingPageNavListener reads to step back. Without the resale or all-access
 * flag, a tap opens the purchase dialog instead.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class ReadingPageItemClickListener implements AdapterView.OnItemClickListener {
  final Resale_ReadingPage page;

  ReadingPageItemClickListener(Resale_ReadingPage page) {
    this.page = page;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    // Only these two flags allow navigation; otherwise the else branch opens BuyDialog, and no
    // scroll entry is pushed.
    if (page.settings.resaleChecked || page.settings.allChecked) {
      int index;
      // Remember the scroll position so the back button can restore it.
      page.scrollPositions.add(page.listView.getFirstVisiblePosition());
      // getChildAt(0) is null when the list shows no rows, which would throw before anything is
      // pushed to scrollOffsets.
      View v = page.listView.getChildAt(0);
      int top = v.getTop();
      // The offset is pushed right after the position, so both lists grow together; the back
      // listener pops one entry from each.
      page.scrollOffsets.add(top);
      // The term is read before the switch, because every case replaces page.titles with the rows
      // of the next level.
      String term = page.titles[pos];
      try {
        // position is the current depth; 3 and any other value fall to default, and the list is
        // left as it is.
        switch (page.position) {
          case 0:
            page.database = page.dbHelper.getReadableDatabase();
            // Lists each distinct section of the tapped chapter once, matched with LIKE and
            // ordered by _id; the table is picked from tableNames by the current font index.
            Cursor cursor = page.database.rawQuery("Select " + page.settings.rulingSectionColumn + " from " + page.settings.tableNames[page.settings.getCurrentFont()] + " where " + page.settings.rulingChapterColumn + " like \"" + term + "\" group by " + page.settings.rulingSectionColumn + " order by _id ", null);
            // The array is sized to the row count, so index fills it exactly; zero rows give an
            // empty list.
            page.titles = new String[cursor.getCount()];
            index = 0;
            if (cursor.moveToFirst()) {
              do {
                String name = cursor.getString(0);
                page.titles[index] = name;
                index++;
              }
              while (cursor.moveToNext());
            }
            cursor.close();
            page.database.close();
            // In these listeners the text marker is "fehrest" for every index level and "masale"
            // for a ruling list, with setEnabled true and false to match.
            page.settings.text = "fehrest";
            // Only titles is replaced at this level; subtitles, ids and numbers keep whatever
            // arrays they held before.
            page.adapter = new VerseAdapter(page, page.titles, page.subtitles, page.ids, page.numbers);
            page.settings.setEnabled(true);
            page.listView.setAdapter(page.adapter);
            page.listView.setOnItemClickListener(page.itemClickListener);
            page.position = 1;
            // sectionName keeps the chapter so that the back listener can rebuild its section list
            // from level 2 or 3.
            page.sectionName = term;
            break;
          case 1:
            page.database = page.dbHelper.getReadableDatabase();
            Cursor cs = page.database.rawQuery("Select " + page.settings.rulingSubsectionColumn + " from " + page.settings.tableNames[page.settings.getCurrentFont()] + " where " + page.settings.rulingSectionColumn + " like \"" + term + "\" group by " + page.settings.rulingSubsectionColumn + " order by _id ", null);
            cs.moveToFirst();
            // The first row decides the branch: a non-empty subsection name means the section has
            // a third level, and an empty one means its rulings are shown directly.
            if (cs.getString(0).length() > 0) {
              page.titles = new String[cs.getCount()];
              index = 0;
              if (cs.moveToFirst()) {
                do {
                  String name = cs.getString(0);
                  page.titles[index] = name;
                  index++;
                }
                while (cs.moveToNext());
              }
              cs.close();
              page.database.close();
              page.settings.text = "fehrest";
              page.adapter = new VerseAdapter(page, page.titles, page.subtitles, page.ids, page.numbers);
              page.settings.setEnabled(true);
              page.listView.setAdapter(page.adapter);
              page.listView.setOnItemClickListener(page.itemClickListener);
              page.position = 2;
              // sectionKey records the section, so back from level 3 knows it must return to this
              // subsection list.
              page.sectionKey = term;
            } else {
              // No third level: show the items of this section directly.
              cs.close();
              // Uses the same columns as the level 2 query but filters by section; grouping by
              // ruling text shows each ruling once. The database opened above is still in use here
              // and is closed after this cursor.
              Cursor curg = page.database.rawQuery("Select " + page.settings.rulingNumberColumn + "," + page.settings.rulingTextColumn + "," + page.settings.favoriteColumn + ",_id from " + page.settings.tableNames[page.settings.getCurrentFont()] + " where " + page.settings.rulingSectionColumn + " like \"" + term + "\" group by " + page.settings.rulingTextColumn + " order by _id ", null);
              page.titles = new String[curg.getCount()];
              page.subtitles = new String[curg.getCount()];
              page.numbers = new String[curg.getCount()];
              page.ids = new String[curg.getCount()];
              index = 0;
              if (curg.moveToFirst()) {
                do {
                  // Column 0 (number) goes to subtitles, column 1 (text) to titles, column 2
                  // (favorite) to numbers and column 3 (_id) to ids; the four arrays share one
                  // index per row.
                  String en = curg.getString(0);
                  page.subtitles[index] = en;
                  String fa = curg.getString(1);
                  page.titles[index] = fa;
                  String n = curg.getString(2);
                  page.numbers[index] = n;
                  page.ids[index] = curg.getString(3);
                  index++;
                }
                while (curg.moveToNext());
              }
              curg.close();
              page.database.close();
              page.settings.text = "masale";
              page.adapter = new VerseAdapter(page, page.titles, page.subtitles, page.ids, page.numbers);
              page.settings.setEnabled(false);
              page.listView.setAdapter(page.adapter);
              // The rulings take no taps; back sets the listener again.
              page.listView.setOnItemClickListener(null);
              page.position = 3;
              // A null key marks that level 3 was reached without subsections, so back returns to
              // the section list at level 1.
              page.sectionKey = null;
            }
            break;
          case 2:
            page.database = page.dbHelper.getReadableDatabase();
            // Loads the rulings of the tapped subsection with the same columns and row mapping as
            // the direct branch above.
            Cursor c = page.database.rawQuery("Select " + page.settings.rulingNumberColumn + "," + page.settings.rulingTextColumn + "," + page.settings.favoriteColumn + ",_id from " + page.settings.tableNames[page.settings.getCurrentFont()] + " where " + page.settings.rulingSubsectionColumn + " like \"" + term + "\" group by " + page.settings.rulingTextColumn + " order by _id ", null);
            page.titles = new String[c.getCount()];
            page.subtitles = new String[c.getCount()];
            page.numbers = new String[c.getCount()];
            page.ids = new String[c.getCount()];
            index = 0;
            if (c.moveToFirst()) {
              do {
                String en = c.getString(0);
                page.subtitles[index] = en;
                String fa = c.getString(1);
                page.titles[index] = fa;
                String n = c.getString(2);
                page.numbers[index] = n;
                page.ids[index] = c.getString(3);
                index++;
              }
              while (c.moveToNext());
            }
            c.close();
            page.database.close();
            page.settings.text = "masale";
            page.adapter = new VerseAdapter(page, page.titles, page.subtitles, page.ids, page.numbers);
            page.settings.setEnabled(false);
            page.listView.setAdapter(page.adapter);
            // The rulings take no taps; back sets the listener again.
            page.listView.setOnItemClickListener(null);
            page.position = 3;
            break;
          default:
            break;
        }
      }
      catch (Exception e) {

      }
    } else {
      // Without the resale or all-access flag, the tap opens the purchase dialog and leaves the
      // list and scroll history unchanged.
      BuyDialog bd = new BuyDialog();
      bd.show(page.context);
    }
  }
}
