/*
 * A base list adapter that keeps its construction context so subclasses can inflate rows and read
 * resources.
 */
package com.cydetia.view.main.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

public abstract class MBaseAdapter extends BaseAdapter {
	protected Context mContext;

	public MBaseAdapter(Context context) {
		this.mContext = context;
	}
}
