/*
 * Binds a UserCenterBtnBean to a text-only menu row. The constructor sets fixed colors and text
 * size, and setData shows only the label and one divider.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_center.model.UserCenterBtnBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserCenterBtnViewHolder2 extends BaseViewHolder<UserCenterBtnBean> {

    private final LinearLayout ll_container;
    private final TextView tv_title;
    private final View underline;

    public UserCenterBtnViewHolder2(ViewGroup parent) {
        super(parent, R.layout.item_user_center_btn2);
        ll_container = $(R.id.ll_container);
        tv_title = $(R.id.tv_title);
        underline = $(R.id.underline);

        ll_container.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Style.gray4);

        tv_title.setTextColor(Style.gray1);
        tv_title.setTextSize(SkbApp.style.fontsize(32, false));
    }

    @Override
    public void setData(UserCenterBtnBean data) {
        // The divider is shown only on the row marked isEnd and hidden on all others. Both
        // branches set it, so a recycled holder never keeps a stale state.
        if (data.isEnd) {
            underline.setVisibility(View.VISIBLE);
        } else {
            underline.setVisibility(View.GONE);
        }
        tv_title.setText(data.label);
    }
}
