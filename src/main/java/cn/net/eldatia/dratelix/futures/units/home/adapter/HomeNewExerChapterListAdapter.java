/*
 * Adapts a KonwledgeModel's first-level points to an ExpandableListView. Each point becomes a
 * group row showing its name, a done/total count, five clip-drawable rating icons and an exercise
 * button. Each point with children gets a single child row, which is a nested expandable list
 * driven by HomeNewExerChildChapterListAdapter. Commands and icons come from two JSON strings
 * parsed once in the constructor. Clicking a nested group flips that point's isthird flag and adds
 * it to or removes it from NewExerListChapter.pobean. Rebuilding the child row re-expands every
 * flagged point, so expansion survives view recycling.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.app.Activity;
import android.graphics.drawable.ClipDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.blocks.NewExerListChapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 知识点一级列表的ExpandableListView
 */
public class HomeNewExerChapterListAdapter extends BaseExpandableListAdapter {
    /**
     * Read from cmd_click.cmdType of the button JSON and handed to Pdu.cmd.run together with param
     * on every exercise-button click.
     */
    private final String cmdType;
    /**
     * Source of every group and child row; a null point list gives zero groups.
     */
    private KonwledgeModel konwledgeModel;
    private Activity activity;

    /**
     * The raw JSON strings are kept so each nested adapter built in getChildView can parse them
     * itself.
     */
    private String btn_doexercise;
    private String icon_list;//图标配置 jsonString
    /**
     * Starts as cmd_click.param. Each exercise click replaces it with the result of genParam, so
     * the next click starts from the value last written.
     */
    private String param;
    /**
     * Exercise-button icon, taken from key icon4 of the icon JSON, passed through
     * SkbApp.style.iconStr and tinted gray in each group row.
     */
    private  String doexercise_url;
    /**
     * Expand-indicator icon from key icon1; it is loaded with Glide only into rows whose point has
     * children.
     */
    private String icon1;



    /**
     * Both JSON strings are parsed here, once, so getGroupView does no JSON work per row.
     */
    public HomeNewExerChapterListAdapter(Activity activity,KonwledgeModel konwledgeModel, String btn_doexercise
            , String icon_list) {
        this.activity = activity;
        this.konwledgeModel = konwledgeModel;
        this.btn_doexercise = btn_doexercise;
        this.icon_list = icon_list;
        JSONObject jsonObject = JsonUtil.toJSONObject(btn_doexercise);
        cmdType = JsonUtil.getJsonData(jsonObject,"cmd_click.cmdType");
        param = JsonUtil.getJsonData(jsonObject,"cmd_click.param");
        JSONObject object = JsonUtil.toJSONObject(icon_list);
         doexercise_url = JsonUtil.getJsonData(object,"icon4");
        doexercise_url = SkbApp.style.iconStr(doexercise_url);
        icon1= JsonUtil.getJsonData(object,"icon1");
        icon1 = SkbApp.style.iconStr(icon1);

    }

    /**
     * Asks Pdu.dp.updateNode to put the point key at the path options.constructParam.point inside
     * the JSON parameter string, and returns the resulting string.
     */
    private String genParam(String param, String key) {
        return Pdu.dp.updateNode(param, "options.constructParam.point", key);
    }

    @Override
    public int getGroupCount() {
        return konwledgeModel.point == null ? 0 : konwledgeModel.point.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each first-level point with a child list has exactly one child row. That row is a nested
        // expandable list holding all of its second-level points.
        return konwledgeModel.point.get(groupPosition).child == null ? 0 : 1;
    }

    @Override
    public PointBean getGroup(int groupPosition) {
        // Guards against a model loaded without points; getGroupCount already reports zero groups
        // in that case.
        if (konwledgeModel.point == null) {
            return null;
        }
        return konwledgeModel.point.get(groupPosition);
    }

    @Override
    public PointBean getChild(int groupPosition, int childPosition) {
        // Returns a second-level point, although the child row shows all of them in one nested
        // list; childPosition 0 is the first of them.
        if (konwledgeModel.point == null || konwledgeModel.point.get(groupPosition).child == null) {
            return null;
        }
        return konwledgeModel.point.get(groupPosition).child.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions: group 3 has id 3, and each group's single child row has id 0.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Views are inflated and looked up only for a new row. A recycled row takes its holder
        // from the tag, and every field is rewritten below.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_point_newlv0, null);
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(R.id.title);


            viewHolder.iv_dot = (ImageView) convertView.findViewById(R.id.iv_dot);
            viewHolder.iv_dot2 = (ImageView) convertView.findViewById(R.id.iv_dot2);
            viewHolder.tv_done = (TextView) convertView.findViewById(R.id.tv_done);
            viewHolder.iv_doexercise = (ImageView) convertView.findViewById(R.id.iv_doexercise);
            viewHolder.fl_exercise = (RelativeLayout) convertView.findViewById(R.id.fl_exercise);

            viewHolder.underline = convertView.findViewById(R.id.underline);

            viewHolder.iv_rating = (ImageView) convertView.findViewById(R.id.tvpoint_shalou);
            viewHolder.iv_rating1 = (ImageView) convertView.findViewById(R.id.tvpoint_shalou1);
            viewHolder.iv_rating2 = (ImageView) convertView.findViewById(R.id.tvpoint_shalou2);
            viewHolder.iv_rating3 = (ImageView) convertView.findViewById(R.id.tvpoint_shalou3);
            viewHolder.iv_rating4 = (ImageView) convertView.findViewById(R.id.tvpoint_shalou4);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final PointBean pointBean = konwledgeModel.point.get(groupPosition);

        viewHolder.title.setText(pointBean.name);
        viewHolder.title.setTextSize(SkbApp.style.fontsize(34, false));
        viewHolder.title.setTextColor(Style.black1);
        // Shows progress as done over total; for example, 7 done of 20 shows 7/20.
        viewHolder.tv_done.setText(pointBean.comprehensive.allDone + "/" + pointBean.questiontotal);
        viewHolder.tv_done.setTextColor(Style.gray3);
        viewHolder.tv_done.setTextSize(SkbApp.style.fontsize(22, false));
        viewHolder.underline.setBackgroundColor(Style.gray4);

        // Tints the exercise icon with the same gray used for the done count.
        CommonUtil.bindImgWithColor(doexercise_url,Style.gray3,viewHolder.iv_doexercise);


        ((ClipDrawable)viewHolder.iv_rating.getBackground()).setLevel(0);
        ((ClipDrawable)viewHolder.iv_rating1.getBackground()).setLevel(0);
        ((ClipDrawable)viewHolder.iv_rating2.getBackground()).setLevel(0);
        ((ClipDrawable)viewHolder.iv_rating3.getBackground()).setLevel(0);
        ((ClipDrawable)viewHolder.iv_rating4.getBackground()).setLevel(0);

        // The five clip levels were just set to zero so that a recycled row keeps no fill from its
        // previous point, since Setrating only raises levels. The percent done is rounded, then
        // divided by 20 to give 0 to 5 stars. For example, 7 of 20 gives 35.0 + 0.5, truncated to
        // 35, then 1.75, so the first icon is full and the second is at level 7500. A zero
        // questiontotal with some questions done makes the float division infinite, the cast gives
        // Integer.MAX_VALUE, and all five icons fill.
        double rating = 0;
        if (pointBean.comprehensive.allDone>0){
            rating = (int) (pointBean.comprehensive.allDone*100.0f/pointBean.questiontotal + 0.5f) / 20.0f;
            Setrating(viewHolder.iv_rating,viewHolder.iv_rating1,viewHolder.iv_rating2,viewHolder.iv_rating3,viewHolder.iv_rating4,rating);
        }else{
            Setrating(viewHolder.iv_rating,viewHolder.iv_rating1,viewHolder.iv_rating2,viewHolder.iv_rating3,viewHolder.iv_rating4,0);
        }

        // 如果没有二三级知识点
        viewHolder.iv_dot.setVisibility(View.INVISIBLE);
        // Points without children show no indicator and always keep their underline.
        if (pointBean.child == null || pointBean.child.size() == 0) {
            viewHolder.iv_dot.setRotation(0);
            viewHolder.iv_dot.setVisibility(View.INVISIBLE);
            viewHolder.underline.setVisibility(View.VISIBLE);
        } else {
            // The indicator is turned 180 degrees while collapsed and back to 0 when expanded. The
            // underline is hidden when expanded so the row runs straight into its nested list.
            Glide.with(SkbApp.getmContext()).load(icon1).into(viewHolder.iv_dot);
            viewHolder.iv_dot.setVisibility(View.VISIBLE);
            if (isExpanded) {
                viewHolder.iv_dot.setRotation(0);
                viewHolder.underline.setVisibility(View.GONE);
            } else {
                viewHolder.iv_dot.setRotation(180);
                viewHolder.underline.setVisibility(View.VISIBLE);
            }
        }


        // A new listener is set on every bind so that it captures this row's pointBean, not the
        // point the recycled view showed before. The parameter carrying this point's key is stored
        // back into the shared param field before the command runs.
        viewHolder.iv_doexercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                param = genParam(param, pointBean.key);
                Pdu.cmd.run(activity, cmdType, param);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // When convertView is given, it is a nested list this method returned earlier, so the cast
        // reuses it. Only a freshly created list needs its divider and built-in group arrow
        // removed.
        NestedExpandaleListView expandleListView = (NestedExpandaleListView) convertView;
        if (convertView == null) {
            expandleListView = (new NestedExpandaleListView(activity));
            expandleListView.setDivider(null);
            expandleListView.setGroupIndicator(null);
        }

        final List<PointBean> children = konwledgeModel.point.get(groupPosition).child;
        // A new child adapter is built on each call, so the nested list always shows the children
        // of the group now in this slot.
        HomeNewExerChildChapterListAdapter mAdapter = new HomeNewExerChildChapterListAdapter(activity, children, btn_doexercise, icon_list, groupPosition);
        expandleListView.setAdapter(mAdapter);
        // Only second-level points that have children of their own toggle isthird, and the shared
        // pobean collection is updated to match each toggle.
        expandleListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView listview, View itemview, int ipsition, long arg3) {
                PointBean pointBean = children.get(ipsition);
                if (pointBean != null && pointBean.child != null && pointBean.child.size() > 0) {
                    if (pointBean.isthird) {
                        pointBean.isthird = false;
                        NewExerListChapter.pobean.remove(pointBean);
                    } else {
                        pointBean.isthird = true;

                        NewExerListChapter.pobean.add(pointBean);
                    }
                }
                return false;
                // return false时代表父Item的点击事件没有被拦截
            }
        });

        // Reapplies expansion from the isthird flags, because the nested list starts with every
        // group collapsed after a new adapter is set.
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).isthird) {
                expandleListView.expandGroup(i);
            }
        }

        return expandleListView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {//第二级能否被选择
        // Returning true lets the list deliver clicks on the child row.
        return true;
    }

    /**
     * Caches a group row's child views in the row tag, so each one is looked up once per inflated
     * row.
     */
    static class ViewHolder {
        TextView title;
        ImageView iv_dot;
        ImageView iv_dot2;
        RelativeLayout fl_exercise;
        ImageView iv_doexercise;
        TextView tv_done;
        View underline;//类似于分割线
        ImageView iv_rating;

        ImageView iv_rating1;

        ImageView iv_rating2;

        ImageView iv_rating3;

        ImageView iv_rating4;
    }

    static class ChildViewHolder {
        NestedExpandaleListView childpand;
    }

    /**
     * Fills five ClipDrawable backgrounds left to right for a rating from 0 to 5, where level
     * 10000 is full and 0 is empty. Whole icons below the rating go to 10000, and the icon holding
     * the fraction gets the fraction times 10000; for example, 2.25 gives two full icons and the
     * third at 2500. The open ranges exclude whole numbers, so an exact 1 to 4 falls to the
     * equality branches below, which fill that many icons. Any value of 5 or more fills all five.
     */
    private void Setrating(ImageView tvpoint_shalou, ImageView tvpoint_shalou1, ImageView tvpoint_shalou2, ImageView tvpoint_shalou3, ImageView tvpoint_shalou4, double rating) {
        {
            if (rating < 1 && rating > 0) {// 1
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel((int)(rating*10000));
            } else if (rating > 1 && rating < 2) {//2
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel((int)((rating-1)*10000));
            } else if (rating > 2 && rating < 3) {//3
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel((int)((rating-2)*10000));
            } else if (rating > 3 && rating < 4) {//4
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou3.getBackground()).setLevel((int)((rating-3)*10000));
            } else if (rating > 4 && rating < 5) {//5
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou3.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou4.getBackground()).setLevel((int)((rating-4)*10000));
            } else if (rating >= 5) {//6
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou3.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou4.getBackground()).setLevel(10000);
            } else if (rating == 4) {
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou3.getBackground()).setLevel(10000);
            } else if (rating == 3) {
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou2.getBackground()).setLevel(10000);
            } else if (rating == 2) {
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
                ((ClipDrawable)tvpoint_shalou1.getBackground()).setLevel(10000);
            } else if (rating == 1) {
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(10000);
            } else if (rating == 0) {
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(0);
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(0);
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(0);
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(0);
                ((ClipDrawable)tvpoint_shalou.getBackground()).setLevel(0);
            } else {
                // Reached only by a rating below zero; it is logged and no level changes.
                LogUtil.e(" 其他状况：：：：：：：：：：：：：：： "+rating);
            }
        }
    }

    /**
     * Only swaps the model. Rows change once the list asks for views again, for example after
     * notifyDataSetChanged.
     */
    public void setNewData(KonwledgeModel konwledgeModel) {
        this.konwledgeModel = konwledgeModel;
    }
}
