package cn.net.eldatia.dratelix.futures.units.estimate_doexam.model;

/**
 * The user's record of a handed-in estimate (p.user.process.exam.estimate_exam.<se_id>) as the
 * cover ranks it: the place among all who handed it in (ranking of estimate_count) and, with a
 * station chosen ("0": none), the place among those of the station (station_rank of station_count).
 */
public class EstRankingBean {
    private String station_id;
    private int ranking;
    private int estimate_count;
    private int station_rank;
    private int station_count;

    public String getStation_id() {
        return station_id;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getEstimate_count() {
        return estimate_count;
    }

    public void setEstimate_count(int estimate_count) {
        this.estimate_count = estimate_count;
    }

    public int getStation_rank() {
        return station_rank;
    }

    public void setStation_rank(int station_rank) {
        this.station_rank = station_rank;
    }

    public int getStation_count() {
        return station_count;
    }

    public void setStation_count(int station_count) {
        this.station_count = station_count;
    }
}
