/*
 * Binds a section title row of the CV settings list: the label shows the bean's title, and the
 * title line is shown for every data position except 1.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeLabelHolder extends BaseViewHolder<JsCvListBean> {
    public TikuTextView label;
    public TikuView icon;
    public Context mContext;
    public LinearLayout ll;
    public TikuView line;

    public JsCvTypeLabelHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.blocks_jscvtypelabel);
        this.mContext = mContext;

        ll = $(R.id.blockscv_ll);
        label = $(R.id.blockscv_label);
        line = $(R.id.blockscv_titleLine);

    }

    @Override
    public void setData(JsCvListBean bean) {
        super.setData(bean);
        label.setText(bean.title);
        // The line is made visible again on every bind, so a recycled holder last bound at
        // position 1 does not keep it hidden.
        line.setVisibility(View.VISIBLE);
        if (getDataPosition() == 1) {
            line.setVisibility(View.GONE);
        }

    }
}
