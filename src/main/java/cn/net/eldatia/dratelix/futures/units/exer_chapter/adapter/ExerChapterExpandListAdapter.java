/*
 * Drives a two-level expandable list. Each entry of konwledgeModel.point is a group row, and each
 * group has a single child view: a nested expandable list of that group's child points backed by
 * ExerChildChapterListAdapter. The constructor parses the btn_doexercise JSON once for the button
 * icon, command type and command parameter. The raw string is also handed to every nested adapter.
 * Clicks in the nested list are forwarded to the activity's ChildClick and ThirdChildClick with
 * the outer group position added. The exercise button writes the clicked key into the shared param
 * and runs the command.
 */
package cn.net.eldatia.dratelix.futures.units.exer_chapter.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_chapter.page.ExerChapterActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ExerChapterExpandListAdapter extends BaseExpandableListAdapter {
    /**
     * Used both as the inflation context and as the receiver of nested click callbacks, so it must
     * be the hosting ExerChapterActivity.
     */
    private ExerChapterActivity activity;
    private KonwledgeModel konwledgeModel;
    private String btn_doexercise;
    private String doexercise_url;

    private final String cmdType;
    private String param;

    private OnChildClickLitener mOnChildClickLitener;
    private OnMylistClickLitener mOnMylistClickLitener;

    public interface OnChildClickLitener {
        void onChildClick(View view, int groupPosition, int childPosition);
    }

    public interface OnMylistClickLitener {
        void onMylistClick(View view, int groupPosition, PointBean pointBean);
    }

    /**
     * The icon path is passed through SkbApp.style.iconStr before use. cmdType and param are read
     * from cmd_click.cmdType and cmd_click.param inside the same JSON.
     */
    public ExerChapterExpandListAdapter(ExerChapterActivity activity, KonwledgeModel model, String btn_doexercise) {
        this.activity = activity;
        this.konwledgeModel = model;
        this.btn_doexercise = btn_doexercise;
        JSONObject json = JsonUtil.toJSONObject(btn_doexercise);
        doexercise_url = JsonUtil.getJsonData(json, "icon");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);

        cmdType = JsonUtil.getJsonData(json, "cmd_click.cmdType");
        param = JsonUtil.getJsonData(json, "cmd_click.param");
    }

    /**
     * Replaces options.constructParam.point in the parameter JSON with the given point key.
     */
    private String genParam(String param,String key){
        return  Pdu.dp.updateNode(param,"options.constructParam.point",key);
    }

    @Override
    public int getGroupCount() {
        // A null point list yields no groups, so the view methods below are not called for it.
        return konwledgeModel.point == null ? 0 : konwledgeModel.point.size();
    }

    @Override
    public PointBean getGroup(int groupPosition) {
        if (konwledgeModel.point == null) {
            return null;
        } else
            return konwledgeModel.point.get(groupPosition);
    }

    @Override
    public PointBean getChild(int groupPosition, int childPosition) {
        // Returns null when the outer list or that group's child list is null. An out-of-range
        // index still throws from List.get.
        if (konwledgeModel.point == null || konwledgeModel.point.get(groupPosition).child == null) {
            return null;
        } else
            return konwledgeModel.point.get(groupPosition).child.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group reports one child, so this is always 0 there. Ids need only be unique within
        // a group, which is enough for hasStableIds to return true.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_point_lv0, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.iv_dot = (ImageView) convertView.findViewById(R.id.iv_dot);
            holder.iv_dot2 = (ImageView) convertView.findViewById(R.id.iv_dot2);
            holder.ll_dot = (LinearLayout) convertView.findViewById(R.id.ll_dot);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.tv_done = (TextView) convertView.findViewById(R.id.tv_done);
            holder.tv_consolidate = (TextView) convertView.findViewById(R.id.tv_consolidate);
            holder.iv_doexercise = (ImageView) convertView.findViewById(R.id.iv_doexercise);
            holder.donut_process = (DonutProgress) convertView.findViewById(R.id.donut_process);
            holder.fl_exercise = (FrameLayout) convertView.findViewById(R.id.fl_exercise);
            holder.underline = convertView.findViewById(R.id.underline);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reads point directly, relying on getGroupCount having returned a nonzero count.
        final PointBean pointBean = konwledgeModel.point.get(groupPosition);
        holder.title.setText(pointBean.name);
        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);

        holder.tv_done.setText("已练：" + pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        holder.tv_done.setTextColor(Style.gray2);
        holder.tv_done.setTextSize(SkbApp.style.fontsize(24, false));
        holder.tv_consolidate.setText("巩固：" + pointBean.comprehensive.allConsolidate + "/" + pointBean.comprehensive.allWrong);
        holder.tv_consolidate.setTextColor(Style.gray2);
        holder.tv_consolidate.setTextSize(SkbApp.style.fontsize(24, false));
        // The percentage is rounded half up, e.g. 7 of 9 gives 77.78 + 0.5, cast to 78. A zero
        // questiontotal gives NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
        holder.donut_process.setProgress((int) ((pointBean.comprehensive.allDone) * 100d / pointBean.questiontotal + .5));
        holder.donut_process.setFinishedStrokeColor(Style.themeA1);
        holder.underline.setBackgroundColor(Style.gray4);
        CommonUtil.bindImgWithColor(doexercise_url, Style.themeA1, holder.iv_doexercise);
        //是否有子节点
        if (pointBean.child != null && pointBean.child.size() != 0) {//有子节点
            holder.iv_dot2.setVisibility(View.INVISIBLE);
            holder.ll_dot.setVisibility(View.VISIBLE);
            if (isExpanded) {
                Drawable subIcon = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null);
                subIcon = DrawableUtil.tintDrawable(subIcon, Style.themeA1);
                holder.iv_dot.setImageDrawable(subIcon);
                holder.bottom_line.setVisibility(View.VISIBLE);
                holder.underline.setVisibility(View.GONE);
            } else {
                Drawable addIcon = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null);
                addIcon = DrawableUtil.tintDrawable(addIcon, Style.themeA1);
                holder.iv_dot.setImageDrawable(addIcon);
                holder.bottom_line.setVisibility(View.INVISIBLE);
                holder.underline.setVisibility(View.VISIBLE);
            }
        } else {//没有
            holder.iv_dot2.setVisibility(View.VISIBLE);
            holder.ll_dot.setVisibility(View.INVISIBLE);
            holder.bottom_line.setVisibility(View.INVISIBLE);
            Drawable dotIcon = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3));
            holder.iv_dot2.setImageDrawable(dotIcon);
            holder.underline.setVisibility(View.VISIBLE);
        }
        // Each bind replaces the listener so the click captures this group's pointBean. The
        // updated string is kept in param, so later clicks start from it.
        holder.fl_exercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param=genParam(param,pointBean.key);
                Pdu.cmd.run(activity, cmdType,param );
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports exactly one child, the nested list, including groups whose child
        // list is null or empty.
        return 1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as the nested list. Divider and group indicator are
        // only set when it is created, while the adapter and listeners are replaced on every bind.
        NestedExpandaleListView childExpandableListView = (NestedExpandaleListView) convertView;
        if (convertView == null) {
            childExpandableListView = new NestedExpandaleListView(activity);
            childExpandableListView.setDivider(null);
            childExpandableListView.setGroupIndicator(null);
        }
        List<PointBean> childl = konwledgeModel.point.get(groupPosition).child;
        // The empty string and groupPosition are passed straight to ExerChildChapterListAdapter
        // along with the raw button JSON.
        childExpandableListView.setAdapter(new ExerChildChapterListAdapter(activity, childl, btn_doexercise, "",groupPosition));
        childExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int childposition, long id) {

                // Returning false leaves the click unconsumed, so the nested list still performs
                // its own expand or collapse after the activity is told.
                activity.ChildClick(groupPosition, childposition);

                return false;
            }
        });
        childExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int grandpposition, int grandcposition, long id) {

                // The outer groupPosition is added so the activity receives the full three-level
                // path of the clicked item.
                activity.ThirdChildClick(groupPosition, grandpposition, grandcposition);
                return false;
            }
        });
        // Nested groups whose point has isthird set are expanded on every bind. The null check on
        // childl keeps the loop from running when the group has no children.
        for (int i = 0; childl != null && i < childl.size(); i++) {
            if (childl.get(i).isthird) {
                childExpandableListView.expandGroup(i);
            }
        }
        return childExpandableListView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setNewData(KonwledgeModel data) {
        // Only the model reference is replaced here.
        this.konwledgeModel = data;
    }

    /**
     * 事件回调
     */
    public void SetOnChildClickLitener(OnChildClickLitener mOnChildClickLitener) {
        this.mOnChildClickLitener = mOnChildClickLitener;
    }

    /**
     * 事件回调
     */
    public void SetOnMylistClickLitener(OnMylistClickLitener mOnMylistClickLitener) {
        this.mOnMylistClickLitener = mOnMylistClickLitener;
    }


    /**
     * Caches the group row's views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView title;
        ImageView iv_dot;

        ImageView iv_dot2;
        LinearLayout ll_dot;
        View bottom_line;
        TextView tv_done;
        TextView tv_consolidate;
        ImageView iv_doexercise;
        DonutProgress donut_process;
        FrameLayout fl_exercise;
        View underline;
    }
}
