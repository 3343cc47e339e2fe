/*
 * Recycler adapter for the practice list. Every row is a UserQuestionExerHolder built with the
 * configuration string param3 and the context passed to this adapter, so all rows share that
 * configuration.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;
import cn.net.eldatia.dratelix.futures.units.user_question_set.viewholder.UserQuestionExerHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * 刷题列表页面适配器
 *
 */

public class UserQuestionExerAdapter extends RecyclerArrayAdapter<QuestionExerBean> {
    private String mParam3;
    Context context;

    public UserQuestionExerAdapter(Context context, String param3) {
        super(context);
        mParam3 = param3;
        this.context = context;
    }

    /**
     * There is only one view type; each new holder gets the stored param string and the context
     * given at construction.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {

        return new UserQuestionExerHolder(parent, mParam3, context);
    }

}
