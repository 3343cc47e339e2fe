/*
 * A popup with three WheelViews for picking a three-level area. wv_year shows the top-level areas,
 * wv_month shows the children of the chosen area, and wv_day shows the children of the chosen
 * child. SetAreaData fills the three name lists from a JsAreaListBean tree, can preselect entries
 * from a JSON string of ids, and then installs the adapters and selection listeners. When an upper
 * wheel changes, its listener rebuilds the lower wheels' lists in place, and currentYear is shared
 * between the listeners. Confirming reports the three selected indices, not names or ids, through
 * OnSettingPopWinListener.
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
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.wheelview.OnItemSelectedListener;
import cn.net.eldatia.dratelix.futures.widgets.wheelview.WheelView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class JsAreaDataPopWin extends PopupWindow implements View.OnClickListener {
	private OnSettingPopWinListener onSettingPopWinListener;
	/**
	 * onDarkSelected receives false on cancel and true on confirm, and onCheckPosition receives
	 * the selected indices as a string.
	 */
	public interface OnSettingPopWinListener {
		void onDarkSelected(boolean darkSelected);
		void onCheckPosition(String address);
	}
	private Activity mContext;
	private int mGravity = Gravity.CENTER;
	//时间选择器
	private View view;
	private RelativeLayout popLayout;
	private TextView cancel;
	private TextView sure;
	private View line;
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;

	/**
	 * These are the backing lists for the three wheels; they are cleared and refilled in place,
	 * and a new adapter is set after each refill.
	 */
	private List<String> citylist = new ArrayList<>();
	private List<String> slist = new ArrayList<>();
	private List<String> qlist = new ArrayList<>();
	/**
	 * The area tree passed to SetAreaData, where each node's list holds its children.
	 */
	List<JsAreaListBean> arealist;
	private int sindex = 0;
	private int qindex = 0;

	/**
	 * The index of the selected top-level area; the wv_month listener reads it to find which
	 * area's children to load.
	 */
	private int currentYear;

	public JsAreaDataPopWin(Activity context) {
		this.mContext = context;
		view = LayoutInflater.from(context).inflate(R.layout.dialog_jscvtimepicker, null);
		popLayout = (RelativeLayout) view.findViewById(R.id.itemjscvpicker_ll);
		cancel = (TextView) view.findViewById(R.id.itemjscvpicker_cancle);
		sure = (TextView) view.findViewById(R.id.itemjscvpicker_sure);
		line = view.findViewById(R.id.itemjscvpicker_line);

		wv_year = (WheelView) view.findViewById(R.id.itemjscvpicker_year);
		wv_month = (WheelView) view.findViewById(R.id.itemjscvpicker_month);
		wv_day = (WheelView) view.findViewById(R.id.itemjscvpicker_day);
		view.findViewById(R.id.itemjscvpicker_bline).setBackgroundColor(Style.gray14);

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

	private void bindColor() {
		cancel.setTextSize(SkbApp.style.fontsize(30, false));
		cancel.setTextColor(Style.gray1);

		sure.setTextSize(SkbApp.style.fontsize(30, false));
		sure.setTextColor(JsStyle.themeA1);

		line.setBackgroundColor(Style.gray13);

		cancel.setText("取消");
		sure.setText("确定");
	}


	/**
	 * 设置WheelView属性
	 * @param pickerView
	 */
	private void initPicker(WheelView pickerView) {
		pickerView.setTextSize(SkbApp.style.fontsize(34, false));
		pickerView.setTextColorOut(Color.parseColor("#B8B8B8"));
		pickerView.setTextColorCenter(Color.parseColor("#2F2F2F"));
		pickerView.setDividerColor(Color.parseColor("#00000000"));//线颜色
		pickerView.setDividerType(WheelView.DividerType.FILL);
		pickerView.setLineSpacingMultiplier(2.5f);
		pickerView.setCyclic(false);
		pickerView.isCenterLabel(false);
	}

	/**
	 * Without a str, the wheels start at index 0, showing the first area's children and the
	 * children of that area's first child. If list is null, nothing is set up, not even the
	 * listeners.
	 */
	public void SetAreaData(List<JsAreaListBean> list, String str) {
		this.arealist = list;
		// The indices are reset first, so any level that str does not match leaves its wheel at 0.
		currentYear = 0;
		sindex = 0;
		qindex = 0;
		if (list != null) {
			citylist.clear();
			slist.clear();
			qlist.clear();
			for (int i = 0; i < list.size(); i++) {
				JsAreaListBean info = list.get(i);
				citylist.add(info.area_name);
				if (i == 0 && info.list != null) {
					for (int j = 0; j < info.list.size(); j++) {
						JsAreaListBean s = info.list.get(j);
						slist.add(s.area_name);
						if (j == 0 && s.list != null) {
							for (int q = 0; q < s.list.size(); q++) {
								JsAreaListBean q_data = s.list.get(q);
								qlist.add(q_data.area_name);
							}
						}
					}
				}
			}
			// str is a JSON object whose province, city and district values are compared with node
			// ids. For example, {"province":"A","city":"B","district":"C"} selects the area with
			// id A, then its child with id B, then B's child with id C.
			if (!TextUtils.isEmpty(str)) {
				//解析串
				JSONObject jsonObject = JsonUtil.toJSONObject(str);
				if (jsonObject != null) {
					String province = jsonObject.getString("province");
					String city = jsonObject.getString("city");
					String district = jsonObject.getString("district");
					for (int i = 0; i < list.size(); i++) {
						JsAreaListBean info = list.get(i);
						if (info.id.equals(province)) {
							//初始化 省
							currentYear = i;
							if (info.list != null) {
								// The default lists built from the first area are discarded and
								// replaced with the matched area's children; grandchildren are
								// loaded only for the child whose id matches city.
								slist.clear();
								qlist.clear();
								for (int j = 0; j < info.list.size(); j++) {
									JsAreaListBean s = info.list.get(j);
									slist.add(s.area_name);
									if (s.id.equals(city)) {
										sindex = j;
										//初始化 市
										if (s.list != null) {
											for (int q = 0; q < s.list.size(); q++) {
												JsAreaListBean q_data = s.list.get(q);
												qlist.add(q_data.area_name);
												if (s.list.get(q).id.equals(district)) {
													//初始化 区
													qindex = q;
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// The adapters wrap the same list objects that the listeners later clear and refill.
			wv_year.setAdapter(new ArrayWheelAdapter<String>(citylist));
			wv_year.setCurrentItem(currentYear);
			wv_year.setGravity(mGravity);
			initPicker(wv_year);
			wv_month.setAdapter(new ArrayWheelAdapter<String>(slist));
			wv_month.setCurrentItem(sindex);
			wv_month.setGravity(mGravity);
			initPicker(wv_month);
			wv_day.setAdapter(new ArrayWheelAdapter<String>(qlist));
			wv_day.setCurrentItem(qindex);
			wv_day.setGravity(mGravity);
			initPicker(wv_day);
			// The listeners are attached last, once all three wheels have their lists and starting
			// positions.
			PickerListener();
		}
	}

	private void PickerListener() {
		wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {
				// Saved for the wv_month listener, which uses it to index arealist.
				currentYear = index;//角标
				if (arealist != null) {
					// 默认加载滚动的第一个数据
					slist.clear();
					qlist.clear();

					if (arealist.get(index).list != null) {
						for (int i = 0; i < arealist.get(index).list.size(); i++) {

							JsAreaListBean s = arealist.get(index).list.get(i);
							slist.add(s.area_name);
							if (i == 0 && s.list != null) {
								for (int j = 0; j < s.list.size(); j++) {
									JsAreaListBean q_data = s.list.get(j);
									qlist.add(q_data.area_name);
								}
							}
						}
					}
					// The lower wheels jump back to their first entry to match lists built from
					// child 0. For example, choosing area 3 shows its children and the children of
					// its first child.
					wv_month.setAdapter(new ArrayWheelAdapter<String>(slist));
					wv_month.setCurrentItem(0);
					wv_day.setAdapter(new ArrayWheelAdapter<String>(qlist));
					wv_day.setCurrentItem(0);
				}
			}
		});

		wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int index) {

				if (arealist != null) {
					qlist.clear();
					// Walks from arealist to area currentYear, then to child index, to load that
					// child's children.
					if (arealist.get(currentYear).list.get(index).list != null) {
						for (int q = 0; q < arealist.get(currentYear).list.get(index).list.size(); q++) {
							JsAreaListBean q_data = arealist.get(currentYear).list.get(index).list.get(q);
							qlist.add(q_data.area_name);
						}
					}
					wv_day.setAdapter(new ArrayWheelAdapter<String>(qlist));
					wv_day.setCurrentItem(0);
				}
			}
		});

	}

	//设置对外监听回调
	public void setOnSettingPopWinListener(OnSettingPopWinListener listener) {
		this.onSettingPopWinListener = listener;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// Closes the popup without notifying the listener.
			case R.id.itemjscvpicker_ll: {
				dismiss();
			}
			break;
			case R.id.itemjscvpicker_cancle: {
				onSettingPopWinListener.onDarkSelected(false);
				dismiss();
			}
			break;
			case R.id.itemjscvpicker_sure: {
				// The indices are joined with dashes, so wheels at 2, 0 and 5 give "2-0-5"; the
				// receiver must map them back to the tree.
				String data = wv_year.getCurrentItem() + "-" + wv_month.getCurrentItem() + "-" + wv_day.getCurrentItem();
				if (onSettingPopWinListener != null) {
					onSettingPopWinListener.onCheckPosition(data);
					onSettingPopWinListener.onDarkSelected(true);
				}
				LogUtil.e(" data " + data);
				dismiss();
			}
			break;
		}
	}

}
