package cn.net.eldatia.dratelix.futures.units.practiceexam_item.model;

public class ExamItemListBean {

    public int id;//考试id
    public String name;//考试名字
    public String download_url;//下载链接
    public int question_num;//题目数量
    public int ranking_status;//排行榜状态
    public Recommend_recordBean exam_record;
    /**
     * A value greater than 0 means the user may join the mock signup exam, and 0 means not
     * allowed.
     */
    public int is_apply;// 是否能参加模拟报名考试 大于0可以 0不可以
    public int is_download;//下载状态
    public int submit_countdown;
    public int start_countdown;//开始倒计时
    public int end_countdown;//结束倒计时
    public Recommend_courseBean recommend_course;//推荐课程
    public long start_time;//开始时间
    public long end_time;//	结束时间
    public int test_time;//考试时长
    /**
     * This is a string, not a flag, even though it marks an unsubmitted record.
     */
    public String exercise_record;//是否有未提交的记录

}
