/*
 * Shows the top card of the CV settings list: a completion-degree title and tip, plus a progress
 * view fed from the bound item. The constructor inflates the card layout, binds its views, applies
 * fixed text sizes, colours and a shadow, and reads title and tips once from the JSON string it is
 * given. setData then copies those cached strings and parses the item's text2 into the progress
 * value, so every item bound by one holder shows the same title and tips.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;
import cn.net.eldatia.dratelix.futures.widgets.progress.SportProgressView;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTopViewHolder extends BaseViewHolder<JsCvListBean> {
    @BindView(R.id.jscvsetting_cardll)
    public LinearLayout ll;
    @BindView(R.id.jscvsetting_cardnum)
    public TextView num;
    @BindView(R.id.jscvsetting_cardlabel)
    public TextView label;
    @BindView(R.id.jscvsetting_cardinfo)
    public TextView info;
    @BindView(R.id.jscvsetting_cardbg)
    public ImageView cardbg;
    @BindView(R.id.sportview)
    public SportProgressView sportview;

    public Context mContext;

    /**
     * Read from the constructor's JSON; both stay null when that JSON does not parse to an object.
     */
    private String title;
    private String tips;


    public JsCvTopViewHolder(ViewGroup parent, Context context,String json) {
        super(parent, R.layout.blocks_jscvtopview);
        // Binding must come before the styling below, because the view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);
        this.mContext = context;
        num.setTextSize(SkbApp.style.fontsize(30,false));
        num.setTextColor(JsStyle.themeA1);
        label.setTextSize(SkbApp.style.fontsize(32,false));
        label.setTextColor(Color.parseColor("#585858"));
        info.setTextSize(SkbApp.style.fontsize(26,false));
        info.setTextColor(Color.parseColor("#9599A2"));

        ShadowUtils.GetShaDow(ll, Style.white1, Color.parseColor("#DFE3E5"),80,0,8);
        JSONObject object = JsonUtil.toJSONObject(json);
        // With no object, title and tips remain null, and setData passes null to the label and
        // info views.
        if (object != null) {
            tips = JsonUtil.getJsonData(object, "data." + "pages."
                    + "main." + "completion_degree.tips");
            title = JsonUtil.getJsonData(object, "data." + "pages."
                    + "main." + "completion_degree.title");
        }
    }

    @Override
    public void setData(JsCvListBean data) {
        super.setData(data);
        cardbg.setImageResource(R.drawable.boardbg);
        label.setText(title);
        info.setText(tips);
        int progress = 0;
        // For example, "75" gives 75. A null or empty text2 skips parsing and leaves 0. A
        // non-number such as "75%" throws; the exception is logged and progress also stays 0.
        if (!TextUtils.isEmpty(data.text2)) {
            try {
                progress = Integer.parseInt(data.text2);
            }catch (Exception e){
                LogUtil.e("简历完成度转换错误");
            }
        }
        LogUtil.e("progress  "+progress+"  值： "+data.text2+"  isannimate:  "+ data.isannimate);
        // isannimate is passed through unchanged, so the bean decides whether the progress change
        // is animated.
        sportview.setProgress(progress, data.isannimate);
    }
}
