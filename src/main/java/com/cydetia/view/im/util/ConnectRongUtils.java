package com.cydetia.view.im.util;

import android.content.Context;

import com.cydetia.mobile.android.tools.log.Logger;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.rmlt.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class ConnectRongUtils {
	private static final String TAG = "ConnectRongUtils";

	/**
	 * Off the main thread, asks the IM token service (im_token_url) for a token for the cached
	 * login token and stores it; a failed request leaves what is stored as it was.
	 */
	public static void getTheIMToken(Context context) {
		final String address = context.getString(R.string.im_token_url);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The login token is URL-encoded so reserved characters survive in the query.
					URL url = new URL(address + "?access_token=" + URLEncoder.encode(DJCacheUtil.readToken(), "UTF-8"));
					HttpURLConnection connection = (HttpURLConnection) url.openConnection();
					try {
						// Any status but 200 is only logged, and the stored IM token stays as it
						// was.
						if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
							Logger.D(TAG, "IM token refused: " + connection.getResponseCode());
							return;
						}
						try (InputStream in = connection.getInputStream()) {
							// The \A delimiter makes next() read the whole body; an empty body
							// throws and is caught below.
							DJCacheUtil.saveIMToken(new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim());
						}
					} finally {
						// Runs on every path, including the early return for a refused request.
						connection.disconnect();
					}
				} catch (Exception e) {
					Logger.D(TAG, "IM token request failed: " + e);
				}
			}
		}).start();
	}
}
