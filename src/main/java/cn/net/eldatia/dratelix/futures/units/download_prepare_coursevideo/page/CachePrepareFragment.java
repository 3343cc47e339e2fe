/*
 * Lists one lesson group's videos, taken from the list_check of the hosting VodCacheActivity, and
 * keeps that activity's totals and select-all icon in step with the ticks. Rows are bound through
 * videos(), which filters list_check afresh on every call, so the rows show the activity's shared
 * beans and not copies. A tap, checkAll or unCheckAll first flips check flags on those shared
 * beans. countChecked then sums over every group and updates the activity, and after that the list
 * redraws. The host must be a VodCacheActivity, because onCreate casts it.
 */
package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of one lesson group (group -2: all) on the caching page. A tap ticks or unticks a
 * video that is not cached yet (cache != 1); the page's count and size of the ticked videos follow
 * (VodCacheActivity.totalCount / totalSize).
 */
public class CachePrepareFragment extends Fragment {
    private static final String ARG_GROUP = "group";

    /** Whether select-all is on for this page. */
    public boolean isSelect;
    /**
     * The group this page filters by; -2 matches every video.
     */
    private int groupId;
    private VodCacheActivity activity;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    public static CachePrepareFragment newInstance(int groupId) {
        CachePrepareFragment fragment = new CachePrepareFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GROUP, groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the arguments or the key are missing, the value falls back to -2 and the page shows
        // all videos.
        groupId = getArguments() == null ? -2 : getArguments().getInt(ARG_GROUP, -2);
        // The cast ties this fragment to VodCacheActivity, so any other host type throws
        // ClassCastException here.
        activity = (VodCacheActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built in code rather than inflated; each row comes from item_futu_row.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_futu_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The bean is found through the same filter that getItemCount uses, so each
                // position follows the group's order in list_check.
                final DownLoadingBean video = videos().get(position);
                TextView title = holder.itemView.findViewById(R.id.futu_row_title);
                TextView subtitle = holder.itemView.findViewById(R.id.futu_row_subtitle);
                TextView right = holder.itemView.findViewById(R.id.futu_row_right);
                title.setText(video.title);
                subtitle.setText(FileUtil.StringFileSize(video.size));
                // A cached video (cache == 1) shows the cached label in gray2. Any other video
                // shows a tick in themeA1 when checked, and nothing when unchecked.
                right.setTextColor(video.cache == 1 ? Style.gray2 : Style.themeA1);
                right.setText(video.cache == 1 ? "已缓存" : (video.check ? "✓" : ""));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cached videos can't be ticked, so a tap on one changes nothing and skips
                        // the recount.
                        if (video.cache == 1) {
                            return;
                        }
                        video.check = !video.check;
                        // Totals are recomputed before the redraw, so the activity's footer and
                        // icon agree with the ticks on screen.
                        countChecked();
                        setNotifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return videos().size();
            }
        };
        list.setAdapter(adapter);
        return list;
    }

    /** The videos of this page's group. */
    private List<DownLoadingBean> videos() {
        // A new list is built on every call, but the beans in it are the activity's own objects,
        // so setting check on them changes list_check.
        List<DownLoadingBean> videos = new ArrayList<>();
        // Until the activity or its list exists, the page is simply empty.
        if (activity == null || activity.list_check == null) {
            return videos;
        }
        for (DownLoadingBean video : activity.list_check) {
            // For example, with groupId 3 only beans whose group_id is 3 pass, and with -2 every
            // bean in list_check passes.
            if (groupId == -2 || video.group_id == groupId) {
                videos.add(video);
            }
        }
        return videos;
    }

    public void setNotifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Whether every video of the page that can be cached is ticked. */
    public boolean isCheckAll() {
        // any records whether a cacheable video was seen, so a page holding only cached videos, or
        // no videos, reports false. Example: videos with cache 1, 0 checked and 0 unchecked return
        // false at the third; a page with cache 1 only also returns false.
        boolean any = false;
        for (DownLoadingBean video : videos()) {
            if (video.cache != 1) {
                any = true;
                if (!video.check) {
                    return false;
                }
            }
        }
        return any;
    }

    /** Whether the page has a video that can be ticked. */
    public boolean canSelect() {
        // Returns true at the first video whose cache is not 1.
        for (DownLoadingBean video : videos()) {
            if (video.cache != 1) {
                return true;
            }
        }
        return false;
    }

    public void checkAll() {
        setChecked(true);
    }

    public void unCheckAll() {
        setChecked(false);
    }

    /**
     * Cached videos are left alone, and only cacheable videos of this page's group change; ticks
     * in other groups stay as they were.
     */
    private void setChecked(boolean check) {
        for (DownLoadingBean video : videos()) {
            if (video.cache != 1) {
                video.check = check;
            }
        }
        countChecked();
        setNotifyDataSetChanged();
    }

    /** Counts the ticked videos of all groups for the page's total and select-all icon. */
    private void countChecked() {
        // The sum covers the whole of list_check and not just this group, so the total includes
        // ticks made on every page. For example, two ticked videos of sizes 100 and 250 in
        // different groups give count 2 and size 350.
        int count = 0;
        int size = 0;
        for (DownLoadingBean video : activity.list_check) {
            if (video.check) {
                count++;
                size += video.size;
            }
        }
        // The fields are written first because setTotalSize is the call that shows them.
        activity.totalCount = count;
        activity.totalSize = size;
        activity.setTotalSize();
        // The select-all icon reflects this page only: it is on when every cacheable video here is
        // ticked.
        if (isCheckAll()) {
            activity.setSelect();
        } else {
            activity.setUnSelect();
        }
    }
}
