/*
 * Handles the no button of the reset dialog by doing nothing. The dialog closes and the counter
 * keeps its value.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;

class ResetCancelListener implements DialogInterface.OnClickListener {
    final ResetConfirmListener resetListener;

    ResetCancelListener(ResetConfirmListener listener) {
        this.resetListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
