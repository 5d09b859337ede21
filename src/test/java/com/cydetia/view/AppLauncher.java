/*
 * Drives one screen through Robolectric. It saves any given login values, builds the intent from
 * system properties, runs the activity through a full setup and drains the main looper. It then
 * prints what is visible and renders the decor view to a PNG.
 */
package com.cydetia.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.other.cache.DJCacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in Robolectric (not a test: run it with -Dtest=AppLauncher). Properties: activity
 * (class name, MainActivity when none), code, from, menuID, menuName, menuCode, and the logged-in
 * user token, personID, communityID. Prints the title, the texts on screen, the latest toast and
 * any started activity, and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		SharedPreferences.Editor login = app.getSharedPreferences(DJCacheUtil.PREFERENCES_NAME, Context.MODE_PRIVATE).edit();
		// Properties that are not set are left out, so DJCacheUtil reads for them fall back to
		// empty strings.
		for (String key : new String[] { "token", "personID", "communityID" }) {
			if (System.getProperty(key) != null) {
				login.putString(key, System.getProperty(key));
			}
		}
		// Committed before the activity is built, so its onCreate and its fragments already see
		// the login.
		login.commit();
		// A class that is not an Activity fails at asSubclass with a ClassCastException.
		Class<? extends Activity> screen = Class.forName(System.getProperty("activity", MainActivity.class.getName()))
				.asSubclass(Activity.class);
		Intent intent = new Intent(app, screen);
		// An unset property stores a null string extra.
		intent.putExtra("code", System.getProperty("code"));
		intent.putExtra("from", System.getProperty("from"));
		// The menu is built only when menuID is set; menuName and menuCode can still be null.
		if (System.getProperty("menuID") != null) {
			PresetMenu menu = new PresetMenu();
			menu.setmID(System.getProperty("menuID"));
			menu.setmName(System.getProperty("menuName"));
			menu.setCode(System.getProperty("menuCode"));
			// Stored as a Serializable under presetMenu.
			intent.putExtra("presetMenu", menu);
		}
		// setup runs create, start, postCreate, resume and visible in turn.
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs the tasks posted to the main looper so far, such as a fragment's first refresh.
		// Tasks delayed into the future, like a 30-second repeat, stay pending.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("title: " + activity.getTitle());
		View root = activity.getWindow().getDecorView();
		printTexts("on screen", root);
		// A toast with its own view, such as an image toast, is printed through its texts; a plain
		// toast is printed by its message.
		Toast toast = ShadowToast.getLatestToast();
		if (toast != null) {
			if (toast.getView() != null) {
				printTexts("toast", toast.getView());
			} else {
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
		// Reports only the first activity this screen started, if any.
		Intent started = shadowOf(activity).getNextStartedActivity();
		System.out.println("started activity: " + (started == null ? "none" : started.getComponent().getClassName()));

		// Sized to the laid-out decor view; native graphics mode lets draw produce real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream does not create the
		// target folder.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: target/screen.png");
	}

	/**
	 * Walks the view tree depth first and prints each non-empty text. An invisible or gone view
	 * skips its whole subtree.
	 */
	private static void printTexts(String where, View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(where + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(where, ((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
