/*
 * Shows the entries of a package as a numbered RecyclerView list, one row per PackageContentBean.
 * OnCreateViewHolder builds a ComboListHolder for each row, and setData fills the row's position,
 * name and price. The currency prefix given to the constructor is shared by every row.
 */
package cn.net.eldatia.dratelix.futures.units.shop_product.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ComboListAdapter extends RecyclerArrayAdapter<ProductListBean.PackageContentBean> {

    /**
     * Prefix put directly in front of each amount with no space or other separator.
     */
    private String currency;
    public ComboListAdapter(Context context, String currency) {
        super(context);
        this.currency=currency;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ComboListHolder(parent);
    }

    class ComboListHolder extends BaseViewHolder<ProductListBean.PackageContentBean> {

        private TextView tv_position;
        private TextView tv_name;
        private TextView tv_price;

        public ComboListHolder(ViewGroup parent) {
            super(parent, R.layout.item_combo_list);
            tv_position = (TextView) $(R.id.tv_position);
            tv_name = (TextView) $(R.id.tv_name);
            tv_price = (TextView) $(R.id.tv_price);

            // Colours are set once when the holder is created, not on each bind. Every recycled
            // row therefore keeps the same grey text.
            tv_price.setTextColor(Style.gray1);
            tv_position.setTextColor(Style.gray1);
            tv_name.setTextColor(Style.gray1);
        }

        @Override
        public void setData(ProductListBean.PackageContentBean data) {
            super.setData(data);
            // Numbering is 1-based: the item at data position 0 shows "1、" and the item at
            // position 4 shows "5、".
            tv_position.setText(( getDataPosition()+1)+"、");
            tv_name.setText(data.getName());
            // Plain string concatenation, so a null currency would show as the text "null" in
            // front of the amount.
            tv_price.setText(currency+ data.getAmount());
        }
    }
}
