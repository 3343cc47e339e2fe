/*
 * Recycler adapter for the exam paper list. Every row is a UserQuestionExamHolder built with the
 * same configuration string param3 and the activity passed to this adapter, so all rows share one
 * configuration and host.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExamBean;
import cn.net.eldatia.dratelix.futures.units.user_question_set.viewholder.UserQuestionExamHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 做卷子列表适配器
 *
 */

public class UserQuestionExamAdapter extends RecyclerArrayAdapter<QuestionExamBean> {
    private String mParam3;
    Activity activity;

    public UserQuestionExamAdapter(Activity activity, String param3) {
        super(activity);
        mParam3 = param3;
        this.activity = activity;
    }

    /**
     * There is only one view type; the holder receives the stored param string and activity on
     * each creation.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new UserQuestionExamHolder(parent, mParam3,activity);
    }

}
