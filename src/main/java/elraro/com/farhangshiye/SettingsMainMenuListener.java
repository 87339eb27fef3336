package elraro.com.farhangshiye;

import android.view.View;

/**
 * Closes the drawer before opening the settings dialog. With no list or adapter, the dialog has no
 * list to refresh.
 */
class SettingsMainMenuListener implements View.OnClickListener
{
	final MainMenu activity;

	SettingsMainMenuListener(MainMenu act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{
		activity.drawerLayout.closeDrawers();
		// With a null list and adapter, save skips the refresh step.
		new SettingsDialog().show(activity.context, null, null);
	}
}
