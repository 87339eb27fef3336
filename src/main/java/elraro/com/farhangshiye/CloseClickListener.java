/*
 * Closes the Nahj reading activity on tap, without the one-level step back that BackClickListener
 * takes.
 */
package elraro.com.farhangshiye;

import android.view.View;

class CloseClickListener
	implements View.OnClickListener
{
	final NahjolBalaghe_Reading reading;

	CloseClickListener(NahjolBalaghe_Reading nahjolbalaghe_reading)
	{
		super();
		reading = nahjolbalaghe_reading;
	}

	@Override
	public void onClick(View view)
	{
		reading.finish();
	}
}
