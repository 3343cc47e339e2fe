package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.os.Bundle;

import cn.net.eldatia.dratelix.futures.units.user_question_set.page.UserQuestionExerListFragment;

/**
 * The question sets tab of a course: the question set exercise list, built for the course's
 * number. A long press hands the set's no and name to the ExerListOnClickListener.
 */
public class UserCourseExerListFragment extends UserQuestionExerListFragment {

    public static UserCourseExerListFragment newInstance(String unitKey, String no, String style, String type) {
        UserCourseExerListFragment fragment = new UserCourseExerListFragment();
        Bundle args = new Bundle();
        args.putString("param1", unitKey);
        args.putString("param2", no);
        args.putString("param3", style);
        args.putString("param4", type);
        fragment.setArguments(args);
        return fragment;
    }
}
