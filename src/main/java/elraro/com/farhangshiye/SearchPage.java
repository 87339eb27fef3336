/*
 * Builds a search screen whose header holds a label, home and settings icons and a category
 * spinner, and whose footer holds a back button, all sized from DisplayHelper measurements. The
 * starting category comes from the launching intent. Clicks on search, back, home and settings,
 * and spinner selections, are handed to separate listener objects that receive this activity, so
 * they can act on its fields. A hardware back press is routed through the footer back button's
 * click. Background and back-button drawables are dropped in onStop and set again in onRestart.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
	VerseAdapter resultsAdapter;
	Spinner categorySpinner;
	EditText searchEditText;
	FarhangDatabaseHelper searchHelper;
	SQLiteDatabase database;
	String[] pageNames,pageTitles,pageBodies,pageLabels,pageHints;
	DisplayHelper displayHelper = DisplayHelper.getInstance();
	int pageIndex = 0,searchCategory = 0;
	/**
	 * Entries match spinner positions by index, and the searchCat extra selects one by index, so
	 * it must lie between 0 and 7. onCreate reshapes these strings in place, once per activity
	 * instance.
	 */
	String[] categoryNames = {"قرآن کریم(متن عربی و ترجمه)","توضیح المسائل(تمام مراجع)","فضیلت سوره ها","نهج البلاغه","مفاتیح الجنان","حلیة المتقین","کتاب الخصال","صحیفه سجادیه"};
	String resultMode = "";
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
		// Header height is getLineLimit()/11.607 truncated; with a limit of 1280 that is 110
		// pixels. The footer below uses the same height.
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
		// Leaves room for three icon widths plus one pixel. The cast truncates before multiplying,
		// so with a limit of 1280 the icon is 104 pixels and the text is getBaseSize() minus 313.
		textParams.width = displayHelper.getBaseSize() - ((int)(displayHelper.getLineLimit()/12.206)*3+1);
		headerText.setLayoutParams(textParams);
		
		// Configure back button appearance
		backButton = new ImageView(this);
		// The back button is about 3.092 icon widths wide and one icon high; with a limit of 1280
		// that is 324 by 104 pixels.
		RelativeLayout.LayoutParams backButtonLP = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206*3.092),(int) (displayHelper.getLineLimit()/12.206));
		backButtonLP.leftMargin = 0;
		// Footer height minus icon height puts the button against the footer's bottom edge: 110
		// minus 104 gives 6.
		backButtonLP.topMargin = (int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206);
		
		backButton.setImageResource(R.drawable.back_btn);
		backButton.setOnClickListener(backClickListener);
		footerLayout.addView(backButton,backButtonLP);
		
		// Configure home button appearance
		homeButton = new ImageView(this);
		RelativeLayout.LayoutParams homeButtonLP = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206),(int) (displayHelper.getLineLimit()/12.206));
		homeButtonLP.leftMargin = 0;
		homeButtonLP.topMargin = ((int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206))/2; //Center icon
		
		homeButton.setImageResource(R.drawable.home_btn);
		homeButton.setOnClickListener(new SearchPageExitListener(this));
		headerLayout.addView(homeButton,homeButtonLP);
		
		// Configure settings button appearance
		settingsButton = new ImageView(this);
		RelativeLayout.LayoutParams settingsButtonLP = new RelativeLayout.LayoutParams((int) (displayHelper.getLineLimit()/12.206),(int) (displayHelper.getLineLimit()/12.206));
		// One icon width plus one pixel places settings just right of the home icon, which sits at
		// the left edge.
		settingsButtonLP.leftMargin = (int) (displayHelper.getLineLimit()/12.206)+1;
		settingsButtonLP.topMargin = ((int) (displayHelper.getLineLimit()/11.607)- (int) (displayHelper.getLineLimit()/12.206))/2; //Center icon
		
		settingsButton.setImageResource(R.drawable.settings_ico);
		settingsButton.setOnClickListener(new SettingsClickListener(this));
		headerLayout.addView(settingsButton,settingsButtonLP);
		
		
		
		// If the extra is missing, the first category is used.
		searchCategory = getIntent().getIntExtra("searchCat", 0);
		
		// Reshape category names
		for(int i=0;i<categoryNames.length;i++)
		{
			categoryNames[i]= ArabicText.reshape(categoryNames[i]);
		}
		
		// Configure category spinner
		categorySpinner = (Spinner) findViewById(R.id.spinnerSearch);
		ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(context, 
				android.R.layout.simple_spinner_item,categoryNames);
		categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		categorySpinner.setAdapter(categoryAdapter);
		categorySpinner.setSelection(searchCategory);
		
		
		categorySpinner.setOnItemSelectedListener(new CategorySelectListener(this));
		
		// Configure searching edit text field
		searchEditText = (EditText) findViewById(R.id.editTextSearch);
		LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(searchEditText.getLayoutParams());
		// Subtracts the same 96 pixels used below as the search button's fixed width.
		editParams.width = displayHelper.getBaseSize() - 96;
		searchEditText.setLayoutParams(editParams);
		
		// Configure search button
		beginSearchButton = (ImageView) findViewById(R.id.beginSearchButton);
		LinearLayout.LayoutParams beginSearchButtonLP = new LinearLayout.LayoutParams(96,96);
		beginSearchButton.setLayoutParams(beginSearchButtonLP);
		beginSearchButton.setOnClickListener(searchClickListener);
		
		resultsList = (ListView) findViewById(R.id.listViewSearchPage);
		// Only the helper is created here; this method opens no database.
		searchHelper = new FarhangDatabaseHelper(SearchPage.this);
	}
	
	/**
	 * Field initializers run when the activity object is constructed, before onCreate. These
	 * listeners therefore receive the activity while its views are still null, and they are
	 * attached to views only inside onCreate.
	 */
	private View.OnClickListener backClickListener = new SearchPageNavListener(this);

	AdapterView.OnItemClickListener itemClickListener = new SearchPageItemClickListener(this);

	private View.OnClickListener searchClickListener = new SearchPageSubmitListener(this);
  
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
		
		return eventConsumed || super.onKeyDown(keyCode, event);
	}
  
  @Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Restores what onStop cleared, before the activity becomes visible again. Each call wraps
		// the helper's cached bitmap in a new drawable.
		pageLayout.setBackgroundDrawable(new BitmapDrawable(displayHelper.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}
	
  
  @Override
	protected void onStop() {
		super.onStop();
		
		// Drops drawable references while the activity is hidden. Only these four are cleared, and
		// onRestart restores the same four.
		pageLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
  
}
