/*
 * Handles the reading page's back button. It rebuilds the index level above the current one from
 * the database, then restores the scroll position that ReadingPageItemClickListener pushed on the
 * way down. It relies on the page's shared state: position for the depth, sectionName for the
 * chapter chosen at level 0, and sectionKey to tell whether level 3 was reached through a
 * subsection list. At level 0 the page closes and position becomes -1, which skips the scroll
 * restore.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class ReadingPageNavListener implements View.OnClickListener {
  final Resale_ReadingPage page;

  ReadingPageNavListener(Resale_ReadingPage page) {
    this.page = page;
  }

  // Steps back one level in the index; the top level closes the page.
  @Override
  public void onClick(View view) {
    int index;
    switch (page.position) {
      case 0:
        page.finish();
        // -1 stops the restore step at the end from running, since no list is rebuilt here.
        page.position=-1;
        break;
      case 1:
        try {
          page.database=page.dbHelper.getReadableDatabase();
          // Rebuilds the top level: every distinct chapter in the font's table in _id order, with
          // no filter.
          Cursor cs=page.database.rawQuery("select "+page.settings.rulingChapterColumn+" from "
            +page.settings.tableNames[page.settings.getCurrentFont()]+" group by "+page.settings.rulingChapterColumn+" order by _id ",null);
          page.titles=new String[cs.getCount()];
          index=0;
          if (cs.moveToFirst()) {
            do {
              String name=cs.getString(0);
              page.titles[index]=name;
              index++;
            }
            while (cs.moveToNext());
          }
          cs.close();
          page.database.close();
          page.settings.text="fehrest";
          page.adapter = new VerseAdapter(page,page.titles,page.subtitles,page.ids,page.numbers);
          page.settings.setEnabled(true);
          page.listView.setAdapter(page.adapter);
          page.listView.setOnItemClickListener(page.itemClickListener);
          // The depth is set only after the list is built; if the query throws, position stays 1
          // but the restore below still runs.
          page.position=0;
        }
        catch (Exception e){
        }
        break;
      case 2:
        try {
          page.database=page.dbHelper.getReadableDatabase();
          // Rebuilds the section list of sectionName, the chapter saved when a row was tapped at
          // level 0.
          Cursor cur=page.database.rawQuery("Select "+page.settings.rulingSectionColumn+" from "+page.settings.tableNames[page.settings.getCurrentFont()]+" where "+page.settings.rulingChapterColumn+" like \""+page.sectionName+"\"" +
            " group by "+page.settings.rulingSectionColumn+" order by _id ",null);
          page.titles = new String[cur.getCount()];
          index=0;
          if (cur.moveToFirst()) {
            do {
              String term = cur.getString(0);
              page.titles[index] = term;
              index++;
            }
            while (cur.moveToNext());
          }
          cur.close();
          page.database.close();
          page.settings.text="fehrest";
          page.adapter = new VerseAdapter(page,page.titles,page.subtitles,page.ids,page.numbers);
          page.settings.setEnabled(true);
          page.listView.setAdapter(page.adapter);
          page.listView.setOnItemClickListener(page.itemClickListener);
          page.position=1;
        }
        catch (Exception e){
        }
        break;
      case 3:
        try {
          // A non-null sectionKey means level 3 came from a subsection list, so back returns to
          // that list at level 2. Null means it came straight from the section list.
          if (page.sectionKey!=null) {
            page.database=page.dbHelper.getReadableDatabase();
            Cursor cur=page.database.rawQuery("Select "+page.settings.rulingSubsectionColumn+" from "+page.settings.tableNames[page.settings.getCurrentFont()]+" where "+page.settings.rulingSectionColumn+" like \""+page.sectionKey+"\"" +
              " group by "+page.settings.rulingSubsectionColumn+" order by _id ",null);
            cur.moveToFirst();
            // Same first-row check as the forward tap: only a non-empty first subsection rebuilds
            // level 2; otherwise position stays 3.
            if(cur.getString(0).length()>0) {
              page.titles = new String[cur.getCount()];
              index=0;
              if (cur.moveToFirst()) {
                do {
                  String term = cur.getString(0);
                  page.titles[index] = term;
                  index++;
                }
                while (cur.moveToNext());
              }
              cur.close();
              page.database.close();
              page.settings.text="fehrest";
              page.adapter = new VerseAdapter(page,page.titles,page.subtitles,page.ids,page.numbers);
              page.settings.setEnabled(true);
              page.listView.setAdapter(page.adapter);
              page.listView.setOnItemClickListener(page.itemClickListener);
              page.position=2;
            }
          } else {
            page.database=page.dbHelper.getReadableDatabase();
            // Same query as case 2: it returns to the section list of the saved chapter at level
            // 1.
            Cursor cur=page.database.rawQuery("Select "+page.settings.rulingSectionColumn+" from "+page.settings.tableNames[page.settings.getCurrentFont()]+" where "+page.settings.rulingChapterColumn+" like \""+page.sectionName+"\"" +
              " group by "+page.settings.rulingSectionColumn+" order by _id ",null);
            page.titles = new String[cur.getCount()];
            index=0;
            if (cur.moveToFirst()) {
              do {
                String term = cur.getString(0);
                page.titles[index] = term;
                index++;
              }
              while (cur.moveToNext());
            }
            cur.close();
            page.database.close();
            page.settings.text="fehrest";
            page.adapter = new VerseAdapter(page,page.titles,page.subtitles,page.ids,page.numbers);
            page.settings.setEnabled(true);
            page.listView.setAdapter(page.adapter);
            page.listView.setOnItemClickListener(page.itemClickListener);
            page.position=1;
          }
        }
        catch (Exception e){
        }
        break;
      default:
        break;
    }
    // Restore the scroll position saved before drilling down.
    if (page.position >= 0) {
      // Pops the scroll entry pushed by the matching forward click; scrollPositions and
      // scrollOffsets must stay the same length, and an empty list throws here.
      page.listView.setSelectionFromTop(page.scrollPositions.get(page.scrollPositions.size()-1),page.scrollOffsets.get(page.scrollOffsets.size()-1));
      page.scrollPositions.remove(page.scrollPositions.size()-1);
      page.scrollOffsets.remove(page.scrollOffsets.size()-1);
    }
  }
}
