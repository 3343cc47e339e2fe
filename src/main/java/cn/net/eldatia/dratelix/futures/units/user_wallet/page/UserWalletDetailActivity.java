/*
 * Shows a wallet detail screen built from one JSON string passed in the launch extras: title, left
 * icon, left-button command and tabbed record pages. initData stores that string, and initView
 * binds and colors the views and links the tab strip to the pager. doBusiness then hands the
 * string to setPageData, which fills everything in. Tabs use custom TextViews whose colors a
 * selection listener keeps in step with the chosen page. The left button and the back key both
 * replay the command read from the JSON instead of closing the screen themselves.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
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
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_wallet.adapter.UserWalletDetailRecordPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_wallet.model.UserWalletSwitchBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 明细页
 */
public class UserWalletDetailActivity extends BaseActivity {
    /**
     * The title and left-button ids come from cn.net.sylera.gpjiaoshi.syn.R and the rest from the
     * futures R. The generated binding uses the same split.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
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
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.tl_record)
    TabLayout tlRecord;
    @BindView(R.id.vp_record)
    ViewPager vpRecord;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;

    @BindView(R.id.activity_user_wallet_detail)
    LinearLayout activityUserWalletDetail;
    @BindView(R.id.tablayout_underline)
    View tablayoutUnderline;
    @BindView(R.id.tablayout_container)
    FrameLayout tablayoutContainer;

    /**
     * Raw JSON for the whole page, read from the "page_detail" extra. It is null if the extra is
     * absent.
     */
    private String page_detail;

    private UserWalletDetailRecordPagerAdapter adapter;
    /**
     * Command type and parameter for the left button. setPageData fills them, and they are passed
     * unchanged to Pdu.cmd.run on a click or a back press.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;

    public String noitem;

    /**
     * Custom tab views in tab order, so index i matches tab position i in the selection listener.
     */
    private List<TextView> textViewList;

    @Override
    public void reload(String data) {
    }

    /**
     * extras must be non-null here, since getString is called on it directly.
     */
    @Override
    public void initData(Bundle extras) {

        Bundle bundle = extras;
        page_detail = bundle.getString("page_detail");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first, because every styling call below dereferences a bound field.
        ButterKnife.bind(this, contentView);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);

        activityUserWalletDetail.setBackgroundColor(Style.white1);

        // Linking before the pager has an adapter creates no tabs yet. The TabLayout rebuilds them
        // when setPageData sets the adapter, which is why getTabAt works there.
        tlRecord.setupWithViewPager(vpRecord);
        tlRecord.setTabMode(TabLayout.MODE_FIXED);
        // These colors apply to default tab text; the custom TextViews built in setPageData set
        // their own colors.
        tlRecord.setTabTextColors(Style.gray1, Style.themeA1);
        tlRecord.setSelectedTabIndicatorColor(Style.themeA1);

        tablayoutContainer.setBackgroundColor(Style.white1);
        tablayoutUnderline.setBackgroundColor(Style.gray4);


    }

    @Override
    public void doBusiness() {
        // Needs initView to have bound the views and initData to have stored page_detail.
        setPageData(page_detail);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_user_wallet_detail;
    }


    /**
     * Keys are read as dotted paths into the parsed object, e.g.
     * "topbar.btn_left.cmd_click.cmdType". Each element of the catalog.switch array becomes one
     * UserWalletSwitchBean and one pager page. With two elements and the pager on page 0, two tabs
     * are built: the first in themeA1, the second in gray1.
     */
    public void setPageData(String messageData) {

        JSONObject jsonObject = JsonUtil.toJSONObject(messageData);

        noitem = JsonUtil.getJsonData(jsonObject, "noitem");

        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.cmd_click.param");

        String topbar_title = JsonUtil.getJsonData(jsonObject, "topbar.title");
        tvTopbarTitle.setText(topbar_title);

        String topbar_btn_left_icon = JsonUtil.getJsonData(jsonObject, "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(topbar_btn_left_icon), Style.black2, ivTopbarLeft);


        //切换标签
        String catalog_switch = JsonUtil.getJsonData(jsonObject, "catalog.switch");
        JSONArray jsonArray = JsonUtil.toJSONArray(catalog_switch);
        List<UserWalletSwitchBean> data = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            UserWalletSwitchBean bean = JsonUtil.toJSONObject(object.toJSONString(), UserWalletSwitchBean.class);
            data.add(bean);
        }
        // The first call creates the adapter and attaches it to the pager. Later calls hand the
        // new list to the same adapter, so the pager keeps its adapter instance.
        if(adapter==null) {
            adapter = new UserWalletDetailRecordPagerAdapter(getSupportFragmentManager(), data);
            vpRecord.setAdapter(adapter);
        }else{
            adapter.updateData(data);
        }

        // Rebuilt on every call, so the list matches the tabs created for the current data.
        textViewList = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView customView = new TextView(UserWalletDetailActivity.this);
            customView.setText(adapter.getPageTitle(i));
            customView.setTextSize(SkbApp.style.fontsize(30, false));
            customView.setGravity(Gravity.CENTER);
            customView.getPaint().setFakeBoldText(true);
            // The tab of the pager's current page starts highlighted.
            if (i == vpRecord.getCurrentItem()) {
                customView.setTextColor(Style.themeA1);
            } else {
                customView.setTextColor(Style.gray1);
            }
            textViewList.add(customView);
            // getTabAt(i) assumes the TabLayout already holds one tab per adapter page.
            tlRecord.getTabAt(i).setCustomView(customView);
        }
        // On selection every tab view is recolored, not only the old and new ones, so no stale
        // highlight survives.
        tlRecord.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int pos = tab.getPosition();
                for (int i = 0; i < textViewList.size(); i++) {
                    if (i == pos) {
                        textViewList.get(i).setTextColor(Style.themeA1);
                    } else {
                        textViewList.get(i).setTextColor(Style.gray1);

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * No-argument handler: the binding calls onClick() without passing the view.
     */
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    /**
     * super is not called, so the back key does not finish the activity by itself; the command
     * decides what happens.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    }


}
