/*
 * A serializable type with no fields besides its serial version.
 */
package com.cydetia.mobile.esn.model.topic;

import java.io.Serializable;

public class MTopicPresetMini implements Serializable {

	private static final long	serialVersionUID	= 1L;
}
