/*
 * Lists rows of one table that share a fixed parent key, showing each row's title with its _id as
 * subtitle, between a header and a footer bar. onCreate records screen measures, lays out the bars
 * and image buttons from DisplayHelper figures, runs the query into two parallel arrays and
 * attaches a VerseAdapter. Buttons and list taps go to listener objects that receive this
 * activity, and the back key is sent through the footer back button. onStop and onRestart clear
 * and restore the same set of drawables.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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

public class Sahife extends Activity{		
	
	/**
	 * Instance from DisplayHelper.getInstance(); source of the screen measures, fonts, cached
	 * background and the table and column names in the query.
	 */
	DisplayHelper settings = DisplayHelper.getInstance();
	Context context = this;
	int position = 0;				
	SQLiteDatabase database;
	FarhangDatabaseHelper dbHelper;						
	
	private LinearLayout rootLayout;	
	
	ListView listView;		
	RelativeLayout headerLayout,footerLayout;	
	ImageView backButton,settingsButton,homeButton,searchButton;							
	TextView headerText;
	
	String title;
	String[] titles;
	String[] subtitles;
	String[] codes;
	String[] notes;		
	
	/**
	 * Copies of getBaseSize and getLineLimit taken at the start of onCreate; the layout code below
	 * calls the getters directly.
	 */
	int screenWidth,screenHeight;		
	
	VerseAdapter adapter;		
	
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();		
	
	/**
	 * Created with this activity at construction; onKeyDown also reaches it through backButton.
	 */
	private View.OnClickListener backClickListener = new SahifeNavListener(this);
	
	AdapterView.OnItemClickListener itemClickListener = new SahifeItemClickListener(this);
		
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.reading_page);                
        
        screenWidth = settings.getBaseSize();
        screenHeight = settings.getLineLimit();        
        
        // Set background drawable from cache
        this.rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
        rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
                
        // Configures header layout       
        headerLayout = (RelativeLayout) findViewById(R.id.Reading_header);
        // Height is lineLimit/11.607 truncated: lineLimit 800 gives 68 px.
        headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    headerLayout.setBackgroundResource(R.drawable.header_main);
	    
	    // Configures footer layout
	    footerLayout = (RelativeLayout) findViewById(R.id.Reading_footer);        
	    footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
	    footerLayout.setBackgroundResource(R.drawable.footer_main);
	    
	    // Configures header text view	 
	   	headerText = (TextView)findViewById(R.id.headerTextReading);
	   	headerText.setText(ArabicText.reshape("صحیفه سجادیه"));		   	
	   	headerText.setTypeface(settings.loadTypeface(context, 5));
	   	headerText.setTextSize(settings.computeFontSize(context, 5));	
	   	RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
	    // Text width is base width minus three icon units and 1 px; lineLimit 800 gives unit 65,
	    // so the text gets baseSize − 196.
	    headerLayoutParams.width  = settings.getBaseSize() - (((int) (settings.getLineLimit() / 12.206) * 3) + 1);
	    headerText.setLayoutParams(headerLayoutParams);    
	    
	    // Configures back button
			backButton = new ImageView(this);
			// Width 65.54 × 3.092 is truncated once, after the multiply, to 202; height is 65.
			RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(
											(int) ((settings.getLineLimit() / 12.206) * 3.092),
											(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = 0;	
			// 68 − 65 = 3, so the button rests on the bottom edge of the footer.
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
			// Integer division gives (68 − 65) / 2 = 1, so an odd gap leaves the icon one pixel
			// nearer the top.
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			homeButton.setImageResource(R.drawable.home_btn);   
			homeButton.setOnClickListener(new SahifeExitListener(this));
			headerLayout.addView(homeButton, btnParams);
			
			// Configures settings button
			settingsButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			// Second and third icons start at unit + 1 and 2·unit + 1, that is 66 and 131 for unit
			// 65.
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206)) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			settingsButton.setImageResource(R.drawable.settings_ico);   
			settingsButton.setOnClickListener(new SahifeActionListener(this));
			headerLayout.addView(settingsButton, btnParams);
			
			// Configures search button
			searchButton = new ImageView(this);
			btnParams = new RelativeLayout.LayoutParams(
										(int) (settings.getLineLimit() / 12.206),
										(int) (settings.getLineLimit() / 12.206));
			btnParams.leftMargin = ((int) (settings.getLineLimit() / 12.206) * 2) + 1;
			btnParams.topMargin = ((int) (settings.getLineLimit() / 11.607) - ((int) (settings.getLineLimit() / 12.206))) / 2;			
			searchButton.setImageResource(R.drawable.search_ico);   
			searchButton.setOnClickListener(new SahifeSearchListener(this));
			headerLayout.addView(searchButton, btnParams);
					
			// Configures list view
			listView = (ListView) findViewById(R.id.listViewReadingPage);		
								
			/** Fetching values from database */			
			dbHelper = new FarhangDatabaseHelper(context);
			try{				
				database = dbHelper.getReadableDatabase();
				// Only rows whose parent column equals the fixed string literal are read, with _id
				// as the second column; table and column names come from settings and are joined
				// into the SQL text.
				String query = "select "+settings.sahifeTitleColumn+",_id" +
						" from "+settings.sahifeTable+" where "+settings.sahifeParentColumn+" = '"+
						"120121362625"+"'";
				
				Cursor c = database.rawQuery(query, null);
				
				// Both arrays take the row count, so index i stays in step for title and id; zero
				// rows leave both empty.
				titles = new String[c.getCount()];				
				subtitles = new String[c.getCount()];				
				
				int i = 0;
				if (c.moveToFirst()) {
					do {
						String first = c.getString(0);
						// getString on the _id column returns its text form, which becomes the
						// subtitle.
						String second = c.getString(1);
												
						titles[i] = first;
						subtitles[i] = second;
						
						i++;
						
					} while (c.moveToNext());
					
					c.close();
					database.close();
				}
				
				settings.text = "fehrest";												
				// notes and codes fill the adapter's last two slots as they stand; only titles and
				// subtitles are loaded here.
				adapter = new VerseAdapter(this,titles,subtitles,notes,codes);
				settings.setEnabled(true);
				listView.setAdapter(adapter);	
				listView.setOnItemClickListener(itemClickListener);							
				
				position = 0;
					
			}catch(Exception e){					
					
			}		
			
    }
		
	/**
	 * On return from a screen started for a result, only the slide animation is set.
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
	    // The back key triggers the footer back button's listener and is consumed; other keys go
	    // to the default Activity handling.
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
	}

	@Override
	protected void onPause() {		
		super.onPause();	
	}

	@Override
	protected void onRestart() {
		super.onRestart();	
		// Puts back the drawables removed in onStop, wrapping the bitmap the cache holds now.
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}		

	@Override
	protected void onStop() {	
		super.onStop();		
		// Background and back-button images are released while hidden; the home, settings and
		// search icons are left in place, so onRestart does not restore them.
		rootLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
	
}
