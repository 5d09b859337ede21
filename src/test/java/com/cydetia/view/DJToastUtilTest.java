/*
 * Tests DJToastUtil's toast helpers through Robolectric's toast shadow. Error and hint toasts show
 * a custom view with the message beside an image chosen by toast kind, and a null message shows no
 * toast. showCrouton shows a short plain toast at the top, moved down by the static noticeYOffSet.
 */
package com.cydetia.view;

import static com.cydetia.view.TestData.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydetia.view.other.util.DJToastUtil;
import com.cydetia.view.rmlt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DJToastUtilTest {

	/**
	 * Checks the most recent toast only. The image is matched by the resource it was created from,
	 * because drawables can't be compared directly.
	 */
	private static void assertImageToast(String message, int imageRes) {
		Toast toast = ShadowToast.getLatestToast();
		assertEquals(message, ((TextView) toast.getView().findViewById(R.id.toastMessage)).getText().toString());
		ImageView image = (ImageView) toast.getView().findViewById(R.id.toastImage);
		assertEquals(imageRes, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void errorAndHintToastsShowTheirMessageBesideTheirImage() {
		DJToastUtil.showErrorToast(app(), "Upload failed");
		assertImageToast("Upload failed", R.drawable.prompt_error);
		DJToastUtil.showHintToast(app(), "Too short");
		assertImageToast("Too short", R.drawable.voice_to_short);
		// A count of 2 shows that each call displayed exactly one toast.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void nullMessageShowsNoToast() {
		DJToastUtil.showErrorToast(app(), null);
		DJToastUtil.showHintToast(app(), null);
		// getLatestToast is null only when no toast at all was shown.
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void croutonShowsAtTheTopPushedDownByTheOffset() {
		// noticeYOffSet is a static field that showCrouton reads as the toast's y offset.
		DJToastUtil.noticeYOffSet = 48;
		DJToastUtil.showCrouton(app(), "Saved");
		Toast toast = ShadowToast.getLatestToast();
		assertEquals("Saved", ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
		assertEquals(Gravity.TOP, toast.getGravity());
		assertEquals(48, toast.getYOffset());
		assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
	}
}
