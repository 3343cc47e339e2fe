package cn.net.eldatia.dratelix.futures.units.practiceexam_item.model;

/**
 * 描述：模拟考试
 */
public class ExamItemBean {

    public int id;//套卷id
    public String name;//套卷名字
    /**
     * The exam list is kept as a raw string, not as a parsed collection.
     */
    public String list;//考试列表
    public String brand_key;//品牌
    public String exam_key;//考试key
    public String province_key;//所在省份
    public String img;//图片
    public String intro;//介绍

}
