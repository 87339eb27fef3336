package app.arabic;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * One piece of text to shape: its letters are joined into presentation forms while its
 * diacritics keep their places.
 */
public class ArabicCharSet {

	/** Each diacritic, then its isolated and medial presentation forms. */
	static final char[][] diacriticForms = {
			{'\u064B', '\uFE70', '\uFE70'},
			{'\u064C', '\uFE72', '\uFE72'},
			{'\u064D', '\uFE74', '\uFE74'},
			{'\u064E', '\uFE76', '\uFE77'},
			{'\u064F', '\uFE78', '\uFE79'},
			{'\u0650', '\uFE7A', '\uFE7B'},
			{'\u0651', '\uFE7C', '\uFE7D'},
			{'\u0652', '\uFE7E', '\uFE7F'}};

	/** Further marks that sit on a letter without taking a place of their own. */
	static final char[] diacriticChars = {'\u0653', '\u0654', '\u0655', '\u0670'};

	private final String text;

	public ArabicCharSet(String text) {
		this.text = text;
	}

	static boolean isDiacritic(ArabicCharSet charSet, char c) {
		for (int i = 0; i < diacriticForms.length; i++)
			for (int j = 0; j < diacriticForms[i].length; j++)
				if (diacriticForms[i][j] == c)
					return true;
		for (int i = 0; i < diacriticChars.length; i++)
			if (diacriticChars[i] == c)
				return true;
		return false;
	}

	/**
	 * Shapes the letters without their diacritics, so that a mark between two letters does not
	 * break their joining, then puts the diacritics back at their indexes.
	 */
	public String getShapedText() {
		DiacriticSplitter splitter = new DiacriticSplitter(this, text);
		ArabicShaping shaping = new ArabicShaping(ArabicShaping.LETTERS_SHAPE | ArabicShaping.LENGTH_FIXED_SPACES_NEAR);
		try {
			return splitter.withDiacritics(shaping.shape(new String(splitter.baseChars)));
		} catch (ArabicShapingException e) {
			return text;
		}
	}
}
