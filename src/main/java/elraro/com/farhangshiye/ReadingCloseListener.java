/*
 * Closes the Quran_Reading activity on click, whether the index or a surah shows.
 */
package elraro.com.farhangshiye;

import android.view.View;

class ReadingCloseListener implements View.OnClickListener {
    final Quran_Reading reading;

    ReadingCloseListener(Quran_Reading reading) {
        this.reading = reading;
    }

    @Override
    public void onClick(View view) {
        reading.finish();
    }
}
