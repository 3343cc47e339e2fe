/*
 * Feeds an expandable list with question sets as groups and each set's questionVolumeBeanList as
 * children. Group and child rows share one layout, filled by bindRow from a name, a wrong count
 * and a consolidate count. Each getGroupView or getChildView call then sets fresh click listeners
 * on the two count blocks, which report the row's positions to the one listener. setNwFdata only
 * replaces the list reference; notifying the view is left to the caller.
 */
package cn.net.eldatia.dratelix.futures.units.user_wrongs.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.QuestionVolumeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import java.util.List;

/**
 * Wrong questions by question set (groups) and volume (children). Each row shows the
 * consolidated count on the left and the count still to consolidate on the right; a tap on
 * either side goes to the UserWrongsItemOnClicklistener.
 */
public class UserWrongsExpandListAdapter extends BaseExpandableListAdapter {

    /**
     * Left callbacks come from the consolidated block and right ones from the block still to
     * consolidate; group taps carry the group position, child taps both positions.
     */
    public interface UserWrongsItemOnClicklistener {
        void leftItemGroupOnClick(View view, int groupPosition);

        void rightItemGroupOnClick(View view, int groupPosition);

        void leftItemChildOnClick(View view, int groupPosition, int childPosition);

        void rightItemChildOnClick(View view, int groupPosition, int childPosition);
    }

    private Activity activity;
    private List<QuestionSetBean> nwFdata;
    /**
     * Optional; each click handler checks it for null at tap time, so it can be set or cleared
     * after rows are shown.
     */
    private UserWrongsItemOnClicklistener listener;

    public UserWrongsExpandListAdapter(Activity activity, List<QuestionSetBean> nwFdata) {
        this.activity = activity;
        this.nwFdata = nwFdata;
    }

    public void setUserWrongsItemOnClicklistener(UserWrongsItemOnClicklistener listener) {
        this.listener = listener;
    }

    public void setNwFdata(List<QuestionSetBean> nwFdata) {
        this.nwFdata = nwFdata;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the methods below, which read nwFdata without a
        // null check, are not called for it by the list.
        return nwFdata == null ? 0 : nwFdata.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<QuestionVolumeBean> children = nwFdata.get(groupPosition).questionVolumeBeanList;
        // A set with a null volume list reports no children, so getChild is not asked for any of
        // them.
        return children == null ? 0 : children.size();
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
        // Ids are plain positions and hasStableIds is false, so an id carries no meaning across
        // data changes.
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
        QuestionSetBean bean = getGroup(groupPosition);
        View view = bindRow(convertView, parent, bean.name, bean.wrong, bean.consolidate);
        // Listeners are set on every call because convertView may be a row last bound to another
        // position, and its old listener would report that position.
        view.findViewById(R.id.ll_wrong_left_consolidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.leftItemGroupOnClick(v, groupPosition);
            }
        });
        view.findViewById(R.id.ll_wrong_right_consolidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.rightItemGroupOnClick(v, groupPosition);
            }
        });
        return view;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        QuestionVolumeBean bean = getChild(groupPosition, childPosition);
        View view = bindRow(convertView, parent, bean.name, bean.wrong, bean.consolidate);
        view.findViewById(R.id.ll_wrong_left_consolidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.leftItemChildOnClick(v, groupPosition, childPosition);
            }
        });
        view.findViewById(R.id.ll_wrong_right_consolidate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.rightItemChildOnClick(v, groupPosition, childPosition);
            }
        });
        return view;
    }

    private View bindRow(View convertView, ViewGroup parent, String name, int wrong, int consolidate) {
        // Reuses convertView when the list offers one, else inflates item_wrong_lv1 without
        // attaching it to parent, as adapter views are expected to be.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_wrong_lv1, parent, false);
        TextView title = view.findViewById(R.id.title);
        TextView left = view.findViewById(R.id.tv_left_consolidate_count);
        TextView right = view.findViewById(R.id.tv_right_consolidate_count);
        title.setTextColor(Style.gray1);
        title.setTextSize(SkbApp.style.fontsize(30, false));
        left.setTextColor(Style.themeA1);
        right.setTextColor(Style.red1);
        title.setText(name);
        left.setText(String.valueOf(consolidate));
        // The right count is wrong minus consolidate, e.g. wrong 5 and consolidate 2 show "2" on
        // the left and "3" on the right.
        right.setText(String.valueOf(wrong - consolidate));
        LinearLayout leftBlock = view.findViewById(R.id.ll_wrong_left_consolidate);
        LinearLayout rightBlock = view.findViewById(R.id.ll_wrong_right_consolidate);
        // A block hides when its count is not positive, e.g. wrong 2 and consolidate 2 hide the
        // right block; both visibilities are set on each bind because the row may be a recycled
        // one.
        leftBlock.setVisibility(consolidate > 0 ? View.VISIBLE : View.GONE);
        rightBlock.setVisibility(wrong - consolidate > 0 ? View.VISIBLE : View.GONE);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
