/*
 * Robolectric tests of MainMenu from launch onward. They cover the splash that copies the bundled
 * database and slides in the main buttons, settings and stars that survive a restart, submenu and
 * drawer navigation, the settings dialog, the exit rating dialog, and how stored unlock digits
 * turn into section flags. Timing is driven by idling the main looper, and saved state is read
 * back through query.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.arabic.ArabicText;

public class MainMenuTest extends AppTestSupport {

    @Test
    public void splashPreparesTheDatabaseThenSlidesInTheMainButtons() {
        // Right after setup the logo and the title are children of mainLayout; the title is gone
        // once the splash has run.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertSame(menu.mainLayout, menu.logoBack.getParent());
        assertSame(menu.mainLayout, menu.farhangShiyeText.getParent());
        // Fifty-five steps of 100 ms give the splash and the database step 5.5 seconds, the same
        // count that launchMainMenu uses.
        for (int i = 0; i < 55; i++)
            idle(100);
        assertNull(menu.farhangShiyeText.getParent());
        // The first dialog shown is the copy dialog, which has to be closed again once the copy is
        // done.
        Dialog copyDialog = ShadowDialog.getShownDialogs().get(0);
        assertFalse("the copy dialog is closed again", copyDialog.isShowing());
        assertTrue(menu.getDatabasePath("farhang shiye.db").exists());
        // Column 7 holds the device id followed by three unlock digits; a fresh copy gets 000, so
        // no section starts unlocked.
        assertEquals(DisplayHelper.getDeviceId() + "000", query(menu, "select " + menu.helper.mainColumn7 + " from " + menu.helper.mainTable));
        for (ImageView button : new ImageView[]{menu.quranButton, menu.resaleButton, menu.nahjButton, menu.heliyeButton, menu.mafatihButton,
                menu.sahifeButton, menu.khesalButton, menu.favoriteButton, menu.zekrshomarButton, menu.exitButton})
            assertTrue(button.isEnabled());
        assertNotNull(menu.slideMenuIcon);
        settleDrawer(menu);
        // Only a fresh copy of the database opens the drawer at the end of the splash.
        assertEquals("a fresh copy opens the drawer", "open", menu.drawerState);
    }

    @Test
    public void whatWasSavedIsStillThereAtTheNextStart() throws Exception {
        MainMenu menu = startMainMenu();
        Khesal khesal = open(menu, menu.khesalButton, Khesal.class);
        tapRow(khesal.listView, 0);
        tapRow(khesal.listView, 0);
        FavoritesTest.row(khesal.listView, 0).findViewById(R.id.masale_item_bookmark).performClick();
        openDrawer(menu);
        // Drawer row 3 opens the settings dialog, where size position 5 is chosen and saved.
        press(menu.drawerContainer.getChildAt(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_size)).setSelection(5);
        idle();
        press(dialog.findViewById(R.id.setting_save));
        menu.finish();
        int dialogs = ShadowDialog.getShownDialogs().size();

        // freshState clears the DisplayHelper instance and the static flags, as a new process
        // would, while the database file stays on disk.
        freshState();
        MainMenu again = launchMainMenu();
        // No new copy dialog appears, because the database already exists at its path.
        assertEquals("no copy dialog", dialogs, ShadowDialog.getShownDialogs().size());
        // An empty drawerState means the drawer was never opened, unlike the "open" state after a
        // first copy.
        assertEquals("the drawer stays shut", "", again.drawerState);
        DisplayHelper h = again.helper;
        assertEquals("1", query(again, "select " + h.favoriteColumn + " from " + h.khesalTable + " where _id = ?", "1"));
        // The saved size sits in mainColumn1 of row _id 2 and survives the restart, as does the
        // khesal star in its favorite column.
        assertEquals("5", query(again, "select " + h.mainColumn1 + " from " + h.mainTable + " where _id = ?", "2"));
    }

    @Test
    public void leavingDuringTheSplashThenPausingKeepsTheMainButtons() {
        ActivityController<MainMenu> controller = Robolectric.buildActivity(MainMenu.class).setup();
        MainMenu menu = controller.get();
        idle(500);
        // Stops the activity half a second into the splash and restarts it, then gives the rest of
        // the splash five more seconds.
        controller.pause().stop();
        idle(500);
        controller.restart().resume();
        for (int i = 0; i < 50; i++)
            idle(100);
        assertNotNull(menu.quranButton.getBackground());
        pauseAndResume(menu);
        // A pause with no stop, like a dialog shown over the screen, keeps the button backgrounds.
        assertNotNull("a pause alone keeps the buttons drawn", menu.quranButton.getBackground());
        assertNotNull(menu.slideMenuIcon.getBackground());
    }

    @Test
    public void submenusOpenTheirScreensAndSlideBack() {
        MainMenu menu = startMainMenu();
        menu.quranButton.performClick();
        idle(1600);
        // After its 1600 ms slide, the Quran submenu holds two buttons in openedButtons.
        assertEquals(2, menu.openedButtons.size());
        press(menu.quranFehrestButton);
        assertEquals(Quran_Reading.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        press(menu.quranFazilatButton);
        assertEquals(Quran_fazilat.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The back button slides the submenu away, empties openedButtons, is itself set to null
        // and leaves the main buttons enabled.
        menu.backButton.performClick();
        idle(1600);
        assertTrue(menu.openedButtons.isEmpty());
        assertNull(menu.backButton);
        assertTrue(menu.quranButton.isEnabled());

        menu.nahjButton.performClick();
        idle(1600);
        ImageView[] nahj = {menu.nahjKhotbeButton, menu.nahjNameButton, menu.nahjHekmatButton};
        // Each Nahj button sets pageIndex to its position plus one before starting the reader: 1,
        // 2 and 3.
        for (int i = 0; i < 3; i++) {
            press(nahj[i]);
            assertEquals(NahjolBalaghe_Reading.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i + 1, menu.helper.pageIndex);
        }
        // The hardware back key closes a submenu the same way backButton does.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(1600);
        assertTrue(menu.openedButtons.isEmpty());

        menu.mafatihButton.performClick();
        idle(1600);
        assertEquals(5, menu.openedButtons.size());
        // The Mafatih submenu has five buttons, and each sets selectedIndex to its own position, 0
        // through 4.
        for (int i = 0; i < 5; i++) {
            press(menu.openedButtons.get(i));
            assertEquals(MafatihReading.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i, menu.helper.selectedIndex);
        }
    }

    @Test
    public void mainButtonsStartTheirScreens() {
        MainMenu menu = startMainMenu();
        Object[][] buttons = {{menu.resaleButton, MarajeSelection.class}, {menu.heliyeButton, Heliye.class}, {menu.sahifeButton, Sahife.class},
                {menu.favoriteButton, FavoritePage.class}, {menu.khesalButton, Khesal.class}, {menu.zekrshomarButton, Zekr_Shomar.class}};
        for (Object[] button : buttons) {
            press(((View) button[0]));
            assertEquals(((Class<?>) button[1]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            // quranButton is still enabled after each press, so starting a screen does not leave
            // the main buttons locked.
            assertTrue(menu.quranButton.isEnabled());
        }
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainMenu menu = startMainMenu();
        openDrawer(menu);
        assertEquals("open", menu.drawerState);
        // The open drawer holds ten rows; closing it removes them all.
        assertEquals(10, menu.drawerContainer.getChildCount());
        View favorites = menu.drawerContainer.getChildAt(4);
        favorites.performClick();
        settleDrawer(menu);
        assertEquals(FavoritePage.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals("close", menu.drawerState);
        assertEquals("closing clears the drawer", 0, menu.drawerContainer.getChildCount());

        openDrawer(menu);
        press(menu.drawerContainer.getChildAt(5));
        Intent search = shadowOf(menu).getNextStartedActivity();
        assertEquals(SearchPage.class.getName(), search.getComponent().getClassName());
        // Row 5 starts SearchPage with searchCat 0.
        assertEquals(0, search.getIntExtra("searchCat", -1));

        // Rows 7, 8 and 9 start TalkPage with the text extras 2, 0 and 1, in that order.
        int[] talkTexts = {2, 0, 1};
        for (int row = 0; row < 3; row++) {
            openDrawer(menu);
            menu.drawerContainer.getChildAt(7 + row).performClick();
            idle();
            Intent talk = shadowOf(menu).getNextStartedActivity();
            assertEquals(TalkPage.class.getName(), talk.getComponent().getClassName());
            assertEquals(talkTexts[row], talk.getIntExtra("text", -1));
        }
    }

    @Test
    public void commentRowAsksForTheStorePage() {
        MainMenu menu = startMainMenu();
        // With checkActivities on, startActivity throws when no installed activity handles the
        // intent, which is what leads to the second toast.
        shadowOf(menu.getApplication()).checkActivities(true);
        openDrawer(menu);
        menu.drawerContainer.getChildAt(6).performClick();
        idle(200);
        assertEquals(ArabicText.reshape("\u0686\u0634\u0645 \u0627\u0645\u06CC\u062F \u0645\u0627 \u0628\u0647 \u062D\u0645\u0627\u06CC\u062A \u0634\u0645\u0627\u0633\u062A"), ShadowToast.getTextOfLatestToast());
        // The store intent is sent after the first toast; with no handler, a second toast replaces
        // the first.
        idle(1000);
        assertEquals("with no store app the toast says so", "برای نظر دادن نیاز به برنامه کافه بازار دارید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsDialogSavesFontSizeAndShaping() {
        MainMenu menu = startMainMenu();
        openDrawer(menu);
        press(menu.drawerContainer.getChildAt(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Spinner font = dialog.findViewById(R.id.spinner_font);
        Spinner size = dialog.findViewById(R.id.spinner_size);
        // Font position 3 is saved in mainColumn5 of row 1, size 5 in mainColumn1 of row 2, and
        // the shaping checkbox as 1 in mainColumn6.
        font.setSelection(3);
        idle();
        size.setSelection(5);
        idle();
        ((CheckBox) dialog.findViewById(R.id.setting_enableFarsiSupport)).setChecked(true);
        press(dialog.findViewById(R.id.setting_save));
        assertFalse(dialog.isShowing());
        // reshape runs after the save has turned farsiSupport on, so the expected toast is the
        // shaped text.
        assertEquals(ArabicText.reshape("\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"), ShadowToast.getTextOfLatestToast());
        DisplayHelper helper = menu.helper;
        assertEquals("3", query(menu, "select " + helper.mainColumn5 + " from " + helper.mainTable + " where _id = ?", "1"));
        assertEquals("5", query(menu, "select " + helper.mainColumn1 + " from " + helper.mainTable + " where _id = ?", "2"));
        assertEquals("1", query(menu, "select " + helper.mainColumn6 + " from " + helper.mainTable));
        assertTrue(ArabicText.farsiSupport);
        // The saved size 5 feeds computeFontSize, which the test expects to equal
        // computeSpacing(5).
        assertEquals(helper.computeSpacing(5), helper.computeFontSize(menu, 1));
    }

    @Test
    public void exitAsksForARatingWhileColumnEightIsOne() {
        MainMenu menu = startMainMenu();
        press(menu.exitButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The never-ask checkbox writes column 8 at once: checking it stores 0, and unchecking it
        // stores 1.
        CheckBox never = (CheckBox) shadowOf(dialog).getView().findViewById(R.id.exitDialog_check);
        never.setChecked(true);
        assertEquals("0", query(menu, "select " + menu.helper.mainColumn8 + " from " + menu.helper.mainTable));
        never.setChecked(false);
        assertEquals("1", query(menu, "select " + menu.helper.mainColumn8 + " from " + menu.helper.mainTable));
        // The positive button starts a view intent for the app's store details URI.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals("bazaar://details?id=elraro.com.farhangshiye", rate.getDataString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals("در پناه حق باشید", ShadowToast.getTextOfLatestToast());
        // the exit thread that ends the process is due a second later; the test stops before it
    }

    @Test
    public void exitGoesStraightToGoodbyeWhenTheRatingIsOff() {
        MainMenu menu = startMainMenu();
        // Writing 0 to column 8 directly turns the rating dialog off, so exit goes straight to the
        // goodbye toast within 450 ms.
        menu.database = menu.dbHelper.getWritableDatabase();
        menu.database.execSQL("update " + menu.helper.mainTable + " set " + menu.helper.mainColumn8 + " = ?", new Object[]{0});
        menu.database.close();
        menu.exitButton.performClick();
        idle(450);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("در پناه حق باشید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storedUnlockDigitsCountOnlyForThisDevice() {
        MainMenu menu = startMainMenu();
        DisplayHelper helper = menu.helper;
        // The digits map in order to resale, heliye and khesal, and allChecked is set only when
        // all three are 1; for example, 101 unlocks resale and khesal but not heliye and not all.
        String[][] cases = {{DisplayHelper.getDeviceId() + "101", "true false true false"},
                {DisplayHelper.getDeviceId() + "111", "true true true true"},
                {"another-device111", "false false false false"}};
        for (String[] c : cases) {
            // The flags are cleared first, so each case shows only what loadDatabase sets from
            // that stored value.
            helper.resaleChecked = helper.heliyeChecked = helper.khesalChecked = helper.allChecked = false;
            menu.database = menu.dbHelper.getWritableDatabase();
            menu.database.execSQL("update " + helper.mainTable + " set " + helper.mainColumn7 + " = ?", new Object[]{c[0]});
            menu.database.close();
            // Calls loadDatabase directly on the calling thread, with null as its argument,
            // instead of running the task.
            new DatabaseLoadTask(menu).loadDatabase(null);
            assertEquals(c[0], c[1], helper.resaleChecked + " " + helper.heliyeChecked + " " + helper.khesalChecked + " " + helper.allChecked);
        }
    }
}
