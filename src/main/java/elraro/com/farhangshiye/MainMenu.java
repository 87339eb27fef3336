/*
 * Builds and animates a full-screen menu activity in code: every button is an ImageView that
 * createButton decodes a scaled bitmap for, places with RelativeLayout margins and adds to
 * mainLayout, and createTranslateAnimation slides it horizontally with a ViewAnimationListener
 * that is handed the resting position and flags. onCreate measures the screen, picks helper.scale
 * from heap bytes per pixel and draws the splash views, then onStart posts three timed runnables
 * for the splash sequence. The submenu methods slide the main buttons away and slide in submenu
 * buttons plus a back button, recording them in openedButtons and buttonDrawableIds. onStop strips
 * bitmap backgrounds and onRestart decodes them again from those records, so the two must stay in
 * step.
 */
package elraro.com.farhangshiye;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainMenu extends Activity {

    /**
     * Submenu, main-menu and decoration buttons are all created at run time by createButton; each
     * field stays null until the method that creates it has run.
     */
    ImageView mafatihMolhaghatButton;
    ImageView mafatihKasaButton;
    /**
     * Scratch slot overwritten by every decode in this class; it holds only the most recent
     * bitmap.
     */
    Bitmap backgroundBitmap;
    RelativeLayout mainLayout;
    /**
     * Reassigned on each createButton call, so every added view gets its own LayoutParams
     * instance.
     */
    RelativeLayout.LayoutParams buttonLayoutParams;
    FarhangDatabaseHelper dbHelper;
    SQLiteDatabase database;
    DrawerLayout drawerLayout;
    RelativeLayout drawerContainer;
    /**
     * screenHeight excludes the status bar, as set in onCreate; all vertical layout is derived
     * from it.
     */
    int screenWidth, screenHeight;
    /**
     * Derived once in onCreate; buttonMargin is the left offset where a slid-in menu button comes
     * to rest.
     */
    int buttonWidth, buttonHeight, buttonMargin;
    /**
     * Drawable ids of the open submenu's buttons, index-aligned with openedButtons; onRestart
     * pairs entry i of each to redraw backgrounds after onStop cleared them.
     */
    int[] buttonDrawableIds;
    ImageView quranButton, resaleButton, nahjButton, heliyeButton, mafatihButton, sahifeButton, zekrshomarButton, khesalButton, exitButton,
            favoriteButton, slideMenuIcon, logoBack, farhangShiyeText, headerSplash, footerSplash, headerMain, footerMain, backButton, quranFehrestButton,
            quranFazilatButton, nahjKhotbeButton, nahjNameButton, nahjHekmatButton, mafatihAdiyeButton, mafatihAmalMostahabButton, mafatihZiaratButton;

    DisplayHelper helper = DisplayHelper.getInstance();
    /**
     * Held as a field so createButton can build views with the activity as their Context.
     */
    Context context = this;
    /**
     * 0 until onStart first schedules the splash runnables, then 1 so that later onStart calls
     * (after onRestart) do not replay them.
     */
    int menuStarted = 0;
    ImageView[] menuButtons = {quranButton, resaleButton, nahjButton, heliyeButton, mafatihButton, sahifeButton, khesalButton, favoriteButton,
            zekrshomarButton, exitButton};
    /**
     * Buttons of the currently shown submenu in the order they were added; onRestart uses its size
     * to tell whether a submenu is showing.
     */
    List<ImageView> openedButtons = new ArrayList<ImageView>();
    /**
     * onKeyDown compares this with "open" to decide whether the back key closes the drawer.
     */
    String drawerState = "";
    View.OnClickListener menuListener = new SettingsMainMenuListener(this);

    /*
     * button listener for main menu buttons.
     */
    private View.OnClickListener mainButtonListener = new MenuItemClickListener(this);

    /*
     * button listener for quran menu.
     */
    private View.OnClickListener quranButtonListener = new QuranMenuClickListener(this);

    /*
     * button listener for nahjolbalagheh menu.
     */
    private View.OnClickListener nahjButtonListener = new NahjMenuClickListener(this);

    /*
     * button listener for mafatih menu.
     */
    private View.OnClickListener mafatihButtonListener = new MafatihMenuClickListener(this);

    View.OnTouchListener touchListener = new TouchHighlightListener(this);

    View.OnClickListener clickListener = new SlideMenuOpenListener(this);

    DrawerLayout.DrawerListener drawerListener = new DrawerListener(this);

    /*
     * show quran menu.
     */
    final void showQuranMenu() {
        hideMainButtons();

        int mTop;
        // Submenu rows start one pixel lower than the header height; the main menu in
        // showMainButtons uses +2 instead.
        mTop = (int) (helper.getLineLimit() / 11.607) + 1;
        // Allocated with one slot per Quran button so onRestart can index it alongside
        // openedButtons.
        buttonDrawableIds = new int[2];
        // Created one button width off the left edge; the animation moves it by buttonWidth +
        // buttonMargin, so it ends with its left edge at buttonMargin, the value passed as
        // finalLeft.
        quranFehrestButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.quran_fehrest_btn, 1,
                quranButtonListener);
        quranFehrestButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 600, true, quranFehrestButton,
                buttonMargin, mTop, false, true));
        // Advance one row so the next button sits directly below this one.
        mTop = mTop + buttonHeight;
        openedButtons.add(quranFehrestButton);
        buttonDrawableIds[0] = R.drawable.quran_fehrest_btn;

        quranFazilatButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.quran_fazilat_btn, 2,
                quranButtonListener);
        // A longer duration than the first button staggers the arrivals: 600 ms, then 700 ms.
        quranFazilatButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 700, true, quranFazilatButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(quranFazilatButton);
        buttonDrawableIds[1] = R.drawable.quran_fazilat_btn;
        // Adds the back button after the submenu so the back key has a target while the submenu
        // shows.
        showBackButton();
    }

    /*
     * show Nahjolbalagheh menu.
     */
    final void showNahjMenu() {
        hideMainButtons();

        int mTop;
        mTop = (int) (helper.getLineLimit() / 11.607) + 1;
        // ids 0, 1 and 2 are given to the three Nahj buttons, all sharing nahjButtonListener.
        nahjKhotbeButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.nahj_khotbe_btn, 0,
                nahjButtonListener);
        nahjKhotbeButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 500, true, nahjKhotbeButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(nahjKhotbeButton);
        // Sized to the three Nahj buttons; each slot is filled right after its button is added to
        // openedButtons, keeping the indices aligned.
        buttonDrawableIds = new int[3];
        buttonDrawableIds[0] = R.drawable.nahj_khotbe_btn;

        nahjNameButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.nahj_name_btn, 1,
                nahjButtonListener);
        nahjNameButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 600, true, nahjNameButton, buttonMargin,
                mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(nahjNameButton);
        buttonDrawableIds[1] = R.drawable.nahj_name_btn;

        nahjHekmatButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.nahj_hekmat_btn, 2,
                nahjButtonListener);
        nahjHekmatButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 700, true, nahjHekmatButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(nahjHekmatButton);
        buttonDrawableIds[2] = R.drawable.nahj_hekmat_btn;
        showBackButton();
    }

    /*
     * show mafatih menu.
     */
    final void showMafatihMenu() {
        hideMainButtons();

        int mTop;
        mTop = (int) (helper.getLineLimit() / 11.607) + 1;
        // Five buttons slide in with durations from 500 ms up to 900 ms in 100 ms steps, each one
        // row below the last.
        mafatihAmalMostahabButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_amal_mostahab_btn, 0,
                mafatihButtonListener);
        mafatihAmalMostahabButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 500, true,
                mafatihAmalMostahabButton, buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(mafatihAmalMostahabButton);
        // Sized for the five Mafatih buttons; slot i holds the drawable of openedButtons entry i.
        buttonDrawableIds = new int[5];
        buttonDrawableIds[0] = R.drawable.mafatih_amal_mostahab_btn;

        mafatihAdiyeButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_adiye_btn, 1,
                mafatihButtonListener);
        mafatihAdiyeButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 600, true, mafatihAdiyeButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(mafatihAdiyeButton);
        buttonDrawableIds[1] = R.drawable.mafatih_adiye_btn;

        mafatihZiaratButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_ziarat_btn, 2,
                mafatihButtonListener);
        mafatihZiaratButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 700, true, mafatihZiaratButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(mafatihZiaratButton);
        buttonDrawableIds[2] = R.drawable.mafatih_ziarat_btn;

        mafatihMolhaghatButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_molhaghat_btn, 3,
                mafatihButtonListener);
        mafatihMolhaghatButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 800, true,
                mafatihMolhaghatButton, buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(mafatihMolhaghatButton);
        buttonDrawableIds[3] = R.drawable.mafatih_molhaghat_btn;

        mafatihKasaButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_kasa_btn, 4,
                mafatihButtonListener);
        mafatihKasaButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 900, true, mafatihKasaButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        openedButtons.add(mafatihKasaButton);
        buttonDrawableIds[4] = R.drawable.mafatih_kasa_btn;
        showBackButton();
    }

    /*
     * creating back button.
     */
    private void showBackButton() {
        int shortValue;
        // The back button is one twelve-and-a-bit of the height tall and about 3.09 of that wide;
        // with screenHeight 1230: height (int)100.77 = 100, width (int)(100.77 * 3.092) = 311, top
        // 1230 - 100 = 1130.
        shortValue = (int) (screenHeight / 12.206);
        // Starts fully off the left edge at the bottom of the screen, created with no listener.
        backButton = createButton((int) (screenHeight / 12.206 * 3.092), shortValue, -(int) (screenHeight / 12.206 * 3.092),
                screenHeight - shortValue, R.drawable.back_btn, 0, null);
        // Slides right by its own width, so it comes to rest at left 0, matching finalLeft 0.
        backButton
                .startAnimation(createTranslateAnimation(0, (int) (screenHeight / 12.206 * 3.092), 0, 0, 500, true, backButton, 0,
                        screenHeight - shortValue, false, true));
        // The click handler is attached after creation because createButton was given null.
        backButton.setOnClickListener(new MenuCloseListener(this));
    }

    /*
     * hide main menu buttons.
     */
    private void hideMainButtons() {
        // Each main button slides right by its own laid-out width with setInvisible true and
        // setEnabled false passed to the listener; durations rise 500 to 1400 ms so they leave one
        // after another.
        quranButton.startAnimation(createTranslateAnimation(0, quranButton.getWidth(), 0, 0, 500, true, quranButton, 0, 0, true, false));
        resaleButton.startAnimation(createTranslateAnimation(0, resaleButton.getWidth(), 0, 0, 600, true, resaleButton, 0, 0, true, false));
        nahjButton.startAnimation(createTranslateAnimation(0, nahjButton.getWidth(), 0, 0, 700, true, nahjButton, 0, 0, true, false));
        heliyeButton.startAnimation(createTranslateAnimation(0, heliyeButton.getWidth(), 0, 0, 800, true, heliyeButton, 0, 0, true, false));
        mafatihButton.startAnimation(createTranslateAnimation(0, mafatihButton.getWidth(), 0, 0, 900, true, mafatihButton, 0, 0, true, false));
        sahifeButton.startAnimation(createTranslateAnimation(0, sahifeButton.getWidth(), 0, 0, 1000, true, sahifeButton, 0, 0, true, false));
        khesalButton.startAnimation(createTranslateAnimation(0, khesalButton.getWidth(), 0, 0, 1100, true, khesalButton, 0, 0, true, false));
        favoriteButton.startAnimation(createTranslateAnimation(0, favoriteButton.getWidth(), 0, 0, 1200, true, favoriteButton, 0, 0, true, false));
        zekrshomarButton.startAnimation(createTranslateAnimation(0, zekrshomarButton.getWidth(), 0, 0, 1300, true, zekrshomarButton, 0, 0, true,
                false));
        exitButton.startAnimation(createTranslateAnimation(0, exitButton.getWidth(), 0, 0, 1400, true, exitButton, 0, 0, true, false));
        // Posted 1400 ms ahead, the same as the longest hide animation, so the runnable fires once
        // the last main button has finished moving.
        new Handler().postDelayed(new MenuRevealThread(this), 1400);
    }

    /*
     * show main menu buttons.
     */
    final void showMainButtons() {
        int mTop;
        // Row layout example with screenHeight 1230 and a line limit of 1230: first top is
        // (int)(105.97) + 2 = 107, then each next row adds buttonHeight.
        mTop = (int) (helper.getLineLimit() / 11.607) + 2;
        // The ids are not in screen order: resale gets 2 above nahj's 1, and khesal gets 7 above
        // favorite's 6.
        quranButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.quran_btn_1, 0, mainButtonListener);
        quranButton
                .startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 500, true, quranButton, buttonMargin, mTop, false,
                        true));
        mTop = mTop + buttonHeight;
        resaleButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.resale_btn_1, 2, mainButtonListener);
        resaleButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 600, true, resaleButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        nahjButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.nahj_btn_1, 1, mainButtonListener);
        nahjButton
                .startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 700, true, nahjButton, buttonMargin, mTop, false,
                        true));
        mTop = mTop + buttonHeight;
        heliyeButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.heliye_btn_1, 3, mainButtonListener);
        heliyeButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 800, true, heliyeButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        mafatihButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.mafatih_btn_1, 4, mainButtonListener);
        mafatihButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 900, true, mafatihButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        sahifeButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.sahife_btn_1, 5, mainButtonListener);
        // Durations climb to 900 ms at mafatih and sahife and then fall back to 500 ms for the
        // exit button.
        sahifeButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 900, true, sahifeButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        khesalButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.khesal_btn_1, 7, mainButtonListener);
        khesalButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 800, true, khesalButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        favoriteButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.favorite_btn_1, 6, mainButtonListener);
        favoriteButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 700, true, favoriteButton, buttonMargin, mTop,
                false, true));
        mTop = mTop + buttonHeight;
        zekrshomarButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.zekrshomar_btn_1, 8,
                mainButtonListener);
        zekrshomarButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 600, true, zekrshomarButton,
                buttonMargin, mTop, false, true));
        mTop = mTop + buttonHeight;
        exitButton = createButton(buttonWidth, buttonHeight, -buttonWidth, mTop, R.drawable.exit_btn_1, 9, mainButtonListener);
        exitButton.startAnimation(createTranslateAnimation(0, buttonWidth + buttonMargin, 0, 0, 500, true, exitButton, buttonMargin, mTop, false,
                true));
    }

    /*
     * decode a scaled bitmap, retrying with a coarser scale when memory runs out.
     */
    final Bitmap loadBitmap(int drawableId, int width, int height) {
        // On success the method returns the same bitmap it stores in backgroundBitmap.
        try {
            backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, width, height);
        } catch (OutOfMemoryError e) {
            try {
                // First retry raises helper.scale by 0.5 and restores it after a successful
                // decode.
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, width, height);
                helper.scale -= 0.5;
            } catch (OutOfMemoryError e2) {
                // Reached only when the first retry threw, so scale is still raised by 0.5; this
                // adds another 0.5 (total +1), and subtracting 1 on success puts it back to the
                // value on entry. An OutOfMemoryError from this third decode is not caught and
                // leaves the method.
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, width, height);
                helper.scale -= 1;
            }
        }
        return backgroundBitmap;
    }

    /*
     * create and add a button to mainLayout.
     */
    final ImageView createButton(int buttonWidth, int buttonHeight, int leftMargin, int topMargin, int drawableId, int id,
            View.OnClickListener listener) {
        // The buttonWidth and buttonHeight parameters shadow the fields of the same names, so
        // decorations can use other sizes.
        ImageView button = new ImageView(context);
        buttonLayoutParams = new RelativeLayout.LayoutParams(buttonWidth, buttonHeight);
        buttonLayoutParams.leftMargin = leftMargin;
        buttonLayoutParams.topMargin = topMargin;
        button.setId(id);
        try {
            // Same three-step decode as loadBitmap, logging each OutOfMemoryError before retrying
            // with helper.scale raised by 0.5, then by 1 in total.
            backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, buttonWidth, buttonHeight);
        } catch (OutOfMemoryError e) {
            Log.d("OOM", "out of memory 1");
            try {
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, buttonWidth, buttonHeight);
                helper.scale -= 0.5;
            } catch (OutOfMemoryError e2) {
                Log.d("OOM", "out of memory 2");
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), drawableId, buttonWidth, buttonHeight);
                helper.scale -= 1;
            }
        }
        // The view's size comes from the layout params, not from the bitmap, so a coarser decode
        // is stretched to fill it.
        button.setBackgroundDrawable(new BitmapDrawable(backgroundBitmap));
        button.setOnClickListener(listener);
        // Views added later are drawn over earlier ones in a RelativeLayout, which is why creation
        // order decides stacking.
        mainLayout.addView(button, buttonLayoutParams);
        return button;
    }

    /*
     * create TranslateAnimation.
     */
    final TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY, int duration, boolean fillAfter,
            ImageView image, int finalLeft, int finalTop, boolean setInvisible, boolean setEnabled) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(duration);
        animation.setFillAfter(fillAfter);
        // The listener receives the view, its resting margins and the enable/invisible flags to
        // act on when the animation ends.
        animation.setAnimationListener(new ViewAnimationListener(this, image, setEnabled, setInvisible, finalLeft, finalTop));
        return animation;
    }

    /*
     * clear side menu drawer.
     */
    final void clearDrawer() {
        // Empties the side drawer's content container.
        drawerContainer.removeAllViews();
    }

    /*
     * menu onCreate override method.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_menu);
        /*
         * getting system information.
         */
        long max = Runtime.getRuntime().maxMemory();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int memClass = am.getMemoryClass();
        Log.d("memory class", "max: " + max + ", class: " + memClass);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        // The status bar height is subtracted so layout uses only the area below it.
        screenHeight = dm.heightPixels - (helper.getStatusBarHeight(context));
        helper.setBaseSize(screenWidth);
        helper.setLineLimit(screenHeight);
        /*
         * getting device specification and scale background image.
         */
        int maxPerPixel = (int) (max / (screenWidth * screenHeight));
        if (memClass < 128) {
            if (maxPerPixel < 24) {
                helper.scale = 3;
            } else if (maxPerPixel >= 24 && maxPerPixel < 32) {
                helper.scale = 2.5F;
            } else if (maxPerPixel >= 32 && maxPerPixel < 64) {
                helper.scale = 2;
            } else if (maxPerPixel >= 64 && maxPerPixel < 128) {
                helper.scale = 1.5F;
            } else {
                helper.scale = 1;
            }
        } else {

            if (maxPerPixel < 24) {
                helper.scale = 3;
            } else if (maxPerPixel >= 24 && maxPerPixel < 32) {
                helper.scale = 2;
            } else if (maxPerPixel >= 32 && maxPerPixel < 64) {
                helper.scale = 1.5F;
            } else if (maxPerPixel >= 64 && maxPerPixel < 128) {
                helper.scale = 1;
            } else {
                helper.scale = 1;
            }
        }
        Log.e("", "max: " + max + ", class: " + memClass + ", inSamp: " + helper.scale);
        Log.e("", "width: " + screenWidth + ", height: " + screenHeight);
        /*
         * calculate other values.
         */
        buttonHeight = (int) (screenHeight - (2 * screenHeight / 11.607)) / 10;
        // With buttonHeight 101, buttonWidth is (int)(530.76) = 530.
        buttonWidth = (int) (buttonHeight * 5.255);
        // Resting left position: the base size minus the button width, so buttons end flush with
        // that width.
        buttonMargin = helper.getBaseSize() - buttonWidth;
        /*
         * creating apps main layout and setting background to it.
         */
        mainLayout = (RelativeLayout) this.findViewById(R.id.main_layout);
        try {
            // Above scale 1 the background is decoded at half a step coarser; the finally restores
            // scale even when this decode throws.
            if (helper.scale > 1) {
                helper.scale += 0.5;
                try {
                    backgroundBitmap = helper.decodeScaledBitmap(getResources(), R.drawable.background, screenWidth, screenHeight);
                } finally {
                    helper.scale -= 0.5;
                }
            } else {
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), R.drawable.background, screenWidth, screenHeight);
            }
        } catch (OutOfMemoryError e) {
            // Retries raise scale from the restored value: +0.5, then +1 in total, undone after a
            // successful decode.
            Log.e("OOM", "out of memory 1");

            try {
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), R.drawable.background, screenWidth, screenHeight);
                helper.scale -= 0.5;
            } catch (OutOfMemoryError e2) {
                Log.e("OOM", "out of memory 2");
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), R.drawable.background, screenWidth, screenHeight);
                helper.scale -= 1;
            }
        }
        // Kept on the helper so onRestart can set the background again without decoding.
        helper.cachedBitmap = backgroundBitmap;
        mainLayout.setBackgroundDrawable(new BitmapDrawable(backgroundBitmap));
        /*
         * show main logo and texts.
         */
        int logoWidth = (int) (screenWidth / 1.630);
        int logoHeight = (int) (logoWidth * 1.063);
        int logoLeft = (int) (screenWidth - logoWidth - (screenHeight / 11.607));
        int logoTop = (int) (screenHeight / 11.607) * 2;
        logoBack = createButton(logoWidth, logoHeight, logoLeft, logoTop, R.drawable.logo_back, 0, null);
        // Drawn in the same rectangle as logoBack and added after it, so it sits on top.
        farhangShiyeText = createButton(logoWidth, logoHeight, logoLeft, logoTop, R.drawable.farhang_shiye_text, 0, null);
        // Header and footer splash strips are the height-/11.607 bands at the very top and bottom.
        headerSplash = createButton(screenWidth, (int) (screenHeight / 11.607), 0, 0, R.drawable.header_splash, 0, null);
        footerSplash = createButton(screenWidth, (int) (screenHeight / 11.607), 0, screenHeight - ((int) (screenHeight / 11.607)), R.drawable.footer_splash,
                0, null);
        // The main header and footer start one full screen width off to the left, waiting to be
        // slid in.
        headerMain = createButton(screenWidth, (int) (screenHeight / 11.607), -screenWidth, 0, R.drawable.header_main, 0, null);
        footerMain = createButton(screenWidth, (int) (screenHeight / 11.607), -screenWidth, screenHeight - ((int) (screenHeight / 11.607)),
                R.drawable.footer_main, 0, null);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerContainer = (RelativeLayout) findViewById(R.id.drawer);
        // Locked closed so the drawer cannot be swiped open by the user.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setFocusableInTouchMode(false);
        drawerLayout.setDrawerListener(drawerListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Sets the transition used when returning here from a started activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restores the background cleared in onStop from the bitmap cached in onCreate.
        mainLayout.setBackgroundDrawable(new BitmapDrawable(helper.cachedBitmap));
        // A non-empty openedButtons means a submenu is showing: its buttons and the back button
        // are redrawn; otherwise the ten main buttons are redrawn only when slideMenuIcon exists.
        if (openedButtons.size() > 0) {
            for (int i = 0; i < openedButtons.size(); i++) {
                loadBackground(openedButtons.get(i), buttonDrawableIds[i]);
            }
            loadBackground(backButton, R.drawable.back_btn);
        } else if (slideMenuIcon != null) {
            loadBackground(quranButton, R.drawable.quran_btn_1);
            loadBackground(resaleButton, R.drawable.resale_btn_1);
            loadBackground(nahjButton, R.drawable.nahj_btn_1);
            loadBackground(heliyeButton, R.drawable.heliye_btn_1);
            loadBackground(mafatihButton, R.drawable.mafatih_btn_1);
            loadBackground(sahifeButton, R.drawable.sahife_btn_1);
            loadBackground(favoriteButton, R.drawable.favorite_btn_1);
            loadBackground(zekrshomarButton, R.drawable.zekrshomar_btn_1);
            loadBackground(khesalButton, R.drawable.khesal_btn_1);
            loadBackground(exitButton, R.drawable.exit_btn_1);
        }
        // Header and footer are redrawn in every case because onStop clears them unconditionally.
        loadBackground(footerMain, R.drawable.footer_main);
        loadBackground(headerMain, R.drawable.header_main);
        if (slideMenuIcon != null)
            loadBackground(slideMenuIcon, R.drawable.slide_menu_icon);
    }

    /*
     * onStart override method.
     */
    @Override
    protected void onStart() {
        super.onStart();
        /*
         * start splash animation.
         */
        if (menuStarted == 0) {
            // Delays count from now: fade-out at 1000 ms, menu animation at 1400 ms and slide-in
            // at 3400 ms.
            new Handler().postDelayed(new FadeOutThread(this), 1000);
            new Handler().postDelayed(new AnimateMenuThread(this), 1400);
            new Handler().postDelayed(new MenuSlideInThread(this), 3400);
            menuStarted = 1;
        }

    }

    /*
     * on stop override method.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // Dropping every background here lets the bitmaps be reclaimed while the activity is
        // hidden; onRestart puts them back.
        mainLayout.setBackgroundDrawable(null);
        footerMain.setBackgroundDrawable(null);
        headerMain.setBackgroundDrawable(null);
        // The main buttons and the menu icon exist only once the splash has ended.
        if (slideMenuIcon == null)
            return;
        quranButton.setBackgroundDrawable(null);
        resaleButton.setBackgroundDrawable(null);
        nahjButton.setBackgroundDrawable(null);
        heliyeButton.setBackgroundDrawable(null);
        mafatihButton.setBackgroundDrawable(null);
        sahifeButton.setBackgroundDrawable(null);
        favoriteButton.setBackgroundDrawable(null);
        zekrshomarButton.setBackgroundDrawable(null);
        khesalButton.setBackgroundDrawable(null);
        exitButton.setBackgroundDrawable(null);
        slideMenuIcon.setBackgroundDrawable(null);
        try {
            // backButton is null until a submenu has been opened; the empty catch absorbs the
            // exception in that case.
            backButton.setBackgroundDrawable(null);
        } catch (Exception e) {
        }
        // Clears any submenu buttons as well, matching the redraw in onRestart.
        for (int i = 0; i < openedButtons.size(); i++) {
            openedButtons.get(i).setBackgroundDrawable(null);
        }
    }

    /*
     * onPause override method.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Drops only the field reference; views keep their BitmapDrawables until onStop clears
        // them.
        backgroundBitmap = null;
    }

    /*
     * onKeyDown override method.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle = false;
        // Back key order: close the drawer if open, else click the back button if it exists and is
        // enabled, else click the exit button if it exists and is enabled; a disabled button makes
        // the press do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // false is returned for the back key even when an action ran, and super.onKeyDown is
            // skipped for it.
            handle = false;
            if (drawerState.equals("open")) {
                drawerLayout.closeDrawers();
            } else {
                if (backButton != null) {
                    if (backButton.isEnabled()) {
                        backButton.performClick();
                    }
                } else {
                    if (exitButton != null) {
                        if (exitButton.isEnabled()) {
                            exitButton.performClick();

                        }
                    }
                }
            }
        } else {
            // All other keys get the default Activity handling.
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    /*
     * load a scaled drawable as the background of the given view.
     */
    final void loadBackground(ImageView v, int id) {
        try {
            // Uses the view's laid-out width and height, so the view must already have been
            // measured, as it is by the time onRestart runs.
            backgroundBitmap = helper.decodeScaledBitmap(getResources(), id, v.getWidth(), v.getHeight());
        } catch (OutOfMemoryError e) {
            try {
                // Same retry scheme as createButton: +0.5, then +1 in total, restored after a
                // successful decode.
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), id, v.getWidth(), v.getHeight());
                helper.scale -= 0.5;
            } catch (OutOfMemoryError e2) {
                helper.scale += 0.5;
                backgroundBitmap = helper.decodeScaledBitmap(getResources(), id, v.getWidth(), v.getHeight());
                helper.scale -= 1;
            }
        }
        v.setBackgroundDrawable(new BitmapDrawable(backgroundBitmap));
    }

    public static String formatSize(long size) {
        // Plain decimal byte count with no unit or grouping.
        return String.valueOf(size);
    }

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getAvailableInternalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        // Free bytes on the data partition as a long: for example 1000000 blocks of 4096 bytes
        // give "4096000000".
        return formatSize(availableBlocks * blockSize);
    }

    public static String getTotalInternalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        return formatSize(totalBlocks * blockSize);
    }

    public static String getAvailableExternalStorage() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return formatSize(availableBlocks * blockSize);
        } else {
            // The literal "ERROR" stands in for a size when external storage is not in
            // MEDIA_MOUNTED state.
            return "ERROR";
        }
    }

    public static String getTotalExternalStorage() {
        if (isExternalStorageMounted()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            // Total capacity in bytes, multiplied as longs before formatting.
            return formatSize(totalBlocks * blockSize);
        } else {
            return "ERROR";
        }
    }

    /**
     * Toggles all ten main buttons together; they must have been created by showMainButtons first,
     * since each field is null until then.
     */
    void setButtonsEnabled(boolean state) {

        quranButton.setEnabled(state);
        resaleButton.setEnabled(state);
        nahjButton.setEnabled(state);
        heliyeButton.setEnabled(state);
        mafatihButton.setEnabled(state);
        sahifeButton.setEnabled(state);
        khesalButton.setEnabled(state);
        favoriteButton.setEnabled(state);
        zekrshomarButton.setEnabled(state);
        exitButton.setEnabled(state);
    }
}
