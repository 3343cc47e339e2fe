/*
 * Shows a list screen under a titled top bar. initView styles the bar and gives the recycler a
 * vertical linear layout. doBusiness asks the base class to construct unit data.
 * onConstructUnitData parses the data argument, stores the left button's command, sets a fixed
 * title and back icon, and attaches a new JsFollowListAdapter. A left-bar click runs the stored
 * command through Pdu.cmd, while the back key just finishes the activity.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_follow.adapter.JsFollowListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_follow.adapter.JsFollowPageAdapter;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

public class JsFollowRemindActivity extends BaseActivity {

    @BindView(R.id.jsll_topbar_llparent)
    RelativeLayout ivTopbarrebg;
    @BindView(R.id.jsll_topbar_ebomybg)
    LinearLayout ivTopbarbg;
    @BindView(R.id.jsiv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jshomeexam_ll)
    LinearLayout barLayout;


    @BindView(R.id.jshomeexam_recycler)
    EasyRecyclerView easyrecyc;

    List<String> exammenubean;
    Activity activity;
    JsFollowPageAdapter pageradapter;
    JsFollowListAdapter adapter;
    private String btnLeftCmdType, btnLeftParam;


    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        activity = this;
        // The outer bar is made transparent so that only the inner background, at alpha 200 below,
        // shows behind the title.
        ivTopbarrebg.setBackgroundResource(R.color.transparent);
        ivTopbarbg.getBackground().setAlpha(200);
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(40, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        // LinearLayoutManager defaults to vertical orientation, so rows stack top to bottom.
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity));
        easyrecyc.setBackgroundColor(Color.parseColor("#F7F7F7"));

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

        // Unlike JsFollowActivity, the configuration comes from the data argument and is read
        // under data.topbar rather than data.pages.main.topbar.
        JSONObject appObject = JsonUtil.toJSONObject(data);
        btnLeftCmdType = JsonUtil.getJsonData(appObject, "data.topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(appObject, "data.topbar.btn_left.cmd_click.param");
        String title = JsonUtil.getJsonData(appObject, "data.topbar.title");
        String btnleft = JsonUtil.getJsonData(appObject, "data.topbar.btn_right.icon");
        ivTopbarLeft.setVisibility(View.VISIBLE);
        // The back icon and the title are fixed values here rather than taken from the parsed
        // title and icon strings.
        ivTopbarLeft.setImageResource(R.drawable.jsback);
        tvTopbarTitle.setText("关注提醒");

        // A new adapter is created on every call, replacing any adapter already on the recycler.
        adapter = new JsFollowListAdapter(activity);
        easyrecyc.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.jsll_topbar_Left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jsll_topbar_Left:
                // The command fields are filled only in onConstructUnitData, so this click depends
                // on that callback having run.
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The back key closes the screen directly instead of running the configured left-button
        // command.
        finish();
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_js_examlist;
    }

    @Override
    public void reload(String param) {

    }
}
