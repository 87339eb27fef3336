/*
 * Click handler for Quran submenu items: plays the scale animation on the tapped view and runs a
 * QuranMenuThread 400 ms later, so the animation can play first.
 */
package elraro.com.farhangshiye;

import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

class QuranMenuClickListener implements View.OnClickListener
{
    final MainMenu menu;
    
    QuranMenuClickListener(MainMenu parent) {
        this.menu = parent;
    }
    
    @Override
    public void onClick(final View arg0) {
        arg0.startAnimation(AnimationUtils.loadAnimation(this.menu.context, R.anim.scale_items));
        new Handler().postDelayed(new QuranMenuThread(this, arg0), 400L);
    }
}
