/*
 * Shows a tabbed job list with a top bar and a ViewPager holding one JsJoblistFragment page per
 * exam type. doBusiness starts constructUnitData. onConstructUnitData then reads the page config
 * from Pdu.dp, fills the top bar, loads the exam types and, on its first successful run, builds
 * the pager adapter. The field index tracks the selected tab. Page selection and reload bold that
 * tab and ask its fragment to ReloadData; a tab click only changes the bold tab. The top-left
 * button and the back key both run the configured left-button command.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.page;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.net.eldatia.dratelix.futures.units.js_joblist.adapter.JobListPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsJoblistActivity extends BaseActivity {
    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;//顶部返回键
    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle;
    @BindView(R.id.jsll_lefttopbar_right)
    LinearLayout llTopbar;
    @BindView(R.id.jsst_list)
    SmartTabLayout tabbar;
    @BindView(R.id.jsvp_viewpager)
    ViewPager viewpager;
    /**
     * Command type and parameter for the top-left button, read from config in onConstructUnitData;
     * until then both are null and are passed to Pdu.cmd.run as null.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * One entry per tab, refilled from CommonUtil.Getexamtype on each config load; the tab
     * listeners loop over its size to reset tab styles.
     */
    private List<ExamTypeBean> typebean = new ArrayList<>();
    Activity activity;
    /**
     * Position of the selected tab, starting at 0; only onPageSelected changes it, and reload uses
     * it to go back to that page.
     */
    private int index = 0;
    JobListPageAdapter pageradapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_tablist;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        activity = this;
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        tvTopbarTitle.setVisibility(View.VISIBLE);
        llTopbar.setVisibility(View.GONE);

        ColorStateList stateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbar.setSelectedIndicatorColors(Style.themeA7);
        tabbar.setDefaultTabTextColor(stateList);
        // A click resets every tab up to typebean's size to normal weight, then bolds the clicked
        // one; views that are not TextView are skipped, and any exception is swallowed so styling
        // never breaks the click.
        tabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int i) {
                try {
                    for (int j = 0; j < typebean.size(); j++) {
                        View v = tabbar.getTabAt(j);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }

                    }
                    View v = tabbar.getTabAt(i);
                    if (v != null && v instanceof TextView) {
                        ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                } catch (Exception e) {

                }

            }
        });


    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Prefix of each config key read below, e.g. the title comes from
        // data.pages.main.topbar.title.
        String fromPageJsonKey = "data.pages.main.";
        // The originData argument is not used. The page config is read from Pdu.dp under
        // "js.u.js_joblist" and also passed whole to every fragment.
        String pb_unitData = Pdu.dp.get("js.u.js_joblist");
        JSONObject rootJson = JsonUtil.toJSONObject(pb_unitData);
        // With unparseable config nothing below runs: the top bar keeps its initView state and no
        // pages are created.
        if (rootJson != null) {
            String title = JsonUtil.getJsonData(rootJson, fromPageJsonKey + "topbar.title");
            String icon = JsonUtil.getJsonData(rootJson, fromPageJsonKey + "topbar.btn_left.icon");
            btnLeftCmdType = JsonUtil.getJsonData(rootJson, fromPageJsonKey + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(rootJson, fromPageJsonKey + "topbar.btn_left.cmd_click.param");

            // The icon name from config is turned into a path by the style helper, then Glide
            // loads it into the back button.
            String iconPath = SkbApp.jsstyle.iconStr(icon);
            Glide.with(activity).load(iconPath).into(ivTopbarLeft);
            tvTopbarTitle.setText(title);


            // Clearing first keeps a repeated callback from duplicating tabs; with no exam types
            // the method stops here and no pager is built.
            typebean.clear();
            typebean.addAll(CommonUtil.Getexamtype());
            if (typebean.size() == 0) {
                return;
            }
            // Adapter, tab binding and page listener are created only once; later calls update
            // just the title, icon, command fields and typebean.
            if (pageradapter == null) {
                pageradapter = new JobListPageAdapter(getSupportFragmentManager(), typebean, pb_unitData);
                viewpager.setAdapter(pageradapter);
                // A limit equal to the tab count keeps every page alive, so with 5 exam types all
                // 5 fragments and their loaded lists stay in memory while switching.
                viewpager.setOffscreenPageLimit(typebean.size());
                // Tab views exist only after setViewPager, so the styling below must follow this
                // call.
                tabbar.setViewPager(viewpager);
                try {
                    for (int j = 0; j < typebean.size(); j++) {
                        View v = tabbar.getTabAt(j);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }

                    }
                    // On first load index is 0, so the first tab is bolded and its fragment is
                    // asked for its first data.
                    View v = tabbar.getTabAt(index);
                    if (v != null && v instanceof TextView) {
                        ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                    if(pageradapter!=null) {
                        // The cast expects the adapter to return JsJoblistFragment; any exception
                        // here is swallowed by the catch below.
                        JsJoblistFragment hst = (JsJoblistFragment) pageradapter.getItem(index);
                        hst.ReloadData();
                    }
                } catch (Exception e) {

                }
                // Registered on the tab layout so it receives the pager's page events; each
                // selected page is stored in index, bolded, and its fragment reloads, which
                // fetches only if that list is still empty.
                tabbar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        try {
                            index = i;
                            for (int j = 0; j < typebean.size(); j++) {
                                View v = tabbar.getTabAt(j);
                                if (v != null && v instanceof TextView) {
                                    ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                }

                            }
                            View v = tabbar.getTabAt(i);
                            if (v != null && v instanceof TextView) {
                                ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            }
                            if(pageradapter!=null) {
                                JsJoblistFragment hst = (JsJoblistFragment) pageradapter.getItem(index);
                                hst.ReloadData();
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }


        }
    }

    /**
     * Returns the pager to the last selected tab and reloads that fragment; because ReloadData
     * fetches only an empty list, a filled page keeps its items and only its click guard is reset.
     */
    @Override
    public void reload(String param) {
        if (viewpager != null) {
            viewpager.setCurrentItem(index);
            if(pageradapter!=null) {
                JsJoblistFragment hst = (JsJoblistFragment) pageradapter.getItem(index);
                hst.ReloadData();

            }
        }
    }


    @OnClick({R.id.jsll_lefttopbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_lefttopbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    /**
     * Back behaves like the top-left button; super.onBackPressed is not called, so the activity
     * closes only if the command closes it.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }


}
