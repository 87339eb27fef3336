/*
 * Asks the user to confirm before the counter is reset. A yes resets the counter through
 * ResetAcceptListener, and a no leaves it unchanged through ResetCancelListener.
 */
package elraro.com.farhangshiye;

import android.app.AlertDialog;
import android.view.View;
import app.arabic.ArabicText;

class ResetConfirmListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    ResetConfirmListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        // With the counter at zero the click does nothing at all; the dialog only appears for a
        // positive count.
        if (this.zekrShomar.counter > 0) {
            new AlertDialog.Builder(this.zekrShomar.context).setMessage(ArabicText.reshape("آیا از شروع مجدد اطمینان دارید؟")).setTitle("").setCancelable(true).setNegativeButton(ArabicText.reshape("خیر"), new ResetCancelListener(this)).setPositiveButton(ArabicText.reshape("بلی"), new ResetAcceptListener(this)).show();
        }
    }
}
