/*
 * Click handler for Nahj submenu items: plays the scale animation on the tapped view and runs a
 * NahjMenuThread 400 ms later, so the animation can play first.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

class NahjMenuClickListener implements View.OnClickListener
{
    final MainMenu menu;
    
    NahjMenuClickListener(MainMenu parent) {
        this.menu = parent;
    }
    
    @Override
    public void onClick(final View arg0) {
        arg0.startAnimation(AnimationUtils.loadAnimation(this.menu.context, R.anim.scale_items));
        new Handler().postDelayed(new NahjMenuThread(this, arg0), 400L);
    }
}
