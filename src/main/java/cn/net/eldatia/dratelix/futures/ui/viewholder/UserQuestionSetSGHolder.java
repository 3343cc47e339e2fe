/*
 * Binds one amount option row. The constructor resolves the icon reference and stores the currency
 * prefix once for all rows of this holder. setData shows the currency followed by the amount as
 * the title and the case name below it. Only the default option shows the icon, tinted with the
 * theme colour.
 */
package cn.net.eldatia.dratelix.futures.ui.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.ShoppingGuideCaseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserQuestionSetSGHolder extends BaseViewHolder<ShoppingGuideCaseBean> {


    private final TextView tv_title;
    private final TextView tv_subtitle;
    private final ImageView iv_icon;

    private final String area_case_icon;
    private final String area_case_currency;

    public UserQuestionSetSGHolder(ViewGroup parent, String area_case_icon, String area_case_currency) {
        super(parent, R.layout.item_user_quesiont_set_sg);

        this.area_case_icon = SkbApp.style.iconStr(area_case_icon);
        this.area_case_currency = area_case_currency;

        tv_title = $(R.id.tv_title);
        tv_subtitle = $(R.id.tv_subtitle);
        iv_icon = $(R.id.iv_icon);

        tv_title.setTextColor(Style.gray1);
        tv_subtitle.setTextColor(Style.gray1);

    }

    @Override
    public void setData(ShoppingGuideCaseBean data) {
        super.setData(data);

        // Plain concatenation, e.g. currency "¥" with amount 30 gives "¥30".
        tv_title.setText(area_case_currency+data.amount);
        tv_subtitle.setText(data.name);

        if(data.defaultX){
            //默认项
            iv_icon.setVisibility(View.VISIBLE);
            CommonUtil.bindImgWithColor(area_case_icon, Style.themeA1, iv_icon);

        }else{
            // INVISIBLE keeps the icon's space, so titles stay aligned between default and
            // non-default rows.
            iv_icon.setVisibility(View.INVISIBLE);
        }

    }
}
