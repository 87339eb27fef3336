/*
 * Opens one of two Quran screens for a tapped submenu item, chosen by the view's id, with request
 * code 500 and a slide-in transition.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class QuranMenuThread extends Thread
{
    final QuranMenuClickListener listener;
    private final View view;
    
    QuranMenuThread(QuranMenuClickListener parent, View view) {
        super();
        this.listener = parent;
        this.view = view;
    }
    
    @Override
    public void run() {
        super.run();
        // Only ids 1 and 2 act: 1 opens Quran_Reading and 2 opens Quran_fazilat; any other id, 0
        // included, starts nothing.
        switch (this.view.getId()) {
            case 1: {
                final Intent intent = new Intent(this.listener.menu.context, Quran_Reading.class);
                this.listener.menu.startActivityForResult(intent, 500);
                this.listener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            case 2: {
                final Intent intent = new Intent(this.listener.menu.context, Quran_fazilat.class);
                this.listener.menu.startActivityForResult(intent, 500);
                this.listener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
        }
    }
}
