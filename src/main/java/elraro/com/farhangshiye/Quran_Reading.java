/*
 * Builds a reading screen under a header with home, settings and search buttons and above a footer
 * with back and continue buttons, all sized from the shared DisplayHelper singleton. onCreate
 * builds the layout, finds the list and then starts LoadIndexTask with this activity. While
 * readingActive is 1, onPause writes the current page, the first visible row and that row's pixel
 * offset to the position table. onStop clears the backgrounds and the back image, and onRestart
 * restores them.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

/**
 * Quran reading list with header buttons and footer back and continue buttons. Rows are loaded by
 * LoadIndexTask, and the reading position is saved when the screen is paused.
 */
public class Quran_Reading extends Activity {
	ListView list;
	ImageView backButton,homeButton,settingsButton,searchButton;
	ImageView continueButton;
	TextView headerText;
	String[] names;
    String[] titles;
    String[] labels;    
	LinearLayout mainLayout;
	SQLiteDatabase db;
	Context context = this;
	VerseAdapter adapter;
	RelativeLayout headerLayout,footerLayout;
	Bitmap bitmap;
	/**
	 * readingActive decides whether onPause saves anything; currentPage, scrollPosition and
	 * scrollOffset are the values it writes.
	 */
	int readingActive = 0,indexPosition=0,indexOffset=0,currentPage = 0,scrollPosition=0,scrollOffset=0;
	String[] subtitles;
	FarhangDatabaseHelper mOpenHelper;
	/**
	 * This QuranContinueListener is attached to the footer back button, so the hardware back key
	 * also runs it through onKeyDown.
	 */
	private View.OnClickListener backClickListener = new QuranContinueListener(this);
	DisplayHelper settings = DisplayHelper.getInstance();
	AdapterView.OnItemClickListener itemClickListener = new QuranItemClickListener(this);
	int screenWidth,screenHeight;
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
	    	screenWidth=settings.getBaseSize();
	    	screenHeight=settings.getLineLimit();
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
			headerText.setText(ArabicText.reshape("\u0642\u0631\u0622\u0646 \u06a9\u0631\u06cc\u0645"));
			headerText.setTypeface(settings.loadTypeface(context, 5));
		    headerText.setTextSize(settings.computeFontSize(context,5));
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)headerText.getLayoutParams();
			// The title width leaves room for three header buttons: with a line limit of 1200 and
			// a base size of 720 it is 720 - (98*3 + 1) = 425.
			layoutParams.width=(settings.getBaseSize()-((int)(settings.getLineLimit()/12.206)*3+1));
			headerText.setLayoutParams(layoutParams);
			backButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206*3.092), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=0;
			// The back button is aligned to the bottom of the footer: 103 - 98 = 5 for a line
			// limit of 1200.
			layoutParams.topMargin=(int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206);
			backButton.setImageResource(R.drawable.back_btn);
			backButton.setOnClickListener(backClickListener);
			footerLayout.addView(backButton,layoutParams);
			
			
			homeButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=0;
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			homeButton.setImageResource(R.drawable.home_btn);
			homeButton.setOnClickListener(new ReadingCloseListener(this));
			headerLayout.addView(homeButton,layoutParams);
			
			settingsButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=(int)(settings.getLineLimit()/12.206)+1;
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			settingsButton.setImageResource(R.drawable.settings_ico);
			settingsButton.setOnClickListener(new ReadingSettingsListener(this));
			headerLayout.addView(settingsButton,layoutParams);
			
			searchButton = new ImageView(this);
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=((int)(settings.getLineLimit()/12.206)*2)+1;
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2  ;
			searchButton.setImageResource(R.drawable.search_ico);
			searchButton.setOnClickListener(new QuranSearchListener(this));
			headerLayout.addView(searchButton,layoutParams);
			
			continueButton = new ImageView(this);
			// The continue button is 3.298 button heights wide and sits flush with the right edge.
			// With a line limit of 1200 its width is (int)324.23 = 324, and on a base size of 720
			// its left margin is 396. Unlike the back button, it is centred vertically using half
			// the gap.
			layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206*3.298), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=screenWidth-(int)(settings.getLineLimit()/12.206*3.298);
			layoutParams.topMargin=((int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206))/2 ;
			continueButton.setImageResource(R.drawable.continue_reading);
			// continueClickListener is declared further down, but field initializers run during
			// construction, before onCreate, so it is already set here.
			continueButton.setOnClickListener(continueClickListener);
			footerLayout.addView(continueButton,layoutParams);
			list = (ListView) findViewById(R.id.listViewReadingPage);
			// Started last, after the list has been looked up and every button is in place.
			new LoadIndexTask(this).execute();
			
		}
	 @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        if (bitmap != null) {
	            bitmap.recycle();
	        }
	    }
		@Override
		 public boolean onKeyDown(int keyCode, KeyEvent event) {
			 boolean handled;
		     // Back is consumed and turned into a click on the footer back button; every other key
		     // goes to the default handling.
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
			// Save the current reading position
			if(readingActive == 1)
			{
				scrollPosition=list.getFirstVisiblePosition();
				// The top of the first visible child, in pixels, is saved along with its row, so
				// the exact scroll point is kept, not just the row.
				scrollOffset = list.getChildAt(0).getTop();
				// A new helper and writable database are opened for each save and closed once the
				// three updates finish.
				mOpenHelper = new FarhangDatabaseHelper(context); 
				db=mOpenHelper.getWritableDatabase();
				// None of the three updates has a where clause, so each one sets its column on
				// every row of the position table.
				db.execSQL("update "+settings.positionTable+" set "+settings.positionPageColumn+" = "+currentPage);
				db.execSQL("update "+settings.positionTable+" set "+settings.positionRowColumn+" = "+scrollPosition);
				db.execSQL("update "+settings.positionTable+" set "+settings.positionOffsetColumn+" = "+scrollOffset);
				db.close();
			}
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
	    
	    View.OnClickListener toggleClickListener = new QuranToggleListener(this);
	    /**
	     * Initialized during construction together with the other listener fields, and attached to
	     * the continue button in onCreate.
	     */
	    View.OnClickListener continueClickListener = new ResumeLastPositionListener(this);

}
