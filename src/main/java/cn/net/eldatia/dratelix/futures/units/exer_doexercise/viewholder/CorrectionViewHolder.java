/*
 * Binds one CorrectionBean to a check box and keeps the bean's isChecked in step with the box.
 * setData shows the bean's text and state and then listens for changes. Each change is written
 * into the bean and passed on to the optional CheckedChangedListener given through
 * setCheckedChangedListener.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.viewholder;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.CorrectionBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * A check box row of the error report page. Ticking it marks the bean and tells the
 * CheckedChangedListener.
 */
public class CorrectionViewHolder extends BaseViewHolder<CorrectionBean> {

    public interface CheckedChangedListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final CheckBox checkBox;
    private CheckedChangedListener checkedChangedListener;

    public CorrectionViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_correction);
        checkBox = $(R.id.cb_correction);
    }

    public void setCheckedChangedListener(CheckedChangedListener checkedChangedListener) {
        this.checkedChangedListener = checkedChangedListener;
    }

    @Override
    public void setData(final CorrectionBean data) {
        super.setData(data);
        // The old listener is removed before setChecked because a recycled holder still has a
        // listener bound to the previous bean. Without this, showing the new bean's state would
        // flip the old bean and report a change the user never made.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setTextColor(Style.black2);
        checkBox.setTextSize(SkbApp.style.fontsize(30, false));
        checkBox.setText(data.text);
        checkBox.setChecked(data.isChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                data.isChecked = isChecked;
                // The listener is optional. With none set, only the bean changes.
                if (checkedChangedListener != null) {
                    checkedChangedListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }
}
