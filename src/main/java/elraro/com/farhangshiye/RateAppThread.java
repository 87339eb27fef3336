/*
 * Runs about a second after the support toast and opens the app's store page with an EDIT intent
 * on a store details URI. If starting that activity throws, for example when no installed app
 * handles the scheme, a long toast is shown instead.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.arabic.ArabicText;

class RateAppThread extends Thread
{
	final SupportClickListener clickListener;

    RateAppThread(SupportClickListener clickListener)
    {
        super();
        this.clickListener = clickListener;
    }

	@Override
	public void run()
	{
		super.run();
		try
		{
			Intent intent = (new Intent("android.intent.action.EDIT")).setData(Uri.parse("bazaar://details?id=elraro.com.farhangshiye"));
			clickListener.menuListener.menu.startActivity(intent);
		}
		catch(Exception exception)
		{
			Toast.makeText(clickListener.menuListener.menu.context, ArabicText.reshape("\u0628\u0631\u0627\u06CC \u0646\u0638\u0631 \u062F\u0627\u062F\u0646 \u0646\u06CC\u0627\u0632 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u06A9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u062F\u0627\u0631\u06CC\u062F"), Toast.LENGTH_LONG).show();
		}
	}
}
