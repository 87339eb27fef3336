/*
 * Opens a new SettingsDialog on tap, handing it the reading screen's context, list and current
 * adapter.
 */
package elraro.com.farhangshiye;

import android.view.View;

class NahjSettingsListener
	implements View.OnClickListener
{
	final NahjolBalaghe_Reading reading;

	NahjSettingsListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onClick(View view)
	{
		(new SettingsDialog()).show(reading.context, reading.list, reading.adapter);
	}
}
