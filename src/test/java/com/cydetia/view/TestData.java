/*
 * Static helpers shared by the tests: the Robolectric application context, a login that writes a
 * token plus the fixed IDs p1 and c1 to DJCacheUtil's preferences, direct insertion of
 * notification rows for those IDs, and PresetMenu construction.
 */
package com.cydetia.view;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.other.cache.DJCacheUtil;
import com.cydetia.view.other.db.NotificationDao;

import org.robolectric.RuntimeEnvironment;

/**
 * What the tests put in as the login and the notification sync (neither is in this code) would.
 */
public class TestData {

	public static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	public static void login(String token) {
		// commit writes synchronously, so the values are visible before an activity starts. p1 and
		// c1 match the IDs that storeNotification writes and the tests count with.
		app().getSharedPreferences(DJCacheUtil.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString("token", token)
				.putString("personID", "p1").putString("communityID", "c1").commit();
	}

	public static void storeNotification(String notificationID, int notificationType, String json) {
		// The result is discarded; the call has the DAO open its database before this method
		// writes to it directly.
		new NotificationDao(app()).countNotification("p1", "c1");
		SQLiteDatabase db = app().openOrCreateDatabase(NotificationDao.DB_NAME, Context.MODE_PRIVATE, null);
		ContentValues values = new ContentValues();
		values.put("personID", "p1");
		values.put("communityID", "c1");
		values.put("notificationID", notificationID);
		values.put("notificationType", notificationType);
		values.put("notificationJson", json);
		// insert returns -1 instead of throwing on failure, and the result is ignored here, so a
		// bad row only shows up later as a count mismatch.
		db.insert(NotificationDao.TABLE, null, values);
		db.close();
	}

	/**
	 * Sets only the ID, name and code; every other field keeps its default.
	 */
	public static PresetMenu menu(String id, String name, String code) {
		PresetMenu menu = new PresetMenu();
		menu.setmID(id);
		menu.setmName(name);
		menu.setCode(code);
		return menu;
	}
}
