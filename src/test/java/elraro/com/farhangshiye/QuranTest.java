/*
 * Robolectric tests of the Quran screens: the surah index, verse lists with translations, the
 * translation toggle, saving the reading place, the virtues page and the settings dialog.
 * openQuran clicks quranButton, runs idle(1600) and only then opens the index through
 * quranFehrestButton. The virtues test repeats that order by hand. The reading place is checked
 * through the position table that DisplayHelper names. Because of that table, a reader opened a
 * second time on the same MainMenu picks up what the first one stored.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Spinner;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class QuranTest extends AppTestSupport {

    static Quran_Reading openQuran(MainMenu menu) {
        menu.quranButton.performClick();
        idle(1600);
        return open(menu, menu.quranFehrestButton, Quran_Reading.class);
    }

    @Test
    public void indexListsTheSurahsAfterTheWaitDialog() {
        Quran_Reading reading = openQuran(startMainMenu());
        assertEquals("قرآن کریم", reading.headerText.getText().toString());
        // The wait dialog shown during loading must already be hidden by the time the rows are
        // read.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> rows = rows(reading.list);
        // The index has 14 rows here; the ninth surah sits at index 8, which the opening-verse
        // test also taps.
        assertEquals(14, rows.size());
        assertEquals("فاتحه", rows.get(0));
        assertEquals("توبه", rows.get(8));
    }

    @Test
    public void aSurahShowsItsVersesWithTranslations() {
        Quran_Reading reading = openQuran(startMainMenu());
        tapRow(reading.list, 1);
        assertEquals("بقره", reading.headerText.getText().toString());
        List<String> rows = rows(reading.list);
        // Each verse row joins the Arabic text and its translation with " | ". For surah 2, row 0
        // is the unnumbered opening line and row 1 is verse 1.
        assertEquals(21, rows.size());
        assertEquals("بِسمِ اللهِ اَلرَّحْمٰنِ اَلرَّحِيمِ | به نام خداوند بخشنده مهربان", rows.get(0));
        assertEquals("كَلِمَةُ النُّورِ فِی الْآیَةِ 1 مِنَ السُّورَةِ 2 (1) | ترجمه آیه 1 سوره بقره درباره نور", rows.get(1));
    }

    @Test
    public void openingVerseIsNumberedForTheFirstSurahAndMissingFromTheNinth() {
        Quran_Reading reading = openQuran(startMainMenu());
        tapRow(reading.list, 0);
        List<String> first = rows(reading.list);
        assertEquals(4, first.size());
        // Worked case: for surah 1 the opening line itself carries (1), so the next row carries
        // (2). Surah 9, reached by tapping row 8, has no opening line, so it shows only 2 rows and
        // its first already carries (1).
        assertTrue(first.get(0).startsWith("بِسمِ اللهِ اَلرَّحْمٰنِ اَلرَّحِيمِ (1)"));
        assertTrue(first.get(1).contains("(2)"));
        // Back from the verses returns to the index, so row 8 can be tapped next.
        press(reading.backButton);
        tapRow(reading.list, 8);
        List<String> ninth = rows(reading.list);
        assertEquals(2, ninth.size());
        assertTrue(ninth.get(0).contains("(1)"));
    }

    @Test
    public void footerToggleHidesAndShowsTheTranslations() {
        Quran_Reading reading = openQuran(startMainMenu());
        tapRow(reading.list, 1);
        // The list is scrolled to row 2 first, so the checks after each toggle can show that the
        // redraw keeps the first visible row.
        reading.list.setSelectionFromTop(2, 0);
        idle();
        press(reading.continueButton);
        // The tag names the button's next action: after the translations are hidden it reads
        // "show", and after they are shown again it reads "remove".
        assertEquals("show", reading.continueButton.getTag());
        assertEquals("كَلِمَةُ النُّورِ فِی الْآیَةِ 1 مِنَ السُّورَةِ 2 (1)", rows(reading.list).get(1));
        assertEquals(2, reading.list.getFirstVisiblePosition());
        press(reading.continueButton);
        assertEquals("remove", reading.continueButton.getTag());
        assertTrue(rows(reading.list).get(1).endsWith("درباره نور"));
        assertEquals(2, reading.list.getFirstVisiblePosition());
    }

    @Test
    public void backSavesThePlaceAndContinueReopensIt() {
        MainMenu menu = startMainMenu();
        Quran_Reading reading = openQuran(menu);
        // The index is scrolled to row 1 before the surah is opened, and the verse list to row 2
        // after, so the saved page and row differ from each other.
        reading.list.setSelectionFromTop(1, 0);
        idle();
        tapRow(reading.list, 1);
        reading.list.setSelectionFromTop(2, 0);
        idle();
        // The hardware back key, not backButton, is what stores the place. The checks below expect
        // page 1 and row 2 in the position table and the index restored at row 1.
        reading.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        DisplayHelper h = reading.settings;
        assertEquals("1", query(reading, "select " + h.positionPageColumn + " from " + h.positionTable));
        assertEquals("2", query(reading, "select " + h.positionRowColumn + " from " + h.positionTable));
        assertEquals(14, reading.list.getCount());
        assertEquals("the index at its old place", 1, reading.list.getFirstVisiblePosition());
        assertEquals("قرآن کریم", reading.headerText.getText().toString());
        // A second back, this time from the index, finishes the activity.
        reading.backButton.performClick();
        assertTrue("back from the index closes", reading.isFinishing());

        Quran_Reading again = openQuran(menu);
        // continueButton on a fresh index reopens the saved surah at the saved row 2.
        press(again.continueButton);
        assertEquals("بقره", again.headerText.getText().toString());
        assertEquals(2, again.list.getFirstVisiblePosition());
    }

    @Test
    public void virtuesListTheSurahsAndShowOneBlock() {
        MainMenu menu = startMainMenu();
        menu.quranButton.performClick();
        // Same order as openQuran: quranButton, then idle(1600), before the sub-button is used.
        idle(1600);
        Quran_fazilat fazilat = open(menu, menu.quranFazilatButton, Quran_fazilat.class);
        assertEquals(14, fazilat.listView.getCount());
        fazilat.listView.setSelectionFromTop(1, 0);
        idle();
        // The label is read before the tap, so the shown block can be matched to the row that was
        // tapped.
        String listed = rows(fazilat.listView).get(1);
        tapRow(fazilat.listView, 1);
        String block = rows(fazilat.listView).get(0);
        assertTrue("the block is the tapped row's surah", block.startsWith("نام سوره : " + listed + "\n"));
        // The block starts with fixed fields in a fixed order. Passing the block as the message
        // prints it in full if the check fails.
        assertTrue(block, block.startsWith("نام سوره : بقره\nتعداد آیه : 8\nترتیب نزول : 6\nمحل نزول : مدینه\nفضیلت : "));
        press(fazilat.backButton);
        assertEquals(14, fazilat.listView.getCount());
        // Back from the block restores the 14-row list at its old scroll position of 1.
        assertEquals(1, fazilat.listView.getFirstVisiblePosition());
        fazilat.backButton.performClick();
        assertTrue(fazilat.isFinishing());
    }

    @Test
    public void homeClosesAndSettingsRedrawsTheList() {
        MainMenu menu = startMainMenu();
        Quran_Reading reading = openQuran(menu);
        tapRow(reading.list, 1);
        press(reading.settingsButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Spinner) dialog.findViewById(R.id.spinner_size)).setSelection(7);
        idle();
        press(dialog.findViewById(R.id.setting_save));
        float size = ((android.widget.TextView) reading.list.getAdapter().getView(0, null, reading.list).findViewById(R.id.textMasale_num)).getTextSize();
        assertEquals(reading.settings.computeSpacing(7), size, 0.01);
        reading.homeButton.performClick();
        assertTrue(reading.isFinishing());

        // openQuran already clicked quranButton on this menu, so the virtues button is pressed
        // directly.
        press(menu.quranFazilatButton);
        Quran_fazilat fazilat = follow(menu, Quran_fazilat.class);
        fazilat.homeButton.performClick();
        assertTrue(fazilat.isFinishing());
    }
}
