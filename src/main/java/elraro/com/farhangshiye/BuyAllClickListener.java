/*
 * Starts the in-app purchase flow for the all_farhang_shiye SKU when its view is clicked. The
 * outcome goes to the store activity's shared callback.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.widget.Toast;
import app.arabic.ArabicText;
import market.billing.util.BillingHelper;

class BuyAllClickListener implements View.OnClickListener {
    final BuyActivity store;

    BuyAllClickListener(BuyActivity buyActivity) {
        this.store = buyActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            BillingHelper billingHelper = this.store.billingHelper;
            BuyActivity buyActivity = this.store;
            // Request code 10001 is the same for all four buy buttons. Nothing is returned from
            // this call; the purchase outcome is delivered later to store.callback.
            billingHelper.launchPurchaseFlow(buyActivity, "all_farhang_shiye", 10001, this.store.callback, "");
        } catch (Exception e) {
            // An exception from starting the flow is caught and shown as a reshaped right-to-left
            // error toast, so the click does not crash the activity.
            Toast.makeText(this.store.context, ArabicText.reshape("خطا در ارتباط با سرور کافه بازار، لطفا بعدا تلاش کنید"), 1000).show();
        }
    }
}
