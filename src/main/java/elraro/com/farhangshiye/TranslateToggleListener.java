/*
 * Switches the single open Nahj entry between two adapters by the translate button's tag, swapping
 * the image and tag each time so taps alternate. "trans" builds the adapter from the names with an
 * empty second array. "arabic" goes back to items and names, as ReadingItemClickListener first set
 * them.
 */
package elraro.com.farhangshiye;

import android.view.View;

class TranslateToggleListener
	implements View.OnClickListener
{
	final NahjolBalaghe_Reading reading;

	TranslateToggleListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onClick(View view)
	{
		if(reading.translateButton.getTag().equals("trans"))
		{
			String as[] = new String[0];
			reading.adapter = new VerseAdapter(reading, reading.names, as, reading.labels, reading.titles);
			reading.settings.setEnabled(false);
			reading.list.setAdapter(reading.adapter);
			reading.translateButton.setImageResource(R.drawable.arabic_and_translate);
			reading.translateButton.setTag("arabic");
		} else
		if(reading.translateButton.getTag().equals("arabic"))
		{
			reading.adapter = new VerseAdapter(reading, reading.items, reading.names, reading.labels, reading.titles);
			reading.settings.setEnabled(false);
			reading.list.setAdapter(reading.adapter);
			reading.translateButton.setImageResource(R.drawable.just_translate);
			reading.translateButton.setTag("trans");
		}
	}
}
