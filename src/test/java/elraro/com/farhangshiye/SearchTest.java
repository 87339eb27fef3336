/*
 * Robolectric tests of SearchPage across the eight books, numbered 0 to 7 in categorySpinner, plus
 * empty queries, result viewing, locked books and settings. openSearch opens the drawer, clicks
 * its sixth child and settles the drawer before following to SearchPage. search chooses the book,
 * idles, sets the word and presses the start button. checkBook drives one book end to end: a known
 * word gives a fixed count and first label, and an unmatched word gives one disabled no-result
 * row.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.text.Spanned;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends AppTestSupport {

    static SearchPage openSearch(MainMenu menu) {
        openDrawer(menu);
        menu.drawerContainer.getChildAt(5).performClick();
        settleDrawer(menu);
        return follow(menu, SearchPage.class);
    }

    static void search(SearchPage page, int book, String word) {
        page.categorySpinner.setSelection(book);
        // idle runs before the query, so the spinner's selection has been handled and
        // searchCategory matches the chosen book.
        idle();
        page.searchEditText.setText(word);
        press(page.beginSearchButton);
    }

    /**
     * The single row shown when nothing matches.
     */
    static final String NO_RESULT = "جستجوی شما نتیجه ای نداشت";

    private void checkBook(int book, int count, String firstLabel) {
        MainMenu menu = startMainMenu();
        // Books 1, 5 and 6 are locked without a purchase, and allChecked opens all three.
        // soldBooksAskForThePurchase covers the locked case.
        if (book == 1 || book == 5 || book == 6)
            menu.helper.allChecked = true;
        SearchPage page = openSearch(menu);
        search(page, book, "نور");
        assertEquals(book, page.searchCategory);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog);
        // The wait dialog is a ProgressDialog, and it has already closed by the time the rows are
        // read.
        assertFalse(wait.isShowing());
        List<String> results = rows(page.resultsList);
        assertEquals(count, results.size());
        assertEquals(firstLabel, results.get(0));
        // A real result row is enabled, while the no-result row checked below is not, so only real
        // results take taps.
        assertTrue(page.resultsList.getAdapter().isEnabled(0));
        search(page, book, "زززز");
        assertEquals(List.of(NO_RESULT), rows(page.resultsList));
        assertFalse(page.resultsList.getAdapter().isEnabled(0));
    }

    @Test
    public void quran() {
        // Worked case: book 0 returns 25 hits for the word, and the first is surah 1, verse 2.
        checkBook(0, 25, "سوره فاتحه- آیه2");
    }

    @Test
    public void rulingsOfEveryMarja() {
        checkBook(1, 14, "امام خمینی ره-احکام طهارت-آب مطلق-مسئله5");
    }

    @Test
    public void surahVirtues() {
        checkBook(2, 14, "سوره فاتحه");
    }

    @Test
    public void nahj() {
        checkBook(3, 16, "خطبه ها شماره 1");
    }

    @Test
    public void mafatih() {
        checkBook(4, 18, "حدیث کساء");
    }

    @Test
    public void heliye() {
        checkBook(5, 20, "فصل 1 از باب 1 حلیه");
    }

    @Test
    public void khesal() {
        checkBook(6, 10, "بخش 1 از خصال 1");
    }

    @Test
    public void sahife() {
        checkBook(7, 13, "دعای صبحگاه- دعاهای روزانه");
    }

    @Test
    public void anEmptyQueryDoesNothing() {
        SearchPage page = openSearch(startMainMenu());
        // An empty word starts nothing: no adapter is set and no ProgressDialog appears.
        search(page, 0, "");
        assertNull(page.resultsList.getAdapter());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void aTappedResultShowsInItsModeAndBackReturns() {
        SearchPage page = openSearch(startMainMenu());
        search(page, 0, "نور");
        page.resultsList.setSelectionFromTop(5, 0);
        idle();
        // The list is scrolled to 5 and the result at row 6 is opened. Tapping row 0 of the shown
        // result then leaves it unchanged.
        tapRow(page.resultsList, 6);
        tapRow(page.resultsList, 0);
        assertEquals("the shown result takes no tap", "كَلِمَةُ النُّورِ فِی الْآیَةِ 4 مِنَ السُّورَةِ 2 (4) | ترجمه آیه 4 سوره بقره درباره نور", rows(page.resultsList).get(0));
        press(page.backButton);
        assertEquals(25, page.resultsList.getCount());
        // Back restores all 25 results at their old scroll position of 5.
        assertEquals(5, page.resultsList.getFirstVisiblePosition());
        search(page, 4, "نور");
        tapRow(page.resultsList, 1);
        Spanned text = (Spanned) ((android.widget.TextView) page.resultsList.getAdapter().getView(0, null, page.resultsList)
                .findViewById(R.id.textMasale_matn)).getText();
        assertTrue(text.toString().startsWith("عمل روز اول رجب\n"));
        // A Mafatih result is shown in Mafatih's own format, with its title line first and four
        // colour spans, as in MafatihReading.
        assertEquals(4, text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class).length);
        press(page.backButton);
        // The first back returns to the results; the second closes the page.
        page.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void soldBooksAskForThePurchase() {
        MainMenu menu = startMainMenu();
        SearchPage page = openSearch(menu);
        int[] sold = {1, 5, 6};
        // While locked, each sold book sets no adapter and shows the buy dialog. The dialog is
        // dismissed before the next book is tried.
        for (int book : sold) {
            search(page, book, "نور");
            assertNull(page.resultsList.getAdapter());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.empty_main_layout));
            ShadowDialog.getLatestDialog().dismiss();
        }
        // Each flag opens only its own book: resale for 1, heliye for 5 and khesal for 6. The
        // counts match what checkBook gets with allChecked.
        menu.helper.resaleChecked = true;
        search(page, 1, "نور");
        assertEquals(14, page.resultsList.getCount());
        menu.helper.heliyeChecked = true;
        search(page, 5, "نور");
        assertEquals(20, page.resultsList.getCount());
        menu.helper.khesalChecked = true;
        search(page, 6, "نور");
        assertEquals(10, page.resultsList.getCount());
    }

    @Test
    public void homeClosesAndSettingsOpensOnTheResults() {
        SearchPage page = openSearch(startMainMenu());
        press(page.settingsButton);
        Dialog settings = ShadowDialog.getLatestDialog();
        press(settings.findViewById(R.id.setting_save));
        // Saving before any search still closes the settings dialog.
        assertFalse("saving before any search", settings.isShowing());
        search(page, 2, "نور");
        press(page.settingsButton);
        Spinner size = ShadowDialog.getLatestDialog().findViewById(R.id.spinner_size);
        // Size 6 is saved while results are showing, and the page must still close normally
        // afterwards.
        size.setSelection(6);
        idle();
        press(ShadowDialog.getLatestDialog().findViewById(R.id.setting_save));
        page.homeButton.performClick();
        assertTrue(page.isFinishing());
    }
}
