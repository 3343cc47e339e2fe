/*
 * Binds a list of DuiBiListBean items to rows of item_js_jobpklist, one row per item, with the
 * item's name as the title and its left_text and right_text in two labels. getView reuses a
 * recycled row through the ViewHolder kept in the view's tag. It applies the same colours and font
 * sizes again on every bind, then fills the text. Finally it shows an extra line on the first row
 * or on the last row.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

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

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.DuiBiListBean;

import java.util.List;

public class JsJobPkListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored by reference, so getCount and getView read the caller's current list; it must not be
     * null.
     */
    private List<DuiBiListBean> list;

   public JsJobPkListAdapter(Context context, List<DuiBiListBean> list){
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
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder ;
        // A new row is inflated and its ViewHolder kept as the view's tag; a recycled row gets its
        // holder back from that tag.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_jobpklist,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.line.setBackgroundColor(Style.gray13);
        holder.line2.setBackgroundColor(Style.gray13);
        holder.line3.setBackgroundColor(Style.gray13);
        holder.line4.setBackgroundColor(Style.gray13);
        holder.line5.setBackgroundColor(Style.gray13);
        holder.line6.setBackgroundColor(Style.gray13);
        holder.ll.setBackgroundColor(Color.parseColor("#F7F7F7"));
        holder.label.setBackgroundColor(Style.white1);
        holder.rightlabel.setBackgroundColor(Style.white1);
        holder.title.setTextSize(SkbApp.style.fontsize(28,false));
        holder.title.setTextColor(Style.gray2);
        holder.label.setTextSize(SkbApp.style.fontsize(28,false));
        holder.label.setTextColor(Color.parseColor("#585858"));
        holder.rightlabel.setTextSize(SkbApp.style.fontsize(28,false));
        holder.rightlabel.setTextColor(Color.parseColor("#585858"));

        // Both lines are hidden first because the row may be recycled from the first or last
        // position and would otherwise keep that line visible.
        holder.line5.setVisibility(View.GONE);
        holder.line6.setVisibility(View.GONE);

        DuiBiListBean bean = list.get(position);
        holder.title.setText(bean.name);
        holder.label.setText(bean.left_text);
        holder.rightlabel.setText(bean.right_text);

        // Because of the else-if, a one-item list shows only line5, since position 0 is also the
        // last position there.
        if (position ==0){
            holder.line5.setVisibility(View.VISIBLE);
        }else if (position ==list.size()-1){
            holder.line6.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through JsJobPkListAdapter$ViewHolder_ViewBinding,
     * which requires every id to be present in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.itemjsjobpklist_line)
        View line;
        @BindView(R.id.itemjsjobpklist_title)
        TextView title;
        @BindView(R.id.itemjsjobpklist_line2)
        View line2;
        @BindView(R.id.itemjsjobpklist_leftlabel)
        TextView label;
        @BindView(R.id.itemjsjobpklist_line3)
        View line3;
        @BindView(R.id.itemjsjobpklist_rightlabel)
        TextView rightlabel;
        @BindView(R.id.itemjsjobpklist_line4)
        View line4;
        @BindView(R.id.itemjsjobpklist_line5)
        View line5;
        @BindView(R.id.itemjsjobpklist_line6)
        View line6;
        @BindView(R.id.itemjsjobpklist_ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
