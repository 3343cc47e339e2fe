/*
 * Feeds a two-level expandable list of MajorZyBean entries, where each child may hold a third
 * level. That third level is shown not as rows but as tags in a LabelsView under the child row.
 * Group rows expand through the list view itself. A child row toggles its own tag area on tap and
 * records the choice in the bean's isshow flag, so a recycled row restores the right state when
 * bound again. The arrow image comes from an icon path read from the page JSON passed in, and
 * expanded state is shown by turning that one image 180 degrees.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class JsMajorExpandListAdapter extends BaseExpandableListAdapter {
    private String cmdType;
    private String param;
    /**
     * Shared with the caller, not copied; the adapter reads it and writes isshow flags into its
     * beans.
     */
    List<MajorZyBean> mlist;
    private String pb_unitData;
    private String iconup;
    private String icondown;
    private Activity activity;

    public JsMajorExpandListAdapter(Activity activity, List<MajorZyBean> list, String pb_unitData){
        this.activity = activity;
        this.mlist = list;
        this.pb_unitData = pb_unitData;
        // Icon paths come from data.pages.main.query_result in the unit JSON and pass through the
        // app style's iconStr; if parsing yields null, both paths stay null.
        JSONObject object = JsonUtil.toJSONObject(pb_unitData);
        if (object != null){
            iconup = JsonUtil.getJsonData(object, "data.pages.main." + "query_result.icon_up");
            iconup = SkbApp.jsstyle.iconStr(iconup);
            icondown = JsonUtil.getJsonData(object, "data.pages.main." + "query_result.icon_down");
            icondown = SkbApp.jsstyle.iconStr(icondown);
        }
    }
    @Override
    public int getGroupCount() {
        return mlist == null?0:mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null reports zero children, so the list view asks for no child
        // rows under it.
        return mlist.get(groupPosition).list == null?0:mlist.get(groupPosition).list.size();
    }

    @Override
    public MajorZyBean getGroup(int groupPosition) {
        if (mlist == null){
            return null;
        }
        return mlist.get(groupPosition);
    }

    @Override
    public MajorZyBean getChild(int groupPosition, int childPosition) {
        if (mlist == null || mlist.get(groupPosition).list == null){
            return null;
        }
        return mlist.get(groupPosition).list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, not tied to the bean, which matches hasStableIds returning
        // false.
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

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        ViewHolder holder;
        // Rows are inflated once and their views are cached in a ViewHolder tag. A recycled row
        // reuses that holder, so every value bound below must be set again on each call.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_jscertificate,null);
            holder = new ViewHolder();
            holder.ll = (LinearLayout)convertView.findViewById(R.id.itemjscertifi_ll);
            holder.icon = (ImageView)convertView.findViewById(R.id.itemjscertifi_icon);
            holder.status = (ImageView)convertView.findViewById(R.id.itemjscertifi_statusicon);
            holder.label = (TextView)convertView.findViewById(R.id.itemjscertifi_label);
            holder.line = convertView.findViewById(R.id.itemjscertifi_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        final MajorZyBean groupitem  = mlist.get(groupPosition);
        // Styling is reapplied on each bind: font size 30 from the app style, dark gray bold text
        // and 20 dp side padding.
        holder.label.setTextSize(SkbApp.style.fontsize(30, false));
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label.getPaint().setFakeBoldText(true);
        holder.ll.setPadding(DensityUtil.dp2px(activity,20),0,DensityUtil.dp2px(activity,20),0);
        holder.icon.setVisibility(View.GONE);
        holder.status.setVisibility(View.VISIBLE);

        holder.line.setBackgroundColor(Style.gray13);

        holder.label.setText(groupitem.name);

        // Only the down icon is loaded; the up state is drawn by turning that image.
        Glide.with(activity).load(icondown).into(holder.status);

        // A group with no children hides the arrow. Otherwise 180 degrees marks expanded and 0
        // marks collapsed, set on every bind because the view may come from a row in the other
        // state.
        if (groupitem.list == null || groupitem.list.size() == 0){
            holder.status.setVisibility(View.GONE);
            holder.status.setRotation(180);
        }else {
            holder.status.setVisibility(View.VISIBLE);
            if (isExpanded) {
                holder.status.setRotation(180);
            } else {
                holder.status.setRotation(0);
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            // Fixed child styling is set only when a row is first inflated, because it is the same
            // for every child and is kept through recycling.
            convertView =View.inflate(activity, R.layout.item_jscertificatechild,null);
            holder = new ChildViewHolder();
            holder.pll = (LinearLayout)convertView.findViewById(R.id.item_jschildlinear);
            holder.ll = (LinearLayout)convertView.findViewById(R.id.itemjscertifi_ll);
            holder.icon = (ImageView)convertView.findViewById(R.id.itemjscertifi_icon);
            holder.label = (TextView)convertView.findViewById(R.id.itemjscertifi_label);
            holder.status = (ImageView)convertView.findViewById(R.id.itemjscertifi_statusicon);
            holder.line = convertView.findViewById(R.id.itemjscertifi_line);
            holder.line2 = convertView.findViewById(R.id.itemjscertifi_line3);
            holder.labelsview = (LabelsView)convertView.findViewById(R.id.itemjscvthird_labels);
            holder.line3 = convertView.findViewById(R.id.itemjscvthird_line);
            holder.labelsll = (LinearLayout)convertView.findViewById(R.id.itemjscvthird_ll);

            holder.label.setTextSize(SkbApp.style.fontsize(28, false));
            holder.label.setTextColor(Color.parseColor("#2F2F2F"));
            holder.ll.setPadding(DensityUtil.dp2px(activity,36),0,DensityUtil.dp2px(activity,20),0);
            holder.line.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.line2.setBackgroundColor(Style.gray13);
            holder.line3.setBackgroundColor(Style.gray13);
            holder.labelsll.setPadding(DensityUtil.dp2px(activity,16),0,DensityUtil.dp2px(activity,20),0);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder)convertView.getTag();
        }

        // Captured as final so the click listener below acts on this row's bean.
        final MajorZyBean pointBean  = mlist.get(groupPosition).list.get(childPosition);
        holder.label.setText(pointBean.name);
        Glide.with(activity).load(icondown).into(holder.status);

        // A null or empty third level hides both the arrow and the tag area. A null one also skips
        // the flag handling and setLabels below, so the tag view keeps whatever it last held but
        // stays hidden.
        if (pointBean.list == null){
            holder.status.setVisibility(View.GONE);
            holder.labelsll.setVisibility(View.GONE);
        }else {
            // an empty sub list has nothing to expand, so the arrow stays hidden
            if (pointBean.list.size() == 0){
                holder.status.setVisibility(View.GONE);
                holder.labelsll.setVisibility(View.GONE);
            } else {
                holder.status.setVisibility(View.VISIBLE);
            }
            // The saved isshow flag decides whether the tag area and the turned arrow are shown,
            // so expansion survives scrolling. For example, isshow true with an empty list leaves
            // the tags hidden from the step above, while the hidden arrow is still set to 180.
            if (mlist.get(groupPosition).list.get(childPosition).isshow){
                if (pointBean.list.size()>0) {
                    holder.labelsll.setVisibility(View.VISIBLE);
                }
                mlist.get(groupPosition).list.get(childPosition).isshow = true;
                holder.status.setRotation(180);
            }else{
                holder.labelsll.setVisibility(View.GONE);
                mlist.get(groupPosition).list.get(childPosition).isshow = false;
                holder.status.setRotation(0);
            }

             // Each tag shows a third-level bean's name; the labels are rebuilt on every bind
             // because the row may have shown another child before.
             holder.labelsview.setLabels(pointBean.list, new LabelsView.LabelTextProvider<MajorZyBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, MajorZyBean data) {
                    return data.name;
                }
            });
        }

        // The listener sits on the whole child row and is replaced on each bind. A tap toggles
        // isshow and flips tag visibility and arrow rotation directly on this holder, without
        // notifying the adapter. Rows whose third level is null or empty ignore taps.
        holder.pll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (pointBean.list != null  && pointBean.list.size() > 0){
                    if (mlist.get(groupPosition).list.get(childPosition).isshow){
                        holder.labelsll.setVisibility(View.GONE);
                        mlist.get(groupPosition).list.get(childPosition).isshow = false;
                        holder.status.setRotation(0);
                    }else{
                        holder.labelsll.setVisibility(View.VISIBLE);
                        mlist.get(groupPosition).list.get(childPosition).isshow = true;
                        holder.status.setRotation(180);
                    }
                }

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows report as selectable, so the list view treats them as clickable as well.
        return true;
    }


    class ViewHolder{
        LinearLayout ll;
        ImageView icon;
        ImageView status;
        TextView label;
        View line;
    }

    class ChildViewHolder{
        LinearLayout pll;
        LinearLayout ll;
        ImageView icon;
        TextView label;
        ImageView status;
        View line;
        View line2;
        View line3;
        LabelsView labelsview;
        LinearLayout labelsll;
    }

}
