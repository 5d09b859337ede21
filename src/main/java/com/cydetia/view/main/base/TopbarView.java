/*
 * A horizontal bar whose left button and title are looked up by id on every call rather than
 * cached.
 */
package com.cydetia.view.main.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydetia.view.rmlt.R;

/**
 * The top bar of each screen: a left button (topbar_left) and the title.
 */
public class TopbarView extends LinearLayout {

	/**
	 * Layout inflation uses this two-argument constructor.
	 */
	public TopbarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setLeftImage(int resId) {
		TextView left = findViewById(R.id.topbar_left);
		left.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
		// Made visible here, so the layout can keep the button hidden until an image is set.
		left.setVisibility(VISIBLE);
	}

	public void setLeftClickListener(OnClickListener listener) {
		findViewById(R.id.topbar_left).setOnClickListener(listener);
	}

	public void setTitle(CharSequence title) {
		((TextView) findViewById(R.id.topbar_title)).setText(title);
	}
}
