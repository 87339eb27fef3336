/*
 * Checks ArabicText.reshape with shaping off and on: off returns the input unchanged, and on
 * yields joined presentation forms, gives Persian letters their own forms, and keeps diacritics in
 * place.
 */
package elraro.com.farhangshiye;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.arabic.ArabicText;

public class ArabicTextTest extends AppTestSupport {

    @Test
    public void textIsLeftAsItIsWhileShapingIsOff() {
        ArabicText.farsiSupport = false;
        assertEquals("بِسم", ArabicText.reshape("بِسم"));
    }

    @Test
    public void shapingJoinsLettersInPresentationForms() {
        ArabicText.farsiSupport = true;
        // beh initial, seen medial, meem final; Persian peh and yeh take their own forms
        assertEquals("\uFE91\uFEB4\uFEE2", ArabicText.reshape("بسم"));
        // Peh: no letter before it, and it joins reh after, so it gets forms[1+0+2], the initial
        // form. The space stops joining, so yeh is initial too, and kaf, joined only before, gets
        // forms[2], the final form.
        assertEquals("\uFB58\uFEAE \uFBFE\uFB8F", ArabicText.reshape("پر یک"));
    }

    @Test
    public void diacriticsKeepTheirPlaceAndDoNotBreakTheJoin() {
        ArabicText.farsiSupport = true;
        // The kasra is removed before shaping, so beh still joins seen and takes its initial form,
        // and the mark is then put back at index 1.
        assertEquals("\uFE91\u0650\uFEB4\uFEE2", ArabicText.reshape("بِسم"));
        assertEquals("line breaks stay", "\uFE91\uFEB4\uFEE2\n\uFE91\u0650\uFEB4\uFEE2", ArabicText.reshape("بسم\nبِسم"));
    }
}
