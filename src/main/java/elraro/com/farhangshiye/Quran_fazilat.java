/*
 * Builds a screen that lists titles read from one database column, sorted by another, between a
 * header bar and a footer bar. onCreate does all the work in one pass: it sizes the bars from the
 * DisplayHelper screen figures, places image buttons in them, runs the query, fills titles and
 * hands it to a VerseAdapter on the list. Button clicks and list taps go to listener objects that
 * are given this activity, and the hardware back key is sent through the footer back button.
 * onStop drops the background and back-button drawables and onRestart sets them again, so the two
 * methods must stay in step.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.arabic.ArabicText;

public class Quran_fazilat extends Activity{		
	
	/**
	 * Instance from DisplayHelper.getInstance() that supplies the screen measures, fonts, cached
	 * background and the table and column names used in onCreate.
	 */
	DisplayHelper settings = DisplayHelper.getInstance();
	Context context = this;
	int position = 0;			
	SQLiteDatabase database;
	FarhangDatabaseHelper dbHelper;					
	
	private LinearLayout rootLayout;
	private Bitmap backgroundBitmap;
	
	ListView listView;		
	RelativeLayout headerLayout,footerLayout;		
	TextView headerText;
	ImageView backButton,settingsButton,homeButton,searchButton;							
	
	String[] titles;
	String[] subtitles;
	String[] numbers;		
	String[] ids;		
	
	VerseAdapter adapter;		
	
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	
	/**
	 * Created with this activity during construction, before onCreate runs, so it already exists
	 * when backButton is set up.
	 */
	private View.OnClickListener backClickListener = new FazilatBackListener(this);
	
	AdapterView.OnItemClickListener itemClickListener = new FazilatItemClickListener(this);
		
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reading_page);  
        
        // Set background drawable from cache
        this.rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
        rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
                
        // Configures header layout       
        headerLayout = (RelativeLayout) findViewById(R.id.Reading_header);
        // Both bars take the base width and a height of lineLimit/11.607 truncated, so lineLimit
        // 1280 gives 110 px.
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    headerLayout.setBackgroundResource(R.drawable.header_main);
	    
	    // Configures footer layout
	    footerLayout = (RelativeLayout) findViewById(R.id.Reading_footer);        
	    footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    footerLayout.setBackgroundResource(R.drawable.footer_main);
	    
	    // Configures header text view	 
	   	headerText = (TextView)findViewById(R.id.headerTextReading);
	   	headerText.setText(ArabicText.reshape("فضیلت سوره ها"));		   	
	   	headerText.setTypeface(settings.loadTypeface(context, 5));
	   	headerText.setTextSize(settings.computeFontSize(context, 5));	
	   	RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
	    // Leaves room for three icons of one unit each plus 1 px, where unit is lineLimit/12.206
	    // truncated: lineLimit 1280 gives unit 104, so the text gets baseSize − 313.
	    headerLayoutParams.width  = settings.getBaseSize() - (((int) (settings.getLineLimit() / 12.206) * 3) + 1);
	    headerText.setLayoutParams(headerLayoutParams);    
	    
	    // Configures back button
			backButton = new ImageView(this);
			// Width is multiplied before the cast, so it is not a whole number of units: lineLimit
			// 1280 gives 324 × 104.
			RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
											(int) ((settings.getLineLimit() / 12.206) * 3.092),
											(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = 0;	
			// Bar height minus unit as top margin sets the button on the bottom edge of the
			// footer; 110 − 104 gives 6.
			btnParams.topMargin = (int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206));
			backButton.setImageResource(R.drawable.back_btn);   
			backButton.setOnClickListener(backClickListener);
			footerLayout.addView(backButton, btnParams);	
			
			// Configures home button
			homeButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = 0;			
			// Half that gap centres each header icon vertically: (110 − 104) / 2 = 3.
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			homeButton.setImageResource(R.drawable.home_btn);   
			homeButton.setOnClickListener(new FazilatCloseListener(this));
			headerLayout.addView(homeButton, btnParams);
			
			// Configures settings button
			settingsButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			// Header icons sit in a row from the left edge, each one unit plus 1 px further along:
			// 0, 105 and 209 for unit 104.
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206)) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			settingsButton.setImageResource(R.drawable.settings_ico);   
			settingsButton.setOnClickListener(new FazilatSettingsListener(this));
			headerLayout.addView(settingsButton, btnParams);
			
			// Configures search button
			searchButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206) * 2) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			searchButton.setImageResource(R.drawable.search_ico);   
			searchButton.setOnClickListener(new FazilatSearchListener(this));
			headerLayout.addView(searchButton, btnParams);
					
			// Configures list view
			listView = (ListView) findViewById(R.id.listViewReadingPage);		
								
			/** Fetching values from database */			
			dbHelper = new FarhangDatabaseHelper(context);
			try{				
				database = dbHelper.getReadableDatabase();
				// Table and column names are joined straight into the SQL text, so they must be
				// plain identifiers.
				String query = "select "+settings.fazilatSurahNameColumn+"" +
						" from "+settings.fazilatTable+" order by "+settings.fazilatOrderColumn+"";
				
				Cursor c = database.rawQuery(query, null);
				
				// The array length is the row count, so each row fills one slot and i never passes
				// the end; with zero rows moveToFirst returns false and the array stays empty.
				titles = new String[c.getCount()];				
				
				int i = 0;
				if (c.moveToFirst()) {
					do {
						String title =c.getString(0);
						
						titles[i] = title;
						
						i++;
						
					} while (c.moveToNext());
					
					c.close();
					database.close();
				}
				
				settings.text = "fehrest";												
				// Only titles is filled in this activity; the other three arrays are passed to the
				// adapter as they stand.
				adapter = new VerseAdapter(this,titles,subtitles,ids,numbers);
				settings.setEnabled(true);
				listView.setAdapter(adapter);	
				listView.setOnItemClickListener(itemClickListener);							
				
				position = 0;
					
			}catch(Exception e){					
					
			}		
	
    }
		
	/**
	 * Runs when an activity started for a result returns, and only sets the slide animation for
	 * that return.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Slide animation
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean handled = false;
	    // The back key acts as a tap on the footer back button, so both run the same listener, and
	    // is reported handled; any other key goes to the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK) { 
	    	backButton.performClick();	    	   
	        handled = true;
	    }
	    if (!handled) {
	        handled = super.onKeyDown(keyCode, event);
	    }
	    return handled;
	}
	
	@Override
	protected void onDestroy() {	
		super.onDestroy();
		if(backgroundBitmap != null) 
			backgroundBitmap.recycle();
	}

	@Override
	protected void onPause() {		
		super.onPause();	
	}

	@Override
	protected void onRestart() {
		super.onRestart();	
		// Restores what onStop cleared, wrapping whatever bitmap the cache holds at this moment in
		// a new drawable.
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}		

	@Override
	protected void onStop() {	
		super.onStop();		
		// Drops the background and back-button images while the screen is hidden; each view
		// cleared here has to be set again in onRestart or it comes back blank.
		rootLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
	
}
