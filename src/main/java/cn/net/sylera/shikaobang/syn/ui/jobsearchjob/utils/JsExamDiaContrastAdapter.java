/*
 * Adapter for the comparison dialog's list. Each DuibiBean row shows its name, a checkbox icon
 * chosen from its check and disabled flags, and a delete icon whose tap reports the row position
 * through OnDeleteListener. It reads the caller's list directly, so callers change that list and
 * then call notifyDataSetChanged. Icons are URLs loaded with Glide.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class JsExamDiaContrastAdapter extends BaseAdapter {
    public Context context;
    public List<DuibiBean> list;
    public String checkbox_disabled;
    public String checkbox_nocheck;
    public String checkbox_checked;
    public String icon_del;
    /**
     * Refers to whichever row getView bound last.
     */
    public ViewHolder holder;
    public OnDeleteListener onDeleteListener;

    public JsExamDiaContrastAdapter(Context context, List<DuibiBean> list, List<String> iconList) {
        this.context = context;
        this.list = list;
        // Icons are read only when exactly five URLs are given, from indexes 1 to 4. Otherwise all
        // four stay null.
        if (iconList != null && iconList.size() == 5) {
            checkbox_disabled = iconList.get(1);
            checkbox_nocheck = iconList.get(2);
            checkbox_checked = iconList.get(3);
            icon_del = iconList.get(4);
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.diajs_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // focusll is hidden and the contrast row shown on every bind, so a recycled view cannot
        // keep the other layout.
        holder.focusll.setVisibility(View.GONE);
        holder.ll.setVisibility(View.VISIBLE);
        DuibiBean bean = list.get(position);
        // Checked wins over disabled: a bean with both flags set shows the checked icon.
        if (bean.getIscheck()) {
            Glide.with(context).load(checkbox_checked).into(holder.check);
        } else {
            if (bean.getIsclick()) {
                Glide.with(context).load(checkbox_disabled).into(holder.check);
            } else {
                Glide.with(context).load(checkbox_nocheck).into(holder.check);
            }
        }

        Glide.with(context).load(icon_del).into(holder.icon);
        holder.label.setText(list.get(position).getName());
        // The listener is set on every bind, so a recycled row's icon reports its current
        // position, not the one it was inflated for.
        if (onDeleteListener != null) {
            holder.icon.setOnClickListener(view -> onDeleteListener.onDeletePosition(view, position));
        }
        return convertView;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public static class ViewHolder {
        public LinearLayout focusll, ll;
        public ImageView check, icon;
        public TextView label;

        public ViewHolder(View convertView) {
            focusll = convertView.findViewById(R.id.diajs_focusll);
            ll = convertView.findViewById(R.id.diajs_contrastll);
            check = convertView.findViewById(R.id.diajs_contrastcheck);
            icon = convertView.findViewById(R.id.diajs_contrasticon);
            label = convertView.findViewById(R.id.diajs_contrastlabel);
        }
    }
    public interface OnDeleteListener{
        void onDeletePosition(View view,int position);
    }
}
