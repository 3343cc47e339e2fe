/*
 * Holds one question set shown on the home page, mixing two access styles. Most fields are private
 * and are read and written only through the plain getter and setter pairs, which store and return
 * values as given, with no checks or conversion. A few fields are public and have no accessors:
 * sg_key, done, case_list, status and statusText. Code that fills or reads this object must use
 * each field's own style. No method here keeps any field consistent with another, and null is
 * accepted everywhere a String or List is stored.
 */
package cn.net.eldatia.dratelix.futures.units.home.model;

import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;

import java.util.List;

public class HomeQuestionSetBean {

    /**
     * Private fields from here through usability are reached only through the accessors below, and
     * they stay null until their setter is called.
     */
    private String associated_no;
    private String prompt;
    private String recommend;
    private String identity_name;
    private String iosapproval_balance_useable;
    private String subtitle;
    private String express;
    private String intro;
    private String tag;
    private String no;
    private String qv_arrange;
    /**
     * questiontotal is the only primitive among the private fields, so an unset instance reports
     * 0, not null.
     */
    private int questiontotal;
    private String img;
    private String area_list;
    private String product_tag;
    private String iosapproval_hide;
    private String coupon;
    private String shortname;
    private String summary;
    private String name;
    private String subject_key;
    private String qv;
    private String usability;
    /**
     * sg_key is public and has no getter or setter, unlike the fields above it.
     */
    public String sg_key;

    public String getAssociated_no() {
        return associated_no;
    }

    public void setAssociated_no(String associated_no) {
        this.associated_no = associated_no;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getIdentity_name() {
        return identity_name;
    }

    public void setIdentity_name(String identity_name) {
        this.identity_name = identity_name;
    }

    public String getIosapproval_balance_useable() {
        return iosapproval_balance_useable;
    }

    public void setIosapproval_balance_useable(String iosapproval_balance_useable) {
        this.iosapproval_balance_useable = iosapproval_balance_useable;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExpress() {
        return express;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getQv_arrange() {
        return qv_arrange;
    }

    public void setQv_arrange(String qv_arrange) {
        this.qv_arrange = qv_arrange;
    }

    /**
     * Returns the primitive count, so callers cannot tell "never set" apart from an actual total
     * of 0.
     */
    public int getQuestiontotal() {
        return questiontotal;
    }

    /**
     * Stores the value unchecked, so a negative or zero count is kept as given.
     */
    public void setQuestiontotal(int questiontotal) {
        this.questiontotal = questiontotal;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getArea_list() {
        return area_list;
    }

    public void setArea_list(String area_list) {
        this.area_list = area_list;
    }

    public String getProduct_tag() {
        return product_tag;
    }

    public void setProduct_tag(String product_tag) {
        this.product_tag = product_tag;
    }

    public String getIosapproval_hide() {
        return iosapproval_hide;
    }

    public void setIosapproval_hide(String iosapproval_hide) {
        this.iosapproval_hide = iosapproval_hide;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubject_key() {
        return subject_key;
    }

    public void setSubject_key(String subject_key) {
        this.subject_key = subject_key;
    }

    public String getQv() {
        return qv;
    }

    public void setQv(String qv) {
        this.qv = qv;
    }

    public String getUsability() {
        return usability;
    }

    public void setUsability(String usability) {
        this.usability = usability;
    }

    /**
     * Public state fields appended after the accessors; done and status are ints that default to
     * 0, and case_list and statusText default to null.
     */
    public int done;
    /**
     * Holds entries of QuestionSetBean.CaseListBean. It is null, not empty, until assigned, so
     * readers must check for null before iterating.
     */
    public List<QuestionSetBean.CaseListBean> case_list;
    /**
     * status and statusText are separate fields, and nothing here derives one from the other, so
     * whoever sets one must set the matching other.
     */
    public int status;
    public String statusText;
}
