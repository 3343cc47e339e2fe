/*
 * Adapts a list of JobInfoListBean items to rows of item_js_jobtypedatalist. Each row shows a text
 * whose '-' is replaced by the item's content, with that count styled, plus left and right icons
 * loaded with Glide. A second list, applynum, feeds a footer block that appears only on the last
 * row, in a two-entry form or a one-entry form. getView recycles rows through the ViewHolder in
 * the view's tag and applies shadows, sizes and colours again on each bind before it fills the
 * data. getSpannableString builds the styled label from the substituted text.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.bumptech.glide.Glide;

import java.util.List;

public class JsJobTypeExamDataListAdapter extends BaseAdapter {
    Context context;
    List<JobInfoListBean> list;
    /**
     * May be null, in which case no footer is shown.
     */
    List<JobInfoListBean> applynum;
    /**
     * Kept as a field, so it points at whichever row getView bound most recently.
     */
    ViewHolder holder;
    private int px;

    public JsJobTypeExamDataListAdapter(Context context, List<JobInfoListBean> list, List<JobInfoListBean> applynum) {
        this.context = context;
        this.list = list;
        this.applynum = applynum;
        // Computed once from a font size of 42 through the app's style and converted to pixels,
        // because AbsoluteSizeSpan takes pixels; every label span reuses it.
        px = DensityUtil.sp2px(context, SkbApp.style.fontsize(42, false));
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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_jobtypedatalist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The four card containers get identical shadow settings on every bind, for new and
        // recycled rows alike.
        ShadowUtils.GetShaDow(holder.ll, Style.white1, Color.parseColor("#ebebeb"),
                DensityUtil.dp2px(context, 15F), -8, 0);
        ShadowUtils.GetShaDow(holder.bomborder1, Style.white1, Color.parseColor("#ebebeb"),
                DensityUtil.dp2px(context, 15F), -8, 0);
        ShadowUtils.GetShaDow(holder.bomborder2, Style.white1, Color.parseColor("#ebebeb"),
                DensityUtil.dp2px(context, 15F), -8, 0);
        ShadowUtils.GetShaDow(holder.bomlinear2, Style.white1, Color.parseColor("#ebebeb"),
                DensityUtil.dp2px(context, 15F), -8, 0);

        holder.label.setTextSize(SkbApp.style.fontsize(28, false));
        holder.label.setTextColor(Color.parseColor("#9599A2"));
        holder.pplabel.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pplabel.setTextColor(Color.parseColor("#9599A2"));
        holder.pplabel1.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pplabel1.setTextColor(Color.parseColor("#9599A2"));
        holder.pptext.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pptext.setTextColor(Color.parseColor("#2F2F2F"));
        holder.pptext1.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pptext1.setTextColor(Color.parseColor("#2F2F2F"));
        holder.pplabel2.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pplabel2.setTextColor(Color.parseColor("#9599A2"));
        holder.pptext2.setTextSize(SkbApp.style.fontsize(24, false));
        holder.pptext2.setTextColor(Color.parseColor("#2F2F2F"));
        holder.point2.setTextSize(SkbApp.style.fontsize(33, false));
        holder.point2.setTextColor(Style.themeA1);
        // The bullet is fixed text, the same on every row.
        holder.point2.setText("•");

        // Both footers are hidden first so a row recycled from the last position does not carry
        // its footer to another position.
        holder.bomlinear.setVisibility(View.GONE);
        holder.bomlinear2.setVisibility(View.GONE);
        if (applynum != null) {
            if (position == list.size() - 1) {
                // Two entries fill the block with two label/text pairs and one entry fills the
                // single block; an empty list or one with three or more entries shows no footer.
                if (applynum.size() == 2) {
                    holder.bomlinear.setVisibility(View.VISIBLE);
                    holder.pplabel.setText(applynum.get(0).text);
                    holder.pplabel1.setText(applynum.get(1).text);
                    holder.pptext.setText(applynum.get(0).content);
                    holder.pptext1.setText(applynum.get(1).content);
                } else if (applynum.size() == 1) {
                    holder.bomlinear2.setVisibility(View.VISIBLE);
                    holder.pplabel2.setText(applynum.get(0).text);
                    holder.pptext2.setText(applynum.get(0).content);
                }
            }
        }

        JobInfoListBean bean = list.get(position);
        // An empty or null content is written back into the bean as "0", so the shared item itself
        // changes and the count shows 0.
        if (TextUtils.isEmpty(bean.content)) bean.content = "0";
        // Every '-' in bean.text is replaced, so text must not be null; for text "ab-cd" and
        // content "12" the result is "ab12cd".
        String tempText = bean.text.replace("-", bean.content);
        holder.label.setText(getSpannableString(tempText, bean.content));
        if (!TextUtils.isEmpty(bean.left_icon)) {
            // The converted path replaces the bean's field, so a later bind of the same item
            // passes the already converted value to iconStr.
            bean.left_icon = SkbApp.jsstyle.iconStr(bean.left_icon);
            Glide.with(context).load(bean.left_icon).into(holder.icon);
        } else {
            // Loading null still goes through Glide so a recycled row drops the icon of the item
            // it showed before.
            Glide.with(context).load((String) null).into(holder.icon);
        }
        if (!TextUtils.isEmpty(bean.right_icon)) {
            bean.right_icon = SkbApp.jsstyle.iconStr(bean.right_icon);
            Glide.with(context).load(bean.right_icon).into(holder.icon2);
        } else {
            Glide.with(context).load((String) null).into(holder.icon2);
        }
        return convertView;
    }

    // Enlarges and darkens the count that sits just before the last two characters
    private SpannableStringBuilder getSpannableString(String tempText, String cout) {
        SpannableStringBuilder ps = new SpannableStringBuilder();
        try {
            // Assumes the count ends two characters before the end: for "ab12cd" and "12",
            // endIndex = 6 - (2 + 2) = 2 and both spans cover indexes 2 to 4, which is the "12".
            int endIndex = (tempText.length() - (cout.length() + 2));
            ps.append(tempText);
            ps.setSpan(new AbsoluteSizeSpan(
                            px),
                    endIndex, (tempText.length() - 2),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ps.setSpan(new ForegroundColorSpan(Color.parseColor("#2F2F2F")),
                    (endIndex),
                    (tempText.length() - 2),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            // A negative start makes setSpan throw; for example, text "5" with count "5" gives
            // endIndex 1 - 3 = -2, and the builder is then reset to the plain text with no
            // styling.
            ps.clear();
            ps.append(tempText);
        }
        return ps;
    }

    /**
     * Bound by ButterKnife through JsJobTypeExamDataListAdapter$ViewHolder_ViewBinding; every
     * listed id must exist in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.itemjsjobtypelist_dataicon)
        ImageView icon;
        @BindView(R.id.itemjsjobtypelist_datalabel)
        TextView label;
        @BindView(R.id.itemjsjobtypelist_dataicon2)
        ImageView icon2;
        @BindView(R.id.itemjsjobtypelist_datall)
        LinearLayout ll;
        @BindView(R.id.itemjsjobtypelist_bomline)
        LinearLayout bomlinear;
        @BindView(R.id.itemjsjobtypelist_bomborder1)
        LinearLayout bomborder1;
        @BindView(R.id.itemjsjobtypelist_bomborder2)
        LinearLayout bomborder2;
        @BindView(R.id.itemjsjobtype_pplabel)
        TextView pplabel;
        @BindView(R.id.itemjsjobtype_pptext)
        TextView pptext;
        @BindView(R.id.itemjsjobtype_pplabel1)
        TextView pplabel1;
        @BindView(R.id.itemjsjobtype_pptext1)
        TextView pptext1;
        @BindView(R.id.itemjsjobtypelist_bomline2)
        LinearLayout bomlinear2;
        @BindView(R.id.itemjsjobtype_pplabel2)
        TextView pplabel2;
        @BindView(R.id.itemjsjobtype_pptext2)
        TextView pptext2;
        @BindView(R.id.itemjsjobtype_point)
        TextView point2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
