/*
 * Finishes the talk page activity when the attached view is clicked, which closes that screen.
 */
package elraro.com.farhangshiye;

import android.view.View;

class CloseTalkListener implements View.OnClickListener {
    final TalkPage talkPage;

    CloseTalkListener(TalkPage page) {
        this.talkPage = page;
    }

    @Override
    public void onClick(View view) {
        this.talkPage.finish();
    }
}
