/*
 * Moves the counter screen to the previous or next weekday. If a count is in progress, it first
 * asks for confirmation and leaves the move to DayNavAcceptListener. Otherwise it moves the day at
 * once.
 */
package elraro.com.farhangshiye;

import android.app.AlertDialog;
import android.view.View;
import app.arabic.ArabicText;

class DayNavigationListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    DayNavigationListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        // A positive count would be reset by the move, so the change waits for the yes button.
        // Returning here means that answering no leaves everything unchanged.
        if (this.zekrShomar.counter > 0) {
            new AlertDialog.Builder(this.zekrShomar.context).setMessage(ArabicText.reshape("آیا از تغییر روز اطمینان دارید؟")).setTitle("").setCancelable(true).setNegativeButton(ArabicText.reshape("خیر"), new DayNavCancelListener(this)).setPositiveButton(ArabicText.reshape("بلی"), new DayNavAcceptListener(this, view)).show();
            return;
        }
        // The wrap matches the dialog path: going back from 0 gives 6 and going forward from 6
        // gives 0. This keeps dayOfWeek a valid index into dayDrawables for the banner update
        // below.
        if (view.getId() == 0) {
            if (this.zekrShomar.dayOfWeek == 0) {
                this.zekrShomar.dayOfWeek = 7;
            }
            Zekr_Shomar zekr_Shomar = this.zekrShomar;
            zekr_Shomar.dayOfWeek--;
        } else {
            if (this.zekrShomar.dayOfWeek == 6) {
                this.zekrShomar.dayOfWeek = -1;
            }
            this.zekrShomar.dayOfWeek++;
        }
        this.zekrShomar.setBackgroundImage(this.zekrShomar.dayBannerImage, this.zekrShomar.dayDrawables[this.zekrShomar.dayOfWeek]);
    }
}
