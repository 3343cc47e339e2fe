/*
 * Describes a subject menu entry whose child list holds entries of the same type, so a menu can
 * nest to any depth. The string fields hold display and flag values as text. Two booleans, ischeck
 * and iscancel, hold check and cancel state, and a string index sits beside them. Each field is
 * private and reached only through its getter and setter.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.model;

import java.util.List;

public class UserSubMenulistBean {


    private String is_show;
    private String has_course;
    private String key;
    private String area;
    private String name;
    private String questiontotal;
    private String extend;
    /**
     * Nested entries of the same type, so walking the tree means recursing through getChild; it
     * may be null on a leaf.
     */
    private List<UserSubMenulistBean> child;
    private String tags;
    private String short_name;
    /**
     * Check state, read through ischeck() rather than a getIscheck-style getter.
     */
    private boolean ischeck;

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getHas_course() {
        return has_course;
    }

    public void setHas_course(String has_course) {
        this.has_course = has_course;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestiontotal() {
        return questiontotal;
    }

    public void setQuestiontotal(String questiontotal) {
        this.questiontotal = questiontotal;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public List<UserSubMenulistBean> getChild() {
        return child;
    }

    public void setChild(List<UserSubMenulistBean> child) {
        this.child = child;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    /**
     * Returns the check flag; it is false until setIscheck is called, because boolean fields
     * default to false.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Returns the cancel flag, which also defaults to false, set apart from the check flag.
     */
    public boolean iscancel() {
        return iscancel;
    }

    public void setIscancel(boolean iscancel) {
        this.iscancel = iscancel;
    }

    /**
     * Declared after its accessors; Java allows this, and the value still defaults to false.
     */
    private boolean iscancel;

	public String getIndexid() {
		return indexid;
	}
	public void setIndexid(String indexid) {
		this.indexid = indexid;
	}
	/**
	 * Held as text, so ordering by it is text order, not numeric order.
	 */
	private String indexid;	//序号

}
