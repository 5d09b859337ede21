package com.cydetia.view.main.model;

/**
 * A notification as the local store keeps it: type 0 a notification (MNotification JSON), type 1
 * an invitation (MInviteNotification JSON).
 */
public class NotificationBean {
	public String	notificationID;
	/**
	 * With the person, community and notification IDs, this forms what a delete matches on.
	 */
	public int		notificationType;
	public String	notificationJson;
}
