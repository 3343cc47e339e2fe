/*
 * Binds a flat list of the user's certificates to rows inflated from item_jscertificate. Each row
 * shows the certificate name, an icon loaded from deleteicon when it is set, and a divider under
 * every row except the last. A tap on a row's clickable area reports that row's position to the
 * registered OnDeleteListener, which decides what to do with it.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvGetCertificateBean;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.bumptech.glide.Glide;

import java.util.List;

public class JsGetCentificateListAdapter extends BaseAdapter {
    /**
     * Holds only the holder of the most recently bound row, because getView reassigns it on every
     * call.
     */
    public ViewHolder holder;
    public Context context;
    public List<JsCvGetCertificateBean> list;
    public final String deleteicon;
    public OnDeleteListener onDeleteListener;

    public JsGetCentificateListAdapter(Context context, List<JsCvGetCertificateBean> list, String deleteicon) {
        this.context = context;
        this.list = list;
        this.deleteicon = deleteicon;
    }

    @Override
    public int getCount() {
        // list must be non-null, since size() is called on it directly.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_jscertificate, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A null or empty icon location skips loading, leaving whatever image the view already
        // has.
        if (!TextUtils.isEmpty(deleteicon)) {
            Glide.with(context).load(deleteicon).into(holder.icon);
        }
        holder.label.setText(list.get(i).name);

        // The divider is reset to visible first because a recycled view may previously have been
        // the last row. With 3 items, only position 2 hides its divider.
        holder.line.setVisibility(View.VISIBLE);
        if (i == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
        // Only rows bound after setOnDeleteListener get a click handler. Rows bound earlier get
        // none until they are bound again.
        if (onDeleteListener != null) {
            holder.ll.setOnClickListener((view1) -> {
                onDeleteListener.onDeleteListener(view1, i);
            });
        }

        return view;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView label;
        public TikuView line;
        public LinearLayout ll;

        public ViewHolder(View itemView) {
            icon = (ImageView) itemView.findViewById(R.id.itemjscertifi_icon);
            label = (TextView) itemView.findViewById(R.id.itemjscertifi_label);
            ll = (LinearLayout) itemView.findViewById(R.id.itemjscertifi_llclick);
            line = (TikuView) itemView.findViewById(R.id.itemjscertifi_line);
        }
    }

    public interface OnDeleteListener {
        void onDeleteListener(View view, int position);
    }
}
