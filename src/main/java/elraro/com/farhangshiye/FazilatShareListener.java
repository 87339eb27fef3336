package elraro.com.farhangshiye;

import android.view.View;

class FazilatShareListener implements View.OnClickListener {
    final Quran_fazilat fazilat;

    FazilatShareListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onClick(View v) {
        // Opens the font settings dialog for the current list and adapter.
        new ShareDialog().show(fazilat.context, fazilat.listView, fazilat.adapter);
    }
}
