/*
 * Renders one wallet record row. The constructor inflates the row layout, keeps its three text
 * views and applies fixed colors and font sizes from the app style. setData then fills the views
 * from a bean, signing and coloring the amount by its direction.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.viewholder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_wallet.model.UserWalletDetailRecordBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserWalletDetailRecordViewHolder extends BaseViewHolder<UserWalletDetailRecordBean> {

    private final TextView tv_title;
    private final TextView tv_money;
    private final TextView tv_time;

    public UserWalletDetailRecordViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_wallet_detail_record);
        LinearLayout ll_container = $(R.id.ll_container);
        tv_title = $(R.id.tv_title);
        tv_money = $(R.id.tv_money);
        tv_time = $(R.id.tv_time);

        ll_container.setBackgroundColor(Style.white1);
        tv_title.setTextColor(Style.black1);
        tv_time.setTextColor(Style.gray2);

        tv_title.setTextSize(SkbApp.style.fontsize(30, false));
        tv_money.setTextSize(SkbApp.style.fontsize(30, false));
        tv_time.setTextSize(SkbApp.style.fontsize(24, false));
    }

    @Override
    public void setData(UserWalletDetailRecordBean data) {

        tv_title.setText(data.description);

        // amount is a numeric string; a null or non-numeric value makes parseDouble throw.
        double me = Double.parseDouble(data.amount);
        // Rounds to two decimals, so 12 becomes 12.00 and -3.456 becomes -3.46.
        String moneyStr = String.format("%.2f", me).toString();
        // Negative values already carry their minus sign, so only the others get a plus: -3.46
        // stays as it is in red, while 0 and 12 show as +0.00 and +12.00 in the theme color.
        if (me < 0) {
            tv_money.setText("" + moneyStr);
            tv_money.setTextColor(Style.red1);
        } else {
            tv_money.setText("+" + moneyStr);
            tv_money.setTextColor(Style.themeA1);
        }

        tv_time.setText(data.created);
    }
}
