/*
 * Supplies exercise rows for the user's course list, creating each row as a UserCourseExerHolder.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_course.viewholder.UserCourseExerHolder;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * <p>
 * 我的课程练习Adapter
 */

public class UserCourseExerAdapter extends RecyclerArrayAdapter<QuestionExerBean> {

    /**
     * Passed unchanged to every holder, along with the context kept from construction.
     */
    private String mParam3;
    Context context;
    public UserCourseExerAdapter(Context context, String param3){
        super(context);
        this.mParam3 = param3;
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call creates a fresh holder; the holder gets the context stored at construction,
        // not one taken from parent.
        return new UserCourseExerHolder(parent,mParam3,context);
    }
}
