/*
 * Stand-in for the store's in-app billing client, which no registry serves and which talks to
 * the store app, not present here. It answers as a store where nothing was bought.
 */
package market.billing.util;

public class PurchaseInfo {
    private final String sku;

    PurchaseInfo(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
