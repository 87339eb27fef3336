/*
 * Its run method only re-enables the main menu's buttons through setButtonsEnabled(true).
 */
package elraro.com.farhangshiye;

class MenuRevealThread extends Thread
{
	final MainMenu activity;

	MenuRevealThread(MainMenu act)
	{
		super();
		activity = act;
	}
	
	@Override
	public void run()
	{
		super.run();
		activity.setButtonsEnabled(true);
	}
}
