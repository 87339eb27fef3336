/*
 * Keeps the main menu's drawerState string in step with the drawer: "open" when it opens, and
 * "close" once clearDrawer has run on closing. State changes and slides are ignored.
 */
package elraro.com.farhangshiye;

import android.view.View;

class DrawerListener
	implements android.support.v4.widget.DrawerLayout.DrawerListener
{
	final MainMenu menu;

	DrawerListener(MainMenu mainmenu)
	{
		super();
		menu = mainmenu;
	}

	@Override
	public void onDrawerStateChanged(int i)
	{
	}

	@Override
	public void onDrawerOpened(View view)
	{
		menu.drawerState = "open";
	}

	@Override
	public void onDrawerSlide(View view, float f)
	{
	}

	@Override
	public void onDrawerClosed(View view)
	{
		menu.clearDrawer();
		menu.drawerState = "close";
	}
}
