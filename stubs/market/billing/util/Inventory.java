/*
 * Stand-in for the store's in-app billing client, which no registry serves and which talks to
 * the store app, not present here. It answers as a store where nothing was bought.
 */
package market.billing.util;

import java.util.Set;

public class Inventory {
    private final Set<String> skus;

    Inventory(Set<String> skus) {
        this.skus = skus;
    }

    public boolean hasPurchase(String sku) {
        return skus.contains(sku);
    }
}
