/*
 * Lists an order's parcels in the shared item_futu_row layout: carrier as title, tracking number
 * as subtitle, and a copy label on the right. The label comes from the express config, is read
 * once and is the same on every row. Only the right-hand label reports taps, with the holder's
 * position, to a listener that may be set at any time.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_order_details.model.DeliveryBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import java.util.List;

/**
 * The parcels of an order: carrier and tracking number, and the copy button text of the
 * express config (btn_copy). A tap goes to the OnItemClickListener.
 */
public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<DeliveryBean> list;
    /**
     * Read once from the "btn_copy" key of the express config JSON.
     */
    private final String copyText;
    /**
     * Read when a tap happens; while it is unset, taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public DeliveryAdapter(Context context, List<DeliveryBean> list, String areaExpress) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.list = list;
        this.copyText = JsonUtil.getJsonData(JsonUtil.toJSONObject(areaExpress), "btn_copy");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_futu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        DeliveryBean bean = list.get(position);
        holder.title.setText(bean.logistics_company);
        holder.subtitle.setText(bean.logistics_order);
        holder.right.setTextColor(Style.themeA1);
        // Only the right-hand text view is clickable here, not the whole row.
        holder.right.setText(copyText);
        holder.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time, so the position follows rows that
                    // moved after binding; holder is final so the listener can capture it.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, subtitle, right;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.futu_row_title);
            subtitle = itemView.findViewById(R.id.futu_row_subtitle);
            right = itemView.findViewById(R.id.futu_row_right);
        }
    }
}
