/*
 * Writes a debug-level message to the Android log under the caller's tag.
 */
package com.cydetia.mobile.android.tools.log;

import android.util.Log;

public class Logger {

	public static void D(String tag, String msg) {
		Log.d(tag, msg);
	}
}
