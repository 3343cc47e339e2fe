/*
 * Shows a full-width popup with a single wheel of names and Cancel and Sure buttons; the month and
 * day wheels from the shared layout stay hidden. Callers fill the wheel through one of the Set*
 * methods. Each one rebuilds the shared mlist from the bean names, picks a start position in index
 * and attaches a new adapter over mlist. The listener must be set before Cancel or Sure is tapped,
 * because those branches call it. On Sure the wheel's current position goes out through
 * onCheckPosition, followed by onDarkSelected(true). Cancel, and Sure on an empty list, send
 * onDarkSelected(false).
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.ArrayWheelAdapter;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvCertificateBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.PoliticsBean;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorTopBean;
import cn.net.eldatia.dratelix.futures.widgets.wheelview.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：选择器</p>
 */
public class PolisticalPickerPopWin extends PopupWindow implements
        View.OnClickListener {
    private View view ;
    private Activity mContext;
    private RelativeLayout popLayout;
    private TextView cancel;
    private TextView sure;
    private WheelView wv_polis;
    private WheelView wv_month;
    private WheelView wv_day;
    private View line;
    private View lines;
    @SuppressWarnings("unchecked")
    List<String> mlist = new ArrayList<String>();
    private int mGravity = Gravity.CENTER;
    private OnSettingPopWinListener onSettingPopWinListener;
    /**
     * Start position for the wheel, reset to 0 at the top of every Set* call.
     */
    private int index = 0;

    @SuppressWarnings("unchecked")
    public PolisticalPickerPopWin(Activity context) {
        this.mContext = context;
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // popup's width and height are set explicitly further down instead.
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_jscvtimepicker, null);
        popLayout = (RelativeLayout) view.findViewById(R.id.itemjscvpicker_ll);
        cancel = (TextView) view.findViewById(R.id.itemjscvpicker_cancle);
        sure = (TextView) view.findViewById(R.id.itemjscvpicker_sure);
        line = view.findViewById(R.id.itemjscvpicker_line);
        wv_polis = (WheelView) view.findViewById(R.id.itemjscvpicker_year);
        wv_month = (WheelView) view.findViewById(R.id.itemjscvpicker_month);
        wv_day = (WheelView) view.findViewById(R.id.itemjscvpicker_day);
        lines = view.findViewById(R.id.itemjscvpicker_bline);
        lines.setBackgroundColor(Style.gray14);
        // Only the first wheel is used for picking, so the other two are hidden.
        wv_month.setVisibility(View.GONE);
        wv_day.setVisibility(View.GONE);

        // -----wv_polis picker value-----
        mlist.clear();
        // The wheel gets an adapter over the empty list before any Set* call, so Sure reports no
        // choice until data is loaded.
        wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
        wv_polis.setCurrentItem(0);
        wv_polis.setGravity(mGravity);
        initPicker(wv_polis);

        // Tapping the outer layout only dismisses, without notifying the listener, unlike Cancel.
        popLayout.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        bindColor();

        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.setting_anim);

    }

    /**
     * Sets the two buttons' text size and colour from the app styles and gives them fixed labels;
     * called once from the constructor.
     */
    private void bindColor(){
        cancel.setTextSize(SkbApp.style.fontsize(30,false));
        cancel.setTextColor(Style.gray1);
        sure.setTextSize(SkbApp.style.fontsize(30,false));
        sure.setTextColor(JsStyle.themeA1);
        line.setBackgroundColor(Style.gray13);

        cancel.setText("取消");
        sure.setText("确定");
    }

    /**
     * Styles the wheel with 34-size text scaled through the app font style, grey outer and dark
     * centre text, a fully transparent divider and no wrap-around.
     */
    private void initPicker(WheelView picker) {
        picker.setTextSize(SkbApp.style.fontsize(34,false));
        picker.setTextColorOut(Color.parseColor("#B8B8B8"));
        picker.setTextColorCenter(Color.parseColor("#2F2F2F"));
        picker.setDividerColor(Color.parseColor("#00000000"));
        picker.setDividerType(WheelView.DividerType.FILL);
        picker.setLineSpacingMultiplier(2.5f);
        picker.setCyclic(false);
        picker.isCenterLabel(false);
    }

    /**
     * Same styling as initPicker except for a 30-size font; only SetOneData uses it.
     */
    private void initPicker2(WheelView picker) {
        picker.setTextSize(SkbApp.style.fontsize(30,false));
        picker.setTextColorOut(Color.parseColor("#B8B8B8"));
        picker.setTextColorCenter(Color.parseColor("#2F2F2F"));
        picker.setDividerColor(Color.parseColor("#00000000"));
        picker.setDividerType(WheelView.DividerType.FILL);
        picker.setLineSpacingMultiplier(2.5f);
        picker.setCyclic(false);
        picker.isCenterLabel(false);
    }

    /**
     * Loads MajorTopBean names and selects seletStr if it is present. With an empty seletStr the
     * loop leaves index at the last position, so names [A, B, C] start the wheel on C (2). With
     * seletStr B it starts on 1, and if two entries share the matching name the later one wins. A
     * null list leaves mlist and the wheel untouched.
     */
    public void SetData(List<MajorTopBean> mlist1, String seletStr) {
        index = 0;
        if (mlist1 != null) {
            mlist.clear();
            
            if (TextUtils.isEmpty(seletStr)) {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    index = i;
                }
            } else {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    if (mlist1.get(i).name.equals(seletStr)) {
                        index = i;
                    }
                }
            }
            wv_polis.cancelFuture();
            wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
            // The position is set after setAdapter so that it applies to the newly loaded list.
            wv_polis.setCurrentItem(index);
            wv_polis.setGravity(mGravity);
            wv_polis.SetWheelnum(7);
            initPicker(wv_polis);
        }

    }

    /**
     * Single-wheel variant of SetData. mlist is cleared before the null check, so after a null
     * list Sure finds nothing and reports false. The bottom line is hidden for a null list and
     * shown otherwise. Index selection matches SetData, including starting on the last item when
     * seletStr is empty.
     */
    public void SetOneData(List<MajorTopBean> mlist1, String seletStr) {
        index = 0;
        mlist.clear();
        if (mlist1 != null) {
            lines.setVisibility(View.VISIBLE);
          
            if (TextUtils.isEmpty(seletStr)) {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    index = i;
                    
                }
            } else {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    if (mlist1.get(i).name.equals(seletStr)) {
                        index = i;
                    }
                }
            }
            wv_polis.cancelFuture();
            wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
            wv_polis.setCurrentItem(index);
            wv_polis.setGravity(mGravity);
            // Passes 3 here instead of SetData's 7, and then applies the smaller initPicker2
            // styling.
            wv_polis.SetWheelnum(3);
            initPicker2(wv_polis);
        }else {
            lines.setVisibility(View.GONE);
        }
    }

    /**
     * Loads PoliticsBean names. Unlike SetData, an empty or unmatched seletStr leaves the wheel on
     * item 0. As in SetData, a later entry with the same name overrides an earlier match.
     */
    public void SetJlData(List<PoliticsBean> mlist1, String seletStr) {
        index = 0;
        if (mlist1 != null) {
            mlist.clear();
            if (TextUtils.isEmpty(seletStr)) {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                }
            } else {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    if (mlist1.get(i).name.equals(seletStr)) {
                        index = i;
                    }
                }
            }
            wv_polis.cancelFuture();
            wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
            wv_polis.setCurrentItem(index);
            wv_polis.setGravity(mGravity);
            initPicker(wv_polis);
        }

    }

    /**
     * Same selection rules as SetJlData, for JsCvCertificateBean names. SetWheelnum is not called,
     * so the wheel keeps whatever count an earlier SetData or SetOneData set.
     */
    public void SetJlZgData(List<JsCvCertificateBean> mlist1, String seletStr) {
        index = 0;
        if (mlist1 != null) {
            mlist.clear();
            if (TextUtils.isEmpty(seletStr)) {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                }
            } else {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    if (mlist1.get(i).name.equals(seletStr)) {
                        index = i;
                    }
                }
            }
            wv_polis.cancelFuture();
            wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
            wv_polis.setCurrentItem(index);
            wv_polis.setGravity(mGravity);
            initPicker(wv_polis);
        }

    }

    /**
     * Same as SetJlData for JsAreaListBean names. It also skips SetWheelnum, so the wheel count
     * left by an earlier load carries over.
     */
    public void SetAreaData(List<JsAreaListBean> mlist1, String seletStr) {
        index = 0;
        if (mlist1 != null) {
            mlist.clear();
            if (TextUtils.isEmpty(seletStr)) {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                }
            } else {
                for (int i = 0; i < mlist1.size(); i++) {
                    mlist.add(mlist1.get(i).name);
                    if (mlist1.get(i).name.equals(seletStr)) {
                        index = i;
                    }
                }
            }
            wv_polis.cancelFuture();
            wv_polis.setAdapter(new ArrayWheelAdapter(mlist));
            wv_polis.setCurrentItem(index);
            wv_polis.setGravity(mGravity);
            initPicker(wv_polis);
        }

    }

    public void setOnSettingPopWinListener(
            OnSettingPopWinListener listener) {
        this.onSettingPopWinListener = listener;
    }

    /**
     * Result callback. onDarkSelected tells whether a choice was confirmed, and onCheckPosition
     * carries the chosen index into the list last passed to a Set* method.
     */
    public interface OnSettingPopWinListener {
        void onDarkSelected(boolean isNotFianl);

        void onCheckPosition(int position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.itemjscvpicker_ll:
                dismiss();
                break;
            case R.id.itemjscvpicker_cancle:
                onSettingPopWinListener.onDarkSelected(false);
                dismiss();
                break;
            case R.id.itemjscvpicker_sure:
                // An empty mlist means nothing was loaded, so the tap counts as a cancel.
                // Otherwise the position is sent before onDarkSelected(true), so the listener
                // already holds it when the confirmation arrives.
                if(mlist.size()!=0){
                    int p1 = wv_polis.getCurrentItem();
                    if (onSettingPopWinListener != null) {
                        onSettingPopWinListener.onCheckPosition(p1);
                    }
                    onSettingPopWinListener.onDarkSelected(true);
                }else{
                    onSettingPopWinListener.onDarkSelected(false);
                }

                dismiss();
                break;
            default:
                break;
        }
    }

}
