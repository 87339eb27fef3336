/*
 * Finishes each menu animation for one image view. The view is disabled while it animates; at the
 * end it is either pinned at the stored margins or shrunk and removed from the layout. When the
 * animated view is the menu's logoBack, the end also starts a DatabaseLoadTask, so database
 * loading follows the logo animation.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

class ViewAnimationListener implements Animation.AnimationListener
{
    private final ImageView view;
    /**
     * The view takes this enabled state once the animation ends, after onAnimationStart has
     * disabled it.
     */
    private final boolean enabledAfter;
    private final boolean hideAfterEnd;
    private final int marginLeft;
    private final int marginTop;
    final MainMenu menu;
    
    ViewAnimationListener(MainMenu parent, ImageView argView, boolean argEnabled, boolean argHide, int argLeft, int argTop) {
        this.menu = parent;
        this.view = argView;
        this.enabledAfter = argEnabled;
        this.hideAfterEnd = argHide;
        this.marginLeft = argLeft;
        this.marginTop = argTop;
    }
    
    @Override
    public void onAnimationEnd(final Animation animation) {
        if (this.view == this.menu.logoBack) {
            new DatabaseLoadTask(this.menu).execute(new Void[0]);
        }
        this.view.setEnabled(this.enabledAfter);
        if (!this.hideAfterEnd) {
            // pin the view at its final position
            this.view.clearAnimation();
            // A view animation only moves the drawing, so after clearAnimation the layout params
            // are rebuilt from the view's current size and the stored margins, which keeps it at
            // marginLeft and marginTop.
            this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(this.view.getWidth(), this.view.getHeight());
            this.menu.buttonLayoutParams.leftMargin = this.marginLeft;
            this.menu.buttonLayoutParams.topMargin = this.marginTop;
            this.view.setLayoutParams(this.menu.buttonLayoutParams);
        }
        else {
            // collapse the view and remove it from the layout
            this.view.clearAnimation();
            this.menu.buttonLayoutParams = new RelativeLayout.LayoutParams(0, 0);
            this.view.setLayoutParams(this.menu.buttonLayoutParams);
            if (this.view instanceof ImageView) {
                this.view.setBackgroundDrawable(null);
            }
            // Posting defers the removal until this callback has returned.
            new Handler().post(new RemoveViewRunnable(this, this.view));
        }
    }
    
    @Override
    public void onAnimationRepeat(final Animation animation) {
    }
    
    @Override
    public void onAnimationStart(final Animation animation) {
        this.view.setEnabled(false);
    }
}
