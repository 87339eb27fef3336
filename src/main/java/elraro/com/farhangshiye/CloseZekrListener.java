/*
 * Finishes the counter activity when the attached view is clicked, which closes that screen.
 */
package elraro.com.farhangshiye;

import android.view.View;

class CloseZekrListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    CloseZekrListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        this.zekrShomar.finish();
    }
}
