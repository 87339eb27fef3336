/*
 * Shows a single text page whose body and header title are chosen by the integer "text" extra of
 * the launching intent. onCreate sizes a header and footer from the shared DisplayHelper
 * singleton, puts a back button in the footer and home, settings and search buttons in the header,
 * then gives a one-element string array to a VerseAdapter on the list view. The back and home
 * buttons share one close listener, and the hardware back key goes through the back button. onStop
 * drops the background and back-button drawables and onRestart restores the same ones, so the two
 * must stay in step.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import app.arabic.ArabicText;

public class TalkPage extends Activity
{
	/**
	 * Runs when an activity started for a result returns, and only sets the slide transition for
	 * that return; the request code, result code and data are not read.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}
	
	VerseAdapter adapter;
	ListView listView;
	
	/**
	 * None of these three arrays is assigned in this class, so they reach the VerseAdapter as
	 * null.
	 */
	String[] sectionTitles;
	String[] sectionBodies;
	String[] sectionNotes;
	String[] readingText;
	
	ImageView backButton, homeButton, settingsButton, searchButton;
	
	/**
	 * Shared singleton: its cached bitmap, sizing methods and the text field written below are
	 * state that other screens using it also see.
	 */
	DisplayHelper displayHelper = DisplayHelper.getInstance();
	
	Context context = this;
	
	TextView headerText;
	
	RelativeLayout header, footer;
	
	private LinearLayout rootLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reading_page);
		
		rootLayout = (LinearLayout) findViewById(R.id.readingPage_layout);
		// The background is built from the bitmap cached on DisplayHelper; onStop clears it and
		// onRestart rebuilds it from the same bitmap.
		rootLayout.setBackgroundDrawable(new BitmapDrawable(displayHelper.cachedBitmap));
		
		
		header = (RelativeLayout) findViewById(R.id.Reading_header);
		// Header and footer share one height, lineLimit/11.607 truncated, across the full base
		// width; with a line limit of 1000 that is 86 pixels.
		LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(
				displayHelper.getBaseSize(), (int)(displayHelper.getLineLimit()/11.607));
		header.setLayoutParams(headerParams);
		header.setBackgroundResource(R.drawable.header_main);
		
		
		
		footer = (RelativeLayout) findViewById(R.id.Reading_footer);
		LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams
		(displayHelper.getBaseSize(), (int)(displayHelper.getLineLimit()/11.607));
		footer.setLayoutParams(footerParams);
		
		footer.setBackgroundResource(R.drawable.footer_main);
		
		
		
		headerText = (TextView) findViewById(R.id.headerTextReading);
		headerText.setTypeface(displayHelper.loadTypeface(context, 5));
		headerText.setTextSize(displayHelper.computeFontSize(context, 5));
		RelativeLayout.LayoutParams headerTextParams = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
		
		// Leaves room for the three header buttons: with a line limit of 1000 each button is
		// (int)(1000/12.206) = 81, so the title gets the base width minus 81*3+1 = 244.
		headerTextParams.width = displayHelper.getBaseSize() - (((int)(displayHelper.getLineLimit()/12.206)*3)+1);
		headerText.setLayoutParams(headerTextParams);
		
		backButton = new ImageView(this);
		// The back button is about 3.092 button widths wide and one button high, 253 by 81 for a
		// line limit of 1000.
		RelativeLayout.LayoutParams backButtonLP =
		new RelativeLayout.LayoutParams((int)(displayHelper.getLineLimit()/12.206*3.092),
		(int)(displayHelper.getLineLimit()/12.206));
		backButtonLP.leftMargin = 0;
		// The back button's top margin is the whole gap between bar height and button height, 86 -
		// 81 = 5 for a line limit of 1000, so it rests on the footer's bottom edge.
		backButtonLP.topMargin = ((int)(displayHelper.getLineLimit()/11.607) -
		(int)(displayHelper.getLineLimit()/12.206));
		backButton.setImageResource(R.drawable.back_btn);
		backButton.setOnClickListener(navClickListener);
		footer.addView(backButton, backButtonLP);
		
		homeButton = new ImageView(this);
		RelativeLayout.LayoutParams homeButtonLP =
		new RelativeLayout.LayoutParams((int)(displayHelper.getLineLimit()/12.206),
		(int)(displayHelper.getLineLimit()/12.206));
		homeButtonLP.leftMargin = 0;
		// Header buttons use half that gap, 5/2 = 2 with integer division, which centres them
		// vertically; home sits at the left edge.
		homeButtonLP.topMargin = (((int)(displayHelper.getLineLimit()/11.607) -
		(int)(displayHelper.getLineLimit()/12.206))/2);
		homeButton.setImageResource(R.drawable.home_btn);
		homeButton.setOnClickListener(navClickListener);
		header.addView(homeButton, homeButtonLP);
		
		settingsButton = new ImageView(this);
		RelativeLayout.LayoutParams settingsButtonLP =
				new RelativeLayout.LayoutParams((int)(displayHelper.getLineLimit()/12.206),
				(int)(displayHelper.getLineLimit()/12.206));
		// Each later header button moves right by one button width plus a pixel: settings at 82
		// and search at 81*2+1 = 163 for a line limit of 1000, ending at the 244 reserved beside
		// the title.
		settingsButtonLP.leftMargin = (int)(displayHelper.getLineLimit()/12.206)+1;
		settingsButtonLP.topMargin = (((int)(displayHelper.getLineLimit()/11.607) -
		(int)(displayHelper.getLineLimit()/12.206))/2);
		settingsButton.setImageResource(R.drawable.settings_ico);
		settingsButton.setOnClickListener(new SettingsTalkListener(this));
		header.addView(settingsButton, settingsButtonLP);
		
		searchButton = new ImageView(this);
		RelativeLayout.LayoutParams p =
				new RelativeLayout.LayoutParams((int)(displayHelper.getLineLimit()/12.206),
				(int)(displayHelper.getLineLimit()/12.206));
		p.leftMargin = (int)(displayHelper.getLineLimit()/12.206)*2+1;
		p.topMargin = (((int)(displayHelper.getLineLimit()/11.607) -
		(int)(displayHelper.getLineLimit()/12.206))/2);
		searchButton.setImageResource(R.drawable.search_ico);
		searchButton.setOnClickListener(new OpenSearchFromTalkListener(this));
		header.addView(searchButton, p);
		
		// The "text" extra selects the page: 0 = greeting, 1 = contact, 2 = purchase guide
		Intent intent = getIntent();
		// A missing extra gives 0; any value other than 0, 1 or 2 leaves readingText[0] null and
		// the header text as set by the layout.
		int headLevel = intent.getIntExtra("text",0);
		
		
		
		listView = (ListView) findViewById(R.id.listViewReadingPage);
		// The adapter receives exactly one string, and each branch below fills only slot 0.
		readingText = new String[1];
		if(headLevel == 0)
		{
			readingText[0] =
					"با سلام\n" +
					"برنامه پیش روی شما با عنوان فرهنگ شیعه حاصل تلاش چند ماهه ماست. ما " +
					"شب و روز برای جمع آوری اطلاعات، ساخت و بهینه سازی برنامه زحمت کشیدیم، تا " +
					"به لطف و یاری خدا این برنامه به مرحله انتشار برسد.\n" +
					"با وجود تلاش های ما این برنامه هنوز دارای نقصان ها و کمبودهایی است که ما آن " +
					"را انکار نمیکنیم، اما برای رفع آنها تلاش خواهیم کرد. در این راه نیاز به حمایت" +
					" و پشتیبانی شما عزیزان داریم تا در آینده با ارائه خدمات بهتر و افزودن مطالب " +
					"نفیس و پرمحتوا از کتب و مراجع شیعه، گامی بزرگ در راستای ارتقاء سطح اطلاعات " +
					"شیعیان و کتاب خوانی برداشته باشیم.\n" +
					"بی شک نظرات سازنده شما عزیزان ما را در بهبود برنامه یاری خواهد کرد.\n" +
					"با سپاس فراوان";
			headerText.setText(ArabicText.reshape("سخنی با شما"));
		}
		else if(headLevel == 1)
		{
			readingText[0] =
					"شما عزیزان می توانید از طریق مکاتبه یا تماس تلفنی با ما در اتباط باشید.\n" +
					"support@mail.example\n" +
					"09000000000";
			headerText.setText(ArabicText.reshape("ارتباط با ما"));
		}
		else if(headLevel == 2)
		{
			readingText[0] =
					"با سلام\n" +
					"برنامه فرهنگ شیعه از سیستم پرداخت درون برنامه ای برای فعال سازی بخش های " +
					"توضیح المسائل، حلیة المتقین و کتاب الخصال استفاده میکند. ما این نوع " +
					"پرداخت را انتخاب کردیم زیرا قصد داشتیم بخش های زیادی از این برنامه را به " +
					"صورت رایگان به شما هدیه دهیم و همچنین برای احترام به حقوق شما عزیزان، شما " +
					"بتوانید پس از مشاهده عملکرد برنامه و رضایت از آن، برنامه را خریداری کنید.\n" +
					"برای فعال سازی برنامه باید آخرین نسخه از برنامه کافه بازار را بر روی گوشی " +
					"همراه خود نصب داشته باشید. سپس وارد حساب کاربری خود در این برنامه شوید و یا " +
					"اگر حساب کاربری ندارید با استفاده از ایمیل خود یک حساب کاربری جدید در کافه " +
					"بازار بسازید.\n" +
					"حال وقتی پیام غیرفعال بودن برنامه برای شما ظاهر شد به صفحه خرید مراجعه کرده " +
					"و یکی از بخش ها را برای فعالسازی انتخاب کنید. در صورتی که ارتباط با سرور کافه " +
					"بازار برقرار شود شما میتوانید به راحتی از حساب خود یا درگاه های پرداخت بانک، " +
					"هزینه بخش مورد نظر خود را پرداخت کنید. اگر به هر دلیلی نتوانید با شبکه بازار " +
					"ارتباط برقرار کنید پیام خطای ارتباط با سرور برای شما نمایش داده خواهد شد.\n" +
					"در صورتی که قبلا بخشی از برنامه را فعال کرده اید کافیست پس از اطمینان از " +
					"ورود به حساب کاربری خود در بازار و همچنین اطمینان از اتصال به اینترنت، در " +
					"دیالوگ فعالسازی برنامه، گزینه قبلا خریده ام را لمس کرده تا پس از ارتباط " +
					"برنامه با سرور بازار، قسمت هایی که قبلا فعال نموده اید مجددا فعال شوند.\n" +
					"در صورتی که در اتصال به سرور بازار با خطا مواجه شدید لطفا بعد از 24 ساعت " +
					"مجدد تلاش کنید و چنانچه خطا رفع نشد با ما تماس بگیرید تا سریعا برای حل" +
					" مشکل شما اقدامات لازم را به عمل آوریم.\n" +
					"با تشکر از حمایت شما\n" +
					"تیم نمونه";
			headerText.setText(ArabicText.reshape("راهنمای خرید"));
		}
		
		// Written on the shared singleton before the adapter is built, so anything reading it
		// during adapter setup sees this value.
		displayHelper.text = "oneItem";
		
		adapter = new VerseAdapter(this, readingText, sectionTitles,
				sectionNotes, sectionBodies);
		displayHelper.setEnabled(false);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		
	}
	
	/**
	 * Back becomes a click on the on-screen back button, so both paths run the same close
	 * listener; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;
		
		if((keyCode == KeyEvent.KEYCODE_BACK) )
		{
			backButton.performClick();
			handled = true;
		}
		if (!handled)
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		
	}
	
	/**
	 * Runs after onStop when the page returns, restoring the four drawables onStop cleared; the
	 * home, settings and search images were never cleared and need no reset.
	 */
	@Override
	protected void onRestart()
	{
		super.onRestart();
		rootLayout.setBackgroundDrawable(new BitmapDrawable(displayHelper.cachedBitmap));
		header.setBackgroundResource(R.drawable.header_main);
		footer.setBackgroundResource(R.drawable.footer_main);
		backButton.setImageResource(R.drawable.back_btn);
		
	}
	
	/**
	 * Releases the background bitmap and the header, footer and back-button images while the page
	 * is hidden; any drawable cleared here must also be restored in onRestart.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
		rootLayout.setBackgroundDrawable(null);
		header.setBackgroundDrawable(null);
		footer.setBackgroundDrawable(null);
		backButton.setImageDrawable(null);
	}
	
	/**
	 * Field initializers run at construction, before onCreate, so this listener already exists
	 * when onCreate attaches it to the back and home buttons.
	 */
	private View.OnClickListener navClickListener =
			new CloseTalkListener(TalkPage.this);
}
