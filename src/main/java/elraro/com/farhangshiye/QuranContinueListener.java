/*
 * Leaves the Quran reading screen when readingActive is 0. Otherwise it saves the open page, the
 * first visible row and that row's pixel offset to the position table. It then restores the index
 * header and reloads the index with LoadIndexTask.
 */
package elraro.com.farhangshiye;

import android.view.View;

import app.arabic.ArabicText;

class QuranContinueListener
	implements View.OnClickListener
{
	final Quran_Reading reading;

	QuranContinueListener(Quran_Reading quran_reading)
	{
		super();
		reading = quran_reading;
	}

	@Override
	public void onClick(View view)
	{
		if(reading.readingActive == 0)
		{
			reading.finish();
			return;
		} else
		{
			// The button returns to its continue role, undoing what QuranItemClickListener set
			// when a surah opened.
			reading.continueButton.setOnClickListener(reading.continueClickListener);
			reading.continueButton.setImageResource(R.drawable.continue_reading);
			reading.scrollPosition = reading.list.getFirstVisiblePosition();
			View firstRow = reading.list.getChildAt(0);
			reading.scrollOffset = firstRow.getTop();
			reading.mOpenHelper = new FarhangDatabaseHelper(reading.context);
			reading.db = reading.mOpenHelper.getWritableDatabase();
			// None of these updates has a where clause, so each one writes every row of the
			// position table.
			reading.db.execSQL("update " + reading.settings.positionTable + " set " + reading.settings.positionPageColumn + " = " + reading.currentPage);
			reading.db.execSQL("update " + reading.settings.positionTable + " set " + reading.settings.positionRowColumn + " = " + reading.scrollPosition);
			reading.db.execSQL("update " + reading.settings.positionTable + " set " + reading.settings.positionOffsetColumn + " = " + reading.scrollOffset);
			reading.db.close();
			reading.scrollPosition = 0;
			reading.scrollOffset = 0;
			reading.headerText.setText(ArabicText.reshape("\u0642\u0631\u0622\u0646 \u06A9\u0631\u06CC\u0645"));
			(new LoadIndexTask(reading)).execute(new Void[0]);
			return;
		}
	}
}
