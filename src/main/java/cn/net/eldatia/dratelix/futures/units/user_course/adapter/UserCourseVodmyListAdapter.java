/*
 * Shows CourseVodBean items through an Android BaseAdapter. Each row gets a title and theme
 * styling, and items that are free and of type 1 also get a subtitle, an exercise icon and a
 * progress ring. The command type, base parameter string, icon URL and subtitle text are set once
 * in the constructor and shared by all rows. Tapping the exercise area of a qualifying row writes
 * that row's id into the parameter string and runs the command through Pdu.cmd.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import java.util.List;

public class UserCourseVodmyListAdapter extends BaseAdapter {
    Context context;
    List<CourseVodBean> courselist;
    private String cmdType;
    private String param;
    private String iconUrl;
    private String param2;
    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up after
     * notifyDataSetChanged.
     */
    public UserCourseVodmyListAdapter(Context context, List<CourseVodBean> courselist, String cmdType, String param, String iconUrl, String param2) {
        this.context = context;
        this.courselist = courselist;
        this.cmdType=cmdType;
        this.param=param;
        this.iconUrl=iconUrl;
        this.param2=param2;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never asked for a row.
        return courselist == null ? 0 : courselist.size();
    }

    @Override
    public Object getItem(int position) {
        return courselist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // Child views are looked up once, when a row is inflated, and cached in a ChildViewHolder
        // stored as the view's tag; recycled rows reuse that holder and skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vod_lv1, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            childViewHolder.tv_subtitle = (TextView) convertView.findViewById(R.id.tv_subtitle);
            childViewHolder.bottom_line = convertView.findViewById(R.id.bottom_line);
            childViewHolder.ll_container = convertView.findViewById(R.id.fl_container);
            childViewHolder.iv_dot=convertView.findViewById(R.id.iv_dot);
            childViewHolder.iv_doexercise=convertView.findViewById(R.id.iv_doexercise);
            childViewHolder.donut_process=convertView.findViewById(R.id.donut_process);
            childViewHolder.fl_exercise=convertView.findViewById(R.id.fl_exercise);
            childViewHolder.underline=convertView.findViewById(R.id.underline);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        final CourseVodBean data = courselist.get(position);
        // Styling is reapplied on every bind, so a recycled row does not keep another row's look.
        childViewHolder.tv_title.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tv_title.setTextColor(Style.gray1);
        childViewHolder.ll_container.setBackgroundColor(Style.gray6);
        // The dot is built from the theme colour and a size of 3 dp converted to pixels for this
        // screen.
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        childViewHolder.iv_dot.setImageDrawable(drawable);
        childViewHolder.tv_subtitle.setTextColor(Style.themeA1);
        childViewHolder.tv_subtitle.setTextSize(SkbApp.style.fontsize(24, false));
        childViewHolder.underline.setBackgroundColor(Style.gray4);
        childViewHolder.donut_process.setFinishedStrokeColor(Style.themeA1);
        childViewHolder.bottom_line.setVisibility(View.VISIBLE);
        childViewHolder.underline.setVisibility(View.VISIBLE);
        childViewHolder.tv_title.setText(data.getName());
        childViewHolder.donut_process.setProgress(0);
        // The exercise parts are only decided when an icon URL was supplied. An item with is_free
        // "1" and type "1" shows param2 as its subtitle, makes the icon and ring visible, and has
        // iconUrl loaded into the icon with the theme colour. Any other item, including one with
        // an empty is_free, gets an empty subtitle, and both views are set to gone.
        if (!TextUtils.isEmpty(iconUrl)) {
            if (!TextUtils.isEmpty(data.getIs_free())) {
                if (data.getIs_free().equals("1")&&data.getType().equals("1")) {
                    childViewHolder.tv_subtitle.setText(param2);
                    childViewHolder.iv_doexercise.setVisibility(View.VISIBLE);
                    childViewHolder.donut_process.setVisibility(View.VISIBLE);
                    CommonUtil.bindImgWithColor(iconUrl,Style.themeA1, childViewHolder.iv_doexercise);
                }else {
                    childViewHolder.tv_subtitle.setText("");
                    childViewHolder.iv_doexercise.setVisibility(View.GONE);
                    childViewHolder.donut_process.setVisibility(View.GONE);

                }
            }else {
                childViewHolder.tv_subtitle.setText("");
                childViewHolder.iv_doexercise.setVisibility(View.GONE);
                childViewHolder.donut_process.setVisibility(View.GONE);

            }
        }
        // A new listener is set on each bind, so it captures this row's data. It checks the free
        // type-1 condition again, so taps on other rows do nothing. The result is stored back in
        // the param field, so each later click starts from the string built by the previous click.
        childViewHolder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(data.getIs_free())&&data.getIs_free().equals("1")&&data.getType().equals("1")) {
                    param=genParam(param,data.getId());
                    Pdu.cmd.run(UserCourseVodmyListAdapter.this.context, cmdType,param);
                }
            }
        });



        return convertView;
    }

    /**
     * Passes the path options.constructParam.id and the item id to updateNode and returns its
     * result.
     */
    private String genParam(String param, String id) {
        return Pdu.dp.updateNode(param, "options.constructParam.id", id);
    }

    class ChildViewHolder {
        TextView tv_title;
        TextView tv_subtitle;
        View bottom_line;
        LinearLayout ll_container;
        ImageView iv_dot;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }
}
