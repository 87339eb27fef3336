package app.arabic;

/**
 * Shapes Persian and Arabic text for display where the platform does not join the letters itself.
 */
public class ArabicText {

	/** Whether text is shaped before it is shown; saved by the settings dialog in mainColumn6. */
	public static boolean farsiSupport = false;

	/**
	 * Returns the text in its shaped presentation forms when farsiSupport is on, and the text
	 * unchanged when it is off.
	 */
	public static String reshape(String text) {
		// Null comes back as null. With support off the text is returned without going through
		// ArabicCharSet.
		if (!farsiSupport || text == null)
			return text;
		return new ArabicCharSet(text).getShapedText();
	}
}
