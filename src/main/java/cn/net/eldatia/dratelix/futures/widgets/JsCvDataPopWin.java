/*
 * A bottom pop-up built from a layout with two wheel pickers, its day wheel hidden. The year and
 * month lists made in the constructor are both the wheels' adapters and the lookup tables for
 * SetIndex and for reading the choice in onClick, so a wheel position and a list index always
 * refer to the same entry. Every click the pop-up listens to ends in dismiss.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.ArrayWheelAdapter;
import cn.net.eldatia.dratelix.futures.widgets.wheelview.WheelView;

/**
 * The birth date picker of the resume settings: a year wheel and a month wheel; "sure" hands
 * "yyyy-MM" to onCheckPosition, then onDarkSelected(true); "cancel" calls onDarkSelected(false).
 */
public class JsCvDataPopWin extends PopupWindow implements View.OnClickListener {

    public interface OnSettingPopWinListener {
        void onDarkSelected(boolean darkSelected);

        void onCheckPosition(String datas);
    }

    /**
     * The year wheel runs from this year up to the current calendar year; in year Y it holds Y -
     * 1949 entries.
     */
    private static final int FIRST_YEAR = 1950;
    private OnSettingPopWinListener onSettingPopWinListener;
    private final WheelView wv_year;
    private final WheelView wv_month;
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();

    public JsCvDataPopWin(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_jscvtimepicker, null);
        RelativeLayout popLayout = (RelativeLayout) view.findViewById(R.id.itemjscvpicker_ll);
        TextView cancel = (TextView) view.findViewById(R.id.itemjscvpicker_cancle);
        TextView sure = (TextView) view.findViewById(R.id.itemjscvpicker_sure);
        wv_year = (WheelView) view.findViewById(R.id.itemjscvpicker_year);
        wv_month = (WheelView) view.findViewById(R.id.itemjscvpicker_month);
        view.findViewById(R.id.itemjscvpicker_day).setVisibility(View.GONE);
        view.findViewById(R.id.itemjscvpicker_bline).setBackgroundColor(Style.gray14);
        view.findViewById(R.id.itemjscvpicker_line).setBackgroundColor(Style.gray13);

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int y = FIRST_YEAR; y <= thisYear; y++) years.add(String.valueOf(y));
        // Months are two-digit strings, "01" to "12", so the result keeps the yyyy-MM form and
        // SetIndex can find a month by its text.
        for (int m = 1; m <= 12; m++) months.add(m < 10 ? "0" + m : String.valueOf(m));
        initPicker(wv_year, years);
        initPicker(wv_month, months);
        // The wheels start on the default date, 1990-01.
        SetIndex("");

        cancel.setTextSize(SkbApp.style.fontsize(30, false));
        cancel.setTextColor(Style.gray1);
        cancel.setText("取消");
        sure.setTextSize(SkbApp.style.fontsize(30, false));
        sure.setTextColor(JsStyle.themeA1);
        sure.setText("确定");
        popLayout.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        // Being outside-touchable and focusable lets a touch outside close the pop-up; it spans
        // the screen width and wraps the wheels' height.
        setOutsideTouchable(true);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.setting_anim);
    }

    private void initPicker(WheelView picker, List<String> items) {
        picker.setAdapter(new ArrayWheelAdapter<>(items));
        picker.setGravity(Gravity.CENTER);
        picker.setTextSize(SkbApp.style.fontsize(34, false));
        picker.setTextColorOut(Color.parseColor("#B8B8B8"));
        picker.setTextColorCenter(Color.parseColor("#2F2F2F"));
        picker.setDividerColor(Color.parseColor("#00000000"));
        picker.setDividerType(WheelView.DividerType.FILL);
        picker.setLineSpacingMultiplier(2.5f);
        // Non-cyclic: the wheel stops at its first and last item instead of wrapping round.
        picker.setCyclic(false);
    }

    /** Turns the wheels to date ("yyyy-MM..."); an empty or unknown date shows 1990-01. */
    public void SetIndex(String date) {
        int year = years.indexOf("1990");
        int month = 0;
        // Only strings of at least 7 characters are read, characters 0-3 as the year and 5-6 as
        // the month; "1985-07-12" turns the wheels to index 35 (1985) and 6 (07).
        if (date != null && date.length() >= 7) {
            // A year outside the list keeps the 1990 default; an unknown month gives indexOf -1,
            // which the max turns into index 0 ("01").
            year = years.contains(date.substring(0, 4)) ? years.indexOf(date.substring(0, 4)) : year;
            month = Math.max(0, months.indexOf(date.substring(5, 7)));
        }
        wv_year.setCurrentItem(year);
        wv_month.setCurrentItem(month);
    }

    public void setOnSettingPopWinListener(OnSettingPopWinListener listener) {
        this.onSettingPopWinListener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel reports false; a click on the layout itself matches neither id and only
        // dismisses.
        if (id == R.id.itemjscvpicker_cancle) {
            if (onSettingPopWinListener != null) onSettingPopWinListener.onDarkSelected(false);
        } else if (id == R.id.itemjscvpicker_sure && onSettingPopWinListener != null) {
            // Reads the wheels' positions back through the same lists, e.g. "1985-07", and reports
            // it before onDarkSelected(true); with no listener, sure only dismisses.
            onSettingPopWinListener.onCheckPosition(years.get(wv_year.getCurrentItem()) + "-" + months.get(wv_month.getCurrentItem()));
            onSettingPopWinListener.onDarkSelected(true);
        }
        dismiss();
    }
}
