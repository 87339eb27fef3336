package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the settings dialog for the currently displayed reading list.
 */
class SettingsMafatihListener implements View.OnClickListener
{
	final MafatihReading activity;

	SettingsMafatihListener(MafatihReading act)
	{
		activity = act;
	}

	@Override
	public void onClick(View view)
	{	
		// The list and adapter are read from the activity when clicked.
		new SettingsDialog().show(activity.context, activity.listView, activity.adapter);
	}
}
