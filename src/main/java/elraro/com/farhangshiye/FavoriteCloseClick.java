/*
 * Click handler that ends the FavoritePage it holds by calling that page's finish method on any
 * click.
 */
package elraro.com.farhangshiye;

import android.view.View;

class FavoriteCloseClick implements View.OnClickListener {
    final FavoritePage page;

    FavoriteCloseClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.finish();
    }
}
