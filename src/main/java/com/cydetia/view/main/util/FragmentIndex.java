package com.cydetia.view.main.util;

import com.cydetia.view.app.ui.ThemeFragment;
import com.cydetia.view.main.base.BaseFragment;

public class FragmentIndex {

	/**
	 * The fragment for a menu code, or null for a code that has none.
	 */
	public static BaseFragment getFragment(String code) {
		// Matched ignoring case; a null code matches none, and each match is a new fragment.
		if ("shareInfo".equalsIgnoreCase(code) || "sm.menu.richtext".equalsIgnoreCase(code)
				|| "header.bottomMenu.hotFeed".equalsIgnoreCase(code)) {
			return new ThemeFragment();
		}
		return null;
	}
}
