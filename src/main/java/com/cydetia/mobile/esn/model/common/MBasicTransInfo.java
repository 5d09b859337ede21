/*
 * Holds one set of service addresses and entry settings as a serializable bean. The addresses are
 * host strings for the token, auth, web, mobile, upgrade, log, IM, pay and step services. The
 * entry values are the community category, the community ID, the entry mode and the display flags.
 * Every field is reached through a plain getter and setter that stores the value unchecked, so
 * each field stays null until a caller sets it, and no field depends on another.
 */
package com.cydetia.mobile.esn.model.common;

import java.io.Serializable;

/**
 * 基本的传输信息
 * 
 *
 */
public class MBasicTransInfo implements Serializable {

	/**
	 * Fixed so that a stream written by this class still deserializes after compatible field
	 * changes; changing the value makes Java serialization reject earlier streams with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID			= -2657338589598970264L;

	public static final Integer	ENTER_TYPE_LOGIN				= 0;
	public static final Integer	ENTER_TYPE_ASSIGN_COMMUNITY		= 1;
	public static final Integer	ENTER_TYPE_COMMUNITY_CATEGORY	= 2;

	private String				tokenHost;
	private String				authHost;
	private String				webHost;
	private String				webShort;
	private String				mobileHost;
	private String				upgradeHost;
	private String				logHost;
	private String				imHost;
	private String				payHost;
	private String				communityCategory;
	/**
	 * Compare this against the ENTER_TYPE constants with equals, and check for null first, because
	 * it starts null and unboxing null throws NullPointerException.
	 */
	private Integer				enterType;
	private String				communityID;
	private Integer				visitShowType;
	private String				stepHost;
	/**
	 * A boxed Long that starts null, so reading it as a primitive long before setTime runs throws
	 * NullPointerException; this class does not fix its unit.
	 */
	private Long				time;
	private String				accountIsolationID;
	/**
	 * Boxed Integer with no default, so a caller that tests it as a flag must treat null as its
	 * own case.
	 */
	private Integer				groupChatEnable;

	/**
	 * These three fields sit beside tokenHost, webHost and mobileHost but are stored separately;
	 * setting one never updates its counterpart.
	 */
	private String				tokenHostExp;
	private String				webHostExp;
	private String				mobileHostExp;

	private String				performanceStatisticsUrl;	//新性能监控的服务器URL

	/**
	 * stepHost
	 * 
	 */
	public String getStepHost() {
		return stepHost;
	}

	/**
	 * stepHost
	 * 
	 */
	public void setStepHost(String stepHost) {
		this.stepHost = stepHost;
	}

	public Long getTime() {
		return time;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	/**
	 * tokenHost
	 * 
	 */
	public String getTokenHost() {
		return tokenHost;
	}

	/**
	 * tokenHost
	 * 
	 */
	public void setTokenHost(String tokenHost) {
		this.tokenHost = tokenHost;
	}

	/**
	 * authHost
	 * 
	 */
	public String getAuthHost() {
		return authHost;
	}

	/**
	 * authHost
	 * 
	 */
	public void setAuthHost(String authHost) {
		this.authHost = authHost;
	}

	/**
	 * webHost
	 * 
	 */
	public String getWebHost() {
		return webHost;
	}

	/**
	 * webHost
	 * 
	 */
	public void setWebHost(String webHost) {
		this.webHost = webHost;
	}

	/**
	 * web短域名
	 * 
	 */
	public String getWebShort() {
		return webShort;
	}

	/**
	 * 
	 * web短域名
	 * 
	 */
	public void setWebShort(String webShort) {
		this.webShort = webShort;
	}

	/**
	 * mobileHost
	 * 
	 */
	public String getMobileHost() {
		return mobileHost;
	}

	/**
	 * mobileHost
	 * 
	 */
	public void setMobileHost(String mobileHost) {
		this.mobileHost = mobileHost;
	}

	/**
	 * 升级包下载地址
	 * 
	 */
	public String getUpgradeHost() {
		return upgradeHost;
	}

	/**
	 * 升级包下载地址
	 * 
	 */
	public void setUpgradeHost(String upgradeHost) {
		this.upgradeHost = upgradeHost;
	}

	/**
	 * 日志上传地址
	 * 
	 */
	public String getLogHost() {
		return logHost;
	}

	/**
	 * 日志上传地址
	 * 
	 */
	public void setLogHost(String logHost) {
		this.logHost = logHost;
	}

	/**
	 * 即时消息通讯地址
	 * 
	 */
	public String getImHost() {
		return imHost;
	}

	/**
	 * 即时消息通讯地址
	 * 
	 */
	public void setImHost(String imHost) {
		this.imHost = imHost;
	}

	/**
	 * payHost
	 * 
	 */
	public String getPayHost() {
		return payHost;
	}

	/**
	 * payHost
	 * 
	 */
	public void setPayHost(String payHost) {
		this.payHost = payHost;
	}

	/**
	 * 业务分类标识
	 * 
	 */
	public String getCommunityCategory() {
		return communityCategory;
	}

	/**
	 * 业务分类标识
	 * 
	 */
	public void setCommunityCategory(String communityCategory) {
		this.communityCategory = communityCategory;
	}

	/**
	 * @see #ENTER_TYPE_LOGIN
	 * @see #ENTER_TYPE_ASSIGN_COMMUNITY
	 * @see #ENTER_TYPE_COMMUNITY_CATEGORY
	 * 
	 */
	public Integer getEnterType() {
		return enterType;
	}

	/**
	 * 
	 * @see #ENTER_TYPE_LOGIN
	 * @see #ENTER_TYPE_ASSIGN_COMMUNITY
	 * @see #ENTER_TYPE_COMMUNITY_CATEGORY
	 */
	public void setEnterType(Integer enterType) {
		// Stores the value as given, including null or a number that matches none of the three
		// ENTER_TYPE constants; no range check runs here.
		this.enterType = enterType;
	}

	/**
	 * communityID
	 * 
	 */
	public String getCommunityID() {
		return communityID;
	}

	/**
	 * communityID
	 * 
	 */
	public void setCommunityID(String communityID) {
		this.communityID = communityID;
	}

	/**
	 * visitShowType
	 * 
	 */
	public Integer getVisitShowType() {
		return visitShowType;
	}

	/**
	 * visitShowType
	 * 
	 */
	public void setVisitShowType(Integer visitShowType) {
		this.visitShowType = visitShowType;
	}

	/**
	 * accountIsolationID
	 * 
	 */
	public String getAccountIsolationID() {
		return accountIsolationID;
	}

	/**
	 * accountIsolationID
	 * 
	 */
	public void setAccountIsolationID(String accountIsolationID) {
		this.accountIsolationID = accountIsolationID;
	}

	public String getPerformanceStatisticsUrl() {
		return performanceStatisticsUrl;
	}

	public void setPerformanceStatisticsUrl(String performanceStatisticsUrl) {
		this.performanceStatisticsUrl = performanceStatisticsUrl;
	}

	public Integer getGroupChatEnable() {
		return groupChatEnable;
	}

	public void setGroupChatEnable(Integer groupChatEnable) {
		this.groupChatEnable = groupChatEnable;
	}

	public String getTokenHostExp() {
		return tokenHostExp;
	}

	public void setTokenHostExp(String tokenHostExp) {
		this.tokenHostExp = tokenHostExp;
	}

	public String getWebHostExp() {
		return webHostExp;
	}

	public void setWebHostExp(String webHostExp) {
		this.webHostExp = webHostExp;
	}

	public String getMobileHostExp() {
		return mobileHostExp;
	}

	public void setMobileHostExp(String mobileHostExp) {
		this.mobileHostExp = mobileHostExp;
	}

}
