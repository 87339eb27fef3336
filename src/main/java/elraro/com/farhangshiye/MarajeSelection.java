/*
 * Shows a grid of fourteen entries, each pairing a title from titles with the drawable at the same
 * index in icons. The grid sits under a header and above a footer, both sized from the shared
 * DisplayHelper singleton. onCreate builds the layout and hands both arrays to MarajeGridAdapter;
 * grid taps go to MarajeItemClickListener and the footer back button goes to FinishClickListener.
 * onStop strips the backgrounds, detaches the adapter and recycles its bitmap, and onRestart has
 * to restore each of those, so the two callbacks must be changed together.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.arabic.ArabicText;

public class MarajeSelection extends Activity {
	GridView gridView;
	ImageView backButton ;
	RelativeLayout headerLayout, footerLayout;
	LinearLayout mainLayout;						
	Context context = this;
	/**
	 * One shared instance: the base size, line limit, cached background bitmap and typeface
	 * helpers used here are the same ones the other screens read.
	 */
	DisplayHelper settings = DisplayHelper.getInstance();
	TextView headerText;
	/**
	 * Parallel to icons: entry i is shown with icons[i], so both arrays must keep the same length
	 * (14) and the same order.
	 */
	String[] titles={"\u0627\u0645\u0627\u0645 \u062e\u0645\u06cc\u0646\u06cc \u0631\u0647","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0628\u0647\u062c\u062a \u0641\u0648\u0645\u0646\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u062a\u0628\u0631\u06cc\u0632\u06cc\t","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u062d\u0633\u06cc\u0646\u06cc \u0634\u0627\u0647\u0631\u0648\u062f\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u062e\u0627\u0645\u0646\u0647 \u0627\u06cc","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u062e\u0648\u0626\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0633\u06cc\u0633\u062a\u0627\u0646\u06cc","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0634\u0628\u06cc\u0631\u06cc \u0632\u0646\u062c\u0627\u0646\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0635\u0627\u0641\u06cc \u06af\u0644\u067e\u0627\u06cc\u06af\u0627\u0646\u06cc","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0641\u0627\u0636\u0644 \u0644\u0646\u06a9\u0631\u0627\u0646\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0645\u06a9\u0627\u0631\u0645 \u0634\u06cc\u0631\u0627\u0632\u06cc","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0645\u0648\u0633\u0648\u06cc \u0627\u0631\u062f\u0628\u06cc\u0644\u06cc",
						"\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0646\u0648\u0631\u06cc \u0647\u0645\u062f\u0627\u0646\u06cc","\u0622\u06cc\u062a \u0627\u0644\u0644\u0647 \u0648\u062d\u06cc\u062f \u062e\u0631\u0627\u0633\u0627\u0646\u06cc"};
	
	int[] icons={R.drawable.khomeini,R.drawable.behjat,
				R.drawable.tabrizi,R.drawable.shahroodi,
				R.drawable.khamenei,R.drawable.khooyi,
				R.drawable.sistani,R.drawable.zanjani,
				R.drawable.safi_golpaygani,R.drawable.fazel_lankarani,
				R.drawable.makarem_shirazi,R.drawable.ardebili,
				R.drawable.noori_hamedani,R.drawable.khorasani};
	MarajeGridAdapter adapter;
	int screenWidth,screenHeight;
	/**
	 * Whenever an activity started from here returns, the slide-in-from-left transition is applied
	 * whatever the request code, result code or data.
	 */
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
	
	 @Override
	    protected void onCreate(Bundle savedInstanceState) 
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.maraje_selection);
	    	screenWidth=settings.getBaseSize() ;
	    	screenHeight=settings.getLineLimit();
	    	mainLayout=(LinearLayout)findViewById(R.id.maraje_selection_layout);
	    	mainLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
	    	headerLayout =(RelativeLayout)findViewById(R.id.maraje_selection_header) ;
	    	// Header and footer get the full base width and a height of lineLimit/11.607,
	    	// truncated; with a line limit of 1200 that is (int)103.38 = 103 pixels.
	    	headerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(),(int)(settings.getLineLimit()/11.607)));
	    	headerLayout.setBackgroundResource(R.drawable.header_main);
	    	footerLayout =(RelativeLayout)findViewById(R.id.maraje_selection_footer) ;
	    	footerLayout.setLayoutParams(new LinearLayout.LayoutParams(settings.getBaseSize(),(int)(settings.getLineLimit()/11.607)));
	    	footerLayout.setBackgroundResource(R.drawable.footer_main);
	    	headerText = (TextView)findViewById(R.id.headerText_maraje);
			headerText.setText(ArabicText.reshape("\u062a\u0648\u0636\u06cc\u062d \u0627\u0644\u0645\u0633\u0627\u0626\u0644 \u0645\u0631\u0627\u062c\u0639 \u0639\u0627\u0644\u06cc \u0642\u062f\u0631"));
			// The header uses the same index, 5, for both its typeface and its font size.
			headerText.setTypeface(settings.loadTypeface(context, 5));	
		    headerText.setTextSize(settings.computeFontSize(context,5));
		    
			// for footer
			backButton = new ImageView(this);
			// The width multiplies lineLimit/12.206 by 3.092 before truncating, and the height
			// truncates lineLimit/12.206 alone; for a line limit of 1200 that gives 303 by 98.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)(settings.getLineLimit()/12.206*3.092), (int)(settings.getLineLimit()/12.206));
			layoutParams.leftMargin=0;
			// Bar height minus button height pushes the button to the bottom edge of the footer:
			// 103 - 98 = 5 for a line limit of 1200.
			layoutParams.topMargin=(int)(settings.getLineLimit()/11.607) - (int)(settings.getLineLimit()/ 12.206);
			backButton.setImageResource(R.drawable.back_btn);
			backButton.setOnClickListener(new FinishClickListener(this));
			footerLayout.addView(backButton,layoutParams);
			
			gridView = (GridView)findViewById(R.id.gridView1);
			// The adapter looks up titles and icons by position, and onRestart reattaches this
			// same instance.
			adapter = new MarajeGridAdapter(this,titles,icons);
			gridView.setAdapter(adapter);
			gridView.setMinimumHeight((int)(gridView.getWidth()*1.5));
			gridView.setOnItemClickListener(new MarajeItemClickListener(this));
			
		}
	 
	 // implement the callBacks start
	@Override
	protected void onRestart() 
	{
		super.onRestart();
		// Restores exactly the backgrounds and image that onStop cleared; a view cleared there but
		// not restored here stays blank after the user comes back.
		mainLayout.setBackgroundDrawable(new BitmapDrawable(settings.cachedBitmap));
    	footerLayout.setBackgroundResource(R.drawable.footer_main);
    	headerLayout.setBackgroundResource(R.drawable.header_main);
    	backButton.setImageResource(R.drawable.back_btn);
    	// Reattaches the adapter that onStop detached; this depends on the adapter being able to
    	// draw again after its bitmap was recycled.
    	gridView.setAdapter(adapter);

	}

	@Override
	protected void onStop() 
	{
		super.onStop();
		// Drops the background and image references while the screen is hidden; onRestart sets
		// them again.
		mainLayout.setBackgroundDrawable(null);
    	headerLayout.setBackgroundDrawable(null);
    	footerLayout.setBackgroundDrawable(null);
    	backButton.setImageDrawable(null);
    	 try
    	 {
    		 // Detaching first means the grid stops asking the adapter for views before the
    		 // adapter's bitmap is recycled.
    		 gridView.setAdapter(null);
    		 // Any exception, including a null bitmap, is swallowed so that stopping never crashes
    		 // the screen.
    		 adapter.bitmap.recycle();
             
    	 }catch (Exception ignored){}
	}
	// implement the callBacks ended
}
