/*
 * Holds one exam-area record as private strings behind getters and setters: an app key, a major
 * name, an area name and key, a status and an index. The selection state is kept as a string, not
 * a boolean, so callers compare its text.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

public class AreaexamlistBean {



	public String getAppkey() {
		return appkey;
	}
	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}
	public String getApp_name() {
		return app_name;
	}
	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}
	public String getArea_name() {
		return area_name;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public String getArea_key() {
		return area_key;
	}
	public void setArea_key(String area_key) {
		this.area_key = area_key;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getIndexid() {
		return indexid;
	}
	public void setIndexid(String indexid) {
		this.indexid = indexid;
	}



	private String appkey;	//appkey
	private String app_name;	//专业名称
	private String area_name;	//考区
	private String area_key;	//考区标识
	/**
	 * A string, so any check on it must compare text values rather than test true or false.
	 */
	private String status;	//是否选中
	/**
	 * Kept as a string, so sorting by it gives text order, not numeric order.
	 */
	private String indexid;	//序号
}
