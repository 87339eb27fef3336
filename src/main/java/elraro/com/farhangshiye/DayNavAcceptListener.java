/*
 * Runs when the user confirms the day-change dialog raised by DayNavigationListener. It discards
 * the current count, moves the shown day one step back or forward within the range 0 to 6, and
 * shows that day's banner.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;
import android.view.View;

class DayNavAcceptListener implements DialogInterface.OnClickListener {
    private final View clickedView;
    final DayNavigationListener dayNavListener;

    DayNavAcceptListener(DayNavigationListener listener, View view) {
        this.dayNavListener = listener;
        this.clickedView = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The counter is reset before the day moves, so the newly shown day always starts counting
        // from zero.
        this.dayNavListener.zekrShomar.counter = 0;
        this.dayNavListener.zekrShomar.refreshCounter();
        // A view whose id is 0 steps back and any other id steps forward. Going back from 0, the
        // value is first raised to 7 so the decrement gives 6. Going forward from 6, it is first
        // lowered to -1 so the increment gives 0.
        if (this.clickedView.getId() == 0) {
            if (this.dayNavListener.zekrShomar.dayOfWeek == 0) {
                this.dayNavListener.zekrShomar.dayOfWeek = 7;
            }
            Zekr_Shomar zekr_Shomar = this.dayNavListener.zekrShomar;
            zekr_Shomar.dayOfWeek--;
        } else {
            if (this.dayNavListener.zekrShomar.dayOfWeek == 6) {
                this.dayNavListener.zekrShomar.dayOfWeek = -1;
            }
            this.dayNavListener.zekrShomar.dayOfWeek++;
        }
        this.dayNavListener.zekrShomar.setBackgroundImage(this.dayNavListener.zekrShomar.dayBannerImage, this.dayNavListener.zekrShomar.dayDrawables[this.dayNavListener.zekrShomar.dayOfWeek]);
    }
}
