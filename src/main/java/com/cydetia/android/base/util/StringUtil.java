/*
 * Checks strings for emptiness, treating null as empty. Each isNot variant negates its pair, so
 * null is neither not-empty nor not-blank.
 */
package com.cydetia.android.base.util;

public class StringUtil {

	/**
	 * null or ""
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * null, or only white space
	 */
	public static boolean isBlank(String str) {
		// trim strips leading and trailing characters up to the space, so a string of spaces and
		// tabs counts as blank.
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotBlank(String str) {
		return !isBlank(str);
	}
}
