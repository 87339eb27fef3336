/*
 * Activity that lists the distinct categories of the heliye table, under the same header and
 * footer layout as the favorites page plus a search button. onCreate sizes the chrome from the
 * DisplayHelper singleton and wires each button to its own Heliye click class. It loads the
 * category names into a VerseAdapter whose clicks go to HeliyeItemClick. onStop drops the large
 * drawables and onRestart restores them.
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

import app.arabic.ArabicText;

import java.util.ArrayList;
import java.util.List;

public class Heliye extends Activity {
	
	Context context = this;
	FarhangDatabaseHelper dbHelper;
	SQLiteDatabase database;
	VerseAdapter adapter;
	private View.OnClickListener backClickListener;
	DisplayHelper settings = DisplayHelper.getInstance();
	
	TextView headerText;
	
	RelativeLayout headerLayout, footerLayout;
	ImageView backButton,settingsButton,homeButton;
	ListView listView;
	String[] titles,subtitles;
	String[] icons,descriptions;
	ImageView searchButton;
	
	/**
	 * Set to 0 only after the category list loads, so it stays null if the query throws.
	 */
	Integer selectedIndex;
	
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	
	String currentTitle = null, currentKey = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading_page);
		
		dbHelper = new FarhangDatabaseHelper(this);
		
		rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
		
		headerLayout = (RelativeLayout) findViewById(R.id.Reading_header);
		headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		
		footerLayout = (RelativeLayout) findViewById(R.id.Reading_footer);
		footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		
		headerText = (TextView) findViewById(R.id.headerTextReading);
		headerText.setText(ArabicText.reshape("حلیة المتقین"));
		headerText.setTypeface(settings.loadTypeface(context, 5));
		headerText.setTextSize(settings.computeFontSize(context, 5));
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
		lp.width = settings.getBaseSize() - ((3 * ((int) (settings.getLineLimit() / 12.206))) + 1);
		headerText.setLayoutParams(lp);

		backButton = new ImageView(this);
		RelativeLayout.LayoutParams backButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206 * 3.092),(int) (settings.getLineLimit() / 12.206));
		backButtonLP.leftMargin = 0;		
		backButtonLP.topMargin = ( (int) (settings.getLineLimit() / 11.607)) - ( (int) (settings.getLineLimit() / 12.206));
		backButton.setImageResource(R.drawable.back_btn);
		backClickListener = new HeliyeBackClick(this);	
		backButton.setOnClickListener(backClickListener);
		footerLayout.addView(backButton, backButtonLP);
		
		homeButton = new ImageView(this);
		RelativeLayout.LayoutParams homeButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206),(int) (settings.getLineLimit() / 12.206));
		homeButtonLP.leftMargin = 0;		
		homeButtonLP.topMargin = (((int) (settings.getLineLimit() / 11.607)) - ((int) (settings.getLineLimit() / 12.206))) / 2;
		homeButton.setImageResource(R.drawable.home_btn);
		homeButton.setOnClickListener(new HeliyeCloseClick(this));
		headerLayout.addView(homeButton, homeButtonLP);
		
		settingsButton = new ImageView(this);
		RelativeLayout.LayoutParams settingsButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206),(int) (settings.getLineLimit() / 12.206));
		settingsButtonLP.leftMargin = ((int) (settings.getLineLimit() / 12.206)) + 1;		
		settingsButtonLP.topMargin = (((int) (settings.getLineLimit() / 11.607)) - ((int) (settings.getLineLimit() / 12.206))) / 2;
		settingsButton.setImageResource(R.drawable.settings_ico);
		settingsButton.setOnClickListener(new HeliyeSettingsClick(this));
		headerLayout.addView(settingsButton, settingsButtonLP);
		
		searchButton = new ImageView(this);
		RelativeLayout.LayoutParams searchButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206),(int) (settings.getLineLimit() / 12.206));
		// The cast applies before the multiplication, so with lineLimit 1200 the left margin is 98
		// * 2 + 1 = 197. This puts the search button in the third slot after home and settings.
		searchButtonLP.leftMargin = ((int) (settings.getLineLimit() / 12.206) * 2) + 1;		
		searchButtonLP.topMargin = (((int) (settings.getLineLimit() / 11.607)) - ((int) (settings.getLineLimit() / 12.206))) / 2;
		searchButton.setImageResource(R.drawable.search_ico);
		searchButton.setOnClickListener(new HeliyeSearchClick(this));
		headerLayout.addView(searchButton, searchButtonLP);
		
		listView = (ListView) findViewById(R.id.listViewReadingPage);
		// Any exception during the query is swallowed. The list then keeps no adapter, and titles
		// may be left null.
		try {
			database = dbHelper.getReadableDatabase();
			// group by returns one row per distinct category value, ordered by _id.
			Cursor slcCursor = database.rawQuery("select " + settings.heliyeCategoryColumn + " from " + settings.heliyeTable 
				+ " group by " + settings.heliyeCategoryColumn + " order by _id", null);
			// The array is sized from the cursor count before reading, so titles[i] gets one entry
			// per row.
			titles = new String[slcCursor.getCount()];
			
			if(slcCursor.moveToFirst()) {
				int i = 0;
				do {
					String title = slcCursor.getString(0);
					titles[i++] = title;
				} while(slcCursor.moveToNext());
			}
			slcCursor.close();
			database.close();
			
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			// itemListener is a field initializer, so it is created when the activity is
			// constructed, before onCreate runs, and is not null here.
			listView.setOnItemClickListener(itemListener);
			selectedIndex = 0;
		} catch(Exception ex) { }
	}

	private LinearLayout rootLayout;
	private Bitmap backgroundBitmap;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(backgroundBitmap != null) backgroundBitmap.recycle();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			backButton.performClick();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
	
	/**
	 * Constructed with this during object construction, before any view exists.
	 */
	AdapterView.OnItemClickListener itemListener = new HeliyeItemClick(this);

	@Override
	protected void onPause () {
		super.onPause();
	}
	
	@Override
	protected void onStop () {
		super.onStop();
		rootLayout.setBackgroundDrawable(null);
		headerLayout.setBackgroundDrawable(null);
		footerLayout.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
	
	@Override
	protected void onRestart () {
		super.onRestart();
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		footerLayout.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
}
