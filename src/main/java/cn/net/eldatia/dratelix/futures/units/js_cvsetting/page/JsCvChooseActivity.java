/*
 * Lets the user pick a major, either by browsing server-provided directories shown as tabs or by
 * keyword search, and returns the chosen major name to the calling screen. onConstructUnitData
 * reads labels, icons and the top-left command from the "js.u.js_cvsetting" config, builds two
 * picker popups and calls Get_dir, which loads the directories and fills the ViewPager tabs from
 * the first one. The popups share the fields index, topcheck, zyindex, muluid and zyid: index says
 * which picker is open, and the callbacks write the chosen directory or level into the others.
 * Getsearch sends muluid, zyid and the keywords, then swaps the tab area for a result list.
 * Tapping a result calls CheckData, which sets result code 2 and finishes.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.JsChooseMajorPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.JsChooseMajorProfessionalListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorTopBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//专业选择
public class JsCvChooseActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jstv_lefttopbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jsmajor_ll)
    LinearLayout barLayout;
    @BindView(R.id.jsmajor_topbglinear)
    LinearLayout ivTopbarbg;

    //最上面 目录
    @BindView(R.id.jsmajor_topicon)
    ImageView topicon;
    @BindView(R.id.jsmajor_topinfo)
    TextView topinfo;
    @BindView(R.id.jsmajor_record)
    TextView record;
    @BindView(R.id.jsmajor_recordicon)
    ImageView recordicon;
    /**
     * Command type and parameter read from the config; both the top-left button and the system
     * back key run this command.
     */
    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * Directories loaded by Get_dir; each entry's list holds the levels (tabs) under it. Get_dir
     * replaces this reference with a newly parsed list, so other code must not keep an old
     * reference to it.
     */
    List<MajorTopBean> toplistbean;
    /**
     * Adapter for the search result list; it is given qbean, so results are shown by refilling
     * qbean and notifying it.
     */
    JsChooseMajorProfessionalListAdapter queryadapter;

    @BindView(R.id.jsmajor_edit)
    EditText edit;
    @BindView(R.id.jsmajor_query)
    TextView query;
    @BindView(R.id.jsmajor_line)
    View line;

    //TAB 栏目 ViewPager
    @BindView(R.id.jsmajor_smart)
    SmartTabLayout tabbaer;
    @BindView(R.id.jsmajor_viewpager)
    ViewPager viewpager;
    /**
     * Tab entries of the current directory. This list is passed to the page adapter, so a
     * directory change clears and refills this same list rather than creating a new one.
     */
    List<MajorTopBean> BombeanList;
    JsChooseMajorPageAdapter pageradapter;
    @BindView(R.id.jsmajor_tabll)
    LinearLayout tabll;


    //查询结果
    @BindView(R.id.jsmajor_brelat)
    RelativeLayout relat;
    @BindView(R.id.jsmajor_btext)
    TextView btext;
    @BindView(R.id.jsmajor_backlist)
    TextView backlist;
    @BindView(R.id.jsmajor_btext2)
    TextView btext2;
    @BindView(R.id.jsmajor_btext3)
    TextView btext3;
    @BindView(R.id.jsmajor_btext4)
    TextView btext4;
    @BindView(R.id.jsmajor_line2)
    View line2;
    @BindView(R.id.jsmajor_mlist)
    ListView mlist;
    /**
     * Search results shown in mlist; Getsearch replaces its contents only when the server returns
     * at least one match.
     */
    List<MajorQueryBean> qbean;
    String qtext1;
    String qtext2;
    String qtext3;
    String qtext4;
    String qtext;
    Activity activity;
    /**
     * Picker used for directories when there are two or more, and always for the level picker.
     */
    PolisticalPickerPopWin polisPopWin;
    /**
     * Picker used only when exactly one directory exists, filled through SetOneData instead of
     * SetData.
     */
    PolisticalPickerPopWin polisOnePopWin;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_major;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // Binding must run first, because every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, v);
        activity = this;
        barLayout.setBackgroundColor(Style.white1);
        // Alpha 200 out of 255 leaves the top bar background slightly see-through.
        ivTopbarbg.getBackground().setAlpha(200);
        //顶部标题
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(44, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);
        //目录
        topinfo.setTextSize(SkbApp.style.fontsize(26, false));
        topinfo.setTextColor(Color.parseColor("#9599A2"));
        record.setTextSize(SkbApp.style.fontsize(28, false));
        record.setTextColor(Color.parseColor("#ADADAD"));
        edit.setTextSize(SkbApp.style.fontsize(28, false));
        edit.setHintTextColor(Color.parseColor("#ADADAD"));
        edit.setTextColor(Style.gray1);
        query.setTextSize(SkbApp.style.fontsize(30, false));
        query.setTextColor(Style.white1);
        line.setBackgroundColor(Color.parseColor("#F7F7F7"));
        line2.setBackgroundColor(Style.gray13);
        // The cursor stays hidden until the user touches the field; onTouch turns it on, and a
        // successful search hides it again.
        edit.setCursorVisible(false);
        relat.setBackgroundColor(Color.parseColor("#F7F7F7"));
        mlist.setBackgroundColor(Style.white1);
        backlist.setTextSize(SkbApp.style.fontsize(30, false));
        backlist.setTextColor(JsStyle.themeA1);

        btext.setTextColor(JsStyle.black1);
        btext2.setTextColor(Style.gray2);
        btext3.setTextColor(Style.gray2);
        btext4.setTextColor(Style.gray2);
        btext.setTextSize(SkbApp.style.fontsize(32, false));
        btext2.setTextSize(SkbApp.style.fontsize(30, false));
        btext3.setTextSize(SkbApp.style.fontsize(30, false));
        btext4.setTextSize(SkbApp.style.fontsize(30, false));

        // Registers onTouch, which only shows the cursor and lets the EditText handle the touch as
        // usual.
        edit.setOnTouchListener(this);
        //tab 切换
        ColorStateList csl = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbaer.setSelectedIndicatorColors(Style.themeA7);
        tabbaer.setDefaultTabTextColor(csl);
        // When a tab is clicked, its background is set to transparent if the tab view is a
        // TextView; other tab view types are left unchanged.
        tabbaer.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                //修改tab样式
                View tabAt = tabbaer.getTabAt(position);
                if (tabAt != null) {
                    if (tabAt instanceof TextView) {
                        TextView itm = (TextView) tabAt;
                        itm.setBackgroundResource(R.color.transparent);

                    }
                }
            }
        });
    }

    /**
     * muluid is the id of the selected directory, sent as "cid" and returned by GetTopId; it stays
     * null until Get_dir or the directory picker sets it. keywords holds the trimmed search text
     * at the moment the search button is pressed.
     */
    String muluid;
    String keywords;

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

        // Dot-separated paths into the config JSON; JsonUtil.getJsonData resolves each path to its
        // string value.
        String custom_model_key = "data.pages.major.topbar.title";
        String btn_left_img_key = "data.pages.major.topbar.btn_left.icon";
        String btn_right_key = "data.pages.major.topbar.major_directory.icon";
        String major_title = "data.pages.major.query_major.text1";
        String major_query = "data.pages.major.query_major.text2";
        String major_icon = "data.pages.major.query_major.icon";
        String major_search = "data.pages.major.query_major.btn_text";
        //查询结果
        String search_text = "data.pages.major.query_result.text.text1";
        String search_text2 = "data.pages.major.query_result.text.text2";
        String search_text3 = "data.pages.major.query_result.text.text3";
        String search_text4 = "data.pages.major.query_result.text.text4";
        String search_text5 = "data.pages.major.query_result.text.btn_text";
        String major_query2 = "data.pages.major.bottom_btn_text";

        String pdu = Pdu.dp.get("js.u.js_cvsetting");
        JSONObject jsonObject = JsonUtil.toJSONObject(pdu);
        // If the config cannot be parsed, no texts are set, the pickers are not created and
        // Get_dir is not called, so the directory click does nothing because toplistbean stays
        // null.
        if (jsonObject != null) {
            //顶部左右按钮文案
            String custom_model = JsonUtil.getJsonData(jsonObject, custom_model_key);
            String btn_left_img = JsonUtil.getJsonData(jsonObject, btn_left_img_key);
            String btn_left_icon = SkbApp.jsstyle.iconStr(btn_left_img);
            String btn_right_text = JsonUtil.getJsonData(jsonObject, btn_right_key);
            String btn_right_icon = SkbApp.jsstyle.iconStr(btn_right_text);
            btnLeftCmdType = JsonUtil.getJsonData(jsonObject, "data.pages.major.topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(jsonObject, "data.pages.major.topbar.btn_left.cmd_click.param");

            String major_text1 = JsonUtil.getJsonData(jsonObject, major_title);
            String major_text2 = JsonUtil.getJsonData(jsonObject, major_icon);
            String major_icon_url = SkbApp.jsstyle.iconStr(major_text2);
            String major_text4 = JsonUtil.getJsonData(jsonObject, major_query);
            String major_text5 = JsonUtil.getJsonData(jsonObject, major_search);
            String bottomBtnText = JsonUtil.getJsonData(jsonObject, major_query2);
            //查询结果
            String result_text1 = JsonUtil.getJsonData(jsonObject, search_text);
            String result_text2 = JsonUtil.getJsonData(jsonObject, search_text2);
            String result_text3 = JsonUtil.getJsonData(jsonObject, search_text3);
            String result_text4 = JsonUtil.getJsonData(jsonObject, search_text4);
            String result_text5 = JsonUtil.getJsonData(jsonObject, search_text5);

            qtext1 = result_text1;
            qtext2 = result_text2;
            qtext3 = result_text3;
            qtext4 = result_text4;
            qtext = result_text5;

            // Both lists are created before the pickers and Get_dir, because the callbacks and the
            // response handler write into them.
            toplistbean = new ArrayList<MajorTopBean>();
            BombeanList = new ArrayList<MajorTopBean>();

            polisPopWin = new PolisticalPickerPopWin(this);
            // Dismissing the picker sets the window alpha back to 1, undoing the dimming that
            // PolisShow applies.
            polisPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            polisPopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
                @Override
                public void onCheckPosition(int position) {
                    LogUtil.e(" position " + position);
                    if (index == 0) {
                        topcheck = position;
                    } else {
                        zyindex = position;
                    }
                }

                @Override
                public void onDarkSelected(boolean isDark) {
                    LogUtil.e(" isDark " + isDark);
                    if (index == 0) {
                        if (toplistbean.size() > 0) {
                            if (isDark) {
                                String trim = topinfo.getText().toString().trim();//来源
                                topinfo.setText(toplistbean.get(topcheck).name);
                                record.setText(major_text1);//标题
                                edit.setText("");//清空EDIT 内容
                                muluid = toplistbean.get(topcheck).id;
                                //获取目录刷新对应父类目录
                                zyid = "";
                                BombeanList.clear();
                                if (toplistbean.get(topcheck).list != null) {
                                    BombeanList.addAll(toplistbean.get(topcheck).list);
                                }
                                if (pageradapter != null) {
                                    pageradapter.refreshFragment();
                                    // Only tabs that already exist are relabelled; getTabAt can
                                    // return null for positions beyond the current tab count,
                                    // which the null check skips.
                                    for (int i = 0; i < BombeanList.size(); i++) {
                                        View tabAt = tabbaer.getTabAt(i);
                                        if (tabAt != null) {
                                            if (tabAt instanceof TextView) {
                                                TextView itm = (TextView) tabAt;
                                                itm.setText(BombeanList.get(i).name);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (toplistbean.size() > 0) {
                            if (isDark) {
                                // For the level picker (index 1), the level at zyindex inside the
                                // directory at topcheck becomes zyid, which the search button
                                // requires, and its name replaces the level label.
                                zyid = (toplistbean.get(topcheck).list.get(zyindex).id);
                                record.setText(toplistbean.get(topcheck).list.get(zyindex).name);
                            }
                        }
                    }
                }
            });
            polisOnePopWin = new PolisticalPickerPopWin(this);
            polisOnePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().setAttributes(lp);
                }
            });
            // Same handling as polisPopWin's listener, so choosing the only directory updates the
            // same shared fields.
            polisOnePopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
                @Override
                public void onCheckPosition(int position) {
                    LogUtil.e(" position " + position);
                    if (index == 0) {
                        topcheck = position;
                    } else {
                        zyindex = position;
                    }
                }

                @Override
                public void onDarkSelected(boolean isDark) {
                    LogUtil.e(" isDark " + isDark);
                    if (index == 0) {
                        if (toplistbean.size() > 0) {
                            if (isDark) {
                                String trim = topinfo.getText().toString().trim();//来源
                                topinfo.setText(toplistbean.get(topcheck).name);
                                record.setText(major_text1);
                                edit.setText("");//清空EDIT 内容
                                muluid = toplistbean.get(topcheck).id;
                                //获取目录刷新对应父类目录
                                zyid = "";
                                BombeanList.clear();
                                if (toplistbean.get(topcheck).list != null) {
                                    BombeanList.addAll(toplistbean.get(topcheck).list);
                                }
                                if (pageradapter != null) {
                                    pageradapter.refreshFragment();
                                    for (int i = 0; i < BombeanList.size(); i++) {
                                        View tabAt = tabbaer.getTabAt(i);
                                        if (tabAt != null) {
                                            if (tabAt instanceof TextView) {
                                                TextView itm = (TextView) tabAt;
                                                itm.setText(BombeanList.get(i).name);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (toplistbean.size() > 0) {
                            if (isDark) {
                                zyid = (toplistbean.get(topcheck).list.get(zyindex).id);
                                record.setText(toplistbean.get(topcheck).list.get(zyindex).name);
                            }
                        }
                    }
                }
            });

            // Fills toplistbean and builds the tabs from the response; topcheck starts at 0,
            // matching the first directory that Get_dir selects by default.
            Get_dir();

            //图片
            ivTopbarLeft.setVisibility(View.VISIBLE);
            Glide.with(activity).load(btn_left_icon).into(ivTopbarLeft);
            tvTopbarTitle.setText(custom_model);

            Glide.with(activity).load(btn_right_icon).into(topicon);
            // The prompt text shown on the level label here is the same text restored whenever a
            // different directory is chosen.
            record.setText(major_text1);
            edit.setHint(major_text4);
            query.setText(major_text5);
            Glide.with(activity).load(major_icon_url).into(recordicon);
            backlist.setText(bottomBtnText);
            btext.setText(result_text1);
            btext2.setText(result_text2);
            btext3.setText(result_text3);
            btext4.setText(result_text4);

        }

        // Shadows are applied whether or not the config could be read.
        ShadowUtils.GetShaDow(query, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(activity, 21), 0, 8);
        ShadowUtils.GetShaDow(backlist, Style.white1, Color.parseColor(Config.jsshadowcolor), DensityUtil.dp2px(activity, 7), 0, 8);
        qbean = new ArrayList<MajorQueryBean>();
        // The adapter is created once and shares qbean, so later searches only need
        // notifyDataSetChanged.
        if (queryadapter == null) {
            queryadapter = new JsChooseMajorProfessionalListAdapter(activity, qbean, pdu);
            mlist.setAdapter(queryadapter);
        } else {
            queryadapter.notifyDataSetChanged();
        }
        queryadapter.SetOnItemClickLitener(new JsChooseMajorProfessionalListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = qbean.get(position).name;
                CheckData(name);
            }
        });

    }


    /**
     * topcheck indexes toplistbean for the chosen directory. index is 0 while the directory picker
     * is in use and 1 for the level picker; onClick sets it before opening a picker, and the
     * picker callbacks read it.
     */
    int topcheck;
    int index = 0;

    /**
     * Sends an empty JSON object to "get_major_dir". When rt.s is true, rt.d is parsed into
     * directories and the first one becomes the default: its id goes into muluid, its name into
     * the label and its levels into the tabs. When rt.s is false, rt.d.msg is shown, and a
     * response that cannot be parsed shows a server-busy alert.
     */
    private void Get_dir() {
        JSONObject jsonObject = new JSONObject();
        new Api(Config.serverkey, unit.unitKey, "get_major_dir", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean isSuccess) {
                toplistbean.clear();
                JSONObject jObject = JsonUtil.toJSONObject(success_result);
                if (jObject != null) {
                    JSONObject rt = jObject.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    if (s) {
                        JSONArray data = rt.getJSONArray("d");
                        List<MajorTopBean> topbean = data.toJavaList(MajorTopBean.class);
                        toplistbean = topbean;
                        if (toplistbean.size() > 0) {
                            muluid = toplistbean.get(0).id;
                            topinfo.setText(toplistbean.get(0).name);
                            // If the first directory has no level list, no page adapter is created
                            // and the tab strip stays empty.
                            if (toplistbean.get(0).list != null) {
                                BombeanList.clear();
                                BombeanList.addAll(toplistbean.get(0).list);
                                pageradapter = new JsChooseMajorPageAdapter(getSupportFragmentManager(), BombeanList, Pdu.dp.get("js.u.js_cvsetting"));
                                //初始化ViewPeger 适配器
                                viewpager.setAdapter(pageradapter);
                                //预加载页面
                                viewpager.setOffscreenPageLimit(BombeanList.size());
                                tabbaer.setViewPager(viewpager);

                            }
                        }
                    } else {
                        JSONObject pduerror_jo = rt.getJSONObject("d");
                        Alert.open(pduerror_jo.getString("msg"));
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        }, activity).request();
    }

    /**
     * Sends "cid" (muluid), "hid" (zyid) and "keywords" to "search_major". When results arrive,
     * the tab area is hidden and the result list is shown. A null or empty list only shows an
     * alert and keeps the previous results. rt.d is read before rt.s is checked, so both the
     * success and the error reply must carry d as an object.
     */
    private void Getsearch() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cid", muluid);//dir_id
        jsonObject.put("hid", zyid);//major_id
        jsonObject.put("keywords", keywords);//keywords
        new Api(Config.serverkey, unit.unitKey, "search_major", jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                LogUtil.e(" success_result " + result);
                JSONObject jObject = JsonUtil.toJSONObject(result);
                if (jObject != null) {
                    JSONObject rt = jObject.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");
                    if (s) {
                        JSONArray message = d.getJSONArray("data");
                        List<MajorQueryBean> list = message.toJavaList(MajorQueryBean.class);
                        if (list != null) {
                            if (list.size() > 0) {
                                qbean.clear();
                                LogUtil.e(" qbean " + qbean.size());
                                edit.setCursorVisible(false);
                                qbean.addAll(list);
                                tabll.setVisibility(View.GONE);
                                relat.setVisibility(View.VISIBLE);
                                queryadapter.notifyDataSetChanged();
                            } else {
                                Alert.open("未查询到相关专业");
                            }
                        } else {
                            Alert.open("未查询到相关专业");
                        }
                    } else {
                        Alert.open(d.getString("msg"));
                    }
                } else {
                    Alert.open("服务器忙");
                }

            }

            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        }, activity).request();
    }

    //选择框
    public void PolisShow() {
        if (polisPopWin.isShowing()) {
            polisPopWin.dismiss();
        } else {
            polisPopWin.showAtLocation((View) findViewById(R.id.jsmajor_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (polisPopWin.isShowing()) {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.7f;
                        getWindow().setAttributes(lp);
                    }
                }
            });

        }
    }

    //专业选择框 index = 0
    public void PolisOneShow() {
        if (polisOnePopWin.isShowing()) {
            polisOnePopWin.dismiss();
        } else {
            polisOnePopWin.showAtLocation((View) findViewById(R.id.jsmajor_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (polisOnePopWin.isShowing()) {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.7f;
                        getWindow().setAttributes(lp);
                    }
                }
            });

        }
    }

    //获取topid 父类目录 保存关键字上
    public String GetTopId() {
        return muluid;
    }


    //判断软键盘显示与隐藏
    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的大小
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //状态栏的Rect
        Rect frame = new Rect();
        //获取屏幕的可用高度
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        //判断屏幕高度与软件高度的差值
        return screenHeight - frame.bottom != 0;
    }

    //隐藏软键盘
    private void StateSoft() {
        //隐藏软键盘
        if (isSoftShowing(this)) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    /**
     * Closes any picker that is still open so no popup window stays attached to the finished
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (polisPopWin != null && polisPopWin.isShowing()) {
            polisPopWin.dismiss();
        }
        if (polisOnePopWin != null && polisOnePopWin.isShowing()) {
            polisOnePopWin.dismiss();
        }
    }

    /**
     * An empty name returns without doing anything. Otherwise the name is put under "majortext"
     * with result code 2 and the screen finishes, handing the name to whichever screen started
     * this one.
     */
    public void CheckData(String trim) {
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("majortext", trim);
        this.setResult(2, intent);
        finish();
    }

    /**
     * zyid is the chosen level id, sent as "hid"; while it is empty, search is refused. It is
     * reset to empty whenever the directory changes. zyindex is the position of that level inside
     * the current directory's list.
     */
    String zyid = "";
    int zyindex = 0;

    @OnClick({R.id.jsll_lefttopbar_Left, R.id.jsmajor_backlist, R.id.jsmajor_toplinear,
            R.id.jsmajor_recordlinear,
            R.id.jsmajor_query})
    public void onClick(View v) {

        // Every handled click first hides the keyboard.
        StateSoft();//禁用输入键盘
        switch (v.getId()) {
            case R.id.jsll_lefttopbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
            case R.id.jsmajor_backlist://返回
                tabll.setVisibility(View.VISIBLE);
                relat.setVisibility(View.GONE);
                break;
            case R.id.jsmajor_query://搜索
                keywords = edit.getText().toString().trim();
                // The level is checked before the keywords, so with neither set the user is first
                // told to pick a level.
                if (TextUtils.isEmpty(zyid)) {
                    Alert.open("请选择学历");
                    return;
                }
                if (TextUtils.isEmpty(keywords)) {
                    Alert.open("请输入专业");
                    return;
                }
                Getsearch();

                break;
            case R.id.jsmajor_toplinear://选择目录
                index = 0;
                String trim1 = topinfo.getText().toString().trim();
                if (toplistbean != null) {
                    if (toplistbean.size() > 0) {
                        // A single directory goes to polisOnePopWin via SetOneData; two or more
                        // use polisPopWin.
                        if (toplistbean.size() == 1) {
                            if (polisOnePopWin != null) {
                                polisOnePopWin.SetOneData(toplistbean, trim1);
                                PolisOneShow();
                            }
                        } else {
                            polisPopWin.SetData(toplistbean, trim1);
                            PolisShow();
                        }
                    }
                }


                break;
            case R.id.jsmajor_recordlinear://专业层级
                index = 1;
                String trim = record.getText().toString().trim();
                if (toplistbean != null) {
                    if (toplistbean.size() > 0) {
                        try {
                            // Shows the levels of the directory at topcheck. An exception while
                            // reading them, such as a null list, is caught, and then no picker
                            // opens.
                            if (toplistbean.get(topcheck).list.size() != 0) {
                                if (polisPopWin != null) {
                                    polisPopWin.SetData(toplistbean.get(topcheck).list, trim);
                                    PolisShow();
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                }
                break;
        }
    }

    /**
     * Back runs the configured top-left command instead of the default behaviour; super is not
     * called, so what back does depends entirely on that command.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }

    /**
     * Returning false leaves the touch unconsumed, so the EditText still gets focus and opens the
     * keyboard after the cursor is made visible.
     */
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                edit.setCursorVisible(true);
                break;
        }
        return false;
    }
}
