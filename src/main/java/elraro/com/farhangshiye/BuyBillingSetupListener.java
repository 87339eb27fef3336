package elraro.com.farhangshiye;

import android.util.Log;

import elraro.com.farhangshiye.SetupFinishedListener;
import billing.iab.util.SetupResult;

class BuyBillingSetupListener implements SetupFinishedListener {
	
    
    final BuyActivity owner;

    BuyBillingSetupListener(BuyActivity owner) {
    	this.owner = owner;
    }

    @Override
    public void onSetupFinished(SetupResult result) {
        Log.d("mHelper", "Setup finished.");
        result.isSuccess();
    }
}
