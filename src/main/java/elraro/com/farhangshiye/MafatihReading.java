/*
 * Shows one of five fixed sections, chosen by display.selectedIndex, on the same reading_page
 * layout and button bars as Khesal. Sections 0 to 3 load title and _id rows whose parent column
 * equals the section code, giving a list. Section 4 loads a single row by _id with its text and
 * favoriteColumn value, and adds a footer button wired to ToggleTranslationListener. Both paths
 * set mode fields on DisplayHelper before attaching a VerseAdapter and a ResultItemClickListener.
 * onStop and onRestart clear and restore the same drawables as a pair.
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

public class MafatihReading extends Activity{
	
	Context context;
	DisplayHelper display;
	FarhangDatabaseHelper dbHelper;
	SQLiteDatabase database;	
	
	RelativeLayout.LayoutParams layoutParams;
	
	ImageView backButton,homeButton,settingsButton,searchButton,removeButton;
	ListView listView;	
	TextView headerText;
	VerseAdapter adapter;
	private LinearLayout rootLayout;
	private Bitmap bitmap;
	RelativeLayout headerLayout,footerLayout;

	String[] titles;
	String[] subtitles;
	String[] notes;
	String[] extras;
	String[] ids;
	/**
	 * Parallel to sectionCodes: index i gives the header text and code for section i.
	 * display.selectedIndex must be 0 to 4, because it indexes these arrays before the try block.
	 */
	String[] sectionTitles = {"اعمال", "ادعیه", "زیارات", "ملحقات مفاتیح", "حدیث شریف کساء"};
	/**
	 * Codes are spliced unquoted into SQL, as a parent value for sections 0 to 3 and as an _id for
	 * the last one.
	 */
	String[] sectionCodes = {"403" , "402" , "404" , "405" , "406" };

	int screenWidth,screenHeight;
	
	/**
	 * Separate from display.selectedIndex, which is what onCreate reads to pick the section; this
	 * field is only reset to 0 there.
	 */
	int selectedIndex = 0;
	
	/**
	 * In the list branch visitedCodes and visitedTitles start out holding the opened section's
	 * code and title; the single-text branch leaves them empty.
	 */
	List<String> visitedCodes = new ArrayList<String>() ;
	List<String> visitedTitles = new ArrayList<String>() ;
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	
	/**
	 * Built during field initialisation, so these listeners receive the activity before onCreate
	 * has run.
	 */
	View.OnClickListener removeClickListener = new ToggleTranslationListener(this);
	
	private View.OnClickListener backClickListener;
	
	AdapterView.OnItemClickListener itemClickListener = new ResultItemClickListener(this);
	
/**
 * Plays the slide_in_left / slide_out_right pair whenever an activity started from here returns,
 * regardless of request or result code.
 */
protected @Override void onActivityResult(int requestCode,int resultCode,Intent intent){
	
	overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
	
}	
	
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reading_page);   
   
    display = DisplayHelper.getInstance();  
    // Copies of the DisplayHelper sizes; the layout code below still calls the getters directly.
    screenWidth = display.getBaseSize();
    screenHeight = display.getLineLimit();
    
    context = this;    
    
    
    rootLayout = (LinearLayout)findViewById(R.id.readingPage_layout);    
    rootLayout.setBackgroundDrawable(new BitmapDrawable(display.cachedBitmap));

    
    headerLayout = (RelativeLayout)findViewById(R.id.Reading_header);
    headerLayout.setLayoutParams(new LinearLayout.LayoutParams(display.getBaseSize(),(int)(display.getLineLimit() / 11.607)));
    headerLayout.setBackgroundResource(R.drawable.header_main);
    
    footerLayout = (RelativeLayout)findViewById(R.id.Reading_footer);
    footerLayout.setLayoutParams(new LinearLayout.LayoutParams(display.getBaseSize(),(int)(display.getLineLimit() / 11.607)));
    footerLayout.setBackgroundResource(R.drawable.footer_main);
    
    
    headerText = (TextView) findViewById(R.id.headerTextReading);
    headerText.setText(ArabicText.reshape(sectionTitles[display.selectedIndex]));
    headerText.setTypeface(display.loadTypeface(context, 5));
    headerText.setTextSize(display.computeFontSize(context, 5));
    RelativeLayout.LayoutParams HeaderTextLayoutParams = (RelativeLayout.LayoutParams)headerText.getLayoutParams(); 
    // Same sizing as Khesal: with getLineLimit() at 1280 the three header buttons take 104*3+1 =
    // 313 and the title gets getBaseSize()-313.
    HeaderTextLayoutParams.width = display.getBaseSize() - (((int)(display.getLineLimit()/12.206))*3+1) ;
    headerText.setLayoutParams(HeaderTextLayoutParams);
    
    backClickListener = new BackNavigationListener(this);
    backButton = new ImageView(this);
    RelativeLayout.LayoutParams ButtonLayoutParams = new RelativeLayout.LayoutParams((int)((display.getLineLimit()/12.206)*3.092),(int)(display.getLineLimit()/12.206));
    ButtonLayoutParams.leftMargin = 0;
    // Bar height minus button side (110-104 = 6 at 1280) aligns the back button to the footer's
    // bottom edge.
    ButtonLayoutParams.topMargin = (int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206) ;
    backButton.setImageResource(R.drawable.back_btn);
    backButton.setOnClickListener(backClickListener);
    footerLayout.addView(backButton,ButtonLayoutParams );
    
    
    homeButton = new ImageView(this);
    RelativeLayout.LayoutParams homeButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    homeButtonLP.leftMargin = 0;
    homeButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    homeButton.setImageResource(R.drawable.home_btn);
    homeButton.setOnClickListener(new CloseActivityListener(this));
    headerLayout.addView(homeButton,homeButtonLP );
    
     
    settingsButton = new ImageView(this);
    RelativeLayout.LayoutParams settingsButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    settingsButtonLP.leftMargin = (int) (display.getLineLimit()/12.206) + 1;
    settingsButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    settingsButton.setImageResource(R.drawable.settings_ico);
    settingsButton.setOnClickListener(new SettingsMafatihListener(this));
    headerLayout.addView(settingsButton,settingsButtonLP );
    
     
    searchButton = new ImageView(this);
    RelativeLayout.LayoutParams searchButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    // The cast covers only the division, so at 1280 this is 104*2+1 = 209, just right of settings
    // at 105.
    searchButtonLP.leftMargin = (int) (display.getLineLimit()/12.206)*2 + 1;
    searchButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    searchButton.setImageResource(R.drawable.search_ico);
    searchButton.setOnClickListener(new OpenSearchFromMafatihListener(this));
    headerLayout.addView(searchButton,searchButtonLP );
    
    listView = (ListView)findViewById(R.id.listViewReadingPage);
    dbHelper = new FarhangDatabaseHelper(context);
    
	String CATECORY,ADREA ;
	
	try{
		database = dbHelper.getReadableDatabase();		
		
		// The first four sections list their entries; the last one is opened directly by its _id
		if(display.selectedIndex < 4){
			
			// Selects title then _id, so column 0 fills titles and column 1 fills ids for the same
			// row; no rows leaves both arrays empty.
			CATECORY = "select " + display.mafatihTitleColumn + ",_id from " + display.mafatihTable +
						" where " + display.mafatihParentColumn + " = " + sectionCodes[display.selectedIndex];
			
			Cursor cursor = database.rawQuery(CATECORY, null);	
			
			ids = new String[cursor.getCount()];
			titles = new String[cursor.getCount()];
			
			if(cursor.moveToFirst())
			{
				int i =0;
				do{
					ids[i] = cursor.getString(1);
					titles[i] = cursor.getString(0);
					i++;
				}		
				while(cursor.moveToNext());	
			}
			cursor.close();		
			database.close();
			
			visitedCodes.add(sectionCodes[display.selectedIndex]);
			visitedTitles.add(sectionTitles[display.selectedIndex]);
			
			// List mode sets "fehrest" and setEnabled(true), the same values Khesal sets for its
			// index.
			display.text = "fehrest";
			
			display.setEnabled(true);
											
		}else{
			
			// Reads one row: column 0 is the text, column 1 favoriteColumn and column 2 _id,
			// stored in titles, subtitles and notes respectively.
			ADREA =  	"select " 	+ display.mafatihTextColumn + "," + display.favoriteColumn + ",_id from " + display.mafatihTable +
					 	" where _id = " + sectionCodes[display.selectedIndex];
			
			Cursor cursor = database.rawQuery(ADREA, null);
			
			titles = new String[cursor.getCount()];
			notes = new String[cursor.getCount()];
			subtitles = new String[cursor.getCount()];	
			
			if(cursor.moveToFirst())
			{		
				int i = 0 ;
				do{
					titles[i] = cursor.getString(0);
					subtitles[i] = cursor.getString(1);
					notes[i] = cursor.getString(2);
					i++;
					}
				while(cursor.moveToNext());				
			}
			
			cursor.close();		
			database.close();	
			// Text mode sets the shared fields to "mafatih" and disabled, the reverse of the list
			// branch.
			display.text = "mafatih";
			display.setEnabled(false);
			
					            
	    	removeButton = new ImageView(context);
	        // The button is 3.298 button sides wide, and its left margin is the footer width minus
	        // that width, so it ends at the right edge. At a line limit of 1280 it is
	        // (int)(104.867*3.298) = 345 wide and starts at getBaseSize()-345.
	        RelativeLayout.LayoutParams removeButtonLP = new RelativeLayout.LayoutParams((int)((display.getLineLimit()/12.206)*3.298),(int)(display.getLineLimit()/12.206));
	        removeButtonLP.leftMargin = display.getBaseSize() - (int)((display.getLineLimit()/12.206)*3.298); 
	        removeButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
	    	removeButton.setImageResource(R.drawable.remove_translate);
	    	removeButton.setOnClickListener(removeClickListener);
	    	removeButton.setTag("remove");
	        footerLayout.addView(removeButton,removeButtonLP );    	
		}			
		
		// One constructor call serves both branches; any array that the taken branch did not fill
		// is passed as null.
		adapter = new VerseAdapter (this, titles, extras, notes, subtitles);
	    
	    listView.setAdapter(adapter);	    
	    
	    listView.setOnItemClickListener(itemClickListener);

	
		selectedIndex = 0;	
		
	}catch(Exception e) {       			
		
	}

}

@Override
protected void onDestroy(){
	super.onDestroy();
	if(bitmap != null)
		bitmap.recycle();

}

@Override
public boolean onKeyDown(int keyCode , KeyEvent event){	
	// Routes the hardware back key to the on-screen button's BackNavigationListener and returns
	// true, so super.onKeyDown does not handle it.
	if(keyCode == KeyEvent.KEYCODE_BACK){
        backButton.performClick();
		return true;
	}
	return super.onKeyDown(keyCode, event);
}

@Override
protected void onPause(){
	super.onPause();
}

@Override
protected void onRestart(){
	super.onRestart();
    // Puts back the drawables that onStop removed; onRestart only follows onStop, so the pair
    // always runs in that order.
    rootLayout.setBackgroundDrawable(new BitmapDrawable(display.cachedBitmap));
    headerLayout.setBackgroundResource(R.drawable.header_main);
    footerLayout.setBackgroundResource(R.drawable.footer_main);
    backButton.setImageResource(R.drawable.back_btn);
}

@Override
protected void onStop() {
	super.onStop();
    // Releases the background and back icon while the activity is not visible; cachedBitmap stays
    // on DisplayHelper for onRestart to rewrap.
    rootLayout.setBackgroundDrawable(null);
    headerLayout.setBackgroundDrawable(null);
    footerLayout.setBackgroundDrawable(null);
    backButton.setImageDrawable(null);
}

}
