/*
 * Switches the open surah between two list modes by the button's tag. "remove" rebuilds the
 * adapter with settings text "oneItem" and flips the tag to "show"; "show" rebuilds it with
 * "quran" and flips the tag back.
 */
package elraro.com.farhangshiye;

import android.view.View;

class QuranToggleListener
	implements View.OnClickListener
{
	final Quran_Reading reading;

	QuranToggleListener(Quran_Reading quran_reading)
	{
		super();
		reading = quran_reading;
	}

	@Override
	public void onClick(View view)
	{
		// The first visible row and its pixel offset are read before the adapter changes and
		// reapplied afterwards, so the reader keeps their place.
		int i = reading.list.getFirstVisiblePosition();
		int j = reading.list.getChildAt(0).getTop();
		if(reading.continueButton.getTag().equals("remove"))
		{
			reading.settings.text = "oneItem";
			reading.adapter = new VerseAdapter(reading, reading.names, reading.titles, reading.labels, reading.subtitles);
			reading.settings.setEnabled(false);
			reading.list.setAdapter(reading.adapter);
			reading.continueButton.setImageResource(R.drawable.show_translate);
			reading.continueButton.setTag("show");
		} else
		if(reading.continueButton.getTag().equals("show"))
		{
			reading.settings.text = "quran";
			reading.adapter = new VerseAdapter(reading, reading.names, reading.titles, reading.labels, reading.subtitles);
			reading.settings.setEnabled(false);
			reading.list.setAdapter(reading.adapter);
			reading.continueButton.setImageResource(R.drawable.remove_translate);
			reading.continueButton.setTag("remove");
		}
		reading.list.setSelectionFromTop(i, j);
	}
}
