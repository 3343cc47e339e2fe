/*
 * Lists the name/value time entries of a detail record, one row each, with the name drawn on a
 * rounded background. One rounded drawable is built in the constructor and set as the label
 * background of every row. getView reuses rows through a holder in the view's tag and rebinds text
 * and style on each call.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.DetailBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.List;

public class JsexamSignAdapter extends BaseAdapter {
    Context context;
    List<DetailBean.TimeBean> list;
    ViewHolder holder;
    /**
     * One instance is shared by all rows, so any change to it shows on every label that uses it.
     */
    GradientDrawable gdend;

    public JsexamSignAdapter(Context c, List<DetailBean.TimeBean> l) {
        context = c;
        list = l;
        // A 4 dp corner radius, converted to pixels because setCornerRadius takes pixels.
        int px4 = DensityUtil.dp2px(context, 4);
        int end = Style.gray14;
        gdend = new GradientDrawable();
        gdend.setColor(end);
        gdend.setCornerRadius(px4);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A view is inflated only when none can be reused; the tag holds the holder so reused
        // views skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_exam, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        holder.label.setTextSize(SkbApp.style.fontsize(24, false));
        holder.label.setTextColor(Style.gray1);

        holder.time.setTextSize(SkbApp.style.fontsize(22, false));
        holder.time.setTextColor(Style.gray1);

        holder.label.setBackground(gdend);

        // The entry's name goes to the label and its value to the time text.
        holder.label.setText(list.get(i).name);
        holder.time.setText(list.get(i).value);

        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.itemexam_timelabel)
        TextView label;
        @BindView(R.id.itemexam_time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
