package elraro.com.farhangshiye;

import android.view.View;

/**
 * Shares what the current heliye adapter shows.
 */
class HeliyeShareClick implements View.OnClickListener {
    final Heliye heliye;

    HeliyeShareClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onClick(View v) {
        new ShareDialog().show(this.heliye.context, this.heliye.listView, this.heliye.adapter);

    }

}
