/*
 * Feeds a ListView with one row per JsCvGetCertificateBean, showing its name next to a delete icon
 * and a divider. The icon URL is read once in the constructor from a JSON config string. Each
 * getView call restyles the row, loads the icon with Glide and hooks the icon's click to the
 * registered OnDeleteListener with the row's position. Rows are recycled through the ViewHolder
 * kept as the view's tag.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvGetCertificateBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class JsGetCentificateListAdapter extends BaseAdapter {

    Context context;  // 上下文对象
    List<JsCvGetCertificateBean> list;
    ViewHolder holder;
    int px;
    private String deleteicon;

    public JsGetCentificateListAdapter(Context context, List<JsCvGetCertificateBean> list, String json) {
        this.context = context;
        this.list = list;
        px = DensityUtil.dp2px(context, SkbApp.style.fontsize(36, false));
        // When json does not parse, deleteicon stays null and rows load no icon.
        JSONObject rtjson = JsonUtil.toJSONObject(json);
        if (rtjson != null) {
            deleteicon = JsonUtil.getJsonData(rtjson, "data.pages.credential." + "has_added_credential.list.del_icon");  // 删除图标
            deleteicon = SkbApp.jsstyle.iconStr(deleteicon);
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
        // Ids are just positions, so they change when the list is edited.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {    //因为每个条目布局都是统一布局，所以采用复用会提高内存使用效率
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jscertificate, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.label.setTextSize(SkbApp.style.fontsize(30, false));
        holder.label.setTextColor(Style.gray1);
        // With no icon URL Glide is skipped, so a recycled row keeps whatever its ImageView
        // already held.
        if (!TextUtils.isEmpty(deleteicon)) {
            Glide.with(context).load(deleteicon).into(holder.icon);
        }
        holder.label.setText(list.get(position).name);
        holder.line.setBackgroundColor(Style.gray13);

        // The handler is attached only if a listener was registered before this row was bound, so
        // rows bound earlier get one only when redrawn. Each bind replaces the handler, so a
        // recycled row reports its current position: a view first used for row 0 and reused for
        // row 5 reports 5.
        if(onDeleteListener!=null){
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteListener.onDeleteListener(v,position);
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.itemjscertifi_icon)
        ImageView icon;
        @BindView(R.id.itemjscertifi_label)
        TextView label;
        @BindView(R.id.itemjscertifi_line)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
    private OnDeleteListener onDeleteListener;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface OnDeleteListener{
        void onDeleteListener(View view,int position);
    }
}
