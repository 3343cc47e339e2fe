package cn.net.eldatia.dratelix.futures.units.practiceexam_item.model;

/**
 * 描述：推荐课程
 */
public class Recommend_courseBean {

    public int id;//课程id
    public String name;//课程名称
    public String type;//课程类型
    public String re_no;
    /**
     * This links the course to a paper by id only.
     */
    public int paper_id;//试卷id


}
