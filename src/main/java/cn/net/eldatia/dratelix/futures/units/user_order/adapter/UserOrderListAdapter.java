/*
 * Lists orders for one order page, each in the shared item_futu_row layout. The currency is read
 * once from the area_list JSON and put in front of every amount. A tap is passed, with the row's
 * data position, to a listener that may be set at any time.
 */
package cn.net.eldatia.dratelix.futures.units.user_order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_order.model.UserOrderListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Order rows: products and number, status, time and amount (with the tab config's currency).
 * A tap goes to the OnItemClickListener with the row's position.
 */
public class UserOrderListAdapter extends RecyclerArrayAdapter<UserOrderListBean> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Read once for the whole list; the code shows null as empty text.
     */
    private final String currency;
    /**
     * Read when a row is tapped, so a listener set after binding still gets taps; while it is
     * unset, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public UserOrderListAdapter(Context context, String areaList) {
        super(context);
        currency = JsonUtil.getJsonData(JsonUtil.toJSONObject(areaList), "currency");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderHolder(parent);
    }

    class OrderHolder extends BaseViewHolder<UserOrderListBean> {
        private final TextView title, subtitle, right;

        OrderHolder(ViewGroup parent) {
            super(parent, R.layout.item_futu_row);
            title = $(R.id.futu_row_title);
            subtitle = $(R.id.futu_row_subtitle);
            right = $(R.id.futu_row_right);
        }

        @Override
        public void setData(UserOrderListBean data) {
            // A missing title falls back to the order number.
            title.setText(data.title == null ? data.no : data.title);
            // Null time or status becomes empty; no "A1", time null and status_text "Paid" give
            // "A1    Paid".
            subtitle.setText(data.no + "  " + (data.time == null ? "" : data.time) + "  " + (data.status_text == null ? "" : data.status_text));
            right.setTextColor(Style.themeA1);
            // Currency "$" and amount "12.50" give "$12.50"; if both are null the text is empty.
            right.setText((currency == null ? "" : currency) + (data.amount == null ? "" : data.amount));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the tap happens, not stored at bind time.
                        onItemClickListener.onItemClick(v, getDataPosition());
                    }
                }
            });
        }
    }
}
