/*
 * Closes the Quran_fazilat activity on click, whatever is showing.
 */
package elraro.com.farhangshiye;

import android.view.View;

class FazilatCloseListener implements View.OnClickListener {
    final Quran_fazilat fazilat;

    FazilatCloseListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onClick(View v) {
        fazilat.finish();
    }
}
