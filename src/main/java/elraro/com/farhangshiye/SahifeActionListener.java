/*
 * Opens the settings dialog with the Sahife page's context, list view and current adapter.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SahifeActionListener implements View.OnClickListener {
  final Sahife sahife;

  SahifeActionListener(Sahife sahife) {
    this.sahife = sahife;
  }

  @Override
  public void onClick(View view) {
    new SettingsDialog().show(sahife.context, sahife.listView, sahife.adapter);
  }
}
