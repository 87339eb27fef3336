/*
 * Drawer row handler for favorites: closes the drawer, then starts FavoritePage for a result with
 * request code 500, the code MenuActionThread also uses, sliding it in from the right.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class FavoritesMenuListener implements View.OnClickListener
{
    final SlideMenuOpenListener parent;
    
    FavoritesMenuListener(SlideMenuOpenListener argParent) {
        this.parent = argParent;
    }
    
    @Override
    public void onClick(final View view) {
        this.parent.menu.drawerLayout.closeDrawers();
        final Intent intent = new Intent(this.parent.menu.context, FavoritePage.class);
        this.parent.menu.startActivityForResult(intent, 500);
        this.parent.menu.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
