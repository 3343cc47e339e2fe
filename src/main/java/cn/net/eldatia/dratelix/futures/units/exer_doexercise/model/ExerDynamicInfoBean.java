package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

/**
 * The user's place in an exercise: where to go on ("group,question") and the first and last
 * question ids of the exercise.
 */
public class ExerDynamicInfoBean {

    public String locate;
    public String first_qid;
    public String last_qid;
}
