/*
 * Stand-in for the store's in-app billing client, which no registry serves and which talks to
 * the store app, not present here. It answers as a store where nothing was bought.
 */
package market.billing.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingHelper {

    /** What the store has on record as paid; only a test puts anything here. */
    private static final Set<String> paidSkus = new HashSet<String>();

    public BillingHelper(Context context, String publicKey) {
    }

    /** Records a payment for the sku, as the store would after a real purchase. */
    public static void recordPayment(String sku) {
        paidSkus.add(sku);
    }

    public static void clearPayments() {
        paidSkus.clear();
    }

    public void enableDebugLogging(boolean enable) {
    }

    public void startSetup(SetupListener listener) {
        listener.onSetupFinished(new BillingResult(true));
    }

    public void queryInventory(DownloadListener listener) {
        listener.onInventoryLoaded(new BillingResult(true), new Inventory(new HashSet<String>(paidSkus)));
    }

    /** Ends at once: paid only for a sku the store has a payment for, unpaid otherwise. */
    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseListener listener, String payload) {
        if (paidSkus.contains(sku))
            listener.onPurchaseFinished(new BillingResult(true), new PurchaseInfo(sku));
        else
            listener.onPurchaseFinished(new BillingResult(false), null);
    }

    /** No store screen is ever started, so no activity result belongs to this helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }
}
