/*
 * Handles the negative button of the day-change dialog by doing nothing. The dialog closes, and
 * both the day and the counter stay as they were.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;

class DayNavCancelListener implements DialogInterface.OnClickListener {
    final DayNavigationListener dayNavListener;

    DayNavCancelListener(DayNavigationListener listener) {
        this.dayNavListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
