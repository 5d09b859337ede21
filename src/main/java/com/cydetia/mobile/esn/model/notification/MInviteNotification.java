/*
 * A serializable invitation naming who invited, to which community, and when. The request row
 * formats the first two into one sentence and shows the time beside it.
 */
package com.cydetia.mobile.esn.model.notification;

import java.io.Serializable;

/**
 * 邀请通知
 */
public class MInviteNotification implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String			personName;
	private String			communityName;
	/**
	 * Kept as plain text and shown as it stands, with no parsing.
	 */
	private String			inviteTime;

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public String getInviteTime() {
		return inviteTime;
	}

	public void setInviteTime(String inviteTime) {
		this.inviteTime = inviteTime;
	}
}
