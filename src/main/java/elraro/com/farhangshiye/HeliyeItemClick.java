/*
 * Drills one level down the heliye list on each tap. Level 0 shows categories and level 1 shows
 * the sections of one category. Level 2 shows the texts of one section, with their favoriteColumn
 * values and ids. Every tap first pushes the list's scroll position and offset so that
 * HeliyeBackClick can pop and restore them. The tapped title is then used as the LIKE filter for
 * the next level's query. Shared state on Heliye includes the arrays, the adapter, selectedIndex,
 * currentTitle and currentKey.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class HeliyeItemClick implements AdapterView.OnItemClickListener {

    final Heliye heliye;

    HeliyeItemClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int i = 0;
        // save the scroll position so the back button can restore it
        this.heliye.scrollPositions.add(this.heliye.listView.getFirstVisiblePosition());
        // Child 0 is the topmost visible row; its top offset, with the first visible position,
        // lets setSelectionFromTop return to the exact pixel scroll.
        View v = this.heliye.listView.getChildAt(0);
        this.heliye.scrollOffsets.add(v.getTop());
        // The title is read before titles is replaced below, so it names the tapped item of the
        // list being left.
        String title = heliye.titles[position];

        switch (this.heliye.selectedIndex) {
            case 0:
                // Unless heliyeChecked or allChecked is set, only the first four categories open.
                // For example, position 3 loads its sections, while position 4 or above shows a
                // BuyDialog and stays on level 0.
                if (!this.heliye.settings.heliyeChecked && !this.heliye.settings.allChecked) {
                    if (position >= 4) {
                        new BuyDialog().show(this.heliye.context);
                        break;
                    }
                }
                try {
                    this.heliye.database = this.heliye.dbHelper.getReadableDatabase();

                    // Sections of the tapped category are grouped so each section name appears
                    // once, in _id order.
                    Cursor cursor = this.heliye.database.rawQuery("Select " + this.heliye.settings.heliyeSectionColumn + " from " +
                            this.heliye.settings.heliyeTable + " where " + this.heliye.settings.heliyeCategoryColumn + " like ? group by " + this.heliye.settings.heliyeSectionColumn + " order by _id", new String[]{String.valueOf(title)});
                    this.heliye.titles = new String[cursor.getCount()];

                    if (cursor.moveToFirst()) {
                        do {
                            String currentTitle = cursor.getString(0);
                            this.heliye.titles[i] = currentTitle;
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
                    this.heliye.selectedIndex = 1;
                    // currentTitle keeps the category so that back from level 2 can rebuild this
                    // section list.
                    this.heliye.currentTitle = title;

                } catch (Exception sqle) {
                }


                break;

            case 1:
                try {
                    this.heliye.database = this.heliye.dbHelper.getReadableDatabase();

                    // This level returns text, favoriteColumn value and _id per row, grouped by
                    // text so repeated texts show once. They fill titles, descriptions and icons,
                    // which become the adapter's fourth and fifth arguments.
                    Cursor cursor = this.heliye.database.rawQuery("Select " + this.heliye.settings.heliyeTextColumn + "," + this.heliye.settings.favoriteColumn + ",_id from " +
                            this.heliye.settings.heliyeTable + " where " + this.heliye.settings.heliyeSectionColumn + " like ? group by " + this.heliye.settings.heliyeTextColumn + " order by _id", new String[]{String.valueOf(title)});
                    this.heliye.titles = new String[cursor.getCount()];
                    this.heliye.descriptions = new String[cursor.getCount()];
                    this.heliye.icons = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String titleSecond = cursor.getString(0);
                            this.heliye.titles[i] = titleSecond;
                            this.heliye.descriptions[i] = cursor.getString(1);
                            this.heliye.icons[i] = cursor.getString(2);
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.heliye.database.close();


                    this.heliye.settings.text = "oneItemAndLike_heliye";
                    this.heliye.adapter = new VerseAdapter(this.heliye, this.heliye.titles, this.heliye.subtitles, this.heliye.icons, this.heliye.descriptions);
                    this.heliye.settings.setEnabled(false);
                    this.heliye.listView.setAdapter(this.heliye.adapter);
                    // The titles take no taps; back sets the listener again.
                    this.heliye.listView.setOnItemClickListener(null);
                    this.heliye.selectedIndex = 2;
                    // currentKey keeps the section name that produced this text list.
                    this.heliye.currentKey = title;

                } catch (Exception sqle) {

                }

                break;

            default:
                break;
        }

    }

}
