package elraro.com.farhangshiye;

import android.view.View;

/**
 * Opens the settings dialog for what the current heliye adapter shows.
 */
class HeliyeSettingsClick implements View.OnClickListener {
    final Heliye heliye;

    HeliyeSettingsClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onClick(View v) {
        // listView and adapter are read at click time, so the current list is refreshed.
        new SettingsDialog().show(this.heliye.context, this.heliye.listView, this.heliye.adapter);

    }

}
