/*
 * On any broadcast, whatever its action, it asks for the IM token, but only when the IM switch is
 * on, the network is active and a login token is cached.
 */
package com.cydetia.view.other.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydetia.android.base.util.StringUtil;
import com.cydetia.mobile.android.tools.NetworkUtil;
import com.cydetia.view.im.util.ConnectRongUtils;
import com.cydetia.view.main.util.Configuration;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.rmlt.R;

public class NetChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Configuration.isSupport(context, R.string.im_switch) && NetworkUtil.checkNetActive(context)&&!StringUtil.isEmpty(DJCacheUtil.readToken())) {
			ConnectRongUtils.getTheIMToken(context);
		}
	}

}
