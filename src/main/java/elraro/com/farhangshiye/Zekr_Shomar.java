/*
 * Counter screen built from absolutely positioned images on one RelativeLayout, each sized and
 * placed as a fraction of the display helper's base size and line limit. onCreate places the
 * header, the footer, a banner chosen by weekday, the logo the counter sits on, the reset and
 * day-arrow buttons and the navigation icons, then draws the counter. refreshCounter replaces the
 * digit images on each call: a start image for 0, and one to three digit images for 1 to 999.
 * onStop drops the backgrounds and digits to free memory and onRestart reloads them, so the two
 * lists must stay in step.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Calendar;

public class Zekr_Shomar extends Activity
{
	/**
	 * Set in onCreate from the helper's base size and line limit; every position and size on this
	 * screen is a fraction of these two values.
	 */
	int screenWidth;
	int screenHeight;

	RelativeLayout.LayoutParams layoutParams;
	RelativeLayout layout;
	DisplayHelper prefs = DisplayHelper.getInstance();

	Bitmap background;
	ImageView headerImage;
	ImageView footerImage;
	int dayOfWeek;
	ImageView dayBannerImage;
	ImageView backImage;
	ImageView logoImage;
	ImageView resetImage;
	ImageView goLeftImage;
	ImageView goRightImage;
	ImageView homeImage;
	ImageView settingsImage;
	ImageView searchImage;
	
	Context context = this;

	/**
	 * The value refreshCounter draws; it is reset to 0 once it passes 999.
	 */
	int counter = 0;
	/**
	 * Digit views from the last draw, kept so the next refresh can remove them; slot 0 also holds
	 * the start image when the count is 0.
	 */
	ImageView[] counterDigits = new ImageView[3];

	/**
	 * Indexed by digit value, 0 to 9.
	 */
	int[] digitDrawables    = {R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.fore,
							   R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine};

	/**
	 * Seven banners, indexed by dayOfWeek from 0 to 6.
	 */
	int[] dayDrawables   = {R.drawable.zekr_1shanbe, R.drawable.zekr_2shanbe, R.drawable.zekr_3shanbe,
							R.drawable.zekr_4shanbe, R.drawable.zekr_5shanbe,
							R.drawable.zekr_jome, R.drawable.zekr_shanbe};

	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.empty_menu);

		screenWidth = prefs.getBaseSize();
		screenHeight = prefs.getLineLimit();

		layout = (RelativeLayout) findViewById(R.id.empty_main_layout);
		// The cached bitmap is tinted with white at alpha 0x25 (about 15%) through SRC_ATOP, which
		// lightens it only where the bitmap is drawn.
		layout.setBackgroundDrawable(new BitmapDrawable(prefs.cachedBitmap));
		layout.getBackground().setColorFilter(0x25FFFFFF, PorterDuff.Mode.SRC_ATOP);

		// Header and footer share one height; e.g. with line limit 1220 each is 105 pixels, and
		// the footer's top margin of 1115 puts it at the bottom.
		headerImage = addImage(screenWidth, (int) (screenHeight / 11.607), 0, 0, R.drawable.header_main, 0, null);
		footerImage = addImage(screenWidth, (int) (screenHeight / 11.607), 0, screenHeight - (int) (screenHeight / 11.607), R.drawable.footer_main, 0, null);

		// Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
		// index from 0 to 6.
		dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
		dayBannerImage = addImage(screenWidth, (int) (screenHeight / 3.382), 0, (int) (screenHeight / 11.607), dayDrawables[dayOfWeek], 0, null);

		int logoSize = (int) (screenHeight / 2.529);
		// refreshCounter repeats the logo's left and top margins (width / 3.6 and height / 2.846)
		// to centre the digits on it, so changing them here needs the same change there.
		logoImage = addImage((int) (logoSize / 1.063), logoSize, (int) (screenWidth / 3.6), (int) (screenHeight / 2.846), R.drawable.logo_back, 0, counterClickListener);
		// The digits get this same touch listener and the counter click listener, so taps on them
		// reach the same handlers as taps on the logo.
		logoImage.setOnTouchListener(touchListener);

		resetImage = addImage((int) (screenWidth / 5.333), (int) (screenWidth / 5.333), (screenWidth - (int) (screenWidth / 5.333)) / 2, (int) (screenHeight / 1.291), R.drawable.reset, 0, resetClickListener);

		// Both arrows share one listener; their view ids, 1 for left and 0 for right, are the only
		// thing that sets them apart.
		goLeftImage = addImage((int) (screenWidth / 9), (int) (screenWidth / 9 * 1.687), (int) (screenWidth / 6), (int) (screenHeight / 1.291), R.drawable.go_left_day, 1, dayClickListener);
		goRightImage = addImage((int) (screenWidth / 9), (int) (screenWidth / 9 * 1.687), (int) (screenWidth * 0.833 - screenWidth / 9), (int) (screenHeight / 1.291), R.drawable.go_right_day, 0, dayClickListener);

		backImage = addImage((int) (prefs.getLineLimit() / 12.206 * 3.092), (int) (prefs.getLineLimit() / 12.206), 0, prefs.getLineLimit() - (int) (prefs.getLineLimit() / 12.206), R.drawable.back_btn, 0, navClickListener);
		// Home, settings and search sit in a row at x offsets 0, w+1 and 2w+1, where w is the icon
		// size, each centred vertically in the header band.
		homeImage = addImage((int) (prefs.getLineLimit() / 12.206), (int) (prefs.getLineLimit() / 12.206), 0, ((int) (prefs.getLineLimit() / 11.607) - (int) (prefs.getLineLimit() / 12.206)) / 2, R.drawable.home_btn, 0, navClickListener);
		settingsImage = addImage((int) (prefs.getLineLimit() / 12.206), (int) (prefs.getLineLimit() / 12.206), (int) (prefs.getLineLimit() / 12.206) + 1, ((int) (prefs.getLineLimit() / 11.607) - (int) (prefs.getLineLimit() / 12.206)) / 2, R.drawable.settings_ico, 0, settingsClickListener);
		searchImage = addImage((int) (prefs.getLineLimit() / 12.206), (int) (prefs.getLineLimit() / 12.206), (int) (prefs.getLineLimit() / 12.206) * 2 + 1, ((int) (prefs.getLineLimit() / 11.607) - (int) (prefs.getLineLimit() / 12.206)) / 2, R.drawable.search_ico, 0, searchClickListener);

		refreshCounter();
	}

	/**
	 * Field initializers run when the activity object is constructed, before onCreate, so these
	 * listeners already exist when onCreate passes them to addImage, even though they are declared
	 * after it.
	 */
	private View.OnClickListener counterClickListener = new CounterClickListener(this);

	private View.OnClickListener resetClickListener = new ResetConfirmListener(this);
    
	private View.OnClickListener dayClickListener = new DayNavigationListener(this);

	private View.OnClickListener navClickListener = new CloseZekrListener(this);

	private View.OnClickListener settingsClickListener = new SettingsZekrListener(this);

	private View.OnClickListener searchClickListener = new OpenSearchFromZekrListener(this);

	private View.OnTouchListener touchListener = new ButtonTouchFilterListener(this);

	final void refreshCounter()
	{
		// The old views are removed first; without this, each refresh would add new digit images
		// on top of the previous ones.
		if(counterDigits[0] != null)
		{
			layout.removeView(counterDigits[0]);
		}
		if(counterDigits[1] != null)
		{
			layout.removeView(counterDigits[1]);
		}
		if(counterDigits[2] != null)
		{
			layout.removeView(counterDigits[2]);
		}

		int counterDigitWidth = (int)(screenWidth / 8.089);
		int counterDigitHeight = (int)(screenWidth / 8.089 * 1.539);
		// Centres a digit vertically on the logo; it reads the logo's laid-out height, which the
		// view reports only after a layout pass.
		int counterDigitsTopMargin = (int)(screenHeight / 2.846) + (logoImage.getHeight() / 2 - counterDigitHeight / 2);

		if(counter == 0)
		{
			int shoroo_btn_width = (int) (screenWidth / 2.666);
			int shoroo_btn_height = (int) (screenWidth / 2.666 / 1.888);

			// The start image is centred on the logo using the logo's computed size rather than
			// its laid-out one.
			counterDigits[0] = addImage(shoroo_btn_width, shoroo_btn_height, (int) (screenWidth / 3.6) + (int) (screenHeight / 2.529 / 1.063 / 2) - (int) (screenWidth / 2.666 / 2), (int) (screenHeight / 2.846) + (int) (screenHeight / 2.529 / 2) - (int) (screenWidth / 2.666 / 1.888 / 2), R.drawable.zekr_shoroo, 0, counterClickListener);
		}
		else if(counter < 10 && counter > 0)
		{
			counterDigits[0] = addImage(counterDigitWidth, counterDigitHeight, (int) (screenWidth / 3.6) + logoImage.getWidth()/2 - counterDigitWidth / 2, counterDigitsTopMargin, digitDrawables[counter], 0, counterClickListener);
		}
		else if(counter > 9 && counter < 100)
		{
			// Two digits sit either side of the logo's centre line; e.g. 47 draws 4 ending at the
			// centre and 7 starting there.
			counterDigits[0] = addImage(counterDigitWidth, counterDigitHeight, (int) (screenWidth / 3.6) + logoImage.getWidth()/2 - counterDigitWidth, counterDigitsTopMargin, digitDrawables[counter / 10], 0, counterClickListener);
			counterDigits[1] = addImage(counterDigitWidth, counterDigitHeight, (int) (screenWidth / 3.6) + logoImage.getWidth()/2, counterDigitsTopMargin, digitDrawables[counter % 10], 0, counterClickListener);
		}
		else if(counter > 99 && counter < 1000)
		{
			// Three digits are centred as a block reaching 1.5 digit widths either side; e.g. 305
			// gives 305 / 100 = 3, 305 / 10 % 10 = 0 and 305 % 100 % 10 = 5.
			counterDigits[0] = addImage(counterDigitWidth, counterDigitHeight, (int) (screenWidth / 3.6) + logoImage.getWidth()/2 - (int)(counterDigitWidth * 1.5), counterDigitsTopMargin, digitDrawables[counter / 100], 0, counterClickListener);
			int digit2 = (int) (screenWidth / 3.6) + logoImage.getWidth()/2 - counterDigitWidth/2;
			counterDigits[1] = addImage(counterDigitWidth, counterDigitHeight, digit2, counterDigitsTopMargin, digitDrawables[counter / 10 % 10], 0, counterClickListener);
			int digit3 = (int) (screenWidth / 3.6) + logoImage.getWidth()/2 + counterDigitWidth/2;
			counterDigits[2] = addImage(counterDigitWidth, counterDigitHeight, digit3, counterDigitsTopMargin, digitDrawables[counter % 100 % 10], 0, counterClickListener);
		}
		else if(counter > 999)
		{
			// Past 999 the count wraps to 0, and the recursive call takes the start image branch
			// once.
			counter = 0;
			refreshCounter();
		}

		if(counterDigits[0] != null)
		{
			// Each new digit view also gets the shared touch listener, like the logo.
			counterDigits[0].setOnTouchListener(touchListener);
		}
		if(counterDigits[1] != null)
		{
			counterDigits[1].setOnTouchListener(touchListener);
		}
		if(counterDigits[2] != null)
		{
			counterDigits[2].setOnTouchListener(touchListener);
		}
	}

	/**
	 * Creates an image view with absolute margins in the shared layout and sets its id and click
	 * listener. The resources, drawable id, target size and view go to a new BitmapLoadTask, which
	 * fills the image. The layoutParams field is overwritten on every call.
	 */
	private ImageView addImage(int width, int height, int marginLeft, int marginTop, int image, int id, View.OnClickListener clickListener)
	{
		ImageView tempImage = new ImageView(context);
		layoutParams = new RelativeLayout.LayoutParams(width, height);
		layoutParams.leftMargin = marginLeft;
		layoutParams.topMargin = marginTop;
		tempImage.setId(id);

		new BitmapLoadTask().execute(getResources(), image, width, height, tempImage);

		tempImage.setOnClickListener(clickListener);
		layout.addView(tempImage, layoutParams);
		return tempImage;
	}

	final void setBackgroundImage(View view, int image)
	{
		// Reloads a drawable into an existing view at the view's current laid-out size, as used
		// when the screen comes back.
		new BitmapLoadTask().execute(getResources(), image, view.getWidth(), view.getHeight(), view);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only the return slide transition is applied; the request code, result code and data are
		// not read.
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();

		// Restores the images that onStop cleared, then redraws the digits that onStop removed.
		layout.setBackgroundDrawable(new BitmapDrawable(prefs.cachedBitmap));

		setBackgroundImage(footerImage, R.drawable.footer_main);
		setBackgroundImage(headerImage, R.drawable.header_main);
		setBackgroundImage(backImage, R.drawable.back_btn);
		setBackgroundImage(logoImage, R.drawable.logo_back);
		setBackgroundImage(dayBannerImage, dayDrawables[dayOfWeek]);
		setBackgroundImage(resetImage, R.drawable.reset);
		setBackgroundImage(goLeftImage, R.drawable.go_left_day);
		setBackgroundImage(goRightImage, R.drawable.go_right_day);

		refreshCounter();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		layout.setBackgroundDrawable(null);
		footerImage.setBackgroundDrawable(null);
		headerImage.setBackgroundDrawable(null);
		backImage.setBackgroundDrawable(null);

		// Backgrounds are dropped when hidden to free bitmap memory. onRestart restores them.
		logoImage.setBackgroundDrawable(null);
		dayBannerImage.setBackgroundDrawable(null);
		resetImage.setBackgroundDrawable(null);
		goLeftImage.setBackgroundDrawable(null);
		goRightImage.setBackgroundDrawable(null);

		if(counterDigits[0] != null)
		{
			layout.removeView(counterDigits[0]);
		}
		if(counterDigits[1] != null)
		{
			layout.removeView(counterDigits[1]);
		}
		if(counterDigits[2] != null)
		{
			layout.removeView(counterDigits[2]);
		}
	}

	@Override
	protected void onDestroy()
	{

		super.onDestroy();
		if(background != null)
			background.recycle();
	}
}
