/*
 * Closes an opened submenu: the back button slides left and each opened button slides right by its
 * own width. The submenu lists are then emptied, and the main buttons and slide-menu icon come
 * back.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.Iterator;

class MenuCloseListener
	implements View.OnClickListener
{
	final MainMenu menu;

	MenuCloseListener(MainMenu mainmenu)
	{
		super();
		menu = mainmenu;
	}

	@Override
	public void onClick(View view)
	{
		// The slide distance is 3.092 units of screenHeight/12.206; on a 1220 px screen that is
		// about 309 px.
		menu.backButton.startAnimation(menu.createTranslateAnimation(0, -(int)(menu.screenHeight / 12.206 * 3.092), 0, 0, 500, true, menu.backButton, 0, 0, true, false));
		Animation animation;
		ImageView imageview;
		for(Iterator iterator = menu.openedButtons.iterator(); iterator.hasNext(); imageview.startAnimation(animation))
		{
			imageview = (ImageView)iterator.next();
			animation = menu.createTranslateAnimation(0, imageview.getWidth(), 0, 0, 500, true, imageview, 0, 0, true, false);
		}

		menu.openedButtons.clear();
		menu.buttonDrawableIds = new int[0];
		menu.backButton = null;
		menu.showMainButtons();
		menu.loadBackground(menu.slideMenuIcon, R.drawable.slide_menu_icon);
	}
}
