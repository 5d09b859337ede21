/*
 * Ties a FragmentActivity to the TopbarView with id topbarView in its layout. Title changes, the
 * left button and the theme colour all go to that bar. Clicks on any view that uses the activity
 * as its listener reach subclasses through onClickEvent.
 */
package com.cydetia.view.main.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cydetia.view.rmlt.R;

/**
 * A screen with the top bar of its layout: onCreate runs loadLayout, findView, setListener and
 * processLogic in that order, and a swipe to the right from the left edge finishes it unless
 * setSwipeBackEnable(false) was called.
 */
public abstract class BaseTopActivity extends FragmentActivity implements View.OnClickListener {
	/**
	 * A swipe must start within 32 dp of the left edge, which is under 64 px at density 2.
	 */
	private static final float SWIPE_EDGE_DP = 32;
	/**
	 * The swipe must also move more than 100 dp to the right, which is more than 200 px at density
	 * 2.
	 */
	private static final float SWIPE_DISTANCE_DP = 100;

	protected Context mContext;
	protected TopbarView topbarView;
	private boolean swipeBackEnable = true;
	private GestureDetector swipeBackDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		// Read once here so that the fling test can compare raw pixel positions against the dp
		// thresholds.
		final float density = getResources().getDisplayMetrics().density;
		swipeBackDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// e1 can be null when the detector did not see the down event. Example at density
				// 2: down at x=40 and up at x=300 gives 40<64 and 260>200, so the screen finishes.
				if (e1 != null && e1.getX() < SWIPE_EDGE_DP * density && e2.getX() - e1.getX() > SWIPE_DISTANCE_DP * density) {
					finish();
					return true;
				}
				return false;
			}
		});
		loadLayout();
		// Looked up after loadLayout, because the view exists only once the content is set. A
		// layout without topbarView leaves this null, and the bar setters would then throw.
		topbarView = findViewById(R.id.topbarView);
		findView();
		setListener();
		processLogic();
	}

	protected abstract void loadLayout();

	protected void findView() {
	}

	protected void setListener() {
	}

	protected void processLogic() {
	}

	protected void onClickEvent(View v) {
	}

	@Override
	public void onClick(View v) {
		onClickEvent(v);
	}

	public String getPageID() {
		// Uses the simple class name, so two screens with the same name in different packages
		// share an ID.
		return getClass().getSimpleName();
	}

	/**
	 * setTitle shows the title in the top bar.
	 */
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Activity also calls this once after onCreate with the current title, which fills the bar
		// even if no setTitle call is made.
		topbarView.setTitle(title);
	}

	public void setLeftImage(int resId) {
		topbarView.setLeftImage(resId);
	}

	public void setLeftClickListener(View.OnClickListener listener) {
		topbarView.setLeftClickListener(listener);
	}

	public void setSwipeBackEnable(boolean enable) {
		swipeBackEnable = enable;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch passes through the detector first. A fling it accepts is consumed and never
		// reaches the views; other events go on as usual.
		if (swipeBackEnable && swipeBackDetector.onTouchEvent(ev)) {
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	public void refreshTheme() {
		// Reads theme_color from resources on each call.
		topbarView.setBackgroundColor(getResources().getColor(R.color.theme_color));
	}
}
