/*
 * Robolectric tests that launch CommonActivity with an intent carrying a code, a "from" value and
 * an optional PresetMenu, then check the resulting fragments, titles, toasts, started intents and
 * backgrounds. Every test builds its activity through start, which runs the full setup and drains
 * the main looper so that posted fragment work has finished before any assertion. Tests that
 * depend on login state call TestData.login first. Notification counts come from rows written with
 * TestData.storeNotification for the same p1/c1 IDs. The last test checks that the menu and home
 * models survive an Intent parcel round trip as serializable extras.
 */
package com.cydetia.view;

import static com.cydetia.view.TestData.app;
import static com.cydetia.view.TestData.login;
import static com.cydetia.view.TestData.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cydetia.mobile.esn.model.portal.MHomeResource;
import com.cydetia.mobile.esn.model.portal.MPortalTheme;
import com.cydetia.mobile.esn.model.topic.MBottomButtonStyle;
import com.cydetia.mobile.esn.model.topic.MPresetMenuMini;
import com.cydetia.mobile.esn.model.topic.MTopicPresetMini;
import com.cydetia.view.app.model.PresetMenu;
import com.cydetia.view.app.ui.ThemeFragment;
import com.cydetia.view.main.ui.MainActivity;
import com.cydetia.view.other.ui.CommonActivity;
import com.cydetia.view.rmlt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {
	/**
	 * The menu ID the kept-alive tests use: with it, the tests expect the back button to bring
	 * MainActivity to front instead of finishing, and resume to rerun the fragment's message task,
	 * while IDs such as "m1" finish normally.
	 */
	private static final String KEPT_ALIVE_MENU = "3509964571156562666";

	/**
	 * Adds "presetMenu" only when menu is non-null, then runs the activity through create, start
	 * and resume.
	 */
	private ActivityController<CommonActivity> start(String code, PresetMenu menu) {
		Intent intent = new Intent(app(), CommonActivity.class).putExtra("code", code).putExtra("from", "main");
		if (menu != null) {
			intent.putExtra("presetMenu", menu);
		}
		ActivityController<CommonActivity> controller = Robolectric.buildActivity(CommonActivity.class, intent).setup();
		// Draining the main looper lets posted fragment transactions and message loading run, so
		// findFragmentByTag and the fragment's text views see their final state.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	/**
	 * Casts without a check, so id must name a TextView inside root, or the test fails with a
	 * ClassCastException or NullPointerException.
	 */
	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * The fragment is tagged with the menu's mID, not its code, and gets "from" as an argument;
	 * the title comes from the menu name and the content from the menu.
	 */
	@Test
	public void knownCodeAddsItsFragmentTaggedByMenuWithItsArguments() {
		PresetMenu menu = menu("m1", "Share info", "shareInfo");
		menu.setContent("What is new");
		CommonActivity activity = start("shareInfo", menu).get();

		Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("m1");
		assertTrue(fragment instanceof ThemeFragment);
		assertEquals("main", fragment.getArguments().getString("from"));
		assertEquals("Share info", text(activity.findViewById(R.id.topbarView), R.id.topbar_title));
		assertEquals("What is new", text(fragment.getView(), R.id.themeContent));
		// Reads "0 notifications" because no notification row has been stored yet.
		assertEquals("0 notifications", text(fragment.getView(), R.id.themeMessage));
	}

	/**
	 * An unmatched code adds no fragment. Instead the activity shows the tips_type_error toast and
	 * the prompt title, with a visible back button that finishes it.
	 */
	@Test
	public void unknownCodeShowsErrorToastThenPromptTitleWithBackButton() {
		CommonActivity activity = start("no.such.code", menu("m1", "Share info", "no.such.code")).get();

		assertEquals(activity.getString(R.string.tips_type_error), ShadowToast.getTextOfLatestToast());
		assertEquals(activity.getString(R.string.alert_title_propmpt), activity.getTitle());
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("m1"));
		View back = activity.findViewById(R.id.topbar_left);
		assertEquals(View.VISIBLE, back.getVisibility());
		back.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void keptAliveScreenBringsMainActivityToFrontInsteadOfFinishing() {
		// Seeds the token and the p1/c1 IDs before launch.
		login("tok");
		CommonActivity activity = start("header.bottomMenu.hotFeed", menu(KEPT_ALIVE_MENU, "Hot", "header.bottomMenu.hotFeed")).get();

		activity.findViewById(R.id.topbar_left).performClick();
		assertFalse(activity.isFinishing());
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

		// myFinish finishes even a kept-alive screen, unlike the back button above.
		activity.myFinish();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumingKeptAliveScreenRestartsTheMessageTaskOfItsFragment() {
		login("tok");
		ActivityController<CommonActivity> controller = start("shareInfo", menu(KEPT_ALIVE_MENU, "Share", "shareInfo"));
		View fragmentView = controller.get().getSupportFragmentManager().findFragmentByTag(KEPT_ALIVE_MENU).getView();
		assertEquals("0 notifications", text(fragmentView, R.id.themeMessage));

		// Stores one row for p1/c1, so after pause and resume the count must go from 0 to 1. The
		// test reads the same fragmentView from before, so it shows that the existing fragment was
		// refreshed rather than replaced.
		TestData.storeNotification("n1", 0, "{}");
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();

		// isInstance is a public field of the activity that the test expects to be true once a
		// kept-alive screen has resumed.
		assertTrue(controller.get().isInstance);
		assertEquals("1 notifications", text(fragmentView, R.id.themeMessage));
	}

	/**
	 * switchFragment hides the shown fragment and shows or adds the one tagged by the new menu's
	 * ID, rewriting the intent's "code" and "from" extras and the title. Switching back to "a"
	 * reuses the same instance, while an unknown code only toasts and leaves the current fragment
	 * shown.
	 */
	@Test
	public void switchFragmentShowsOtherMenusAndRefusesAnUnknownCode() {
		CommonActivity activity = start("shareInfo", menu("a", "A", "shareInfo")).get();
		Fragment first = activity.getSupportFragmentManager().findFragmentByTag("a");

		activity.switchFragment(menu("b", "B", "sm.menu.richtext"), "tab");
		// The transaction runs from the looper, so the test idles before looking up tag "b".
		shadowOf(Looper.getMainLooper()).idle();
		Fragment second = activity.getSupportFragmentManager().findFragmentByTag("b");
		assertTrue(first.isHidden());
		assertFalse(second.isHidden());
		assertEquals("sm.menu.richtext", activity.getIntent().getStringExtra("code"));
		assertEquals("tab", activity.getIntent().getStringExtra("from"));
		assertEquals("B", activity.getTitle());

		activity.switchFragment(menu("a", "A", "shareInfo"), "tab");
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(first, activity.getSupportFragmentManager().findFragmentByTag("a"));
		assertFalse(first.isHidden());
		assertTrue(second.isHidden());

		activity.switchFragment(menu("c", "C", "no.such.code"), "tab");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(activity.getString(R.string.tips_type_error), ShadowToast.getTextOfLatestToast());
		assertNull(activity.getSupportFragmentManager().findFragmentByTag("c"));
		assertFalse(first.isHidden());
	}

	/**
	 * setupBg sets the portal_bg drawable on the root and setupNormalBg the tab_bg color. A right
	 * swipe must not finish this activity, while a full back press (down, then up) passes through
	 * the fragment and finishes it.
	 */
	@Test
	public void backKeyPassesTheFragmentAndSwipeIsOffAndBackgroundsAreSet() {
		CommonActivity activity = start("shareInfo", menu("m1", "Share", "shareInfo")).get();
		activity.setupBg();
		View root = activity.findViewById(R.id.cRootView);
		assertEquals(R.drawable.portal_bg, shadowOf(root.getBackground()).getCreatedFromResId());
		activity.setupNormalBg();
		assertEquals(activity.getResources().getColor(R.color.tab_bg), ((ColorDrawable) root.getBackground()).getColor());

		// WebActivity in NotificationAdaptersTest receives this same swipe and is expected to
		// finish, so the two activities differ on purpose.
		swipeRight(activity);
		assertFalse(activity.isFinishing());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	/**
	 * Dispatches DOWN, MOVE and UP along y = 200, from x = 5 to 150 to 300 within 20 ms: a
	 * 295-pixel rightward drag that starts at the left edge. It is package-private so
	 * NotificationAdaptersTest can reuse it.
	 */
	static void swipeRight(android.app.Activity activity) {
		long t = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300, 200, 0));
	}

	/**
	 * Writing the Intent to a Parcel and reading it back forces the extras to be serialized
	 * instead of passed by reference. getSerializable therefore returns copies, and any nested
	 * field that is not serializable fails here.
	 */
	@Test
	public void menusAndHomeResourceTravelAsSerializableExtras() {
		PresetMenu menu = menu("m1", "Share", "shareInfo");
		menu.setTopicPreset(new MTopicPresetMini());
		menu.setButtonStyle(new MBottomButtonStyle());
		MHomeResource home = new MHomeResource();
		home.setTheme(new MPortalTheme());
		// Compiles only because PresetMenu is an MPresetMenuMini, so the bottom list can hold the
		// same menu.
		home.setBottom(Collections.<MPresetMenuMini>singletonList(menu));
		Intent intent = new Intent().putExtra("presetMenu", menu).putExtra("home", home);

		Parcel parcel = Parcel.obtain();
		intent.writeToParcel(parcel, 0);
		// Rewinds to position 0 so createFromParcel reads from the start of what was written.
		parcel.setDataPosition(0);
		Bundle extras = Intent.CREATOR.createFromParcel(parcel).getExtras();

		PresetMenu menuCopy = (PresetMenu) extras.getSerializable("presetMenu");
		assertEquals("m1", menuCopy.getmID());
		assertTrue(menuCopy.getButtonStyle() != null && menuCopy.getTopicPreset() != null);
		MHomeResource homeCopy = (MHomeResource) extras.getSerializable("home");
		assertTrue(homeCopy.getTheme() != null);
		assertEquals("shareInfo", homeCopy.getBottom().get(0).getCode());
	}
}
