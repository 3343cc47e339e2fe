/*
 * A screen that shows a top bar and a two-tab pager. It first styles the bar and the tabs in
 * `initView`. `doBusiness` then starts `constructUnitData`, whose `onConstructUnitData` callback
 * reads the unit's JSON from `Pdu.dp` and fills the title, back icon and tab texts. That callback
 * also builds the pager adapter and ties the tab layout to it. The left button and the system back
 * key both run the same configured command.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.page;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import cn.net.eldatia.dratelix.futures.units.js_footmark.adapter.JsFootmarkPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsFootmarkActivity extends BaseActivity {

    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jsll_lefttopbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.jstv_lefttopbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle2;
    @BindView(R.id.jsfootmark_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jsfootmark_smart)
    SmartTabLayout tabbaer;
    @BindView(R.id.jsfootmark_viewpager)
    ViewPager viewpager;
    @BindView(R.id.jsfootmark_ll)
    LinearLayout  barLayout;

    /**
     * These hold the back button's command and stay null until `onConstructUnitData` has read
     * them, so a press before then runs the command with null values.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    Activity activity;

    JsFootmarkPageAdapter pageradapter;
    List<String> exammenubean;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this,contentView);
        activity=this;
        // Drawable alpha runs from 0 to 255, so 200 leaves the header background partly
        // see-through.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.gray14);
        tvTopbarTitle2.setTextSize(SkbApp.style.fontsize(40,false));
        tvTopbarTitle2.setTextColor(JsStyle.black1);
        // The selected tab text uses `JsStyle.black1` and any other tab uses the given fixed
        // color.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbaer.setSelectedIndicatorColors(Style.themeA7);//下方的指示器颜色
        tabbaer.setDefaultTabTextColor(colorStateList);
        tabbaer.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // On a tab click, its view's background is set to transparent, which overrides
                // whatever background the tab view had before.
                View tab = tabbaer.getTabAt(position);
                if(tab!=null && tab instanceof TextView ){
                    TextView tv = (TextView) tab;
                    tv.setBackgroundResource(R.color.transparent);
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

    @OnClick({R.id.jsll_lefttopbar_Left})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.jsll_lefttopbar_Left:
                // The command type and parameter come from the unit JSON, so what the back button
                // does is set by configuration.
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_js_footmark;
    }



    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // The configuration is taken from `Pdu.dp` under a fixed key, not from the `data`
        // argument, and `isSuccess` is not checked. If parsing yields null, the whole screen setup
        // below is skipped.
        String sample= Pdu.dp.get("js.u.js_footmark");
        JSONObject rt= JsonUtil.toJSONObject(sample);//总数据
        if (rt != null) {
            String title = JsonUtil.getJsonData(rt,"data.pages.main."+"topbar.title");//标题
            String iconLeft = JsonUtil.getJsonData(rt,"data.pages.main."+"topbar.btn_left.icon");//左侧返回按钮图标
            String image = SkbApp.jsstyle.iconStr(iconLeft);
            String iconRight = JsonUtil.getJsonData(rt,"data.pages.main."+"topbar.btn_right.icon");//右侧按钮图标
            // The right icon is resolved, but its result is discarded and nothing is shown for it.
            SkbApp.jsstyle.iconStr(iconRight);
            //左侧按钮的事件
            btnLeftCmdType = JsonUtil.getJsonData(rt, "data.pages.main."+"topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(rt, "data.pages.main."+"topbar.btn_left.cmd_click.param");

            String text1 = JsonUtil.getJsonData(rt, "data.pages.main." + "switchbar.text");
            String text2 = JsonUtil.getJsonData(rt, "data.pages.main." + "switchbar.text1");

            ivTopbarLeft.setVisibility(View.VISIBLE);
            // `image` is whatever `iconStr` turned the configured icon into, and Glide loads it
            // into the back button.
            Glide.with(activity).load(image).into(ivTopbarLeft);
            tvTopbarTitle2.setText(title);
            tvTopbarTitle.setVisibility(View.GONE);
            tvTopbarTitle2.setVisibility(View.VISIBLE);

            exammenubean = new ArrayList<>();
            exammenubean.add(text1);
            exammenubean.add(text2);
            // The full configuration string is passed to the adapter, so each tab fragment reads
            // its own settings from the same JSON.
            pageradapter = new JsFootmarkPageAdapter(getSupportFragmentManager(), exammenubean, sample);
            viewpager.setAdapter(pageradapter);
            // With two titles the limit is 2, so both tab fragments stay alive while the user
            // switches tabs.
            viewpager.setOffscreenPageLimit(exammenubean.size());
            // This must come after `setAdapter`, because the tab layout builds its tabs from the
            // pager's adapter and page titles.
            tabbaer.setViewPager(viewpager);


        }
    }



    @Override
    public void reload(String param) {


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // `super.onBackPressed()` is not called, so the back key does not close the activity by
        // itself; only the configured command decides.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
