/*
 * Opens the search page from the counter screen, passing searchCat 0 with request code 500, and
 * replaces the default transition with a slide animation.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class OpenSearchFromZekrListener implements View.OnClickListener {
    final Zekr_Shomar zekrShomar;

    OpenSearchFromZekrListener(Zekr_Shomar shomar) {
        this.zekrShomar = shomar;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.zekrShomar.context, SearchPage.class);
        intent.putExtra("searchCat", 0);
        this.zekrShomar.startActivityForResult(intent, 500);
        // This must come right after startActivityForResult to override the transition for that
        // launch.
        this.zekrShomar.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
