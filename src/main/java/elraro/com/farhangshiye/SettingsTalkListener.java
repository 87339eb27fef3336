/*
 * Opens the settings dialog with the talk page's context, list view and adapter, so saving can
 * refresh that page's list.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SettingsTalkListener implements View.OnClickListener {
    final TalkPage talkPage;

    SettingsTalkListener(TalkPage page) {
        this.talkPage = page;
    }

    @Override
    public void onClick(View view) {
        new SettingsDialog().show(this.talkPage.context, this.talkPage.listView, this.talkPage.adapter);
    }
}
