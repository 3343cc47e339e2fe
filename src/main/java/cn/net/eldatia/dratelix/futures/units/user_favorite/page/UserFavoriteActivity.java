/*
 * Builds the favourite list as one expandable list. Groups first hold the favourited points, each
 * with no children, then the question sets, each with its volumes as children, and each row shows
 * a label and a count. The points and sets fields keep that same order, so the click listeners can
 * map a group position back to its item: positions below points.size() are points, and the rest
 * index sets once that size is subtracted. onConstructUnitData also stores the back, subject
 * switch and list click commands that onClick, onBackPressed and runListClick run later.
 */
package cn.net.eldatia.dratelix.futures.units.user_favorite.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.NoteChapterBean;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.QuestionVolumeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

/**
 * Favourite questions: the subject switch bar, then the chapters' points that hold favourites
 * (CommonUtil.getNoteChapterBean("favorited")) and the owned question sets and their volumes that
 * do (CommonUtil.get_NWFdata("favorited")). A point, set or volume runs the unit's
 * "data.favoritelist.cmd_listclick" with its point, qsid or qvid.
 */
public class UserFavoriteActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.chapter_label)
    TextView chapterLabel;
    @BindView(R.id.chapter_icon)
    ImageView chaptericon;
    @BindView(R.id.chapter_sublabel)
    TextView chapterSublabel;
    @BindView(R.id.ll_header_container)
    LinearLayout llHeaderContainer;
    @BindView(R.id.blank_line_topline)
    View spaceBlockTopline;
    @BindView(R.id.blank_line)
    View spaceBlock;
    @BindView(R.id.blank_line_underline)
    View spaceBlockUnderline;
    @BindView(R.id.expand_list_view)
    ExpandableListView expandListView;
    @BindView(R.id.activity_user_favorite)
    LinearLayout activityUserFavorite;
    @BindView(R.id.elv_container)
    FrameLayout elvContainer;

    /**
     * Command types and params read from the unit data in onConstructUnitData; the params stay as
     * JSON text until a click uses them.
     */
    private String btn_left_cmdType;
    private String btn_left_param;
    private String subjectswitchbar_cmdType;
    private String subjectswitchbar_param;
    private String list_cmdType;
    private String list_param;
    /**
     * Replaced on each build. Their order must match the adapter's group order, because the click
     * listeners index into them by position.
     */
    private List<QuestionSetBean> sets = new ArrayList<>();
    private List<PointBean> points = new ArrayList<>();
    /**
     * Made on the first empty build and reused, so it can be removed and added again later.
     */
    private View emptyView;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_favorite;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        activityUserFavorite.setBackgroundColor(Style.white1);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        llHeaderContainer.setBackgroundColor(Style.white1);
        chapterLabel.setTextSize(SkbApp.style.fontsize(32, false));
        chapterLabel.setTextColor(Style.themeA7);
        chapterSublabel.setTextSize(SkbApp.style.fontsize(30, false));
        chapterSublabel.setTextColor(Style.gray1);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        spaceBlockTopline.setBackgroundColor(Style.gray4);
        spaceBlock.setBackgroundColor(Style.gray5);
        spaceBlockUnderline.setBackgroundColor(Style.gray4);
        expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Points fill the first group positions. Example: with 2 points and 3 sets, group
                // 3 becomes 3 - 2 = 1, which is sets[1].
                if (groupPosition < points.size()) {
                    runListClick("point", points.get(groupPosition).key);
                    return true;
                }
                groupPosition -= points.size();
                // A set without volumes opens at once; one with volumes only expands.
                List<QuestionVolumeBean> volumes = sets.get(groupPosition).questionVolumeBeanList;
                if (volumes == null || volumes.isEmpty()) {
                    runListClick("qsid", sets.get(groupPosition).no);
                    return true;
                }
                // Returning false lets the list expand or collapse the group itself, showing its
                // volumes.
                return false;
            }
        });
        expandListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only set groups have child rows, so after subtracting points.size() the group
                // position is always a set index.
                runListClick("qvid", sets.get(groupPosition - points.size()).questionVolumeBeanList.get(childPosition).no);
                return true;
            }
        });
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isServer, String serverData) {
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.param");
        subjectswitchbar_cmdType = JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.cmd_click.cmdType");
        subjectswitchbar_param = JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.cmd_click.param");
        list_cmdType = JsonUtil.getJsonData(jsonObject, "data.favoritelist.cmd_listclick.cmdType");
        list_param = JsonUtil.getJsonData(jsonObject, "data.favoritelist.cmd_listclick.param");

        tvTopbarTitle.setText(JsonUtil.getJsonData(jsonObject, "data.topbar.title"));
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.icon")), Style.black2, ivTopbarLeft);
        chapterLabel.setText(JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.label"));
        Glide.with(SkbApp.getmContext()).load(SkbApp.style.iconStr(JsonUtil.getJsonData(jsonObject, "data.subjectswitchbar.icon"))).into(chaptericon);
        // The sublabel shows the name of the current subject, not a value from the unit data.
        chapterSublabel.setText(CommonUtil.getSubject().name);

        sets = CommonUtil.get_NWFdata("favorited");
        NoteChapterBean chapters = CommonUtil.getNoteChapterBean("favorited");
        // A missing chapter bean or point list gives no point groups instead of a null list that
        // would break the loops and the click listeners.
        points = chapters == null || chapters.point == null ? new ArrayList<PointBean>() : chapters.point;
        List<Map<String, String>> groups = new ArrayList<>();
        List<List<Map<String, String>>> children = new ArrayList<>();
        for (PointBean point : points) {
            // A point's count is its comprehensive.allFavorited value; a set or volume uses its
            // own favorited value.
            groups.add(row(point.name, point.comprehensive.allFavorited));
            // Every point gets an empty child list, so children stays index-aligned with groups.
            children.add(new ArrayList<Map<String, String>>());
        }
        for (QuestionSetBean set : sets) {
            groups.add(row(set.name, set.favorited));
            List<Map<String, String>> rows = new ArrayList<>();
            // A set without a volume list still gets an empty child list, which keeps the
            // alignment.
            if (set.questionVolumeBeanList != null) {
                for (QuestionVolumeBean volume : set.questionVolumeBeanList) {
                    rows.add(row(volume.name, volume.favorited));
                }
            }
            children.add(rows);
        }
        // Both levels use the platform two-line item layouts: label goes to text1 and count to
        // text2.
        String[] from = {"label", "count"};
        int[] to = {android.R.id.text1, android.R.id.text2};
        // A new adapter is set on each build, so a reload fully replaces the rows.
        expandListView.setAdapter(new SimpleExpandableListAdapter(this,
                groups, android.R.layout.simple_expandable_list_item_2, from, to,
                children, android.R.layout.simple_list_item_2, from, to));

        // Nothing favourited: the unit's "data.noitem" text stands in for the list.
        if (sets.isEmpty() && points.isEmpty()) {
            if (emptyView == null) {
                emptyView = CommonUtil.getEmptyView(JsonUtil.getJsonData(jsonObject, "data.noitem"));
            }
            // When the container holds only the list (one child), the empty view is added; this
            // keeps it from being added twice on repeated empty builds.
            if (elvContainer.getChildCount() == 1) {
                elvContainer.addView(emptyView);
            }
        } else {
            // Once there is anything to show, the empty view is taken out again.
            elvContainer.removeView(emptyView);
        }
    }

    /**
     * Builds one row for the adapter; a count of 5 is stored as the text "5".
     */
    private static Map<String, String> row(String label, int count) {
        Map<String, String> row = new HashMap<>();
        row.put("label", label);
        row.put("count", String.valueOf(count));
        return row;
    }

    private void runListClick(String key, String no) {
        // list_param is parsed again for each click, so the stored text is never changed and each
        // click carries only its own key. When parsing gives null, the click does nothing.
        JSONObject param = JsonUtil.toJSONObject(list_param);
        if (param == null) {
            return;
        }
        // The param must contain options.constructParam. The point key, set no or volume no is
        // written there under point, qsid or qvid, e.g. a set with no "12" adds "qsid":"12".
        param.getJSONObject("options").getJSONObject("constructParam").put(key, no);
        Pdu.cmd.run(this, list_cmdType, param.toJSONString());
    }

    @Override
    public void reload(String param) {
        // Rebuilds from the unit data with LOCAL, which also rereads the favourites and the
        // current subject.
        constructUnitData(LOCAL);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_header_container})
    public void onClick(View view) {
        // The header runs the subject switch command; the only other bound view, the top bar's
        // left area, runs the back command.
        if (view.getId() == R.id.ll_header_container) {
            Pdu.cmd.run(this, subjectswitchbar_cmdType, subjectswitchbar_param);
        } else {
            Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
        }
    }

    @Override
    public void onBackPressed() {
        // The back key runs the top bar's back command instead of calling super, so the page
        // closes only if that command closes it.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }
}
