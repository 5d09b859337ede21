/*
 * A serializable comment that holds only its text. MNotification nests it, and the comment rows
 * show that text.
 */
package com.cydetia.mobile.esn.model.comment;

import java.io.Serializable;

/**
 * 留言
 */
public class MComment implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String			content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
