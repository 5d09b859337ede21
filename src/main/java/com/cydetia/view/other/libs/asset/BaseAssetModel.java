package com.cydetia.view.other.libs.asset;

/**
 * A module's asset description (assets/&lt;module&gt;/asset.json), with its version.
 */
public class BaseAssetModel {
	/**
	 * Compared as text with the saved version; any difference triggers a copy.
	 */
	private String	version;

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
