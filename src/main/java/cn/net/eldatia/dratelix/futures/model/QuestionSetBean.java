/*
 * Plain data holder with public fields and no methods; fastjson binds it, and the nested
 * CaseListBean describes one entry of case_list.
 */
package cn.net.eldatia.dratelix.futures.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/** A question set (p.question_set.&lt;no&gt;): its volumes, its price cases and the user's counters over them. */
public class QuestionSetBean {

    public String no;
    public String name;
    public String tag;
    public String usability;
    public String identity_name;
    public List<String> subject_key;
    /** Volume numbers (keys of p.question_volume). */
    public List<String> qv;
    public List<CaseListBean> case_list;
    public List<QuestionVolumeBean> questionVolumeBeanList;
    /**
     * These counters match the ones QuestionVolumeBean and PointBean carry.
     */
    public int questiontotal;
    public int done;
    public int wrong;
    public int consolidate;
    public int noted;
    public int updnoted;
    public int favorited;
    public int status;
    public String statusText;
    public String couponLabel;
    public String couponIcon;
    public String expressLabel;
    public String expressIcon;

    public static class CaseListBean {
        /**
         * Both amounts are strings, so any sum or comparison must parse them first.
         */
        public String amount;
        public String amount_original;
        /**
         * The key is "default", a Java keyword, so the annotation maps it onto defaultX.
         */
        @JSONField(name = "default")
        public boolean defaultX;
        public String id;
        public String shortname;
    }
}
