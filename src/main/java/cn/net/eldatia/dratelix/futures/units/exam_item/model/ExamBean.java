package cn.net.eldatia.dratelix.futures.units.exam_item.model;

/**
 * An exam of the exam list: its name and sitting id (seid), paper (qv_no), start and submit times
 * (seconds), length (exercise_time, seconds), whether its paper can be downloaded (is_down "1"),
 * the recommended course and teacher (c_no, t_id "0" for none), and the user's status
 * ("0" / "1"), score and ranking once taken.
 */
public class ExamBean {

    public String name;
    public String seid;
    public String qv_no;
    public long start_time;
    public long submit_time;
    public int exercise_time;
    public String is_down;
    public String c_no;
    public String t_id = "0";
    public String status;
    public String score;
    public String ranking;

    public String getName() {
        return name;
    }

    public String getSeid() {
        return seid;
    }

    public String getQv_no() {
        return qv_no;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public int getExercise_time() {
        return exercise_time;
    }

    public String getIs_down() {
        return is_down;
    }

    public String getC_no() {
        return c_no;
    }

    public String getT_id() {
        return t_id;
    }

    public String getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public String getRanking() {
        return ranking;
    }
}
