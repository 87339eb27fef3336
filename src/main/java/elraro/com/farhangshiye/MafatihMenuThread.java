/*
 * Opens MafatihReading for a tapped submenu item. The item's view id goes into
 * helper.selectedIndex before the activity starts, so the choice sits in the shared helper;
 * MafatihMenuClickListener runs this through a Handler post rather than starting a thread.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class MafatihMenuThread extends Thread
{
    final MafatihMenuClickListener listener;
    private final View view;
    
    MafatihMenuThread(MafatihMenuClickListener parent, View extra) {
        super();
        this.listener = parent;
        this.view = extra;
    }
    
    @Override
    public void run() {
        super.run();
        this.listener.menu.helper.selectedIndex = this.view.getId();
        final Intent intent = new Intent(this.listener.menu.context, MafatihReading.class);
        this.listener.menu.startActivityForResult(intent, 500);
        this.listener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
