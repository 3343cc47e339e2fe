package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONArray;

import cn.net.eldatia.dratelix.futures.units.coupon_my.adapter.MyCouponAdapter;

/** The coupons of the get-coupon dialog: the coupon list rows, greyed when used; a tap on any row is reported. */
public class CouponAdapter extends MyCouponAdapter {

    public interface onItemClickLinstener {
        void onItemClick(View view);
    }

    private final boolean used;

    public CouponAdapter(Context context, JSONArray data, boolean used) {
        super(context, data);
        this.used = used;
    }

    public void setOnItemClickLinstener(final onItemClickLinstener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                listener.onItemClick(v);
            }
        });
    }

    @Override
    protected boolean isEnabled(int position) {
        return !used;
    }
}
