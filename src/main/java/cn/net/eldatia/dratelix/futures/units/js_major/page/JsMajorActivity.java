/*
 * Drives a two-level search screen. Page text, icons and result labels come from the stored
 * "js.u.js_major" JSON, and a "get_dir" request loads a list of top entries, each holding a
 * sub-list shown as tabs in a ViewPager. Two picker popups share one listener scheme, in which the
 * field index decides whether a pick applies to the top entry (0) or to a sub-entry (1). A
 * confirmed top pick resets the sub-entry id and rebuilds the tabs, and a confirmed sub-pick sets
 * zyid. The query button sends the top id, the sub id and the typed keywords to "search", and any
 * hits replace the tab area with a list whose rows open JsMajorJoblistActivity.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.page;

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
import cn.net.eldatia.dratelix.futures.units.js_major.adapter.JsMajorPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_major.adapter.JsMajorProfessionalListAdapter;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorTopBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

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

/**
 * 专业查询
 */
public class JsMajorActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.jsmajor_line2)
    View line2;
    @BindView(R.id.jsmajor_topbglinear)
    LinearLayout ivTopbarbg;
    /**
     * 左侧图标
     */
    @BindView(R.id.jsiv_lefttopbar_left)
    ImageView ivTopbarLeft;
    /**
     * 页面标题
     */
    @BindView(R.id.jstv_lefttopbar_title)
    TextView tvTopbarTitle;
    /**
     * 专业目录文字
     */
    @BindView(R.id.jsmajor_topinfo)
    TextView topinfo;
    /**
     * 图标
     */
    @BindView(R.id.jsmajor_topicon)
    ImageView topicon;
    @BindView(R.id.jsmajor_ll)
    LinearLayout barLayout;

    @BindView(R.id.jsmajor_viewpager)
    ViewPager viewpager;
    @BindView(R.id.jsmajor_smart)
    SmartTabLayout tabbaer;

    @BindView(R.id.jsmajor_query)
    TextView query;
    @BindView(R.id.jsmajor_edit)
    EditText edit;
    @BindView(R.id.jsmajor_record)
    TextView record;
    @BindView(R.id.jsmajor_recordicon)
    ImageView recordicon;

    @BindView(R.id.jsmajor_tabll)
    LinearLayout tabll;
    @BindView(R.id.jsmajor_backlist)
    TextView backlist;

    @BindView(R.id.jsmajor_line)
    View line;
    @BindView(R.id.jsmajor_brelat)
    RelativeLayout relat;
    @BindView(R.id.jsmajor_btext)
    TextView btext;
    @BindView(R.id.jsmajor_btext2)
    TextView btext2;
    @BindView(R.id.jsmajor_btext3)
    TextView btext3;
    @BindView(R.id.jsmajor_btext4)
    TextView btext4;
    @BindView(R.id.jsmajor_mlist)
    ListView mlist;
    /**
     * Stays null until get_dir returns a first entry with a non-null sub-list; the picker confirm
     * handlers skip the tab rebuild while it is null.
     */
    JsMajorPageAdapter pageradapter;
    /**
     * Top entries from get_dir. It is null until onConstructUnitData finds its config, then an
     * empty list until a response replaces it; topcheck indexes into it.
     */
    List<MajorTopBean> toplistbean;

    /**
     * Picker used for top entries when there is more than one, and for sub-entries in every case.
     */
    PolisticalPickerPopWin polisPopWin;

    /**
     * Picker used only when get_dir returned exactly one top entry. Its scroll callback writes
     * topcheck directly, with no pending step.
     */
    PolisticalPickerPopWin polisOnePopWin;
    /**
     * Index in toplistbean of the confirmed top entry; it starts at 0, which matches the first
     * entry that Get_dir shows.
     */
    int topcheck;

    /**
     * Directory position last scrolled to in the picker; it becomes topcheck only on confirm.
     */
    int topPending;

    /**
     * Id of the current top entry, sent as cid by Getsearch and returned by GetTopId; null until
     * get_dir yields an entry.
     */
    String muluid;
    Activity activity;
    /**
     * Sub-entries of the current top entry, given to the pager adapter. Its contents are cleared
     * and refilled in place; the field is never assigned a new list after creation.
     */
    List<MajorTopBean> BombeanList;
    /**
     * Command type and parameter run both by the top-left button and by the back key.
     */
    private String btnLeftCmdType, btnLeftParam;
    /**
     * Labels read from the query_result config section; qtext1 to qtext4 fill the four header
     * texts above the result list.
     */
    String qtext, qtext1, qtext2, qtext3, qtext4;

    /**
     * Rows of the result list. Null until onConstructUnitData first runs; after that the same list
     * object is kept and only its contents change.
     */
    List<MajorQueryBean> qbean;
    JsMajorProfessionalListAdapter queryadapter;

    /**
     * Trimmed text of the edit box, captured on each query click and sent by Getsearch.
     */
    String keywords;
    /**
     * Level that the shared picker callbacks act on: 0 for top entries (set by the top row click),
     * 1 for sub-entries (set by the record row click).
     */
    int index = 0;

    /**
     * Id of the confirmed sub-entry, sent as hid. An empty string means none is chosen, which
     * blocks the query button, and it is emptied again whenever a new top entry is confirmed.
     */
    String zyid = "";
    /**
     * Last scrolled position in the current top entry's sub-list; it is read when a sub-entry pick
     * is confirmed.
     */
    int zyindex = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_major;
    }

    @Override
    public void initData(Bundle bundle) {

    }


    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binds the annotated view fields to contentView; every field use below depends on this
        // running first.
        ButterKnife.bind(this, contentView);
        activity = this;

        barLayout.setBackgroundColor(Style.white1);
        // An alpha of 200 out of 255 makes the top bar background partly see-through.
        ivTopbarbg.getBackground().setAlpha(200);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(44, false));
        tvTopbarTitle.setTextColor(JsStyle.black1);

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

        // The cursor stays hidden until the box is touched (see onTouch), and Getsearch hides it
        // again when results arrive.
        edit.setCursorVisible(false);

        edit.setOnTouchListener(this);


        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#9599A2"), JsStyle.black1);
        tabbaer.setSelectedIndicatorColors(Style.themeA7);
        tabbaer.setDefaultTabTextColor(colorStateList);
        // A clicked tab gets a transparent background; a tab view at that position that is not a
        // TextView is left as it is.
        tabbaer.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

                View tabAt = tabbaer.getTabAt(position);
                if (tabAt != null && tabAt instanceof TextView) {
                    ((TextView) tabAt).setBackgroundResource(R.color.transparent);
                }
            }
        });

    }

    @Override
    public void doBusiness() {

        constructUnitData();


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

        // The method's arguments are not read; every setting comes from the stored "js.u.js_major"
        // JSON.
        String content = Pdu.dp.get("js.u.js_major");

        JSONObject jsobj = JsonUtil.toJSONObject(content);

        // If the stored config cannot be parsed, no texts, pickers or directory request are set
        // up, so toplistbean and both pickers stay null. The shadows and the result list below are
        // still prepared.
        if (jsobj != null) {

            String bar_title = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "topbar.title");

            String replyParam = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "topbar.btn_left.icon");

            String leftImgUrl = SkbApp.jsstyle.iconStr(replyParam);

            String rightImgUrl = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "topbar.major_directory.icon");

            String question_icon = SkbApp.jsstyle.iconStr(rightImgUrl);

            btnLeftCmdType = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "topbar.btn_left.cmd_click.cmdType");

            btnLeftParam = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "topbar.btn_left.cmd_click.param");


            String text1 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_major.text1");

            String iconUrl = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_major.icon");

            String cmdType = SkbApp.jsstyle.iconStr(iconUrl);

            String text2 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_major.text2");

            String btn_text = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_major.btn_text");

            String bottom_btn_text = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "bottom_btn_text");


            qtext1 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_result.text.text1");

            qtext2 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_result.text.text2");

            qtext3 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_result.text.text3");

            qtext4 = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_result.text.text4");

            qtext = JsonUtil.getJsonData(jsobj, "data.pages." + "main." + "query_result.text.btn_text");


            toplistbean = new ArrayList<>();
            BombeanList = new ArrayList<>();

            polisPopWin = new PolisticalPickerPopWin(this);
            // Dismissing a picker restores full window opacity, which undoes the 0.7 dimming
            // applied by PolisShow.
            polisPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // popupWindow隐藏时恢复屏幕正常透明度
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });
            polisPopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
                @Override
                public void onCheckPosition(int position) {
                    LogUtil.e(" position " + position);
                    // Top-level scrolling goes to topPending, so closing without confirming leaves
                    // topcheck and the tabs unchanged.
                    if (index == 0) {
                        topPending = position;
                    } else {
                        zyindex = position;
                    }
                }

                @Override
                public void onDarkSelected(boolean isDarkSelected) {
                    LogUtil.e(" isDark " + isDarkSelected);
                    if (index == 0) {
                        if (toplistbean.size() > 0) {
                            if (isDarkSelected) {
                                // Example: topcheck is 0 and the user scrolls to 2 and confirms.
                                // topcheck becomes 2, the header shows entry 2's name, the record
                                // row returns to its default text, the keyword box is emptied and
                                // the chosen sub-entry is dropped.
                                topcheck = topPending;
                                topinfo.getText().toString().trim();

                                topinfo.setText(toplistbean.get(topcheck).name);

                                record.setText(text1);

                                edit.setText("");

                                muluid = toplistbean.get(topcheck).id;

                                // Clearing zyid forces a new sub-entry pick before the next query,
                                // because the old one belonged to another top entry.
                                zyid = "";

                                BombeanList.clear();
                                BombeanList.addAll(toplistbean.get(topcheck).list);

                                if (pageradapter != null) {
                                    pageradapter.refreshFragment();
                                    // An offscreen limit equal to the tab count keeps each created
                                    // page alive; for example, 5 sub-entries give a limit of 5.
                                    viewpager.setOffscreenPageLimit(BombeanList.size());
                                    tabbaer.setViewPager(viewpager);

                                    // Tabs are rebuilt, then renamed by position. Positions
                                    // with no tab view are skipped.
                                    for (int k = 0; k < BombeanList.size(); k++) {

                                        View tabAt = tabbaer.getTabAt(k);

                                        if (tabAt != null && tabAt instanceof TextView) {
                                            ((TextView) tabAt).setText(BombeanList.get(k).name);
                                        }

                                    }
                                }

                            }
                        }
                    } else {
                        if (toplistbean.size() > 0) {
                            if (isDarkSelected) {
                                // The confirmed sub-entry's id becomes zyid, and its name replaces
                                // the record row text. The next record click passes that text to
                                // the picker as the current value.
                                zyid = toplistbean.get(topcheck).list.get(zyindex).id;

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
                    // popupWindow隐藏时恢复屏幕正常透明度
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    getWindow().setAttributes(lp);
                }
            });
            polisOnePopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
                @Override
                public void onCheckPosition(int position) {
                    LogUtil.e(" position " + position);
                    if (index == 0) {
                        // In the single-entry picker the scroll position goes straight into
                        // topcheck; with exactly one entry the only position is 0.
                        topcheck = position;
                    } else {
                        zyindex = position;
                    }
                }

                @Override
                public void onDarkSelected(boolean isDarkSelected) {
                    LogUtil.e(" isDark " + isDarkSelected);
                    if (index == 0) {
                        if (toplistbean.size() > 0) {
                            if (isDarkSelected) {
                                topinfo.getText().toString().trim();

                                topinfo.setText(toplistbean.get(topcheck).name);

                                record.setText(text1);

                                edit.setText("");

                                muluid = toplistbean.get(topcheck).id;

                                zyid = "";

                                BombeanList.clear();
                                BombeanList.addAll(toplistbean.get(topcheck).list);

                                if (pageradapter != null) {
                                    // Unlike the multi-entry handler, this path refreshes the
                                    // adapter and renames the tabs without resetting the offscreen
                                    // limit or reattaching the tab strip.
                                    pageradapter.refreshFragment();

                                    for (int k = 0; k < BombeanList.size(); k++) {

                                        View tabAt = tabbaer.getTabAt(k);

                                        if (tabAt != null && tabAt instanceof TextView) {
                                            ((TextView) tabAt).setText(BombeanList.get(k).name);
                                        }

                                    }
                                }

                            }
                        }
                    } else {
                        if (toplistbean.size() > 0) {
                            if (isDarkSelected) {
                                zyid = toplistbean.get(topcheck).list.get(zyindex).id;

                                record.setText(toplistbean.get(topcheck).list.get(zyindex).name);
                            }
                        }
                    }
                }
            });

            // Requests the top entries. The response fills toplistbean, the header and the tabs
            // later, while the lines below set the static texts at once.
            Get_dir();

            ivTopbarLeft.setVisibility(View.VISIBLE);
            Glide.with(activity).load(leftImgUrl).into(ivTopbarLeft);
            tvTopbarTitle.setText(bar_title);


            Glide.with(activity).load(question_icon).into(topicon);

            record.setText(text1);

            edit.setHint(text2);

            query.setText(btn_text);

            // The query_major icon goes through iconStr, like the top bar icons, and is shown on
            // the record row.
            Glide.with(activity).load(cmdType).into(recordicon);


            backlist.setText(bottom_btn_text);


            btext.setText(qtext1);
            btext2.setText(qtext2);
            btext3.setText(qtext3);
            btext4.setText(qtext4);
        }

        ShadowUtils.GetShaDow(query, JsStyle.themeA1, Color.parseColor(Config.jsshadowcolor),
                DensityUtil.dp2px(activity, 21), 0, 8);

        ShadowUtils.GetShaDow(backlist, Style.white1, Color.parseColor(Config.jsshadowcolor),
                DensityUtil.dp2px(activity, 7), 0, 8);

        // The list is emptied on every call. The adapter is only created on the first call, with
        // the list that exists at that moment.
        if (qbean == null) {
            qbean = new ArrayList<>();
        } else {
            qbean.clear();
        }

        if (queryadapter == null) {
            queryadapter = new JsMajorProfessionalListAdapter(activity, qbean, content);
            mlist.setAdapter(queryadapter);
        } else {
            queryadapter.notifyDataSetChanged();
        }

        // The listener is set again on every call. A row click passes that row's name as the
        // "keyworid" extra, together with the current unit, to JsMajorJoblistActivity.
        queryadapter.SetOnItemClickLitener(new JsMajorProfessionalListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                String name = qbean.get(position).name;

                Intent intent = new Intent(activity, JsMajorJoblistActivity.class);
                intent.putExtra("unit", unit);
                intent.putExtra("keyworid", name);
                startActivity(intent);
            }
        });


    }

    /**
     * Posts an empty JSON object as "get_dir" for this unit. On success the first entry becomes
     * the current top entry and its sub-list becomes the tabs.
     */
    private void Get_dir() {

        JSONObject object = new JSONObject();

        Api api = new Api(Config.serverkey, unit.unitKey, "get_dir", object.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean isSuccess) {

                // Cleared before parsing, so a response with s false or one that cannot be parsed
                // leaves the list empty, and the top and record clicks then do nothing.
                toplistbean.clear();

                JSONObject obj = JsonUtil.toJSONObject(success_result);
                if (obj != null) {
                    JSONObject rt = obj.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    if (s) {
                        // Replaced by a new list parsed from rt.d; each MajorTopBean supplies the
                        // id, name and sub-entry list read below.
                        toplistbean = rt.getJSONArray("d").toJavaList(MajorTopBean.class);

                        if (toplistbean.size() > 0) {
                            muluid = toplistbean.get(0).id;

                            topinfo.setText(toplistbean.get(0).name);

                            // With a null sub-list the pager is never created, so pageradapter
                            // stays null and later top confirmations skip the tab rebuild.
                            if (toplistbean.get(0).list != null) {

                                BombeanList.clear();
                                BombeanList.addAll(toplistbean.get(0).list);


                                pageradapter = new JsMajorPageAdapter(getSupportFragmentManager(),
                                        BombeanList, Pdu.dp.get("js.u.js_cvsetting"));
                                viewpager.setAdapter(pageradapter);
                                viewpager.setOffscreenPageLimit(BombeanList.size());
                                tabbaer.setViewPager(viewpager);

                            }
                        }
                    } else {
                        // When s is false, the server's message from rt.d.msg is shown.
                        JSONObject data = rt.getJSONObject("d");
                        String warn_info = data.getString("msg");
                        Alert.open(warn_info);
                    }

                } else {

                    Alert.open("服务器忙");

                }
            }

            @Override
            public void onError(String errorinfo) {

                Alert.open(errorinfo);

            }

        }, this.activity);

        api.request();
    }


    /**
     * Sends "search" with cid = muluid, hid = zyid and keywords. The click handler has already
     * checked that zyid and keywords are non-empty.
     */
    private void Getsearch() {

        JSONObject object = new JSONObject();
        object.put("cid", muluid);
        object.put("hid", zyid);
        object.put("keywords", keywords);

        Api api = new Api(Config.serverkey, unit.unitKey, "search", object.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String success_result, boolean isSuccess) {

                LogUtil.e(" success_result " + success_result);

                JSONObject obj = JsonUtil.toJSONObject(success_result);
                if (obj != null) {
                    JSONObject rt = obj.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    // d is read before s is checked because both branches need it: the success
                    // branch reads the data array from it and the failure branch reads msg.
                    JSONObject d = rt.getJSONObject("d");
                    if (s) {

                        List<MajorQueryBean> beanlist = d.getJSONArray("data").toJavaList(MajorQueryBean.class);

                        if (beanlist != null) {
                            // When the search finds nothing, the old rows stay and an alert is
                            // shown. Only a non-empty result replaces the rows and switches from
                            // the tab area to the result panel.
                            if (beanlist.size() > 0) {
                                qbean.clear();

                                LogUtil.e(" qbean " + qbean.size());

                                edit.setCursorVisible(false);
                                qbean.addAll(beanlist);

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
            public void onError(String errorinfo) {
                Alert.open(errorinfo);
            }

        }, this.activity);

        api.request();

    }


    /**
     * Toggles the shared picker: a call while it is showing closes it. After opening, a 200 ms
     * timer delivered on the main thread dims the window to 0.7 alpha, but only if the popup is
     * still open by then, so a popup closed within that time leaves the screen undimmed.
     */
    public void PolisShow() {


        if (polisPopWin.isShowing()) {
            polisPopWin.dismiss();
        } else {

            polisPopWin.showAtLocation((View) findViewById(R.id.jsmajor_ll),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
            ).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (polisPopWin.isShowing()) {
                        // 当PopupWindow显示时，activity变成半透明状态
                        WindowManager.LayoutParams lp = getWindow()
                                .getAttributes();
                        lp.alpha = 0.7f;
                        getWindow().setAttributes(lp);
                    }
                }
            });

        }
    }


    /**
     * Same toggle and delayed dimming as PolisShow, for the single-entry picker.
     */
    public void PolisOneShow() {


        if (polisOnePopWin.isShowing()) {
            polisOnePopWin.dismiss();
        } else {

            polisOnePopWin.showAtLocation((View) findViewById(R.id.jsmajor_ll),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
            ).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (polisOnePopWin.isShowing()) {
                        // 当PopupWindow显示时，activity变成半透明状态
                        WindowManager.LayoutParams lp = getWindow()
                                .getAttributes();
                        lp.alpha = 0.7f;
                        getWindow().setAttributes(lp);
                    }
                }
            });

        }
    }


    /**
     * Returns the id of the confirmed top entry, or null before get_dir has produced one.
     */
    public String GetTopId() {
        return muluid;
    }

    /**
     * Closes whichever picker is open so that no popup window stays attached to the destroyed
     * activity; the null checks cover a missing config that never built them.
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
     * Treats any gap between the decor view's height and the bottom of the visible frame as an
     * open keyboard. Example: a height of 2000 and a visible bottom of 1200 give 800, so it
     * returns true; equal values give 0 and false.
     */
    public static boolean isSoftShowing(Activity activity) {

        /**获取当前屏幕的高度*/
        int screenHeight = activity.getWindow().getDecorView().getHeight();

        /**获取Activity的可见区域*/

        Rect rect = new Rect();

        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight - rect.bottom != 0;
    }


    /**
     * Hides the keyboard tied to the edit box's window, but only when isSoftShowing reports a gap.
     */
    private void StateSoft() {
        if (isSoftShowing(this)) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);

        }
    }


    @OnClick({R.id.jsmajor_query, R.id.jsmajor_recordlinear, R.id.jsll_lefttopbar_Left,
            R.id.jsmajor_backlist, R.id.jsmajor_toplinear})
    public void onClick(View v) {

        // Each handled click hides the keyboard before its own action.
        StateSoft();

        switch (v.getId()) {
            case R.id.jsll_lefttopbar_Left:
                 Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);

                break;
            case R.id.jsmajor_backlist:
                tabll.setVisibility(View.VISIBLE);
                relat.setVisibility(View.GONE);
                break;
            case R.id.jsmajor_query:
                keywords = edit.getText().toString().trim();

                // A confirmed sub-entry is required before the keywords are checked; zyid is empty
                // at start and after each new top entry.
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
            case R.id.jsmajor_recordlinear:

                // Set to 1 before the picker opens, so that its scroll and confirm callbacks act
                // on sub-entries.
                index = 1;

                String trim2 = record.getText().toString().trim();

                if (toplistbean != null && toplistbean.size() > 0) {

                    // An empty sub-list ends the click with nothing shown, and any exception while
                    // reading the sub-list, such as one from a null list, also ends it without a
                    // picker.
                    try {
                        if (toplistbean.get(topcheck).list.size() == 0) {
                            return;
                        }

                        if (polisPopWin != null) {

                            polisPopWin.SetData(toplistbean.get(topcheck).list, trim2);

                            PolisShow();
                        }

                    } catch (Exception e) {

                    }

                }


                break;

            case R.id.jsmajor_toplinear:

                // Set to 0 before a picker opens, so that its callbacks act on top entries.
                index = 0;

                String trim = topinfo.getText().toString().trim();

                if (toplistbean != null && toplistbean.size() > 0) {


                    // With exactly one top entry the single-entry picker is used. Otherwise
                    // topPending is first reset to topcheck, so a confirmation without any scroll
                    // event keeps the current entry.
                    if (toplistbean.size() == 1) {
                        if (polisOnePopWin != null) {

                            polisOnePopWin.SetOneData(toplistbean, trim);

                            PolisOneShow();
                        }
                    } else {
                        topPending = topcheck;
                        polisPopWin.SetData(toplistbean, trim);

                        PolisShow();
                    }


                }


                break;
        }


    }

    @Override
    public void onBackPressed() {
         // Back runs the same configured command as the top-left button and never calls the
         // default back handling.
         Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Shows the cursor on a touch-down; returning false leaves the event to the edit box, so
        // its own focus and keyboard handling still run.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            edit.setCursorVisible(true);
        }
        return false;
    }
}
