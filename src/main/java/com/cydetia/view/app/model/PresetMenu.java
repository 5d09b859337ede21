package com.cydetia.view.app.model;

import com.cydetia.mobile.esn.model.topic.MPresetMenuMini;

/**
 * A preset menu as the screens pass it on.
 */
public class PresetMenu extends MPresetMenuMini {

	/**
	 * Own serial version, since it travels as the presetMenu Serializable extra.
	 */
	private static final long	serialVersionUID	= 1L;
}
