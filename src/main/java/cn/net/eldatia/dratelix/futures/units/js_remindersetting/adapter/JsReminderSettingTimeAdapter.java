/*
 * Supplies an AdapterView with MajorQueryBean choices drawn as shadowed labels, identified by each
 * bean's name. getView inflates a row only when no recycled view is given and keeps its ViewHolder
 * in the view's tag. On every call it restyles the row from the item's isclick flag before setting
 * the text. The list is kept by reference, not copied, so bean changes appear the next time that
 * row is drawn.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import java.util.List;

public class JsReminderSettingTimeAdapter extends BaseAdapter {
    private Context context;
    private List<MajorQueryBean> list;

    public JsReminderSettingTimeAdapter(Context context, List<MajorQueryBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item when the list changes order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The parent passed to inflate is null, so layout attributes on the row's root element
            // are not applied by the inflater.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_text, null);
            holder = new ViewHolder(convertView);
            // The tag keeps the holder, so a recycled view skips the ButterKnife lookup in the
            // else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Styling runs on every call because a recycled row still shows the previous item's size,
        // colour and background.
        holder.label.setTextSize(SkbApp.style.fontsize(28,false));
        // Selected items get white text over the theme colour with the configured shadow colour.
        // The rest get grey text over light grey with a white shadow colour, both using an 18dp
        // value converted to pixels.
        if (list.get(position).isclick) {
            holder.label.setTextColor(Style.white1);
            ShadowUtils.GetShaDow(holder.ll, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(context, 18), 0, 8);
        } else {
            holder.label.setTextColor(Color.parseColor("#9599A2"));
            ShadowUtils.GetShaDow(holder.ll, Color.parseColor("#F4F5F6"), Style.white1, DensityUtil.dp2px(context, 18), 0, 8);
        }
        // Labels come from name here, where the other setting adapter uses type_name.
        holder.label.setText(list.get(position).name);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemjsremindersetting_ll)
        LinearLayout ll;
        @BindView(R.id.itemjsremindersetting_label)
        TextView label;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
