/*
 * Adapter for EasyRecyclerView holding CourseBean items. It only creates UserCouseListHolder rows
 * and passes on the key and the click command type and parameter given at construction. Item
 * storage comes from RecyclerArrayAdapter, and binding is done by the holder.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.LiveCourseBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.ViewHolder.UserCouseListHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 会员中心，课程中心的课程列表适配器
 */

public class UserCouseListAdapter extends RecyclerArrayAdapter<CourseBean> {
    List<LiveCourseBean> list;
    Parcelable key;
    String cmdListClickCmdType;
    String cmdListClickParam;

    public UserCouseListAdapter(Context context, Parcelable key, String cmdListClickCmdType, String cmdListClickParam) {
        super(context);
        this.key = key;
        this.cmdListClickCmdType = cmdListClickCmdType;
        this.cmdListClickParam = cmdListClickParam;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // When list is non-null, the holder variant that also receives list is used. Otherwise the
        // variant without it is used.
        if (list != null) {
            return  new UserCouseListHolder(parent, list, key, cmdListClickCmdType, cmdListClickParam);
        } else {
            return  new UserCouseListHolder(parent, key, cmdListClickCmdType, cmdListClickParam);
        }

    }

}
