/*
 * Opens a SettingsDialog for the list and whichever adapter Quran_Reading holds at click time.
 */
package elraro.com.farhangshiye;

import android.view.View;

class ReadingSettingsListener implements View.OnClickListener {
    final Quran_Reading reading;

    ReadingSettingsListener(Quran_Reading reading) {
        this.reading = reading;
    }

    @Override
    public void onClick(View view) {
        new SettingsDialog().show(reading.context, reading.list, reading.adapter);
    }
}
