package cn.net.eldatia.dratelix.futures.units.user_portfolio.model;

/**
 * A cell of the portfolio's progress grid: label, kind (0 chapter exercise, 1 wrong questions,
 * 2 a question set with its number qsNo) and the percentage done.
 */
public class ExerciseProgressBean {

    public String label;
    public int type;
    public String qsNo;
    public int progress;
}
