/*
 * Removes one view from menu.mainLayout; ViewAnimationListener posts it so the removal happens
 * after the animation-end callback returns, not inside it.
 */
package elraro.com.farhangshiye;

import android.widget.ImageView;

class RemoveViewRunnable implements Runnable
{
    private final ImageView view;
    final ViewAnimationListener listener;
    
    RemoveViewRunnable(ViewAnimationListener parent, ImageView view) {
        this.listener = parent;
        this.view = view;
    }
    
    @Override
    public void run() {
        this.listener.menu.mainLayout.removeView(this.view);
    }
}
