/*
 * Lists the distinct values of one column from a table that, like the header title, is picked by
 * settings.getCurrentFont(), between a header and a footer bar. onCreate creates the database
 * helper first, then lays out the bars and their image buttons from the DisplayHelper screen
 * measures, runs one grouped query and hands the resulting titles to a VerseAdapter. List taps and
 * the buttons go to listener objects given this activity, and the back key is sent through the
 * footer back button. onStop clears drawables that onRestart must set again.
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

public class Resale_ReadingPage extends Activity{		
	
	TextView headerText;
	/**
	 * DisplayHelper.getInstance() result; besides screen measures and fonts it holds the titles
	 * and tableNames arrays, both indexed below by getCurrentFont().
	 */
	DisplayHelper settings = DisplayHelper.getInstance();
	String sectionName = null;
	String sectionKey = null;
	Context context = this;
	/**
	 * Boxed, so it holds null before any assignment; onCreate sets 0 at the end of the try block.
	 */
	Integer position;
	SQLiteDatabase database;
	FarhangDatabaseHelper dbHelper;						
	
	private LinearLayout rootLayout;
	private Bitmap backgroundBitmap;
	
	ListView listView;		
	RelativeLayout headerLayout,footerLayout;	
	ImageView backButton,settingsButton,homeButton,searchButton;						
	
	String[] titles;
	String[] subtitles;
	String[] numbers;		
	String[] ids;	
	
	VerseAdapter adapter;		
	
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	
	private View.OnClickListener backClickListener = new ReadingPageNavListener(this);
	
	AdapterView.OnItemClickListener itemClickListener = new ReadingPageItemClickListener(this);
	
		
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reading_page);        
        
        dbHelper = new FarhangDatabaseHelper(this);
        
        // Set background drawable from cache
        this.rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
        rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
                
        // Configures header layout       
        headerLayout = (RelativeLayout) findViewById(R.id.Reading_header);
        // Bar height is lineLimit/11.607 truncated to int; for lineLimit 1600 that is 137 px,
        // across the full base width.
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    headerLayout.setBackgroundResource(R.drawable.header_main);
	    
	    // Configures footer layout
	    footerLayout = (RelativeLayout) findViewById(R.id.Reading_footer);        
	    footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    footerLayout.setBackgroundResource(R.drawable.footer_main);
	    
	    // Configures header text view
	   	
	   	headerText = (TextView)findViewById(R.id.headerTextReading);
	   	// The same index picks the header title here and the table name in the query, so title and
	   	// table come from the same slot.
	   	headerText.setText(ArabicText.reshape(settings.titles[settings.getCurrentFont()]));		   	
	   	headerText.setTypeface(settings.loadTypeface(context, 5));
	   	headerText.setTextSize(settings.computeFontSize(context, 5));	
	   	RelativeLayout.LayoutParams headerLayoutParams = 
	   			(RelativeLayout.LayoutParams) headerText.getLayoutParams();
	    // Subtracts three icon units plus 1 px; with lineLimit 1600 the unit is (int)(1600/12.206)
	    // = 131, so the text gets baseSize − 394.
	    headerLayoutParams.width  = settings.getBaseSize() - (((int) (settings.getLineLimit() / 12.206) * 3) + 1);
	    headerText.setLayoutParams(headerLayoutParams);    
	    
	    // Configures back button
			backButton = new ImageView(this);
			// Back button is one unit tall and 3.092 units wide, cast after multiplying: 131.08 ×
			// 3.092 gives 405.
			RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
											(int) ((settings.getLineLimit() / 12.206) * 3.092),
											(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = 0;	
			// 137 − 131 = 6 px top margin, which puts the button flush with the footer's bottom
			// edge.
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
			// Half the gap, here 3 px, centres the header icons vertically.
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			homeButton.setImageResource(R.drawable.home_btn);   
			homeButton.setOnClickListener(new ReadingPageExitListener(this));
			headerLayout.addView(homeButton, btnParams);
			
			// Configures settings button
			settingsButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			// Each next icon starts one unit plus 1 px further right: 132 for settings and 263 for
			// search with unit 131.
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206)) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			settingsButton.setImageResource(R.drawable.settings_ico);   
			settingsButton.setOnClickListener(new ReadingPageActionListener(this));
			headerLayout.addView(settingsButton, btnParams);
			
			// Configures search button
			searchButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206) * 2) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			searchButton.setImageResource(R.drawable.search_ico);   
			searchButton.setOnClickListener(new ReadingPageSearchListener(this));
			headerLayout.addView(searchButton, btnParams);
					
			// Configures list view
			listView = (ListView) findViewById(R.id.listViewReadingPage);		
								
			/** Fetching values from database */			
			try{
				/** Preparing for reading data from database */		
				database = dbHelper.getReadableDatabase();										
				// group by returns one row per distinct value of the column, so a value repeated
				// across many rows is listed once.
				String query = "select "+settings.rulingChapterColumn+""+									
				" from "+settings.tableNames[settings.getCurrentFont()]+""+
				" group by "+settings.rulingChapterColumn+" order by _id";
				
				Cursor c = database.rawQuery(query, null);
				
				// Sized from the row count, so the loop fills every slot exactly once; an empty
				// result leaves a zero-length array.
				titles = new String[c.getCount()];				
				
				int i = 0;
				if (c.moveToFirst()) {
					do {
						String title =c.getString(0);
						
						titles[i] = title;
						
						i++;
						
					} while (c.moveToNext());
				}
				// Cursor and database are closed after the read whether or not any row came back.
				c.close();
				database.close();
				
				// settings.text and setEnabled change the shared DisplayHelper before the adapter
				// is built and attached; only titles carries data here.
				settings.text = "fehrest";												
				adapter = new VerseAdapter(this,titles,subtitles,ids,numbers);
				settings.setEnabled(true);
				listView.setAdapter(adapter);	
				listView.setOnItemClickListener(itemClickListener);							
				
				position = 0;
					
			}catch(Exception e){					
					
			}
	
    }
		
	/**
	 * Called when a screen started for a result returns; it only sets the slide animation.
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
	    // Back key acts as a tap on the footer back button and is consumed; other keys fall
	    // through to Activity.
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
		if(backgroundBitmap != null) backgroundBitmap.recycle();
	}

	@Override
	protected void onPause() {		
		super.onPause();		
	}

	@Override
	protected void onRestart() {
		super.onRestart();	
		// Re-applies each drawable onStop removed, taking the bitmap currently in the cache.
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}		

	@Override
	protected void onStop() {	
		super.onStop();		
		// While hidden these views hold no images; a view added to this list must also be restored
		// in onRestart.
		rootLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
	
}
