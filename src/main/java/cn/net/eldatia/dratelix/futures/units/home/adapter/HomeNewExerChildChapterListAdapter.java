/*
 * Binds a two-level list of PointBean items to an expandable list: each top-level point is a group
 * row, and its child list supplies the child rows. The constructor reads the click command and two
 * icon URLs from JSON strings once, and both row builders reuse them. Each row shows done/total
 * counts and a five-star fill that Setrating derives from the completion percentage. Its exercise
 * button runs the command through Pdu, with the row's point key written into the shared param
 * string. Rows are recycled through the ViewHolder and ThirdViewHolder objects stored as view tags
 * when a row is inflated.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeNewExerChildChapterListAdapter extends BaseExpandableListAdapter {

    /**
     * Command type, read once from cmd_click.cmdType in the constructor and passed to every
     * Pdu.cmd.run call.
     */
    private final String cmdType;
    /**
     * Command parameters from cmd_click.param. Not final because each exercise click replaces it
     * with the string returned by genParam, so later clicks start from the last click's result
     * rather than the original JSON.
     */
    private String param;
    private OnChildClickLitener mOnChildClickLitener;
    List<PointBean> list;
    private Activity activity;
    private OnMylistClickLitener mOnMylistClickLitener;
    int parentPosition;
    /**
     * Exercise button image from the icon4 key after SkbApp.style.iconStr, tinted gray on every
     * group and child row.
     */
    private String doexercise_url;
    /**
     * Expand-indicator image from the icon2 key, loaded with Glide only into group rows that have
     * children.
     */
    private String icon;

    /**
     * cmd and icon are JSON strings, and nested values such as cmd_click.cmdType are read by
     * dotted path through JsonUtil; parentPosition is only stored.
     */
    public HomeNewExerChildChapterListAdapter(final Activity activity, List<PointBean> list, String cmd, String icon, int parentPosition) {
        this.activity = activity;
        this.list = list;
        this.parentPosition = parentPosition;
        JSONObject cmdObj = JsonUtil.toJSONObject(cmd);
        cmdType = JsonUtil.getJsonData(cmdObj, "cmd_click.cmdType");
        param = JsonUtil.getJsonData(cmdObj, "cmd_click.param");

        JSONObject iconObj = JsonUtil.toJSONObject(icon);
        doexercise_url = JsonUtil.getJsonData(iconObj, "icon4");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);

        this.icon = JsonUtil.getJsonData(iconObj, "icon2");
        this.icon = SkbApp.style.iconStr(this.icon);
    }

    /**
     * Returns param with the node at options.constructParam.point set to pointKey by
     * Pdu.dp.updateNode; the click handlers store the result back into the param field.
     */
    private String genParam(String param, String pointKey) {
        return Pdu.dp.updateNode(param, "options.constructParam.point", pointKey);
    }

    @Override
    public int getGroupCount() {
        // A null list reports zero groups, so the list view never asks for children or views of a
        // missing list.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having no children; list itself is non-null
        // whenever getGroupCount has reported a group to ask about.
        return list.get(groupPosition).child == null ? 0 : list.get(groupPosition).child.size();
    }

    @Override
    public PointBean getGroup(int groupPosition) {
        if (list == null)
            return null;
        return list.get(groupPosition);
    }

    @Override
    public PointBean getChild(int groupPosition, int childPosition) {
        if (list != null && list.get(groupPosition).child != null)
            return list.get(groupPosition).child.get(childPosition);
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id follows the position, not
        // the point, when the list changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Builds a top-level row from item_point_newlv0, reusing convertView and its tagged holder
     * when the list recycles a row. Every property that differs between points is set on each
     * call, because a recycled row still carries the previous point's values.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            view = View.inflate(activity, R.layout.item_point_newlv0, null);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.iv_dot = view.findViewById(R.id.iv_dot);
            holder.iv_dot2 = view.findViewById(R.id.iv_dot2);
            holder.tv_done = view.findViewById(R.id.tv_done);
            holder.iv_doexercise = view.findViewById(R.id.iv_doexercise);
            holder.fl_exercise = view.findViewById(R.id.fl_exercise);
            holder.fl_container = view.findViewById(R.id.fl_container);
            holder.underline = view.findViewById(R.id.underline);
            holder.iv_rating = view.findViewById(R.id.tvpoint_shalou);
            holder.iv_rating1 = view.findViewById(R.id.tvpoint_shalou1);
            holder.iv_rating2 = view.findViewById(R.id.tvpoint_shalou2);
            holder.iv_rating3 = view.findViewById(R.id.tvpoint_shalou3);
            holder.iv_rating4 = view.findViewById(R.id.tvpoint_shalou4);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final PointBean pointBean = list.get(groupPosition);

        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(32, false));
        holder.title.setTextColor(Style.black1);

        // Progress text is allDone/questiontotal, e.g. 3/7.
        holder.tv_done.setText(pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_done.setTextColor(Style.gray3);
        holder.tv_done.setTextSize(SkbApp.style.fontsize(22, false));
        holder.underline.setBackgroundColor(Style.gray4);

        CommonUtil.bindImgWithColor(doexercise_url, Style.gray3, holder.iv_doexercise);

        ((ClipDrawable) holder.iv_rating.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating1.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating2.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating3.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating4.getBackground()).setLevel(0);
        // The five ClipDrawable levels were just zeroed because Setrating only raises the stars
        // its branch touches; without that reset a recycled row would keep stars from an earlier
        // point. An allDone of 0 skips the division, so 0/0 never reaches Setrating.
        if (pointBean.comprehensive.allDone > 0) {
            // Rounds the completion percentage to a whole number and divides by 20, giving 0 to 5
            // stars in steps of 0.05. Example: 3 of 7 done is 42.86, plus 0.5 truncates to 43, so
            // rat is 2.15: two full stars and a third at level 1500. With questiontotal 0 the
            // float division gives Infinity, the int cast clamps it to Integer.MAX_VALUE, and all
            // five stars fill.
            float rat = (int) ((pointBean.comprehensive.allDone * 100f / pointBean.questiontotal) + 0.5f) / 20f;
            Setrating(holder.iv_rating, holder.iv_rating1, holder.iv_rating2, holder.iv_rating3, holder.iv_rating4, rat);

        } else {
            Setrating(holder.iv_rating, holder.iv_rating1, holder.iv_rating2, holder.iv_rating3, holder.iv_rating4, 0);
        }


        // The second dot view is hidden in every group row.
        holder.iv_dot2.setVisibility(View.INVISIBLE);
        // Leaf groups hide the indicator and reset its rotation, so a row recycled from a
        // collapsed group does not keep the 180-degree turn.
        if (pointBean.child == null || pointBean.child.size() == 0) {
            holder.iv_dot.setRotation(0);
            holder.iv_dot.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.GONE);
        } else {
            // Groups with children load the icon2 image and turn it 180 degrees when collapsed and
            // 0 when expanded; the underline stays hidden either way.
            Glide.with(SkbApp.getmContext()).load(icon).into(holder.iv_dot);
            holder.iv_dot.setVisibility(View.VISIBLE);
            if (isExpanded) {
                holder.iv_dot.setRotation(0);
                holder.underline.setVisibility(View.GONE);
            } else {
                holder.iv_dot.setRotation(180);
                holder.underline.setVisibility(View.GONE);

            }


        }
        // Only the last group row shows the underline, since every branch above has just hidden
        // it.
        if (groupPosition == list.size() - 1) {
            holder.underline.setVisibility(View.VISIBLE);
        }

        // A new listener is attached on each bind so it captures this row's pointBean. A click
        // writes the point key into the shared param and runs cmdType with it.
        holder.iv_doexercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param = genParam(param, pointBean.key);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });

        return view;
    }

    /**
     * Builds a child row from item_point_lv3 with the same recycling, progress text and star logic
     * as the group row. It uses a smaller title size (28 against 32) and always hides the dot and
     * the underline.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ThirdViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ThirdViewHolder();
            view = View.inflate(activity, R.layout.item_point_lv3, null);
            holder.title = view.findViewById(R.id.potitle);
            holder.ll_container = view.findViewById(R.id.pofl_container);
            holder.iv_dot = view.findViewById(R.id.poiv_dot);
            holder.iv_doexercise = view.findViewById(R.id.iv_doexercise);
            holder.tv_consolidate = view.findViewById(R.id.potv_consolidate);
            holder.fl_exercise = view.findViewById(R.id.pofl_exercise);
            holder.underline = view.findViewById(R.id.pounderline);
            holder.iv_rating = view.findViewById(R.id.tvpoint_shalou);
            holder.iv_rating1 = view.findViewById(R.id.tvpoint_shalou1);
            holder.iv_rating2 = view.findViewById(R.id.tvpoint_shalou2);
            holder.iv_rating3 = view.findViewById(R.id.tvpoint_shalou3);
            holder.iv_rating4 = view.findViewById(R.id.tvpoint_shalou4);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ThirdViewHolder) view.getTag();
        }

        // Child rows read from the group's child list; getChildrenCount keeps childPosition within
        // its size.
        final PointBean pointBean = list.get(groupPosition).child.get(childPosition);
        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(28, false));
        holder.title.setTextColor(Style.black1);

        final Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3f));
        holder.iv_dot.setImageDrawable(drawable);

        holder.tv_consolidate.setText(pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_consolidate.setTextColor(Style.gray3);
        holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(22, false));
        holder.underline.setBackgroundColor(Style.gray4);

        CommonUtil.bindImgWithColor(doexercise_url, Style.gray3, holder.iv_doexercise);

        ((ClipDrawable) holder.iv_rating.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating1.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating2.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating3.getBackground()).setLevel(0);
        ((ClipDrawable) holder.iv_rating4.getBackground()).setLevel(0);

        // Same rounding as in the group row: e.g. 10 of 10 done gives 100, so rat is 5.0 and every
        // star fills.
        if (pointBean.comprehensive.allDone > 0) {
            float rat = (int) ((pointBean.comprehensive.allDone * 100f / pointBean.questiontotal) + 0.5f) / 20f;
            Setrating(holder.iv_rating, holder.iv_rating1, holder.iv_rating2, holder.iv_rating3, holder.iv_rating4, rat);
        } else {
            Setrating(holder.iv_rating, holder.iv_rating1, holder.iv_rating2, holder.iv_rating3, holder.iv_rating4, 0);
        }

        holder.underline.setVisibility(View.GONE);

        holder.iv_dot.setVisibility(View.INVISIBLE);
        // As in the group row, the click stores this child's key in the shared param before
        // running the command.
        holder.iv_doexercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param = genParam(param, pointBean.key);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holder for the child-row views found in item_point_lv3, kept as the row's tag so a recycled
     * row skips findViewById.
     */
    class ThirdViewHolder {
        TextView title;
        LinearLayout ll_container;
        ImageView iv_dot;
        RelativeLayout fl_exercise;
        ImageView iv_doexercise;
        TextView tv_consolidate;

        View underline;
        ImageView iv_rating;
        ImageView iv_rating1;
        ImageView iv_rating2;
        ImageView iv_rating3;
        ImageView iv_rating4;

    }

    /**
     * Holder for the group-row views from item_point_newlv0, kept as the row's tag. Its five
     * iv_rating fields are the star images, whose backgrounds are cast to ClipDrawable.
     */
    static class ViewHolder {
        TextView title;
        ImageView iv_dot;
        ImageView iv_dot2;
        TextView tv_done;
        RelativeLayout fl_exercise;
        ImageView iv_doexercise;
        LinearLayout fl_container;

        View underline;

        ImageView iv_rating;
        ImageView iv_rating1;
        ImageView iv_rating2;
        ImageView iv_rating3;
        ImageView iv_rating4;
    }

    /**
     * Fills five star images from a rating of 0 to 5 by setting ClipDrawable levels, where 10000
     * shows the whole image and 0 hides it. The whole-number part picks how many stars are full
     * and the fraction scales the next star, e.g. 3.5 fills three stars and sets the fourth to
     * level 5000. Whole ratings 1 to 4 need their own equality branches because the open ranges
     * exclude their end points. Stars no branch touches keep whatever level the caller set, so
     * callers zero them first.
     */
    private void Setrating(ImageView iv_rating, ImageView iv_rating1, ImageView iv_rating2, ImageView iv_rating3, ImageView iv_rating4, double rating) {
        if (rating < 1 && rating > 0) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel((int) (rating * 10000));
        } else if (rating > 1 && rating < 2) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel((int) ((rating - 1) * 10000));
        } else if (rating > 2 && rating < 3) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel((int) ((rating - 2) * 10000));
        } else if (rating > 3 && rating < 4) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating3.getBackground()).setLevel((int) ((rating - 3) * 10000));
        } else if (rating > 4 && rating < 5) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating3.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating4.getBackground()).setLevel((int) ((rating - 4) * 10000));
        } else if (rating >= 5) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating3.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating4.getBackground()).setLevel(10000);
        } else if (rating == 4) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating3.getBackground()).setLevel(10000);
        } else if (rating == 3) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating2.getBackground()).setLevel(10000);
        } else if (rating == 2) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
            ((ClipDrawable) iv_rating1.getBackground()).setLevel(10000);
        } else if (rating == 1) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(10000);
        } else if (rating == 0) {
            ((ClipDrawable) iv_rating.getBackground()).setLevel(0);
            ((ClipDrawable) iv_rating.getBackground()).setLevel(0);
            ((ClipDrawable) iv_rating.getBackground()).setLevel(0);
            ((ClipDrawable) iv_rating.getBackground()).setLevel(0);
            ((ClipDrawable) iv_rating.getBackground()).setLevel(0);
        } else {
            // Any value not matched above, such as a negative rating, is only logged, and the
            // levels stay as the caller set them.
            LogUtil.e(" 其他状况：：：：：：：：：：：：：：： "
                    + rating);
        }
    }

    public void SetOnChildClickLitener(OnChildClickLitener onChildClickLitener) {
        this.mOnChildClickLitener = onChildClickLitener;
    }

    public interface OnChildClickLitener {
        void onChildClick(View v, int position, int pos);
    }

    public void SetOnMylistClickLitener(OnMylistClickLitener onMylistClickLitener) {
        this.mOnMylistClickLitener = onMylistClickLitener;
    }

    public interface OnMylistClickLitener {
        void onMylistClick(View v, int position, PointBean pointBean);
    }
}
