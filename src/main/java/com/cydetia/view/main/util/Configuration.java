package com.cydetia.view.main.util;

import android.content.Context;

public class Configuration {

	/**
	 * true when the switch string resource reads true.
	 */
	public static boolean isSupport(Context context, int switchRes) {
		// Only "true", in any case, gives true; any other text, even with spaces, gives false.
		return Boolean.parseBoolean(context.getString(switchRes));
	}
}
