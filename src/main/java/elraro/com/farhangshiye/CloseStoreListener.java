/*
 * Finishes the store activity when the attached view is clicked, which closes that screen.
 */
package elraro.com.farhangshiye;

import android.view.View;

class CloseStoreListener implements View.OnClickListener {
    final BuyActivity store;

    CloseStoreListener(BuyActivity buyActivity) {
        this.store = buyActivity;
    }

    @Override
    public void onClick(View view) {
        this.store.finish();
    }
}
