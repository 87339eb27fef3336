/*
 * Opens the settings dialog with the search page's context, its result list and the adapter
 * current at tap time.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
  final SearchPage searchPage;

  SettingsClickListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  @Override
  public void onClick(View view) {
    new SettingsDialog().show(searchPage.context, searchPage.resultsList, searchPage.resultsAdapter);
  }
}
