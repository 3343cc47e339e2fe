/*
 * Feeds a two-level expandable list of PointBean items. Each entry of the list is a group row, and
 * that entry's child list gives its child rows. The constructor reads an icon and a click command
 * from a style JSON string. Both row builders fill the same widgets: name, practised count,
 * consolidated count and a percentage donut. Both also make the exercise button run the command,
 * with the row's key written into the command's parameter. getGroupView records on the last group
 * whether it ends the list, and getChildView reads that flag, so a group must be bound before its
 * children are drawn correctly.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ExerChildChapterListAdapter extends BaseExpandableListAdapter {

    /**
     * Read each time a group row is bound, so rows bound before the setter is called get no
     * container click handler until they are bound again.
     */
    private OnChildClickLitener mOnChildClickLitener;
    private OnMylistClickLitener mOnMylistClickLitener;
    List<PointBean> list;
    private Activity activity;

    /**
     * The position given to the constructor; it is passed to onChildClick as the second argument,
     * ahead of the group index.
     */
    int PPosition;
    private String doexercise_url;
    private final String cmdType;
    /**
     * Starts as the style's cmd_click.param. Each exercise click stores its rewritten string back
     * here, so the next click starts from the previous click's result, not from the style value.
     */
    private String param;

    public ExerChildChapterListAdapter(Activity activity, List<PointBean> list, String styleValue, String param, int position) {
        this.activity = activity;
        this.list = list;
        this.PPosition = position;
        // The style string is parsed once, and dotted paths such as "cmd_click.cmdType" read
        // nested keys from it.
        JSONObject style = JsonUtil.toJSONObject(styleValue);
        this.doexercise_url = JsonUtil.getJsonData(style, "icon");
        // The raw icon value is passed through the app style's iconStr before every row binds it
        // with bindImgWithColor.
        this.doexercise_url = SkbApp.style.iconStr(doexercise_url);

        this.cmdType = JsonUtil.getJsonData(style, "cmd_click.cmdType");
        this.param = JsonUtil.getJsonData(style, "cmd_click.param");

    }

    @Override
    public int getGroupCount() {
        // A null list counts as empty, so no group methods are asked for any position.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children, so such a group has nothing to expand.
        return list.get(groupPosition).child == null ? 0 : list.get(groupPosition).child.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so child ids repeat across groups; this matches hasStableIds
        // returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public PointBean getGroup(int groupPosition) {
        if (list == null) {
            return null;
        }
        return list.get(groupPosition);
    }

    @Override
    public PointBean getChild(int groupPosition, int childPosition) {
        // Returns null when either the group list or that group's children are missing.
        if (list == null || list.get(groupPosition).child == null) {
            return null;
        }
        return list.get(groupPosition).child.get(childPosition);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        View viewItem;
        // View-holder pattern: the layout is inflated and its views looked up only once per new
        // view, and the holder rides in the tag for recycled views.
        if (convertView == null) {
            holder = new ChildViewHolder();
            viewItem = View.inflate(activity, R.layout.item_point_lv1, null);
            holder.title = (TextView) viewItem.findViewById(R.id.title);
            holder.bottom_line = viewItem.findViewById(R.id.bottom_line);
            holder.ll_container = (LinearLayout) viewItem.findViewById(R.id.fl_container);
            holder.iv_dot = (ImageView) viewItem.findViewById(R.id.iv_dot);
            holder.tv_done = (TextView) viewItem.findViewById(R.id.tv_done);
            holder.tv_consolidate = (TextView) viewItem.findViewById(R.id.tv_consolidate);
            holder.iv_doexercise = (ImageView) viewItem.findViewById(R.id.iv_doexercise);
            holder.donut_process = (DonutProgress) viewItem.findViewById(R.id.donut_process);
            holder.fl_exercise = (FrameLayout) viewItem.findViewById(R.id.fl_exercise);
            holder.underline = viewItem.findViewById(R.id.underline);
            viewItem.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
            viewItem = convertView;
        }

        // Every widget is reset on each bind because a recycled view still carries the previous
        // row's text, visibility and icons.
        final PointBean pointBean = list.get(groupPosition);
        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);

        holder.ll_container.setBackgroundColor(Style.gray6);

        // The default dot is a round theme-coloured drawable; groups with children replace it
        // below with a plus or minus icon.
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        holder.iv_dot.setImageDrawable(drawable);
        holder.tv_done.setText("已练：" + pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_done.setTextColor(Style.gray2);
        holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
        holder.tv_consolidate.setText("巩固：" + pointBean.comprehensive.allConsolidate + "/" + pointBean.comprehensive.allWrong);
        holder.tv_consolidate.setTextColor(Style.gray2);
        holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
        holder.underline.setBackgroundColor(Style.gray4);
        // Rounds half up, e.g. allDone 7 of questiontotal 9 gives 700/9 = 77.78, plus 0.5 is
        // 78.28, cast to 78. The division is in double, so a zero total does not throw: 0/0 is
        // NaN, which casts to 0, and a positive count over zero is Infinity, which casts to
        // Integer.MAX_VALUE.
        holder.donut_process.setProgress((int) (pointBean.comprehensive.allDone * 100.0 / pointBean.questiontotal + 0.5));
        holder.donut_process.setFinishedStrokeColor(Style.themeA1);

        // Marks the bean itself with isEnd, and getChildView later reads that flag; only the last
        // group hides its separators.
        if (groupPosition == list.size() - 1) {
            pointBean.isEnd = true;
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.INVISIBLE);
        } else {
            pointBean.isEnd = false;
            holder.bottom_line.setVisibility(View.VISIBLE);
            holder.underline.setVisibility(View.VISIBLE);
        }

        // For groups with children, the dot shows plus when collapsed and minus when expanded. On
        // the last group, the bottom line shows only while expanded, so it links to the child rows
        // beneath and vanishes when collapsed.
        if (pointBean.child != null && pointBean.child.size() > 0) {
            if (!pointBean.isEnd) {
                holder.bottom_line.setVisibility(View.VISIBLE);
                holder.underline.setVisibility(View.VISIBLE);
            }
            Drawable drawableAdd = DrawableUtil.SizeDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
            holder.iv_dot.setImageDrawable(drawableAdd);
            if (isExpanded) {
                if (pointBean.isEnd) {
                    holder.bottom_line.setVisibility(View.VISIBLE);
                }
                Drawable drawableSub = DrawableUtil.SizeDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawableSub);
            } else {
                if (pointBean.isEnd) {
                    holder.bottom_line.setVisibility(View.INVISIBLE);
                }
                Drawable drawableAdd1 = DrawableUtil.SizeDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawableAdd1);
            }
        }

        CommonUtil.bindImgWithColor(doexercise_url, Style.themeA1, holder.iv_doexercise);
        // The listener is replaced on every bind so a recycled view runs the command for the row
        // it now shows, through the captured pointBean.
        holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //jump
                param = genParam(param, pointBean.key);
                // Runs the style's command with the parameter after this row's key was written
                // into it.
                Pdu.cmd.run(activity, cmdType, param);
            }
        });

        // The container click reports the constructor position and this group's index.
        if (mOnChildClickLitener != null) {
            holder.ll_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnChildClickLitener.onChildClick(v, PPosition, groupPosition);
                }
            });
        }
        return viewItem;
    }

    /**
     * Returns a copy of the parameter string with the given key set at the path
     * options.constructParam.point, using Pdu's data updater.
     */
    private String genParam(String param, String point) {
        return Pdu.dp.updateNode(param, "options.constructParam.point", point);
    }

    /**
     * Binds a child row from the lv4 layout, whose ids carry a "po" prefix, with the same text,
     * donut and exercise command as a group row. It adds no expand icon swap and no container
     * click handler.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ThirdViewHolder holder;
        View viewItem;
        if (convertView == null) {
            holder = new ThirdViewHolder();
            viewItem = View.inflate(activity, R.layout.item_point_lv4, null);
            holder.title = (TextView) viewItem.findViewById(R.id.potitle);
            holder.bottom_line = viewItem.findViewById(R.id.pobottom_line);
            holder.ll_container = (LinearLayout) viewItem.findViewById(R.id.pofl_container);
            holder.iv_dot = (ImageView) viewItem.findViewById(R.id.poiv_dot);
            holder.tv_done = (TextView) viewItem.findViewById(R.id.potv_done);
            holder.tv_consolidate = (TextView) viewItem.findViewById(R.id.potv_consolidate);
            holder.iv_doexercise = (ImageView) viewItem.findViewById(R.id.poiv_doexercise);
            holder.donut_process = (DonutProgress) viewItem.findViewById(R.id.podonut_process);
            holder.fl_exercise = (FrameLayout) viewItem.findViewById(R.id.pofl_exercise);
            holder.underline = viewItem.findViewById(R.id.pounderline);
            viewItem.setTag(holder);
        } else {
            holder = (ThirdViewHolder) convertView.getTag();
            viewItem = convertView;
        }
        // The child list is not null-checked here; getChildrenCount reports zero for a null list,
        // so no child position is requested then.
        final PointBean pointBean = list.get(groupPosition).child.get(childPosition);
        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);

        holder.ll_container.setBackgroundColor(Style.gray6);

        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
        holder.iv_dot.setImageDrawable(drawable);
        holder.tv_done.setText("已练：" + pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_done.setTextColor(Style.gray2);
        holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
        holder.tv_consolidate.setText("巩固：" + pointBean.comprehensive.allConsolidate + "/" + pointBean.comprehensive.allWrong);
        holder.tv_consolidate.setTextColor(Style.gray2);
        holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
        holder.underline.setBackgroundColor(Style.gray4);
        holder.donut_process.setProgress((int) (pointBean.comprehensive.allDone * 100.0 / pointBean.questiontotal + 0.5));
        holder.donut_process.setFinishedStrokeColor(Style.themeA1);
        CommonUtil.bindImgWithColor(doexercise_url, Style.themeA1, holder.iv_doexercise);

        // Separators are hidden only under the last child of the last group, using the isEnd flag
        // that getGroupView set on the parent bean.
        if (list.get(groupPosition).isEnd && isLastChild) {
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.INVISIBLE);
        } else {
            holder.bottom_line.setVisibility(View.VISIBLE);
            holder.underline.setVisibility(View.VISIBLE);
        }

        // Same command as a group row, but with the child's own key written into the parameter.
        holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转
                param = genParam(param, pointBean.key);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
        return viewItem;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take selection and click events from the list.
        return true;
    }

    /**
     * Cached widgets of a group row (item_point_lv1), stored in the row view's tag.
     */
    class ChildViewHolder {
        TextView title;
        View bottom_line;
        LinearLayout ll_container;
        ImageView iv_dot;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }

    /**
     * Cached widgets of a child row (item_point_lv4), stored in the row view's tag.
     */
    class ThirdViewHolder {
        TextView title;
        View bottom_line;
        LinearLayout ll_container;
        ImageView iv_dot;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }

    /**
     * Called when a group row's container is tapped; the arguments are the tapped view, the
     * adapter's constructor position and the group index, in that order.
     */
    public interface OnChildClickLitener {
        public void onChildClick(View view, int position, int pposition);
    }

    /**
     * Should be set before the list binds its rows, since the listener is only wired up during
     * getGroupView.
     */
    public void SetOnChildClickLitener(OnChildClickLitener mOnItemClickLitener) {
        this.mOnChildClickLitener = mOnItemClickLitener;
    }

    public interface OnMylistClickLitener {
        public void onMylistClick(View view, int position, PointBean list);
    }

    public void SetOnMylistClickLitener(OnMylistClickLitener mOnMylistClickLitener) {
        this.mOnMylistClickLitener = mOnMylistClickLitener;
    }
}
