/*
 * Binds the top card of the CV settings list: a fixed board background and a progress view whose
 * value comes from the bean's text2 string. The constructor inflates the card layout and looks up
 * its views once. setData runs on each bind: it parses text2 and passes the number, with the
 * bean's isannimate flag, to SportProgressView.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvListBean;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.utils.SportProgressView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import cn.net.sylera.shikaobang.syn.util.shadow.ShadowHelper;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsCvTopViewHolder extends BaseViewHolder<JsCvListBean> {
    public LinearLayout ll;
    public Context mContext;
    public ImageView cardbg;
    public TikuTextView num;
    public SportProgressView sportview;

    public JsCvTopViewHolder(ViewGroup parent, Context mContext) {
        super(parent, R.layout.blocks_jscvtopview);
        this.mContext = mContext;
        ll = $(R.id.jscvsetting_cardll);
        cardbg = $(R.id.jscvsetting_cardbg);
        num = $(R.id.jscvsetting_cardnum);
        sportview = $(R.id.sportview);
        // the card casts the shared shadow
        ShadowHelper.setupShadow(ll);
    }

    @Override
    public void setData(JsCvListBean bean) {
        super.setData(bean);
        cardbg.setImageResource(R.drawable.boardbg);
        // Progress stays 0 when text2 is null or empty. The catch also turns non-numeric text such
        // as "12%" into 0, so the view always gets a whole number.
        int progress = 0;
        if (!TextUtils.isEmpty(bean.text2)) {
            try {
                progress = Integer.parseInt(bean.text2);
            } catch (Exception e) {
                progress = 0;
            }
        }
        String cc = "setData: progress  " + progress + "  值： " + bean.text2 + "  isannimate:  " + bean.isannimate;
        sportview.setProgress(progress, bean.isannimate);
    }
}
