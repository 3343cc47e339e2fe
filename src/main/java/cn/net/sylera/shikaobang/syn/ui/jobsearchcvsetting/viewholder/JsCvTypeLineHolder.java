/*
 * Binds a plain divider row of the CV settings list. The layout and line view are set up once in
 * the constructor, and setData adds nothing to the base binding, so every such row looks the same.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder;

import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeLineHolder extends BaseViewHolder<JsCvListBean> {

    public TikuView line;

    public JsCvTypeLineHolder(ViewGroup parent) {
        super(parent, R.layout.blocks_jscvtypeline);
        line = $(R.id.blockscv_vline);
    }

    @Override
    public void setData(JsCvListBean bean) {
        super.setData(bean);
    }
}
