/*
 * Gson fills these lists from the keys of the same names. A key missing from the JSON leaves its
 * list null rather than empty, so readers must allow for null.
 */
package com.cydetia.view.other.libs.asset;

import java.util.List;

/**
 * The portal's css, js and html files, as paths under assets/portal/.
 */
public class PortalAssetModel extends BaseAssetModel {
	private List<String>	css;
	private List<String>	js;
	private List<String>	html;

	public List<String> getCss() {
		return css;
	}

	public void setCss(List<String> css) {
		this.css = css;
	}

	public List<String> getJs() {
		return js;
	}

	public void setJs(List<String> js) {
		this.js = js;
	}

	public List<String> getHtml() {
		return html;
	}

	public void setHtml(List<String> html) {
		this.html = html;
	}
}
