/*
 * Handles the exit button of the rating dialog: shows a long toast, then posts a
 * NegativeExitThread that ends the process one second later, which leaves the toast time to
 * appear.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;
import android.os.Handler;
import android.widget.Toast;
import app.arabic.ArabicText;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
    final MenuActionThread parent;
    
    ExitConfirmListener(MenuActionThread argParent) {
        this.parent = argParent;
    }
    
    @Override
    public void onClick(final DialogInterface arg0, final int arg1) {
        Toast.makeText(this.parent.clickListener.menu.context, ArabicText.reshape("در پناه حق باشید"), Toast.LENGTH_LONG).show();
        new Handler().postDelayed(new NegativeExitThread(this), 1000L);
    }
}
