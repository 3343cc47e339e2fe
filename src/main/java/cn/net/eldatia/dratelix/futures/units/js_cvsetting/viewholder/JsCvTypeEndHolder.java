/*
 * Renders a divider-style row whose label text has its second character coloured. The constructor
 * binds the label and divider and sets the label's size and colour. setData hides the divider,
 * shows the label on a light background, and sets the styled text built by getSpannableString.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeEndHolder extends BaseViewHolder<JsCvListBean> {
    @BindView(R.id.blockscv_label)
    public TextView label;
    @BindView(R.id.blockscv_vline)
    public View line;

    public Context mContext;

    public JsCvTypeEndHolder(ViewGroup parent) {
        super(parent, R.layout.blocks_jscvtypeline);
        ButterKnife.bind(this, itemView);
        label.setTextSize(SkbApp.style.fontsize(24,false));
        label.setTextColor(JsStyle.gray1);
    }

    @Override
    public void setData(JsCvListBean data) {
        super.setData(data);
        // Visibility and background are reapplied on every bind, so a recycled holder always shows
        // the same state.
        line.setVisibility(View.GONE);
        label.setBackgroundColor(Color.parseColor("#F7F7F7"));
        label.setVisibility(View.VISIBLE);

        label.setText(getSpannableString(data.text));
    }

    /**
     * Colours only the character at index 1 (range 1 to 2, end exclusive); for example, "A*B"
     * colours the "*". The text needs at least two characters, since a span past the end makes
     * setSpan throw. With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span does
     * not take the colour.
     */
    private SpannableStringBuilder getSpannableString(String stwo) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(stwo);

        // 设置前景颜色
        builder.setSpan(new ForegroundColorSpan(JsStyle.yellow2), 1, 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }


}
