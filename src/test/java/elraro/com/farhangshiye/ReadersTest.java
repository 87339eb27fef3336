/*
 * Robolectric tests of three readers: NahjolBalaghe_Reading, MafatihReading and Sahife. They cover
 * list levels, back stacks, line colouring and header buttons. openNahj and openMafatih click a
 * menu button, run idle(1600) and then open menu.openedButtons at the given index, so that index
 * chooses the type or section. Between readers, the tests send the menu a back key with a null
 * event and idle again before opening another group. checkHeader is shared with SoldSectionsTest.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ReadersTest extends AppTestSupport {

    static NahjolBalaghe_Reading openNahj(MainMenu menu, int button) {
        menu.nahjButton.performClick();
        idle(1600);
        return open(menu, menu.openedButtons.get(button), NahjolBalaghe_Reading.class);
    }

    static MafatihReading openMafatih(MainMenu menu, int button) {
        menu.mafatihButton.performClick();
        idle(1600);
        return open(menu, menu.openedButtons.get(button), MafatihReading.class);
    }

    /** Home, settings and search of a reader's header. */
    static void checkHeader(Activity reader, View home, View settings, View search, int searchCat) {
        // The settings dialog is opened and cancelled first, so the later clicks land on the
        // reader and not on the dialog.
        press(settings);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_cancel).performClick();
        search.performClick();
        Intent intent = shadowOf(reader).getNextStartedActivity();
        assertEquals(SearchPage.class.getName(), intent.getComponent().getClassName());
        // searchCat tells SearchPage which book to search. Callers pass 3 for Nahj, 4 for Mafatih
        // and 7 for Sahife, and SoldSectionsTest passes 1, 5 and 6. These match the book numbers
        // used in SearchTest.
        assertEquals(searchCat, intent.getIntExtra("searchCat", -1));
        // Home goes last because it finishes the reader.
        home.performClick();
        assertTrue(reader.isFinishing());
    }

    @Test
    public void nahjListsEachTypeAndShowsTheEntryWithItsTranslation() {
        MainMenu menu = startMainMenu();
        String[] headers = {"خطبه ها", "نامه ها", "حکمت ها"};
        for (int type = 0; type < 3; type++) {
            NahjolBalaghe_Reading nahj = openNahj(menu, type);
            assertEquals(headers[type], nahj.headerText.getText().toString());
            // The second row of each type is entry 2. Its label is "2- ", then the header's first
            // word, then a fixed word and the number 2.
            assertEquals("2- " + headers[type].split(" ")[0] + " شماره 2", rows(nahj.list).get(1));
            // Backs out of the opened group so the next loop pass can open another type.
            menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
            idle(1600);
        }
        NahjolBalaghe_Reading nahj = openNahj(menu, 1);
        tapRow(nahj.list, 1);
        View row = nahj.list.getAdapter().getView(0, null, nahj.list);
        // Entry 2 of type 1 shows one row. The first text view holds the Arabic title and text,
        // and the second holds the translation in rgb(0, 0, 120) with a bookmark icon beside it.
        assertEquals("2- عنوان عربي نامه 2\nنص عربي نامه 2", ((TextView) row.findViewById(R.id.textMasale_num)).getText().toString());
        TextView second = row.findViewById(R.id.textMasale_matn);
        assertEquals("2- ترجمه عنوان نامه 2\nترجمه متن نامه 2 درباره نور", second.getText().toString());
        assertEquals(Color.rgb(0, 0, 120), second.getCurrentTextColor());
        assertNotNull(((ImageView) row.findViewById(R.id.masale_item_bookmark)).getDrawable());
        // The first press leaves only the translation in the row; the second brings the Arabic
        // back.
        press(nahj.translateButton);
        assertEquals("translation only", "2- ترجمه عنوان نامه 2\nترجمه متن نامه 2 درباره نور", rows(nahj.list).get(0));
        press(nahj.translateButton);
        assertTrue(rows(nahj.list).get(0).startsWith("2- عنوان عربي نامه 2"));
        press(nahj.backButton);
        assertEquals(2, nahj.list.getCount());
        // Once back on the list, the toggle has no parent, so it exists only on the entry screen.
        assertNull("the toggle leaves with the entry", nahj.translateButton.getParent());
        nahj.backButton.performClick();
        assertTrue(nahj.isFinishing());
    }

    @Test
    public void mafatihClimbsItsTreeAndColoursTheLines() {
        MainMenu menu = startMainMenu();
        MafatihReading mafatih = openMafatih(menu, 0);
        assertEquals("اعمال", mafatih.headerText.getText().toString());
        assertEquals(12, mafatih.listView.getCount());
        // Mafatih has three levels: a section list of 12 rows, a group's items, and then one
        // item's text.
        tapRow(mafatih.listView, 0);
        assertEquals("اعمال ماه رجب", mafatih.headerText.getText().toString());
        assertEquals("عمل روز اول رجب", rows(mafatih.listView).get(0));
        tapRow(mafatih.listView, 1);
        assertEquals("عمل روز دوم رجب", mafatih.headerText.getText().toString());
        TextView text = mafatih.listView.getAdapter().getView(0, null, mafatih.listView).findViewById(R.id.textMasale_matn);
        Spanned spanned = (Spanned) text.getText();
        // No "$" is left in the shown text, and it carries four ForegroundColorSpan objects, the
        // fourth being rgb(0, 60, 0).
        assertFalse(spanned.toString().contains("$"));
        ForegroundColorSpan[] colours = spanned.getSpans(0, spanned.length(), ForegroundColorSpan.class);
        assertEquals(4, colours.length);
        assertEquals(Color.rgb(0, 60, 0), colours[3].getForegroundColor());
        // removeButton hides the Persian translation line, and a second press restores it.
        press(mafatih.removeButton);
        assertFalse(rows(mafatih.listView).get(0).contains("ترجمه فارسی"));
        press(mafatih.removeButton);
        assertTrue(rows(mafatih.listView).get(0).contains("ترجمه فارسی"));
        // Each back climbs exactly one level: first to the group's 2 items, then to the section
        // list.
        press(mafatih.backButton);
        assertEquals("اعمال ماه رجب", mafatih.headerText.getText().toString());
        assertEquals(2, mafatih.listView.getCount());
        press(mafatih.backButton);
        assertEquals("اعمال", mafatih.headerText.getText().toString());
        assertEquals("اعمال ماه رجب", rows(mafatih.listView).get(0));
        mafatih.backButton.performClick();
        assertTrue(mafatih.isFinishing());
    }

    @Test
    public void mafatihSectionsAndKasa() {
        MainMenu menu = startMainMenu();
        String[] firstTitles = {"اعمال ماه رجب", "دعای صباح", "زیارت عاشورا", "دعای فرج"};
        // Sections 0 to 3 each start with a known title. Section 4 opens straight onto the kasa
        // text under its own header.
        for (int section = 0; section < 4; section++) {
            MafatihReading mafatih = openMafatih(menu, section);
            assertEquals(firstTitles[section], rows(mafatih.listView).get(0));
            menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
            idle(1600);
        }
        MafatihReading kasa = openMafatih(menu, 4);
        assertEquals("حدیث شریف کساء", kasa.headerText.getText().toString());
        assertTrue(rows(kasa.listView).get(0).startsWith("حدیث کساء\nدعای عربی"));
        kasa.backButton.performClick();
        assertTrue(kasa.isFinishing());
    }

    @Test
    public void sahifeShowsTitlesChildrenAndThePrayer() {
        MainMenu menu = startMainMenu();
        Sahife sahife = open(menu, menu.sahifeButton, Sahife.class);
        assertEquals("صحیفه سجادیه", sahife.headerText.getText().toString());
        assertEquals(12, sahife.listView.getCount());
        tapRow(sahife.listView, 0);
        List<String> children = rows(sahife.listView);
        assertEquals("دعای صبحگاه", children.get(0));
        assertEquals(2, children.size());
        tapRow(sahife.listView, 1);
        assertEquals("متن کامل دعای شامگاه با واژه نور", rows(sahife.listView).get(0));
        press(sahife.backButton);
        // Back from the prayer restores exactly the same child list that was shown before it.
        assertEquals(children, rows(sahife.listView));
        press(sahife.backButton);
        assertEquals("دعاهای روزانه", rows(sahife.listView).get(0));
        sahife.backButton.performClick();
        assertTrue(sahife.isFinishing());
    }

    /** Scrolls to a row, opens the next one, goes back and tells where the list stands. */
    static int placeAfterBack(ListView list, View back) {
        // Row 3 is scrolled to the top before row 4 is tapped, so a correct back stack returns to
        // 3 in every reader.
        list.setSelectionFromTop(3, 0);
        idle();
        tapRow(list, 4);
        press(back);
        return list.getFirstVisiblePosition();
    }

    @Test
    public void backStacksRestoreThePlaceAtEachLevel() {
        MainMenu menu = startMainMenu();
        NahjolBalaghe_Reading nahj = openNahj(menu, 0);
        assertEquals(3, placeAfterBack(nahj.list, nahj.backButton));
        menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        idle(1600);
        MafatihReading mafatih = openMafatih(menu, 0);
        assertEquals(3, placeAfterBack(mafatih.listView, mafatih.backButton));
        // No menu back is sent before Sahife, because it opens from its own menu button without
        // the idle step.
        Sahife sahife = open(menu, menu.sahifeButton, Sahife.class);
        assertEquals(3, placeAfterBack(sahife.listView, sahife.backButton));
        // Two levels deep: the top list is scrolled to 3, row 4 is opened and then child row 0.
        // Two backs must land on 3 at the top.
        sahife.listView.setSelectionFromTop(3, 0);
        idle();
        tapRow(sahife.listView, 4);
        tapRow(sahife.listView, 0);
        press(sahife.backButton);
        press(sahife.backButton);
        assertEquals("two levels up", 3, sahife.listView.getFirstVisiblePosition());
    }

    @Test
    public void readersHeadersCloseSetAndSearch() {
        MainMenu menu = startMainMenu();
        NahjolBalaghe_Reading nahj = openNahj(menu, 0);
        // Each reader passes its own search category, which checkHeader compares with the started
        // intent's extra.
        checkHeader(nahj, nahj.homeButton, nahj.settingsButton, nahj.searchButton, 3);
        menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        idle(1600);
        MafatihReading mafatih = openMafatih(menu, 1);
        checkHeader(mafatih, mafatih.homeButton, mafatih.settingsButton, mafatih.searchButton, 4);
        menu.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        idle(1600);
        Sahife sahife = open(menu, menu.sahifeButton, Sahife.class);
        checkHeader(sahife, sahife.homeButton, sahife.settingsButton, sahife.searchButton, 7);
    }
}
