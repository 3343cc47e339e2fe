/*
 * Shows a course's videos in an expandable list built in code. The JSON list passed through
 * newInstance is parsed in onCreateView: top-level entries without children act as playable
 * videos, and entries with children open to their child videos. A tap on a playable row stores its
 * id in vid, reports it to the PlayBtnListener if one is set, and refreshes the adapter so row
 * colours follow the new vid. VodAdapter reads the shared items list and vid on every bind, so
 * both must be set before rows are drawn.
 */
package cn.net.eldatia.dratelix.futures.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import cn.net.eldatia.dratelix.futures.model.UserCourseVodDetailBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

/**
 * The video list of a course: its videos, folders opening to their videos. A tap on a video
 * hands it to the PlayBtnListener; the one playing (vid) is marked.
 */
public class UserCourseVodListDetailFragment extends Fragment {

    public interface PlayBtnListener {
        void groupClick(UserCourseVodDetailBean item, String name);

        void childClick(UserCourseVodDetailBean.ChildBean item, String name);
    }

    private PlayBtnListener playBtnListener;
    private List<UserCourseVodDetailBean> items = new ArrayList<>();
    /**
     * Id of the highlighted row. It is taken from the arguments only while null and is set by taps
     * after that, so a view rebuilt later keeps the last tapped video.
     */
    private String vid;

    /** data: the list as JSON text (an array of UserCourseVodDetailBean); vid: the video playing. */
    public static UserCourseVodListDetailFragment newInstance(String data, String vid) {
        UserCourseVodListDetailFragment fragment = new UserCourseVodListDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        args.putString("vid", vid);
        fragment.setArguments(args);
        return fragment;
    }

    public void setPlayBtnListener(PlayBtnListener listener) {
        playBtnListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The list is parsed again on every view creation; a null result leaves the previous
            // list (empty at first) in place.
            List<UserCourseVodDetailBean> list = JsonUtil.toJSONArray(args.getString("data"), UserCourseVodDetailBean.class);
            if (list != null) items = list;
            if (vid == null) vid = args.getString("vid");
        }
        ExpandableListView listView = new ExpandableListView(inflater.getContext());
        // No arrow icon is shown; rows carry only text and indent.
        listView.setGroupIndicator(null);
        listView.setAdapter(new VodAdapter());
        listView.setOnGroupClickListener((parent, v, group, id) -> {
            UserCourseVodDetailBean item = items.get(group);
            // Returning false lets the list expand or collapse a folder as usual; only entries
            // without children are played.
            if (item.child != null && !item.child.isEmpty()) return false;
            vid = item.id;
            if (playBtnListener != null) playBtnListener.groupClick(item, item.name);
            ((BaseExpandableListAdapter) parent.getExpandableListAdapter()).notifyDataSetChanged();
            return true;
        });
        listView.setOnChildClickListener((parent, v, group, child, id) -> {
            UserCourseVodDetailBean.ChildBean item = items.get(group).child.get(child);
            vid = item.id;
            // The name passed is the folder's name, not the child's own.
            if (playBtnListener != null) playBtnListener.childClick(item, items.get(group).name);
            ((BaseExpandableListAdapter) parent.getExpandableListAdapter()).notifyDataSetChanged();
            return true;
        });
        return listView;
    }

    private class VodAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return items.get(group).child == null ? 0 : items.get(group).child.size();
        }

        @Override
        public Object getGroup(int group) {
            return items.get(group);
        }

        @Override
        public Object getChild(int group, int child) {
            return items.get(group).child.get(child);
        }

        @Override
        public long getGroupId(int group) {
            // Ids are plain positions, which is why hasStableIds returns false.
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            UserCourseVodDetailBean item = items.get(group);
            // Top entries are indented 16dp and children 32dp, so children sit one step in.
            return row(convertView, parent, item.name, item.time, item.id, 16);
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            UserCourseVodDetailBean.ChildBean item = items.get(group).child.get(child);
            return row(convertView, parent, item.name, item.time, item.id, 32);
        }

        private View row(View convertView, ViewGroup parent, String name, String time, String id, int indentDp) {
            TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            // dp values scale by density: at density 2, a 32dp child indent becomes 64px and the
            // 12dp vertical padding 24px.
            row.setPadding((int) (indentDp * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            // The time is appended after two spaces only when present, e.g. name "Intro" and time
            // "10:05" read "Intro  10:05".
            row.setText(time == null || time.isEmpty() ? name : name + "  " + time);
            // The row whose id equals vid is drawn green and all others dark grey; a null id never
            // matches.
            row.setTextColor(id != null && id.equals(vid) ? Color.parseColor("#61C288") : Color.parseColor("#2F2F2F"));
            return row;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }
    }
}
