/*
 * Describes one preset menu entry as a serializable bean. It holds the entry's ID and name,
 * content, code, type, sort order, icon, an attached topic preset, status, list style and
 * bottom-button style. It also says how the entry opens, who may see it and whether a red dot is
 * shown. Every field is null until set through its plain accessor. The constant groups name the
 * values meant for accessControlType and openType, but the setters accept any value.
 */
package com.cydetia.mobile.esn.model.topic;

import java.io.Serializable;

/**
 * 
 * 预设菜单
 * 
 */


public class MPresetMenuMini implements Serializable {

	/**
	 * Fixed so that serialized entries stay readable after compatible changes to the field list.
	 */
	private static final long			serialVersionUID				= 6829476473499080175L;

	/**
	 * Codes for accessControlType: 0, 1, 2 and 4, with no 3. Code that reads the field should
	 * compare it to these constants with equals rather than assume a contiguous range.
	 */
	public static final Integer		APP_ACCESS_CONTROLL_TYPE_NONE			= 0; 	// 完全开放
	public static final Integer		APP_ACCESS_CONTROLL_TYPE_GUEST			= 1; 	// 游客关闭
	public static final Integer		APP_ACCESS_CONTROLL_TYPE_COMMUNITY_GUEST = 2; 	// 企业圈游客关闭(即身份属于企业圈游客则不显示)
	public static final Integer		APP_ACCESS_CONTROLL_TYPE_COMMUNITY_USER = 4; 	// 企业圈成员开启(即身份属于企业圈成员则显示)

	private String					mID;
	private String					mName;
	private String					content;
	private String					code;
	private String					type;
	/**
	 * Boxed and null until set, so unboxing it to an int, for example while sorting entries by it,
	 * throws NullPointerException.
	 */
	private Integer					seq;
	private String					icon;
	/**
	 * Holds a reference to a separate MTopicPresetMini object, serialized together with this
	 * entry.
	 */
	private MTopicPresetMini			topicPreset;
	private Integer					status;
	private String					defaultEnter;				//默认进入
	private String					subMainPageCompanyID;		//主页子菜单归属企业的ID
	private Integer					listStyle;					// 列表样式
	private MBottomButtonStyle		buttonStyle;				// 底部按钮式样

	private String					openType;					// webview; native; pending
	private Integer					accessControlType;		// 游客访问权限
	private Integer					showRedDot;				// 判断当前是否显示hot

	/**
	 * The three openType values named in that field's comment. openType is a String, so test it
	 * with equals against these constants; == compares identity and can fail for equal text.
	 */
	public final static String		APP_OPEN_TYPE_WEBVIEW	= "webview";
	public final static String		APP_OPEN_TYPE_NATIVE		= "native";
	public final static String		APP_OPEN_TYPE_PENDING	= "pending";

	/**
	 * subMainPageCompanyID
	 * 
	 */
	public String getSubMainPageCompanyID() {
		return subMainPageCompanyID;
	}
	/**
	 * subMainPageCompanyID
	 * 
	 */
	public void setSubMainPageCompanyID(String subMainPageCompanyID) {
		this.subMainPageCompanyID = subMainPageCompanyID;
	}
	/**
	 * defaultEnter
	 * 
	 */
	public String getDefaultEnter() {
		return defaultEnter;
	}
	/**
	 * defaultEnter
	 * 
	 */
	public void setDefaultEnter(String defaultEnter) {
		this.defaultEnter = defaultEnter;
	}
	/**
	 * mID
	 * 
	 */
	public String getmID() {
		return mID;
	}

	/**
	 * mID
	 * 
	 */
	public void setmID(String mID) {
		this.mID = mID;
	}

	/**
	 * mName
	 * 
	 */
	public String getmName() {
		return mName;
	}

	/**
	 * mName
	 * 
	 */
	public void setmName(String mName) {
		this.mName = mName;
	}

	/**
	 * content
	 * 
	 */
	public String getContent() {
		return content;
	}

	/**
	 * content
	 * 
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * code
	 * 
	 */
	public String getCode() {
		return code;
	}

	/**
	 * code
	 * 
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * type
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * type
	 * 
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * seq
	 * 
	 */
	public Integer getSeq() {
		return seq;
	}

	/**
	 * seq
	 * 
	 */
	public void setSeq(Integer seq) {
		this.seq = seq;
	}

	/**
	 * icon
	 * 
	 */
	public String getIcon() {
		return icon;
	}

	/**
	 * icon
	 * 
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * topicPreset
	 * 
	 */
	public MTopicPresetMini getTopicPreset() {
		return topicPreset;
	}

	/**
	 * topicPreset
	 * 
	 */
	public void setTopicPreset(MTopicPresetMini topicPreset) {
		this.topicPreset = topicPreset;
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

	/**
	 * listStyle
	 * 
	 */
	public Integer getListStyle() {
		return listStyle;
	}

	/**
	 * listStyle
	 * 
	 */
	public void setListStyle(Integer listStyle) {
		this.listStyle = listStyle;
	}

	/**
	 * buttonStyle
	 * 
	 */
	public MBottomButtonStyle getButtonStyle() {
		return buttonStyle;
	}

	/**
	 * buttonStyle
	 * 
	 */
	public void setButtonStyle(MBottomButtonStyle buttonStyle) {
		this.buttonStyle = buttonStyle;
	}

	/**
	 * openType
	 * 
	 */
	public String getOpenType() {
		return openType;
	}

	/**
	 * openType
	 * 
	 */
	public void setOpenType(String openType) {
		// Stores any string, including one outside the three APP_OPEN_TYPE values, or null.
		this.openType = openType;
	}

	/**
	 * accessControlType
	 * 
	 */
	public Integer getAccessControlType() {
		return accessControlType;
	}

	/**
	 * accessControlType
	 * 
	 */
	public void setAccessControlType(Integer accessControlType) {
		// No check against the APP_ACCESS_CONTROLL_TYPE codes; any Integer or null is kept as
		// given.
		this.accessControlType = accessControlType;
	}

	/**
	 * showRedDot
	 * 
	 */
	public Integer getShowRedDot() {
		return showRedDot;
	}

	/**
	 * showRedDot
	 * 
	 */
	public void setShowRedDot(Integer showRedDot) {
		// Boxed, so a caller that treats it as a 0-or-1 flag must handle null separately before
		// unboxing.
		this.showRedDot = showRedDot;
	}

}
