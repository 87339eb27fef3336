/*
 * Closes the Sahife activity when the attached view is tapped.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SahifeExitListener implements View.OnClickListener {
  final Sahife sahife;

  SahifeExitListener(Sahife sahife) {
    this.sahife = sahife;
  }

  @Override
  public void onClick(View view) {
    sahife.finish();
  }
}
