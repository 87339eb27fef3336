/*
 * These tests drive the counter screen and the talk pages, each reached from a freshly started
 * main menu through the shared support helpers. Counter tests check state in two ways: through the
 * activity's fields, and by reading which drawables its digit views carry. Each tap waits long
 * enough for the short post-tap lock to lift. Dialog checks always take the latest alert dialog,
 * so each press must follow the tap that raised that dialog.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ZekrAndTalkTest extends AppTestSupport {

    /**
     * Goes through the main menu's counter button, so each test starts the screen the way a user
     * would.
     */
    static Zekr_Shomar openZekr(MainMenu menu) {
        return open(menu, menu.zekrshomarButton, Zekr_Shomar.class);
    }

    /** The digits the counter shows, read off the drawables of its digit views. */
    static String shown(Zekr_Shomar zekr) {
        // Digits are read in counterDigits order, and a view with no parent is skipped, so only
        // digits on screen count. For a count of 43, two attached views carry the drawables
        // digitDrawables[4] and digitDrawables[3], which gives "43".
        StringBuilder digits = new StringBuilder();
        for (ImageView digit : zekr.counterDigits)
            if (digit != null && digit.getParent() != null) {
                int id = shadowOf(((BitmapDrawable) digit.getBackground()).getBitmap()).getCreatedFromResId();
                if (id == R.drawable.zekr_shoroo)
                    digits.append("start");
                for (int value = 0; value < 10; value++)
                    if (zekr.digitDrawables[value] == id)
                        digits.append(value);
            }
        return digits.toString();
    }

    /**
     * The 250 ms wait outlasts the lock checked in the first test, which holds at 199 ms and is
     * gone by 201 ms; a shorter wait would make the next tap hit a disabled view.
     */
    static void tap(Zekr_Shomar zekr, ImageView view) {
        view.performClick();
        idle(250);
    }

    @Test
    public void tapsCountOnTheLogoDigitsAndStart() {
        Zekr_Shomar zekr = openZekr(startMainMenu());
        assertNotNull(zekr.dayBannerImage.getBackground());
        assertEquals("start", shown(zekr));
        zekr.counterDigits[0].performClick();
        assertFalse("buttons are locked after a tap", zekr.logoImage.isEnabled());
        idle(199);
        assertFalse(zekr.logoImage.isEnabled());
        idle(2);
        assertTrue(zekr.logoImage.isEnabled());
        // The first digit tap counted 1, these 41 logo taps bring it to 42, and the second digit
        // tap makes 43.
        for (int i = 0; i < 41; i++)
            tap(zekr, zekr.logoImage);
        tap(zekr, zekr.counterDigits[1]);
        assertEquals(43, zekr.counter);
        assertEquals("43", shown(zekr));
        // Only a pause and resume is checked here, so this does not show what a full restart does
        // to the count.
        pauseAndResume(zekr);
        assertEquals("a pause alone keeps the counter", "43", shown(zekr));
        assertNotNull(zekr.logoImage.getBackground());
    }

    @Test
    public void countWrapsToZeroPast999() {
        Zekr_Shomar zekr = openZekr(startMainMenu());
        // Set directly so that two taps reach the wrap: 998 becomes 999, then 0, and 0 shows the
        // start image rather than a digit.
        zekr.counter = 998;
        tap(zekr, zekr.logoImage);
        assertEquals("999", shown(zekr));
        tap(zekr, zekr.logoImage);
        assertEquals(0, zekr.counter);
        assertEquals("start", shown(zekr));
    }

    @Test
    public void resetAsksAboveZero() {
        Zekr_Shomar zekr = openZekr(startMainMenu());
        // At zero no dialog appears; once the count is 2, the negative button keeps the count and
        // the positive button clears it.
        tap(zekr, zekr.resetImage);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(zekr, zekr.logoImage);
        tap(zekr, zekr.logoImage);
        tap(zekr, zekr.resetImage);
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, zekr.counter);
        tap(zekr, zekr.resetImage);
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, zekr.counter);
        assertEquals("start", shown(zekr));
    }

    @Test
    public void arrowsChangeTheDayRoundTheWeek() {
        Zekr_Shomar zekr = openZekr(startMainMenu());
        // Right moves the day back, so 0 becomes 6. Once the count is above zero, a day change
        // asks first; declining keeps both the day and the count, and accepting moves the day and
        // clears the count.
        zekr.dayOfWeek = 0;
        tap(zekr, zekr.goRightImage);
        assertEquals("Sunday back to Saturday", 6, zekr.dayOfWeek);
        assertEquals(R.drawable.zekr_shanbe, shadowOf(((BitmapDrawable) zekr.dayBannerImage.getBackground()).getBitmap()).getCreatedFromResId());
        tap(zekr, zekr.goLeftImage);
        assertEquals(0, zekr.dayOfWeek);
        tap(zekr, zekr.logoImage);
        tap(zekr, zekr.goLeftImage);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        press(ask.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(0, zekr.dayOfWeek);
        assertEquals(1, zekr.counter);
        tap(zekr, zekr.goLeftImage);
        press(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(1, zekr.dayOfWeek);
        assertEquals(0, zekr.counter);
    }

    @Test
    public void zekrHeaderClosesSearchesAndSets() {
        Zekr_Shomar zekr = openZekr(startMainMenu());
        press(zekr.settingsImage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        zekr.searchImage.performClick();
        Intent search = shadowOf(zekr).getNextStartedActivity();
        assertEquals(SearchPage.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("searchCat", -1));
        zekr.homeImage.performClick();
        assertTrue(zekr.isFinishing());
    }

    @Test
    public void talkPagesShowTheirTextAndHeader() {
        MainMenu menu = startMainMenu();
        // Drawer rows 8, 9 and 7 each open a talk page whose list holds one row equal to
        // readingText[0].
        int[] rows = {8, 9, 7};
        for (int i = 0; i < 3; i++) {
            openDrawer(menu);
            menu.drawerContainer.getChildAt(rows[i]).performClick();
            settleDrawer(menu);
            TalkPage talk = follow(menu, TalkPage.class);
            assertEquals(1, talk.listView.getCount());
            assertEquals(talk.readingText[0], rows(talk.listView).get(0));
            assertTrue(talk.headerText.getText().length() > 0);
            talk.backButton.performClick();
            assertTrue(talk.isFinishing());
        }
    }

    @Test
    public void talkPageCopiesSetsSearchesAndCloses() {
        MainMenu menu = startMainMenu();
        openDrawer(menu);
        menu.drawerContainer.getChildAt(9).performClick();
        settleDrawer(menu);
        TalkPage talk = follow(menu, TalkPage.class);
        assertTrue(talk.readingText[0].contains("09000000000"));
        // The row is built directly from the adapter, so the long click runs without needing the
        // list to be laid out.
        talk.listView.getAdapter().getView(0, null, talk.listView).findViewById(R.id.textListItem).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) talk.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(talk.readingText[0], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("متن کپی شد", ShadowToast.getTextOfLatestToast());
        press(talk.settingsButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        talk.searchButton.performClick();
        assertEquals(0, shadowOf(talk).getNextStartedActivity().getIntExtra("searchCat", -1));
        talk.homeButton.performClick();
        assertTrue(talk.isFinishing());
    }
}
