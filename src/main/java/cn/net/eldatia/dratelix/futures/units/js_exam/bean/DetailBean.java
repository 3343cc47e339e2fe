package cn.net.eldatia.dratelix.futures.units.js_exam.bean;

import java.util.List;

/**
 * Exam detail as the server returns it. Every value is kept as a string, so counts and flags are
 * compared as text; for example, is_follow equal to "1" means the exam is followed.
 */
public class DetailBean {
    //  考试id
    public String id;
    public String release_id;
    public String apply_status;
    public String exam_status;
    //  是否关注
    public String is_follow;
    //  考试名称
    public String title;
    public String brochure_content;
    //  岗位数量
    public String job_num;
    //  计划人数
    public String needed_num;
    //  报名人数
    public String pay_num;
    //  考试入口
    public String exam_entrance;
    //  岗位列表
    public String needed_list;
    //  面试入围列表
    public String interview_list;
    //  考试类型
    public String exam_type;
    public String exam_area;
    public String exam_area_show;
    //  省
    public String exam_area_province;
    //  市
    public String exam_area_city;
    //  区
    public String exam_area_district;
    /**
     * Rows of label and value pairs. Each row's type says what its value holds.
     */
    public List<TimeBean> time_list;
    //  浏览量
    public String browse_num;
    //  关注量
    public String notice_num;
    //  创建时间
    public String createtime;
    //  修改时间
    public String updatetime;
    //  报名开始时间
    public String apply_start_time;
    //  报名结束时间
    public String apply_end_time;
    //  缴费开始时间
    public String pay_start_time;
    //  缴费结束时间
    public String pay_end_time;
    //  打印准考证开始时间
    public String print_start_time;
    //  打印准考证结束时间
    public String print_end_time;
    //  笔试时间开始
    public String written_exam_start_time;
    //  笔试时间结束
    public String written_exam_end_time;
    //  笔试成绩开始
    public String written_score_start_time;
    //  笔试成绩结束
    public String written_score_end_time;
    //  考试标签
    public String exam_tag;
    //  面试时间开始
    public String interview_start_time;
    //  面试时间结束
    public String interview_end_time;

    //  面试成绩
    public String interview_score;
    //  发布单位
    public String release_organ;
    //  发布时间
    public String release_time;
    //  分享
    public ShareBean share;
    //  安卓加群id
    public String android_key;
    //  ios加群Id
    public String ios_key;
    //  qq
    public String qq;
    /** 推荐 */
    public String recommend;


    /**
     * This is a non-static inner class, so every instance is tied to an enclosing DetailBean.
     */
    public class TimeBean {
        //  显示文字
        public String name;
        //  显示值
        public String value;
        //  区分value 具体参数
        public String type;
    }
}
