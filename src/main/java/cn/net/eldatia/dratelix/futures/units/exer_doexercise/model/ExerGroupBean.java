package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

import java.util.List;

/**
 * A group of questions of an exercise or exam: its title, its questions and, per question, the
 * answer state (questionListInfo), and how many were answered right.
 */
public class ExerGroupBean {

    public String groupTitle;
    public List<ExerQuestionsBean> questionList;
    public List<QuestionBean> questionListInfo;
    public int answerCorrectNum;

    /**
     * The answer state of one question: status (1 right), score, its index in the group, the
     * count of questions before its group and the answer chosen.
     */
    public static class QuestionBean {
        public int answerStatusCode;
        public float answerScore;
        public int groupQuestionIndex;
        public int startIndex = 0;
        public String answerSelect = "";
    }
}
