/*
 * Robolectric tests of the three sold sections: rulings for a marja chosen from a grid, Heliye and
 * Khesal. openRulings opens MarajeSelection, clicks the grid cell at the marja index and follows
 * to Resale_ReadingPage. buyDialogShows recognises the buy dialog by the empty_main_layout view in
 * the latest shown dialog. Locks are opened by setting flags on menu.helper before tapping. Heliye
 * and Khesal open their first four entries freely and ask for a purchase at the fifth, while
 * rulings ask at once.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;

import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SoldSectionsTest extends AppTestSupport {

    static Resale_ReadingPage openRulings(MainMenu menu, int marja) {
        MarajeSelection maraje = open(menu, menu.resaleButton, MarajeSelection.class);
        GridView grid = maraje.gridView;
        // The cell view comes fresh from the adapter, and both position and id are the marja
        // index.
        grid.performItemClick(grid.getAdapter().getView(marja, null, grid), marja, marja);
        return follow(maraje, Resale_ReadingPage.class);
    }

    static boolean buyDialogShows() {
        // The null check comes first, since no dialog may have been shown yet.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.empty_main_layout) != null;
    }

    @Test
    public void gridShowsTheFourteenMarajeAndOpensTheChosenOnesChapters() {
        MainMenu menu = startMainMenu();
        MarajeSelection maraje = open(menu, menu.resaleButton, MarajeSelection.class);
        assertEquals(14, maraje.gridView.getCount());
        android.view.View cell = maraje.gridView.getAdapter().getView(6, null, maraje.gridView);
        assertEquals("آیت الله سیستانی", ((TextView) cell.findViewById(R.id.marajeName)).getText().toString());
        assertNotNull(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable());
        // A pause and resume alone leaves the grid with its 14 cells.
        pauseAndResume(maraje);
        assertEquals("a pause alone keeps the grid", 14, maraje.gridView.getCount());
        maraje.gridView.performItemClick(cell, 6, 6);
        Resale_ReadingPage page = follow(maraje, Resale_ReadingPage.class);
        assertEquals("آیت الله سیستانی", page.headerText.getText().toString());
        // After cell 6 is chosen, getCurrentFont returns 6, the chosen cell's index.
        assertEquals(6, page.settings.getCurrentFont());
        assertEquals(List.of("احکام تقلید", "احکام طهارت"), rows(page.listView));
    }

    @Test
    public void lockedRulingsOpenTheBuyDialog() {
        Resale_ReadingPage page = openRulings(startMainMenu(), 0);
        // Without resaleChecked, even the first chapter opens the buy dialog, and the chapter list
        // stays at 2 rows.
        tapRow(page.listView, 0);
        assertTrue(buyDialogShows());
        assertEquals(2, page.listView.getCount());
    }

    @Test
    public void unlockedRulingsClimbDownAndBack() {
        MainMenu menu = startMainMenu();
        menu.helper.resaleChecked = true;
        // Marja index 2 is the third cell, so its ruling texts carry the number 3.
        Resale_ReadingPage page = openRulings(menu, 2);
        tapRow(page.listView, 0);
        assertEquals(List.of("شرایط مرجع", "عمل بدون تقلید"), rows(page.listView));
        tapRow(page.listView, 0);
        // Chapter, then section, then sub-section: this section has sub-sections, so its rulings
        // lie one level deeper.
        assertEquals("a section with sub-sections", List.of("اعلمیت", "عدالت"), rows(page.listView));
        tapRow(page.listView, 0);
        List<String> rulings = rows(page.listView);
        assertEquals("مسئله 1 : | مسئله اول اعلمیت از مرجع 3", rulings.get(0));
        assertEquals(2, rulings.size());
        android.view.View row = page.listView.getAdapter().getView(0, null, page.listView);
        assertNotNull(((ImageView) row.findViewById(R.id.masale_item_bookmark)).getDrawable());
        // Each ruling row has a bookmark icon and a share view with a click listener.
        assertTrue(row.findViewById(R.id.masale_item_share).hasOnClickListeners());
        press(page.backButton);
        assertEquals(List.of("اعلمیت", "عدالت"), rows(page.listView));
        press(page.backButton);
        assertEquals(List.of("شرایط مرجع", "عمل بدون تقلید"), rows(page.listView));
        // The second section has no sub-sections, so a single tap reaches its only ruling. Two
        // backs from there return to the chapters.
        tapRow(page.listView, 1);
        assertEquals("a section without sub-sections", List.of("مسئله 4 : | مسئله عمل بدون تقلید از مرجع 3"), rows(page.listView));
        press(page.backButton);
        press(page.backButton);
        assertEquals(List.of("احکام تقلید", "احکام طهارت"), rows(page.listView));
        page.backButton.performClick();
        assertTrue(page.isFinishing());

        menu.helper.resaleChecked = false;
        // allChecked alone also opens the rulings. Marja 13, the last cell, has a second chapter
        // with a single section.
        menu.helper.allChecked = true;
        Resale_ReadingPage all = openRulings(menu, 13);
        tapRow(all.listView, 1);
        assertEquals(List.of("آب مطلق"), rows(all.listView));
    }

    @Test
    public void heliyeOpensFourEntriesFreeAndTheRestWhenBought() {
        MainMenu menu = startMainMenu();
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        assertEquals(5, heliye.listView.getCount());
        tapRow(heliye.listView, 4);
        assertTrue(buyDialogShows());
        // The buy dialog is dismissed so that the later taps reach the list.
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(heliye.listView, 3);
        // Entry 4, at row 3, opens freely into two chapters, and row 1 of those shows two texts
        // with bookmarks.
        assertEquals(List.of("فصل 1 از باب 4 حلیه", "فصل 2 از باب 4 حلیه"), rows(heliye.listView));
        tapRow(heliye.listView, 1);
        assertEquals(List.of("متن 1 فصل 2 باب 4 حلیه درباره نور", "متن 2 فصل 2 باب 4 حلیه درباره نور"), rows(heliye.listView));
        assertNotNull(((ImageView) heliye.listView.getAdapter().getView(0, null, heliye.listView).findViewById(R.id.masale_item_bookmark)).getDrawable());
        press(heliye.backButton);
        assertEquals(2, heliye.listView.getCount());
        press(heliye.backButton);
        assertEquals(5, heliye.listView.getCount());
        // Setting heliyeChecked opens entry 5 in place, without reopening Heliye.
        menu.helper.heliyeChecked = true;
        tapRow(heliye.listView, 4);
        assertEquals(List.of("فصل 1 از باب 5 حلیه", "فصل 2 از باب 5 حلیه"), rows(heliye.listView));
        press(heliye.backButton);
        heliye.backButton.performClick();
        assertTrue(heliye.isFinishing());
    }

    @Test
    public void khesalOpensFourEntriesFreeAndTheRestWhenBought() {
        MainMenu menu = startMainMenu();
        Khesal khesal = open(menu, menu.khesalButton, Khesal.class);
        assertEquals(5, khesal.listView.getCount());
        tapRow(khesal.listView, 4);
        assertTrue(buyDialogShows());
        ShadowDialog.getLatestDialog().dismiss();
        tapRow(khesal.listView, 0);
        assertEquals(List.of("بخش 1 از خصال 1", "بخش 2 از خصال 1"), rows(khesal.listView));
        tapRow(khesal.listView, 1);
        assertEquals(List.of("حدیث بخش 2 از خصال 1 درباره نور"), rows(khesal.listView));
        press(khesal.backButton);
        assertEquals(2, khesal.listView.getCount());
        press(khesal.backButton);
        assertEquals(5, khesal.listView.getCount());
        // Khesal's fifth entry opens here with allChecked, not khesalChecked.
        menu.helper.allChecked = true;
        tapRow(khesal.listView, 4);
        assertEquals(List.of("بخش 1 از خصال 5", "بخش 2 از خصال 5"), rows(khesal.listView));
        press(khesal.backButton);
        khesal.backButton.performClick();
        assertTrue(khesal.isFinishing());
    }

    @Test
    public void headersCloseSetAndSearch() {
        MainMenu menu = startMainMenu();
        Resale_ReadingPage page = openRulings(menu, 0);
        // checkHeader from ReadersTest is reused with search categories 1, 5 and 6 for rulings,
        // Heliye and Khesal.
        ReadersTest.checkHeader(page, page.homeButton, page.settingsButton, page.searchButton, 1);
        Heliye heliye = open(menu, menu.heliyeButton, Heliye.class);
        ReadersTest.checkHeader(heliye, heliye.homeButton, heliye.settingsButton, heliye.searchButton, 5);
        Khesal khesal = open(menu, menu.khesalButton, Khesal.class);
        ReadersTest.checkHeader(khesal, khesal.homeButton, khesal.settingsButton, khesal.searchButton, 6);
    }
}
