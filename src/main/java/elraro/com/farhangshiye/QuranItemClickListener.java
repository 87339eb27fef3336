/*
 * Opens the tapped surah: turns the continue button into a translation toggle tagged "remove" and
 * saves the index list's first visible row and offset. It then sets the header to the surah name
 * and loads the surah with LoadSurahTask.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.widget.AdapterView;

import app.arabic.ArabicText;

class QuranItemClickListener
	implements AdapterView.OnItemClickListener
{
	final Quran_Reading reading;

	QuranItemClickListener(Quran_Reading quran_reading)
	{
		super();
		reading = quran_reading;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
	{
		reading.continueButton.setOnClickListener(reading.toggleClickListener);
		reading.continueButton.setImageResource(R.drawable.remove_translate);
		reading.continueButton.setTag("remove");
		reading.indexPosition = reading.list.getFirstVisiblePosition();
		View firstRow = reading.list.getChildAt(0);
		reading.indexOffset = firstRow.getTop();
		// The tap position doubles as the page that QuranContinueListener later saves.
		reading.currentPage = i;
		reading.headerText.setText(ArabicText.reshape(reading.names[i]));
		(new LoadSurahTask(reading)).execute(new Integer[] {
			i
		});
	}
}
