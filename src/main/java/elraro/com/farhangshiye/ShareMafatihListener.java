package elraro.com.farhangshiye;

import android.view.View;

/**
 * Shares the currently displayed reading list.
 */
class ShareMafatihListener implements View.OnClickListener
{
	final MafatihReading activity;

	ShareMafatihListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View view)
	{	
		new ShareDialog().show(activity.context, activity.listView, activity.adapter);
	}
}
