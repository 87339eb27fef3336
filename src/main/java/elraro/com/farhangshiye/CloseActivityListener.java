/*
 * Click listener that finishes the given reading activity, whichever view was clicked.
 */
package elraro.com.farhangshiye;

import android.view.View;

class CloseActivityListener implements View.OnClickListener
{
	final MafatihReading activity;

	CloseActivityListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{
		activity.finish();
	}
}
