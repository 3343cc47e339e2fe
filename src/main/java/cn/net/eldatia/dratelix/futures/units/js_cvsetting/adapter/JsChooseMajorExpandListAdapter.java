/*
 * Shows a two-level expandable list of majors and adds a third level inside each child row. Groups
 * are the top-level MajorZyBean entries, children are each group's list, and a child's own list
 * appears as clickable labels in a LabelsView. The ExpandableListView tracks whether a group is
 * expanded and passes it in as isExpanded. Whether a child's labels are open is stored in that
 * child bean's isshow flag, so a recycled row is redrawn in the right state. The arrow image URL
 * comes from pb_unitData, and a tap on a third-level label sends its name to
 * JsCvChooseActivity.CheckData.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.page.JsCvChooseActivity;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;

import java.util.List;

public class JsChooseMajorExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list is kept as the same reference, so isshow changes made here are written
     * into the caller's beans.
     */
    List<MajorZyBean> mlist;
    private Activity activity;
    private String iconup;
    /**
     * Arrow image URL, loaded into every group and child status view; rotation 0 means collapsed
     * and 180 means open.
     */
    private String icondown;
    private String param;
    private String pb_unitData;
    private String cmdType;
    /**
     * Receives the names of tapped third-level labels.
     */
    JsCvChooseActivity activity2;

    /**
     * Reads the icon paths under "data.pages.major.query_result" and passes each through
     * SkbApp.jsstyle.iconStr. If pb_unitData does not parse to an object, both icon fields stay
     * null.
     */
    public JsChooseMajorExpandListAdapter(Activity activity, List<MajorZyBean> list, String pb_unitData, JsCvChooseActivity activity2) {
        this.activity = activity;
        this.mlist = list;
        this.pb_unitData = pb_unitData;
        this.activity2 = activity2;
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        if (null != data) {
            iconup = JsonUtil.getJsonData(data, "data.pages.major." + "query_result.icon_up");
            iconup = SkbApp.jsstyle.iconStr(iconup);
            icondown = JsonUtil.getJsonData(data, "data.pages.major." + "query_result.icon_down");
            icondown = SkbApp.jsstyle.iconStr(icondown);
        }
    }

    @Override
    public int getGroupCount() {
        // A null list gives 0 groups, so the list view never asks for children or rows.
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null counts as having 0 children.
        return mlist.get(groupPosition).list == null ? 0 : mlist.get(groupPosition).list.size();
    }

    @Override
    public MajorZyBean getGroup(int groupPosition) {
        return mlist == null ? null : mlist.get(groupPosition);
    }

    @Override
    public MajorZyBean getChild(int groupPosition, int childPosition) {
        // Returns null when either the outer list or the group's child list is null, and otherwise
        // the child bean.
        return mlist == null ? null : mlist.get(groupPosition).list == null ? null :
                mlist.get(groupPosition).list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the row views only when there is no recycled view; otherwise the
        // holder is taken from the view's tag.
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
        MajorZyBean certifiBean = mlist.get(groupPosition);
        // Text style, padding and colours are set again on every bind, so a recycled row never
        // keeps earlier values.
        holder.label.setTextSize(SkbApp.style.fontsize(30, false));
        holder.label.setTextColor(JsStyle.black1);
        holder.label.getPaint().setFakeBoldText(true);


        holder.ll.setPadding(DensityUtil.dp2px(activity, 20), 0, DensityUtil.dp2px(activity, 20), 0);
        holder.icon.setVisibility(View.GONE);
        holder.status.setVisibility(View.VISIBLE);
        holder.line.setBackgroundColor(Style.gray13);


        holder.label.setText(certifiBean.name);


        Glide.with(activity).load(icondown).into(holder.status);


        // A group with no children hides its arrow. A null list and an empty list are handled
        // alike here.
        if (certifiBean.list == null) {
            holder.status.setVisibility(View.GONE);
            holder.status.setRotation(180);
        } else {
            if (certifiBean.list.size() == 0) {
                holder.status.setVisibility(View.GONE);
                holder.status.setRotation(180);
            } else {
                holder.status.setVisibility(View.VISIBLE);
            }
            // Turns the arrow to match the expanded state the list view passed in: expanded gives
            // 180, collapsed gives 0.
            if (isExpanded) {
                holder.status.setRotation(180);
            } else {
                holder.status.setRotation(0);
            }
        }


        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Final because the row click listener below uses the holder.
        final ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = View.inflate(activity, R.layout.item_jscertificatechild, null);
            holder.pll = (LinearLayout) convertView.findViewById(R.id.item_jschildlinear);
            holder.ll = (LinearLayout) convertView.findViewById(R.id.itemjscertifi_ll);
            holder.icon = (ImageView) convertView.findViewById(R.id.itemjscertifi_icon);
            holder.label = (TextView) convertView.findViewById(R.id.itemjscertifi_label);
            holder.status = (ImageView) convertView.findViewById(R.id.itemjscertifi_statusicon);
            holder.line = convertView.findViewById(R.id.itemjscertifi_line);
            holder.line2 = convertView.findViewById(R.id.itemjscertifi_line3);
            holder.labelsview = (LabelsView) convertView.findViewById(R.id.itemjscvthird_labels);
            holder.line3 = convertView.findViewById(R.id.itemjscvthird_line);

            holder.labelsll = (LinearLayout) convertView.findViewById(R.id.itemjscvthird_ll);

            // Styling that is the same for every child is applied once at inflation and then kept
            // while the view is recycled.
            holder.label.setTextSize(SkbApp.style.fontsize(28, false));
            holder.label.setTextColor(JsStyle.black1);

            holder.ll.setPadding(DensityUtil.dp2px(activity, 36), 0, DensityUtil.dp2px(activity, 20), 0);
            holder.line.setVisibility(View.GONE);
            holder.icon.setVisibility(View.GONE);
            holder.line2.setVisibility(View.VISIBLE);
            holder.line2.setBackgroundColor(Style.gray13);
            holder.line3.setBackgroundColor(Style.gray13);
            holder.labelsll.setPadding(DensityUtil.dp2px(activity, 16), 0, DensityUtil.dp2px(activity, 20), 0);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Final so the label and row listeners can use this bean; the group's list is non-null
        // here because the group reported at least one child.
        final MajorZyBean secondBean = mlist.get(groupPosition).list.get(childPosition);

        holder.label.setText(secondBean.name);
        Glide.with(activity).load(icondown).into(holder.status);
        // Without third-level items, both the arrow and the label area are hidden.
        if (secondBean.list == null) {
            holder.status.setVisibility(View.GONE);
            holder.labelsll.setVisibility(View.GONE);
        } else {
            if (secondBean.list.size() == 0) {
                holder.status.setVisibility(View.GONE);
                holder.labelsll.setVisibility(View.GONE);
            } else {
                holder.status.setVisibility(View.VISIBLE);
            }
            // The label area is shown only when isshow is set and there is at least one item. An
            // empty list with isshow true therefore stays hidden, as set just above.
            if (mlist.get(groupPosition).list.get(childPosition).isshow) {
                if (secondBean.list.size() > 0) {
                    holder.labelsll.setVisibility(View.VISIBLE);
                }
                mlist.get(groupPosition).list.get(childPosition).isshow = true;
                holder.status.setRotation(180);
            } else {
                holder.labelsll.setVisibility(View.GONE);
                mlist.get(groupPosition).list.get(childPosition).isshow = false;
                holder.status.setRotation(0);
            }

            // Each label shows the name of one bean in secondBean.list.
            holder.labelsview.setLabels(secondBean.list, new LabelsView.LabelTextProvider<MajorZyBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, MajorZyBean data) {
                    return data.name;
                }
            });
            // The label position indexes secondBean.list, so the reported name belongs to the bean
            // that was tapped.
            holder.labelsview.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    activity2.CheckData(secondBean.list.get(position).name);


                }
            });

        }


        // The listener is replaced on every bind so it refers to this row's bean and holder. It
        // toggles only when there are items. For example, with three items and isshow false, one
        // tap shows the labels, turns the arrow to 180 and sets isshow true; a second tap reverses
        // all three.
        holder.pll.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View v) {
                if (secondBean.list != null) {
                    if (secondBean.list.size() > 0) {
                        if (mlist.get(groupPosition).list.get(childPosition).isshow) {
                            holder.labelsll.setVisibility(View.GONE);
                            mlist.get(groupPosition).list.get(childPosition).isshow = false;

                            holder.status.setRotation(0);

                        } else {
                            holder.labelsll.setVisibility(View.VISIBLE);
                            mlist.get(groupPosition).list.get(childPosition).isshow = true;
                            holder.status.setRotation(180);
                        }
                    }
                }


            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view deliver taps on child rows.
        return true;
    }

    class ViewHolder {
        LinearLayout ll;

        ImageView icon;
        TextView label;
        ImageView status;

        View line;
    }

    /**
     * pll is the whole row that takes the expand tap. labelsll holds the LabelsView and its
     * divider, and is the part shown or hidden.
     */
    class ChildViewHolder {
        LinearLayout pll;
        LinearLayout ll;

        ImageView icon;
        TextView label;
        ImageView status;

        View line;

        View line2;

        LabelsView labelsview;
        View line3;

        LinearLayout labelsll;
    }
}
