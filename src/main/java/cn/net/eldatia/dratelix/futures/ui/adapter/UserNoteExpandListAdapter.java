/*
 * Feeds an ExpandableListView with two levels, QuestionSetBean groups and their QuestionVolumeBean
 * children. Each row shows a name, a count, and a theme-tinted icon. noteType, fixed in the
 * constructor, picks both the icon key and which count field every row shows. Group rows change
 * their dot icon and accent lines by whether the set has children and is expanded. Child rows
 * change their lines by whether they are last. Taps on a row's count area go, with its positions,
 * to the RightIconItemOnClicklistener if one is set.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.QuestionVolumeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import java.util.List;

public class UserNoteExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Backing list read by index in every position-based method, so it must be non-null and
     * positions must be in range.
     */
    private List<QuestionSetBean> nwFdata;
    private BaseUnitActivity activity;
    /**
     * Icon key bound into every row's iv_icon; it is assigned only for "mynote", "updnote" and
     * "favorited", and stays null for any other type.
     */
    private String showlist_url;
    /**
     * Selects the count field each row displays; a switch on a null String throws
     * NullPointerException, so it must be non-null.
     */
    private String noteType;

    /**
     * Only replaces the reference; rows show the new list once the view redraws, for example after
     * notifyDataSetChanged().
     */
    public void setNwFdata(List<QuestionSetBean> nwFdata) {
        this.nwFdata = nwFdata;
    }

    public UserNoteExpandListAdapter(Activity activity, List<QuestionSetBean> nwFdata, String noteType) {
        // The cast throws ClassCastException unless the caller passes a BaseUnitActivity.
        this.activity = (BaseUnitActivity) activity;
        this.nwFdata = nwFdata;
        this.noteType = noteType;
        // Both note types share one icon key and favorites use another; "wrong" and unknown types
        // set none.
        switch (noteType) {
            case "mynote":
            case "updnote":
                showlist_url = SkbApp.style.icon("showlist");
                break;
            case "favorited":
                showlist_url = SkbApp.style.icon("doexercise");
                break;
            case "wrong":
                break;
        }

    }

    @Override
    public boolean isEmpty() {
        return super.isEmpty();
    }

    @Override
    public int getGroupCount() {
        return nwFdata.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Calls size() directly on the group's child list, so each group's questionVolumeBeanList
        // is expected to be non-null here.
        return nwFdata.get(groupPosition).questionVolumeBeanList.size();
    }

    @Override
    public QuestionSetBean getGroup(int groupPosition) {
        return nwFdata.get(groupPosition);
    }

    @Override
    public QuestionVolumeBean getChild(int groupPosition, int childPosition) {
        return nwFdata.get(groupPosition).questionVolumeBeanList.get(childPosition);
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
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The layout is inflated once and its views are cached in a ViewHolder tag; recycled rows
        // reuse that holder, so every bind below must reset any state it changes.
        if(convertView==null){
            convertView = View.inflate(activity, R.layout.item_qv_lv0, null);
            holder = new UserNoteExpandListAdapter.ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.iv_dot = convertView.findViewById(R.id.iv_dot);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.underline = convertView.findViewById(R.id.underline);
            holder.ll_note_count_area = convertView.findViewById(R.id.ll_note_count_area);
            convertView.setTag(holder);
        }else{
            holder =  (UserNoteExpandListAdapter.ViewHolder) convertView.getTag();
        }

        QuestionSetBean bean =  nwFdata.get(groupPosition);

        // The group's count area is hidden on every bind, but its listener is still rebound
        // because the captured groupPosition differs when a view is recycled.
        holder.ll_note_count_area.setVisibility(View.GONE);
        holder.ll_note_count_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightIconItemOnClicklistener!=null){
                    rightIconItemOnClicklistener.rightIconItemGroupOnClick(v,groupPosition);
                }
            }
        });

        holder.title.setText(bean.name);

        // Picks the count matching noteType; for example, "favorited" with bean.favorited of 5
        // shows "5". Concatenating with a string literal yields a String, so setText uses the
        // CharSequence overload rather than the int one that looks up a resource id. An unmatched
        // type leaves a recycled view's old text.
        switch (noteType) {
            case "mynote":
                holder.tv_count.setText(""+bean.noted);
                break;
            case "updnote":
                holder.tv_count.setText(""+bean.updnoted);
                break;
            case "favorited":
                holder.tv_count.setText(""+bean.favorited);
                break;
            case "wrong":
                holder.tv_count.setText(""+bean.wrong);
                break;
        }


        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);
        holder.tv_count.setTextColor(Style.themeA1);
        holder.tv_count.setTextSize(SkbApp.style.fontsize(24, false));
        holder.underline.setBackgroundColor(Style.gray4);
        holder.bottom_line.setBackgroundColor(Style.themeA1);

        CommonUtil.bindImgWithColor(showlist_url, Style.themeA1, holder.iv_icon);
        // There are three states. A set with a null or empty volume list gets a plain round dot
        // built from 3dp converted to pixels, with underline only. An expanded set gets the minus
        // icon, shows bottom_line and removes underline. A collapsed set gets the plus icon with
        // underline only. Every branch sets both lines because recycled views keep the previous
        // state.
        if(bean.questionVolumeBeanList == null||bean.questionVolumeBeanList.size()==0){
            Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3f));
            holder.iv_dot.setImageDrawable(drawable);
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.VISIBLE);
        }else{
            if (isExpanded) {
                Drawable drawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_sub, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawable);
                holder.bottom_line.setVisibility(View.VISIBLE);
                holder.underline.setVisibility(View.GONE);
            } else {
                Drawable drawable = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.round_add, null), Style.themeA1);
                holder.iv_dot.setImageDrawable(drawable);
                holder.bottom_line.setVisibility(View.INVISIBLE);
                holder.underline.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        // Same recycling pattern as getGroupView, with a separate ChildViewHolder because child
        // rows inflate a different layout.
        if(convertView==null){
            convertView = View.inflate(activity, R.layout.item_qv_lv1, null);
            holder = new UserNoteExpandListAdapter.ChildViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.tvtop_line = convertView.findViewById(R.id.tvtop_line);
            holder.ll_container = convertView.findViewById(R.id.ll_container);
            holder.iv_dot = convertView.findViewById(R.id.iv_dot);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            holder.underline = convertView.findViewById(R.id.underline);
            holder.ll_note_count_area = convertView.findViewById(R.id.ll_note_count_area);
            convertView.setTag(holder);
        }else{
            holder = (UserNoteExpandListAdapter.ChildViewHolder) convertView.getTag();
        }

        QuestionVolumeBean bean = nwFdata.get(groupPosition).questionVolumeBeanList.get(childPosition);

        // Rebound on each bind so a tap reports this row's current group and child positions.
        holder.ll_note_count_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightIconItemOnClicklistener!=null){
                    rightIconItemOnClicklistener.rightIconItemChildOnClick(v,groupPosition,childPosition);
                }
            }
        });

        holder.title.setText(bean.name);

        switch (noteType) {
            case "mynote":
                holder.tv_count.setText(""+bean.noted);
                break;
            case "updnote":
                holder.tv_count.setText(""+bean.updnoted);
                break;
            case "favorited":
                holder.tv_count.setText(""+bean.favorited);
                break;
            case "wrong":
                holder.tv_count.setText(""+bean.wrong);
                break;
        }
        // Child rows always show the plain round dot, whatever the noteType.
        Drawable drawable = DrawableUtil.genRoundDrawable(Style.themeA1, DensityUtil.dp2px(SkbApp.getmContext(), 3f));
        holder.iv_dot.setImageDrawable(drawable);
        holder.ll_container.setBackgroundColor(Style.gray6);
        holder.title.setTextSize(SkbApp.style.fontsize(30, false));
        holder.title.setTextColor(Style.gray1);
        holder.tv_count.setTextColor(Style.themeA1);
        holder.tv_count.setTextSize(SkbApp.style.fontsize(24, false));
        holder.underline.setBackgroundColor(Style.gray4);
        holder.bottom_line.setBackgroundColor(Style.themeA1);
        holder.tvtop_line.setBackgroundColor(Style.themeA1);

        CommonUtil.bindImgWithColor(showlist_url, Style.themeA1, holder.iv_icon);
        // The last child of a group hides both its accent line and its divider; other children
        // show both, set explicitly for recycled views.
        if(isLastChild){
            holder.bottom_line.setVisibility(View.INVISIBLE);
            holder.underline.setVisibility(View.INVISIBLE);
        }else{
            holder.bottom_line.setVisibility(View.VISIBLE);
            holder.underline.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child-click events reach the list view's child click listener.
        return true;
    }

    /**
     * Optional callback; both click handlers skip it when null. It is read at click time, so
     * setting it after rows are bound still takes effect.
     */
    private RightIconItemOnClicklistener rightIconItemOnClicklistener;

    public void setRightIconItemOnClicklistener(RightIconItemOnClicklistener rightIconItemOnClicklistener) {
        this.rightIconItemOnClicklistener = rightIconItemOnClicklistener;
    }

    /**
     * Receives taps on a count area: the group position for group rows, and both positions for
     * child rows.
     */
    public interface RightIconItemOnClicklistener {
        void rightIconItemGroupOnClick(View v,int groupPosition);
        void rightIconItemChildOnClick(View v,int groupPosition,int childPosition);
    }

    /**
     * Views of one group row, cached as the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_count;
        TextView title;
        ImageView iv_dot;
        View bottom_line;
        View underline;
        ImageView iv_icon;
        LinearLayout ll_note_count_area;
    }

    static class ChildViewHolder{
        TextView tv_count;
        TextView title;
        View bottom_line;
        View tvtop_line;
        LinearLayout ll_container;

        ImageView iv_dot;
        View underline;
        ImageView iv_icon;
        LinearLayout ll_note_count_area;
    }
}
