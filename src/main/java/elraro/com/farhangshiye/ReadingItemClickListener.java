/*
 * Opens one Nahj entry from the list: saves the scroll spot, reads the tapped row's Arabic text,
 * translation, favorite value and id, and shows that entry alone with a translate button added to
 * the footer. BackClickListener reverses this, and TranslateToggleListener switches what the entry
 * shows.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ReadingItemClickListener
	implements AdapterView.OnItemClickListener
{
	final NahjolBalaghe_Reading reading;

	ReadingItemClickListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		// Pushed here and popped by BackClickListener, which scrolls the rebuilt list back to this
		// spot.
		reading.scrollPositions.add(reading.list.getFirstVisiblePosition());
		View firstRow = reading.list.getChildAt(0);
		reading.scrollOffsets.add(firstRow.getTop());
		try
		{
			reading.db = reading.mOpenHelper.getReadableDatabase();
			// Uses the same type filter and id order as the title list, so moveToPosition with the
			// tap position reaches the tapped row.
			Cursor cursor = reading.db.rawQuery("select " + reading.settings.nahjHeadingColumn + "," + reading.settings.nahjBodyColumn + "," + reading.settings.nahjTranslatedHeadingColumn + "," + reading.settings.nahjTranslatedBodyColumn + "," + reading.settings.favoriteColumn + ",_id from " + reading.settings.nahjTable + " where " + reading.settings.nahjTypeColumn + " = " + reading.settings.pageIndex + " order by _id", null);
			reading.items = new String[1];
			reading.names = new String[1];
			reading.labels = new String[1];
			reading.titles = new String[1];
			if(cursor.moveToPosition(i))
			{
				// Types other than 3 join heading and body with a newline; type 3 uses the body
				// columns alone.
				if(reading.settings.pageIndex != 3)
				{
					String arabicText = cursor.getString(0) + "\n" + cursor.getString(1);
					// Up to three leading spaces are removed, then the entry is numbered from one,
					// so tap position 4 with "  text" gives "5- text".
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					reading.names[0] = (i + 1) + "- " + arabicText;
					String translation = cursor.getString(2) + "\n" + cursor.getString(3);
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					reading.items[0] = (i + 1) + "- " + translation;
				} else
				{
					String arabicText = cursor.getString(1);
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					if(arabicText.startsWith(" "))
						arabicText = arabicText.substring(1, arabicText.length());
					reading.names[0] = (i + 1) + "- " + arabicText;
					String translation = cursor.getString(3);
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					if(translation.startsWith(" "))
						translation = translation.substring(1, translation.length());
					reading.items[0] = (i + 1) + "- " + translation;
				}
				// Column 4 is the favorite value and column 5 the row id.
				reading.titles[0] = cursor.getString(4);
				reading.labels[0] = cursor.getString(5);
			}
			cursor.close();
			reading.db.close();
			reading.settings.text = "nahjolBalaghe";
			reading.adapter = new VerseAdapter(reading, reading.items, reading.names, reading.labels, reading.titles);
			reading.settings.setEnabled(false);
			reading.list.setAdapter(reading.adapter);
			// The single entry takes no taps; back sets the listener again.
			reading.list.setOnItemClickListener(null);
			// Position 1 makes BackClickListener rebuild the list instead of closing the screen.
			reading.position = 1;
			reading.translateButton = new ImageView(reading.context);
			// Sizes come from getLineLimit: the width is 3.298 units of limit/12.206 and the
			// height one unit. With a limit of 1220 that is 329 by 99 px, placed so its right edge
			// meets getBaseSize. It is centred in a bar limit/11.607 tall, giving a top margin of
			// (105 - 99) / 2 = 3.
			reading.layoutParams = new RelativeLayout.LayoutParams((int)(reading.settings.getLineLimit() / 12.206 * 3.298), (int)(reading.settings.getLineLimit() / 12.206));
			reading.layoutParams.leftMargin = reading.settings.getBaseSize() - (int)(reading.settings.getLineLimit() / 12.206 * 3.298);
			reading.layoutParams.topMargin = ((int)(reading.settings.getLineLimit() / 11.607) - (int)(reading.settings.getLineLimit() / 12.206)) / 2;
			reading.translateButton.setImageResource(R.drawable.just_translate);
			reading.translateButton.setOnClickListener(reading.clickListener);
			// The tag tells TranslateToggleListener which adapter to switch to on the first tap.
			reading.translateButton.setTag("trans");
			reading.footerLayout.addView(reading.translateButton, reading.layoutParams);
		}
		catch(Exception exception) { }
	}
}
