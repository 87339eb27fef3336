/*
 * Opens the talk page from the store, passing the extra "text" as 2 with request code 500, and
 * replaces the default transition with a slide animation.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class OpenTalkFromStoreListener implements View.OnClickListener {
    final BuyActivity store;

    OpenTalkFromStoreListener(BuyActivity buyActivity) {
        this.store = buyActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.store.context, TalkPage.class);
        intent.putExtra("text", 2);
        this.store.startActivityForResult(intent, 500);
        // This must come right after startActivityForResult to override the transition for that
        // launch.
        this.store.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
