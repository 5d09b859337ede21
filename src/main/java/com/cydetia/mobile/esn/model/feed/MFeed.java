/*
 * A serializable feed entry with its text and a type string. Notifications nest it, and the @ and
 * service-push rows show its content as their text.
 */
package com.cydetia.mobile.esn.model.feed;

import java.io.Serializable;

/**
 * 动态
 */
public class MFeed implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String			content;
	private String			infoType;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getInfoType() {
		return infoType;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}
}
