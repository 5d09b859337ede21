/*
 * A screen whose top bar has a back button that closes it, and whose WebView loads the address
 * passed in the intent.
 */
package com.cydetia.view.other.component.webview.ui;

import android.view.View;
import android.webkit.WebView;

import com.cydetia.view.main.base.BaseTopActivity;
import com.cydetia.view.rmlt.R;

/**
 * Shows the page at the "web_url" extra.
 */
public class WebActivity extends BaseTopActivity {

	@Override
	protected void loadLayout() {
		setContentView(R.layout.activity_web);
	}

	@Override
	protected void setListener() {
		setLeftClickListener(this);
	}

	@Override
	protected void onClickEvent(View v) {
		// The activity is its own click listener, set in setListener, and only the left bar button
		// closes it.
		if (v.getId() == R.id.topbar_left) {
			finish();
		}
	}

	@Override
	protected void processLogic() {
		setLeftImage(R.drawable.button_back);
		((WebView) findViewById(R.id.webView)).loadUrl(getIntent().getStringExtra("web_url"));
	}
}
