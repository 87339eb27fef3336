/*
 * Runs a search when the submit button is tapped. It copies the query text, turns spaces into
 * wildcards, stores the result in lastQuery, resets pageIndex to 0 and starts the task that
 * matches searchCategory. Categories 1, 5 and 6 each need their own purchase flag or the
 * all-access flag, and otherwise open the purchase dialog. Categories 0, 2, 3, 4 and 7 start their
 * task with no check.
 */
package elraro.com.farhangshiye;

import android.view.View;

class SearchPageSubmitListener implements View.OnClickListener {
  final SearchPage searchPage;

  SearchPageSubmitListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  @Override
  public void onClick(View view) {
    // Skips empty input and input that is exactly one space; other blank text, such as two spaces,
    // still passes.
    if (searchPage.searchEditText.getText().length() > 0 && !searchPage.searchEditText.getText().toString().equals(" ")) {
      searchPage.lastQuery = searchPage.searchEditText.getText().toString();
      // Spaces become SQL wildcards so words may be separated by anything.
      searchPage.lastQuery = searchPage.lastQuery.replace(" ", "%");
      // Reset to the list level, so that back from the new results closes the page.
      searchPage.pageIndex = 0;
      // searchCategory is the spinner position stored by CategorySelectListener; a value outside 0
      // to 7 starts no task.
      switch (searchPage.searchCategory) {
        case 0:
          FullSearchTask fullTask = new FullSearchTask(searchPage);
          fullTask.execute();
          break;
        case 1:
          if (searchPage.displayHelper.resaleChecked || searchPage.displayHelper.allChecked) {
            AllTablesSearchTask mySearch = new AllTablesSearchTask(searchPage);
            mySearch.execute();
          } else {
            BuyDialog bd = new BuyDialog();
            bd.show(searchPage.context);
          }
          break;
        case 2:
          SurahListTask taskSurah = new SurahListTask(searchPage);
          taskSurah.execute();
          break;
        case 3:
          NahjSearchTask nahjSTask = new NahjSearchTask(searchPage);
          nahjSTask.execute();
          break;
        case 4:
          LengthFilterSearchTask lengthFTask = new LengthFilterSearchTask(searchPage);
          lengthFTask.execute();
          break;
        case 5:
          if (searchPage.displayHelper.heliyeChecked || searchPage.displayHelper.allChecked) {
            ColumnSearchTask columnSTask = new ColumnSearchTask(searchPage);
            columnSTask.execute();
          }else{
            BuyDialog bd = new BuyDialog();
            bd.show(searchPage.context);
          }
          break;
        case 6:
          if (searchPage.displayHelper.khesalChecked || searchPage.displayHelper.allChecked) {
            AltColumnSearchTask altcolumnSTask = new AltColumnSearchTask(searchPage);
            altcolumnSTask.execute();
          }else{
            BuyDialog bd = new BuyDialog();
            bd.show(searchPage.context);
          }
          break;
        case 7:
          ItemSearchTask itemSearch = new ItemSearchTask(searchPage);
          itemSearch.execute();
          break;
        default:
          break;
      }
    }
  }
}
