/*
 * Lists the titles of one section of a book, chosen by the shared settings.pageIndex and read from
 * settings.nahjTable in _id order. onCreate sizes the header and footer, adds a back button to the
 * footer and home, settings and search buttons to the header, then queries the database. Each
 * title is trimmed and numbered before the list goes to VerseAdapter. Row taps go to
 * ReadingItemClickListener, and the hardware back key is routed through the footer back button.
 * onStop clears the backgrounds and the back image, and onRestart puts the same ones back.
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

/**
 * Reading list for one section (settings.pageIndex) of this book, with a back button in the footer
 * and home, settings and search buttons in the header.
 */
public class NahjolBalaghe_Reading extends Activity {
	ListView list;
	ImageView translateButton,backButton,homeButton,settingsButton,searchButton;
	RelativeLayout.LayoutParams layoutParams;
	TextView headerText;
	List<Integer> scrollPositions = new ArrayList<Integer>();
	List<Integer> scrollOffsets = new ArrayList<Integer>();
	String[] items,names,labels,titles;
	private LinearLayout mainLayout;
	SQLiteDatabase db;
	Context context = this;
	VerseAdapter adapter;
	RelativeLayout headerLayout,footerLayout;
	private Bitmap bitmap;
	/**
	 * This one listener instance serves the footer back button and also, through performClick in
	 * onKeyDown, the hardware back key.
	 */
	private View.OnClickListener backClickListener = new BackClickListener(this);
	View.OnClickListener clickListener = new TranslateToggleListener(this);
	DisplayHelper settings = DisplayHelper.getInstance();
	AdapterView.OnItemClickListener itemClickListener = new ReadingItemClickListener(this);
	FarhangDatabaseHelper mOpenHelper;
	/**
	 * Indexed by pageIndex - 1, so pageIndex must be 1, 2 or 3; any other value throws
	 * ArrayIndexOutOfBoundsException when onCreate sets the header text.
	 */
	String[] pageTitles = {"\u062e\u0637\u0628\u0647 \u0647\u0627","\u0646\u0627\u0645\u0647 \u0647\u0627","\u062d\u06a9\u0645\u062a \u0647\u0627"};

	int position = 0;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
	    
	   @Override
	    protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.reading_page);
	    	mainLayout=(LinearLayout)findViewById(R.id.readingPage_layout);
	    	mainLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
	    	headerLayout =(RelativeLayout)findViewById(R.id.Reading_header) ;
	    	headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(),(int)(settings.getLineLimit()/11.607)));
	    	headerLayout.setBackgroundResource(R.drawable.header_main);
	    	footerLayout =(RelativeLayout)findViewById(R.id.Reading_footer) ;
	    	footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(),(int)(settings.getLineLimit()/11.607)));
	    	footerLayout.setBackgroundResource(R.drawable.footer_main);	    	
			// for header
		    
			headerText = (TextView)findViewById(R.id.headerTextReading);
			headerText.setText(ArabicText.reshape(pageTitles[settings.pageIndex-1]));
			headerText.setTypeface(settings.loadTypeface(context, 5));	
		    headerText.setTextSize(settings.computeFontSize(context,5));
			layoutParams = (RelativeLayout.LayoutParams)headerText.getLayoutParams();
			// The title width leaves room for the three header buttons: base size minus (3 button
			// widths + 1). With a line limit of 1200 and a base size of 720 this is 720 - (98*3 +
			// 1) = 425.
			layoutParams.width=(settings.getBaseSize()-((int)(settings.getLineLimit()/12.206)*3+1));
			headerText.setLayoutParams(layoutParams);
			backButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206*3.092), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=0;
			layoutParams.topMargin=(int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206);
			backButton.setImageResource(R.drawable.back_btn);
			backButton.setOnClickListener(backClickListener);
			footerLayout.addView(backButton,layoutParams);
			
			
			homeButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=0;
			// Half the gap between bar height and button height centres the button vertically:
			// (103 - 98) / 2 = 2 for a line limit of 1200.
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			homeButton.setImageResource(R.drawable.home_btn);
			homeButton.setOnClickListener(new CloseClickListener(this));
			headerLayout.addView(homeButton,layoutParams);
			
			settingsButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			// The header buttons sit side by side from the left, at margins 0, btn + 1 and 2*btn +
			// 1, where btn = (int)(lineLimit/12.206); that is 0, 99 and 197 for a line limit of
			// 1200.
			layoutParams.leftMargin=(int)(settings.getLineLimit()/12.206)+1;
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			settingsButton.setImageResource(R.drawable.settings_ico);
			settingsButton.setOnClickListener(new NahjSettingsListener(this));
			headerLayout.addView(settingsButton,layoutParams);
			
			searchButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=((int)(settings.getLineLimit()/12.206)*2)+1;
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			searchButton.setImageResource(R.drawable.search_ico);
			searchButton.setOnClickListener(new ReadingSearchListener(this));
			headerLayout.addView(searchButton,layoutParams);
		     list = (ListView) findViewById(R.id.listViewReadingPage);
		     mOpenHelper = new FarhangDatabaseHelper(context); 
		     // Any exception from opening, querying or reading is swallowed, which leaves the list
		     // without an adapter while the header and footer still show.
		     try
		     {
		     db = mOpenHelper.getReadableDatabase();
			// The query text is built from table and column names held in settings, with pageIndex
			// inserted as a number, so rows are matched on the same 1-based index that picks the
			// header title.
			Cursor c = db.rawQuery("select "+settings.nahjTitleColumn+" from "+settings.nahjTable+""
					+" where "+ settings.nahjTypeColumn + " = " + settings.pageIndex +" order by _id",
					null);
			// Sized from the cursor count, so each row fills one slot; an empty result gives an
			// empty array and an empty list.
			items=new String[c.getCount()];
			int i=0;
			
			if (c.moveToFirst()) {
				   // Gets the items from database
				do
				{
					// Up to three leading spaces are removed, one per check; a fourth leading
					// space stays.
					String imp = c.getString(0);
					if(imp.startsWith(" "))
					{
						imp=imp.substring(1,imp.length());
					}
					if(imp.startsWith(" "))
					{
						imp=imp.substring(1,imp.length());
					}
					if(imp.startsWith(" "))
					{
						imp=imp.substring(1,imp.length());
					}
					
					// The number is added before the trailing clean-up, which then removes up to
					// two trailing ':', '.' or ' ' characters. For example, row 1 '  Foo.' becomes
					// 'Foo.', then '1- Foo.', then '1- Foo'. A title that is empty after trimming
					// becomes '1- ' and then '1-'.
					imp=(i+1)+"- "+imp;
					if(imp.endsWith(":")||imp.endsWith(".") ||imp.endsWith(" ") )
					{
						imp=imp.substring(0,imp.length()-1);
					}
					
					if(imp.endsWith(":")||imp.endsWith(".") ||imp.endsWith(" ") )
					{
						imp=imp.substring(0,imp.length()-1);
					}
					items[i]=imp;
					i++;
				}while (c.moveToNext());
			}
			// Cursor and database are closed before the adapter is built; the adapter only
			// receives the items array.
			c.close();
			db.close();
			// Sets shared state on the DisplayHelper singleton before the list gets its adapter
			// and click listener.
			settings.text="fehrest";
			adapter = new VerseAdapter(this, items,names,labels,titles); 
			settings.setEnabled(true);
			list.setAdapter(adapter);						
			list.setOnItemClickListener(itemClickListener);
			position =0;
		     }catch(Exception e){}
			
	 }
	    
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        // The bitmap is recycled only when it is non-null.
	        if (bitmap != null) {
	            bitmap.recycle();
	        }
	    }
	 
	   @Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			boolean handled;
			// Back is consumed and turned into a click on the footer back button, so both run
			// BackClickListener; every other key goes to the default handling.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				backButton.performClick();
				handled = true;
			}else{
				handled = super.onKeyDown(keyCode, event);
			}
			return handled;
		}
		
		 @Override
		protected void onPause() {
			super.onPause();
		}
		
		@Override
		protected void onRestart() {
			super.onRestart();
			// Restores the same backgrounds and image that onStop cleared; the two lists must stay
			// in step.
			mainLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
	    	headerLayout.setBackgroundResource(R.drawable.header_main);
	    	footerLayout.setBackgroundResource(R.drawable.footer_main);
			backButton.setImageResource(R.drawable.back_btn);
		}


		@Override
		protected void onStop() {
			super.onStop();
			// Releases background and image references while the screen is hidden.
			mainLayout.setBackgroundDrawable(null);
			headerLayout.setBackgroundDrawable(null);
			footerLayout.setBackgroundDrawable(null);
			 backButton.setImageDrawable(null);
		}
	    
	
}
