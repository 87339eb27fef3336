/*
 * Searches the nahj table for lastQuery in the heading or body column and builds three arrays per
 * match: a label from the row's type and _id, a body from the heading and body, and a title from
 * the translated heading and body. As in the other search tasks, a progress dialog that cannot be
 * cancelled covers the background query, then onPostExecute sets the adapter and click listener on
 * resultsList. It leaves resultMode as "quran".
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

class NahjSearchTask extends AsyncTask<Void, Void, Void> {
	final SearchPage searchPage;
	ProgressDialog progressDialog;
	
	NahjSearchTask(SearchPage input) {
		this.searchPage = input;
		progressDialog = new ProgressDialog(searchPage);
	}
	
	protected Void searchNahj(Void... none){
		int iterator = 0;
		String pageTitle = "";
		try{
			searchPage.database = searchPage.searchHelper.getReadableDatabase();
			//query using entered text
			String likePattern = "%" + searchPage.lastQuery + "%";
			// The translated columns and _id are selected but not searched, so a match depends
			// only on the heading and body columns.
			Cursor resultsCursor = searchPage.database.rawQuery("select " + searchPage.displayHelper.nahjHeadingColumn + "," + searchPage.displayHelper.nahjBodyColumn
					+ "," + searchPage.displayHelper.nahjTypeColumn + "," + searchPage.displayHelper.nahjTranslatedHeadingColumn + "," + searchPage.displayHelper.nahjTranslatedBodyColumn
					+ ",_id from " + searchPage.displayHelper.nahjTable + " where " + searchPage.displayHelper.nahjHeadingColumn + " like ?"
					+ " or " + searchPage.displayHelper.nahjBodyColumn + " like ?", new String[] {likePattern, likePattern});
			if (resultsCursor.getCount()>0) {
				searchPage.pageTitles = new String[resultsCursor.getCount()];
				searchPage.pageBodies = new String[resultsCursor.getCount()];
				searchPage.pageLabels = new String[resultsCursor.getCount()];
				// label per type value 1..3
				String lblHelper[] = {"\u062E\u0637\u0628\u0647 \u0647\u0627",
						"\u0646\u0627\u0645\u0647 \u0647\u0627",
						"\u062D\u06A9\u0645\u062A \u0647\u0627"};
				if (resultsCursor.moveToFirst()){
					while (true) {
						// The type in column 2 is shifted down by one to index lblHelper, so types
						// 1, 2 and 3 map to entries 0, 1 and 2. Any other type throws, which ends
						// the loop through the catch below. _id, at column 5, is appended as the
						// number.
						searchPage.pageLabels[iterator] = lblHelper[resultsCursor.getInt(2)-1] +
								" \u0634\u0645\u0627\u0631\u0647 " + resultsCursor.getInt(5);
						pageTitle = resultsCursor.getString(0) + "\n" + resultsCursor.getString(1);
						
						// strip up to three leading spaces
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						// With _id 12, heading "  x" and body "y", the two stripped spaces leave
						// "x\ny", and this line makes it "12- x\ny".
						pageTitle = resultsCursor.getInt(5) +"- "+ pageTitle;
						searchPage.pageBodies[iterator] = pageTitle;
						// pageTitle is reused for the translated pair, which is trimmed and
						// numbered the same way and then stored in pageTitles.
						pageTitle = resultsCursor.getString(3) + "\n" + resultsCursor.getString(4);
						
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						if (pageTitle.startsWith(" ")){
							pageTitle = pageTitle.substring(1, pageTitle.length());
						}
						pageTitle = resultsCursor.getInt(5) +"- "+ pageTitle;
						searchPage.pageTitles[iterator] = pageTitle;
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
		searchPage.resultMode = "quran";
		return null;
	}

	protected void showNahjResults(Void input){
		// This calls AsyncTask's own onPostExecute, not this class's override, which avoids
		// calling back into this method.
		super.onPostExecute(input);
		searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
		searchPage.resultsList.setOnItemClickListener(searchPage.itemClickListener);
		progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return searchNahj(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showNahjResults(result);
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
