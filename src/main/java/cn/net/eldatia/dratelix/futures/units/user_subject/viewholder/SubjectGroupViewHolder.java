/*
 * Binds one subject group to a single-line row; setData reapplies font size, colour and name on
 * every bind, so a recycled row does not keep the colour of the group it showed before.
 */
package cn.net.eldatia.dratelix.futures.units.user_subject.viewholder;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectGroupModel;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A subject group row: its name, in the theme colour when it is the chosen group.
 */
public class SubjectGroupViewHolder extends BaseViewHolder<SubjectGroupModel.SubjectgroupBean> {
    private final TextView title;

    public SubjectGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_futu_row);
        title = $(R.id.futu_row_title);
    }

    @Override
    public void setData(SubjectGroupModel.SubjectgroupBean data) {
        title.setTextSize(SkbApp.style.fontsize(30, false));
        // The chosen group is drawn in themeA1 and any other in gray1; isSelected is read only
        // here, so a change shows only after the row is bound again.
        title.setTextColor(data.isSelected ? Style.themeA1 : Style.gray1);
        title.setText(data.name);
    }
}
