/*
 * Shows a mixed list in one adapter: items that are UserTransactionAreaBean become text rows, and
 * any other item becomes a grey spacer row. RowHolder fills the title and right text by the bean's
 * type, and only the coupon row gets a click listener, which forwards the coupon text to the
 * OnItemCouponListener held by the adapter.
 */
package cn.net.eldatia.dratelix.futures.units.user_transaction.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_transaction.model.UserTransactionAreaBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * The order summary rows: the products, an empty spacer (""), the money row and the coupon row.
 * A tap on a usable coupon row goes to the OnItemCouponListener.
 */
public class UserTransactionAdapter extends RecyclerArrayAdapter<Object> {

    public interface OnItemCouponListener {
        /**
         * Receives the coupon row's text when a coupon row with canCoupon set is tapped.
         */
        void onItemDisc(String msg);
    }

    private static final int TYPE_SPACE = 0;
    private static final int TYPE_ROW = 1;

    private OnItemCouponListener onItemCouponListener;

    public UserTransactionAdapter(Context context) {
        super(context);
    }

    public void setOnItemCouponListener(OnItemCouponListener listener) {
        this.onItemCouponListener = listener;
    }

    @Override
    public int getViewType(int position) {
        // The type comes from the item's class, not its position, so the "" spacer or any other
        // non-bean item maps to TYPE_SPACE.
        return getItem(position) instanceof UserTransactionAreaBean ? TYPE_ROW : TYPE_SPACE;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_ROW ? new RowHolder(parent) : new SpaceHolder(parent);
    }

    class SpaceHolder extends BaseViewHolder<Object> {
        SpaceHolder(ViewGroup parent) {
            super(parent, R.layout.item_futu_row);
            // The spacer reuses the row layout but only gets the gray6 background; no data is
            // bound into it.
            itemView.setBackgroundColor(Style.gray6);
        }
    }

    class RowHolder extends BaseViewHolder<Object> {
        private final TextView title, right;

        RowHolder(ViewGroup parent) {
            super(parent, R.layout.item_futu_row);
            title = $(R.id.futu_row_title);
            right = $(R.id.futu_row_right);
        }

        @Override
        public void setData(Object item) {
            final UserTransactionAreaBean data = (UserTransactionAreaBean) item;
            // A row shows name, and falls back to label when name is null or empty.
            title.setText(TextUtils.isEmpty(data.name) ? data.label : data.name);
            String currency = data.currency == null ? "" : data.currency;
            if ("coupon".equals(data.type)) {
                right.setTextColor(data.canCoupon ? Style.red1 : Style.gray2);
                // The right text is couponMoney when it is not empty, else text, else an empty
                // string; the colour is red1 only while a coupon can be used.
                right.setText(TextUtils.isEmpty(data.couponMoney) ? (data.text == null ? "" : data.text) : data.couponMoney);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both checks run at tap time, so a listener set after binding still gets
                        // the tap, and a row with canCoupon false ignores taps.
                        if (data.canCoupon && onItemCouponListener != null) {
                            onItemCouponListener.onItemDisc(data.text);
                        }
                    }
                });
            } else {
                right.setTextColor("money".equals(data.type) ? Style.themeA1 : Style.black2);
                // Currency and amount are joined with null taken as empty, e.g. currency "¥" and
                // amount "99.00" show "¥99.00"; only the money row uses themeA1.
                right.setText(currency + (data.amount == null ? "" : data.amount));
                // Holders are recycled, so a holder that once showed the coupon row has to drop
                // its listener here.
                itemView.setOnClickListener(null);
            }
        }
    }
}
