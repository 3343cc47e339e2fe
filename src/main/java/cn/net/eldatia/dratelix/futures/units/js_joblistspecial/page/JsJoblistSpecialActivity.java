/*
 * Hosts a header and a tabbed pager of job-list fragments, one tab per entry in
 * CommonUtil.Getexamtype. initData reads type from the unit's constructParam, and initView styles
 * the header and tabs. onConstructUnitData reads the layout config, fills the header from the
 * topbar_<type> block, and builds the pager only once. Selecting a page records its position in
 * index, bolds that tab and asks its fragment to ReloadData. reload returns to that stored tab and
 * does the same. The header back button and the system back key both run the configured
 * left-button command.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblistspecial.page;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.units.js_joblistspecial.adapter.JobListSpecialPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsJoblistSpecialActivity extends BaseActivity {

    @BindView(R.id.jshomeexams_ll)
    LinearLayout barLayout;
    @BindView(R.id.jshomeexams_title)
    TextView title;
    @BindView(R.id.jshomeexams_info)
    TextView info;
    @BindView(R.id.jshomeexams_label)
    TextView label;
    @BindView(R.id.jshomeexams_bgicon)
    ImageView icon;
    @BindView(R.id.jshomeexams_labelicon)
    ImageView labelicon;
    @BindView(R.id.jsvp_viewpager)
    ViewPager viewpager;
    @BindView(R.id.jsst_list)
    SmartTabLayout tabbar;
    @BindView(R.id.jshomeexams_back)
    ImageView ivTopbarLeft;
    @BindView(R.id.jshomeexams_toplinear)
    RelativeLayout toplinear;
    /**
     * The left-button command. The back button and the back key run it; until onConstructUnitData
     * has parsed the config it is null.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    Activity activity;
    /**
     * Picks the topbar_<type> block in the config and is passed on to the pager adapter.
     */
    private String type;
    View emptyView;
    /**
     * Refilled from CommonUtil.Getexamtype on each onConstructUnitData call. Its size sets the tab
     * count and the offscreen page limit.
     */
    private List<ExamTypeBean> typebean = new ArrayList<>();
    JobListSpecialPageAdapter pageradapter;
    /**
     * Current tab position. It is 0 at first setup, is updated by onPageSelected, and is used by
     * reload.
     */
    private int index = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_examlistspecial;
    }

    @Override
    public void initData(Bundle bundle) {
        // Reads the "type" key of the unit's constructParam JSON.
        type = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "type");
    }

    @Override
    public void initView(Bundle bundle, View rootView) {
        ButterKnife.bind(this, rootView);
        activity = this;
        barLayout.setBackgroundColor(Style.white1);
        title.setTextSize(SkbApp.style.fontsize(44, false));
        title.setTextColor(Style.white1);
        label.setTextSize(SkbApp.style.fontsize(26, false));
        label.setTextColor(Style.white1);
        info.setTextSize(SkbApp.style.fontsize(20, false));
        info.setTextColor(Style.white1);
        int defaultC = Color.parseColor("#9599A2");
        // Selected tab text uses black1; the other tabs use #9599A2.
        ColorStateList textcolor = DrawableUtil.createColorStateListSelected(defaultC, JsStyle.black1);
        tabbar.setSelectedIndicatorColors(Style.themeA7);
        tabbar.setDefaultTabTextColor(textcolor);
        // A tab click only changes typefaces. Reloading is left to the page change listener set up
        // in onConstructUnitData.
        tabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                    try {
                        // 设置所有tab未选择
                        for (int index = 0; index < typebean.size(); index++) {
                            View tab = tabbar.getTabAt(index);
                            if (tab != null && tab instanceof TextView) {
                                TextView tabText = (TextView) tab;
                                tabText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                            }
                        }
                        // 设置点击的tab选择
                        View tab = tabbar.getTabAt(position);
                        if (tab != null && tab instanceof TextView) {
                            TextView tabText = (TextView) tab;
                            tabText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        }
                    }catch (Exception e){}
            }
        });
    }


    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onConstructUnitData(String s, boolean isSuccess, String originData) {

        // The same config string is handed to the pager adapter together with type.
        String jobexampb = Pdu.dp.get("js.u.js_joblistspecial");
        JSONObject layoutobj = JsonUtil.toJSONObject(jobexampb);
        if (layoutobj != null) {
            String topbarLeftItemIconStr = JsonUtil.getJsonData(layoutobj, "data.pages.main." + "topbar.btn_left.icon");
            String topbarLeftIcon = SkbApp.jsstyle.iconStr(topbarLeftItemIconStr);
            btnLeftCmdType = JsonUtil.getJsonData(layoutobj, "data.pages.main." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(layoutobj, "data.pages.main." + "topbar.btn_left.cmd_click.param");

            // For type "2" the keys read are "data.pages.main.topbar_2.bg_color", ".title" and so
            // on.
            String topbarkey = "data.pages.main." + "topbar_" + type + ".";
            String bg_color = JsonUtil.getJsonData(layoutobj, topbarkey + "bg_color");
            String btitle = JsonUtil.getJsonData(layoutobj, topbarkey + "title");
            String subtitle = JsonUtil.getJsonData(layoutobj, topbarkey + "subtitle");
            String desc = JsonUtil.getJsonData(layoutobj, topbarkey + "desc");
            String labelicons = JsonUtil.getJsonData(layoutobj, topbarkey + "icon");
            String stricon = SkbApp.jsstyle.iconStr(labelicons);
            String img = JsonUtil.getJsonData(layoutobj, topbarkey + "img");
            String strimg = SkbApp.jsstyle.iconStr(img);
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(layoutobj, "data.pages.no_content"), this);
           // Only a non-empty color containing "#" is applied to the status bar and the header.
           // Otherwise both keep their defaults.
           if (!TextUtils.isEmpty(bg_color)&&bg_color.contains("#")){
               this.setTopStatusBar(bg_color);
               toplinear.setBackgroundColor(Color.parseColor(bg_color));
           }
            Glide.with(activity).load(topbarLeftIcon).into(ivTopbarLeft);
            Glide.with(activity).load(strimg).into(icon);
            Glide.with(activity).load(stricon).into(labelicon);
            title.setText(btitle);
            label.setText(subtitle);
            // Overrides the white1 set in initView with half-transparent white, alpha 0x80.
            info.setTextColor(Color.parseColor("#80ffffff"));
            if (!TextUtils.isEmpty(desc)) {
                // Dashes become slashes, so "a-b-c" shows as "a/b/c".
                String data = desc.replace("-", "/");
                info.setText(data);
            }
            typebean.clear();
            typebean.addAll(CommonUtil.Getexamtype());
            // With no tab types, the pager and its listeners are never set up.
            if (typebean.size() == 0) return;
            // The pager is built on the first call only. Later calls refresh just the header and
            // typebean.
            if (pageradapter == null) {
                pageradapter = new JobListSpecialPageAdapter(getSupportFragmentManager(), typebean, jobexampb, type);
                viewpager.setAdapter(pageradapter);
                // Keeps every page alive, so each fragment holds its loaded rows while the user
                // switches tabs.
                viewpager.setOffscreenPageLimit(typebean.size());//缓存个数
                tabbar.setViewPager(viewpager);
                try {
                    // 设置所有tab未选择
                    for (int index = 0; index < typebean.size(); index++) {
                        View tab = tabbar.getTabAt(index);
                        if (tab != null && tab instanceof TextView) {
                            TextView tabText = (TextView) tab;
                            tabText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }
                    // 设置当前tab选择
                    View tab = tabbar.getTabAt(index);
                    if (tab != null && tab instanceof TextView) {
                        TextView tabText = (TextView) tab;
                        tabText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }catch (Exception e){}
                tabbar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            // The field is set before the loop. The loop's own index shadows it,
                            // so getItem(index) after the loop reads the field, which is position.
                            index = position;
                            for (int index = 0; index < typebean.size(); index++) {
                                View tab = tabbar.getTabAt(index);
                                if (tab != null && tab instanceof TextView) {
                                    TextView tabText = (TextView) tab;
                                    tabText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                }
                            }
                            // 设置选中的tab选择
                            View tab = tabbar.getTabAt(position);
                            if (tab != null && tab instanceof TextView) {
                                TextView tabText = (TextView) tab;
                                tabText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            }
                            if (pageradapter != null)
                                ((JsJobSpeciallistFragment) pageradapter.getItem(index)).ReloadData();
                        }catch (Exception e){}
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    @Override
    public void reload(String param) {
        if (viewpager != null) {
            // Returns to the stored tab and asks its fragment to reload. An already filled list is
            // left as it is.
            viewpager.setCurrentItem(index);
            if (pageradapter != null)
                ((JsJobSpeciallistFragment) pageradapter.getItem(index)).ReloadData();
        }
    }

    @OnClick({R.id.ll_jshomeexams_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jshomeexams_back:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key runs the same command as the header back button instead of the
        // default back handling.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
