/*
 * Hosts the special exam list: a header whose colours, texts and images come from the stored unit
 * data under "js.u.js_examlistspecial", and a ViewPager of JsExamSpeciallistFragment pages driven
 * by a SmartTabLayout strip. initData reads "tag" from the construct param, doBusiness calls
 * constructUnitData, and onConstructUnitData uses that tag to pick the header block and builds the
 * pager once from CommonUtil.Getexamtype(). index tracks the selected tab: selecting a page bolds
 * its tab and calls ReloadData on its fragment, and reload does the same for the current index.
 * The back area and the system back key both run the configured left-button command.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page;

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
import cn.net.eldatia.dratelix.futures.units.js_examlistspecial.adapter.ExamListSpecialPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsExamlistSpecialActivity extends BaseActivity {

    @BindView(R.id.jshomeexams_back)
    ImageView ivTopbarLeft;
    @BindView(R.id.jsst_list)
    SmartTabLayout tabbar;
    @BindView(R.id.jsvp_viewpager)
    ViewPager viewpager;

    @BindView(R.id.jshomeexams_ll)
    LinearLayout barLayout;
    @BindView(R.id.jshomeexams_toplinear)
    RelativeLayout toplinear;

    @BindView(R.id.jshomeexams_bgicon)
    ImageView icon;
    @BindView(R.id.jshomeexams_labelicon)
    ImageView labelicon;
    @BindView(R.id.jshomeexams_title)
    TextView title;
    @BindView(R.id.jshomeexams_label)
    TextView label;
    @BindView(R.id.jshomeexams_info)
    TextView info;



    ExamListSpecialPageAdapter pageradapter;
    Activity activity;
    View emptyView;

    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * Exam types behind the tabs and pages. It is refilled on each onConstructUnitData, and the
     * tab styling loops run over its size.
     */
    private List<ExamTypeBean> typebean = new ArrayList<>();
    /**
     * Position of the selected tab. It starts at 0, changes in onPageSelected, and is used by
     * reload and to bold the first tab.
     */
    private int index = 0;
    /**
     * Spliced into the header config path and passed to the page adapter, e.g. tag "2" reads from
     * "data.pages.main.topbar.select2.".
     */
    private  String tag = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_js_examlistspecial;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this,contentView);
        activity = JsExamlistSpecialActivity.this;
        // Header texts get font sizes 44, 26 and 20 through SkbApp.style.fontsize and all start in
        // Style.white1.
        barLayout.setBackgroundColor(Style.white1);
        title.setTextSize(SkbApp.style.fontsize(44, false));
        title.setTextColor(Style.white1);
        label.setTextSize(SkbApp.style.fontsize(26, false));
        label.setTextColor(Style.white1);
        info.setTextSize(SkbApp.style.fontsize(20, false));
        info.setTextColor(Style.white1);

        // Unselected tab text uses the grey in the state list and the selected tab uses
        // JsStyle.black1. Bold weight is applied separately by the tab listeners.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbar.setSelectedIndicatorColors(Style.themeA7);
        tabbar.setDefaultTabTextColor(colorStateList);

        // A click resets every tab to normal weight, then bolds the clicked one. Missing or
        // non-TextView tabs are skipped, and any exception is swallowed so styling never crashes
        // the screen.
        tabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                try {
                    for (int i = 0; i < typebean.size(); i++) {
                        View view = tabbar.getTabAt(i);
                        if (view != null) {
                            if (view instanceof TextView) {
                                ((TextView) view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                            }
                        }
                    }

                    View vw = tabbar.getTabAt(position);
                    if (vw != null) {
                        if (vw instanceof TextView) {
                            ((TextView) vw).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // tag must be read here before onConstructUnitData builds the header path and the page
        // adapter from it.
        JSONObject oo = JsonUtil.toJSONObject(unit.constructParam);
        tag = JsonUtil.getJsonData(oo,"tag");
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
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The layout is read from the stored unit data under this key, not from the
        // data passed in.
        String unitData = Pdu.dp.get("js.u.js_examlistspecial");
        JSONObject oo = JsonUtil.toJSONObject(unitData);
        if(oo!=null) {

            String btnLeftIcon = JsonUtil.getJsonData(oo, "data.pages.main." + "topbar.btn_left.icon");
            btnLeftIcon = SkbApp.jsstyle.iconStr(btnLeftIcon);
            btnLeftCmdType = JsonUtil.getJsonData(oo, "data.pages.main." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(oo, "data.pages.main." + "topbar.btn_left.cmd_click.param");


            // Every header field below is read from this one block, so a tag with no matching
            // select block leaves them empty.
            String selectcolo = "data.pages.main." + "topbar.select" + tag + ".";

            String bgcolor = JsonUtil.getJsonData(oo, selectcolo + "bg_color");
            String titles =JsonUtil.getJsonData(oo, selectcolo + "title");
            String labels = JsonUtil.getJsonData(oo, selectcolo + "subtitle");
            String infos = JsonUtil.getJsonData(oo, selectcolo + "desc");
            String iconut = JsonUtil.getJsonData(oo, selectcolo + "icon");
            iconut = SkbApp.jsstyle.iconStr(iconut);
            String imgut = JsonUtil.getJsonData(oo, selectcolo + "img");
            imgut = SkbApp.jsstyle.iconStr(imgut);


            emptyView =  CommonUtil.getJsEmptyView(JsonUtil.getJsonData(oo,"data.pages.no_content"),this);

            // Only values containing "#" reach Color.parseColor; the same value also styles the
            // status bar through setTopStatusBar.
            if (!TextUtils.isEmpty(bgcolor) && bgcolor.contains("#")) {
                setTopStatusBar(bgcolor); //设置头
                toplinear.setBackgroundColor(Color.parseColor(bgcolor));
            }

            Glide.with(activity).load(btnLeftIcon).into(ivTopbarLeft);

            Glide.with(activity).load(imgut).into(icon);
            Glide.with(activity).load(iconut).into(labelicon);
            title.setText(titles);
            label.setText(labels);
            // This colour replaces the Style.white1 set on info in initView.
            info.setTextColor(Color.parseColor("#80ffffff"));
            if(!TextUtils.isEmpty(infos)){
                // Dashes become slashes before display, e.g. "10-20" shows as "10/20".
                infos = infos.replace("-", "/");
                info.setText(infos);
            }


            // Types are refilled on every call; with none, the method returns before any pager is
            // built.
            typebean.clear();
            typebean.addAll(CommonUtil.Getexamtype());
            if (typebean.size() == 0) {
                return;
            }
            // The pager, tab strip and page listener are built only on the first call. Later calls
            // update the header and typebean but keep the existing adapter.
            if (pageradapter == null) {
                pageradapter = new ExamListSpecialPageAdapter(getSupportFragmentManager(), typebean, unitData, tag);
                viewpager.setAdapter(pageradapter);
                // Keeps every page alive, so switching tabs keeps each list, and ReloadData
                // fetches only for pages that are still empty.
                viewpager.setOffscreenPageLimit(typebean.size());
                tabbar.setViewPager(viewpager);
                try {
                    for (int i = 0; i < typebean.size(); i++) {
                        View view = tabbar.getTabAt(i);
                        if (view != null) {
                            if (view instanceof TextView) {
                                ((TextView) view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                            }
                        }
                    }

                    // Bolds the tab at index, which is 0 on the first build.
                    View vw = tabbar.getTabAt(index);
                    if (vw != null) {
                        if (vw instanceof TextView) {
                            ((TextView) vw).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        }
                    }
                } catch (Exception e) {
                }

                tabbar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            index = position;

                            for (int i = 0; i < typebean.size(); i++) {
                                View view = tabbar.getTabAt(i);
                                if (view != null) {
                                    if (view instanceof TextView) {
                                        ((TextView) view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                    }
                                }
                            }

                            View vw = tabbar.getTabAt(position);
                            if (vw != null) {
                                if (vw instanceof TextView) {
                                    ((TextView) vw).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                                }
                            }

                            // getItem(index) is cast to JsExamSpeciallistFragment. If the cast or
                            // ReloadData throws, the catch below swallows it.
                            if (pageradapter != null) {
                               ((JsExamSpeciallistFragment)pageradapter.getItem(index)).ReloadData();
                            }

                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }

    }

    /**
     * Returns to the remembered tab and asks its fragment to reload. ReloadData re-arms item taps
     * and fetches only if that list is empty.
     */
    @Override
    public void reload(String param) {
        if (viewpager!= null){
            viewpager.setCurrentItem(index);
            if (pageradapter != null) {
                ((JsExamSpeciallistFragment)pageradapter.getItem(index)).ReloadData();
            }
        }
    }
    /**
     * The back area runs the left-button command from the unit data, so what leaving the screen
     * does depends on that command.
     */
    @OnClick({R.id.ll_jshomeexams_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_jshomeexams_back) {
            Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
        }
    }

    /**
     * super.onBackPressed is not called, so the system back key does exactly what the back area
     * does.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
