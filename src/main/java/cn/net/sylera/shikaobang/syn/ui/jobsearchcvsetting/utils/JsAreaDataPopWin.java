/*
 * Shows a pop-up with three linked wheel pickers that walk a three-level tree of JsAreaListBean
 * nodes: the first wheel lists top-level names, the second the children of the chosen top node,
 * the third the children of the chosen second-level node. setAreaData builds the initial lists,
 * preselects the entry whose ids match a DomicileData, then installs listeners so that turning an
 * upper wheel rebuilds the wheels below it. The shared fields currentYear, slist and qlist carry
 * the state between those listeners. Confirming sends the three wheel indexes to the registered
 * listener as one string.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.DomicileData;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsAreaListBean;
import cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.utils.wheelview.WheelView;

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.ArrayWheelAdapter;
import cn.net.eldatia.dratelix.futures.widgets.wheelview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheels keep their year/month/day names but hold the three area levels; setAreaData must run
 * before the wheels have content or cascade.
 */
public class JsAreaDataPopWin extends PopupWindow implements View.OnClickListener{

    public Activity mContext;
    public View view;
    public TextView cancel;
    public TextView sure;
    /**
     * Applied to all three wheels in setAreaData.
     */
    public int mGravity = Gravity.CENTER;

    public WheelView wv_year;
    public WheelView wv_month;
    public WheelView wv_day;

    /**
     * Index of the selected top-level node; the second wheel's listener reads it to find which
     * node's children to list.
     */
    public int currentYear;

    /**
     * Root of the area tree; each node's list field holds its children, and any list may be null.
     */
    public List<JsAreaListBean> arealist;
    /**
     * Backing lists for the first, second and third wheels; slist and qlist are cleared and
     * refilled on each cascade.
     */
    public List<String> citylist = new ArrayList<>();
    public List<String> slist = new ArrayList<String>();
    public List<String> qlist = new ArrayList<String>();
    /**
     * Second- and third-wheel positions to preselect, set by the domicile match in setAreaData.
     */
    public int sindex = 0;
    public int qindex = 0;

    public RelativeLayout popLayout;

    /**
     * Wires up the inflated views and sets this instance as the click handler for the background,
     * cancel and confirm views.
     */
    public JsAreaDataPopWin(Activity context) {
        super();
        this.mContext = context;

        // Inflating with a null root drops the layout's own root params, so width and height are
        // set on the window below.
        view = LayoutInflater.from(context).inflate(R.layout.dialog_jscvtimepicker, null);
        popLayout = view.findViewById(R.id.itemjscvpicker_ll);
        cancel = view.findViewById(R.id.itemjscvpicker_cancle);
        sure = view.findViewById(R.id.itemjscvpicker_sure);

        wv_year = view.findViewById(R.id.itemjscvpicker_year);
        wv_month = view.findViewById(R.id.itemjscvpicker_month);
        wv_day = view.findViewById(R.id.itemjscvpicker_day);

        popLayout.setOnClickListener(this);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);

        bindColor();

        // Outside touches plus focus let the window close when the user taps outside it.
        this.setOutsideTouchable(true);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.setting_anim);

    }

    private void bindColor() {
        cancel.setText("取消");
        sure.setText("确定");
    }

    /**
     * Applies the same text size, colours and spacing to a wheel; the wheels do not wrap around.
     */
    private void initPicker(WheelView wheelView) {
        wheelView.setTextSize(17);
        wheelView.setTextColorOut(Color.parseColor("#c2c5cc"));
        wheelView.setTextColorCenter(Color.parseColor("#22242E"));
        // A fully transparent divider colour hides the divider line.
        wheelView.setDividerColor(Color.parseColor("#00000000"));
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setCyclic(false);
        wheelView.isCenterLabel(false);
    }

    /**
     * Installs the cascade listeners and is called at the end of setAreaData.
     */
    private void PickerListener() {
        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stored first so the second wheel's listener later resolves its index against
                // this top-level node.
                currentYear = index;
                if (arealist != null) {
                    slist.clear();
                    qlist.clear();
                    if (arealist.get(index).list != null) {
                        for (int i = 0; i < arealist.get(index).list.size(); i++) {
                            JsAreaListBean jsAreaListBean_city = arealist.get(index).list.get(i);
                            slist.add(jsAreaListBean_city.area_name);
                            // Only the first child's children fill the third wheel, since the
                            // second wheel is reset to position 0 below.
                            if (i == 0) {
                                if (jsAreaListBean_city.list != null) {
                                    for (int j = 0; j < jsAreaListBean_city.list.size(); j++) {
                                        qlist.add(jsAreaListBean_city.list.get(j).area_name);
                                    }
                                }
                            }
                        }
                    }
                    wv_month.setAdapter(new ArrayWheelAdapter(slist));
                    wv_month.setCurrentItem(0);
                    wv_day.setAdapter(new ArrayWheelAdapter(qlist));
                    wv_day.setCurrentItem(0);
                }
            }
        });
        // Rebuilds only the third wheel from the children of the node at currentYear and the
        // chosen second-level index.
        wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (arealist != null) {
                    qlist.clear();
                    if (arealist.get(currentYear).list.get(index).list != null) {
                        for (int i = 0; i < arealist.get(currentYear).list.get(index).list.size(); i++) {
                            JsAreaListBean jsAreaListBean_city = arealist.get(currentYear).list.get(index).list.get(i);
                            qlist.add(jsAreaListBean_city.area_name);
                        }
                    }
                    wv_day.setAdapter(new ArrayWheelAdapter(qlist));
                    wv_day.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Closing by tapping the background sends no callback, cancel reports false, and confirm
        // reports the selection and then true.
        int id = v.getId();
        if (id == R.id.itemjscvpicker_ll) {   //父布局，点击退出
            dismiss();
        } else if (id == R.id.itemjscvpicker_cancle) {  //取消
            if (onSettingPopWinListener != null) {
                onSettingPopWinListener.onDarkSelected(false);
            }
            dismiss();
        } else if (id == R.id.itemjscvpicker_sure) {  //保存
            int year = wv_year.getCurrentItem();
            int month = wv_month.getCurrentItem();
            int day = wv_day.getCurrentItem();
            // Indexes, not names, are sent: wheels at positions 2, 0 and 5 give "2-0-5".
            String data = year + "-" + month + "-" + day;
            if (onSettingPopWinListener != null) {
                onSettingPopWinListener.onCheckPosition(data);
                onSettingPopWinListener.onDarkSelected(true);
            }
            dismiss();
        }
    }

    /**
     * Resets all selections to the first entries, so a repeated call does not keep earlier
     * positions; a null arealist leaves the wheels and listeners untouched.
     */
    public void setAreaData(List<JsAreaListBean> arealist, DomicileData domicileBean) {
        this.arealist = arealist;
        currentYear = 0;
        sindex = 0;
        qindex = 0;
        if (arealist != null) {
            citylist.clear();
            slist.clear();
            qlist.clear();
            for (int i = 0; i < arealist.size(); i++) {
                JsAreaListBean jsAreaListBean_city = arealist.get(i);
                citylist.add(jsAreaListBean_city.area_name);
                // The default lists follow the first node at each level: the first top node's
                // children, then the first of those children's own children.
                if (i == 0) {
                    if (jsAreaListBean_city.list != null) {
                        for (int j = 0; j < jsAreaListBean_city.list.size(); j++) {
                            JsAreaListBean jsAreaListBean_s = jsAreaListBean_city.list.get(j);
                            slist.add(jsAreaListBean_s.area_name);
                            if (j == 0) {
                                if (jsAreaListBean_s.list != null) {
                                    for (int z = 0; z < jsAreaListBean_s.list.size(); z++) {
                                        JsAreaListBean jsAreaListBean_q = jsAreaListBean_s.list.get(z);
                                        qlist.add(jsAreaListBean_q.area_name);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (domicileBean != null) {
                String domicile_province = domicileBean.getProvince();
                String domicile_city = domicileBean.getCity();
                String domicile_district = domicileBean.getDistrict();
                for (int i = 0; i < arealist.size(); i++) {
                    JsAreaListBean jsAreaListBean_city = arealist.get(i);
                    // Matching is by id, not by area_name. A province match rebuilds slist for
                    // that province. qlist is filled from the city whose id matches, or from the
                    // first city if no city matches.
                    if (jsAreaListBean_city.id.equals(domicile_province)) {
                        currentYear = i;
                        if (jsAreaListBean_city.list != null) {
                            slist.clear();
                            qlist.clear();
                            for (int j = 0; j < jsAreaListBean_city.list.size(); j++) {
                                JsAreaListBean jsAreaListBean_s = jsAreaListBean_city.list.get(j);
                                slist.add(jsAreaListBean_s.area_name);
                                // Position 0 always runs first, so qlist starts from the first
                                // city; a later id match clears it and refills it. For example, a
                                // match at j = 1 sets sindex to 1 and loads that city's children.
                                if (j == 0 || jsAreaListBean_s.id.equals(domicile_city)) {
                                    sindex = j;
                                    qlist.clear();
                                    qindex = 0;
                                    if (jsAreaListBean_s.list != null) {
                                        for (int z = 0; z < jsAreaListBean_s.list.size(); z++) {
                                            JsAreaListBean jsAreaListBean_q = jsAreaListBean_s.list.get(z);
                                            qlist.add(jsAreaListBean_q.area_name);

                                            // qindex stays 0 when no district id matches; with a
                                            // match at z = 4 the third wheel opens on position 4.
                                            if (jsAreaListBean_q.id.equals(domicile_district)) {
                                                qindex = z;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The adapters are set before setCurrentItem so each preselected index falls within
            // the new list.
            wv_year.setAdapter(new ArrayWheelAdapter(citylist));
            wv_year.setCurrentItem(currentYear);
            wv_year.setGravity(mGravity);
            initPicker(wv_year);

            wv_month.setAdapter(new ArrayWheelAdapter(slist));
            wv_month.setCurrentItem(sindex);
            wv_month.setGravity(mGravity);
            initPicker(wv_month);


            wv_day.setAdapter(new ArrayWheelAdapter(qlist));
            wv_day.setCurrentItem(qindex);
            wv_day.setGravity(mGravity);
            initPicker(wv_day);

            // The listeners are installed only after the initial positions are set.
            PickerListener();

        }

    }


    /**
     * May stay null, and every callback checks for that before calling it.
     */
    public OnSettingPopWinListener onSettingPopWinListener;

    /**
     * 设置确认按钮监听
     */
    public void setOnSettingPopWinListener(final OnSettingPopWinListener onSettingPopWinListener) {
        this.onSettingPopWinListener = onSettingPopWinListener;
    }

    /**
     * Receives the confirmed selection string and whether the window closed by confirm (true) or
     * cancel (false).
     */
    public interface OnSettingPopWinListener {
        void onCheckPosition(String data);

        void onDarkSelected(boolean isOk);
    }


}
