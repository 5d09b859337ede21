/*
 * At process start, gives the cache its context before anything reads from it, then refreshes the
 * portal's copied asset files.
 */
package com.cydetia.view.main.base;

import android.app.Application;

import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.libs.asset.PortalManager;

public class DJApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		DJCacheUtil.init(this);
		new PortalManager(this).checkAndCopy();
	}
}
