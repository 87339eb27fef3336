/*
 * Tints the background of the counter's logo image while a finger is pressed on it, and clears the
 * tint on every other touch action, which gives visible press feedback.
 */
package elraro.com.farhangshiye;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;

class ButtonTouchFilterListener implements View.OnTouchListener {
    final Zekr_Shomar zekrShomar;

    ButtonTouchFilterListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Action code 0 is MotionEvent.ACTION_DOWN. Both branches return false, so the event
            // is not consumed and the view's click listener still fires.
            case 0:
                this.zekrShomar.logoImage.getBackground().setColorFilter(1169157870, PorterDuff.Mode.SRC_ATOP);
                return false;
            default:
                this.zekrShomar.logoImage.getBackground().clearColorFilter();
                return false;
        }
    }
}
