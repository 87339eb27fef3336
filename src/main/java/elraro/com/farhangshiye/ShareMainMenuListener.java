package elraro.com.farhangshiye;

import android.view.View;

/**
 * Closes the drawer before sharing. With no list or adapter, the share dialog has no selected
 * content.
 */
class ShareMainMenuListener implements View.OnClickListener
{
	final MainMenu activity;

	ShareMainMenuListener(MainMenu act)
	{
		activity = act;
	}

	@Override
	public void onClick(View arg0)
	{
		activity.drawerLayout.closeDrawers();
		new ShareDialog().show(activity.context, null, null);
	}
}
