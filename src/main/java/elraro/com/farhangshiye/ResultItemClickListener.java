/*
 * Handles taps on the reading screen's list by descending into the tapped row. It first records
 * the current scroll state, then queries the rows whose parent is the tapped id. If there are any,
 * the list is rebuilt as a new index of titles and ids. If there are none, the row is a leaf: its
 * text and two more columns are loaded into the list, and a translation toggle button is added to
 * the footer. In both cases the tapped code and title are pushed on the visited stacks and
 * selectedIndex is raised, which BackNavigationListener later undoes.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.arabic.ArabicText;

class ResultItemClickListener implements AdapterView.OnItemClickListener
{
	final MafatihReading activity;

	ResultItemClickListener(MafatihReading act)
	{
		activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
	{
		// Saved before the query so back navigation can return to this exact view: child 0 is the
		// top visible row, and its top is the pixel offset.
		activity.scrollPositions.add(activity.listView.getFirstVisiblePosition());
		View v = activity.listView.getChildAt(0);
		activity.scrollOffsets.add(v.getTop());

		try
		{
			activity.database = activity.dbHelper.getReadableDatabase();
			Cursor setCursor = activity.database.rawQuery
					("select " + activity.display.mafatihTitleColumn + ",_id from " + activity.display.mafatihTable
					 + " where " + activity.display.mafatihParentColumn + " = " + activity.ids[arg2], null);

			// The child count decides the branch: a row with children opens as a submenu, and a
			// row without any opens as text.
			if(setCursor.getCount() > 0)
			{
				activity.visitedCodes.add(activity.ids[arg2]);
				activity.visitedTitles.add(activity.titles[arg2]);
				activity.headerText.setText(ArabicText.reshape(activity.titles[arg2]));

				// Column 1 (_id) fills ids and column 0 (title) fills titles, in cursor order, so
				// the two arrays line up index for index for the next tap.
				activity.ids = new String[setCursor.getCount()];
				if (setCursor.moveToFirst())
				{
					int counter = 0;
					do
					{
						activity.ids[counter] = setCursor.getString(1);
						counter++;
					}
					while (setCursor.moveToNext());
				}

				activity.titles = new String[setCursor.getCount()];
				if (setCursor.moveToFirst())
				{
					int counter = 0;
					do
					{
						String arg = setCursor.getString(0);
						activity.titles[counter] = arg;
						counter++;
					}
					while (setCursor.moveToNext());
				}
				setCursor.close();
				activity.database.close();

				activity.display.text = "fehrest";
				activity.adapter = new VerseAdapter(activity, activity.titles, activity.extras, activity.notes, activity.subtitles);
				activity.display.setEnabled(true);
				activity.listView.setAdapter(activity.adapter);
				activity.listView.setOnItemClickListener(activity.itemClickListener);

				// Counts levels below the top; back navigation finishes the activity when this
				// returns to 0.
				activity.selectedIndex++;
			}
			else
			{
				setCursor.close();
				setCursor = activity.database.rawQuery
						("select " + activity.display.mafatihTextColumn + "," + activity.display.favoriteColumn + ",_id" +
						 " from " + activity.display.mafatihTable + " where _id = " + activity.ids[arg2], null);

				activity.visitedCodes.add(activity.ids[arg2]);
				activity.visitedTitles.add(activity.titles[arg2]);
				activity.headerText.setText(ArabicText.reshape(activity.titles[arg2]));

				// Columns map by position: the text column fills titles, the favorite column fills
				// subtitles and _id fills notes, all sized to the row count.
				activity.titles = new String[setCursor.getCount()];
				activity.notes = new String[setCursor.getCount()];
				activity.subtitles = new String[setCursor.getCount()];
				if (setCursor.moveToFirst())
				{
					int counter = 0;
					do
					{
						String arg = setCursor.getString(0);
						activity.titles[counter] = arg;
						activity.subtitles[counter] = setCursor.getString(1);
						activity.notes[counter] = setCursor.getString(2);
						counter++;
					}
					while (setCursor.moveToNext());
				}
				setCursor.close();
				activity.database.close();

				activity.display.text = "mafatih";
				activity.adapter = new VerseAdapter(activity, activity.titles, activity.extras, activity.notes, activity.subtitles);
				activity.display.setEnabled(false);
				activity.listView.setAdapter(activity.adapter);
				// The text takes no taps; back sets the listener again.
				activity.listView.setOnItemClickListener(null);

				activity.selectedIndex++;

				activity.removeButton = new ImageView(activity.context);
				// Sized from the line limit; e.g. with line limit 1220 the button is 329 by 99
				// pixels, sits flush right against the base size, and gets a top margin of 3,
				// which centres it in a 105-pixel band.
				activity.layoutParams = new RelativeLayout.LayoutParams((int)(activity.display.getLineLimit() / 12.206 * 3.298), (int)(activity.display.getLineLimit() / 12.206));
				activity.layoutParams.leftMargin = activity.display.getBaseSize() - (int) (activity.display.getLineLimit() / 12.206 * 3.298);
				activity.layoutParams.topMargin = (((int) (activity.display.getLineLimit() / 11.607)) - (int)(activity.display.getLineLimit() / 12.206)) / 2;
				activity.removeButton.setImageResource(R.drawable.remove_translate);
				activity.removeButton.setOnClickListener(activity.removeClickListener);
				// The tag holds the toggle state that ToggleTranslationListener switches between
				// "remove" and "show".
				activity.removeButton.setTag("remove");
				activity.footerLayout.addView(activity.removeButton, activity.layoutParams);
			}
		}
		catch (Exception e) {}
	}
}
