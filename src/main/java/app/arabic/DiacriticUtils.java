/*
 * Static helpers that find diacritics in text and rebuild it word by word, running every word that
 * holds diacritics through ArabicCharSet shaping. processLines splits on newlines and passes each
 * line to processText. processText splits on single whitespace characters, copies words without
 * diacritics unchanged, and shapes the others either whole or in runs cut out by
 * splitByDiacritics.
 */
package app.arabic;

import java.util.ArrayList;
import java.util.List;

public class DiacriticUtils {
	/**
	 * A char is a diacritic if it is the first entry of any row of ArabicCharSet.diacriticForms or
	 * is listed in diacriticChars.
	 */
	private static boolean isDiacritic(char x) {
		boolean result = false;
		for(int i=0;i<ArabicCharSet.diacriticForms.length;i++)
			if(ArabicCharSet.diacriticForms[i][0] == x) {
				result = true;
				break;
			}
		
		if(!result)
			for(int i=0;i<ArabicCharSet.diacriticChars.length;i++)
				if(ArabicCharSet.diacriticChars[i] == x) {
					result = true;
					break;
				}
					
		return result;		
	}
	
	public static boolean containsDiacritics(String txt) {
		boolean result = false;
		
		for(int i=0;i<txt.length();i++)
			if(isDiacritic(txt.charAt(i))) {
				result = true;
				break;
			}
		return result;
	}
	
	/**
	 * An empty string gives true, because the loop never runs.
	 */
	public static boolean isAllDiacritics(String txt) {
		boolean result = true;
		
		for(int i=0;i<txt.length();i++)
			if(!isDiacritic(txt.charAt(i))) {
				result = false;
				break;
			} else {
				result = true;
			}
		
		return result;
	}
	
	/**
	 * A null input returns null. String.split drops trailing empty strings, so trailing newlines
	 * are lost.
	 */
	public static String processLines(String str) {
		String result = null;
		if(str != null) {
			StringBuffer buf = new StringBuffer();
			String[] lines = str.split("\n");
			for(int i=0;i<lines.length;i++) {
				buf.append(processText(lines[i]));
				if(i < lines.length -1) buf.append("\n");
			}

			result = buf.toString();
		}
		return result;
	}
	
	/**
	 * Each whitespace char becomes one space. Runs of whitespace give empty tokens that are
	 * rejoined with spaces, but trailing whitespace is dropped by split.
	 */
	public static String processText(String str) {
		String[] tokens = splitWords(str);
		StringBuffer buffer = new StringBuffer("");
		
		for(int i=0;i<tokens.length;i++) {
			if(containsDiacritics(tokens[i])) {
				if(isAllDiacritics(tokens[i])) {
					buffer.append(new ArabicCharSet(tokens[i]).getShapedText());
				} else {
					String[] arr = splitByDiacritics(tokens[i]);
					
					for(int j=0;j<arr.length;j++) {
						buffer.append(new ArabicCharSet(arr[j]).getShapedText());
					}
				}
			}  else {
				buffer.append(tokens[i]);
			}
			
			if(i < tokens.length - 1) {
				buffer.append(" ");
			}
		}
		
		return buffer.toString();
	}
	
	private static String[] splitWords(String text) {
		return text != null ? text.split("\\s") : new String[0];
	}
	
	/**
	 * Cuts text into alternating runs of diacritics and non-diacritics; for example "ab''c" gives
	 * "ab", "''", "c".
	 */
	private static String[] splitByDiacritics(String text) {
		List<String> result = new ArrayList<String>();
		String word = "";
		
		for(int i=0;i<text.length();i++) {
			if(isDiacritic(text.charAt(i))) {
				if(!word.equals("") && !isAllDiacritics(word)) {
					result.add(word);
					word = "" + text.charAt(i);
				} else 
					word += text.charAt(i);
			} else { // not a diacritic
				if(!word.equals("") && isAllDiacritics(word)) {
					result.add(word);
					word = "" + text.charAt(i);
				} else
					word += text.charAt(i);
			}
		}
		
		if(!word.equals("")) result.add(word);
		
		return result.toArray(new String[result.size()]);
	}
}
