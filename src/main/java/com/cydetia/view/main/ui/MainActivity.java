package com.cydetia.view.main.ui;

import com.cydetia.view.main.base.BaseTopActivity;
import com.cydetia.view.rmlt.R;

/**
 * The launcher; its top bar shows the app's name.
 */
public class MainActivity extends BaseTopActivity {

	@Override
	protected void loadLayout() {
		// This layout must hold topbarView, which onCreate looks up right after.
		setContentView(R.layout.view_topbar);
	}
}
