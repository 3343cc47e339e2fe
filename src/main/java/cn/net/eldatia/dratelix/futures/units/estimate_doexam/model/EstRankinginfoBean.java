/*
 * Holds the values of one ranking row as plain fields with getters and setters, and has no logic
 * of its own. What each value means depends on the code that fills and reads it.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.model;

/**
 * One row of an estimate's ranking on its cover: the place of the user (estimate_count of
 * allestimate_count; station_count of allstation_count for the station row), the row's label and
 * link text, the commands the link runs (rankingtype/param, statrankingtype/param) with the
 * estimate's number (no), and the note shown while there is no place yet.
 */
public class EstRankinginfoBean {
    /**
     * The estimate's number, which travels with the link commands.
     */
    private String no;
    private String estimate_label;
    private String station_label;
    /**
     * The user's overall place, meant to be read together with allestimate_count as place out of
     * total, for example 12 of 340.
     */
    private int estimate_count;
    /**
     * The user's place within the chosen station, meant to be read together with allstation_count.
     */
    private int station_count;
    /**
     * The totals that the two places above are counted against.
     */
    private int allestimate_count;
    private int allstation_count;
    /**
     * Link texts shown on the overall row and on the station row.
     */
    private String estimate_text;
    private String station_text;
    /**
     * Parameters that go with rankingtype and statrankingtype when the links run their commands;
     * the overall pair and the station pair are kept apart.
     */
    private String rankingparam;
    private String statrankingparam;
    private String rankingtype;
    private String statrankingtype;
    /**
     * Note text for a row that has no place yet. The field, getter and setter all share this
     * spelling, so any code reading it must use the same name.
     */
    private String rangingnote;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getEstimate_label() {
        return estimate_label;
    }

    public void setEstimate_label(String estimate_label) {
        this.estimate_label = estimate_label;
    }

    public String getStation_label() {
        return station_label;
    }

    public void setStation_label(String station_label) {
        this.station_label = station_label;
    }

    public int getEstimate_count() {
        return estimate_count;
    }

    public void setEstimate_count(int estimate_count) {
        this.estimate_count = estimate_count;
    }

    public int getStation_count() {
        return station_count;
    }

    public void setStation_count(int station_count) {
        this.station_count = station_count;
    }

    public int getAllestimate_count() {
        return allestimate_count;
    }

    public void setAllestimate_count(int allestimate_count) {
        this.allestimate_count = allestimate_count;
    }

    public int getAllstation_count() {
        return allstation_count;
    }

    public void setAllstation_count(int allstation_count) {
        this.allstation_count = allstation_count;
    }

    public String getEstimate_text() {
        return estimate_text;
    }

    public void setEstimate_text(String estimate_text) {
        this.estimate_text = estimate_text;
    }

    public String getStation_text() {
        return station_text;
    }

    public void setStation_text(String station_text) {
        this.station_text = station_text;
    }

    public String getRankingparam() {
        return rankingparam;
    }

    public void setRankingparam(String rankingparam) {
        this.rankingparam = rankingparam;
    }

    public String getStatrankingparam() {
        return statrankingparam;
    }

    public void setStatrankingparam(String statrankingparam) {
        this.statrankingparam = statrankingparam;
    }

    public String getRankingtype() {
        return rankingtype;
    }

    public void setRankingtype(String rankingtype) {
        this.rankingtype = rankingtype;
    }

    public String getStatrankingtype() {
        return statrankingtype;
    }

    public void setStatrankingtype(String statrankingtype) {
        this.statrankingtype = statrankingtype;
    }

    public String getRangingnote() {
        return rangingnote;
    }

    public void setRangingnote(String rangingnote) {
        this.rangingnote = rangingnote;
    }
}
