/*
 * Lists MajorQueryBean rows, each showing the name, subject and category plus a shadowed button.
 * The button text comes from pb_unitData at "data.pages.major.query_result.text.btn_text".
 * ButterKnife fills the row views into ViewHolder through its binding class. Button taps are
 * reported with the row position through OnItemClickLitener.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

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

public class JsChooseMajorProfessionalListAdapter extends BaseAdapter {
    Context context;

    /**
     * One holder field is shared by all getView calls and is only meaningful during the current
     * call.
     */
    ViewHolder holder;
    List<MajorQueryBean> list;

    public JsChooseMajorProfessionalListAdapter(Context context, List<MajorQueryBean> list, String pb_unitData) {
        this.context = context;
        this.list = list;
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        if (null != data) {
            qtext = JsonUtil.getJsonData(data, "data.pages.major." + "query_result.text.btn_text");
        }
        // Converts two scaled font sizes from sp into pixels for this context.
        px28 = DensityUtil.sp2px(context, SkbApp.style.fontsize(22, false));
        px34 = DensityUtil.sp2px(context, SkbApp.style.fontsize(34, false));
    }

    @Override
    public int getCount() {
        // The list must not be null, because getCount calls size() on it directly.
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


    /**
     * Stays null if pb_unitData does not parse, and then the button has no text.
     */
    String qtext;
    private int px28;
    private int px34;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_majorprolist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MajorQueryBean bean = list.get(position);

        // Colours, sizes and texts are set on every bind so that recycled rows are fully
        // overwritten.
        holder.label.setTextColor(JsStyle.black1);
        holder.label2.setTextColor(JsStyle.black1);
        holder.label3.setTextColor(JsStyle.black1);
        holder.label4.setTextColor(Style.white1);

        holder.label.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label2.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label3.setTextSize(SkbApp.style.fontsize(26, false));
        holder.label4.setTextSize(SkbApp.style.fontsize(28, false));

        holder.label.setText(bean.name);
        holder.label2.setText(bean.subject_name);
        holder.label3.setText(bean.category_name);
        holder.label4.setText(qtext);


        // The theme background and shadow are applied again to the button on every bind.
        ShadowUtils.GetShaDow(holder.label4, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(context, 5), 0, 5);

        //item点击事件
        if (mOnItemClickLitener != null) {
            holder.label4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            });
        }
        return convertView;
    }

    public void SetOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    private OnItemClickLitener mOnItemClickLitener;

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    static class ViewHolder {
        @BindView(R.id.itemjsmajorqlist_label)
        TextView label;
        @BindView(R.id.itemjsmajorqlist_label2)
        TextView label2;
        @BindView(R.id.itemjsmajorqlist_label3)
        TextView label3;
        @BindView(R.id.itemjsmajorqlist_label4)
        TextView label4;

        /**
         * Uses the binding class to fill the four label fields from the inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
