/*
 * Click handler that closes the khesal page by calling finish on the Khesal it holds.
 */
package elraro.com.farhangshiye;

import android.view.View;

class KhesalCloseClick implements View.OnClickListener {
    final Khesal khesal;

    KhesalCloseClick(Khesal khesal) {
        this.khesal = khesal;
    }

    @Override
    public void onClick(View v) {
        this.khesal.finish();
    }

}
