/*
 * Positive button of the exit rating dialog: starts an EDIT intent carrying a store details URI
 * for this package, and the app keeps running.
 */
package elraro.com.farhangshiye;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import app.arabic.ArabicText;

class RateAppListener implements DialogInterface.OnClickListener
{
    final MenuActionThread parent;
    
    RateAppListener(MenuActionThread argParent) {
        this.parent = argParent;
    }
    
    @Override
    public void onClick(final DialogInterface arg0, final int arg1) {
        // dismiss runs only when startActivity returns; if it throws, for example because no
        // installed app handles the URI scheme, a long toast appears instead.
        try {
            this.parent.clickListener.menu.context.startActivity(new Intent("android.intent.action.EDIT").setData(Uri.parse("bazaar://details?id=elraro.com.farhangshiye")));
            arg0.dismiss();
        }
        catch (Exception e) {
            Toast.makeText(this.parent.clickListener.menu.context, ArabicText.reshape("برای نظر دادن نیاز به برنامه کافه بازار دارید"), 1).show();
        }
    }
}
