/*
 * Asks the system connectivity service whether the device has a network that is active and
 * connected at this moment.
 */
package com.cydetia.mobile.android.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

	/**
	 * An active, connected network.
	 */
	public static boolean checkNetActive(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which is reported as offline rather than
		// dereferenced.
		return info != null && info.isConnected();
	}
}
