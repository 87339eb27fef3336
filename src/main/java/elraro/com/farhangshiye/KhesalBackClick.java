/*
 * Steps the khesal list back one level, driven by khesal.selectedPosition. Level 0 finishes the
 * page. Level 1 reloads the index table's titles and ids and returns to level 0. Level 2 reloads
 * the sections of khesal.tableName and returns to level 1. Each return restores the item click
 * handler and the scroll state that KhesalItemClick pushed, then pops it. Only titles and ids are
 * rebuilt; extras and codes go to the adapter as they stand.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class KhesalBackClick implements View.OnClickListener {
    final Khesal khesal;

    KhesalBackClick(Khesal khesal) {
        this.khesal = khesal;
    }

    @Override
    public void onClick(View v) {
        int i = 0;
        // selectedPosition is the current level (0 index, 1 sections, 2 texts), raised one step
        // per tap by KhesalItemClick.
        switch (this.khesal.selectedPosition) {
            case 0:
                this.khesal.finish();
                break;
            case 1:
                try {
                    this.khesal.database = this.khesal.dbHelper.getReadableDatabase();

                    // Level 0 comes from the separate index table. Its _id values go into ids,
                    // which KhesalItemClick later uses as the category filter for the khesal
                    // table.
                    Cursor cursor = this.khesal.database.rawQuery("select " + this.khesal.display.khesalIndexTitleColumn + ",_id from " +
                            this.khesal.display.khesalIndexTable + " order by _id", null);


                    this.khesal.titles = new String[cursor.getCount()];
                    // titles and ids are resized together so that each position pairs a title with
                    // its id.
                    this.khesal.ids = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String category = cursor.getString(0);
                            this.khesal.titles[i] = category;
                            this.khesal.ids[i] = cursor.getString(1);
                            i++;
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                    this.khesal.database.close();

                    this.khesal.display.text = "fehrest";

                    // The adapter's argument order here is titles, ids, extras, codes; at level 2
                    // extras holds _id and codes the favoriteColumn value.
                    this.khesal.adapter = new VerseAdapter(this.khesal, this.khesal.titles, this.khesal.ids, this.khesal.extras, this.khesal.codes);
                    this.khesal.display.setEnabled(true);
                    this.khesal.listView.setAdapter(this.khesal.adapter);
                    this.khesal.listView.setOnItemClickListener(this.khesal.itemClickListener);
                    // restore the scroll position saved when this level was left
                    this.khesal.listView.setSelectionFromTop(this.khesal.scrollPositions.get(this.khesal.scrollPositions.size() - 1), this.khesal.scrollOffsets.get(this.khesal.scrollOffsets.size() - 1));
                    // scrollPositions and scrollOffsets are popped in pairs to match the pushes made
                    // on each step down.
                    this.khesal.scrollPositions.remove(this.khesal.scrollPositions.size() - 1);
                    this.khesal.scrollOffsets.remove(this.khesal.scrollOffsets.size() - 1);
                    this.khesal.selectedPosition = 0;


                } catch (Exception sqle) {

                }
                break;

            case 2:

                try {
                    this.khesal.database = this.khesal.dbHelper.getReadableDatabase();
                    // tableName is the category value KhesalItemClick stored on entering level 1,
                    // so this rebuilds the same section list it showed then.
                    Cursor cursor = this.khesal.database.rawQuery("select " + this.khesal.display.khesalSectionColumn + " from " + this.khesal.display.khesalTable + " where " + this.khesal.display.khesalCategoryColumn + " like ? group by " + this.khesal.display.khesalSectionColumn + " order by _id", new String[]{String.valueOf(khesal.tableName)});
                    this.khesal.titles = new String[cursor.getCount()];
                    this.khesal.ids = new String[cursor.getCount()];
                    if (cursor.moveToFirst()) {
                        do {
                            String category = cursor.getString(0);
                            this.khesal.titles[i] = category;
                            // At level 1, ids gets the section name itself (column 0 again),
                            // because the next tap filters texts by section name rather than by
                            // number.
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
                    this.khesal.listView.setSelectionFromTop(this.khesal.scrollPositions.get(this.khesal.scrollPositions.size() - 1), this.khesal.scrollOffsets.get(this.khesal.scrollOffsets.size() - 1));
                    this.khesal.scrollPositions.remove(this.khesal.scrollPositions.size() - 1);
                    this.khesal.scrollOffsets.remove(this.khesal.scrollOffsets.size() - 1);
                    // Back from level 2 lands on level 1, so a further back press takes the level
                    // 1 branch and then finishes.
                    this.khesal.selectedPosition = 1;


                } catch (Exception sqle) {
                }
                break;

        }

    }

}
