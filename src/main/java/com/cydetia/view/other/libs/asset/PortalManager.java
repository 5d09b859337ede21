/*
 * Copies the portal module's css, js and html files out of the app assets and decides when that
 * copy is needed, as a subclass hook of BaseAssetManager under the module name "portal".
 * checkChildNeedCopy looks for each listed file under the module folder in external files, and
 * copyResource copies each listed file by the same relative names.
 */
package com.cydetia.view.other.libs.asset;

import android.content.Context;

import java.io.File;

public class PortalManager extends BaseAssetManager {

	protected static final String MODULE_NAME = "portal";

	public PortalManager(Context context) {
		super(context, MODULE_NAME);
	}

	@Override
	public Class<? extends BaseAssetModel> getAssetModel() {
		return PortalAssetModel.class;
	}

	@Override
	protected boolean checkChildNeedCopy(boolean needCopy, BaseAssetModel assetModel) {
		PortalAssetModel portal = (PortalAssetModel) assetModel;

		File file = new File(mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + moduleName);
		// The css scan always runs, even when needCopy arrives true; the js and html scans run
		// only while nothing is missing yet. Example: all css present and one js missing gives
		// true, and html is not checked.
		for (String filePath : portal.getCss()) {
			File tempFile = new File(file, filePath);
			if (!tempFile.exists()) {
				needCopy = true;
				break;
			}
		}
		// js
		if (!needCopy) {
			for (String filePath : portal.getJs()) {
				File tempFile = new File(file, filePath);
				if (!tempFile.exists()) {
					needCopy = true;
					break;
				}
			}
		}

		if (!needCopy) {
			for (String filePath : portal.getHtml()) {
				File tempFile = new File(file, filePath);
				if (!tempFile.exists()) {
					needCopy = true;
					break;
				}
			}
		}

		return needCopy;
	}

	@Override
	protected void copyResource(BaseAssetModel assetModel) {

		PortalAssetModel portal = (PortalAssetModel) assetModel;

		for (String file : portal.getCss()) {
			// Each file has its own try, so one failed copy is printed and the rest still copy.
			try {
				copyer.copyFile(moduleName + "/" + file, assetFilefile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (String file : portal.getJs()) {
			try {
				copyer.copyFile(moduleName + "/" + file, assetFilefile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		for (String file : portal.getHtml()) {
			try {
				copyer.copyFile(moduleName + "/" + file, assetFilefile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
