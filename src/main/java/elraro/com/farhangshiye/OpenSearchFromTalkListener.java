/*
 * Opens the search page from the talk page, passing searchCat 0 with request code 500, and
 * replaces the default transition with a slide animation.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class OpenSearchFromTalkListener implements View.OnClickListener {
    final TalkPage talkPage;

    OpenSearchFromTalkListener(TalkPage page) {
        this.talkPage = page;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.talkPage.context, SearchPage.class);
        intent.putExtra("searchCat", 0);
        this.talkPage.startActivityForResult(intent, 500);
        // This must come right after startActivityForResult to override the transition for that
        // launch.
        this.talkPage.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
