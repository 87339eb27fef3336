/*
 * Click handler that closes the heliye page by calling finish on the Heliye it holds.
 */
package elraro.com.farhangshiye;

import android.view.View;

class HeliyeCloseClick implements View.OnClickListener {
    final Heliye heliye;

    HeliyeCloseClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onClick(View v) {
        this.heliye.finish();

    }

}
