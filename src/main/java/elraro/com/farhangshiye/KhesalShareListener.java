package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the share dialog for the list currently shown in the Khesal screen.
 */
class KhesalShareListener implements View.OnClickListener
{
	final Khesal activity;

	KhesalShareListener(Khesal act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{	
		new ShareDialog().show(activity.context, activity.listView, activity.adapter);
	}
}
