/*
 * Shows a title row on a gray background, and setData writes any item through String.valueOf, so
 * any item type can be passed in.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A section title row of the all-notes page (the item is the title text).
 */
public class ExerMoreNoteTitleViewHolder extends BaseViewHolder<Object> {
    private final TextView title;

    public ExerMoreNoteTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_futu_row);
        title = $(R.id.futu_row_title);
        itemView.setBackgroundColor(Style.gray6);
    }

    @Override
    public void setData(Object data) {
        title.setTextColor(Style.gray1);
        title.setText(String.valueOf(data));
    }
}
