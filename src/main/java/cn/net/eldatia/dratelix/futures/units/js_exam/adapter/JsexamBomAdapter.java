/*
 * Fills rows of a plain list with job entries: name, summary, status text and an icon. getView
 * reuses row views through a holder kept in the view's tag, and restyles and rebinds every field
 * on each call. It also attaches a click on the status text that reads a command from the entry
 * and runs it through Pdu.cmd, with the entry's no placed into the parameters.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class JsexamBomAdapter extends BaseAdapter {
    Context context;
    List<JobInfoListBean> list;
    /**
     * Holder of the row most recently handled by getView; it is reassigned on every call.
     */
    ViewHolder holder;
    private int px28, px34;

    public JsexamBomAdapter(Context c, List<JobInfoListBean> l) {
        context = c;
        list = l;
        px28 = DensityUtil.sp2px(context, SkbApp.style.fontsize(22, false));
        px34 = DensityUtil.sp2px(context, SkbApp.style.fontsize(34, false));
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
        // A row view is inflated only when there is none to reuse; its holder is kept in the tag
        // so reused views skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_bomexam, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Styles are reapplied on every call, whether the view is new or reused.
        holder.label.setTextSize(SkbApp.style.fontsize(34, false));
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label2.setTextSize(SkbApp.style.fontsize(34, false));
        holder.label2.setTextColor(Color.parseColor("#2F2F2F"));
        holder.text.setTextSize(SkbApp.style.fontsize(22, false));
        holder.text.setTextColor(Color.parseColor("#9599A2"));

        holder.status.setTextSize(SkbApp.style.fontsize(26, false));
        holder.status.setTextColor(Color.parseColor("#61C288"));


        JobInfoListBean data = list.get(i);

        holder.label2.setText(data.name);

        holder.text.setText(data.summary);

        holder.status.setText(data.text);

        // The icon path is rewritten through SkbApp.jsstyle.iconStr and stored back into the bean,
        // so later binds of the same entry pass the already rewritten value to iconStr again.
        if (!TextUtils.isEmpty(data.icon)) {
            data.icon = SkbApp.jsstyle.iconStr(data.icon);
            Glide.with(context).load(data.icon).into(holder.icon);
        } else {
            // With no icon, Glide gets a null model, so a reused row does not keep the previous
            // entry's image.
            Glide.with(context).load((String) null).into(holder.icon);
        }

        // Each bind sets a new listener, replacing the one from the entry this view showed before;
        // the new listener captures this position's bean.
        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries without a command do nothing when clicked.
                if (TextUtils.isEmpty(data.cmd_click)) return;
                JSONObject json = JsonUtil.toJSONObject(data.cmd_click);
                String cmdType = JsonUtil.getJsonData(json, "cmdType");
                String param = JsonUtil.getJsonData(json, "param");
                // Calls Pdu.dp.updateNode with path options.constructParam.no and this entry's no.
                // Its result, not the original param, is logged and passed to Pdu.cmd.run with
                // cmdType.
                String listParam = Pdu.dp.updateNode(param, "options.constructParam.no", data.no);
                LogUtil.e("listParam: " + listParam);
                Pdu.cmd.run(context, cmdType, listParam);
            }
        });
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.itemexambom_icon)
        ImageView icon;
        @BindView(R.id.itemexambom_label)
        TextView label;
        @BindView(R.id.itemexambom_label2)
        TextView label2;
        @BindView(R.id.itemexambom_text)
        TextView text;
        @BindView(R.id.itemexambom_status)
        TextView status;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
