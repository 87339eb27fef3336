/*
 * Routes a tap on the favorites menu to the loader for one category. It stores the tapped position
 * in selectedPosition and calls one of five FavoritePage load methods chosen by that position.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.widget.AdapterView;

class FavoriteMenuItemClick implements AdapterView.OnItemClickListener {
    final FavoritePage page;

    FavoriteMenuItemClick(FavoritePage page) {
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.page.selectedPosition = position;
        // pageIndex is set to 1 before the switch, so a position outside 0 to 4 still marks the
        // page as level 1 while loading nothing.
        this.page.pageIndex = 1;
        switch (position) {
            case 0:
                this.page.loadCategories();
                break;
            case 1:
                this.page.loadDefinitions();
                break;
            case 2:
                this.page.loadTopics();
                break;
            case 3:
                this.page.loadRelatedItems();
                break;
            case 4:
                this.page.loadNotes();
                break;

            default:
                break;
        }

    }

}
