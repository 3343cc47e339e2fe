/*
 * Lists an order's products in the shared item_futu_row layout: picture, name, "x" and the count,
 * and the price with a currency read once from the products config. The list is kept as given, and
 * a null list shows no rows.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.user_order_details.model.ProductsBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The products of an order: picture, name, count and price (with the products config's
 * currency).
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.Holder> {

    private final Context context;
    private final List<ProductsBean> list;
    /**
     * Read from the "currency" key of the products config; null is shown as empty.
     */
    private final String currency;

    public ProductsAdapter(Context context, List<ProductsBean> list, String areaProducts) {
        this.context = context;
        this.list = list;
        this.currency = JsonUtil.getJsonData(JsonUtil.toJSONObject(areaProducts), "currency");
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_futu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductsBean bean = list.get(position);
        // Of the adapters here that use item_futu_row, only this one sets the picture view, so it
        // is made visible on each bind.
        holder.img.setVisibility(View.VISIBLE);
        // Glide loads the picture from bean.img into the view without blocking, tied to the given
        // context.
        Glide.with(context).load(bean.img).into(holder.img);
        holder.title.setText(bean.name);
        // count is an int, so 2 shows "x2" and 0 shows "x0".
        holder.subtitle.setText("x" + bean.count);
        // Currency "$" and amount "9.90" give "$9.90"; null parts are left out.
        holder.right.setText((currency == null ? "" : currency) + (bean.amount == null ? "" : bean.amount));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView title, subtitle, right;

        Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.futu_row_img);
            title = itemView.findViewById(R.id.futu_row_title);
            subtitle = itemView.findViewById(R.id.futu_row_subtitle);
            right = itemView.findViewById(R.id.futu_row_right);
        }
    }
}
