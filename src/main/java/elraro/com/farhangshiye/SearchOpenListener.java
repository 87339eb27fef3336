/*
 * Closes the main menu's drawers and opens SearchPage with search category 0 under request code
 * 500, sliding in from the right; the Nahj reading screen's search passes 3 instead.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class SearchOpenListener implements View.OnClickListener
{
	final SlideMenuOpenListener menuListener;

	SearchOpenListener(SlideMenuOpenListener slidemenuopenlistener)
	{
		super();
		menuListener = slidemenuopenlistener;
	}

	@Override
	public void onClick(View view)
	{
		menuListener.menu.drawerLayout.closeDrawers();
		Intent intent = new Intent(menuListener.menu.context, SearchPage.class);
		intent.putExtra("searchCat", 0);
		menuListener.menu.startActivityForResult(intent, 500);
		menuListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
