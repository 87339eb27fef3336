/*
 * Opens the settings dialog from the counter screen with its context only, passing null so there
 * is no list to refresh.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SettingsZekrListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    SettingsZekrListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        new SettingsDialog().show(this.zekrShomar.context, null, null);
    }
}
