/*
 * Closes the main menu's drawers and opens TalkPage with extra "text" set to 1 under request code
 * 500. ActivationGuideListener takes the same path with 2, and TalkWithYouListener with 0.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class ContactUsListener implements View.OnClickListener
{
	final SlideMenuOpenListener menuListener;

	ContactUsListener(SlideMenuOpenListener slidemenuopenlistener)
	{
		super();
		menuListener = slidemenuopenlistener;
	}

	@Override
	public void onClick(View view)
	{
		menuListener.menu.drawerLayout.closeDrawers();
		Intent intent = new Intent(menuListener.menu.context, TalkPage.class);
		intent.putExtra("text", 1);
		menuListener.menu.startActivityForResult(intent, 500);
		menuListener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
	}
}
