/*
 * Opens NahjolBalaghe_Reading for a tapped Nahj submenu item, first turning the item's view id
 * into helper.pageIndex so the choice sits in the shared helper when the screen starts.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class NahjMenuThread extends Thread
{
    final NahjMenuClickListener listener;
    private final View view;
    
    NahjMenuThread(NahjMenuClickListener parent, View view) {
        super();
        this.listener = parent;
        this.view = view;
    }
    
    @Override
    public void run() {
        super.run();
        // Ids 0, 1 and 2 map to pages 1, 2 and 3; any other id keeps the previous pageIndex but
        // still opens the screen.
        switch (this.view.getId()) {
            case 0: {
                this.listener.menu.helper.pageIndex = 1;
                break;
            }
            case 1: {
                this.listener.menu.helper.pageIndex = 2;
                break;
            }
            case 2: {
                this.listener.menu.helper.pageIndex = 3;
            }
        }
        final Intent intent = new Intent(this.listener.menu.context, NahjolBalaghe_Reading.class);
        this.listener.menu.startActivityForResult(intent, 500);
        this.listener.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
