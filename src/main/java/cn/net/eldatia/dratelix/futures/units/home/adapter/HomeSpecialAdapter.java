/*
 * Fills a list of question-set rows from HomeQuestionSetBean items, each row showing a name, a
 * summary and a status line. Font sizes and a typeface from assets are prepared once in the
 * constructor. getView reuses rows through a ViewHolder kept in the view's tag. A status text that
 * contains "¥" is drawn as a price with two sizes. Any other status text is drawn bold at a single
 * size.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeQuestionSetBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.List;

public class HomeSpecialAdapter extends BaseAdapter {
    List<HomeQuestionSetBean> list;
    Context context;
    ViewHolder holder;
    Typeface typeFace;
    private int px24;
    private int px48;

    public HomeSpecialAdapter(Context context,  List<HomeQuestionSetBean> list) {
        this.context = context;
        this.list = list;
        // The span sizes come from the app style in sp and are turned into pixels once, because
        // AbsoluteSizeSpan takes pixels by default.
        int span24 = SkbApp.style.fontsize(16, false);
        int span48 = SkbApp.style.fontsize(34, false);
        px24 = DensityUtil.sp2px(context,span24);
        px48 = DensityUtil.sp2px(context,span48);
        // The typeface is read from assets once per adapter, not once per row.
        typeFace= Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_blocks_special, null);
            // The holder field is overwritten on every call, so it only ever points at the row
            // bound last.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        HomeQuestionSetBean mHomeSpecialBeen = list.get(position);
        holder.tvTi.setTextColor(Style.themeA7);
        holder.marklabel.setTextColor(Style.white1);
        holder.tvTag.setTextSize(SkbApp.style.fontsize(36, false));//字大小
        holder.tvDesc.setTextSize(SkbApp.style.fontsize(28, false));//字大小
        holder.tvTi.setTextSize(SkbApp.style.fontsize(28, false));//字大小
        holder.tvTag.setText(mHomeSpecialBeen.getName());
        holder.tvDesc.setText(mHomeSpecialBeen.getSummary());
        // This size replaces the one set two lines above, and the non-price branch below replaces
        // it again.
        holder.tvTi.setTextSize(SkbApp.style.fontsize(42, false));//字大小
        holder.tvTi.setTypeface(typeFace);
        // contains, not startsWith, picks the price branch. In that branch the small size always
        // falls on the first character, whatever it is.
        if (mHomeSpecialBeen.statusText.contains("¥")) {
            SpannableStringBuilder spannableStringBuilder = getSpannableString(mHomeSpecialBeen.statusText);
            // Bold is switched off explicitly, because a recycled row may still carry it from the
            // other branch.
            holder.tvTi.getPaint().setFakeBoldText(false);
            holder.tvTi.setText(spannableStringBuilder);
        } else {
            holder.tvTi.setTextSize(SkbApp.style.fontsize(32, false));//字大小
            holder.tvTi.getPaint().setFakeBoldText(true);
            holder.tvTi.setText(mHomeSpecialBeen.statusText);
        }

        // The mark label is hidden on every row, whatever the item holds.
        holder.marklabel.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * The first span makes the whole text px24 and the second makes index 1 onward px48, so the
     * later span wins wherever they overlap. For example, "¥99" draws "¥" at px24 and "99" at
     * px48. Callers pass text that contains "¥", so the length is at least 1 and the range
     * 1..length is valid. A text of just "¥" gives an empty second span.
     */
    private SpannableStringBuilder getSpannableString(String pricetext) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(pricetext);
        ssb.setSpan(new AbsoluteSizeSpan(px24), 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//修改价格开头的符号的大小
        ssb.setSpan(new AbsoluteSizeSpan(px48), 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);//修改价格的大小
        return ssb;
    }

    /**
     * The fields are filled by ButterKnife.bind when the holder is built, so they are non-null
     * only after that call.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTag;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_tidesc)
        TextView tvTi;
        @BindView(R.id.tv_marklabel)
        TextView marklabel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
