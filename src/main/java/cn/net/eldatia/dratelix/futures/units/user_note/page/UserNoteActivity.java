/*
 * Shows a user-note screen: a top bar whose middle area holds a SmartTabLayout tab strip over a
 * ViewPager of note pages, all driven by a JSON configuration. initView binds and styles the views
 * and installs the tab factory. doBusiness and reload call constructUnitData, and the JSON handed
 * to onConstructUnitData is read by dotted paths under data.pages. From that JSON it stores list
 * and switch-bar values, sets the left button's icon and command, and turns the topbar "switch"
 * array into pager pages. Both the left button and the back key run that stored command.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.page;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_note.adapter.UserNotePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_note.model.UserNoteSwitchBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class UserNoteActivity extends BaseActivity {

    /**
     * These three ids come from a different R class than the other bindings in this class.
     */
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
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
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
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.activity_user_note)
    LinearLayout activityUserNote;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_note;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        llMiddleType1.setVisibility(View.GONE);
        llMiddleType2.setVisibility(View.VISIBLE);

        stlMiddle.setBackgroundColor(Style.white1);
        stlMiddle.setSelectedIndicatorColors(Style.themeA1);

        // One color list built from gray1 and themeA1 is shared by every tab view the provider
        // below creates.
        ColorStateList colorStateListSelected = DrawableUtil
                .createColorStateListSelected(Style.gray1, Style.themeA1);

        // Each tab inflates view_tab_text; only when its root is a TextView does it get the font
        // size, the colors and the adapter's page title, otherwise it is returned unstyled and
        // untitled.
        stlMiddle.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup container, int position,
                                      PagerAdapter adapter) {
                View tabView = LayoutInflater.from(UserNoteActivity.this).inflate(R.layout
                        .view_tab_text, container, false);
                TextView tv = TextView.class.isInstance(tabView) ? (TextView) tabView : null;
                if (tv != null) {
                    tv.setTextSize(SkbApp.style.fontsize(36, false));
                    tv.setTextColor(colorStateListSelected);
                }
                if (tv != null) {
                    // The title is the label of the switch bean at this position, from
                    // UserNotePagerAdapter.
                    tv.setText(adapter.getPageTitle(position));
                }
                return tabView;
            }
        });

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    /**
     * Reloads from local data and ignores the param argument.
     */
    @Override
    public void reload(String param) {
        constructUnitData(LOCAL);
    }

    /**
     * These public fields are filled by onConstructUnitData from the response and start as null.
     */
    public String listarea;
    public String notelist;

    public String subjectswitchbar_label;
    public String subjectswitchbar_icon;
    public String subjectswitchbar_cmdType;
    public String subjectswitchbar_param;

    /**
     * Stays null until a response carries a switch array; after that the same adapter is kept and
     * refreshed.
     */
    private UserNotePagerAdapter userNotePagerAdapter;

    /**
     * Null until a response has been parsed, so a tap or back press before then passes nulls to
     * Pdu.cmd.run.
     */
    private String btn_left_cmdType, btn_left_param;

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Only data is parsed; isSuccess and originData are not consulted.
        JSONObject jsonObject = JsonUtil.toJSONObject(data);

        String topbar = JsonUtil.getJsonData(jsonObject, "data.pages.catalog.topbar");

        listarea = JsonUtil.getJsonData(jsonObject, "data.pages.catalog.listarea");
        notelist = JsonUtil.getJsonData(jsonObject, "data.pages.notelist");

        JSONObject topbarObject = JsonUtil.toJSONObject(topbar);
        btn_left_cmdType = JsonUtil.getJsonData(topbarObject, "btn_left.cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(topbarObject, "btn_left.cmd_click.param");

        String subjectswitchbar = JsonUtil.getJsonData(jsonObject,
                "data.pages.catalog.subjectswitchbar");
        JSONObject subjectswitchbarObject = JsonUtil.toJSONObject(subjectswitchbar);
        subjectswitchbar_label = JsonUtil.getJsonData(subjectswitchbarObject, "label");
        subjectswitchbar_icon = JsonUtil.getJsonData(subjectswitchbarObject, "icon");
        // The icon value is mapped through style.iconStr before it is stored, like icon_left
        // below.
        subjectswitchbar_icon = SkbApp.style.iconStr(subjectswitchbar_icon);

        subjectswitchbar_cmdType = JsonUtil.getJsonData(subjectswitchbarObject,
                "cmd_click.cmdType");
        subjectswitchbar_param = JsonUtil.getJsonData(subjectswitchbarObject, "cmd_click.param");


        String icon_left = JsonUtil.getJsonData(topbarObject, "btn_left.icon");
        icon_left = SkbApp.style.iconStr(icon_left);
        // The left icon is tinted black2 whatever colour the configuration implies.
        CommonUtil.bindImgWithColor(icon_left, Style.black2, ivTopbarLeft);

        String switchs = JsonUtil.getJsonData(topbarObject, "switch");
        // When switchsArray is null the pager and tabs are left as they were.
        JSONArray switchsArray = JsonUtil.toJSONArray(switchs);
        if (switchsArray != null) {
            List<UserNoteSwitchBean> userNoteSwitchBeanList = new ArrayList<>();
            for (int i = 0; i < switchsArray.size(); i++) {
                // Each element is turned back into a string and parsed again into a
                // UserNoteSwitchBean, so the bean's field names must match the JSON keys.
                String jsonObjectStr = switchsArray.getJSONObject(i).toJSONString();
                UserNoteSwitchBean userNoteSwitchBean = JsonUtil.toJSONObject(jsonObjectStr,
                        UserNoteSwitchBean.class);
                userNoteSwitchBeanList.add(userNoteSwitchBean);
            }
            // The first response attaches a new adapter to the pager; later ones swap pages in
            // place through updateData.
            if (userNotePagerAdapter == null) {
                userNotePagerAdapter = new UserNotePagerAdapter(getSupportFragmentManager(),
                        userNoteSwitchBeanList);
                vpContent.setAdapter(userNotePagerAdapter);
            } else {
                userNotePagerAdapter.updateData(userNoteSwitchBeanList);
            }
            // Called after every update so the tab strip rebuilds its tabs from the current
            // titles.
            stlMiddle.setViewPager(vpContent);
        }
    }

    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen on its own; the outcome
        // depends on the stored command.
        Pdu.cmd.run(this, btn_left_cmdType, btn_left_param);
    }
}
