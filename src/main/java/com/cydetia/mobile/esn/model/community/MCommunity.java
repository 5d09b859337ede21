/*
 * Carries one community's profile and settings as a serializable bean: its ID and name, logo,
 * status, invitation and membership values, info-collection flags, join mode, guest access and
 * private-message policy. Every field is read and written through a plain accessor that stores
 * values unchecked. Three collection flags start with defaults and the rest start null. The
 * CONTACTSETTYPE constants name the codes that contactSetType holds.
 */
package com.cydetia.mobile.esn.model.community;

import java.io.Serializable;

/**
 * 企业圈
 * 
 */
public class MCommunity implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across compatible changes; a different
	 * value makes deserialization of earlier streams fail.
	 */
	private static final long	serialVersionUID		= -724389221118779740L;

	private String				cID;
	private String				cName;
	private String				logo;

	private String				logoUrl;
	private String				comstatus;
	private Integer				invite;
	private Integer				status;
	private String				shortChain;
	private String				desc;
	private Integer				membership;

	/**
	 * isColInfo starts at 0 and isPromptedCol and isFilledCol at 1, so a new instance reports
	 * these before any setter runs. Deserialization replaces them with the stored values, and a
	 * setter given null replaces a default with null.
	 */
	private Integer				isColInfo		= 0;	// 是否开启了圈信息
	private Integer				joinType;				// 该企业圈被设定的加入方式
	private String				colInfoFormID;			//圈信息表单ID

	private Integer				isPromptedCol	= 1;	//  是否系统提示收集
	private Integer				isFilledCol		= 1;	//  是否用户主动填写

	private Integer				isForceRedirect;		//	是否强制跳转进企业圈
	private Integer				guestView;				//	0:不支持游客访问，1：支持游客访问
	private Integer				contactSetType;			// 1：不开放私信功能（即转借审批时不显示在申请列表中）
	// 2：开放私信，任何人都可以发私信
	// 3：开放私信，自己的下属不可以发私信
	private String				customID;				// 企业圈自定义编号

	/**
	 * 定义所有的私信状态的常量
	 */
	public static final Integer	CONTACTSETTYPE_CLOSED	= 1;
	/**
	 * CLOSED, OPENED and FRIEND equal the codes 1, 2 and 3 listed on contactSetType. They are
	 * boxed Integers, so test the field against them with equals, not ==.
	 */
	public static final Integer	CONTACTSETTYPE_OPENED	= 2;
	public static final Integer	CONTACTSETTYPE_FRIEND	= 3;

	/**
	 * 得到 关闭私信
	 */
	public static Integer getContactsettypeClosed() {
		// Static, so it needs no instance; it returns the same object as CONTACTSETTYPE_CLOSED,
		// the value 1.
		return CONTACTSETTYPE_CLOSED;
	}

	public String getComstatus() {
		return comstatus;
	}

	public void setComstatus(String comstatus) {
		this.comstatus = comstatus;
	}

	/**
	 * cID
	 * 
	 */
	public String getcID() {
		return cID;
	}

	/**
	 * cID
	 * 
	 */
	public void setcID(String cID) {
		this.cID = cID;
	}

	/**
	 * cName
	 * 
	 */
	public String getcName() {
		return cName;
	}

	/**
	 * cName
	 * 
	 */
	public void setcName(String cName) {
		this.cName = cName;
	}

	/**
	 * logo
	 * 
	 */
	public String getLogo() {
		return logo;
	}

	/**
	 * logo
	 * 
	 */
	public void setLogo(String logo) {
		this.logo = logo;
	}

	/**
	 * logoUrl
	 * 
	 */
	public String getLogoUrl() {
		return logoUrl;
	}

	/**
	 * logoUrl
	 * 
	 */
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}

	/**
	 * status
	 * 
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * status
	 * 
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getInvite() {
		return invite;
	}

	public void setInvite(Integer invite) {
		this.invite = invite;
	}

	public String getShortChain() {
		return shortChain;
	}

	/**
	 * Writes the same shortChain field as setShortChain further down. Whichever of the two runs
	 * last decides what getShortChain returns.
	 */
	public void setSrtChain(String shortChain) {
		this.shortChain = shortChain;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public Integer getMembership() {
		return membership;
	}

	public void setMembership(Integer membership) {
		this.membership = membership;
	}

	public void setShortChain(String shortChain) {
		this.shortChain = shortChain;
	}

	/**
	 * isColInfo
	 * 
	 */
	public Integer getIsColInfo() {
		return isColInfo;
	}

	/**
	 * isColInfo
	 * 
	 */
	public void setIsColInfo(Integer isColInfo) {
		this.isColInfo = isColInfo;
	}

	/**
	 * joinType
	 * 
	 */
	public Integer getJoinType() {
		return joinType;
	}

	/**
	 * joinType
	 * 
	 */
	public void setJoinType(Integer joinType) {
		this.joinType = joinType;
	}

	/**
	 * colInfoFormID
	 * 
	 */
	public String getColInfoFormID() {
		return colInfoFormID;
	}

	/**
	 * colInfoFormID
	 * 
	 */
	public void setColInfoFormID(String colInfoFormID) {
		this.colInfoFormID = colInfoFormID;
	}

	/**
	 * isPromptedCol
	 * 
	 */
	public Integer getIsPromptedCol() {
		return isPromptedCol;
	}

	/**
	 * isPromptedCol
	 * 
	 */
	public void setIsPromptedCol(Integer isPromptedCol) {
		this.isPromptedCol = isPromptedCol;
	}

	/**
	 * isFilledCol
	 * 
	 */
	public Integer getIsFilledCol() {
		return isFilledCol;
	}

	/**
	 * isFilledCol
	 * 
	 */
	public void setIsFilledCol(Integer isFilledCol) {
		this.isFilledCol = isFilledCol;
	}

	public Integer getContactSetType() {
		return contactSetType;
	}

	/**
	 * Accepts any Integer, including null or a value outside 1 to 3; nothing checks it against the
	 * CONTACTSETTYPE constants.
	 */
	public void setContactSetType(Integer contactSetType) {
		this.contactSetType = contactSetType;
	}

	/**
	 * guestView
	 * 
	 */
	public Integer getGuestView() {
		return guestView;
	}

	/**
	 * guestView
	 * 
	 */
	public void setGuestView(Integer guestView) {
		// The field comment gives 0 and 1 as the meanings, but any Integer is stored, and null is
		// possible until this runs.
		this.guestView = guestView;
	}

	/**
	 * customID
	 * 
	 */
	public String getCustomID() {
		return customID;
	}

	/**
	 * customID
	 * 
	 */
	public void setCustomID(String customID) {
		this.customID = customID;
	}

	/**
	 * isForceRedirect
	 * 
	 */
	public Integer getIsForceRedirect() {
		return isForceRedirect;
	}

	/**
	 * isForceRedirect
	 * 
	 */
	public void setIsForceRedirect(Integer isForceRedirect) {
		// Stored unchecked like the other flags; a caller that reads it as a boolean-like 0 or 1
		// must handle null.
		this.isForceRedirect = isForceRedirect;
	}

}
