package com.cydetia.view.main.base;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.cydetia.view.main.ui.AttachDelegate;

public class BaseFragment extends Fragment {
	/**
	 * Null until setAttachDelegate is called; subclasses must check it before use.
	 */
	protected AttachDelegate attachDelegate;

	public void setAttachDelegate(AttachDelegate attachDelegate) {
		this.attachDelegate = attachDelegate;
	}

	/**
	 * false: the fragment does not handle the key, so the activity does.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
