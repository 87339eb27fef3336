package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the share dialog for whatever the current adapter shows.
 */
class FavoriteShareClick implements View.OnClickListener {
    final FavoritePage page;

    FavoriteShareClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        final ShareDialog dialog = new ShareDialog();
        // The current list view and adapter are passed, so what is shared follows the current
        // level.
        dialog.show(this.page.context, this.page.listView, this.page.adapter);

    }
}
