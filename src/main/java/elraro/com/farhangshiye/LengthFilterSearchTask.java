/*
 * Searches the mafatih table for lastQuery in its title or text column and skips rows whose text
 * is empty. It fills SearchPage's labels and titles with the matches. Like the other search tasks,
 * it shows a progress dialog that cannot be cancelled, runs the query on the background thread,
 * then sets the adapter and click listener on resultsList. Unlike them, it leaves resultMode as
 * "mafatihSearch".
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

class LengthFilterSearchTask extends AsyncTask<Void, Void, Void> {
	final SearchPage searchPage;
	ProgressDialog progressDialog;
	
	LengthFilterSearchTask(SearchPage input) {
		this.searchPage = input;
		progressDialog = new ProgressDialog(searchPage);
	}
	
	protected Void searchWithLengthFilter(Void... none){
		int iterator = 0;
		try{
			searchPage.database = searchPage.searchHelper.getReadableDatabase();
			//query using entered text, only rows with a non-empty text column
			String likePattern = "%" + searchPage.lastQuery + "%";
			// The parentheses around the two LIKE terms make the length filter apply to both of
			// them. Without them, "length(text) > 0 and title like ? or text like ?" would group
			// as (length and title) or text, so an empty-text row could still match through the
			// second LIKE.
			Cursor resultsCursor = searchPage.database.rawQuery("select " + searchPage.displayHelper.mafatihTitleColumn + "," + searchPage.displayHelper.mafatihTextColumn +
					" from " + searchPage.displayHelper.mafatihTable + " where length(" + searchPage.displayHelper.mafatihTextColumn + ") > 0 and(" +
					searchPage.displayHelper.mafatihTitleColumn + " like ? or " + searchPage.displayHelper.mafatihTextColumn
					+ " like ?)", new String[] {likePattern, likePattern});
			// getCount sizes the arrays, and each row writes the title to pageLabels and the text
			// to pageTitles at the same index.
			if (resultsCursor.getCount()>0) {
				searchPage.pageTitles = new String[resultsCursor.getCount()];
				searchPage.pageBodies = new String[0];
				searchPage.pageLabels = new String[resultsCursor.getCount()];
				if (resultsCursor.moveToFirst()){
					while (true) {
						searchPage.pageLabels[iterator] = resultsCursor.getString(0);
						searchPage.pageTitles[iterator] = resultsCursor.getString(1);
						iterator ++;
						if (!resultsCursor.moveToNext()) {break;}
					}
				}
				searchPage.displayHelper.setEnabled(true);
			} else {
				searchPage.pageLabels = new String[1];
				searchPage.pageLabels[0] = "\u062C\u0633\u062A\u062C\u0648\u06CC \u0634\u0645\u0627 \u0646\u062A\u06CC\u062C\u0647 \u0627\u06CC \u0646\u062F\u0627\u0634\u062A";
				searchPage.displayHelper.setEnabled(false);
			}
			resultsCursor.close();
			searchPage.database.close();
		} catch (Exception e) {
			searchPage.displayHelper.setEnabled(true);
		}
		searchPage.displayHelper.text = "fehrest";
		searchPage.resultsAdapter = new VerseAdapter(searchPage, searchPage.pageLabels, searchPage.pageBodies,
				searchPage.pageHints, searchPage.pageNames);
		// This task sets a different resultMode, so taps on its rows are handled apart from the
		// other searches.
		searchPage.resultMode = "mafatihSearch"; 
		return null;
	}

	protected void showLengthFilterResults(Void input){
		// This calls AsyncTask's own onPostExecute, not this class's override, which avoids
		// calling back into this method.
		super.onPostExecute(input);
		searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
		searchPage.resultsList.setOnItemClickListener(searchPage.itemClickListener);
		progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return searchWithLengthFilter(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showLengthFilterResults(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.setMessage("\tLoading...");
		progressDialog.setTitle(ArabicText.reshape("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06A9\u0646\u06CC\u062F"));
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
