/*
 * Counts one repetition per click by incrementing the shared counter and redrawing it. It then
 * disables the logo image and the three digit views, so they ignore clicks until a
 * ReenableButtonsThread posted 200 ms later enables them again.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.View;

class CounterClickListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    CounterClickListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        this.zekrShomar.logoImage.setEnabled(false);
        this.zekrShomar.counter++;
        this.zekrShomar.refreshCounter();
        // A digit slot may be null, so each slot is checked before it is disabled.
        if (this.zekrShomar.counterDigits[0] != null) {
            this.zekrShomar.counterDigits[0].setEnabled(false);
        }
        if (this.zekrShomar.counterDigits[1] != null) {
            this.zekrShomar.counterDigits[1].setEnabled(false);
        }
        if (this.zekrShomar.counterDigits[2] != null) {
            this.zekrShomar.counterDigits[2].setEnabled(false);
        }
        // The Handler binds to the calling thread's looper, so the re-enable step runs on the UI
        // thread as a plain Runnable after 200 ms. The Thread itself is never started.
        new Handler().postDelayed(new ReenableButtonsThread(this), 200);
    }
}
