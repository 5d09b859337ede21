package com.cydetia.view.main.ui;

/**
 * What a fragment may ask of the screen that hosts it.
 */
public interface AttachDelegate {

	/**
	 * Implemented by the hosting screen; BaseFragment holds it, null until set.
	 */
	void setAttachRightVisiable(int visiablity);

	void setAttachRightEnable(boolean isEnable);
}
