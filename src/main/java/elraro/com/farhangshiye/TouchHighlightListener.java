/*
 * Touch listener for the menu's image views; it swaps a color filter on the view's drawable and
 * leaves the click itself to the view's click listener.
 */
package elraro.com.farhangshiye;

import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

class TouchHighlightListener implements View.OnTouchListener
{
    final MainMenu menu;
    
    TouchHighlightListener(MainMenu parent) {
        this.menu = parent;
    }
    
    // tints the image while pressed
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        final ImageView v = (ImageView)view;
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN; move, up and cancel all reach the default case and set the
            // other filter constant.
            case 0: {
                v.getDrawable().setColorFilter(-1728000769, PorterDuff.Mode.SRC_ATOP);
                break;
            }
            default: {
                v.getDrawable().setColorFilter(16711680, PorterDuff.Mode.SRC_ATOP);
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view still receives its click.
        return false;
    }
}
