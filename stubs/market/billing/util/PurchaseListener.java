/*
 * Stand-in for the store's in-app billing client, which no registry serves and which talks to
 * the store app, not present here. It answers as a store where nothing was bought.
 */
package market.billing.util;

public interface PurchaseListener {
    void onPurchaseFinished(BillingResult result, PurchaseInfo info);
}
