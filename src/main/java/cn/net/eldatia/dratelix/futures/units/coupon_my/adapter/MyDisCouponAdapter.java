package cn.net.eldatia.dratelix.futures.units.coupon_my.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;

/**
 * Rows of the used and expired coupons: shown greyed, marked used or expired.
 */
public class MyDisCouponAdapter extends MyCouponAdapter {

    public MyDisCouponAdapter(Context context, JSONArray data) {
        super(context, data);
    }

    @Override
    protected boolean isEnabled(int position) {
        return false;
    }

    @Override
    protected String stateText(int position) {
        return data.getJSONObject(position).getIntValue("used") == 1 ? "已使用" : "已过期";
    }
}
