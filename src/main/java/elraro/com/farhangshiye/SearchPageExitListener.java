/*
 * Closes the search activity when the attached view is tapped.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SearchPageExitListener implements View.OnClickListener {
  final SearchPage searchPage;

  SearchPageExitListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  @Override
  public void onClick(View view) {
    searchPage.finish();
  }
}
