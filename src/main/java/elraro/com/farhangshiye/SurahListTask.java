/*
 * Searches the fazilat table for lastQuery in the surah name, virtue or sources column. For each
 * match it builds a list label and a multi-line text holding all six selected columns. Like the
 * other search tasks, it shows a progress dialog that cannot be cancelled, runs the query on the
 * background thread, then sets the adapter and click listener on resultsList. It leaves resultMode
 * as "oneItem".
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

class SurahListTask extends AsyncTask<Void, Void, Void> {
	final SearchPage searchPage;
	ProgressDialog progressDialog;

	SurahListTask(SearchPage input) {
		this.searchPage = input;
		progressDialog = new ProgressDialog(searchPage);
	}

	protected Void loadSurahs(Void... none){
		try{
			searchPage.database = searchPage.searchHelper.getReadableDatabase();
			String likePattern = "%" + searchPage.lastQuery + "%";
			// Three columns are searched with the same "%query%" pattern. Verse count, revelation
			// order and revelation place are selected only for display.
			Cursor resultsCursor = searchPage.database.rawQuery("select " + searchPage.displayHelper.fazilatSurahNameColumn + "," + searchPage.displayHelper.fazilatVirtueColumn
					+ "," + searchPage.displayHelper.fazilatSourcesColumn + "," + searchPage.displayHelper.fazilatVerseCountColumn + "," + searchPage.displayHelper.fazilatRevelationOrderColumn
					+ "," + searchPage.displayHelper.fazilatRevelationPlaceColumn +
					" from " + searchPage.displayHelper.fazilatTable + " where " + searchPage.displayHelper.fazilatSurahNameColumn + " like ?" +
					" or " + searchPage.displayHelper.fazilatVirtueColumn + " like ? or " + searchPage.displayHelper.fazilatSourcesColumn
					+ " like ?", new String[] {likePattern, likePattern, likePattern});
			// The arrays are sized before any rows are read. When the count is zero, the else
			// branch below replaces pageLabels with a single message, and pageTitles stays as an
			// empty array.
			searchPage.pageLabels = new String[resultsCursor.getCount()];
			searchPage.pageTitles = new String[resultsCursor.getCount()];
			searchPage.pageBodies = new String[0]; //pageBodies is left empty
			int counter = 0;
			if (resultsCursor.moveToFirst()) {
				while (true) {
					// The label is a fixed prefix followed by the surah name from column 0.
					searchPage.pageLabels[counter] = "\u0633\u0648\u0631\u0647 " + resultsCursor.getString(0);
					String pageTitle = "";
					// Each line starts with a fixed label. The lines follow the order name, verse
					// count, revelation order, revelation place, virtue and sources, which reads
					// columns 0, 3, 4, 5, 1 and 2 rather than the select order. Only the last line
					// has no trailing newline.
					pageTitle += "\u0646\u0627\u0645 \u0633\u0648\u0631\u0647 : "+resultsCursor.getString(0)+"\n";
					pageTitle += "\u062A\u0639\u062F\u0627\u062F \u0622\u06CC\u0647 : "+resultsCursor.getInt(3)+"\n";
					pageTitle += "\u062A\u0631\u062A\u06CC\u0628 \u0646\u0632\u0648\u0644 : "+resultsCursor.getInt(4)+"\n";
					pageTitle += "\u0645\u062D\u0644 \u0646\u0632\u0648\u0644 : "+resultsCursor.getString(5)+"\n";
					pageTitle += "\u0641\u0636\u06CC\u0644\u062A : "+resultsCursor.getString(1)+"\n";
					pageTitle += "\u0645\u0646\u0627\u0628\u0639 : "+resultsCursor.getString(2);
					searchPage.pageTitles[counter] = pageTitle;
					counter++;
					if (!resultsCursor.moveToNext()) {
						break;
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
		// resultMode is read elsewhere to pick how a tapped row is shown.
		searchPage.resultMode = "oneItem";
		return null;
	}

	protected void showSurahs(Void input){
		// This calls AsyncTask's own onPostExecute, not this class's override, which avoids
		// calling back into this method.
		super.onPostExecute(input);
		searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
		searchPage.resultsList.setOnItemClickListener(searchPage.itemClickListener);
		progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadSurahs(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showSurahs(result);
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
