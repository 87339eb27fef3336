/*
 * Steps the heliye list back one level, driven by heliye.selectedIndex. Level 0 finishes the page.
 * Level 1 re-queries the distinct categories and returns to level 0. Level 2 re-queries the
 * sections of heliye.currentTitle and returns to level 1. Each return puts back the list handler,
 * restores the scroll position that HeliyeItemClick pushed when the level was entered, and pops
 * that entry. Only titles is rebuilt; subtitles, icons and descriptions are passed to the adapter
 * as they stand.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class HeliyeBackClick implements View.OnClickListener {
    final Heliye heliye;

    HeliyeBackClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onClick(View v) {
        int i = 0;
        // selectedIndex holds the current level (0 categories, 1 sections, 2 texts), and
        // HeliyeItemClick raises it one step per tap.
        switch (this.heliye.selectedIndex) {
            case 0:

                this.heliye.finish();

                break;
            case 1:
                try {
                    this.heliye.database = this.heliye.dbHelper.getReadableDatabase();
                    // Grouping by the category column gives one row per distinct category, and
                    // ordering by _id keeps the order in which categories appear in the table.
                    Cursor cursor = this.heliye.database.rawQuery("select " + this.heliye.settings.heliyeCategoryColumn + " from " +
                            this.heliye.settings.heliyeTable + " group by " + this.heliye.settings.heliyeCategoryColumn + " order by _id", null);

                    // titles is resized to the new row count before the loop, so its length always
                    // matches the rebuilt list.
                    this.heliye.titles = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String title = cursor.getString(0);
                            this.heliye.titles[i] = title;
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.heliye.database.close();
                    this.heliye.settings.text = "fehrest";
                    this.heliye.adapter = new VerseAdapter(this.heliye, this.heliye.titles, this.heliye.subtitles, this.heliye.icons, this.heliye.descriptions);
                    this.heliye.settings.setEnabled(true);
                    this.heliye.listView.setAdapter(this.heliye.adapter);
                    this.heliye.listView.setOnItemClickListener(this.heliye.itemListener);
                    // Resetting to 0 means the next back press finishes the page and the next tap
                    // opens sections again.
                    this.heliye.selectedIndex = 0;
                    // restore the scroll position saved when this level was left
                    this.heliye.listView.setSelectionFromTop(this.heliye.scrollPositions.get(this.heliye.scrollPositions.size() - 1), this.heliye.scrollOffsets.get(this.heliye.scrollOffsets.size() - 1));
                    // Popping keeps scrollPositions and scrollOffsets the same length as the levels
                    // entered; they must be pushed and popped in pairs.
                    this.heliye.scrollPositions.remove(this.heliye.scrollPositions.size() - 1);
                    this.heliye.scrollOffsets.remove(this.heliye.scrollOffsets.size() - 1);

                } catch (Exception sqle) {
                }

                break;

            case 2:
                try {
                    this.heliye.database = this.heliye.dbHelper.getReadableDatabase();
                    // currentTitle is the category that HeliyeItemClick stored when level 1 was
                    // entered. It is bound as the LIKE argument, so without wildcards it matches
                    // that category name, case-insensitively for ASCII in SQLite.
                    Cursor cursor = this.heliye.database.rawQuery("Select " + this.heliye.settings.heliyeSectionColumn + " from " +
                            this.heliye.settings.heliyeTable + " where " + this.heliye.settings.heliyeCategoryColumn + " like ? group by " +
                            this.heliye.settings.heliyeSectionColumn + " order by _id", new String[]{String.valueOf(this.heliye.currentTitle)});
                    this.heliye.titles = new String[cursor.getCount()];

                    if (cursor.moveToFirst()) {
                        do {
                            String title = cursor.getString(0);
                            this.heliye.titles[i] = title;
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.heliye.database.close();


                    this.heliye.settings.text = "fehrest";
                    this.heliye.adapter = new VerseAdapter(this.heliye, this.heliye.titles, this.heliye.subtitles, this.heliye.icons, this.heliye.descriptions);
                    this.heliye.settings.setEnabled(true);
                    this.heliye.listView.setAdapter(this.heliye.adapter);
                    this.heliye.listView.setOnItemClickListener(this.heliye.itemListener);
                    // Back from level 2 lands on level 1, so the next back press takes the level 1
                    // branch above.
                    this.heliye.selectedIndex = 1;


                    // This reads the last pushed pair after setAdapter, because setting a new
                    // adapter resets the list's position.
                    this.heliye.listView.setSelectionFromTop(this.heliye.scrollPositions.get(this.heliye.scrollPositions.size() - 1), this.heliye.scrollOffsets.get(this.heliye.scrollOffsets.size() - 1));
                    this.heliye.scrollPositions.remove(this.heliye.scrollPositions.size() - 1);
                    this.heliye.scrollOffsets.remove(this.heliye.scrollOffsets.size() - 1);

                } catch (Exception sqle) {
                }

                break;
        }

    }

}
