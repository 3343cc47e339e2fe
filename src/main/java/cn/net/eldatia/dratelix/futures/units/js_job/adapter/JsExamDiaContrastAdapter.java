/*
 * Supplies the rows of a list of DuiBiListBean items, each shown with a checkbox image, a delete
 * icon, the item's name and a divider line. The constructor reads the checkbox and delete icon
 * sources from a skin JSON string; getView then picks one checkbox image per item from its ischeck
 * and isclick flags and loads it with Glide. Rows are recycled through a ViewHolder stored as the
 * view's tag, so every visible property is set again on each bind. Taps on the delete icon are
 * passed, with the row position, to an OnDeleteListener that must be set before rows are built.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.DuiBiListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class JsExamDiaContrastAdapter extends BaseAdapter{
    List<DuiBiListBean> list;
    Context context;
    /**
     * Shared across getView calls, so it only ever refers to the row bound most recently.
     */
    ViewHolder holder;

    String icon_del;
    String checkbox_checked;
    String checkbox_nocheck;
    String checkbox_disabled;

    /**
     * The list is kept by reference, so changes made to it by the caller appear after
     * notifyDataSetChanged; getCount assumes it is non-null.
     */
    public JsExamDiaContrastAdapter(Context context, List<DuiBiListBean> list, String skinstr) {
        this.context = context;
        this.list = list;

        JSONObject skinobj = JsonUtil.toJSONObject(skinstr);
        // If the skin string does not parse to an object, all four icon sources stay null and
        // every row loads a null source.
        if (skinobj!=null){
            icon_del = JsonUtil.getJsonData(skinobj,"icon_del");
            // Each raw skin value is passed through iconStr before being used as the Glide load
            // source.
            icon_del = SkbApp.jsstyle.iconStr(icon_del);
            checkbox_checked = JsonUtil.getJsonData(skinobj,"checkbox_checked");
            checkbox_checked = SkbApp.jsstyle.iconStr(checkbox_checked);
            checkbox_nocheck = JsonUtil.getJsonData(skinobj,"checkbox_nocheck");
            checkbox_nocheck = SkbApp.jsstyle.iconStr(checkbox_nocheck);
            checkbox_disabled = JsonUtil.getJsonData(skinobj,"checkbox_disabled");
            checkbox_disabled = SkbApp.jsstyle.iconStr(checkbox_disabled);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row is inflated and its holder stored as the tag;
        // otherwise the tag from an earlier bind is reused.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.diajs_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind because a recycled row may carry state from another position;
        // focusll is always hidden and the contrast row always shown.
        holder.focusll.setVisibility(View.GONE);
        holder.ll.setVisibility(View.VISIBLE);
        holder.label.setTextSize(SkbApp.style.fontsize(32,false));
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));

        DuiBiListBean item = list.get(position);
        // ischeck takes precedence over isclick: an item with both true shows the checked image,
        // one with only isclick true shows the disabled image, and one with neither shows the
        // unchecked image.
        if (item.ischeck){
            Glide.with(context).load(checkbox_checked).into(holder.check);
        }else if (item.isclick){
            Glide.with(context).load(checkbox_disabled).into(holder.check);
        }else {
            Glide.with(context).load(checkbox_nocheck).into(holder.check);
        }

        Glide.with(context).load(icon_del).into(holder.icon);
        holder.line.setBackgroundColor(Style.gray13);
        holder.label.setText(list.get(position).name);

        // The listener is attached only if one is set at bind time; position is captured per bind,
        // so a recycled row reports its new position after rebinding.
        if (onDeleteListener!=null){
            holder.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteListener.onDeletePosition(v,position);
                }
            });
        }

        return convertView;
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    private OnDeleteListener onDeleteListener;

    /**
     * Receives the tapped delete icon view and the adapter position of its row.
     */
    public interface OnDeleteListener{
        void onDeletePosition(View view,int position);
    }

    static class ViewHolder{
        @BindView(R.id.diajs_focusll)
        LinearLayout focusll;
        @BindView(R.id.diajs_contrastll)
        LinearLayout ll;
        @BindView(R.id.diajs_contrastcheck)
        ImageView check;
        @BindView(R.id.diajs_contrasticon)
        ImageView icon;
        @BindView(R.id.diajs_contrastlabel)
        TextView label;
        @BindView(R.id.diajs_contrastline)
        View line;
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
