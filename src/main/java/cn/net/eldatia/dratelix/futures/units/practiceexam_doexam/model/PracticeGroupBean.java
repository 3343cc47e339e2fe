/*
 * Groups a titled list of questions with a parallel list of per-question answer results and a
 * count of correct answers; it has no methods.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model;

import java.util.List;

public class PracticeGroupBean {

    public String groupTitle;
    public List<PracticeQuestionsBean> questionList;//试题
    public List<QuestionBean> questionListInfo;
    public int answerCorrectNum;//正确题目的数量


    public static class QuestionBean {
        /**
         * 本题的答案status状态,1为正确
         */
        public int answerStatusCode;
        public float answerScore;
        public int groupQuestionIndex;
        /**
         * The report activity overwrites this with the number of questions in all earlier groups,
         * so it stays zero for the first group.
         */
        public int startIndex = 0;
        public String answerSelect = "";
    }

}
