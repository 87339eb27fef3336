/*
 * Receives the billing inventory after a purchase query, copies four purchase flags into the
 * BuyDialog's settings, tells the user which parts became active and stores the outcome in the
 * database. A failed result changes nothing and leaves the progress dialog showing. On success the
 * flags are written as a string into mainColumn7, and only then is the progress dialog dismissed.
 */
package elraro.com.farhangshiye;

import android.widget.Toast;
import app.arabic.ArabicText;
import market.billing.util.BillingResult;
import market.billing.util.DownloadListener;
import market.billing.util.Inventory;

class InventoryLoadedListener implements DownloadListener
{
    final BuyDialog screen;
    
    InventoryLoadedListener(BuyDialog parent) {
        this.screen = parent;
    }
    
    @Override
    public void onInventoryLoaded(final BillingResult result, final Inventory inv) {
        if (!result.isFailure()) {
            screen.settings.allChecked = inv.hasPurchase("all_farhang_shiye");
            screen.settings.resaleChecked = inv.hasPurchase("resale_farhang_shiye");
            screen.settings.heliyeChecked = inv.hasPurchase("heliye_farhang_shiye");
            screen.settings.khesalChecked = inv.hasPurchase("khesal_farhang_shiye");
            // Owning the full purchase gives a single toast and skips the per-section toasts;
            // otherwise up to three section toasts may show in a row.
            if (screen.settings.allChecked) {
                Toast.makeText(screen.context, ArabicText.reshape("برنامه به درستی فعال شد"), 0).show();
            }
            else {
                if (screen.settings.resaleChecked) {
                    Toast.makeText(screen.context, ArabicText.reshape("بخش توضیح المسائل برنامه فعال شد"), 0).show();
                }
                if (screen.settings.heliyeChecked) {
                    Toast.makeText(screen.context, ArabicText.reshape("بخش حلیة المتقین برنامه فعال شد"), 0).show();
                }
                if (screen.settings.khesalChecked) {
                    Toast.makeText(screen.context, ArabicText.reshape("بخش الخصال برنامه فعال شد"), 0).show();
                }
            }

            // one flag digit per purchased section, stored after the device id
            String tempResale ="0";
            String tempHelye="0";
            String tempKhesal = "0";
            // The full purchase sets all three digits even when the section flags are false, so
            // its stored suffix is always 111.
            if (screen.settings.allChecked) {
                tempResale = "1";
                tempHelye = "1";
                tempKhesal = "1";
            }
            else {
                if (screen.settings.resaleChecked) {
                    tempResale = "1";
                }
                if (screen.settings.heliyeChecked) {
                    tempHelye = "1";
                }
                if (screen.settings.khesalChecked) {
                    tempKhesal = "1";
                }
            }
            screen.dataLoader = new FarhangDatabaseHelper(screen.context);
            screen.database = screen.dataLoader.getWritableDatabase();
            // Example: with only the third section bought the value is the device id followed by
            // 001; the update has no WHERE clause, so every row receives it.
            screen.database.execSQL("update " + screen.settings.mainTable + " set " + screen.settings.mainColumn7 + " = '" + DisplayHelper.getDeviceId() + tempResale + tempHelye + tempKhesal + "'");
            screen.database.close();
            screen.progressDialog.dismiss();
        }
    }
}
