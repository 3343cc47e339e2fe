/*
 * A RecyclerArrayAdapter over CourseBean that builds a UserTeacherCourseListViewHolder for each
 * row. When its list field is set, that list goes to the holder's two-argument constructor;
 * otherwise it uses the one-argument constructor.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.LiveCourseBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.ViewHolder.UserTeacherCourseListViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 老师课程详情列表
 */

public class UserTeacherCourseListAdapter extends RecyclerArrayAdapter<CourseBean> {

    List<LiveCourseBean> list;
    public UserTeacherCourseListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Checked on each holder creation, so the holder constructor that gets used depends on
        // whether list is set at that moment.
        if (list != null ){
            return new UserTeacherCourseListViewHolder(parent,list);
        }else {
            return new UserTeacherCourseListViewHolder(parent);
        }
    }
}
