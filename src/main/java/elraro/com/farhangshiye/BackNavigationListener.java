/*
 * Handles the reading screen's back control. At the top level it closes the activity. Otherwise it
 * steps one level up a stack of visited section codes and titles. It reloads the rows under the
 * parent code, rebuilds the ids and titles arrays and the list adapter, and restores the scroll
 * state that ResultItemClickListener pushed when the level was entered.
 */
package elraro.com.farhangshiye;

import android.database.Cursor;
import android.view.View;

import app.arabic.ArabicText;

class BackNavigationListener implements View.OnClickListener
{
	final MafatihReading activity;

	BackNavigationListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{
		// A translation toggle button added for a text page is taken off the footer first, so it
		// does not stay when going back to a list.
		activity.footerLayout.removeView(activity.removeButton);
		if(activity.selectedIndex == 0)
		{
			activity.finish();
		}
		else
		{
			try
			{
				activity.database = activity.dbHelper.getReadableDatabase();
				// The second-to-last visited code is the parent of the level being left; e.g. with
				// codes [10, 25, 31] this lists the rows whose parent is 25.
				Cursor setCursor = activity.database.rawQuery
						("select " + activity.display.mafatihTitleColumn + ",_id," + activity.display.mafatihParentColumn +
						 " from " + activity.display.mafatihTable + " where " + activity.display.mafatihParentColumn + " = "
						 + activity.visitedCodes.get(activity.visitedCodes.size() - 2), null);

				activity.visitedCodes.remove(activity.visitedCodes.size() - 1);
				activity.visitedTitles.remove(activity.visitedTitles.size() - 1);
				activity.headerText.setText(ArabicText.reshape(activity.visitedTitles.get(activity.visitedTitles.size() - 1)));

				// If popping emptied the stack, it is reseeded with the section chosen in the
				// display helper and selectedIndex is set to 1, which the decrement at the end
				// turns into 0.
				if(activity.visitedCodes.size() == 0)
				{
					activity.selectedIndex = 1;
					activity.visitedCodes.add(activity.sectionCodes[activity.display.selectedIndex]);
					activity.visitedTitles.add(activity.sectionTitles[activity.display.selectedIndex]);
				}

				// Column 1 is _id and column 0 the title, and both arrays get one slot per row in
				// cursor order, so ids[k] and titles[k] describe the same row.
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
						String arg1 = setCursor.getString(0);
						activity.titles[counter] = arg1;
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
				// Restores the scroll position saved when this level was left. scrollPositions holds
				// the first visible position and scrollOffsets holds the pixel offset of its top.
				activity.listView.setSelectionFromTop(activity.scrollPositions.get(activity.scrollPositions.size() - 1), activity.scrollOffsets.get(activity.scrollOffsets.size() - 1));
				activity.scrollPositions.remove(activity.scrollPositions.size() - 1);
				activity.scrollOffsets.remove(activity.scrollOffsets.size() - 1);
				// Keeps selectedIndex equal to the depth below the top; at 0 the next back press
				// finishes the activity.
				activity.selectedIndex--;
			}
			catch (Exception e) {}
		}
	}
}
