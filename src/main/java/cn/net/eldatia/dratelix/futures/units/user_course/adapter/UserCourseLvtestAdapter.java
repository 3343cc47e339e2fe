/*
 * Lists mock-test items, creating each row as a UserCourseLvtestViewHolder that receives the same
 * style string.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseLvBean;
import cn.net.eldatia.dratelix.futures.units.user_course.viewholder.UserCourseLvtestViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * <p>
 * 模拟列表Adapter
 */

public class UserCourseLvtestAdapter extends RecyclerArrayAdapter<CourseLvBean> {

    /**
     * JSON style string kept unparsed here; every holder created receives it as is.
     */
    private String styleArr;
    public UserCourseLvtestAdapter(Context context,  String styleArr){
        super(context);
        this.styleArr = styleArr;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No view types are told apart; every row gets the same holder class.
        return new UserCourseLvtestViewHolder(parent,styleArr);
    }
}
