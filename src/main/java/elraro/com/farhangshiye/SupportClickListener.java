/*
 * Closes the drawers, shows a long toast, then posts a RateAppThread to a new Handler so the store
 * page opens one second later. The thread is posted rather than started, so its run executes on
 * this thread's looper.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.arabic.ArabicText;

class SupportClickListener implements View.OnClickListener
{
	final SlideMenuOpenListener menuListener;

	SupportClickListener(SlideMenuOpenListener slidemenuopenlistener)
	{
		super();
		menuListener = slidemenuopenlistener;
	}

	@Override
	public void onClick(View view)
	{
		menuListener.menu.drawerLayout.closeDrawers();
		Toast.makeText(menuListener.menu.context, ArabicText.reshape("\u0686\u0634\u0645 \u0627\u0645\u06CC\u062F \u0645\u0627 \u0628\u0647 \u062D\u0645\u0627\u06CC\u062A \u0634\u0645\u0627\u0633\u062A"), Toast.LENGTH_LONG).show();
		(new Handler()).postDelayed(new RateAppThread(this), 1000L);
	}
}
