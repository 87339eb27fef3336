package app.arabic;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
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

	/**
	 * Persian letters, then their isolated, final, initial and medial forms, which the platform's
	 * shaping leaves as they are.
	 */
	private static final char[][] persianForms = {
			{'\u067E', '\uFB56', '\uFB57', '\uFB58', '\uFB59'},
			{'\u0686', '\uFB7A', '\uFB7B', '\uFB7C', '\uFB7D'},
			{'\u0698', '\uFB8A', '\uFB8B', '\uFB8A', '\uFB8B'},
			{'\u06A9', '\uFB8E', '\uFB8F', '\uFB90', '\uFB91'},
			{'\u06AF', '\uFB92', '\uFB93', '\uFB94', '\uFB95'},
			{'\u06CC', '\uFBFC', '\uFBFD', '\uFBFE', '\uFBFF'}};

	private final String text;

	public ArabicCharSet(String text) {
		this.text = text;
	}

	/**
	 * True for a listed diacritic or either of its presentation forms, and for the further marks.
	 * Every other character, letters included, gives false.
	 */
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
		// LENGTH_FIXED_SPACES_NEAR keeps the output as long as the input by leaving a space beside
		// a lam-alef ligature. Index i of the shaped text therefore still matches base and the
		// diacritic indexes.
		ArabicShaping shaping = new ArabicShaping(ArabicShaping.LETTERS_SHAPE | ArabicShaping.LENGTH_FIXED_SPACES_NEAR);
		String base = new String(splitter.baseChars);
		try {
			return splitter.withDiacritics(shapePersian(base, shaping.shape(base)));
		} catch (ArabicShapingException e) {
			// On a shaping failure the original text comes back unshaped, with its diacritics.
			return text;
		}
	}

	/**
	 * Needs shaped to be as long as base, because base indexes are written into its chars.
	 */
	private static String shapePersian(String base, String shaped) {
		char[] result = shaped.toCharArray();
		// Picks isolated (1), final (2), initial (3) or medial (4). A letter joined on both sides
		// gets 1 + 1 + 2 = 4.
		for (int i = 0; i < base.length(); i++)
			for (char[] forms : persianForms)
				if (forms[0] == base.charAt(i))
					result[i] = forms[1 + (joinsBefore(base, i) ? 1 : 0) + (joinsAfter(base, i) ? 2 : 0)];
		return new String(result);
	}

	private static int joiningType(char c) {
		return UCharacter.getIntPropertyValue(c, UProperty.JOINING_TYPE);
	}

	/**
	 * The previous char links forward only if it is dual-joining or join-causing. A right-joining
	 * letter does not connect to the next.
	 */
	private static boolean joinsBefore(String base, int i) {
		if (i == 0)
			return false;
		int before = joiningType(base.charAt(i - 1));
		return before == UCharacter.JoiningType.DUAL_JOINING || before == UCharacter.JoiningType.JOIN_CAUSING;
	}

	private static boolean joinsAfter(String base, int i) {
		// Only a dual-joining letter links to the next one. The next letter must then be
		// dual-joining, right-joining or join-causing.
		if (i + 1 >= base.length() || joiningType(base.charAt(i)) != UCharacter.JoiningType.DUAL_JOINING)
			return false;
		int after = joiningType(base.charAt(i + 1));
		return after == UCharacter.JoiningType.DUAL_JOINING || after == UCharacter.JoiningType.RIGHT_JOINING
				|| after == UCharacter.JoiningType.JOIN_CAUSING;
	}
}
