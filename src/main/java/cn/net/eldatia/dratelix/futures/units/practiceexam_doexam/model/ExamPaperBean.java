/*
 * Carries one exam paper's summary as public fields with no logic; unlike the cover bean, its two
 * countdowns are held as long rather than int.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model;

public class ExamPaperBean {
    public int id;
    public String name;
    public int test_time;
    public int question_num;
    public long used_time;//用时
    public float total_score;
    public int ranking;//排名
    public int is_group;//是否按组出题
    public long start_time;
    public long end_time;
    public long end_countdown;//试卷结束倒计时
    public long submit_countdown;//交卷操作倒计时
}
