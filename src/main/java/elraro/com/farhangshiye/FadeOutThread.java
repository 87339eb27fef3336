/*
 * Loads the disappear animation from the activity's context, keeps its final state after it ends,
 * and starts it on the title image view.
 */
package elraro.com.farhangshiye;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class FadeOutThread extends Thread
{
	final MainMenu activity;

	FadeOutThread(MainMenu act)
	{
		super();
		activity = act;
	}
	
	@Override
	public void run()
	{
		super.run();
		Animation fadeOut;
		fadeOut = AnimationUtils.loadAnimation(activity.context, R.anim.disappear);
		fadeOut.setFillAfter(true);
		activity.farhangShiyeText.startAnimation(fadeOut);
	}
}
