/*
 * Binds each JSON record of the coupon array to an item_my_coupon row, looking up the coupon's
 * kind in the c.coupontype data to get its value unit and colour. The isEnabled and stateText
 * hooks decide greying and the end label. Here every row is usable and has no label, and
 * subclasses override both hooks. Row taps go to the OnItemClickListener with the holder's current
 * position.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the user's coupons (records of p.user.coupon): the kind's name and colour from
 * c.coupontype, the value, the spend it needs and the dates it is good for.
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.CouponHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    protected Context context;
    protected JSONArray data;
    private OnItemClickListener onItemClickListener;

    public MyCouponAdapter(Context context, JSONArray data) {
        this.context = context;
        // data is never null after this, so getItemCount and binding need no null check.
        this.data = data == null ? new JSONArray() : data;
    }

    public void setData(JSONArray data) {
        this.data = data == null ? new JSONArray() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponHolder(LayoutInflater.from(context).inflate(R.layout.item_my_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(final CouponHolder holder, int position) {
        JSONObject coupon = data.getJSONObject(position);
        JSONObject kinds = Pdu.dp.getJsonObject("c.coupontype");
        // The kind is looked up by the coupon's type string; a missing table or key leaves no unit
        // and the default colour.
        JSONObject kind = kinds == null ? null : kinds.getJSONObject(coupon.getString("type"));
        String unit = kind == null ? "" : kind.getString("valueunit");
        int color = Style.themeA1;
        if (kind != null && kind.getString("bgcolor1") != null) {
            try {
                // An unparsable bgcolor1 falls back to themeA1 instead of failing the bind.
                color = Color.parseColor(kind.getString("bgcolor1"));
            } catch (IllegalArgumentException e) {
                color = Style.themeA1;
            }
        }
        holder.value.setText(coupon.getString("value") + (unit == null ? "" : unit));
        holder.value.setTextColor(isEnabled(position) ? color : Style.gray2);
        holder.name.setText(coupon.getString("name"));
        String preq = coupon.getString("preq");
        // A preq of "0", or none at all, means no minimum spend, so the line stays empty; preq
        // "100" reads "满100可用".
        holder.preq.setText(preq == null || "0".equals(preq) ? "" : "满" + preq + "可用");
        // A missing date reads as 0 and prints empty, so a coupon with no dates shows only " - ".
        holder.time.setText(date(coupon.getLongValue("pd_from")) + " - " + date(coupon.getLongValue("pd_to")));
        holder.state.setText(stateText(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition gives the position at tap time, which stays correct after
                    // rows shift.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /** Whether the row is shown as usable. */
    protected boolean isEnabled(int position) {
        return true;
    }

    /** The text at the row's end. */
    protected String stateText(int position) {
        return "";
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private static String date(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        // pd_from and pd_to are in seconds, so they are multiplied by 1000 for Date.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    public static class CouponHolder extends RecyclerView.ViewHolder {
        TextView value, name, preq, time, state;

        public CouponHolder(View itemView) {
            super(itemView);
            value = itemView.findViewById(R.id.itemcoupon_value);
            name = itemView.findViewById(R.id.itemcoupon_name);
            preq = itemView.findViewById(R.id.itemcoupon_preq);
            time = itemView.findViewById(R.id.itemcoupon_time);
            state = itemView.findViewById(R.id.itemcoupon_state);
        }
    }
}
