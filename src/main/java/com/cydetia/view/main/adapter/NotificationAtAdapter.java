/*
 * Renders a list of MNotification objects as list rows, choosing a row layout from the
 * notification's type and, for type 1, its subtype. getView hands the recycled convertView to a
 * NotificationSetupUtils setup method and returns the view it gives back. For most type-1 subtype
 * groups, the notification content is a JSON string that is parsed into a ServiceReceipt before
 * the setup call. Rows get no click listener, or a null one, except subtype 70 rows whose receipt
 * carries a non-blank URL. Anything unmatched, including a null type, falls back to
 * setupSystemDefault.
 */
package com.cydetia.view.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.cydetia.android.base.util.JSONUtil;
import com.cydetia.android.base.util.StringUtil;
import com.cydetia.mobile.esn.model.comment.MComment;
import com.cydetia.mobile.esn.model.feed.MFeed;
import com.cydetia.mobile.esn.model.notification.MNotification;
import com.cydetia.view.feed.model.ServiceReceipt;
import com.cydetia.view.main.util.NotificationSetupUtils;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.component.webview.ui.WebActivity;
import com.cydetia.view.rmlt.R;

import java.util.List;

public class NotificationAtAdapter extends MBaseAdapter {
	/**
	 * Stores the caller's list reference, so getCount and getView always read the caller's current
	 * contents.
	 */
	private List<MNotification> notificationList;

	public NotificationAtAdapter(Context context, List<MNotification> notificationList) {
		super(context);
		this.notificationList = notificationList;
	}

	@Override
	public int getCount() {
		return notificationList.size();
	}

	@Override
	public Object getItem(int position) {
		return notificationList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when items shift within the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MNotification notification = notificationList.get(position);
		// A fresh NotificationSetupUtils bound to the adapter's context is built on every getView
		// call.
		NotificationSetupUtils notificationFactory = new NotificationSetupUtils(mContext);

		// The null check must come first because the == comparisons below unbox the Integer; a
		// null type goes straight to the default row in the final else.
		if (notification.getNotificationType() != null) {
			if (notification.getNotificationType() == 1) {// 系统通知
				// Null is tested before any numeric comparison, so the unboxing comparisons in the
				// later else-if branches never see a null subtype; a null subtype is drawn by
				// setupSystem, the same as 26 and 30.
				if (notification.getSubNotificationType() == null || notification.getSubNotificationType() == 26
						|| notification.getSubNotificationType() == 30) {
					convertView = notificationFactory.setupSystem(convertView, notification.getSubNotificationType(), notification
							.getNotificationTime(), notification.getNotificationContent());
				} else if (notification.getSubNotificationType() == 27 || notification.getSubNotificationType() == 28
						|| notification.getSubNotificationType() == 29 || notification.getSubNotificationType() == 31
						|| notification.getSubNotificationType() == 32 || notification.getSubNotificationType() == 37) {

					// Blank content leaves no receipt JSON to parse, so the generic default row is
					// used instead.
					if (!StringUtil.isBlank(notification.getNotificationContent())) {
						ServiceReceipt receipt = JSONUtil.parseJSON(notification.getNotificationContent(), ServiceReceipt.class);
						convertView = notificationFactory.setupServiceReceipts(convertView, receipt, notification, null);
					} else {
						convertView = notificationFactory.setupSystemDefault(convertView, null);
					}
				} else if (notification.getSubNotificationType() == 33) {
					// Unlike the group above, subtype 33 has no blank-content check before
					// parsing.
					ServiceReceipt receipt = JSONUtil.parseJSON(notification.getNotificationContent(), ServiceReceipt.class);

					convertView = notificationFactory.setupSystemReceiptsLouder(convertView, receipt, notification, null);
				} else if (notification.getSubNotificationType() == 34 || notification.getSubNotificationType() == 65
						|| notification.getSubNotificationType() == 66 || notification.getSubNotificationType() == 67
						|| notification.getSubNotificationType() == 69) {
					// For 67, the content is put as-is into a new receipt's content field instead
					// of being parsed; 34, 65, 66 and 69 are parsed as JSON. All five go to
					// setupServiceReceiptsHead.
					if (notification.getSubNotificationType() == 67) {
						ServiceReceipt receipt = new ServiceReceipt();
						receipt.setContent(notification.getNotificationContent());
						convertView = notificationFactory.setupServiceReceiptsHead(convertView, receipt, notification, null);
					} else {
						ServiceReceipt receipt = JSONUtil.parseJSON(notification.getNotificationContent(), ServiceReceipt.class);
						convertView = notificationFactory.setupServiceReceiptsHead(convertView, receipt, notification, null);
					}
				} else if (notification.getSubNotificationType() == 35 || notification.getSubNotificationType() == 36
						|| notification.getSubNotificationType() == 68 || notification.getSubNotificationType() == 74) {
					// These subtypes pass the raw content string itself, not a parsed receipt.
					if (!StringUtil.isBlank(notification.getNotificationContent())) {
						convertView = notificationFactory.setupSystemReceipts(convertView, notification.getNotificationContent(),
								notification, null);
					} else {
						convertView = notificationFactory.setupSystemDefault(convertView, null);
					}
				} else if (notification.getSubNotificationType() == 60 || notification.getSubNotificationType() == 61
						|| notification.getSubNotificationType() == 62 || notification.getSubNotificationType() == 63
						|| notification.getSubNotificationType() == 64 || notification.getSubNotificationType() == 73) {
					ServiceReceipt receipt = JSONUtil.parseJSON(notification.getNotificationContent(), ServiceReceipt.class);
					convertView = notificationFactory.setupServiceReceiptsPayment(convertView, receipt, notification, null);
				} else if (notification.getSubNotificationType() == 70) {

					// Declared final because the anonymous listener below reads its URL later, at
					// click time.
					final ServiceReceipt receipt = JSONUtil
							.parseJSON(notification.getNotificationContent(), ServiceReceipt.class);

					// Stays null when the receipt's URL is blank, so setupSystemPushOpen gets no
					// listener for such rows.
					NotificationRecentAdapter.NotificationClickListener li = null; // 通知点击事件
					if (StringUtil.isNotBlank(receipt.getUrl())) {
						li = new NotificationRecentAdapter.NotificationClickListener() {

							@Override
							public void onNotificationClick() {

								String url = receipt.getUrl();

								if (StringUtil.isNotEmpty(url)) { // 链接为空则不打开网页

									// The token is appended only for links whose host matches the
									// token_host string (case-insensitive) and that have no
									// access_token yet; a null host compares unequal. A link with
									// no "?" gets "?access_token=" plus the cached token, while
									// one that already has "a=1" after "?" gets "&access_token="
									// plus the token.
									if (!url.contains("access_token")
											&& mContext.getString(R.string.token_host).equalsIgnoreCase(Uri.parse(url).getHost())) { // 对链接拼接access_token,判断先前是否带参数
										if (!url.contains("?")) {
											url = url + "?access_token=" + DJCacheUtil.readToken();
										} else {
											url = url + "&access_token=" + DJCacheUtil.readToken();
										}
									}

									// This listener only opens the page; it does not delete the
									// notification or change the list.
									Intent mIntent = new Intent(mContext, WebActivity.class);
									mIntent.putExtra("web_url", url);
									mContext.startActivity(mIntent);
								}
							}
						};
					}

					convertView = notificationFactory.setupSystemPushOpen(convertView, notification.getSubNotificationType(),
							notification.getNotificationTime(), receipt, li);
				} else {
					convertView = notificationFactory.setupSystemDefault(convertView, null);
				}
			} else if (notification.getNotificationType() == 5) {// 留言通知
				MComment comment = notification.getComment();
				convertView = notificationFactory.setupNotificationComment(convertView, comment);
			} else if (notification.getNotificationType() == 6) { // 好友添加通知
				convertView = notificationFactory.setupFollow(convertView, notification.getNotificationTime(), notification
						.getPersonID());
			} else if (notification.getNotificationType() == 9) { // 提到通知
				MFeed feed = notification.getFeed();
				// The literal is the receiver, so a null info type falls through to setupAt.
				if ("13".equals(feed.getInfoType())) {
					convertView = notificationFactory.setupServicePush(convertView, feed, null);
				} else {
					convertView = notificationFactory.setupAt(convertView, feed);
				}
			} else if (notification.getNotificationType() == 10) {// 留言@通知
				MComment comment = notification.getComment();
				convertView = notificationFactory.setupCommentAt(convertView, comment);
			} else if (notification.getNotificationType() == 11 || notification.getNotificationType() == 13
					|| notification.getNotificationType() == 12) {
				// Types 11, 12 and 13 share setupSystem1, which also receives the type itself and
				// the subtype to tell them apart.
				convertView = notificationFactory.setupSystem1(convertView, notification.getNotificationType(), notification
						.getSubNotificationType(), notification.getNotificationTime(), notification.getNotificationContent());
			} else {
				convertView = notificationFactory.setupSystemDefault(convertView, null);
			}
		} else {
			convertView = notificationFactory.setupSystemDefault(convertView, null);
		}
		return convertView;
	}

}
