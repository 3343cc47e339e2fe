/*
 * Shows notices in tabs, one tab per exam type, set up from the unit configuration stored in
 * Pdu.dp under "js.u.js_noticelist". doBusiness starts constructUnitData. onConstructUnitData then
 * fills the top bar and loads the exam types. On its first successful pass it builds the pager
 * adapter, links the tab strip to the pager and registers the page listener. The field index holds
 * the selected tab, and the initial setup, page selection and reload all use it to bold that tab
 * and call ReloadData on its JsNoticelistFragment. The back key and the left top-bar button run
 * the same configured command.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.page;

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
import cn.net.eldatia.dratelix.futures.units.js_noticelist.adapter.NoticeListPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsNoticelistActivity extends BaseActivity {

    Activity activity;

    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle;

    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;

    @BindView(R.id.jsll_lefttopbar_right)
    LinearLayout llTopbar;

    View emptyView;

    @BindView(R.id.jsst_list)
    SmartTabLayout tabbar;

    @BindView(R.id.jsvp_viewpager)
    ViewPager viewpager;

    NoticeListPageAdapter pageradapter;

    /**
     * Command type for the left top-bar button and the back key. It stays null until
     * onConstructUnitData has parsed a configuration.
     */
    private String btnLeftCmdType;

    private String btnLeftParam;

    /**
     * Exam types that define the tabs. It is cleared and refilled in place, and this same list
     * object is handed to the pager adapter.
     */
    private List<ExamTypeBean> typebean = new ArrayList<>();

    /**
     * Selected tab position, starting at 0. onPageSelected updates it, and the first setup and
     * reload read it.
     */
    private int index = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_noticelist;
    }

    @Override
    public void initView(Bundle savedInstanceState, View parentView) {
        ButterKnife.bind(this, parentView);
        activity = JsNoticelistActivity.this;

        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        tvTopbarTitle.setVisibility(View.VISIBLE);
        // The title is made visible and the right-hand top-bar group is hidden.
        llTopbar.setVisibility(View.GONE);

        // Tab text colours come from a state list built from grey #9599A2 and JsStyle.black1. The
        // indicator uses the theme colour.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbar.setSelectedIndicatorColors(Style.themeA7);
        tabbar.setDefaultTabTextColor(colorStateList);

        // On a tab click, every tab goes back to normal weight and the clicked tab turns bold. Tab
        // views that are not TextViews are skipped, and any exception from the styling is caught.
        tabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

                try{
                    for (int i = 0; i < typebean.size(); i++) {
                        View view = tabbar.getTabAt(i);
                        if(view!=null&&view instanceof TextView){
                            ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }

                    View view = tabbar.getTabAt(position);
                    if(view!=null&&view instanceof TextView){
                        ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }catch(Exception e){

                }
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The incoming unitData is ignored, and the configuration is read again from Pdu.dp, so data
     * and isSuccess have no effect. Paths sit under data.pages.main: for example, the title comes
     * from data.pages.main.topbar.title. If the JSON does not parse, nothing is set up.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String unitData) {

        unitData = Pdu.dp.get("js.u.js_noticelist");
        String pageKey = "main";

        JSONObject jo = JsonUtil.toJSONObject(unitData);
        if (jo != null) {

            String titleText1 = JsonUtil.getJsonData(jo, "data.pages." + pageKey + ".topbar.title");
            String titleImageLeft1 = JsonUtil.getJsonData(jo, "data.pages." + pageKey + ".topbar.btn_left.icon");
            String leftIcon = SkbApp.jsstyle.iconStr(titleImageLeft1);
            btnLeftCmdType = JsonUtil.getJsonData(jo, "data.pages." + pageKey + ".topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(jo, "data.pages." + pageKey + ".topbar.btn_left.cmd_click.param");
            emptyView = CommonUtil.getJsEmptyView(JsonUtil.getJsonData(jo, "data.pages.no_content"),this );

            Glide.with(activity).load(leftIcon).into(ivTopbarLeft);
            tvTopbarTitle.setText(titleText1);

            // The exam types from CommonUtil.Getexamtype replace the old contents. If the result
            // is empty, the method returns before any pager setup.
            typebean.clear();
            typebean.addAll(CommonUtil.Getexamtype());

            if(typebean.size() == 0){
                return;
            }

            // The pager, tab strip and page listener are wired only once. On later calls the
            // adapter already exists, so only the top bar and the contents of typebean change.
            if(pageradapter == null){
                pageradapter = new NoticeListPageAdapter(getSupportFragmentManager(),typebean,unitData);
                viewpager.setAdapter(pageradapter);
                // The offscreen limit equals the tab count, so once a notice page has been created
                // the pager keeps it, and its loaded list stays when the user switches tabs.
                viewpager.setOffscreenPageLimit(typebean.size());
                tabbar.setViewPager(viewpager);

                // Bolds the tab at index (0 on first setup) and calls ReloadData on that page's
                // fragment. That call fetches data only when the fragment's list is empty.
                try{
                    for (int i = 0; i < typebean.size(); i++) {
                        View view = tabbar.getTabAt(i);
                        if(view!=null&&view instanceof TextView){
                            ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        }
                    }

                    View view = tabbar.getTabAt(index);
                    if(view!=null&&view instanceof TextView){
                        ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }

                    if(pageradapter!=null){
                        ((JsNoticelistFragment)pageradapter.getItem(index)).ReloadData();
                    }
                }catch(Exception e){

                }

                // Page events arrive through this listener on the tab strip. Selecting a page
                // stores its position in index, moves the bold style to its tab and calls
                // ReloadData on that page.
                tabbar.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {

                        try{
                            index = i;
                            for (int j = 0; j < typebean.size(); j++) {
                                View view = tabbar.getTabAt(j);
                                if(view!=null&&view instanceof TextView){
                                    ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                }
                            }

                            View view = tabbar.getTabAt(i);
                            if(view!=null&&view instanceof TextView){
                                ((TextView)view).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD );
                            }

                            if(pageradapter!=null){
                                ((JsNoticelistFragment)pageradapter.getItem(index)).ReloadData();
                            }
                        }catch(Exception e){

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
     * Moves the pager back to the remembered tab and calls ReloadData on its fragment. Because
     * ReloadData also sets the fragment's click guard again, notice items become tappable again
     * after this.
     */
    @Override
    public void reload(String param) {
        if (viewpager != null) {
            viewpager.setCurrentItem(index);
            if (pageradapter != null) {
                ((JsNoticelistFragment)pageradapter.getItem(index)).ReloadData();
            }
        }
    }

    /**
     * The left top-bar area runs the command read from topbar.btn_left.cmd_click.
     */
    @OnClick(R.id.jsll_lefttopbar_Left)
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.jsll_lefttopbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }


    /**
     * super is not called, so whether the screen closes depends only on the configured left-button
     * command.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
