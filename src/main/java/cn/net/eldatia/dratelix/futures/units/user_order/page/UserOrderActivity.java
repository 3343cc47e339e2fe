/*
 * Hosts a tabbed order screen. Unit data supplies the title, the back icon, the back command, the
 * tab titles and the area configuration. One get_order_list request then fills a ViewPager of
 * pages through UserOrderPageAdapter. The same request is reused for pull-to-refresh, and in that
 * case the raw response is posted on EventBus instead of rebuilding the pager. The back command
 * type read from unit data drives both the top-left button and the system back key.
 */
package cn.net.eldatia.dratelix.futures.units.user_order.page;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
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
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_order.adapter.UserOrderPageAdapter;
import cn.net.eldatia.dratelix.futures.units.user_order.model.RefreshMsgEvent;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserOrderActivity extends BaseActivity {
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.stl_label)
    SmartTabLayout stlLabel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;

    /**
     * Tab titles in the order of data.area_menu; filled in onConstructUnitData and handed to the
     * page adapter.
     */
    private List<String> list_menu;
    private UserOrderPageAdapter pagerAdapter;
    /**
     * Raw JSON text of data.area_list, passed unparsed to the page adapter.
     */
    private String areaList;
    /**
     * Command type run for both back paths; stays null until unit data has been parsed.
     */
    private String BackcmdType;


    @Override
    public int bindLayout() {
        return R.layout.activity_user_order;
    }

    @Override
    public void initData(Bundle bundle) {
        // Starts empty; onConstructUnitData appends one entry per menu item.
        list_menu = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        // The loading indicator started here is finished by the first successful response, a
        // failed response or an error.
        loading.start();
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        llView.setBackgroundColor(Color.parseColor("#e5e5e5"));
        barLayout.setBackgroundColor(Style.white1);
        stlLabel.setBackgroundColor(Style.white1);
        // Tab text colours are built from gray2 and themeA7, and the selected indicator also uses
        // themeA7.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Style.gray2,
                Style.themeA7);
        stlLabel.setSelectedIndicatorColors(Style.themeA7);
        stlLabel.setDefaultTabTextColor(colorStateList);
        stlLabel.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Clears the clicked tab's background to the transparent colour resource; a tab
                // view that is not a TextView is left untouched.
                View view = stlLabel.getTabAt(position);
                if (view instanceof TextView && view != null) {
                    ((TextView) view).setBackgroundResource(R.color.transparent);
                }
            }
        });


    }

    @Override
    public void onConstructUnitData(String unitData, boolean success, String originData) {
        // Runs only on a successful load and only while no pager adapter exists, so once the pager
        // is built, later unit data is ignored.
        if (pagerAdapter == null && success) {
            JSONObject jsonObject = JsonUtil.toJSONObject(unitData);
            areaList = JsonUtil.getJsonData(jsonObject, "data.area_list");
            String title = JsonUtil.getJsonData(jsonObject, "data.topbar.title");
            String iconStr = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.icon");
            BackcmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
            tvTopbarTitle.setText(title);
            CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconStr),
                    Style.black2, ivTopbarLeft);
            // Each element of data.area_menu is read as a string and becomes one tab title.
            JSONArray menu = JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject, "data.area_menu"));
            for (int i = 0; i < menu.size(); i++) {
                list_menu.add(menu.getString(i));
            }
            // First load: the response builds the pager rather than being broadcast.
            getListData(false);
        }
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void reload(String param) {
    }

    /**
     * Called by a list fragment on pull-to-refresh; the response reaches every page through a
     * RefreshMsgEvent.
     */
    public void getRefreshList() {
        getListData(true);
    }

    public void getListData(boolean isRefresh) {
        // Always requests from the start, with last_no "" and status "0".
        Map<String, Object> map = new HashMap<>();
        map.put("last_no", "");
        map.put("status", "0");
        String params = new JSONObject(map).toJSONString();
        Api api = new Api(unit.unitKey, "get_order_list", params, new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean success) {
                LogUtil.e(data);
                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                if (jsonObject != null) {
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    if (s) {
                        if (!isRefresh) {
                            loading.finish();
                            // rt.d is handed whole to the page adapter together with the tab
                            // titles and the area configuration.
                            JSONArray jsonArray = rt.getJSONArray("d");
                            pagerAdapter = new UserOrderPageAdapter(getSupportFragmentManager(),
                                    list_menu, areaList, jsonArray);
                            vpContent.setAdapter(pagerAdapter);
                            stlLabel.setViewPager(vpContent);
                            // Keeps every other page alive. For example, four tabs give a limit of
                            // 3, so each fragment keeps its view and its EventBus registration for
                            // refresh broadcasts.
                            vpContent.setOffscreenPageLimit(list_menu.size() - 1);
                        } else {
                            // Subscribed list fragments each take the part of rt.d at their own
                            // index from this raw response.
                            EventBus.getDefault().post(new RefreshMsgEvent(data));
                        }
                    } else {
                        loading.finish();
                    }
                    passivecmd();
                } else {
                    // An unparsable response ends the screen after showing an alert.
                    loading.finish();
                    Alert.open("服务器忙");
                    finish();
                }

            }

            @Override
            public void onError(String msg) {
                LogUtil.e(msg);
                // On a transport error the loading indicator stops, but the screen stays open with
                // whatever it already shows.
                loading.finish();
            }
        }, this);
        api.request();

    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked() {
        Pdu.cmd.run(this, BackcmdType, null);
    }

    /**
     * Replaces the default back handling without calling super, so the activity closes only if the
     * back command closes it.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, BackcmdType, null);
    }
}
