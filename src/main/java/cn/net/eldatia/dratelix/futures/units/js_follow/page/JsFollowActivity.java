/*
 * Shows a screen with a configurable top bar and a two-tab pager. initView styles the bound views
 * once, and doBusiness asks the base class to construct unit data. onConstructUnitData then reads
 * the "js.u.js_follow" entry from Pdu.dp as JSON, fills the top bar, and builds a
 * JsFollowPageAdapter from the two switchbar labels plus the raw configuration string. The left
 * button's command type and parameter are stored in fields and passed to Pdu.cmd.run both on a
 * left-bar click and on the back key, so both actions depend on onConstructUnitData having filled
 * them.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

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
import cn.net.eldatia.dratelix.futures.units.js_follow.adapter.JsFollowPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class JsFollowActivity extends BaseActivity {

    @BindView(R.id.jsfoottop_righticon)
    ImageView tvTopbarIcon;
    @BindView(R.id.jsll_lefttopbar_Left)
            LinearLayout llTopbarLeft;//标题栏返回
    @BindView(R.id.jstv_lefttopbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jstv_lefttopbar_title2)
    TextView tvTopbarTitle2;
    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jsfoottop_rightll)
    LinearLayout tvTopbarRight;
    @BindView(R.id.jsfoottop_rightlabel)
    TextView tvTopbarLabel;
    @BindView(R.id.jsfootmark_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsfootmark_smart)
    SmartTabLayout tabbar;
    @BindView(R.id.jsfollow_smart)
    SmartTabLayout ftabbar;
    @BindView(R.id.jsfootmark_viewpager)
    ViewPager viewpager;
    @BindView(R.id.jsfootmark_ebomybg)
    LinearLayout ivTopbarbg;
    //当前展示的tab标题
    List<String> exammenubean;
    /**
     * Set to this activity in initView and used as the Glide context when loading the top bar
     * icons.
     */
    Activity activity;
    JsFollowPageAdapter pageradapter;
    /**
     * The left pair is read from topbar.btn_left.cmd_click in onConstructUnitData and is the only
     * input to the left-bar click and back-key commands.
     */
    private String btnLeftCmdType, btnLeftParam, btnRightCmdType, btnRightParam;


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        activity = this;
        // Drawable alpha runs from 0 to 255, so 200 leaves the header background mostly opaque;
        // the layout must give this view a background or getBackground returns null here.
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setVisibility(View.GONE);
        tvTopbarTitle2.setVisibility(View.VISIBLE);
        tvTopbarTitle2.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle2.setTextColor(JsStyle.black1);
        // The layout holds two tab strips; only ftabbar is shown and later tied to the pager,
        // while tabbar stays hidden.
        tabbar.setVisibility(View.GONE);
        ftabbar.setVisibility(View.VISIBLE);
        // Tab text color follows selection state: the fixed grey and JsStyle.black1 are combined
        // into one state list for the tab labels.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        ftabbar.setSelectedIndicatorColors(Style.themeA7);
        ftabbar.setDefaultTabTextColor(colorStateList);
        ftabbar.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // 点击的tab去掉背景
                View selecteedview = ftabbar.getTabAt(position);
                if (selecteedview != null && selecteedview instanceof TextView) {
                    ((TextView) selecteedview).setBackgroundResource(R.color.transparent);
                }
            }
        });

    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        this.constructUnitData();

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

        // The data argument is not read here; the page configuration comes from the shared Pdu.dp
        // store under this key, and the same string is later handed to the page adapter.
        String pf = Pdu.dp.get("js.u.js_follow");
        JSONObject appObject = JsonUtil.toJSONObject(pf);
        // When toJSONObject yields null, the top bar keeps its initView state, the command fields
        // stay unset and the pager gets no adapter.
        if (appObject != null) {
            String title = JsonUtil.getJsonData(appObject, "data.pages.main.topbar.title");
            String btnleft = JsonUtil.getJsonData(appObject, "data.pages.main.topbar.btn_left.icon");
            btnleft = SkbApp.jsstyle.iconStr(btnleft);
            String btnright = JsonUtil.getJsonData(appObject, "data.pages.main.topbar.btn_right.icon");
            btnright = SkbApp.jsstyle.iconStr(btnright);
            // These two values are what both the left-bar click and the back key pass to
            // Pdu.cmd.run.
            btnLeftCmdType = JsonUtil.getJsonData(appObject, "data.pages.main.topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(appObject, "data.pages.main.topbar.btn_left.cmd_click.param");
            String titleTextone = JsonUtil.getJsonData(appObject, "data.pages.main.switchbar.text");
            String titleTexttwo = JsonUtil.getJsonData(appObject, "data.pages.main.switchbar.text1");
            ivTopbarLeft.setVisibility(View.VISIBLE);
            Glide.with(activity).load(btnleft).into(ivTopbarLeft);
            tvTopbarTitle.setVisibility(View.GONE);
            tvTopbarTitle2.setVisibility(View.VISIBLE);
            tvTopbarTitle2.setText(title);
            // The right container is hidden, so the icon and label set on it below stay invisible
            // unless something shows it again.
            tvTopbarRight.setVisibility(View.GONE);
            Glide.with(activity).load(btnright).into(tvTopbarIcon);
            tvTopbarLabel.setTextColor(Color.parseColor("#61C288"));
            tvTopbarLabel.setTextSize(SkbApp.style.fontsize(24, false));
            tvTopbarLabel.getPaint().setFakeBoldText(true);
            tvTopbarLabel.setText("36");

            // The list always holds two entries, switchbar.text then switchbar.text1, and this
            // order is the tab order passed to the adapter.
            exammenubean = new ArrayList<String>();
            exammenubean.add(titleTextone);
            exammenubean.add(titleTexttwo);
            pageradapter = new JsFollowPageAdapter(getSupportFragmentManager(), exammenubean, pf);
            viewpager.setAdapter(pageradapter);
            // The limit equals the list size (2), so the page next to the current one is always
            // within the limit and neither page is destroyed on a tab switch.
            viewpager.setOffscreenPageLimit(exammenubean.size());
            // SmartTabLayout builds its tab views from the pager's current adapter, which is why
            // setAdapter has to come first.
            ftabbar.setViewPager(viewpager);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.jsll_lefttopbar_Left, R.id.jsfoottop_rightll})
    public void onClick(View view) {
        // Only the left bar has a case; clicks on the right container, which is also wired to this
        // method, match no case and do nothing.
        switch (view.getId()) {
            case R.id.jsll_lefttopbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity by itself; what
        // happens depends on the left button's configured command.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_js_footmark;
    }

    @Override
    public void reload(String param) {

    }
}
