/*
 * Opens SearchPage with searchCat 2, expecting a result under request code 500, and slides the new
 * screen in from the right.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class FazilatSearchListener implements View.OnClickListener {
    final Quran_fazilat fazilat;

    FazilatSearchListener(Quran_fazilat fazilat) {
        this.fazilat = fazilat;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fazilat.context, SearchPage.class);
        intent.putExtra("searchCat", 2);
        fazilat.startActivityForResult(intent, 500);
        fazilat.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
