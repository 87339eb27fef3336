/*
 * Opens one nahj favorite as a detail item built from four text columns. The tapped position picks
 * a row _id from page.subtitles. Then titles, subtitles, descriptions and icons are all replaced
 * from that row, and a new VerseAdapter is set at pageIndex 2.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class FavoriteNahjolItemClick implements AdapterView.OnItemClickListener {
    final FavoritePage page;

    FavoriteNahjolItemClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        this.page.database = this.page.dbHelper.getReadableDatabase();


        // The query string is built from subtitles[position] before subtitles is reassigned below,
        // so the order of these steps matters. Six columns come back: the two translated columns,
        // the two source columns, the favorite value and the _id.
        Cursor cursor = this.page.database.rawQuery("select " + this.page.settings.nahjTranslatedHeadingColumn + "," + this.page.settings.nahjTranslatedBodyColumn + "," + this.page.settings.nahjHeadingColumn +
                "," + this.page.settings.nahjBodyColumn + "," + this.page.settings.favoriteColumn
                + ",_id from " + this.page.settings.nahjTable + " where _id = " + this.page.subtitles[position], null);

        int i = 0;
        this.page.titles = new String[cursor.getCount()];
        // subtitles is replaced here by source lines, so the ids are gone until back reloads the
        // list.
        this.page.subtitles = new String[cursor.getCount()];
        this.page.descriptions = new String[cursor.getCount()];
        this.page.icons = new String[cursor.getCount()];
        if (cursor.moveToFirst()) {
            do {
                // For a row with translated heading "A" and translated body "B", the title becomes
                // "A\nB", one line each.
                String title = cursor.getString(0) + "\n" + cursor.getString(1);
                this.page.titles[i] = title;
                // The source heading and body are joined the same way, so each item shows both
                // texts. Columns 4 and 5 then go to descriptions and icons.
                this.page.subtitles[i] = cursor.getString(2) + "\n" + cursor.getString(3);
                this.page.descriptions[i] = cursor.getString(4);
                this.page.icons[i] = cursor.getString(5);
                i++;
            } while (cursor.moveToNext());
        }
        cursor.close();
        this.page.database.close();
        this.page.settings.text = "nahjolBalaghe";
        this.page.adapter = new VerseAdapter(this.page, this.page.titles, this.page.subtitles, this.page.icons, this.page.descriptions);
        this.page.settings.setEnabled(false);
        this.page.listView.setAdapter(this.page.adapter);
        // The single item takes no taps; back sets the list's listener again.
        this.page.listView.setOnItemClickListener(null);
        this.page.pageIndex = 2;

    }

}
