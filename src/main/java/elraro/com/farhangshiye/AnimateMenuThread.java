/*
 * Clears the title image off the main menu, then starts five horizontal slide animations built by
 * the activity's createTranslateAnimation helper. The logo, the splash header and footer, and the
 * main header and footer each start at x offset zero and move right. The logo travels screenWidth
 * minus its own left position, so its left edge ends at the screen width.
 */
package elraro.com.farhangshiye;

import android.view.animation.Animation;

class AnimateMenuThread extends Thread
{
	final MainMenu activity;

	AnimateMenuThread(MainMenu act)
	{
		super();
		activity = act;
	}
	@Override
	public void run()
	{
		super.run();

		// The image's animation and resource are cleared before the view leaves the layout, so
		// nothing keeps drawing from it.
		activity.farhangShiyeText.clearAnimation();
		activity.farhangShiyeText.setImageResource(0);

		activity.mainLayout.removeView(activity.farhangShiyeText);

		// The logo runs for 2000 ms, twice as long as the other four; e.g. with screenWidth 720
		// and logo left 200 it moves 520 pixels.
		Animation logoAnim = activity.createTranslateAnimation(0.0f, activity.screenWidth - activity.logoBack.getLeft(), 0.0f, 0.0f, 2000, true, activity.logoBack, activity.screenWidth, activity.screenHeight, true, false);
		activity.logoBack.startAnimation(logoAnim);

		Animation footerAnim = activity.createTranslateAnimation(0.0f, activity.screenWidth, 0.0f, 0.0f, 1000, true, activity.footerSplash, activity.screenWidth, activity.footerSplash.getTop(), true, false);
		activity.footerSplash.startAnimation(footerAnim);

		Animation headerAnim = activity.createTranslateAnimation(0.0f, activity.screenWidth, 0.0f, 0.0f, 1000, true, activity.headerSplash, activity.screenWidth, 0, true, false);
		activity.headerSplash.startAnimation(headerAnim);

		Animation headerOutAnim = activity.createTranslateAnimation(0.0f, activity.screenWidth, 0.0f, 0.0f, 1000, true, activity.headerMain, 0, 0, false, false);
		activity.headerMain.startAnimation(headerOutAnim);

		Animation footerOutAnim = activity.createTranslateAnimation(0.0f, activity.screenWidth, 0.0f, 0.0f, 1000, true, activity.footerMain, 0, activity.footerMain.getTop(), false, false);
		activity.footerMain.startAnimation(footerOutAnim);
	}
}
