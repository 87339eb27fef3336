package elraro.com.farhangshiye;

import android.view.View;

class ShareTalkListener implements View.OnClickListener {
    final TalkPage talkPage;

    ShareTalkListener(TalkPage page) {
        this.talkPage = page;
    }

    @Override
    public void onClick(View view) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.show(this.talkPage.context, this.talkPage.listView, this.talkPage.adapter);
    }
}
