package com.cydetia.view.other.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user, kept in the app's SharedPreferences "dj_cache" by the login (not in this
 * code) under the keys token, personID and communityID; the IM token is kept beside them.
 */
public class DJCacheUtil {
	public static final String PREFERENCES_NAME = "dj_cache";

	/**
	 * Set by init in DJApplication; every read before init throws.
	 */
	private static Context appContext;

	public static void init(Context context) {
		appContext = context.getApplicationContext();
	}

	private static SharedPreferences preferences() {
		return appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public static String readToken() {
		// Missing keys read as empty strings, never null.
		return preferences().getString("token", "");
	}

	public static String readPersonID() {
		return preferences().getString("personID", "");
	}

	public static String readCommunityID() {
		return preferences().getString("communityID", "");
	}

	public static void saveIMToken(String imToken) {
		// commit writes synchronously on the calling thread, which may be a background thread.
		preferences().edit().putString("imToken", imToken).commit();
	}
}
