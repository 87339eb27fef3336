package elraro.com.farhangshiye;

import android.view.View;

/**
 * Tracks drawer open and close in the menu's drawerState string.
 */
class DrawerListener
	implements android.support.v4.widget.b_2
{
	final MainMenu menu;

	DrawerListener(MainMenu mainmenu)
	{
		super();
		menu = mainmenu;
	}

	@Override
	public void a(int i)
	{
	}

	@Override
	public void a(View view)
	{
		menu.drawerState = "open";
	}

	@Override
	public void a(View view, float f)
	{
	}

	@Override
	public void b(View view)
	{
		// Clears the drawer contents before marking it closed.
		menu.clearDrawer();
		menu.drawerState = "close";
	}
}
