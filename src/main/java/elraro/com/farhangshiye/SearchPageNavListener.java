/*
 * Steps back on the search page. From a single result (pageIndex 1) it rebuilds the full result
 * list from the page's arrays, reattaches the item listener and scrolls to the saved row and
 * offset. At pageIndex 0 it closes the page.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SearchPageNavListener implements View.OnClickListener {
  final SearchPage searchPage;

  SearchPageNavListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  // Returns from a single result to the result list, or closes the page.
  @Override
  public void onClick(View view) {
    if (searchPage.pageIndex == 0) {
      searchPage.finish();
    } else if (searchPage.pageIndex == 1) {
      try {
        searchPage.displayHelper.text = "fehrest";
        searchPage.displayHelper.setEnabled(true);
        searchPage.resultsAdapter = new VerseAdapter(searchPage, searchPage.pageLabels, searchPage.pageBodies, searchPage.pageHints, searchPage.pageNames);
        searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
        searchPage.resultsList.setOnItemClickListener(searchPage.itemClickListener);
        // startIndex is the first visible row and endIndex its top offset, both saved by
        // SearchPageItemClickListener before the single result was shown.
        searchPage.resultsList.setSelectionFromTop(searchPage.startIndex, searchPage.endIndex);
        searchPage.pageIndex = 0;
      }
      catch (Exception e) {
      }
    }
  }
}
