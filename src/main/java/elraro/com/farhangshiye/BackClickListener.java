/*
 * Steps the Nahj reading screen back one level. At position 0 it closes the activity. At position
 * 1 it rebuilds the numbered title list and restores the scroll spot that ReadingItemClickListener
 * pushed when the entry opened.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

class BackClickListener
	implements View.OnClickListener
{
	final NahjolBalaghe_Reading reading;

	BackClickListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onClick(View view)
	{
		// ReadingItemClickListener adds this button when an entry opens, so it is taken off the
		// footer before either branch runs.
		reading.footerLayout.removeView(reading.translateButton);
		if(reading.position == 0)
			reading.finish();
		else
		if(reading.position == 1)
			try
			{
				reading.db = reading.mOpenHelper.getReadableDatabase();
				Cursor cursor = reading.db.rawQuery("select " + reading.settings.nahjTitleColumn + " from " + reading.settings.nahjTable + " where " + reading.settings.nahjTypeColumn + " = " + reading.settings.pageIndex + " order by _id", null);
				reading.items = new String[cursor.getCount()];
				if(cursor.moveToFirst())
				{
					int i = 0;
					do
					{
						String title = cursor.getString(0);
						if(title.startsWith(" "))
							title = title.substring(1, title.length());
						if(title.startsWith(" "))
							title = title.substring(1, title.length());
						if(title.startsWith(" "))
							title = title.substring(1, title.length());
						// Titles lose up to three leading spaces and are numbered from one, so the
						// third row's "  Title" becomes "3- Title".
						String line = (i + 1) + "- " + title;
						// Up to two trailing colons, periods or spaces are then cut, so "3-
						// Title:." becomes "3- Title".
						if(line.endsWith(":") || line.endsWith(".") || line.endsWith(" "))
							line = line.substring(0, line.length() - 1);
						if(line.endsWith(":") || line.endsWith(".") || line.endsWith(" "))
							line = line.substring(0, line.length() - 1);
						reading.items[i] = line;
						i++;
					} while(cursor.moveToNext());
				}
				cursor.close();
				reading.db.close();
				reading.settings.text = "fehrest";
				reading.adapter = new VerseAdapter(reading, reading.items, reading.names, reading.labels, reading.titles);
				reading.settings.setEnabled(true);
				reading.list.setAdapter(reading.adapter);
				reading.list.setOnItemClickListener(reading.itemClickListener);
				// The last saved row and offset are reapplied and then popped, so both lists
				// shrink together.
				reading.list.setSelectionFromTop(reading.scrollPositions.get(reading.scrollPositions.size() - 1), reading.scrollOffsets.get(reading.scrollOffsets.size() - 1));
				reading.scrollPositions.remove(reading.scrollPositions.size() - 1);
				reading.scrollOffsets.remove(reading.scrollOffsets.size() - 1);
				reading.position = 0;
			}
			catch(Exception exception) { }
	}
}
