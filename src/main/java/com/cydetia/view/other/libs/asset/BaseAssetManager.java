/*
 * checkAndCopy parses assets/<module>/asset.json into the subclass's model class and compares its
 * version with the one saved under the module's name. It lets the subclass change that decision,
 * then copies and records the new version. Subclasses supply the model class, the extra check and
 * the copy step. When the description cannot be read, it logs and copies nothing.
 */
package com.cydetia.view.other.libs.asset;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydetia.android.base.util.JSONUtil;
import com.cydetia.mobile.android.tools.log.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Copies a module's files out of the APK's assets into the external files folder when its
 * description's version differs from the one last copied, or when a subclass finds files missing.
 */
public abstract class BaseAssetManager {
	/**
	 * Holds the version of each module's last copy, keyed by module name.
	 */
	public static final String PREFERENCES_NAME = "asset_versions";
	protected static final String DESCRIPTION = "asset.json";

	protected Context mContext;
	protected String moduleName;
	protected AssetCopyer copyer;
	protected File assetFilefile;

	public BaseAssetManager(Context context, String moduleName) {
		this.mContext = context;
		this.moduleName = moduleName;
		this.copyer = new AssetCopyer(context);
		// getExternalFilesDir can return null when external storage is not available.
		this.assetFilefile = context.getExternalFilesDir(null);
	}

	public abstract Class<? extends BaseAssetModel> getAssetModel();

	/**
	 * Receives the version-based decision and returns the final one, so a subclass can force a
	 * copy, for example when files are missing, or skip it.
	 */
	protected abstract boolean checkChildNeedCopy(boolean needCopy, BaseAssetModel assetModel);

	protected abstract void copyResource(BaseAssetModel assetModel);

	public void checkAndCopy() {
		BaseAssetModel assetModel;
		try (InputStream in = mContext.getAssets().open(moduleName + "/" + DESCRIPTION)) {
			// The \A delimiter makes Scanner return the whole stream as a single token.
			assetModel = JSONUtil.parseJSON(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), getAssetModel());
		} catch (IOException e) {
			Logger.D("BaseAssetManager", "no asset description for " + moduleName + ": " + e);
			return;
		}
		SharedPreferences versions = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// Example: a saved 1.0 against a description of 1.1 gives true. On first run nothing is
		// saved yet, the null never equals the version, and the module is copied.
		boolean needCopy = !assetModel.getVersion().equals(versions.getString(moduleName, null));
		needCopy = checkChildNeedCopy(needCopy, assetModel);
		if (needCopy) {
			copyResource(assetModel);
			// The version is saved only after copyResource returns, so a copy that throws is tried
			// again on the next start.
			versions.edit().putString(moduleName, assetModel.getVersion()).commit();
		}
	}
}
