/*
 * Binds one AreauListBean to a single text row that shows its label, with colours that mark
 * whether it is selected.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreauListBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AreaSubViewHolder1 extends BaseViewHolder<AreauListBean> {

    private TextView tv_area_1;
    public AreaSubViewHolder1(ViewGroup parent) {
        super(parent, R.layout.item_area_1);
        tv_area_1 = $(R.id.tv_area_1);
        // The text size is applied once at construction, so every bind reuses it.
        tv_area_1.setTextSize(SkbApp.style.fontsize(28, false));
    }

    @Override
    public void setData(AreauListBean data) {
        Log.i("ViewHolder","position" + getDataPosition());
        tv_area_1.setText(data.label);
        // Both branches set the text and background colours, so a recycled row never keeps the
        // selected look of the item it showed before.
        if (data.isSelected) {
            tv_area_1.setTextColor(Style.themeA1);
            tv_area_1.setBackgroundColor(Style.gray5);
        }else {
            tv_area_1.setTextColor(Style.gray1);
            tv_area_1.setBackgroundColor(Style.white1);
        }
    }

}
