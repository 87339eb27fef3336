/*
 * Builds a full-screen index list from one database table. onCreate first sizes the header and
 * footer bars and four image buttons from the DisplayHelper singleton's measurements. It then
 * reads title and _id pairs into parallel arrays and hands them to a VerseAdapter. Clicks go to
 * separate listener objects that receive this activity, and the hardware back key is redirected to
 * the on-screen back button. onStop drops the background and back-button drawables and onRestart
 * puts them back, so the two must be changed together.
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

/**
 * Activity that lists every entry of the display.khesalIndexTable table, ordered by _id, under a
 * fixed header title, with back, home, settings and search controls.
 */
public class Khesal extends Activity{
	DisplayHelper display;
	Context context;

	String tableName = null,pageKey = null;

	private View.OnClickListener backClickListener;
	
	ImageView backButton,homeButton,settingsButton,searchButton;
	TextView headerText;
	private LinearLayout rootLayout;
	RelativeLayout headerLayout,footerLayout;

	ListView listView;
	/**
	 * titles[i] and ids[i] are filled from the same cursor row, so a list position maps directly
	 * to its _id.
	 */
	String[] titles,ids,extras,codes;

	VerseAdapter adapter;
	FarhangDatabaseHelper dbHelper;
	SQLiteDatabase database;
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	Integer selectedPosition ;
	AdapterView.OnItemClickListener itemClickListener;

/**
 * Runs when an activity started from here returns and plays the slide_in_left / slide_out_right
 * pair on every return, whatever the request or result code.
 */
protected @Override void onActivityResult(int requestCode,int resultCode,Intent intent){
	overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
}

/** Called when the activity is first created. */
@Override
protected void onCreate(Bundle savedInstanceState) {
	
    super.onCreate(savedInstanceState);
    setContentView(R.layout.reading_page);
    
    display = DisplayHelper.getInstance();
    context = this;
 
    dbHelper = new FarhangDatabaseHelper(this);
    
    rootLayout = (LinearLayout)findViewById(R.id.readingPage_layout);    
    rootLayout.setBackgroundDrawable(new BitmapDrawable(display.cachedBitmap));

    
    headerLayout = (RelativeLayout)findViewById(R.id.Reading_header);
    // Header height is getLineLimit()/11.607 truncated, and the width is getBaseSize(); with a
    // line limit of 1280 the height is (int)110.28 = 110. The footer below uses the same size.
    headerLayout.setLayoutParams(new LinearLayout.LayoutParams(display.getBaseSize(),(int)(display.getLineLimit() / 11.607)));
    headerLayout.setBackgroundResource(R.drawable.header_main);
    
    footerLayout = (RelativeLayout)findViewById(R.id.Reading_footer);
    footerLayout.setLayoutParams(new LinearLayout.LayoutParams(display.getBaseSize(),(int)(display.getLineLimit() / 11.607)));
    footerLayout.setBackgroundResource(R.drawable.footer_main);
    
    
    headerText = (TextView) findViewById(R.id.headerTextReading);
    headerText.setText(ArabicText.reshape("کتاب الخصال"));
    headerText.setTypeface(display.loadTypeface(context, 5));
    headerText.setTextSize(display.computeFontSize(context, 5));
    RelativeLayout.LayoutParams HeaderTextLayoutParams = (RelativeLayout.LayoutParams)headerText.getLayoutParams(); 
    // Leaves room for three header buttons of side (int)(lineLimit/12.206) plus one pixel: at 1280
    // that is 104*3+1 = 313, so the title gets getBaseSize()-313.
    HeaderTextLayoutParams.width = display.getBaseSize() - (((int)(display.getLineLimit()/12.206))*3+1) ;
    headerText.setLayoutParams(HeaderTextLayoutParams);
    
    backClickListener = new KhesalBackClick(this);
    backButton = new ImageView(this);
    // The back button is 3.092 button sides wide and one side high: at a line limit of 1280 that
    // is (int)(104.867*3.092) = 324 by 104.
    RelativeLayout.LayoutParams ButtonLayoutParams = new RelativeLayout.LayoutParams((int)((display.getLineLimit()/12.206)*3.092),(int)(display.getLineLimit()/12.206));
    ButtonLayoutParams.leftMargin = 0;
    // Top margin is the bar height minus the button side (110-104 = 6 at 1280), which puts the
    // back button on the footer's bottom edge.
    ButtonLayoutParams.topMargin = (int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206) ;
    backButton.setImageResource(R.drawable.back_btn);
    backButton.setOnClickListener(backClickListener);
    footerLayout.addView(backButton,ButtonLayoutParams );
    
    
    homeButton = new ImageView(this);
    RelativeLayout.LayoutParams homeButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    homeButtonLP.leftMargin = 0;
    // Half the height gap (6/2 = 3 at 1280) centres the icon vertically in the header; settings
    // and search use the same margin.
    homeButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    homeButton.setImageResource(R.drawable.home_btn);
    homeButton.setOnClickListener(new KhesalCloseClick(this));
    headerLayout.addView(homeButton,homeButtonLP );
    
     
    settingsButton = new ImageView(this);
    RelativeLayout.LayoutParams settingsButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    // Settings sits one button side plus one to the right of home (104+1 = 105 at 1280); search
    // below starts at 104*2+1 = 209.
    settingsButtonLP.leftMargin = (int) (display.getLineLimit()/12.206) + 1;
    settingsButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    settingsButton.setImageResource(R.drawable.settings_ico);
    settingsButton.setOnClickListener(new KhesalSettingsListener(this));
    headerLayout.addView(settingsButton,settingsButtonLP );
    
     
    searchButton = new ImageView(this);
    RelativeLayout.LayoutParams searchButtonLP = new RelativeLayout.LayoutParams((int)(display.getLineLimit()/12.206),(int)(display.getLineLimit()/12.206));
    searchButtonLP.leftMargin = (int) (display.getLineLimit()/12.206)*2 + 1;
    searchButtonLP.topMargin = (int)(((int)(display.getLineLimit()/11.607) - (int)(display.getLineLimit()/12.206))/2);
    searchButton.setImageResource(R.drawable.search_ico);
    searchButton.setOnClickListener(new OpenSearchFromKhesalListener(this));
    headerLayout.addView(searchButton,searchButtonLP );

    
    itemClickListener = new KhesalItemClick(this);
    
    listView = (ListView)findViewById(R.id.listViewReadingPage);
    
	String fehrest;
	
	// Reads the whole index in one pass and closes the cursor and database before building the
	// adapter. Any exception in this block is caught and ignored, which leaves the list without an
	// adapter.
	try{
		database = dbHelper.getReadableDatabase();	
		
		// Table and title column names come from fields on the DisplayHelper singleton; ordering
		// by _id fixes the list order.
		fehrest = "select " + display.khesalIndexTitleColumn + ",_id from " + display.khesalIndexTable + " order by _id";
		
		Cursor cursor = database.rawQuery(fehrest, null);
		
		// Arrays are sized from the row count up front; with no rows moveToFirst returns false and
		// both arrays stay empty, giving an empty list.
		titles = new String[cursor.getCount()];
		ids = new String[cursor.getCount()];
		
		if(cursor.moveToFirst()){
			int i = 0 ;
			do{
				String title = cursor.getString(0);
				titles[i] = title;

				ids[i] = cursor.getString(1);
				i++;
			}while(cursor.moveToNext());	    		
		}
		cursor.close();
		database.close();
		// Shared state on the DisplayHelper singleton, set before the adapter is created and the
		// list attached; MafatihReading writes the same fields.
		display.text = "fehrest";
		adapter = new VerseAdapter(this, titles,ids, extras, codes);
	    display.setEnabled(true);
	    listView.setAdapter(adapter);
	    listView.setOnItemClickListener(itemClickListener);


	    selectedPosition = 0;
		
	}catch(Exception e) {       			
		
	}
}

@Override
protected void onDestroy(){
	super.onDestroy();

}

@Override
public boolean onKeyDown(int keyCode , KeyEvent event){	
	// The hardware back key runs the same KhesalBackClick handler as the on-screen button and
	// returns true, so super.onKeyDown and its default back handling are skipped.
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
    // Restores what onStop cleared, because onRestart only runs after onStop when the activity
    // comes back. The home, settings and search icons are never cleared, so they are not reset
    // here.
    rootLayout.setBackgroundDrawable(new BitmapDrawable(display.cachedBitmap));
    headerLayout.setBackgroundResource(R.drawable.header_main);
    footerLayout.setBackgroundResource(R.drawable.footer_main);
    backButton.setImageResource(R.drawable.back_btn);
}

@Override
protected void onStop() {
	super.onStop();
    // Drops the background and back icon while hidden; cachedBitmap itself stays on DisplayHelper
    // and is wrapped in a new BitmapDrawable in onRestart.
    rootLayout.setBackgroundDrawable(null);
    headerLayout.setBackgroundDrawable(null);
    footerLayout.setBackgroundDrawable(null);
    backButton.setImageDrawable(null);
}

}
