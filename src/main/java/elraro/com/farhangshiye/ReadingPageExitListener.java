/*
 * Closes the reading page activity when the attached view is tapped.
 */
package elraro.com.farhangshiye;

import android.view.View;

class ReadingPageExitListener implements View.OnClickListener {
  final Resale_ReadingPage page;

  ReadingPageExitListener(Resale_ReadingPage page) {
    this.page = page;
  }

  @Override
  public void onClick(View view) {
    page.finish();
  }
}
