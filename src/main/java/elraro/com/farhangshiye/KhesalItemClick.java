/*
 * Drills one level down the khesal list on each tap. Index entries (level 0) open their sections
 * (level 1), and a section opens its texts (level 2). Before the level switch, the scroll position
 * and offset are pushed for KhesalBackClick to restore. The tapped entry's ids value filters the
 * next query. The handler updates the shared titles, ids, codes and extras arrays, the adapter,
 * selectedPosition, and the tableName and pageKey keys.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class KhesalItemClick implements AdapterView.OnItemClickListener {
    final Khesal khesal;

    KhesalItemClick(Khesal khesal) {
        this.khesal = khesal;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        int i = 0;
        // save the scroll position so the back button can restore it
        this.khesal.scrollPositions.add(this.khesal.listView.getFirstVisiblePosition());
        View v = this.khesal.listView.getChildAt(0);
        this.khesal.scrollOffsets.add(v.getTop());
        // ids, not titles, supplies the filter. At level 0 it holds an index row's _id, and at
        // level 1 it holds the section name. It is read before ids is replaced below.
        String title = khesal.ids[position];


        switch (this.khesal.selectedPosition) {

            case 0:

                // Unless khesalChecked or allChecked is set, only index positions 0 to 3 open. A
                // tap at 4 or above shows a BuyDialog and returns without changing the level.
                if (!this.khesal.display.khesalChecked && !this.khesal.display.allChecked) {
                    if (position >= 4) {
                        new BuyDialog().show(this.khesal.context);
                        return;
                    }
                }
                try {
                    this.khesal.database = this.khesal.dbHelper.getReadableDatabase();
                    // The tapped index _id is matched against the khesal category column, and
                    // sections are grouped so each name appears once, in _id order.
                    Cursor cursor = this.khesal.database.rawQuery("select " + this.khesal.display.khesalSectionColumn + " from " + this.khesal.display.khesalTable + " where " + this.khesal.display.khesalCategoryColumn + " like ? group by " + this.khesal.display.khesalSectionColumn + " order by _id", new String[]{String.valueOf(title)});
                    this.khesal.titles = new String[cursor.getCount()];
                    this.khesal.ids = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String category = cursor.getString(0);
                            this.khesal.titles[i] = category;
                            // The section name is stored in both titles and ids, so the next tap
                            // can pass it straight to the level 1 query.
                            this.khesal.ids[i] = cursor.getString(0);
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.khesal.database.close();

                    this.khesal.display.text = "fehrest";

                    this.khesal.adapter = new VerseAdapter(this.khesal, this.khesal.titles, this.khesal.ids, this.khesal.extras, this.khesal.codes);
                    this.khesal.display.setEnabled(true);
                    this.khesal.listView.setAdapter(this.khesal.adapter);
                    this.khesal.listView.setOnItemClickListener(this.khesal.itemClickListener);
                    this.khesal.selectedPosition = 1;
                    // tableName keeps the category so that KhesalBackClick can rebuild this
                    // section list from level 2.
                    this.khesal.tableName = title;


                } catch (Exception e) {
                }
                break;

            case 1:
                try {
                    this.khesal.database = this.khesal.dbHelper.getReadableDatabase();
                    // Unlike the heliye text query, this one has no group by, so repeated texts in
                    // a section each appear as their own row.
                    Cursor cursor = this.khesal.database.rawQuery("select " + this.khesal.display.khesalTextColumn + "," + this.khesal.display.favoriteColumn + ",_id from " + this.khesal.display.khesalTable + " where " + this.khesal.display.khesalSectionColumn + " like ? order by _id", new String[]{String.valueOf(title)});
                    this.khesal.titles = new String[cursor.getCount()];
                    this.khesal.codes = new String[cursor.getCount()];
                    this.khesal.extras = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String category = cursor.getString(0);
                            this.khesal.titles[i] = category;
                            // codes gets the favoriteColumn value and extras gets the _id. ids
                            // keeps the section names from level 1 and is passed to the adapter
                            // unchanged.
                            this.khesal.codes[i] = cursor.getString(1);
                            this.khesal.extras[i] = cursor.getString(2);
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.khesal.database.close();
                    this.khesal.display.text = "oneItemAndLike_khesal";

                    // The arguments follow the same titles, ids, extras, codes order as the other
                    // khesal lists, so the adapter sees _id fourth and the favorite value fifth.
                    this.khesal.adapter = new VerseAdapter(this.khesal, this.khesal.titles, this.khesal.ids, this.khesal.extras, this.khesal.codes);
                    this.khesal.display.setEnabled(false);
                    this.khesal.listView.setAdapter(this.khesal.adapter);
                    // Level 2 shows single titles, which take no taps; back sets the listener
                    // again.
                    this.khesal.listView.setOnItemClickListener(null);
                    this.khesal.selectedPosition = 2;
                    // The section name is kept in pageKey on the khesal page, apart from
                    // display.text.
                    this.khesal.pageKey = title;
                } catch (Exception e) {
                }
                break;

        }

    }

}
