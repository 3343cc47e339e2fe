/*
 * Supplies the rows for a list of major query results. Each row shows a bean's name, subject name
 * and category name in three labels, and a fourth label acts as a button whose text is read from
 * the page JSON passed to the constructor. getView inflates a row or reuses one, keeps its views
 * in a ViewHolder stored as the row's tag, restyles and fills the labels, and attaches the
 * registered click listener to the fourth label only. A listener set after a row is bound reaches
 * that row only when the row is bound again.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Row count and contents come straight from the list passed in, so a change to that list shows
 * only after the list view redraws.
 */
public class JsMajorProfessionalListAdapter extends BaseAdapter {
    Context context;
    List<MajorQueryBean> list;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Reassigned on each getView call, so it refers only to the row being bound at that moment.
     */
    ViewHolder holder;
    /**
     * Shared by every row. It stays null when jsData does not parse, or when the path holds no
     * text.
     */
    String qtext;
    private int px28;
    private int px34;

    public JsMajorProfessionalListAdapter(Context context, List<MajorQueryBean> list, String jsData) {
        this.context = context;
        this.list = list;

        JSONObject data = JsonUtil.toJSONObject(jsData);
        if (data != null) {
            qtext = JsonUtil.getJsonData(data, "data.pages.main.query_result.text.btn_text");
        }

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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A recycled row carries its holder as a tag, so the views are looked up once per inflated
        // row, not once per bind.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_js_majorprolist, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MajorQueryBean bean = list.get(position);
        // Colour, size and text are set again on every bind because a reused row keeps whatever
        // its previous item left on it.
        holder.label.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label2.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label3.setTextColor(Color.parseColor("#2F2F2F"));
        holder.label4.setTextColor(Style.white1);

        holder.label.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label2.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label3.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label4.setTextSize(SkbApp.style.fontsize(28, false));
        holder.label.setText(bean.name);
        holder.label2.setText(bean.subject_name);
        holder.label3.setText(bean.category_name);
        holder.label4.setText(qtext);

        // The shadow is reapplied on each bind, using the theme colour, the configured shadow
        // colour and a 5 dp value converted to pixels.
        ShadowUtils.GetShaDow(holder.label4, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(context, 5.0F), 0, 5);

        // A new listener replaces the old one on each bind, so a reused row reports its current
        // position. For example, a row first used for item 0 and later for item 7 reports 7.
        if (mOnItemClickLitener != null) {
            holder.label4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickLitener.onItemClick(view, position);
                }
            });
        }
        return view;
    }

    /**
     * Filled by ButterKnife from the row view passed to the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.itemjsmajorqlist_label)
        TextView label;
        @BindView(R.id.itemjsmajorqlist_label2)
        TextView label2;
        @BindView(R.id.itemjsmajorqlist_label3)
        TextView label3;
        @BindView(R.id.itemjsmajorqlist_label4)
        TextView label4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * This must be called before rows are bound. Rows bound while no listener is set get no click
     * handler on their fourth label.
     */
    public void SetOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
}
