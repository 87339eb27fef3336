/*
 * Handles the yes button of the reset dialog by setting the counter to zero and redrawing the
 * digits, so counting starts over.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;

class ResetAcceptListener implements DialogInterface.OnClickListener {
    final ResetConfirmListener resetListener;

    ResetAcceptListener(ResetConfirmListener listener) {
        this.resetListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.resetListener.zekrShomar.counter = 0;
        this.resetListener.zekrShomar.refreshCounter();
    }
}
