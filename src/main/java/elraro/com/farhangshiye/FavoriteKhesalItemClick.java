/*
 * Opens one khesal favorite as a single-item detail view. It reads the khesal row whose _id is
 * stored in page.subtitles at the tapped position and copies its text, favoriteColumn value and
 * _id into the page's arrays. It then rebuilds the shared list with a VerseAdapter and sets
 * pageIndex to 2.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class FavoriteKhesalItemClick implements AdapterView.OnItemClickListener {
    final FavoritePage page;

    FavoriteKhesalItemClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        this.page.database = this.page.dbHelper.getReadableDatabase();


        // The _id comes from subtitles, which must still hold ids at this point. Columns 0, 1 and
        // 2 go to titles, descriptions and icons, so the adapter's fourth argument carries the
        // favorite value and its fifth carries the _id.
        Cursor cursor = this.page.database.rawQuery("select " + this.page.settings.khesalTextColumn + "," + this.page.settings.favoriteColumn
                + ",_id from " + this.page.settings.khesalTable + " where _id = " + this.page.subtitles[position], null);

        int i = 0;
        // All three arrays take the cursor count, so if no row matches, the loop never runs and
        // the list shows nothing.
        this.page.titles = new String[cursor.getCount()];
        this.page.descriptions = new String[cursor.getCount()];
        this.page.icons = new String[cursor.getCount()];
        if (cursor.moveToFirst()) {
            do {
                String title = cursor.getString(0);
                this.page.titles[i] = title;
                this.page.descriptions[i] = cursor.getString(1);
                this.page.icons[i] = cursor.getString(2);
                i++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.page.database.close();
        this.page.settings.text = "oneItemAndLike_khesal";
        // subtitles is left unchanged and is handed to the adapter with the ids of the previous
        // list.
        this.page.adapter = new VerseAdapter(this.page, this.page.titles, this.page.subtitles, this.page.icons, this.page.descriptions);
        this.page.settings.setEnabled(false);
        this.page.listView.setAdapter(this.page.adapter);
        // The single item takes no taps; back sets the list's listener again.
        this.page.listView.setOnItemClickListener(null);
        this.page.pageIndex = 2;

    }

}
