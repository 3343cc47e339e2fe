/*
 * Feeds a two-level ExpandableListView from a tree of MajorZyBean. Top-level items are groups,
 * each group's list supplies the child rows, and each child's own list appears as tappable labels
 * inside that child row. Tapping a child row toggles its label panel and records the state in the
 * child's isshow flag, so a recycled view is restored correctly when rebound. Tapping a label
 * passes its name to majorActivity.checkData. Group and child rows load the same arrow image from
 * icondown and rotate it 180 degrees to show an open state.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.JobSearchCvSettingMajorActivity;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean;

import com.donkingliang.labels.LabelsView;

import com.bumptech.glide.Glide;

import java.util.List;

public class JsChooseMajorExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Three levels deep: group beans, their list of child beans, and each child's list of label
     * items.
     */
    public List<MajorZyBean> mlist;
    public final Activity activity;
    public final String icondown;
    public JobSearchCvSettingMajorActivity majorActivity;

    public JsChooseMajorExpandListAdapter(Activity activity, List<MajorZyBean> mlist, String iconDown, JobSearchCvSettingMajorActivity majorActivity) {
        this.activity = activity;
        this.mlist = mlist;
        this.icondown = iconDown;
        this.majorActivity = majorActivity;
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before the int cast, which rounds to the
     * nearest pixel. For example, 3dp at density 1.5 gives 4.5, plus 0.5 is 5.0, so the result is
     * 5 px.
     */
    public int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;

        return (int) ((dp * scale) + 0.5f);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the view shows nothing.
        return mlist==null?0:mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list yields zero children, so the group has no rows to expand into.
        return mlist.get(groupPosition).list==null ?0:mlist.get(groupPosition).list.size();
    }

    @Override
    public MajorZyBean getGroup(int groupPosition) {
        return mlist==null?null:mlist.get(groupPosition);
    }

    @Override
    public MajorZyBean getChild(int groupPosition, int childPosition) {
        if (mlist==null || mlist.get(groupPosition).list==null){
            return null;
        }
        return mlist.get(groupPosition).list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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


    @SuppressLint("ResourceType")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Views are looked up once on inflate and cached in the tag, then reused when a row is
        // recycled.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_jscertificate, null);
            holder = new ViewHolder();

            holder.ll = (LinearLayout) convertView.findViewById(R.id.itemjscertifi_ll);
            holder.icon = (ImageView) convertView.findViewById(R.id.itemjscertifi_icon);
            holder.status = (ImageView) convertView.findViewById(R.id.itemjscertifi_statusicon);
            holder.label = (TextView) convertView.findViewById(R.id.itemjscertifi_label);
            holder.line = convertView.findViewById(R.id.itemjscertifi_line);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MajorZyBean groupItem = mlist.get(groupPosition);

        // This styling is reapplied on every bind, so a recycled view always ends up with 20 dp
        // padding on both sides and the left icon hidden.
        holder.label.getPaint().setFakeBoldText(true);


        //组布局左右的间距设置20dp
        holder.ll.setPadding(dp2px(activity, 20), 0, dp2px(activity, 20), 0);

        //隐藏组布局左侧的图标
        holder.icon.setVisibility(View.GONE);
        //组布局右侧的图标是否显示默认显示
        holder.status.setVisibility(View.VISIBLE);

        holder.label.setText(groupItem.name);
        //右侧图标的url地址(箭头下拉 向下箭头)
        Glide.with(activity).load(icondown).into(holder.status);


        // A group with no children shows no arrow, since it has nothing to expand.
        if (groupItem.list == null || groupItem.list.size() == 0) {
            holder.status.setVisibility(View.GONE);
            holder.status.setRotation(180);
        } else {
            //是否显示组布局右侧的图标
            holder.status.setVisibility(View.VISIBLE);

            //组是否展开，true代表展开
            boolean isShow = isExpanded;
            // isExpanded comes from the list itself, so the arrow is rotated 180 when the group is
            // open and 0 when it is closed.
            if (isShow) {
                holder.status.setRotation(180);
            } else {
                holder.status.setRotation(0);
            }

        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;

        // Child rows set padding and separator visibility only on inflate, because these are the
        // same for every child and carry over through recycling.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_jscertificatechild, null);
            holder = new ChildViewHolder();

            holder.pll =  (LinearLayout) convertView.findViewById(R.id.item_jschildlinear);

            holder.ll = (LinearLayout) convertView.findViewById(R.id.itemjscertifi_ll);
            holder.icon = (ImageView) convertView.findViewById(R.id.itemjscertifi_icon);
            holder.label = (TextView) convertView.findViewById(R.id.itemjscertifi_label);
            holder.status = (ImageView) convertView.findViewById(R.id.itemjscertifi_statusicon);
            holder.line = convertView.findViewById(R.id.itemjscertifi_line);
            holder.line2 = convertView.findViewById(R.id.itemjscertifi_line3);
            holder.labelsview = convertView.findViewById(R.id.itemjscvthird_labels);
            holder.line3 = convertView.findViewById(R.id.itemjscvthird_line);
            holder.labelsll = convertView.findViewById(R.id.itemjscvthird_ll);

            //子布局左右的间距分别设置36dp和20dp
            holder.ll.setPadding(dp2px(activity, 36), 0, dp2px(activity, 20), 0);

            //隐藏组布局顶部的分隔线
            holder.line.setVisibility(View.GONE);
            //隐藏组布局左侧的图标
            holder.icon.setVisibility(View.GONE);
            //显示组布局底部的分隔线
            holder.line2.setVisibility(View.VISIBLE);

            holder.labelsll.setPadding(dp2px(activity, 16), 0, dp2px(activity, 20), 0);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // No null check is needed on the group's list here, because getChildrenCount returns 0 for
        // a null list and no child view is requested for it.
        MajorZyBean childItem = mlist.get(groupPosition).list.get(childPosition);

        holder.label.setText(childItem.name);

        Glide.with(activity).load(icondown).into(holder.status);

        // A null label list hides both the arrow and the label panel. The click handler below also
        // ignores taps on such rows.
        if (childItem.list == null) {
            holder.status.setVisibility(View.GONE);
            holder.labelsll.setVisibility(View.GONE);
        } else {
            if (childItem.list.size() == 0) {
                holder.status.setVisibility(View.GONE);
                holder.labelsll.setVisibility(View.GONE);
            } else {
                holder.status.setVisibility(View.VISIBLE);
            }

            // The stored isshow flag, not the recycled view's state, decides whether the panel is
            // open, so a row scrolled back into view shows what the user last chose. An empty list
            // keeps the panel hidden even when isshow is true.
            if (mlist.get(groupPosition).list.get(childPosition).isshow) {
                if (childItem.list.size()>0) {
                    holder.labelsll.setVisibility(View.VISIBLE);
                }
                mlist.get(groupPosition).list.get(childPosition).isshow = true;
                holder.status.setRotation(180);
            } else {
                holder.labelsll.setVisibility(View.GONE);
                mlist.get(groupPosition).list.get(childPosition).isshow = false;
                holder.status.setRotation(0);
            }
            // Labels are rebuilt on every bind from the current child's list, using each item's
            // name as the label text.
            holder.labelsview.setLabels(childItem.list, new LabelsView.LabelTextProvider<MajorZyBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, MajorZyBean data) {
                    return data.name;
                }
            });

            // Captured per bind, so a label tap in a recycled view refers to the child currently
            // shown there. The position indexes that child's list.
            MajorZyBean finalChildItem = childItem;
            holder.labelsview.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    majorActivity.checkData(finalChildItem.list.get(position).name);
                }
            });
        }


        ChildViewHolder finalHolder = holder;
        // A new listener is set on every bind and captures this bind's positions. The toggle flips
        // isshow and updates the panel and arrow directly, without refreshing the adapter.
        holder.pll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childItem.list == null || childItem.list.size() <= 0) {
                    return;
                }
                if (mlist.get(groupPosition).list.get(childPosition).isshow) {
                    finalHolder.labelsll.setVisibility(View.GONE);
                    mlist.get(groupPosition).list.get(childPosition).isshow = false;
                    finalHolder.status.setRotation(0);
                } else {
                    finalHolder.labelsll.setVisibility(View.VISIBLE);
                    mlist.get(groupPosition).list.get(childPosition).isshow = true;
                    finalHolder.status.setRotation(180);
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class ViewHolder {
        public ImageView status;
        public ImageView icon;
        public TextView label;
        public LinearLayout ll;
        public View line;
    }

    /**
     * pll is the whole-row container that takes the toggle tap, and labelsll wraps the LabelsView
     * panel.
     */
    public static class ChildViewHolder {
        public ImageView status;
        public ImageView icon;
        public TextView label;
        public LinearLayout ll;
        public LinearLayout labelsll;
        public LabelsView labelsview;
        public View line;
        public View line2;
        public View line3;
        public LinearLayout pll;
    }
}
