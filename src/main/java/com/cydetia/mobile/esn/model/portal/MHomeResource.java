package com.cydetia.mobile.esn.model.portal;

import com.cydetia.mobile.esn.model.topic.MPresetMenuMini;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MHomeResource implements Serializable {

	/**
	 * Keep unchanged so serialized instances remain readable. MPortalTheme and MPresetMenuMini are
	 * also reached through this object, so they must be serializable for serialization to succeed.
	 */
	private static final long		serialVersionUID	= -5699470157212720795L;

	/**
	 * Every entry maps a key to a list; the map is stored as given, so changes a caller makes to
	 * it afterwards show up here too.
	 */
	private Map<String, List<String>>	customMainPage;//自定义门户中主菜单子项
	
	private String 					cID;
	/**
	 * version and sourceVersion are separate fields; nothing here keeps them in step.
	 */
	private Integer 				version;
	private Integer					refreshType;
	private String					refreshURL;
	private String					htmlURL;
	private String					htmlID;
	private String					sourceURL;
	private Integer					sourceVersion;
	private String					portalID;
	private MPortalTheme			theme;
	private Integer					pcStatus;
	/**
	 * sourceMd5 goes with sourceURL and htmlMD5 with htmlURL; set each pair together so that a
	 * digest always describes the resource it sits next to.
	 */
	private String					sourceMd5;
	private String					htmlMD5;
	/**
	 * serviceSourceUrl and serviceHtmlUrl are separate from sourceURL and htmlURL; setting one
	 * pair never fills the other.
	 */
	private String					serviceSourceUrl;			//userAgent含有embed/pad的用户单独访问的资源ZIP包url
	private String					serviceHtmlUrl;				//userAgent含有embed/pad的用户单独访问的layout.html的url
	

	/**
	 * The list is stored by reference, not copied, and is null until set; callers must check for
	 * null before iterating it.
	 */
	private List<MPresetMenuMini>	bottom;


	/**
	 * cID
	 * 
	 * @return 返回 cID
	 */
	public String getcID() {
		return cID;
	}
	/**
	 * cID
	 * 
	 * @param cID
	 *            要设置的 cID
	 */
	public void setcID(String cID) {
		this.cID = cID;
	}
	/**
	 * refreshType
	 * 
	 * @return 返回 refreshType
	 */
	public Integer getRefreshType() {
		return refreshType;
	}
	/**
	 * refreshType
	 * 
	 * @param refreshType
	 *            要设置的 refreshType
	 */
	public void setRefreshType(Integer refreshType) {
		this.refreshType = refreshType;
	}
	/**
	 * version
	 * 
	 * @return 返回 version
	 */
	public Integer getVersion() {
		return version;
	}
	/**
	 * version
	 * 
	 * @param version
	 *            要设置的 version
	 */
	public void setVersion(Integer version) {
		this.version = version;
	}
	/**
	 * refreshURL
	 * 
	 * @return 返回 refreshURL
	 */
	public String getRefreshURL() {
		return refreshURL;
	}
	/**
	 * refreshURL
	 * 
	 * @param refreshURL
	 *            要设置的 refreshURL
	 */
	public void setRefreshURL(String refreshURL) {
		this.refreshURL = refreshURL;
	}
	/**
	 * htmlURL
	 * 
	 * @return 返回 htmlURL
	 */
	public String getHtmlURL() {
		return htmlURL;
	}
	/**
	 * htmlURL
	 * 
	 * @param htmlURL
	 *            要设置的 htmlURL
	 */
	public void setHtmlURL(String htmlURL) {
		this.htmlURL = htmlURL;
	}
	/**
	 * htmlID
	 * 
	 * @return 返回 htmlID
	 */
	public String getHtmlID() {
		return htmlID;
	}
	/**
	 * htmlID
	 * 
	 * @param htmlID
	 *            要设置的 htmlID
	 */
	public void setHtmlID(String htmlID) {
		this.htmlID = htmlID;
	}
	/**
	 * sourceVersion
	 * 
	 * @return 返回 sourceVersion
	 */
	public Integer getSourceVersion() {
		return sourceVersion;
	}
	/**
	 * sourceVersion
	 * 
	 * @param sourceVersion
	 *            要设置的 sourceVersion
	 */
	public void setSourceVersion(Integer sourceVersion) {
		this.sourceVersion = sourceVersion;
	}
	/**
	 * theme
	 * 
	 * @return 返回 theme
	 */
	public MPortalTheme getTheme() {
		return theme;
	}
	/**
	 * theme
	 * 
	 * @param theme
	 *            要设置的 theme
	 */
	public void setTheme(MPortalTheme theme) {
		this.theme = theme;
	}
	/**
	 * sourceURL
	 * 
	 * @return 返回 sourceURL
	 */
	public String getSourceURL() {
		return sourceURL;
	}
	/**
	 * sourceURL
	 * 
	 * @param sourceURL
	 *            要设置的 sourceURL
	 */
	public void setSourceURL(String sourceURL) {
		this.sourceURL = sourceURL;
	}
	/**
	 * bottom
	 * 
	 * @return 返回 bottom
	 */
	public List<MPresetMenuMini> getBottom() {
		return bottom;
	}
	/**
	 * bottom
	 * 
	 * @param bottom
	 *            要设置的 bottom
	 */
	public void setBottom(List<MPresetMenuMini> bottom) {
		this.bottom = bottom;
	}
	/**
	 * pcStatus
	 * 
	 * @return 返回 pcStatus
	 */
	public Integer getPcStatus() {
		return pcStatus;
	}
	/**
	 * pcStatus
	 * 
	 * @param pcStatus
	 *            要设置的 pcStatus
	 */
	public void setPcStatus(Integer pcStatus) {
		this.pcStatus = pcStatus;
	}
	
	
	/**
	 * portalID
	 * 
	 * @return 返回 portalID
	 */
	public String getPortalID() {
		return portalID;
	}
	/**
	 * portalID
	 * 
	 * @param portalID
	 *            要设置的 portalID
	 */
	public void setPortalID(String portalID) {
		this.portalID = portalID;
	}
	/**
	 * sourceMd5
	 * 
	 * @return 返回 sourceMd5
	 */
	public String getSourceMd5() {
		return sourceMd5;
	}
	/**
	 * sourceMd5
	 * 
	 * @param sourceMd5
	 *            要设置的 sourceMd5
	 */
	public void setSourceMd5(String sourceMd5) {
		this.sourceMd5 = sourceMd5;
	}
	/**
	 * htmlMD5
	 * 
	 * @return 返回 htmlMD5
	 */
	public String getHtmlMD5() {
		return htmlMD5;
	}
	/**
	 * htmlMD5
	 * 
	 * @param htmlMD5
	 *            要设置的 htmlMD5
	 */
	public void setHtmlMD5(String htmlMD5) {
		this.htmlMD5 = htmlMD5;
	}
	public String getServiceSourceUrl() {
		return serviceSourceUrl;
	}
	public void setServiceSourceUrl(String serviceSourceUrl) {
		this.serviceSourceUrl = serviceSourceUrl;
	}
	public String getServiceHtmlUrl() {
		return serviceHtmlUrl;
	}
	public void setServiceHtmlUrl(String serviceHtmlUrl) {
		this.serviceHtmlUrl = serviceHtmlUrl;
	}
	/**
	 * Returns the stored map itself, so changes to it alter this object's state.
	 */
	public Map<String, List<String>> getCustomMainPage() {
		return customMainPage;
	}
	/**
	 * customMainPage
	 * 
	 * @param customMainPage
	 *            要设置的 customMainPage
	 */
	public void setCustomMainPage(Map<String, List<String>> customMainPage) {
		this.customMainPage = customMainPage;
	}

}
