/*
 * Keeps notifications in the notification.db SQLite database through a helper made per DAO
 * instance, which creates the single table on first open. It can delete one row or count the rows
 * for a person and community. Each operation closes the helper when it is done, so the next one
 * opens the database again.
 */
package com.cydetia.view.other.db;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's local store of notifications, by person and community.
 */
public class NotificationDao {
	public static final String DB_NAME = "notification.db";
	public static final String TABLE = "notification";

	private final SQLiteOpenHelper helper;

	public NotificationDao(Context context) {
		// Version 1. onUpgrade does nothing, so raising the version would keep the old table
		// unchanged.
		helper = new SQLiteOpenHelper(context, DB_NAME, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE " + TABLE + " (personID TEXT, communityID TEXT, notificationID TEXT,"
						+ " notificationType INTEGER, notificationJson TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
	}

	public void deleteOneNotification(String personID, String communityID, String notificationID, int notificationType) {
		try {
			// Matches on all four columns, so the same ID stored under another type, person or
			// community is kept. Every row equal in all four is removed.
			helper.getWritableDatabase().delete(TABLE,
					"personID = ? AND communityID = ? AND notificationID = ? AND notificationType = ?",
					new String[] { personID, communityID, notificationID, String.valueOf(notificationType) });
		} finally {
			// Runs even when delete throws, so the connection is not left open.
			helper.close();
		}
	}

	public int countNotification(String personID, String communityID) {
		try {
			// queryNumEntries returns a long, which is narrowed to int here. Empty IDs match only
			// rows that were stored with empty IDs.
			return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE,
					"personID = ? AND communityID = ?", new String[] { personID, communityID });
		} finally {
			helper.close();
		}
	}
}
