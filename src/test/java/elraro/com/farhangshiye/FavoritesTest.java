/*
 * Robolectric tests of the controls that reader rows share, driven from MainMenu the way a user
 * would tap. They cover the star that marks a row as a favorite and the value saved in the
 * database, the FavoritePage levels that list starred rows for each book, the share button, and
 * long-press copy. The tests check toasts, bookmark icons, started intents and stored columns.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FavoritesTest extends AppTestSupport {

    /**
     * Builds a new row view from the adapter, so each check sees the state the adapter holds at
     * that moment.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Returns the resource id that the bookmark drawable was created from, for comparison with
     * favorite_check or favorite_uncheck.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.masale_item_bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aStarredRulingIsListedInFavoritesAndShownAsItsReaderShowsIt() {
        MainMenu menu = startMainMenu();
        // Unlocks the rulings section before opening it; resaleChecked is one of the flags that
        // the database step sets from the stored unlock digits.
        menu.helper.resaleChecked = true;
        Resale_ReadingPage page = SoldSectionsTest.openRulings(menu, 1);
        // Taps row 1 and then row 0, going one list level deeper each time, to reach the ruling
        // texts.
        tapRow(page.listView, 1);
        tapRow(page.listView, 0);
        View ruling = row(page.listView, 0);
        ImageView star = ruling.findViewById(R.id.masale_item_bookmark);
        star.performClick();
        assertEquals(R.drawable.favorite_check, icon(ruling));
        assertEquals("به علاقه مندی ها افزوده شد", ShadowToast.getTextOfLatestToast());
        DisplayHelper h = page.settings;
        // The star writes 1 to the favorite column of that ruling's row, here _id 5 in the second
        // table of tableNames.
        assertEquals("1", query(page, "select " + h.favoriteColumn + " from " + h.tableNames[1] + " where _id = ?", "5"));

        // FavoritePage starts with five book rows. The test goes down through book 0, its one
        // source and the starred ruling, and each back press climbs one level until the last one
        // closes the screen.
        FavoritePage favorites = open(menu, menu.favoriteButton, FavoritePage.class);
        assertEquals(5, favorites.listView.getCount());
        tapRow(favorites.listView, 0);
        assertEquals(List.of("آیت الله بهجت فومنی"), rows(favorites.listView));
        tapRow(favorites.listView, 0);
        assertEquals(List.of("مسئله آب مطلق و نور از مرجع 2"), rows(favorites.listView));
        tapRow(favorites.listView, 0);
        View shown = row(favorites.listView, 0);
        assertEquals("مسئله 5 : | مسئله آب مطلق و نور از مرجع 2", texts(shown));
        assertEquals(R.drawable.favorite_check, icon(shown));
        // The favorites view shows the reader's row layout, including a share button that has a
        // listener.
        assertTrue(shown.findViewById(R.id.masale_item_share).hasOnClickListeners());
        press(favorites.backButton);
        assertEquals(List.of("مسئله آب مطلق و نور از مرجع 2"), rows(favorites.listView));
        press(favorites.backButton);
        assertEquals(List.of("آیت الله بهجت فومنی"), rows(favorites.listView));
        press(favorites.backButton);
        assertEquals(5, favorites.listView.getCount());
        favorites.backButton.performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void starTurnsOffAgain() {
        MainMenu menu = startMainMenu();
        Khesal khesal = open(menu, menu.khesalButton, Khesal.class);
        tapRow(khesal.listView, 0);
        tapRow(khesal.listView, 0);
        View text = row(khesal.listView, 0);
        // A second click undoes the first: the icon goes back to unchecked, the toast reports
        // removal, and the column holds 0 again.
        text.findViewById(R.id.masale_item_bookmark).performClick();
        text.findViewById(R.id.masale_item_bookmark).performClick();
        assertEquals(R.drawable.favorite_uncheck, icon(text));
        assertEquals("از علاقه مندی ها حذف شد", ShadowToast.getTextOfLatestToast());
        assertEquals("0", query(khesal, "select " + khesal.display.favoriteColumn + " from " + khesal.display.khesalTable + " where _id = ?", "1"));
    }

    @Test
    public void eachBookListsItsStarredRowsOrTheEmptyRow() {
        MainMenu menu = startMainMenu();
        NahjolBalaghe_Reading nahj = ReadersTest.openNahj(menu, 0);
        tapRow(nahj.list, 0);
        row(nahj.list, 0).findViewById(R.id.masale_item_bookmark).performClick();
        // Closing the reader and sending back to the menu shuts the Nahj submenu; the 1600 ms idle
        // gives its slide time to finish before another main button is pressed.
        nahj.finish();
        menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        idle(1600);
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        tapRow(heliye.listView, 0);
        tapRow(heliye.listView, 0);
        row(heliye.listView, 1).findViewById(R.id.masale_item_bookmark).performClick();
        MafatihReading kasa = ReadersTest.openMafatih(menu, 4);
        row(kasa.listView, 0).findViewById(R.id.masale_item_bookmark).performClick();

        FavoritePage favorites = open(menu, menu.favoriteButton, FavoritePage.class);
        // Book rows by index: 1 holds the Heliye star, 2 a book with nothing starred, 3 the
        // Mafatih reading and 4 the Nahj sermon.
        tapRow(favorites.listView, 1);
        assertEquals(List.of("متن 2 فصل 1 باب 1 حلیه درباره نور"), rows(favorites.listView));
        tapRow(favorites.listView, 0);
        assertEquals("متن 2 فصل 1 باب 1 حلیه درباره نور", rows(favorites.listView).get(0));
        assertEquals(R.drawable.favorite_check, icon(row(favorites.listView, 0)));
        // Two back presses return from the text level to the book list.
        press(favorites.backButton);
        press(favorites.backButton);
        tapRow(favorites.listView, 2);
        // A book with no starred rows shows one placeholder row, and that row is disabled, so
        // tapping it leads nowhere.
        assertEquals("an empty book", List.of("لیست علاقه مندی شما خالی ست"), rows(favorites.listView));
        assertFalse(favorites.listView.getAdapter().isEnabled(0));
        press(favorites.backButton);
        tapRow(favorites.listView, 3);
        assertEquals(List.of("حدیث کساء"), rows(favorites.listView));
        tapRow(favorites.listView, 0);
        assertTrue(rows(favorites.listView).get(0).startsWith("حدیث کساء\nدعای عربی"));
        press(favorites.backButton);
        press(favorites.backButton);
        tapRow(favorites.listView, 4);
        assertEquals(List.of("خطبه شماره 1"), rows(favorites.listView));
        tapRow(favorites.listView, 0);
        tapRow(favorites.listView, 0);
        // texts joins the Arabic and translation TextViews with " | ", and a further tap leaves
        // the shown sermon unchanged.
        assertEquals("the shown sermon takes no tap", "عنوان عربي خطبه 1\nنص عربي خطبه 1 | ترجمه عنوان خطبه 1\nترجمه متن خطبه 1 درباره نور", rows(favorites.listView).get(0));

        // The settings button opens a dialog, and the home button finishes the screen.
        press(favorites.settingsButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        favorites.homeButton.performClick();
        assertTrue(favorites.isFinishing());
    }

    @Test
    public void shareSendsTheRowsTextThroughAChooser() {
        MainMenu menu = startMainMenu();
        Khesal khesal = open(menu, menu.khesalButton, Khesal.class);
        tapRow(khesal.listView, 0);
        tapRow(khesal.listView, 1);
        // The share listener wraps an ACTION_SEND in a chooser, so the test takes the inner intent
        // out of EXTRA_INTENT to check the row's text.
        row(khesal.listView, 0).findViewById(R.id.masale_item_share).performClick();
        Intent chooser = shadowOf(khesal).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("حدیث بخش 2 از خصال 1 درباره نور", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void longPressCopiesTheText() {
        MainMenu menu = startMainMenu();
        Sahife sahife = open(menu, menu.sahifeButton, Sahife.class);
        tapRow(sahife.listView, 1);
        tapRow(sahife.listView, 0);
        // A long press on the text view puts its full text on the clipboard and shows a copy
        // toast.
        row(sahife.listView, 0).findViewById(R.id.textListItem).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) sahife.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("متن کامل مناجات توبه با واژه نور", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("متن کپی شد", ShadowToast.getTextOfLatestToast());
    }
}
