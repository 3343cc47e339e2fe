/*
 * Reuses MyCouponAdapter's coupon rows and adds a per-row select state from a parallel
 * SelectCouponBean list, which disables unusable rows and labels each row by its state.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction.adapter;

import android.content.Context;

import cn.net.eldatia.dratelix.futures.units.coupon_my.adapter.MyCouponAdapter;
import cn.net.eldatia.dratelix.futures.units.user_transaction.model.SelectCouponBean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Coupon rows of the coupon choice page, each with its select state: "0" usable, "1" chosen,
 * "2" not usable.
 */
public class SelectCouponAdapter extends MyCouponAdapter {

    private List<SelectCouponBean> list;
    private JSONObject areaList;

    public SelectCouponAdapter(Context context, JSONArray data, List<SelectCouponBean> list, JSONObject areaList) {
        super(context, data);
        this.list = list;
        this.areaList = areaList;
    }

    /**
     * The state list is swapped before the parent's setData runs, so the new states are in place
     * first; list and data have to match in order and length, since rows are read by the same
     * position.
     */
    public void setData(JSONArray data, List<SelectCouponBean> list) {
        this.list = list;
        setData(data);
    }

    @Override
    protected boolean isEnabled(int position) {
        // Only "2" disables a row; a null select or any other value leaves it enabled.
        return !"2".equals(list.get(position).select);
    }

    @Override
    protected String stateText(int position) {
        String select = list.get(position).select;
        if ("1".equals(select)) {
            // For example select "1" shows a check mark, "2" shows "不可用", and anything else an
            // empty label.
            return "✓";
        }
        return "2".equals(select) ? "不可用" : "";
    }
}
