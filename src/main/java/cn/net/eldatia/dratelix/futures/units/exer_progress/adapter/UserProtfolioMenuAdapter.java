/*
 * Feeds a list widget with one row per ExerproBean. getView inflates or reuses a row, loads the
 * bean's icon through Glide, shows its second text in gray, and builds the label from a number
 * followed by the bean's first text. The number comes from numlist at the same position, or is a
 * literal 0 when numlist is empty. Font sizes are read once from the app style and converted to
 * pixels in the constructor, and getSpannableString uses them to draw the label large except for
 * its last character.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import cn.net.eldatia.dratelix.futures.units.exer_progress.model.ExerproBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class UserProtfolioMenuAdapter extends BaseAdapter {

    private Typeface typeFace;
    private int px26;
    private int px46;
    Context context;
    List<ExerproBean> list;
    JSONObject blocksObj;
    List<String> numlist;
    /**
     * Holds the holder of the row handled last, and each getView call overwrites it.
     */
    ViewHolder holder;

    public UserProtfolioMenuAdapter(Context context, List<ExerproBean> list,List<String> numlist) {
        this.context = context;
        this.list = list;
        this.numlist = numlist;

        // The styled sizes are converted with sp2px because AbsoluteSizeSpan(int) takes pixels.
        int size26= SkbApp.style.fontsize(26,false);
        int size46 = SkbApp.style.fontsize(46,false);
        px26= DensityUtil.sp2px(context, size26);
        px46 = DensityUtil.sp2px(context, size46);
        // The typeface is loaded from the assets once and applied to every label in getView.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/kerns.TTF");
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
        View rootView = null;
        // A null convertView means no recycled row, so a new one is inflated and its holder stored
        // as the view's tag; otherwise the tag returns the holder bound earlier.
        if (convertView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.item_userprotfoliomenu, parent,false);
            holder = new  ViewHolder(rootView);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        ExerproBean bean = list.get(position);
        holder.tvtext.setTextSize(SkbApp.style.fontsize(26,false));
        holder.tvlabel.setTextColor(Style.black1);
        holder.tvtext.setTextColor(Style.gray2);

        // Glide gets the application context, so the request follows the app's lifecycle rather
        // than a screen's.
        String icon = SkbApp.style.iconStr(bean.getIcon());
        Glide.with(SkbApp.getmContext()).load(icon).into(holder.mark);

        holder.tvtext.setText(bean.getText2());

        // With an empty numlist every row shows 0 before its text; otherwise numlist needs an
        // entry for each position, since numlist.get(position) is read directly.
        if(numlist.size() <1){
            String a = "0"+list.get(position).getText1();

            holder.tvlabel.setText(getSpannableString(a));
        }else {
            String a = numlist.get(position)+list.get(position).getText1();
            holder.tvlabel.setText(getSpannableString(a));
        }

        holder.tvlabel.setTypeface(typeFace);


        return rootView;
    }

    /**
     * Example "12x": the builder starts empty, so len is 0 and the length is 3; px46 covers
     * indices 0 to 2 ("12"), the first color span covers all three characters, and px26 covers
     * only the last one. items_ equals the full length, so the second color span starts and ends
     * at the end.
     */
    private SpannableStringBuilder getSpannableString(String str){
        String content = str;
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        int len = spanStr.length();
        spanStr.append(content);
        spanStr.setSpan(new AbsoluteSizeSpan(px46),len,spanStr.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Style.black1),len, spanStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int items_ = spanStr.length();
        spanStr.setSpan(new AbsoluteSizeSpan(px26),spanStr.length()-1,spanStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Style.black1),items_, spanStr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanStr;
    }

    /**
     * ButterKnife.bind fills these three fields through the generated binding class.
     */
    static class ViewHolder{
        @BindView(R.id.itempromenu_mark)
        ImageView mark;
        @BindView(R.id.itempromenu_label)
        TextView tvlabel;
        @BindView(R.id.itempromenu_text)
        TextView tvtext;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
