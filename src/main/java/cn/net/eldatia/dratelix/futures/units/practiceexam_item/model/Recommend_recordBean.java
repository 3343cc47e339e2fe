package cn.net.eldatia.dratelix.futures.units.practiceexam_item.model;

/**
 * 描述：考试记录
 */
public class Recommend_recordBean {

    public int id;//记录id
    public int ucid;//考试卡id
    public String type;//记录类型
    public int status;//状态 -1=》未参加考试 1=》答案提交中 2=》已结束（已交卷） 3=》未做完（未提交）
    /**
     * This is separate from used_time below, and the two have different types (long and int).
     */
    public long userd_time;//答题用时
    public float score;//得分
    public int question_num;//题目数量
    public String brand_key;//品牌
    public int rank;// 排名
    public int used_time;//已用时
    public int cardtype;//考试卡类型 0=》线上 1=》线下
    public int answer_num;//答题数量
    public String name;//课程名称
    public int paper_id;//试卷id
    public int test_time;//考试时长
    public long start_time;//考试开始时间
    public int correct_rate;//正确率
    public int correct_num;//正确数量
    /**
     * A value of 0 means no paper was done. Any other value means an answer review can be opened.
     */
    public int record_id;// 试卷记录 0或者没有记录未做 否则去做过答案解析

    /**
     * This is separate from rank above, and both fields can be filled.
     */
    public int ranking;//排名
}
