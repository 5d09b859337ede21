/*
 * Parses JSON text into an object of the given class with one Gson instance shared by all callers.
 */
package com.cydetia.android.base.util;

import com.google.gson.Gson;

public class JSONUtil {

	private static final Gson gson = new Gson();

	public static <T> T parseJSON(String json, Class<T> clazz) {
		return gson.fromJson(json, clazz);
	}
}
