/*
 * Starts in-app billing setup when the attached view is tapped. It closes the given dialog, shows
 * a cancelable progress dialog and creates a BillingHelper from the host's public key. It then
 * starts setup with a listener that receives this object. The helper and the progress dialog are
 * stored on the BuyDialog host so that the setup callback can reach them.
 */
package elraro.com.farhangshiye;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import app.arabic.ArabicText;
import market.billing.util.BillingHelper;

class BillingSetupClickListener implements View.OnClickListener {
  final BuyDialog host;
  private final Dialog dialog;
  private final Context context;
  BillingSetupClickListener(BuyDialog host,Dialog dialog, Context context) {
    this.host=host;
    this.dialog = dialog;
    this.context = context;
  }
  @Override
  public void onClick(View view) {
    // The choice dialog is dismissed before the progress dialog is shown, so the two do not appear
    // together.
    dialog.dismiss();
    try{
      host.progressDialog = ProgressDialog.show(
        context, "در حال اتصال به سرور کافه بازار", "مطمئن شوید وارد حساب بازار خود شده اید");
      host.progressDialog.setCancelable(true);
      host.dictionaryStore = new BillingHelper(context, host.settings.publicKey);
      host.dictionaryStore.enableDebugLogging(false);
      Log.d("mHelper", "Starting setup.");
      host.dictionaryStore.startSetup(new IabSetupFinishedListener(this));
    }catch (RuntimeException e){
      Toast toast = Toast.makeText(context, ArabicText.reshape("خطا، لطفا از نصب آخرین نسخه کافه بازار بر روی دستگاه خود مطمئن شوید"), 1000);
      toast.show();
      // If creating the helper or starting setup throws, the progress dialog shown above is closed
      // after the toast.
      host.progressDialog.dismiss();
    }
  }
}
