/*
 * Stand-in for the store's in-app billing client, which no registry serves and which talks to
 * the store app, not present here. It answers as a store where nothing was bought.
 */
package market.billing.util;

/** Called with the purchases the store has on record. */
public interface DownloadListener {
    void onInventoryLoaded(BillingResult result, Inventory inventory);
}
