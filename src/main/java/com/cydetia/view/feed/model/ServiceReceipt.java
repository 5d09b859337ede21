/*
 * A serializable receipt with a text and a link. Receipt rows and push-open rows show its content
 * next to a time taken from elsewhere.
 */
package com.cydetia.view.feed.model;

import java.io.Serializable;

/**
 * 服务回执
 */
public class ServiceReceipt implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String			content;
	private String			url;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
