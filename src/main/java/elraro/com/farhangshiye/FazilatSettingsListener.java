/*
 * Opens a SettingsDialog for the list and whichever adapter Quran_fazilat holds at click time.
 */
package elraro.com.farhangshiye;

import android.view.View;

class FazilatSettingsListener implements View.OnClickListener {
    final Quran_fazilat fazilat;

    FazilatSettingsListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onClick(View v) {
        new SettingsDialog().show(fazilat.context, fazilat.listView, fazilat.adapter);
    }
}
