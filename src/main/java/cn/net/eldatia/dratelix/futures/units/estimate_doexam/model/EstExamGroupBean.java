package cn.net.eldatia.dratelix.futures.units.estimate_doexam.model;

/**
 * One group of a handed-in estimate on its cover: the group's label, the user's score of it out of
 * the group's score, and the two texts that go with them (defen: the score's, zongfen: the total's).
 */
public class EstExamGroupBean {
    public String label;
    public String myScore;
    public String score;
    public String defen;
    public String zongfen;
}
