/*
 * Binds one data row of the CV settings list: a required marker, a label from text, and a value
 * field that shows text2 or, when there is none, the hint text1. Each bind first resets the marker
 * and the value, because a recycled holder would otherwise keep the previous row's text.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeDataHolder extends BaseViewHolder<JsCvListBean> {
    public TikuTextView mark, label, editdata;
    public TikuImageView icon;
    public Context mContext;
    public LinearLayout ll;

    public JsCvTypeDataHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.blocks_jscvtypedata);
        this.mContext = mContext;
        ll = $(R.id.blockscvdata_ll);
        mark = $(R.id.blockscvdata_mark);
        label = $(R.id.blockscvdata_label);
        editdata = $(R.id.blockscvdata_data);
        icon = $(R.id.blockscvdata_ivright);

    }

    @Override
    public void setData(JsCvListBean bean) {
        super.setData(bean);
        // The marker is reset to a blank on every bind; only an is_require of "1" turns it into an
        // asterisk.
        mark.setText(" ");
        label.setText(bean.text);
        editdata.setText("");
        editdata.setHint(bean.text1);

        if (bean.is_require.equals("1")) {
            mark.setText("*");
        }
        // A text2 of "0" counts as no value, so the row shows the text1 hint instead of a literal
        // 0.
        if (!TextUtils.isEmpty(bean.text2)) {
            if (!bean.text2.equals("0")) {
                editdata.setText(bean.text2);
            }
        }
    }
}
