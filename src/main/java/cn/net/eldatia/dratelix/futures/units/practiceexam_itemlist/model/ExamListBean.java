/*
 * Plain data for one exam entry; the list adapter reads name, img, paper_num, having_exam and
 * last_exam_time.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model;

public class ExamListBean {

    public int id;
    public String exam_key;
    public String brand_key;
    public String province_key;
    public String name;
    public String img;
    public int paper_num;
    /**
     * The adapter treats 1 as an exam in progress.
     */
    public int having_exam;
    /**
     * The adapter treats 0 as no earlier exam.
     */
    public long last_exam_time;
}
