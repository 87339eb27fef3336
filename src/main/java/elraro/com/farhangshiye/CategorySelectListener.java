/*
 * Stores the spinner position the user picks in searchPage.searchCategory, where the submit
 * listener reads it to choose a search task; clearing the selection keeps the last value.
 */
package elraro.com.farhangshiye;

import android.view.View;
import android.widget.AdapterView;

class CategorySelectListener implements AdapterView.OnItemSelectedListener {
  final SearchPage searchPage;

  CategorySelectListener(SearchPage searchPage) {
    this.searchPage = searchPage;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    searchPage.searchCategory = pos;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {

  }
}
