/*
 * Tests how PortalManager copies the bundled portal files to external storage, keeping the copied
 * version in BaseAssetManager's preferences under "portal". The test expects application start to
 * have copied the files already. While the version matches and every file exists, checkAndCopy
 * leaves an edited file alone. A deleted file or a changed stored version makes it copy the whole
 * set again.
 */
package com.cydetia.view;

import static com.cydetia.view.TestData.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydetia.view.other.libs.asset.BaseAssetManager;
import com.cydetia.view.other.libs.asset.PortalManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PortalManagerTest {

	@Test
	public void startCopiesEveryListedFileThenOnlyAMissingFileOrANewVersionCopiesAgain() throws Exception {
		File portal = new File(app().getExternalFilesDir(null), "portal");
		File css = new File(portal, "css/portal.css");
		File html = new File(portal, "html/index.html");
		assertTrue(css.exists() && new File(portal, "js/portal.js").exists() && html.exists());
		// Kept to tell later whether portal.css was restored.
		String original = new String(Files.readAllBytes(css.toPath()), "UTF-8");

		Files.write(css.toPath(), "edited".getBytes("UTF-8"));
		new PortalManager(app()).checkAndCopy();
		assertEquals("edited", new String(Files.readAllBytes(css.toPath()), "UTF-8"));

		assertTrue(html.delete());
		new PortalManager(app()).checkAndCopy();
		assertTrue(html.exists());
		// portal.css is restored as well, so one missing file causes all files to be copied, not
		// only that one.
		assertEquals(original, new String(Files.readAllBytes(css.toPath()), "UTF-8"));

		Files.write(css.toPath(), "edited".getBytes("UTF-8"));
		// Storing "0" as the recorded version makes it differ from the current one, which must
		// trigger a full copy even though all files exist.
		app().getSharedPreferences(BaseAssetManager.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
				.putString("portal", "0").commit();
		new PortalManager(app()).checkAndCopy();
		assertEquals(original, new String(Files.readAllBytes(css.toPath()), "UTF-8"));
	}
}
