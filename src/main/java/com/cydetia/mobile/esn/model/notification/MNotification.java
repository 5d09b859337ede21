/*
 * A serializable notification that the notification rows read. It holds a numeric type and
 * subtype, a time and a text kept as strings, the person it concerns, and an optional nested
 * comment or feed. Receipt rows take the text from a receipt and the time from here.
 */
package com.cydetia.mobile.esn.model.notification;

import com.cydetia.mobile.esn.model.comment.MComment;
import com.cydetia.mobile.esn.model.feed.MFeed;

import java.io.Serializable;

/**
 * 通知
 */
public class MNotification implements Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * Boxed Integer, so a value that is absent from parsed data stays null; unboxing it into an
	 * int would throw.
	 */
	private Integer			notificationType;
	private Integer			subNotificationType;
	private String			notificationTime;
	private String			notificationContent;
	/**
	 * The follow row shows this ID itself as its text.
	 */
	private String			personID;
	/**
	 * May be null; the comment rows call getContent on it, so they need it present.
	 */
	private MComment			comment;
	/**
	 * May be null; the @ and service-push rows call getContent on it, so they need it present.
	 */
	private MFeed			feed;

	public Integer getNotificationType() {
		return notificationType;
	}

	public void setNotificationType(Integer notificationType) {
		this.notificationType = notificationType;
	}

	public Integer getSubNotificationType() {
		return subNotificationType;
	}

	public void setSubNotificationType(Integer subNotificationType) {
		this.subNotificationType = subNotificationType;
	}

	public String getNotificationTime() {
		return notificationTime;
	}

	public void setNotificationTime(String notificationTime) {
		this.notificationTime = notificationTime;
	}

	public String getNotificationContent() {
		return notificationContent;
	}

	public void setNotificationContent(String notificationContent) {
		this.notificationContent = notificationContent;
	}

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public MComment getComment() {
		return comment;
	}

	public void setComment(MComment comment) {
		this.comment = comment;
	}

	public MFeed getFeed() {
		return feed;
	}

	public void setFeed(MFeed feed) {
		this.feed = feed;
	}
}
