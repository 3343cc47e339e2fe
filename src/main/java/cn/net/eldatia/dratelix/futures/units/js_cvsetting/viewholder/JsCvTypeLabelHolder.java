/*
 * Displays one list row made of an icon, a title label and a divider line for a JsCvListBean. The
 * constructor inflates the row layout, binds the views and sets the background, font size and text
 * colour once. setData then runs on each bind: it maps the bean's icon through
 * SkbApp.jsstyle.iconStr, loads the result into the icon with Glide, and sets the title text and
 * divider colour.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTypeLabelHolder extends BaseViewHolder<JsCvListBean> {

    @BindView(R.id.blockscv_ll) public LinearLayout ll;
    @BindView(R.id.blockscv_icon) public ImageView icon;
    @BindView(R.id.blockscv_label) public TextView label;
    @BindView(R.id.blockscv_line) public View line;
    /**
     * Context passed in by the creator and used only as the Glide request scope in setData.
     */
    Context mContext;

    public JsCvTypeLabelHolder(ViewGroup parent, Context con) {
        super(parent, R.layout.blocks_jscvtypelabel);
        // Must run before the styling below, because the bound fields are null until ButterKnife
        // fills them.
        ButterKnife.bind(this,itemView);
        mContext = con;
        ll.setBackgroundColor(Style.white1);
        label.setTextSize(SkbApp.style.fontsize(36,false));
        label.setTextColor(JsStyle.black1);
    }

    @Override
    public void setData(JsCvListBean data) {
        super.setData(data);
        // The bean is changed in place, so the mapped value stays on it and a later bind passes it
        // through iconStr again.
        data.icon = SkbApp.jsstyle.iconStr(data.icon);
        Glide.with(mContext).load(data.icon).into(icon);
        label.setText(data.title);
        line.setBackgroundColor(Style.gray13);
    }
}
