/*
 * Opens the settings dialog with the reading page's context, its list view and the adapter current
 * at tap time.
 */
package elraro.com.farhangshiye;

import android.view.View;

class ReadingPageActionListener implements View.OnClickListener {
  final Resale_ReadingPage page;

  ReadingPageActionListener(Resale_ReadingPage page) {
    this.page = page;
  }

  @Override
  public void onClick(View view) {
    new SettingsDialog().show(page.context,page.listView,page.adapter);
  }
}
