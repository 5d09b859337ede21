/*
 * A serializable type with no fields besides its serial version.
 */
package com.cydetia.mobile.esn.model.portal;

import java.io.Serializable;

public class MPortalTheme implements Serializable {

	private static final long	serialVersionUID	= 1L;
}
