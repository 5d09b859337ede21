package com.cydetia.view;

import static com.cydetia.view.TestData.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydetia.android.base.util.JSONUtil;
import com.cydetia.mobile.esn.model.notification.MNotification;
import com.cydetia.view.main.adapter.NotificationAtAdapter;
import com.cydetia.view.main.adapter.NotificationRecentAdapter;
import com.cydetia.view.main.model.NotificationBean;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.other.component.webview.ui.WebActivity;
import com.cydetia.view.other.db.NotificationDao;
import com.cydetia.view.rmlt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdaptersTest {
	/**
	 * A real MainActivity started after login; it serves as adapter context and records started
	 * intents and broadcasts.
	 */
	private Activity activity;
	private ListView listView;

	@Before
	public void setUp() {
		login("tok");
		activity = Robolectric.setupActivity(MainActivity.class);
		// Used only as the parent passed to getView.
		listView = new ListView(activity);
	}

	/**
	 * Lets JSON be written in Java literals without escaping. A nested literal \\' becomes \' and
	 * then \", an escaped quote inside the outer JSON string.
	 */
	private static String json(String singleQuoted) {
		return singleQuoted.replace('\'', '"');
	}

	/**
	 * Builds the in-memory bean and stores the same row for p1/c1, so the adapter's list and the
	 * database agree before a click.
	 */
	private static NotificationBean bean(String id, int type, String json) {
		NotificationBean bean = new NotificationBean();
		bean.notificationID = id;
		bean.notificationType = type;
		bean.notificationJson = json;
		TestData.storeNotification(id, type, json);
		return bean;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Fails unless the click started WebActivity, and returns the "web_url" it was given.
	 */
	private String clickAndGetWebUrl(View row) {
		row.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
		return started.getStringExtra("web_url");
	}

	@Test
	public void atAdapterRowOfPushWithUrlOpensThePageWithTheToken() {
		MNotification push = new MNotification();
		push.setNotificationType(1);
		push.setSubNotificationType(70);
		push.setNotificationTime("2026-12-12 08:00");
		push.setNotificationContent(json("{'content':'Read the news','url':'http://127.0.0.1/news'}"));
		NotificationAtAdapter adapter = new NotificationAtAdapter(activity, Arrays.asList(push));
		listView.setAdapter(adapter);

		View row = adapter.getView(0, null, listView);
		assertEquals(activity.getString(R.string.notification_push_open), text(row, R.id.notificationLabel));
		assertEquals("Read the news", text(row, R.id.notificationText));
		assertEquals("2026-12-12 08:00", text(row, R.id.notificationTime));
		assertEquals("http://127.0.0.1/news?access_token=tok", clickAndGetWebUrl(row));

		push.setNotificationContent(json("{'url':'http://example.org/news'}"));
		// Passes the old row as convertView, so the adapter rebinds it from the current content.
		assertEquals("http://example.org/news", clickAndGetWebUrl(adapter.getView(0, row, listView)));
	}

	@Test
	public void recentAdapterClickOpensUrlDeletesTheNotificationEverywhereAndBroadcasts() {
		List<NotificationBean> beans = new ArrayList<NotificationBean>();
		beans.add(bean("n1", 0, json("{'notificationType':1,'subNotificationType':70,"
				+ "'notificationContent':'{\\'content\\':\\'Pay day\\',\\'url\\':\\'http://127.0.0.1/p?id=1\\'}'}")));
		beans.add(bean("n2", 0, json("{'notificationType':6,'personID':'p9'}")));
		NotificationRecentAdapter adapter = new NotificationRecentAdapter(activity, beans);
		listView.setAdapter(adapter);

		View row = adapter.getView(0, null, listView);
		assertEquals("Pay day", text(row, R.id.notificationText));
		assertEquals("http://127.0.0.1/p?id=1&access_token=tok", clickAndGetWebUrl(row));
		assertEquals(1, adapter.getCount());
		assertEquals(1, new NotificationDao(activity).countNotification("p1", "c1"));
		assertEquals("notification", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());

		// The recycled row is returned as it is and now shows n2, a type-6 follow notification
		// whose text is its personID.
		View reused = adapter.getView(0, row, listView);
		assertTrue(reused == row);
		assertEquals(activity.getString(R.string.notification_follow), text(row, R.id.notificationLabel));
		assertEquals("p9", text(row, R.id.notificationText));
	}

	@Test
	public void invitationRowShowsTheInviteAndIsDeletedOnClick() {
		List<NotificationBean> beans = new ArrayList<NotificationBean>();
		beans.add(bean("i1", 1, json("{'personName':'Ann','communityName':'Garden','inviteTime':'09:30'}")));
		NotificationRecentAdapter adapter = new NotificationRecentAdapter(activity, beans);

		View row = adapter.getView(0, null, listView);
		assertEquals("Ann invites you to Garden", text(row, R.id.notificationText));
		row.performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals(0, adapter.getCount());
		assertEquals(0, new NotificationDao(activity).countNotification("p1", "c1"));
	}

	@Test
	public void unknownTypesAndBlankContentGetTheDefaultRow() {
		String defaultLabel = activity.getString(R.string.notification_default);
		List<NotificationBean> beans = new ArrayList<NotificationBean>();
		for (String notification : Arrays.asList("{'notificationType':99}", "{}",
				"{'notificationType':1,'subNotificationType':27,'notificationContent':' '}",
				"{'notificationType':1,'subNotificationType':35}")) {
			MNotification at = JSONUtil.parseJSON(json(notification), MNotification.class);
			View atRow = new NotificationAtAdapter(activity, Arrays.asList(at)).getView(0, null, listView);
			assertEquals(defaultLabel, text(atRow, R.id.notificationLabel));
			// Gives IDs n0 to n3, one per loop pass, so rows don't collide.
			beans.add(bean("n" + beans.size(), 0, json(notification)));
		}
		beans.add(bean("n9", 0, json("{'notificationType':1,'subNotificationType':99}")));
		beans.add(bean("n10", 2, "{}"));
		NotificationRecentAdapter adapter = new NotificationRecentAdapter(activity, beans);
		for (int i = 0; i < beans.size(); i++) {
			assertEquals(defaultLabel, text(adapter.getView(i, null, listView), R.id.notificationLabel));
		}
	}

	@Test
	public void urlThatCarriesAnAccessTokenOrLeadsToAnotherHostIsOpenedAsItIs() {
		for (String url : Arrays.asList("http://127.0.0.1/p?access_token=old", "http://example.org/p")) {
			List<NotificationBean> beans = new ArrayList<NotificationBean>();
			beans.add(bean(url, 0, json("{'notificationType':1,'subNotificationType':70,"
					+ "'notificationContent':'{\\'url\\':\\'" + url + "\\'}'}")));
			View row = new NotificationRecentAdapter(activity, beans).getView(0, null, listView);
			assertEquals(url, clickAndGetWebUrl(row));
		}
	}

	@Test
	public void webActivityLoadsItsUrlAndFinishesByBackButtonOrSwipe() {
		Intent intent = new Intent(activity, WebActivity.class).putExtra("web_url", "http://127.0.0.1/news");
		WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		ShadowWebView webView = shadowOf((WebView) web.findViewById(R.id.webView));
		assertEquals("http://127.0.0.1/news", webView.getLastLoadedUrl());
		web.findViewById(R.id.topbar_left).performClick();
		assertTrue(web.isFinishing());

		WebActivity swiped = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
		CommonActivityTest.swipeRight(swiped);
		assertTrue(swiped.isFinishing());
	}
}
