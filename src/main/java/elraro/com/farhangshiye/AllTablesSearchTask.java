/*
 * Searches every table named in displayHelper.tableNames for the text in searchPage.lastQuery and
 * merges the matches into the shared SearchPage arrays and adapter. onPreExecute shows a progress
 * dialog that cannot be cancelled, doInBackground runs searchAllTables, and onPostExecute gives
 * the prepared adapter and click listener to resultsList and closes the dialog. The results travel
 * through SearchPage fields, not through the AsyncTask result. AsyncTask runs onPostExecute only
 * after doInBackground returns, so resultsAdapter is always built before showAllTablesResults
 * reads it.
 */
package elraro.com.farhangshiye;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;

import app.arabic.ArabicText;

import java.util.ArrayList;
import java.util.List;

class AllTablesSearchTask extends AsyncTask<Void, Void, Void> {
	final SearchPage searchPage;
	ProgressDialog progressDialog;
	
	AllTablesSearchTask(SearchPage input) {
		this.searchPage = input;
		// The dialog is built against the SearchPage activity, so onPreExecute shows it and
		// showAllTablesResults later dismisses the same instance.
		progressDialog = new ProgressDialog(searchPage);
	}
	
	protected Void searchAllTables(Void... none){
		int iterator=0;
		int position=0;
		List<String> itemLabels = new ArrayList<String>();
		List<String> itemValues = new ArrayList<String>();
		List<String> itemTitles = new ArrayList<String>();
		Cursor resultsCursor = null;
		try {
			searchPage.database = searchPage.searchHelper.getReadableDatabase();
			// The query is wrapped in % so LIKE finds it anywhere in a column. For the query "ab"
			// the pattern is "%ab%". The pattern is bound four times below, once for each ? in the
			// SQL.
			String likePattern = "%" + searchPage.lastQuery + "%";
			
			// position indexes tableNames and titles together, so titles needs at least as many
			// entries as tableNames.
			while (searchPage.displayHelper.tableNames.length > position) {
				resultsCursor = searchPage.database.rawQuery("select " + searchPage.displayHelper.rulingChapterColumn + "," + searchPage.displayHelper.rulingSectionColumn
						+ "," + searchPage.displayHelper.rulingSubsectionColumn + "," + searchPage.displayHelper.rulingNumberColumn + "," + searchPage.displayHelper.rulingTextColumn +
						" from " + searchPage.displayHelper.tableNames[position] + " where " + searchPage.displayHelper.rulingTextColumn + " like ?" +
						" or " + searchPage.displayHelper.rulingChapterColumn + " like ? or " + searchPage.displayHelper.rulingSectionColumn
						+ " like ? or " + searchPage.displayHelper.rulingSubsectionColumn + " like ?",
						new String[] {likePattern, likePattern, likePattern, likePattern});

				// Rows are read in cursor order within each table. The merged results are
				// therefore grouped by table, in tableNames order.
				if (resultsCursor.moveToFirst()) {
					while (true) {
						try {
							// Column 2 is the subsection, and the label drops that part when it is
							// empty. Example: title "T", chapter "a", section "b", empty
							// subsection and number 7 give "T-a-b-" followed by the fixed prefix
							// and 7.
							if (resultsCursor.getString(2).length() > 0) {
								itemLabels.add(String.valueOf(searchPage.displayHelper.titles[position]) + "-"
										+ resultsCursor.getString(0) + "-"
										+ resultsCursor.getString(1) + "-" + resultsCursor.getString(2) + "-"
										+ "\u0645\u0633\u0626\u0644\u0647" + resultsCursor.getInt(3));
							} else {
								itemLabels.add(String.valueOf(searchPage.displayHelper.titles[position]) + "-"
										+ resultsCursor.getString(0) + "-"
										+ resultsCursor.getString(1) + "-"
										+ "\u0645\u0633\u0626\u0644\u0647" + resultsCursor.getInt(3));
							}
							String pageTitle = "\u0645\u0633\u0626\u0644\u0647"+ resultsCursor.getInt(3) + ":";
							itemTitles.add(pageTitle);
							itemValues.add(resultsCursor.getString(4));
						} catch (Exception e) {
							break;
						}
						if (!resultsCursor.moveToNext()) {
							break;
						}
					}
				}
				resultsCursor.close();
				position++;
			}
			searchPage.database.close();

			// All three lists get one entry per row, so their sizes match and a single index
			// copies them into the arrays.
			if (itemLabels.size() > 0) {
				searchPage.pageLabels = new String[itemLabels.size()];
				searchPage.pageTitles = new String[itemValues.size()];
				searchPage.pageBodies = new String[itemTitles.size()];
				iterator = 0;
				while (iterator < itemLabels.size()) {
					searchPage.pageLabels[iterator] = itemLabels.get(iterator);
					searchPage.pageTitles[iterator] = itemTitles.get(iterator);
					searchPage.pageBodies[iterator] = itemValues.get(iterator);
					iterator++;
				}
				searchPage.displayHelper.setEnabled(true);
			} else {
				// With no matches, pageLabels holds only the fixed message and the display helper
				// is disabled.
				searchPage.pageLabels = new String[1];
				searchPage.pageLabels[0] = "\u062C\u0633\u062A\u062C\u0648\u06CC \u0634\u0645\u0627 \u0646\u062A\u06CC\u062C\u0647 \u0627\u06CC \u0646\u062F\u0627\u0634\u062A";
				searchPage.displayHelper.setEnabled(false);
			}
			searchPage.displayHelper.text = "fehrest";
			searchPage.resultsAdapter = new VerseAdapter(searchPage, searchPage.pageLabels, searchPage.pageBodies, searchPage.pageHints, searchPage.pageNames);
			searchPage.pageIndex = 0;
			searchPage.resultMode = "quran";
		} catch (Exception e) {
			searchPage.pageLabels = new String[1];
			searchPage.pageLabels[0] = "\u062e\u0637\u0627: \u062a\u0639\u062f\u0627\u062f \u0646\u062a\u0627\u06cc\u062c \u0628\u06cc\u0634 \u0627\u0632 \u062d\u062f \u0632\u06cc\u0627\u062f \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u0628\u0627 \u06a9\u0644\u0645\u0627\u062a \u0645\u0634\u062e\u0635 \u062a\u0631\u06cc \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f";
			searchPage.displayHelper.setEnabled(false);
			searchPage.displayHelper.text = "fehrest";
			searchPage.resultsAdapter = new VerseAdapter(searchPage, searchPage.pageLabels, searchPage.pageBodies, searchPage.pageHints, searchPage.pageNames);
			searchPage.pageIndex = 0;
		}
		return null;
	}

	protected void showAllTablesResults(Void input){
		// This calls AsyncTask's own onPostExecute, not this class's override, so it does not loop
		// back into showAllTablesResults.
		super.onPostExecute(input);
		searchPage.resultsList.setAdapter(searchPage.resultsAdapter);
		searchPage.resultsList.setOnItemClickListener(searchPage.itemClickListener);
		progressDialog.dismiss();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return searchAllTables(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showAllTablesResults(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog.setMessage("\tLoading...");
		progressDialog.setTitle(ArabicText.reshape("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06A9\u0646\u06CC\u062f"));
		// With cancelling turned off, the dialog stays up until showAllTablesResults dismisses it
		// once the search has finished.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
}
