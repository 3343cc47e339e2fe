package cn.net.eldatia.dratelix.futures.units.user_question_set_list.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A question set row: its name and the status text the list page worked out (free, price or
 * owned). Status 1 (a price) is shown in the theme colour.
 */
public class UserQSListViewHolder extends BaseViewHolder<QuestionSetBean> {
    private final TextView tvName;
    private final TextView tvStatus;

    public UserQSListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_qs_list);
        tvName = $(R.id.qs_list_name);
        tvStatus = $(R.id.qs_list_status);
    }

    @Override
    public void setData(QuestionSetBean data) {
        super.setData(data);
        tvName.setTextColor(Style.black2);
        tvName.setTextSize(SkbApp.style.fontsize(32, false));
        tvStatus.setTextSize(SkbApp.style.fontsize(26, false));
        tvStatus.setTextColor(data.status == 1 ? Style.themeA1 : Style.gray2);
        tvName.setText(data.name);
        tvStatus.setText(data.statusText);
    }
}
