/*
 * Streams one asset out of the APK to a file whose path mirrors the asset path under a given
 * folder.
 */
package com.cydetia.view.other.libs.asset;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopyer {
	private Context mContext;

	public AssetCopyer(Context context) {
		this.mContext = context;
	}

	/**
	 * Copies one asset to root/assetPath, making its folders.
	 */
	public void copyFile(String assetPath, File root) throws IOException {
		File target = new File(root, assetPath);
		// The mkdirs result is not checked; if the folder cannot be made, opening the output
		// stream throws an IOException.
		target.getParentFile().mkdirs();
		// An existing file is overwritten, and both streams close even if the copy fails partway.
		try (InputStream in = mContext.getAssets().open(assetPath); OutputStream out = new FileOutputStream(target)) {
			byte[] buffer = new byte[8192];
			int count;
			// read returns -1 at the end of the stream. Only count bytes are written each time,
			// because the last read usually fills less than the buffer.
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		}
	}
}
