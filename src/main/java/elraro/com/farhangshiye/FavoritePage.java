/*
 * Activity that lists the user's favorites. It first shows five fixed section titles, then, when
 * called on, shows the rows flagged as favorite in one table. onCreate builds a header and footer
 * sized from the DisplayHelper singleton, adds back, home and settings buttons, and attaches
 * FavoriteMenuItemClick to the list. Each load method queries a table for rows where
 * favoriteColumn = 1 and fills titles, with each row's _id in subtitles. It then sets
 * settings.text and settings.setEnabled, builds a new VerseAdapter, and installs the item listener
 * for that table. Every load method opens the database again, because each one closes it before
 * returning.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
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

import app.arabic.ArabicText;

import java.util.ArrayList;
import java.util.List;

public class FavoritePage extends Activity {
	
	/**
	 * Alias of this, passed to the database helper and to the typeface and font-size lookups.
	 */
	Context context= this;
	FarhangDatabaseHelper dbHelper;
	SQLiteDatabase database;
	VerseAdapter adapter;
	/**
	 * Each load method installs one of these five listeners, and itemListener serves the top-level
	 * section list set up in onCreate.
	 */
	private AdapterView.OnItemClickListener defaultItemListener;
	private AdapterView.OnItemClickListener relationItemListener;
	private AdapterView.OnItemClickListener noteItemListener;
	private AdapterView.OnItemClickListener bookItemListener;
	private AdapterView.OnItemClickListener sectionItemListener;
	AdapterView.OnItemClickListener itemListener;
	
	private View.OnClickListener backClickListener;
	
	TextView headerText;
	
	RelativeLayout headerLayout;
	ImageView backButton,settingsButton,homeButton;
	RelativeLayout footerLayout;
	ListView listView;
	String[] icons,descriptions;
	String[] titles,subtitles;
	String[] sectionTitles = new String[]{"رساله توضیح المسائل","حلیة المتقین",
			"الخصال","مفاتیح الجنان","نهج البلاغه"};
	DisplayHelper settings = DisplayHelper.getInstance();
	int pageIndex=0;
	int selectedPosition=-1;
	
	/**
	 * Maps list position to an index into settings.tableNames. loadCategories clears it and
	 * refills it so that entry i matches titles[i].
	 */
	List<Integer> itemIndexes = new ArrayList<Integer>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading_page);
		
		rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
		// cachedBitmap is shared through DisplayHelper; onStop drops this drawable and onRestart wraps
		// it again.
		rootLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));

		
		headerLayout = (RelativeLayout) findViewById(R.id.Reading_header);
		// Header height is lineLimit / 11.607; for example, a lineLimit of 1200 gives 103 px.
		headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
		headerLayout.setBackgroundResource(R.drawable.header_main);
		
		footerLayout = (RelativeLayout) findViewById(R.id.Reading_footer);
		footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(), (int) (settings.getLineLimit() / 11.607)));
		footerLayout.setBackgroundResource(R.drawable.footer_main);
				
		headerText = (TextView) findViewById(R.id.headerTextReading);
		headerText.setText(ArabicText.reshape("علاقه مندی ها"));
		headerText.setTypeface(settings.loadTypeface(context, 5));
		headerText.setTextSize(settings.computeFontSize(context, 5));
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
		// Leaves room for three square buttons plus one pixel. With lineLimit 1200 a button is
		// (int)(1200 / 12.206) = 98, so the width is base size minus 295.
		lp.width = settings.getBaseSize() - ((3 * ((int) (settings.getLineLimit() / 12.206))) + 1);
		headerText.setLayoutParams(lp);
		
		backClickListener = new NavigationClickListener(this);
		
		backButton = new ImageView(this);
		// The width is computed in double before the cast, so 1200 / 12.206 * 3.092 = 303.97,
		// which gives 303 px. The height is the same 98 px as the square buttons.
		RelativeLayout.LayoutParams backButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206 * 3.092),(int) (settings.getLineLimit() / 12.206));
		backButtonLP.leftMargin = 0;		
		// The footer height minus the button height (103 - 98 = 5) pushes the back button down
		// against the footer's bottom edge.
		backButtonLP.topMargin = ( (int) (settings.getLineLimit() / 11.607)) - ( (int) (settings.getLineLimit() / 12.206));
		backButton.setImageResource(R.drawable.back_btn);
		backButton.setOnClickListener(backClickListener);
		footerLayout.addView(backButton, backButtonLP);
		
		homeButton = new ImageView(this);
		RelativeLayout.LayoutParams homeButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206),(int) (settings.getLineLimit() / 12.206));
		homeButtonLP.leftMargin = 0;		
		// Half of the height difference, (103 - 98) / 2 = 2, centres the button vertically in the
		// header.
		homeButtonLP.topMargin = (((int) (settings.getLineLimit() / 11.607)) - ((int) (settings.getLineLimit() / 12.206))) / 2;
		homeButton.setImageResource(R.drawable.home_btn);
		homeButton.setOnClickListener(new FavoriteCloseClick(this));
		headerLayout.addView(homeButton, homeButtonLP);
		
		settingsButton = new ImageView(this);
		RelativeLayout.LayoutParams settingsButtonLP = new RelativeLayout.LayoutParams((int) (settings.getLineLimit() / 12.206),(int) (settings.getLineLimit() / 12.206));
		// Placed one button width plus one pixel to the right of the home button.
		settingsButtonLP.leftMargin = ((int) (settings.getLineLimit() / 12.206)) + 1;		
		settingsButtonLP.topMargin = (((int) (settings.getLineLimit() / 11.607)) - ((int) (settings.getLineLimit() / 12.206))) / 2;
		settingsButton.setImageResource(R.drawable.settings_ico);
		settingsButton.setOnClickListener(new FavoriteSettingsClick(this));
		headerLayout.addView(settingsButton, settingsButtonLP);

		listView=(ListView) findViewById(R.id.listViewReadingPage);
		dbHelper = new FarhangDatabaseHelper(context);
		defaultItemListener = new ItemClickListener(this);
		relationItemListener = new FavoriteMafatihItemClick(this);
		noteItemListener = new FavoriteHeliyeItemClick(this);
		bookItemListener = new FavoriteKhesalItemClick(this);
		sectionItemListener = new FavoriteNahjolItemClick(this);
		itemListener = new FavoriteMenuItemClick(this);
		settings.text = "fehrest";
		// subtitles, icons and descriptions are still null here, so only the section titles feed
		// the adapter.
		adapter=new VerseAdapter(this,sectionTitles,subtitles,icons,descriptions);
		settings.setEnabled(true);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(itemListener);
	}
	
	/**
	 * Lists favorite rows from the table chosen by settings.getCurrentFont(). If there are none,
	 * it closes the cursor and database and clicks the back button, so the back listener decides
	 * what to show next.
	 */
	final void loadTableItems() {
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = database.rawQuery("select " + settings.rulingTextColumn + "," + settings.rulingSubsectionColumn + ",_id from "
			+ settings.tableNames[settings.getCurrentFont()] + " where " + settings.favoriteColumn + " = 1", null);
		
		if(slcCursor.getCount() > 0) {
			titles = new String[slcCursor.getCount()];
			subtitles = new String[slcCursor.getCount()];
			if(slcCursor.moveToFirst()) {
				int i = 0;
				do {
					// the second column is shown when it has text, the first one otherwise
					if(slcCursor.getString(1).length() > 0) {
						titles[i] = slcCursor.getString(1);
					} else {
						titles[i] = slcCursor.getString(0);
					}
					// The third column, _id, is kept in subtitles at the same index as its title.
					subtitles[i++] = slcCursor.getString(2);
				} while(slcCursor.moveToNext());
			}
			
			slcCursor.close();
			database.close();
			
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(defaultItemListener);
		} else {
			slcCursor.close();
			database.close();
			backButton.performClick();
		}
	}
	
	/**
	 * Runs one count query per entry of settings.tableNames and keeps only tables with at least
	 * one favorite. For example, if tables 1 and 3 have favorites, titles becomes
	 * {settings.titles[1], settings.titles[3]} and itemIndexes becomes {1, 3}.
	 */
	final void loadCategories() {
		int i = 0;
		List<String> categories = new ArrayList<String>();
		itemIndexes.clear();
		
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = null;
		
		for(i=0;i<settings.tableNames.length;i++) {
			slcCursor = database.rawQuery("select count(" + settings.favoriteColumn + ") from " + settings.tableNames[i] + " where " + settings.favoriteColumn + " = 1", null);
			// A count query always returns exactly one row, so moveToFirst is not checked.
			slcCursor.moveToFirst();
			
			if(slcCursor.getInt(0) > 0) {
				categories.add(settings.titles[i]);
				itemIndexes.add(i);
			}
			slcCursor.close();
		}
		
		database.close();
		
		if(categories.size() > 0) {
			titles = new String[categories.size()];
			for(i=0;i<categories.size();i++) {
				titles[i] = categories.get(i);
			}

			settings.text="fehrest";
			adapter=new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(defaultItemListener);
		} else {
			titles = new String[1];
			titles[0] = "لیست علاقه مندی شما خالی ست";
			settings.text="fehrest";
			adapter=new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(false);
			listView.setAdapter(adapter);
		}
	}
	
	/**
	 * Reads favorites from settings.heliyeTable and attaches noteItemListener. The empty case
	 * shows the same single message row as loadCategories.
	 */
	final void loadDefinitions() {
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = database.rawQuery("select " + settings.heliyeTextColumn + ",_id from " 
			+ settings.heliyeTable + " where " + settings.favoriteColumn + " = 1", null);
		
		if(slcCursor.getCount() > 0) {
			titles = new String[slcCursor.getCount()];
			subtitles = new String[slcCursor.getCount()];
			// getCount() > 0 has been checked, so moveToFirst succeeds and the do-while reads at
			// least one row.
			slcCursor.moveToFirst();
			int i = 0;
			do {
				titles[i] = slcCursor.getString(0);
				subtitles[i++] = slcCursor.getString(1); 
			} while(slcCursor.moveToNext());
			
			slcCursor.close();
			database.close();
			
			settings.text = "fehrest";
			adapter=new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(noteItemListener);
		} else {
			slcCursor.close();
			database.close();
			titles = new String[1];
			titles[0] = "لیست علاقه مندی شما خالی ست";
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(false);
			listView.setAdapter(adapter);
		}
	}
	
	/**
	 * Reads favorites from settings.nahjTable, using nahjTitleColumn as the title, and attaches
	 * sectionItemListener.
	 */
	final void loadNotes() {
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = database.rawQuery("select " + settings.nahjTitleColumn + ",_id from " 
			+ settings.nahjTable + " where " + settings.favoriteColumn + " = 1", null);
		
		if(slcCursor.getCount() > 0) {
			titles = new String[slcCursor.getCount()];
			subtitles = new String[slcCursor.getCount()];
			slcCursor.moveToFirst();
			int i = 0;
			do {
				titles[i] = slcCursor.getString(0);
				subtitles[i++] = slcCursor.getString(1); 
			} while(slcCursor.moveToNext());
			
			slcCursor.close();
			database.close();
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(sectionItemListener);
		} else {
			slcCursor.close();
			database.close();
			titles = new String[1];
			titles[0] = "لیست علاقه مندی شما خالی ست";
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(false);
			listView.setAdapter(adapter);
		}
	}
	
	/**
	 * Reads favorites from settings.khesalTable and attaches bookItemListener.
	 */
	final void loadTopics() {
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = database.rawQuery("select " + settings.khesalTextColumn + ",_id from " 
			+ settings.khesalTable + " where " + settings.favoriteColumn + " = 1", null);
		
		if(slcCursor.getCount() > 0) {
			titles = new String[slcCursor.getCount()];
			subtitles = new String[slcCursor.getCount()];
			slcCursor.moveToFirst();
			int i = 0;
			do {
				titles[i] = slcCursor.getString(0);
				subtitles[i++] = slcCursor.getString(1); 
			} while(slcCursor.moveToNext());
			
			slcCursor.close();
			database.close();
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(bookItemListener);
		} else {
			slcCursor.close();
			database.close();
			titles = new String[1];
			titles[0] = "لیست علاقه مندی شما خالی ست";
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(false);
			listView.setAdapter(adapter);
		}
	}
	
	/**
	 * Reads favorites from settings.mafatihTable, using mafatihTitleColumn as the title, and
	 * attaches relationItemListener.
	 */
	final void loadRelatedItems() {
		database = dbHelper.getReadableDatabase();
		Cursor slcCursor = database.rawQuery("select " + settings.mafatihTitleColumn + ",_id from " 
			+ settings.mafatihTable + " where " + settings.favoriteColumn + " = 1", null);
		
		if(slcCursor.getCount() > 0) {
			titles = new String[slcCursor.getCount()];
			subtitles = new String[slcCursor.getCount()];
			slcCursor.moveToFirst();
			int i = 0;
			do {
				titles[i] = slcCursor.getString(0);
				subtitles[i++] = slcCursor.getString(1); 
			} while(slcCursor.moveToNext());
			
			slcCursor.close();
			database.close();
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(true);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(relationItemListener);
		} else {
			slcCursor.close();
			database.close();
			titles = new String[1];
			titles[0] = "لیست علاقه مندی شما خالی ست";
			settings.text = "fehrest";
			adapter = new VerseAdapter(this,titles,subtitles,icons,descriptions);
			settings.setEnabled(false);
			listView.setAdapter(adapter);
		}
	}

	/**
	 * Assigned in onCreate and used by onStop and onRestart to drop and restore the shared
	 * background.
	 */
	private LinearLayout rootLayout;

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
	
	@Override
	protected void onPause () {
		super.onPause();
	}
	
	@Override
	protected void onDestroy () {
		super.onDestroy();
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
}
