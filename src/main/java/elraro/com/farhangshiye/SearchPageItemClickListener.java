/*
 * Shows one tapped search result on its own. It saves the list's scroll state in startIndex and
 * endIndex, builds a one-row adapter from the tapped title and body, and sets pageIndex to 1 so
 * that SearchPageNavListener can restore the full list.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.widget.AdapterView;

class SearchPageItemClickListener implements AdapterView.OnItemClickListener {
  final SearchPage searchPage;

  SearchPageItemClickListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
    try {
      searchPage.startIndex = searchPage.resultsList.getFirstVisiblePosition();
      View v = searchPage.resultsList.getChildAt(0);
      int top = v.getTop();
      // endIndex holds the pixel offset of the first visible row, not an index; the back listener
      // passes it to setSelectionFromTop.
      searchPage.endIndex = top;
      // Gives a one-element array when pos is in range, otherwise null; for example, 3 titles and
      // pos 5 give null.
      String[] passGroups = (searchPage.pageTitles.length > pos) ? new String[]{searchPage.pageTitles[pos]} : null;
      String[] passItems = (searchPage.pageBodies.length > pos) ? new String[]{searchPage.pageBodies[pos]} : null;
      searchPage.displayHelper.text = searchPage.resultMode;
      searchPage.displayHelper.setEnabled(false);
      searchPage.resultsAdapter = new VerseAdapter(searchPage, passGroups, passItems, searchPage.pageHints, searchPage.pageNames);
      searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
      // The single result takes no taps; back sets the listener again.
      searchPage.resultsList.setOnItemClickListener(null);
      searchPage.pageIndex = 1;
    }
    catch (Exception e) {
    }
  }
}
