/*
 * Sets the portal background drawable on any given view.
 */
package com.cydetia.view.im.util;

import android.view.View;

import com.cydetia.view.rmlt.R;

public class NormalUtils {

	public static void setPortalBg(View view) {
		view.setBackgroundResource(R.drawable.portal_bg);
	}
}
