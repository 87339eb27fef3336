package elraro.com.farhangshiye;

import android.widget.Toast;
import app.arabic.ArabicText;

/**
 * Callback for a loaded purchase inventory: it saves which sections are owned.
 */
class InventoryLoadedListener implements a.b.a.j
{
    final BuyDialog screen;
    
    InventoryLoadedListener(BuyDialog parent) {
        this.screen = parent;
    }
    
    @Override
    public void a(final a.b.a.k result, final a.b.a.l inv) {
        // On failure nothing is stored and the progress dialog stays open.
        if (!result.c()) {
            screen.settings.allChecked = inv.a("all_farhang_shiye");
            screen.settings.resaleChecked = inv.a("resale_farhang_shiye");
            screen.settings.heliyeChecked = inv.a("heliye_farhang_shiye");
            screen.settings.khesalChecked = inv.a("khesal_farhang_shiye");
            if (screen.settings.allChecked) {
                Toast.makeText(screen.context, ArabicText.fix("برنامه به درستی فعال شد"), 0).show();
            }
            else {
                if (screen.settings.resaleChecked) {
                    Toast.makeText(screen.context, ArabicText.fix("بخش توضیح المسائل برنامه فعال شد"), 0).show();
                }
                if (screen.settings.heliyeChecked) {
                    Toast.makeText(screen.context, ArabicText.fix("بخش حلیة المتقین برنامه فعال شد"), 0).show();
                }
                if (screen.settings.khesalChecked) {
                    Toast.makeText(screen.context, ArabicText.fix("بخش الخصال برنامه فعال شد"), 0).show();
                }
            }

            // one flag digit per purchased section, stored after the device id
            String tempResale ="0";
            String tempHelye="0";
            String tempKhesal = "0";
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
            // The string is built by concatenation, so a quote in the device id would break the
            // statement. The update also covers every row.
            screen.database.execSQL("update " + screen.settings.mainTable + " set " + screen.settings.mainColumn7 + " = '" + DisplayHelper.getDeviceId() + tempResale + tempHelye + tempKhesal + "'");
            screen.database.close();
            screen.progressDialog.dismiss();
        }
    }
}
