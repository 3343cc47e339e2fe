/*
 * Shows the search history as a RecyclerArrayAdapter of strings, one row per entry with the text
 * in a label and an optional icon loaded from a URL. The adapter keeps the hosting activity and
 * the icon address, and every ViewHolder it creates uses both. Styling is applied once when a
 * holder is created, and setData fills in the text and starts the icon load on each bind.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/** 历史记录adapter */
public class JsHistoryListAdapter extends RecyclerArrayAdapter<String> {

    private Activity activity;
    private String record_icon;

    /**
     * The context must be an Activity or the cast throws ClassCastException, and Glide loads are
     * tied to that activity.
     */
    public JsHistoryListAdapter(Context context,String record_icon) {
        super(context);
        activity= (Activity) context;
        this.record_icon=record_icon;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent and the activity are passed so the holder can inflate item_js_searchhistory
        // and load images later.
        return new JsHistoryListAdapter.ViewHolder(parent,activity);
    }

    /**
     * An inner, non-static class, so setData can read record_icon and activity from the enclosing
     * adapter.
     */
    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.itemshistory_icon)
        ImageView icon;
        @BindView(R.id.itemshistory_label)
        TextView label;
        @BindView(R.id.itemshistory_line)
        View line;

        public ViewHolder(ViewGroup parent , Context context) {
            super(parent, R.layout.item_js_searchhistory);
            // Binding must come before the styling lines below, which use line and label.
            ButterKnife.bind(this,itemView);

            line.setBackgroundColor(Style.gray13);
            label.setTextSize(SkbApp.style.fontsize(28,false));
            label.setTextColor(Color.parseColor("#2F2F2F"));
        }

        @Override
        public void setData(String data) {
            super.setData(data);
            getAdapterPosition();
            label.setText(data);
            // When record_icon is null or empty no load starts, and the icon stays as the layout
            // defines it.
            if (!TextUtils.isEmpty(record_icon)){
                Glide.with(activity)
                        .load(record_icon)
                        .into(icon);
            }
        }

    }

}
