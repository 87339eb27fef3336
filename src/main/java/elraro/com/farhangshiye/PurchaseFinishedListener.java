/*
 * Receives the outcome of a purchase and records which products are now owned in the imageLoader
 * flags. It writes those flags to the database, then greys out and disables the buttons of owned
 * items. Flags accumulate, so ownership set by earlier purchases stays true and is saved again.
 */
package elraro.com.farhangshiye;

import android.graphics.PorterDuff;
import android.widget.Toast;
import app.arabic.ArabicText;
import market.billing.util.BillingResult;
import market.billing.util.PurchaseInfo;
import market.billing.util.PurchaseListener;

class PurchaseFinishedListener implements PurchaseListener {
    final BuyActivity store;

    PurchaseFinishedListener(BuyActivity buyActivity) {
        this.store = buyActivity;
    }

    @Override
    public void onPurchaseFinished(BillingResult result, PurchaseInfo info) {
        // On failure only a toast is shown; the flags, the database and the buttons are left
        // untouched.
        if (result.isFailure()) {
            Toast.makeText(this.store.context, ArabicText.reshape("پرداخت موفقیت آمیز نبود"), 2000).show();
            return;
        }
        Toast.makeText(this.store.context, ArabicText.reshape("پرداخت با موفقیت انجام شد، سپاسگذاریم"), 2000).show();
        // The bundle SKU sets all four flags and each single SKU sets only its own. An unknown SKU
        // sets none, but the current flags are still saved below.
        if (info.getSku().equals("all_farhang_shiye")) {
            this.store.imageLoader.allChecked = true;
            this.store.imageLoader.resaleChecked = true;
            this.store.imageLoader.heliyeChecked = true;
            this.store.imageLoader.khesalChecked = true;
        } else {
            if (info.getSku().equals("resale_farhang_shiye")) {
                this.store.imageLoader.resaleChecked = true;
            } else {
                if (info.getSku().equals("heliye_farhang_shiye")) {
                    this.store.imageLoader.heliyeChecked = true;
                } else {
                    if (info.getSku().equals("khesal_farhang_shiye")) {
                        this.store.imageLoader.khesalChecked = true;
                    }
                }
            }
        }
        // Each owned product becomes a "1" in the fixed order resale, heliye, khesal. For example,
        // owning resale and khesal gives "101", and owning the bundle gives "111".
        String resaleBuyValue = "0";
        String heliyeBuyValue = "0";
        String khesalBuyValue = "0";
        if (this.store.imageLoader.allChecked) {
            resaleBuyValue = "1";
            heliyeBuyValue = "1";
            khesalBuyValue = "1";
        } else {
            if (this.store.imageLoader.resaleChecked) {
                resaleBuyValue = "1";
            }
            if (this.store.imageLoader.heliyeChecked) {
                heliyeBuyValue = "1";
            }
            if (this.store.imageLoader.khesalChecked) {
                khesalBuyValue = "1";
            }
        }
        this.store.databaseHelper = new FarhangDatabaseHelper(this.store.context);
        this.store.database = this.store.databaseHelper.getWritableDatabase();
        // This stores the device id followed by the three digits. The update has no where clause,
        // so every row of mainTable receives the value.
        this.store.database.execSQL("update " + this.store.imageLoader.mainTable + " set " + this.store.imageLoader.mainColumn7 + " = '" + DisplayHelper.getDeviceId() + resaleBuyValue + heliyeBuyValue + khesalBuyValue + "'");
        this.store.database.close();
        // Owning any single product also disables the bundle button, not only buying the bundle
        // itself.
        if (this.store.imageLoader.resaleChecked || this.store.imageLoader.heliyeChecked || this.store.imageLoader.khesalChecked || this.store.imageLoader.allChecked) {
            this.store.allView.getBackground().setColorFilter(-1711276033, PorterDuff.Mode.SRC_ATOP);
            this.store.allView.setEnabled(false);
        }
        // Each single-product button is disabled only when its own flag is set. After a bundle
        // purchase all three flags are already true, so all three buttons are disabled.
        if (this.store.imageLoader.resaleChecked) {
            this.store.resaleView.getBackground().setColorFilter(-1711276033, PorterDuff.Mode.SRC_ATOP);
            this.store.resaleView.setEnabled(false);
        }
        if (this.store.imageLoader.heliyeChecked) {
            this.store.heliyeView.getBackground().setColorFilter(-1711276033, PorterDuff.Mode.SRC_ATOP);
            this.store.heliyeView.setEnabled(false);
        }
        if (this.store.imageLoader.khesalChecked) {
            this.store.khesalView.getBackground().setColorFilter(-1711276033, PorterDuff.Mode.SRC_ATOP);
            this.store.khesalView.setEnabled(false);
        }
    }
}
