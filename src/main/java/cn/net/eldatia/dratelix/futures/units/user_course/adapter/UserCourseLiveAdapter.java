/*
 * Lists live courses, creating each row as a UserCourseLiveViewHolder that receives the same style
 * string.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_course.model.UserCourseLiveBean;
import cn.net.eldatia.dratelix.futures.units.user_course.viewholder.UserCourseLiveViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * <p>
 * 直播列表Adapter
 */

public class UserCourseLiveAdapter extends RecyclerArrayAdapter<UserCourseLiveBean> {

    /**
     * JSON style string kept unparsed here; every holder created receives it as is.
     */
    private String styleArr;
    public UserCourseLiveAdapter(Context context,  String styleArr){
        super(context);
        this.styleArr = styleArr;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // No view types are told apart; every row gets the same holder class.
        return new UserCourseLiveViewHolder(parent,styleArr);
    }
}
