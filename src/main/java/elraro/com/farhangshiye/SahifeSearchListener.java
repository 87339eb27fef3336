/*
 * Starts SearchPage for a result with request code 500 and 7 in the searchCat extra; the new
 * screen slides in from the right.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class SahifeSearchListener implements View.OnClickListener {
  final Sahife sahife;

  SahifeSearchListener(Sahife sahife) {
    this.sahife = sahife;
  }

  @Override
  public void onClick(View view) {
    Intent i = new Intent(sahife.context, SearchPage.class);
    i.putExtra("searchCat", 7);
    sahife.startActivityForResult(i, 500);
    sahife.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
  }
}
