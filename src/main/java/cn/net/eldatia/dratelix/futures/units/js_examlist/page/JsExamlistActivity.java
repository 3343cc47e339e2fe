/*
 * Shows exam listings as a tabbed pager with one page per exam type, under a top bar configured
 * from the "js.u.js_examlist" unit JSON. initView binds the views and styles the tab strip.
 * onConstructUnitData then fills the top bar and reloads the exam types, and on its first run with
 * types it attaches an ExamListPageAdapter and links the tab strip to the pager. The index field
 * tracks the selected page and is shared by the page-change listener, reload and the tab styling;
 * each time a page becomes current, its fragment is asked to ReloadData. The back key and the
 * top-bar left button run the same configured command.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.page;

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
import cn.net.eldatia.dratelix.futures.units.js_examlist.adapter.ExamListPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsExamlistActivity extends BaseActivity {

    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;

    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle;

    @BindView(R.id.jsll_lefttopbar_right)
    LinearLayout llTopbar;

    @BindView(R.id.jsst_list)
    SmartTabLayout tabbar;

    @BindView(R.id.jsvp_viewpager)
    ViewPager viewpager;

    Activity activity;
    ExamListPageAdapter pageradapter;
    View emptyView;
    /**
     * Exam types behind the tabs, cleared and refilled in place on each config pass; its size also
     * drives the tab-styling loops and the offscreen page limit.
     */
    private List<ExamTypeBean> typebean = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_js_tablist;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must run first because every line below uses the bound views.
        ButterKnife.bind(this, contentView);
        // Kept as the Glide context in onConstructUnitData.
        activity=this;

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40,false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        tvTopbarTitle.setVisibility(View.VISIBLE);
        llTopbar.setVisibility(View.GONE);
        // Tab text colours come from a state list built from a grey and JsStyle.black1.
        ColorStateList list = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbar.setSelectedIndicatorColors(Style.themeA7);
        tabbar.setDefaultTabTextColor(list);

        // A tapped tab is made bold and every other tab normal; only tabs that are TextViews are
        // restyled, and any exception is caught and dropped so styling cannot interrupt the tap.
        tabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                try {
                    for (int i = 0; i < typebean.size(); i++) {
                        View tab = tabbar.getTabAt(i);
                        if (tab instanceof TextView) {
                            ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }
                    View tab = tabbar.getTabAt(position);
                    if (tab instanceof TextView) {
                        ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    /**
     * Everything visible beyond initView is built in onConstructUnitData; this method only calls
     * the inherited constructUnitData.
     */
    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads its settings from the stored unit JSON under data.pages.main; if the JSON does not
     * parse, the screen is left untouched.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        String strJson = Pdu.dp.get("js.u.js_examlist");
        JSONObject json = JsonUtil.toJSONObject(strJson);
        if (json != null) {
            String pre = "data.pages.main.";
            String topbar = JsonUtil.getJsonData(json, pre + "topbar.title");
            String btnLeftIcon = JsonUtil.getJsonData(json, pre + "topbar.btn_left.icon");
            String actImgUrl = SkbApp.jsstyle.iconStr(btnLeftIcon);
            // The left-button command is stored for both onClick and onBackPressed.
            btnLeftCmdType = JsonUtil.getJsonData(json, pre + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(json, pre + "topbar.btn_left.cmd_click.param");

            // no_content sits directly under data.pages, not under main.
            String noContent = JsonUtil.getJsonData(json, "data.pages." + "no_content");
            emptyView= CommonUtil.getJsEmptyView(noContent,this);

            Glide.with(activity).load(actImgUrl).into(ivTopbarLeft);
            tvTopbarTitle.setText(topbar);
            typebean.clear();
            typebean.addAll(CommonUtil.Getexamtype());
            // With no exam types the pager is not created, so a later call that does get types can
            // still build it.
            if (typebean.size() == 0) {
                return;
            }
            // The pager is built once; later calls only refresh the title, the icon and the type
            // list.
            if (pageradapter == null) {
                pageradapter = new ExamListPageAdapter(getSupportFragmentManager(), typebean, strJson);
                viewpager.setAdapter(pageradapter);
                // The limit equals the tab count, so no page is ever dropped: with 4 types the
                // limit is 4, more than the 3 neighbours any page can have.
                viewpager.setOffscreenPageLimit(typebean.size());
                tabbar.setViewPager(viewpager);
                try {
                    for (int i = 0; i < typebean.size(); i++) {
                        View tab = tabbar.getTabAt(i);
                        if (tab instanceof TextView) {
                            ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }
                    // On the first build index is still 0, so the first tab is bolded and its
                    // fragment asked to load here, because ViewPager does not report the initial
                    // page to onPageSelected.
                    View tab = tabbar.getTabAt(index);
                    if (tab instanceof TextView) {
                        ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                    if (pageradapter != null) {
                        // The adapter item is cast to JsExamlistFragment; a failed cast or any
                        // other error lands in the empty catch.
                        JsExamlistFragment fragment= (JsExamlistFragment) pageradapter.getItem(index);
                        fragment.ReloadData();
                    }
                } catch (Exception ex) {
                }
                // The listener is set on the tab layout, which forwards the pager's page events to
                // it.
                tabbar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            // Saved first so that reload can return to this page later.
                            index = position;
                            for (int i = 0; i < typebean.size(); i++) {
                                View tab = tabbar.getTabAt(i);
                                if (tab instanceof TextView) {
                                    ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                }
                            }
                            View tab = tabbar.getTabAt(position);
                            if (tab instanceof TextView) {
                                ((TextView) tab).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            }
                            if (pageradapter != null) {
                                JsExamlistFragment fragment= (JsExamlistFragment) pageradapter.getItem(index);
                                fragment.ReloadData();
                            }
                        } catch (Exception ex) {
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
     * Jumps the pager back to the last selected page and asks that page's fragment to reload; if
     * the adapter was never created, only setCurrentItem runs.
     */
    @Override
    public void reload(String param) {
        if(viewpager!=null){
            viewpager.setCurrentItem(index);
            if (pageradapter != null) {
                JsExamlistFragment fragment= (JsExamlistFragment) pageradapter.getItem(index);
                fragment.ReloadData();
            }
        }
    }




    /**
     * Back does not simply finish the screen; it runs the configured left-button command, the same
     * as tapping the top-bar left area.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }

    private String btnLeftCmdType;
    private String btnLeftParam;


    /**
     * Position of the selected page, starting at the first tab.
     */
    private int index = 0;
    /**
     * Bound through the generated binding to the left area of the top bar, which is a different
     * view from the hidden right area jsll_lefttopbar_right.
     */
    @OnClick(R.id.jsll_lefttopbar_Left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jsll_lefttopbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

}
