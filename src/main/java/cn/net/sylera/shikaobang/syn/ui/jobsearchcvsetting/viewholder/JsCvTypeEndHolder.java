/*
 * Binds the closing row of the CV settings list, reusing the divider-line layout. The line is
 * hidden, and the label shows the bean's text with its first asterisk drawn in the theme1 colour.
 * getSpannableString does the colouring and falls back to plain text when any step throws.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeEndHolder extends BaseViewHolder<JsCvListBean> {
    public TikuTextView label;
    public TikuView line;

    public JsCvTypeEndHolder(ViewGroup parent) {
        super(parent, R.layout.blocks_jscvtypeline);
        label = $(R.id.blockscv_label);
        line = $(R.id.blockscv_vline);
    }

    @Override
    public void setData(JsCvListBean bean) {
        super.setData(bean);
        line.setVisibility(View.GONE);
        label.setVisibility(View.VISIBLE);
        label.setText(getSpannableString(bean.text));
    }

    private SpannableStringBuilder getSpannableString(String text) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        try {
            // text1[0] is the text before the first "*", so its length is the asterisk's index.
            // For example, "a*b" gives index 1 and "*a" gives 0. With no asterisk, the index
            // equals text.length() and no span is set.
            String[] text1 = text.split("\\*");
            int iColor = ThemeJsonUtils.getColor("theme1");
            int index = text1[0].length();
            spannableStringBuilder.append(text);
            // colour the first "*" with the theme colour
            if (index < text.length()) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(iColor),
                        index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            // This fallback is reached, for example, for a text of just "*": its split is an empty
            // array, so text1[0] throws and the uncoloured text is shown.
            spannableStringBuilder.append(text);
        }

        return spannableStringBuilder;
    }
}
