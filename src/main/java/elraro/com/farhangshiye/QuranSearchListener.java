/*
 * Opens SearchPage with searchCat 0, expecting a result under request code 500, and slides the new
 * screen in from the right.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class QuranSearchListener implements View.OnClickListener {
    final Quran_Reading reading;

    QuranSearchListener(Quran_Reading reading) {
        this.reading = reading;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(reading.context, SearchPage.class);
        intent.putExtra("searchCat", 0);
        reading.startActivityForResult(intent, 500);
        reading.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
