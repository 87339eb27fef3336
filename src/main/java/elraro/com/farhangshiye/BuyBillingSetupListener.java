/*
 * Callback for the end of billing setup. It keeps the BuyActivity it was built for and logs
 * completion under the mHelper tag.
 */
package elraro.com.farhangshiye;

import android.util.Log;

import market.billing.util.BillingResult;
import market.billing.util.SetupListener;

class BuyBillingSetupListener implements SetupListener {
	
    
    final BuyActivity owner;

    BuyBillingSetupListener(BuyActivity owner) {
    	this.owner = owner;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Log.d("mHelper", "Setup finished.");
        result.isSuccess();
    }
}
