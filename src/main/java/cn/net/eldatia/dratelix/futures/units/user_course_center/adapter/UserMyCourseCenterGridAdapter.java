/*
 * A ListView-style adapter that shows each teacher in a list as a name and a portrait loaded with
 * Picasso. Row views are reused through a ViewHolder stored in the view's tag. A null entry clears
 * the name, cancels any pending image load and empties the image, so a reused view does not show
 * another teacher's portrait. When the isshow flag is true, the name text is hidden.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的课程列表GridAdapter
 */
public class UserMyCourseCenterGridAdapter extends BaseAdapter {
    List<UserCourseCenterTeacherBean> strlist = new ArrayList<>();
    Context context;
    boolean isshow=false;

    public UserMyCourseCenterGridAdapter(Context context, List<UserCourseCenterTeacherBean> strlist,boolean isshow) {
        this.context = context;
        // The caller's list is used as given, so getCount follows later changes to it.
        this.strlist = strlist;
        this.isshow = isshow;
    }

    @Override
    public int getCount() {
        return strlist.size();
    }

    @Override
    public Object getItem(int position) {
        return strlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new view is inflated only when no reusable view is passed in; otherwise the holder is
        // taken back from the tag.
        ViewHolder viewHolder = null;
        UserCourseCenterTeacherBean item = strlist.get(position);
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_user_course_center_grid, viewGroup, false);
            viewHolder.title = view.findViewById(R.id.tv_grid_title);
            viewHolder.img = view.findViewById(R.id.tv_grid_img);
            viewHolder.linear = view.findViewById(R.id.tv_grid_linear);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // This only hides the title; the title is not set back to visible here.
        if (isshow){
            viewHolder.title.setVisibility(View.GONE);
        }
        viewHolder.title.setTextColor(Style.gray2);
        viewHolder.title.setTextSize(SkbApp.style.fontsize(26, false));
        if (item!=null){
            viewHolder.title.setText(strlist.get(position).getName());
            Picasso.with(context).load(strlist.get(position).getPortrait()).into( viewHolder.img);
        } else {
            viewHolder.title.setText("");
            // Cancelling the load stops an earlier portrait request from filling this reused image
            // after it has been cleared.
            Picasso.with(context).cancelRequest(viewHolder.img);
            viewHolder.img.setImageDrawable(null);
        }
        return  view;
    }

     class ViewHolder{
        TextView title;
        ImageView img;
        LinearLayout linear;
    }
}
