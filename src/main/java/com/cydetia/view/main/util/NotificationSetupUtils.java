/*
 * Builds the rows of a notification list. Each public method picks a label string and the text and
 * time to show, then hands them to setupRow, which reuses or inflates the row view and wires the
 * click. Overloads without a listener pass null, which leaves the row unclickable. Callers pass
 * either parsed notification models or loose values.
 */
package com.cydetia.view.main.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydetia.mobile.esn.model.comment.MComment;
import com.cydetia.mobile.esn.model.feed.MFeed;
import com.cydetia.mobile.esn.model.notification.MInviteNotification;
import com.cydetia.mobile.esn.model.notification.MNotification;
import com.cydetia.view.feed.model.ServiceReceipt;
import com.cydetia.view.main.adapter.NotificationRecentAdapter.NotificationClickListener;
import com.cydetia.view.rmlt.R;

/**
 * Fills a notification row: a label for its kind, its text and its time; a click on the row calls
 * the listener when there is one.
 */
public class NotificationSetupUtils {
	/**
	 * Used to inflate rows and to format the invitation sentence.
	 */
	private Context mContext;

	public NotificationSetupUtils(Context context) {
		this.mContext = context;
	}

	/**
	 * Passes no listener, so the row ignores clicks.
	 */
	public View setupSystem(View convertView, Integer subNotificationType, String notificationTime, String content) {
		return setupSystem(convertView, subNotificationType, notificationTime, content, null);
	}

	public View setupSystem(View convertView, Integer subNotificationType, String notificationTime, String content,
			NotificationClickListener listener) {
		// The label is notification_system for every subtype given.
		return setupRow(convertView, R.string.notification_system, content, notificationTime, listener);
	}

	public View setupSystem1(View convertView, Integer notificationType, Integer subNotificationType,
			String notificationTime, String content) {
		return setupSystem1(convertView, notificationType, subNotificationType, notificationTime, content, null);
	}

	public View setupSystem1(View convertView, Integer notificationType, Integer subNotificationType,
			String notificationTime, String content, NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_system1, content, notificationTime, listener);
	}

	public View setupServiceReceipts(View convertView, ServiceReceipt receipt, MNotification notification,
			NotificationClickListener listener) {
		// Shows the receipt's text with the enclosing notification's time; both objects must be
		// non-null.
		return setupRow(convertView, R.string.notification_service_receipt, receipt.getContent(),
				notification.getNotificationTime(), listener);
	}

	public View setupSystemReceiptsLouder(View convertView, ServiceReceipt receipt, MNotification notification,
			NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_louder, receipt.getContent(),
				notification.getNotificationTime(), listener);
	}

	public View setupServiceReceiptsHead(View convertView, ServiceReceipt receipt, MNotification notification,
			NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_receipt_head, receipt.getContent(),
				notification.getNotificationTime(), listener);
	}

	public View setupServiceReceiptsPayment(View convertView, ServiceReceipt receipt, MNotification notification,
			NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_payment, receipt.getContent(),
				notification.getNotificationTime(), listener);
	}

	public View setupSystemReceipts(View convertView, String content, MNotification notification,
			NotificationClickListener listener) {
		// The text comes from the caller rather than from a receipt, while the time still comes
		// from the notification.
		return setupRow(convertView, R.string.notification_system_receipt, content, notification.getNotificationTime(),
				listener);
	}

	public View setupSystemPushOpen(View convertView, Integer subNotificationType, String notificationTime,
			ServiceReceipt receipt, NotificationClickListener listener) {
		// The time is passed in directly rather than read from a notification.
		return setupRow(convertView, R.string.notification_push_open, receipt.getContent(), notificationTime, listener);
	}

	public View setupSystemDefault(View convertView, NotificationClickListener listener) {
		// With no text and no time, both fields are cleared, so a reused row keeps none of its old
		// values.
		return setupRow(convertView, R.string.notification_default, null, null, listener);
	}

	public View setupNotificationComment(View convertView, MComment comment) {
		return setupNotificationComment(convertView, comment, null);
	}

	public View setupNotificationComment(View convertView, MComment comment, NotificationClickListener listener) {
		// Comment rows carry no time, so the time field is emptied.
		return setupRow(convertView, R.string.notification_comment, comment.getContent(), null, listener);
	}

	public View setupCommentAt(View convertView, MComment comment) {
		return setupCommentAt(convertView, comment, null);
	}

	public View setupCommentAt(View convertView, MComment comment, NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_comment_at, comment.getContent(), null, listener);
	}

	public View setupFollow(View convertView, String notificationTime, String personID) {
		return setupFollow(convertView, notificationTime, personID, null);
	}

	public View setupFollow(View convertView, String notificationTime, String personID,
			NotificationClickListener listener) {
		// Shows the person ID itself as the row text.
		return setupRow(convertView, R.string.notification_follow, personID, notificationTime, listener);
	}

	public View setupAt(View convertView, MFeed feed) {
		return setupAt(convertView, feed, null);
	}

	public View setupAt(View convertView, MFeed feed, NotificationClickListener listener) {
		// The feed's content becomes the row text; the feed must be non-null.
		return setupRow(convertView, R.string.notification_at, feed.getContent(), null, listener);
	}

	public View setupServicePush(View convertView, MFeed feed, NotificationClickListener listener) {
		return setupRow(convertView, R.string.notification_service_push, feed.getContent(), null, listener);
	}

	public View setupRequest(View convertView, MInviteNotification invite, NotificationClickListener listener) {
		// notification_invite is formatted with the person name as its first argument and the
		// community name as its second.
		String text = mContext.getString(R.string.notification_invite, invite.getPersonName(), invite.getCommunityName());
		return setupRow(convertView, R.string.notification_request, text, invite.getInviteTime(), listener);
	}

	/**
	 * Shared by every public setup method. It fills the label from a string resource and sets the
	 * text and time as given, where null clears a field, then returns the row for the adapter to
	 * show.
	 */
	private View setupRow(View convertView, int labelRes, String text, String time,
			final NotificationClickListener listener) {
		View row = convertView;
		// A recycled view is reused only when its root id is notificationRow. For example, a
		// header view with another id is passed over and a fresh row is inflated.
		if (row == null || row.getId() != R.id.notificationRow) {
			// With a null parent, the root layout attributes of item_notification are not applied
			// to the row.
			row = LayoutInflater.from(mContext).inflate(R.layout.item_notification, null);
		}
		((TextView) row.findViewById(R.id.notificationLabel)).setText(labelRes);
		((TextView) row.findViewById(R.id.notificationText)).setText(text);
		((TextView) row.findViewById(R.id.notificationTime)).setText(time);
		// The click handler is replaced on every call, so a reused row that had a listener loses
		// it when this call passes none.
		row.setOnClickListener(listener == null ? null : new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback takes no arguments, so each listener must already know which
				// notification it belongs to.
				listener.onNotificationClick();
			}
		});
		return row;
	}
}
