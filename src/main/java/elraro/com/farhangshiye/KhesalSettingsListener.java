package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the settings dialog for the list currently shown in the Khesal screen.
 */
class KhesalSettingsListener implements View.OnClickListener
{
	final Khesal activity;

	KhesalSettingsListener(Khesal act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{	
		// The list and adapter are taken from the activity when clicked.
		new SettingsDialog().show(activity.context, activity.listView, activity.adapter);
	}
}
