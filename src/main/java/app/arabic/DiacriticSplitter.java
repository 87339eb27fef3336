/*
 * Splits a string into its diacritic and non-diacritic characters and records where each one was,
 * using ArabicCharSet.isDiacritic to tell them apart. The base characters can then be changed and
 * merged back with the original diacritics in their original positions. The constructor does the
 * split and withDiacritics does the merge.
 */
package app.arabic;

class DiacriticSplitter {
	final ArabicCharSet charSet;
	char[] baseChars;
	int[] baseIndices;
	char[] diacritics;
	int[] diacriticIndices;
	DiacriticSplitter(ArabicCharSet charSet, String text) {
		this.charSet = charSet;
		
		final int textSize = text.length();
		int diacriticCount = 0;
		
		for(int i=0;i<textSize;i++)
			if(ArabicCharSet.isDiacritic(charSet, text.charAt(i)))
				diacriticCount++;
		
		diacriticIndices = new int[diacriticCount];
		diacritics = new char[diacriticCount];
		baseIndices = new int[textSize - diacriticCount];
		baseChars = new char[textSize - diacriticCount];
		
		int diacriticIdx = 0;
		int baseIdx = 0;
		char charAt;
		for(int i=0;i<text.length();i++) {
			charAt = text.charAt(i);
			if(ArabicCharSet.isDiacritic(charSet, charAt)) {
				diacriticIndices[diacriticIdx] = i;
				diacritics[diacriticIdx] = text.charAt(i);
				diacriticIdx++;
			} else {
				baseIndices[baseIdx] = i;
				baseChars[baseIdx] = text.charAt(i);
				baseIdx++;
			}
		}
	}
	
	/**
	 * baseText must have at least baseIndices.length chars, and char i goes to slot
	 * baseIndices[i]. For example, with text "a'b" where ' is a diacritic, baseIndices is {0,2}
	 * and diacriticIndices is {1}, so withDiacritics("AB") returns "A'B".
	 */
	String withDiacritics(String baseText) {
		final char[] result = new char[baseIndices.length + diacritics.length];
		
		// arranging results
		int i = 0;
		
		for(i=0;i<baseIndices.length;i++)
			result[baseIndices[i]] = baseText.charAt(i);
		
		for(i=0;i<diacriticIndices.length;i++)
			result[diacriticIndices[i]] = diacritics[i];
		
		return new String(result);
	}
}
