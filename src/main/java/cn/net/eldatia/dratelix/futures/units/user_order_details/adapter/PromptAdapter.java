/*
 * Shows each entry of a JSONArray as one line of text in the title of the shared item_futu_row
 * layout, leaving its other views alone.
 */
package cn.net.eldatia.dratelix.futures.units.user_order_details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;

import com.alibaba.fastjson.JSONArray;

/**
 * The order page's prompt lines, one text each.
 */
public class PromptAdapter extends RecyclerView.Adapter<PromptAdapter.Holder> {

    private final Context context;
    /**
     * Kept as given; null gives zero rows.
     */
    private final JSONArray array;

    public PromptAdapter(Context context, JSONArray array) {
        this.context = context;
        this.array = array;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_futu_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // getString gives each entry's string form, so an array holding "a" and 3 shows "a" and
        // "3".
        holder.title.setText(array.getString(position));
    }

    @Override
    public int getItemCount() {
        return array == null ? 0 : array.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.futu_row_title);
        }
    }
}
