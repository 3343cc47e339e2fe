/*
 * Row holder that shows only a divider line and paints it a fixed light grey on each bind.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeLineHolder extends BaseViewHolder<JsCvListBean> {
    @BindView(R.id.blockscv_vline) public View line;
    public JsCvTypeLineHolder(ViewGroup parent) {
        super(parent, R.layout.blocks_jscvtypeline);
        // Fills the line field, which must happen before setData uses it.
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void setData(JsCvListBean data) {
        super.setData(data);
        // The colour is set on every bind rather than once, so recycled holders always end up with
        // the same colour.
        line.setBackgroundColor(Color.parseColor("#F7F7F7"));
    }
}
