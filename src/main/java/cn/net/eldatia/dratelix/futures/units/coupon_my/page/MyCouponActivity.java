/*
 * Runs the coupon page. initView builds the usable list from p.user.coupon at once, and doBusiness
 * asks BaseActivity for the unit data. onConstructUnitData then fills the top bar, the row tap
 * command and the empty view from that data, adds DisableFragment once and refreshes. refresh
 * recomputes the usable coupons and asks the fragment to reload, so both lists follow
 * p.user.coupon. It runs again on reload and when the exchange page returns result 2.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.coupon_my.adapter.MyCouponAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The user's coupons: the usable ones (unused and not expired) above, the used and expired ones
 * (DisableFragment) below. The top bar's right button opens the code exchange page
 * (ConvertCouponActivity); a coupon taken there (result 2) shows on return.
 */
public class MyCouponActivity extends BaseActivity implements View.OnClickListener {

    /** The unit's page data, read by DisableFragment. */
    public JSONObject unitObject;
    /** The empty-list config, read by DisableFragment. */
    public String noitem;

    private ImageView ivTopbarLeft;
    private TextView tvTopbarTitle;
    private TextView tvTopbarRight;
    private RecyclerView rvUsable;
    private FrameLayout flNoItem;
    private MyCouponAdapter adapter;
    private JSONArray shownCoupons = new JSONArray();
    private DisableFragment disableFragment;
    /**
     * The left button's command from the page data; when empty, the button just closes the page.
     */
    private String btnLeftCmdType, btnLeftParam;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ivTopbarLeft = view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left);
        tvTopbarTitle = view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title);
        LinearLayout llTopbarLeft = view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
        tvTopbarRight = view.findViewById(R.id.tv_topbar_right);
        rvUsable = view.findViewById(R.id.rv_usable);
        flNoItem = view.findViewById(R.id.fl_no_item);
        llTopbarLeft.setOnClickListener(this);
        tvTopbarRight.setOnClickListener(this);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarRight.setTextColor(Style.themeA1);
        rvUsable.setLayoutManager(new LinearLayoutManager(this));
        // Coupons show before the page data arrives; tap handling is attached later, in
        // onConstructUnitData.
        adapter = new MyCouponAdapter(this, usableCoupons());
        rvUsable.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        JSONObject object = JsonUtil.toJSONObject(data);
        unitObject = object;
        // All page settings sit under this prefix, e.g. data.pages.main.topbar.title.
        String page = "data.pages.main.";
        tvTopbarTitle.setText(JsonUtil.getJsonData(object, page + "topbar.title"));
        String leftIcon = JsonUtil.getJsonData(object, page + "topbar.btn_left.icon");
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(leftIcon), Style.black2, ivTopbarLeft);
        btnLeftCmdType = JsonUtil.getJsonData(object, page + "topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(object, page + "topbar.btn_left.cmd_click.param");
        tvTopbarRight.setText(JsonUtil.getJsonData(object, page + "topbar.btn_right.text"));
        noitem = JsonUtil.getJsonData(object, page + "noitem");
        final String itemCmdType = JsonUtil.getJsonData(object, page + "area_list.cmd_click.cmdType");
        final String itemParam = JsonUtil.getJsonData(object, page + "area_list.cmd_click.param");
        adapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // The tapped coupon, looked up in shownCoupons, is sent as JSON in
                // options.constructParam.content of the configured param. shownCoupons must
                // therefore always be the array the adapter shows.
                String coupon = shownCoupons.getJSONObject(pos).toJSONString();
                Pdu.cmd.run(MyCouponActivity.this, itemCmdType, Pdu.dp.updateNode(itemParam, "options.constructParam.content", coupon));
            }
        });
        // These guards keep the empty view and the fragment from being added twice if the data
        // callback runs again.
        if (flNoItem.getChildCount() == 0) {
            flNoItem.addView(CommonUtil.getEmptyView(noitem));
        }
        if (disableFragment == null) {
            disableFragment = DisableFragment.newInstance(data, "", "");
            // commitAllowingStateLoss lets the transaction go through even after the activity
            // state is saved, where commit would throw.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_disable, disableFragment).commitAllowingStateLoss();
        }
        refresh();
    }

    /** Shows the coupons as p.user.coupon holds them now. */
    private void refresh() {
        JSONArray usable = usableCoupons();
        shownCoupons = usable;
        adapter.setData(usable);
        flNoItem.setVisibility(usable.size() > 0 ? View.GONE : View.VISIBLE);
        // The fragment is asked to reload only once its view exists.
        if (disableFragment != null && disableFragment.getView() != null) {
            disableFragment.getData();
        }
    }

    private JSONArray usableCoupons() {
        JSONArray usable = new JSONArray();
        JSONArray all = Pdu.dp.getJsonArray("p.user.coupon");
        if (all == null) {
            return usable;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < all.size(); i++) {
            JSONObject o = all.getJSONObject(i);
            // A coupon is usable when used is not 1 and pd_to, in seconds, is not before now; a
            // missing pd_to reads as 0 and so counts as expired.
            if (o.getIntValue("used") != 1 && o.getLongValue("pd_to") * 1000 >= now) {
                usable.add(o);
            }
        }
        return usable;
    }

    @Override
    public void reload(String param) {
        refresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left) {
            if (btnLeftCmdType == null || btnLeftCmdType.isEmpty()) {
                finish();
            } else {
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
            }
        } else if (v.getId() == R.id.tv_topbar_right) {
            Intent intent = new Intent(this, ConvertCouponActivity.class);
            intent.putExtra("unit", unit);
            // Request code 2 is matched in onActivityResult.
            startActivityForResult(intent, 2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both the request and the result must be 2; any other return, such as a cancel, leaves
        // the lists as they are.
        if (requestCode == 2 && resultCode == 2) {
            refresh();
        }
    }
}
