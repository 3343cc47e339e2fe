/*
 * Plain mutable holder for one estimate's values. Each field has a getter and setter that store
 * and return it unchanged, with no checks, defaults or derived values. Every value except the two
 * times is a String, numbers and flags included, so callers compare and convert them themselves.
 * start_time and submit_time are longs and read 0 until set, while the String fields read null
 * until set.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_item.model;

/**
 * A score estimate (估分) of the estimate list: its id and sitting (seid), name, paper (qv_no),
 * start and submit times (seconds), the recommended course (c_no, c_desc), whether it ranks by
 * station (is_station "1", with the station tree station_list), and the page texts the list page
 * copies into every item (labels of the buttons, the ranking and score lines), plus the user's
 * own record (examobj) and the count of participants (partinum).
 */
public class EstimateItemBean {

    private String id;
    private String seid;
    private String name;
    private String qv_no;
    private String c_no;
    private String c_desc;
    /**
     * A flag held as text, so a check must compare strings, for example
     * "1".equals(getIs_station()), which gives false rather than throwing when the field is null.
     */
    private String is_station;
    /**
     * The station tree is one String here, so it has to be parsed before it can feed a List of
     * EstStationBean such as the one EstExamSelector takes.
     */
    private String station_list;
    private String startnote;
    private String endnote;
    private String partake_num;
    /**
     * Stored as text, so a count must be parsed before any arithmetic, and the reader handles a
     * null or non-numeric value.
     */
    private String partinum;
    private String courseobj;
    private String examobj;
    private String station_rank;
    private String mark_text;
    private String estimate_rank;
    private String score_text;
    private String station_text;
    private String rank_desc;
    private String pcontinue;
    private String not_participation;
    private String not_started;
    private String finished;
    private String doexam;
    private String continuelabel;
    /**
     * A primitive long: a missing value cannot be told apart from 0.
     */
    private long start_time;
    private long submit_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeid() {
        return seid;
    }

    public void setSeid(String seid) {
        this.seid = seid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQv_no() {
        return qv_no;
    }

    public void setQv_no(String qv_no) {
        this.qv_no = qv_no;
    }

    public String getC_no() {
        return c_no;
    }

    public void setC_no(String c_no) {
        this.c_no = c_no;
    }

    public String getC_desc() {
        return c_desc;
    }

    public void setC_desc(String c_desc) {
        this.c_desc = c_desc;
    }

    public String getIs_station() {
        return is_station;
    }

    public void setIs_station(String is_station) {
        this.is_station = is_station;
    }

    public String getStation_list() {
        return station_list;
    }

    public void setStation_list(String station_list) {
        this.station_list = station_list;
    }

    public String getStartnote() {
        return startnote;
    }

    public void setStartnote(String startnote) {
        this.startnote = startnote;
    }

    public String getEndnote() {
        return endnote;
    }

    public void setEndnote(String endnote) {
        this.endnote = endnote;
    }

    public String getPartake_num() {
        return partake_num;
    }

    public void setPartake_num(String partake_num) {
        this.partake_num = partake_num;
    }

    public String getPartinum() {
        return partinum;
    }

    public void setPartinum(String partinum) {
        this.partinum = partinum;
    }

    public String getCourseobj() {
        return courseobj;
    }

    public void setCourseobj(String courseobj) {
        this.courseobj = courseobj;
    }

    public String getExamobj() {
        return examobj;
    }

    public void setExamobj(String examobj) {
        this.examobj = examobj;
    }

    public String getStation_rank() {
        return station_rank;
    }

    public void setStation_rank(String station_rank) {
        this.station_rank = station_rank;
    }

    public String getMark_text() {
        return mark_text;
    }

    public void setMark_text(String mark_text) {
        this.mark_text = mark_text;
    }

    public String getEstimate_rank() {
        return estimate_rank;
    }

    public void setEstimate_rank(String estimate_rank) {
        this.estimate_rank = estimate_rank;
    }

    public String getScore_text() {
        return score_text;
    }

    public void setScore_text(String score_text) {
        this.score_text = score_text;
    }

    public String getStation_text() {
        return station_text;
    }

    public void setStation_text(String station_text) {
        this.station_text = station_text;
    }

    public String getRank_desc() {
        return rank_desc;
    }

    public void setRank_desc(String rank_desc) {
        this.rank_desc = rank_desc;
    }

    public String getPcontinue() {
        return pcontinue;
    }

    public void setPcontinue(String pcontinue) {
        this.pcontinue = pcontinue;
    }

    public String getNot_participation() {
        return not_participation;
    }

    public void setNot_participation(String not_participation) {
        this.not_participation = not_participation;
    }

    public String getNot_started() {
        return not_started;
    }

    public void setNot_started(String not_started) {
        this.not_started = not_started;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public String getDoexam() {
        return doexam;
    }

    public void setDoexam(String doexam) {
        this.doexam = doexam;
    }

    public String getContinuelabel() {
        return continuelabel;
    }

    public void setContinuelabel(String continuelabel) {
        this.continuelabel = continuelabel;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getSubmit_time() {
        return submit_time;
    }

    public void setSubmit_time(long submit_time) {
        this.submit_time = submit_time;
    }
}
