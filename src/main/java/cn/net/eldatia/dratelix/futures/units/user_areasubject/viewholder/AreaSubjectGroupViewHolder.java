/*
 * Renders one subject group row as its name. Selection changes only the text colour, themeA1 when
 * selected and gray2 otherwise. The container background and underline colours are fixed once at
 * construction and do not depend on the data.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AreaSubjectGroupViewHolder extends BaseViewHolder<AreaSubjectGroupModel.SubjectgroupBean> {

    private TextView tv_subject_group;
    private LinearLayout ll_container;
    private View underline;
    public AreaSubjectGroupViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_subject_group);
        tv_subject_group = $(R.id.tv_subject_group);
        // The view with id fl_container is held as a LinearLayout, so the layout must declare it
        // as that type.
        ll_container = $(R.id.fl_container);
        underline = $(R.id.underline);
        tv_subject_group.setTextSize(SkbApp.style.fontsize(28, false));
        ll_container.setBackgroundColor(Style.white1);
        underline.setBackgroundColor(Style.gray4);
    }

    @Override
    public void setData(AreaSubjectGroupModel.SubjectgroupBean data) {
        tv_subject_group.setText(data.name);
        // Both branches set the colour, so a recycled row does not keep the previous item's
        // selected colour.
        if (data.isSelected) {
            tv_subject_group.setTextColor(Style.themeA1);
        }else {
            tv_subject_group.setTextColor(Style.gray2);
        }
    }
}
