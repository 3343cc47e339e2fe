/*
 * Holds one exam's cover details as public fields with no behavior: identity and texts, a start
 * and end time, counts and scores, int flags, three int countdowns and two nested
 * Recommend_recordBean records.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model;

import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.Recommend_recordBean;

public class ExamItemCoverBean {
	public int id;
	public String name;
	public String intro;
	public String rank_url;
	public String share_url;
	public long start_time;
	public long end_time;
	public int apply_num;
	public int test_time;
	public float total_score;
	public int question_num;
	public int is_apply;
	public int is_preload;//是否需要预加载
	public int admin_participants;

	public int start_countdown;//试卷开始倒计时
	public int end_countdown;//试卷结束倒计时
	public int submit_countdown;//交卷操作倒计时
	public int ranking_status;
	public Recommend_recordBean exam_record;
	public Recommend_recordBean exercise_record;
}
