package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the settings dialog for whatever the current adapter shows.
 */
class FavoriteSettingsClick implements View.OnClickListener {
    /**
     * page is kept and its list and adapter are read at click time, not when the listener is made.
     */
    final FavoritePage page;

    FavoriteSettingsClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // The current list view and adapter are passed, so the list that the settings refresh
        // follows the current level.
        new SettingsDialog().show(this.page.context, this.page.listView, this.page.adapter);

    }
}
