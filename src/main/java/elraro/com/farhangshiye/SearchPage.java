package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import app.arabic.ArabicText;

public class SearchPage extends Activity
{
	Context context = this;
	private LinearLayout pageLayout;
	RelativeLayout headerLayout,footerLayout;
	TextView headerText;
	ImageView backButton,homeButton,settingsButton,beginSearchButton;
	ListView resultsList;
	VerseAdapter themeHelper;
	Spinner categorySpinner;
	EditText searchEditText;
	FarhangDatabaseHelper searchHelper;
	SQLiteDatabase database;
	String[] pageNames,pageTitles,pageBodies,pageLabels,pageHints;
	DisplayHelper displayHelper = DisplayHelper.getInstance();
	int pageIndex = 0,searchCategory = 0;
	String[] categoryNames = {"قرآن کریم(متن عربی و ترجمه)","توضیح المسائل(تمام مراجع)","فضیلت سوره ها","نهج البلاغه","مفاتیح الجنان","حلیة المتقین","کتاب الخصال","صحیفه سجادیه"};
	String queryText = "";
	int startIndex=0,endIndex=0;
	String lastQuery ="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search_layout);
		
		// Link background layout of search page
		pageLayout = (LinearLayout) findViewById(R.id.searchPage_layout);
		pageLayout.setBackgroundDrawable(new BitmapDrawable(displayHelper.cachedBitmap));
		
		// Customize search page header (color, height, etc.)
		headerLayout = (RelativeLayout) findViewById(R.id.search_header);
		// The header and footer heights are the line limit divided by 11.607. Buttons are the line
		// limit divided by 12.206, so a bar is a little taller than a button. For example, with a
		// line limit of 1200, the bar is 103 and a button is 98.
		headerLayout.setLayoutParams(new LinearLayout.LayoutParams(displayHelper.getBaseSize(),(int) (displayHelper.getLineLimit()/11.607)));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		
		// Customize search page footer (color, height, etc.)
		footerLayout = (RelativeLayout) findViewById(R.id.search_footer);
		footerLayout.setLayoutParams(new LinearLayout.LayoutParams(displayHelper.getBaseSize(),(int) (displayHelper.getLineLimit()/11.607)));
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		
		headerText = (TextView) findViewById(R.id.headerTextSearch);
		headerText.setText(ArabicText.reshape("جستجو در:"));
		headerText.setTypeface(displayHelper.loadTypeface(context, 5));
		headerText.setTextSize(displayHelper.computeFontSize(context, 5));
		RelativeLayout.LayoutParams textParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
		// The header text width leaves room for three button widths plus 1 pixel, taken from the
		// base size.
		textParams.width = displayHelper.getBaseSize() - ((int)(displayHelper.getLineLimit()/12.206)*3+1);
		headerText.setLayoutParams(textParams);
		
		// Configure back button appearance
		backButton = new ImageView(this);
		// The back button is 3.092 button-units wide and one unit tall.
		RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206*3.092),(int) (displayHelper.getLineLimit()/12.206));
		layoutParam1.leftMargin = 0;
		// The top margin is bar height minus button height, which pushes the back button to the
		// bottom of the footer. Using the numbers above, that is 103 - 98 = 5.
		layoutParam1.topMargin = (int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206);
		
		backButton.setImageResource(R.drawable.back_btn);
		backButton.setOnClickListener(backClickListener);
		footerLayout.addView(backButton,layoutParam1);
		
		// Configure home button appearance
		homeButton = new ImageView(this);
		RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206),(int) (displayHelper.getLineLimit()/12.206));
		layoutParam2.leftMargin = 0;
		layoutParam2.topMargin = ((int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206))/2; //Center icon
		
		homeButton.setImageResource(R.drawable.home_btn);
		homeButton.setOnClickListener(new ImageView.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  
				  // Show main page and close all reading/search pages
					Intent toMainScreen = new Intent(SearchPage.this,MainPage.class);
					// FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above an existing
					// MainPage. finish() then closes this page as well.
					toMainScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(toMainScreen);
					finish();
			  }
			});
		headerLayout.addView(homeButton,layoutParam2);
		
		// Configure settings button appearance
		settingsButton = new ImageView(this);
		RelativeLayout.LayoutParams layoutParam3 = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206),(int) (displayHelper.getLineLimit()/12.206));
		// The left margin is one button width plus 1 pixel, which places the settings icon just
		// right of the home icon.
		layoutParam3.leftMargin = (int) (displayHelper.getLineLimit()/12.206)+1;
		layoutParam3.topMargin = ((int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206))/2; //Center icon
		
		settingsButton.setImageResource(R.drawable.settings_ico);
		settingsButton.setOnClickListener(new ImageView.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  Intent toSettings = new Intent(SearchPage.this,SettingsPage.class);
				  startActivity(toSettings);
			  }
			});
		headerLayout.addView(settingsButton,layoutParam3);
		
		
		
		// The caller's "searchCat" picks the starting spinner entry. With no extra given, it falls
		// back to 0, the first category.
		searchCategory = getIntent().getIntExtra("searchCat", 0);
		
		// Reshape category names
		for(int i=0;i<categoryNames.length;i++)
		{
			// The names are reshaped in place before the adapter is built, so the spinner shows
			// the reshaped text. Spinner positions follow this array order, and searchCategory is
			// compared against these positions.
			categoryNames[i]= ArabicText.reshape(categoryNames[i]);
		}
		
		// Configure category spinner
		categorySpinner = (Spinner) findViewById(R.id.spinnerSearch);
		ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(context, 
				android.R.layout.simple_spinner_item,categoryNames);
		categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);
		categorySpinner.setSelection(searchCategory);
		
		
		categorySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			  @Override
			  public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
			   
				  // The spinner position becomes the category directly, so the switch cases and
				  // the click checks depend on the order of categoryNames.
				  searchCategory = pos;
			  }
			  @Override
			  public void onNothingSelected(AdapterView<?> parent) {
			   
			  }
			});
		
		// Configure searching edit text field
		searchEditText = (EditText) findViewById(R.id.editTextSearch);
		LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(searchEditText.getLayoutParams());
		// 96 pixels are reserved for the 96x96 search button on the same row, so the edit field
		// and the button together fill the base width.
		editParams.width = displayHelper.getBaseSize() - 96;
		searchEditText.setLayoutParams(editParams);
		
		// Configure search button
		beginSearchButton = (ImageView) findViewById(R.id.beginSearchButton);
		LinearLayout.LayoutParams buttonParams2 = new LinearLayout.LayoutParams(96,96);
		beginSearchButton.setLayoutParams(buttonParams2);
		beginSearchButton.setOnClickListener(searchClickListener);
		
		resultsList = (ListView) findViewById(R.id.listViewSearchPage);
		searchHelper = new FarhangDatabaseHelper(SearchPage.this);
	}
	
	private View.OnClickListener backClickListener
    = new View.OnClickListener(){

public void onClick(View v) {
  
  finish();
}};


AdapterView.OnItemClickListener itemClickListener = 
new AdapterView.OnItemClickListener() {
  @Override
  public void onItemClick(AdapterView<?> parent, View view, 
                          int position, long id) {
	  
	  // Only categories 2 and 0 open a detail page, and both read the helper's arrays at the
	  // clicked position, so those arrays must still match the list the adapter shows. Clicks in
	  // other categories do nothing.
	  if(searchCategory==2)
	  {
		  Intent verseIntent = new Intent(SearchPage.this,VerseOfKouran.class);
		  verseIntent.putExtra("pageTitle", searchHelper.titleList[position]);
		  verseIntent.putExtra("pageBody", searchHelper.bodyList[position]);
		  verseIntent.putExtra("pageText", searchHelper.bodyList[position]);
		  verseIntent.putExtra("pageNomre", searchHelper.lableList[position]);
		  verseIntent.putExtra("pageHint", searchHelper.hintList[position]);
		  verseIntent.putExtra("fromSearchList", 2);
		  verseIntent.putExtra("pageOrder", position);
		  startActivity(verseIntent);
	  }
	  else if(searchCategory==0)
	  {
		  Intent verseIntent = new Intent(SearchPage.this,VerseOfKouran.class);
		  verseIntent.putExtra("pageTitle", searchHelper.titleList[position]);
		  verseIntent.putExtra("pageBody", searchHelper.bodyList[position]);
		  verseIntent.putExtra("pageText", searchHelper.bodyList[position]);
		  verseIntent.putExtra("pageNomre", searchHelper.lableList[position]);
		  verseIntent.putExtra("pageHint", searchHelper.hintList[position]);
		  verseIntent.putExtra("fromSearchList", 1);
		  verseIntent.putExtra("pageOrder", position);
		  startActivity(verseIntent);
	  }
	  
  }
};

private View.OnClickListener searchClickListener = new View.OnClickListener() {
    public void onClick(View v) {

    	// The keyboard is hidden before searching so it does not cover the results list.
    	InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); 
  		mgr.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    	
    	switch (searchCategory)
    	{
    		case 0:  // Kouran Page
    			
    			queryText = searchEditText.getText().toString();
    			// The search is skipped when the text matches the previous query, ignoring case,
    			// so a repeated tap keeps the current results. lastQuery is shared by every
    			// category, so switching the spinner and searching the same text again does not
    			// reload.
    			if(!queryText.equalsIgnoreCase(lastQuery))
    			{
	    			// Both handled categories call the same loader with the same arguments, so
	    			// category 2 gets exactly the same result set as category 0; only the
	    			// "fromSearchList" value differs when an item is opened.
	    			searchHelper.loadVerseTexts(SearchPage.this, queryText);
	    			// lastQuery is updated right after the load, before the arrays are read, so a
	    			// later tap with the same text skips all of these steps.
	    			lastQuery = queryText;
	    			pageNames = searchHelper.getNumberArr();
	    			pageTitles = searchHelper.getTitleArr();
	    			pageBodies = searchHelper.getBodyArr();
	    			pageHints = searchHelper.getHintArr();
	    			pageLabels = searchHelper.getLabelArr();
	    			
	    			// The list is hidden while the new adapter and click listener are attached,
	    			// then shown again once both are in place.
	    			resultsList.setVisibility(View.INVISIBLE);
	    			themeHelper = new VerseAdapter(SearchPage.this,pageNames,pageTitles,pageLabels);
	    			resultsList.setAdapter(themeHelper);
	    			resultsList.setOnItemClickListener(itemClickListener);
	    			resultsList.setVisibility(View.VISIBLE);
    			}
    		break;
    		
    		case 1: // Tozih Al Masael
    			
    		break;
    		
    		case 2: // Fazilat Sooreh Ha
    			queryText = searchEditText.getText().toString();
    			if(!queryText.equalsIgnoreCase(lastQuery))
    			{
	    			searchHelper.loadVerseTexts(SearchPage.this, queryText);
	    			lastQuery = queryText;
	    			pageNames = searchHelper.getNumberArr();
	    			pageTitles = searchHelper.getTitleArr();
	    			pageBodies = searchHelper.getBodyArr();
	    			pageHints = searchHelper.getHintArr();
	    			pageLabels = searchHelper.getLabelArr();
	    			
	    			resultsList.setVisibility(View.INVISIBLE);
	    			themeHelper = new VerseAdapter(SearchPage.this,pageNames,pageTitles,pageLabels);
	    			resultsList.setAdapter(themeHelper);
	    			resultsList.setOnItemClickListener(itemClickListener);
	    			resultsList.setVisibility(View.VISIBLE);
    			}
    		break;
    		
    		case 3: // Nahj albalaghe
    			
    		break;
    		
    		case 4: // Mafatih
    			
    		break;
    		
    		case 5: // Haliat
    			
    		break;
    		
    		case 6: // Kitab Al Khasal
    			
    		break;
    		
    		case 7: // Sahifeh Sajjadiehh
    			
    		break;
    	}
    }
  };
  
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
  @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventConsumed = false;
		
		switch(keyCode) {
			case KeyEvent.KEYCODE_BACK:
				eventConsumed = true;
				backButton.performClick();
			break;
		}
		
		// Back is always reported as consumed and routed through backButton's click handler, so
		// the hardware key and the footer button both just finish this page.
		return eventConsumed || super.onKeyDown(keyCode, event);
	}
  
  @Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// This rebuilds the drawables that onStop cleared, using the same sources as onCreate.
		pageLayout.setBackgroundDrawable(new BitmapDrawable(displayHelper.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}
	
  
  @Override
	protected void onStop() {
		super.onStop();
		
		// Backgrounds and the back icon are dropped when the page is no longer visible, and
		// onRestart sets them again. Any new drawable released here has to be restored there too,
		// or it stays blank after returning.
		pageLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
  
}
