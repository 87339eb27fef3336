/*
 * Starts SearchPage for a result with request code 500 and puts 1 in the searchCat extra; the new
 * screen slides in from the right while this one slides out to the left.
 */
package elraro.com.farhangshiye;

import android.content.Intent;
import android.view.View;

class ReadingPageSearchListener implements View.OnClickListener {
  final Resale_ReadingPage page;

  ReadingPageSearchListener(Resale_ReadingPage page) {
    this.page = page;
  }

  @Override
  public void onClick(View view) {
    Intent i=new Intent(page.context,SearchPage.class);
    i.putExtra("searchCat",1);
    page.startActivityForResult(i,500);
    page.overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
  }
}
