/*
 * Feeds CourseVodBean items to an EasyRecyclerView list and builds each row holder with the
 * activity, folder id and cache flag. The constructor stores these three values once, and every
 * UserCourseVodlistViewHolder gets the same values unchanged, so different values need a new
 * adapter.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.units.user_course.viewholder.UserCourseVodlistViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserCourseVodListAdapter extends RecyclerArrayAdapter<CourseVodBean> {

    private Activity mActivity;

    private String mFolderId;

    private String is_cache;

    public UserCourseVodListAdapter(Activity activity, String folderId, String is_cache) {
        super(activity);
        mActivity = activity;
        mFolderId = folderId;
        this.is_cache = is_cache;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserCourseVodlistViewHolder(parent, mActivity, mFolderId, is_cache);
    }
}
