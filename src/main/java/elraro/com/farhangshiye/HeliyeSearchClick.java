/*
 * Opens SearchPage for a result when clicked, passing the int 5 under the searchCat extra with
 * request code 500, and plays the slide_in_right and slide_out_left animations.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class HeliyeSearchClick implements View.OnClickListener {
    final Heliye heliye;

    HeliyeSearchClick(Heliye heliye) {
        this.heliye = heliye;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(this.heliye.context, SearchPage.class);
        int k = 5;
        // The extra is an int, so the receiving page must read searchCat as an int.
        intent.putExtra("searchCat", k);
        this.heliye.startActivityForResult(intent, 500);
        this.heliye.overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);

    }

}
