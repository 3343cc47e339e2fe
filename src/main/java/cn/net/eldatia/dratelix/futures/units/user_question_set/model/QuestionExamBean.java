/*
 * Plain data holder for one exam item; child nests items of the same type into a tree.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.model;

import java.util.List;

public class QuestionExamBean {
    public  int type=0;
    public String name;
    public int pattern=0;

    public  String no;
        public    String status;
        public float score;
         public List<QuestionExamBean> child;
}
