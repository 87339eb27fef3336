/*
 * Handles forward navigation for the list on FavoritePage, keyed on page.pageIndex. A click at
 * level 1 selects a table through itemIndexes and advances to level 2. A click at level 2 loads
 * that one row into the page's arrays, builds a new VerseAdapter and advances to level 3. At level
 * 3 or any other value the click does nothing.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	private final FavoritePage page;

	ItemClickListener(FavoritePage page) {
		this.page=page;
	}

	@Override
	public void onItemClick(
			AdapterView<?> arg0, View view,
			int position, long id) {
		if(page.pageIndex==1){
			page.settings.setCurrentFont(page.itemIndexes
					.get(position));
			page.loadTableItems();
			page.pageIndex=2;
		}else if(page.pageIndex==2){
			page.pageIndex=3;

			// get favorites list
			page.database = page.dbHelper
					.getReadableDatabase();
			// The where clause reads subtitles[position] before the arrays are replaced below, so
			// this query has to stay ahead of those assignments.
			Cursor cursor = page.database
					.rawQuery("select "
							+ page.settings.rulingNumberColumn
							+ ","
							+ page.settings.rulingTextColumn
							+ ","
							+ page.settings.favoriteColumn
							+ ",_id from "
							+ page.settings.tableNames[page.settings
									.getCurrentFont()]
							+ " where _id = "
							+ page.subtitles[position],
							null);
			page.titles = new String[cursor
					.getCount()];
			page.subtitles = new String[cursor
					.getCount()];
			page.descriptions = new String[cursor
					.getCount()];
			page.icons = new String[cursor
					.getCount()];
			if (cursor.moveToFirst()) {
				int index = 0;
				do {
					// Column order fills subtitles, titles, descriptions and icons in turn, which
					// differs from the order the arrays were created in.
					page.subtitles[index] = cursor
							.getString(0);
					page.titles[index] = cursor
							.getString(1);
					page.descriptions[index] = cursor
							.getString(2);
					page.icons[index] = cursor
							.getString(3);
					index++;
				} while (cursor.moveToNext());
			}
			cursor.close();
			page.database.close();
			page.settings.text = "masale";
			page.adapter = new VerseAdapter(
					page, page.titles,
					page.subtitles, page.icons,
					page.descriptions);
			page.settings.setEnabled(false);
			page.listView
					.setAdapter(page.adapter);
		}
	}
}
