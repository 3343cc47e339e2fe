/*
 * Backs an AdapterView with JobInfoListBean rows, each showing a name, a content label and an
 * optional status icon. The constructor reads three icon strings from a style JSON through
 * JsonUtil and SkbApp.jsstyle.iconStr. getView then picks one of them per row from
 * right_icon_status and loads it with Glide. Row views are recycled, with their ViewHolder kept in
 * the view's tag, so getView sets every attribute again on each call.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class JsJobTypeListAdapter extends BaseAdapter {

    Context context;
    List<JobInfoListBean> list;
    private String matchicon;
    private String notmatchicon;
    private String whicon;

    /**
     * Keys match1, match2 and match3 become matchicon, notmatchicon and whicon. If toJSONObject
     * yields null, all three stay null and Glide is given a null model for every status.
     */
    public JsJobTypeListAdapter(Context context, List<JobInfoListBean> list,String style) {
        this.context = context;
        this.list = list;

        JSONObject object = JsonUtil.toJSONObject(style);
        if (object != null) {
            matchicon = JsonUtil.getJsonData(object, "match1");
            matchicon = SkbApp.jsstyle.iconStr(matchicon);
            notmatchicon = JsonUtil.getJsonData(object, "match2");
            notmatchicon = SkbApp.jsstyle.iconStr(notmatchicon);
            whicon = JsonUtil.getJsonData(object, "match3");
            whicon = SkbApp.jsstyle.iconStr(whicon);
        }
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
        // The position doubles as the id, so ids do not stay with a bean when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A null view means no recycled row is available. The new holder goes into the tag so that
        // later calls for recycled rows reuse it instead of binding again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_js_jobtypelist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Colors, sizes and texts are reapplied on every call because a recycled view still
        // carries whatever the previous row set.
        holder.line.setBackgroundColor(Style.gray13);
        holder.line2.setBackgroundColor(Style.gray13);
        holder.line3.setBackgroundColor(Style.gray13);
        holder.line4.setBackgroundColor(Style.gray13);
        holder.ll.setBackgroundColor(Style.white1);
        holder.label.setBackgroundColor(Style.white1);
        holder.iconll.setBackgroundColor(Style.white1);
        holder.title.setTextSize(SkbApp.style.fontsize(28,false));
        holder.title.setTextColor(Style.gray2);
        holder.label.setTextSize(SkbApp.style.fontsize(28,false));
        holder.label.setTextColor(Color.parseColor("#585858"));

        holder.title.setVisibility(View.VISIBLE);
        holder.line3.setVisibility(View.GONE);
        JobInfoListBean bean = list.get(i);
        holder.title.setText(bean.name);
        if (TextUtils.isEmpty(bean.content)) {
            // Writes back into the bean held in the shared list, so an empty or null content is
            // stored as "" from here on.
            bean.content = "";
        }
        holder.label.setText(bean.content);
        holder.iconll.setVisibility(View.VISIBLE);
        // Runs before the status check so that a recycled row never keeps the previous row's
        // image.
        Glide.with(context).load((String) null).into(holder.icon);
        // Only "0", "1" and "-1" load an image. Any other value, or an empty one, leaves the icon
        // cleared.
        if(!TextUtils.isEmpty(bean.right_icon_status)){//有状态显示
            holder.line3.setVisibility(View.VISIBLE);
            // Example: status "1" loads matchicon (style key match1), "-1" loads notmatchicon
            // (match2) and "0" loads whicon (match3).
            if(bean.right_icon_status.equals("0")){
                Glide.with(context).load(whicon).into(holder.icon);
            }else if (bean.right_icon_status.equals("1")) {
                Glide.with(context).load(matchicon).into(holder.icon);
            } else if (bean.right_icon_status.equals("-1")) {
                Glide.with(context).load(notmatchicon).into(holder.icon);
            }
        }

        // Runs after the status branch, so all four dividers, line3 included, end hidden whatever
        // the status.
        holder.line.setVisibility(View.GONE);
        holder.line2.setVisibility(View.GONE);
        holder.line3.setVisibility(View.GONE);
        holder.line4.setVisibility(View.GONE);

        return view;
    }

    /**
     * Shared by all getView calls and reassigned at the start of each one, so it refers to the
     * current row's views only during that call.
     */
    ViewHolder holder;

    /**
     * The fields are package-private so the generated JsJobTypeListAdapter$ViewHolder_ViewBinding
     * can assign them. ButterKnife.bind fills them from the row view and throws if any id is
     * missing.
     */
    static
    class ViewHolder {
        @BindView(R.id.itemjsjobtypelist_line)
        View line;
        @BindView(R.id.itemjsjobtypelist_title)
        TextView title;
        @BindView(R.id.itemjsjobtypelist_line2)
        View line2;
        @BindView(R.id.itemjsjobtypelist_label)
        TextView label;
        @BindView(R.id.itemjsjobtypelist_line3)
        View line3;
        @BindView(R.id.itemjsjobtypelist_icon)
        ImageView icon;
        @BindView(R.id.itemjsjobtypelist_line4)
        View line4;
        @BindView(R.id.itemjsjobtypelist_iconll)
        LinearLayout iconll;
        @BindView(R.id.itemjsjobtypelist_ll)
        LinearLayout ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
