/*
 * Main-menu click handler: animates the tapped view, disables the menu buttons so no second press
 * can start during the 400 ms delay, then posts a MenuActionThread for the view.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

class MenuItemClickListener implements View.OnClickListener
{
    final MainMenu menu;
    
    MenuItemClickListener(MainMenu parent) {
        this.menu = parent;
    }
    
    @Override
    public void onClick(final View view) {
        view.startAnimation(AnimationUtils.loadAnimation(this.menu.context, R.anim.scale_items));
        this.menu.setButtonsEnabled(false);
        new Handler().postDelayed(new MenuActionThread(this, view), 400L);
    }
}
