/*
 * Feeds the rows of a two-column comparison table to a ListView; each DuibiBean becomes a row with
 * its name as title and its left and right texts side by side. getView reuses a recycled row when
 * one is passed in. It keeps that row's TextViews in a ViewHolder stored as the view's tag, so the
 * lookups run once per inflated row.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean;

import java.util.List;

public class JsJobPkListAdapter extends BaseAdapter {

    public final Context context;
    public final List<DuibiBean> list;

    public JsJobPkListAdapter(Context context, List<DuibiBean> list) {
        this.context = context;
        this.list = list;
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
        // The position doubles as the id, so an id follows the slot, not the bean, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_jobpklist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DuibiBean bean = list.get(i);
        holder.title.setText(bean.getName());
        // An empty or null side shows "--". Both branches always set the text, which a recycled
        // row needs so that it does not show the previous row's value.
        if (TextUtils.isEmpty(bean.getLeft_text())) {
            holder.label.setText("--");
        } else {
            holder.label.setText(bean.getLeft_text());
        }
        if (TextUtils.isEmpty(bean.getRight_text())) {
            holder.rightlabel.setText("--");
        } else {
            holder.rightlabel.setText(bean.getRight_text());
        }
        return convertView;
    }

    public static class ViewHolder {
        public TextView title, label, rightlabel;

        public ViewHolder(View convertView) {
            title = convertView.findViewById(R.id.itemjsjobpklist_title);
            label = convertView.findViewById(R.id.itemjsjobpklist_leftlabel);
            rightlabel = convertView.findViewById(R.id.itemjsjobpklist_rightlabel);
        }
    }
}
