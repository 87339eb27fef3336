/*
 * Handles the billing setup result. It logs that setup finished and, only when setup succeeded,
 * asks the host's dictionaryStore for the owned items, which are delivered to the host's
 * downloadListener.
 */
package elraro.com.farhangshiye;

import android.util.Log;
import market.billing.util.BillingResult;
import market.billing.util.SetupListener;

class IabSetupFinishedListener implements SetupListener {
    final BillingSetupClickListener helper;

    IabSetupFinishedListener(BillingSetupClickListener listener) {
        this.helper = listener;
    }

    @Override
    public void onSetupFinished(BillingResult result) {
        Log.d("mHelper", "Setup finished.");
        // A failed setup is only logged; no inventory query is made.
        if (result.isSuccess()) {
            this.helper.host.dictionaryStore.queryInventory(this.helper.host.downloadListener);
        }
    }
}
