/*
 * Shows a resume form as a flattened, non-scrolling row list inside a scroll view, fills it from a
 * page config and the saved resume, lets each row be edited, and submits the result.
 * onConstructUnitData builds tiplist from the config, hands it to the adapter, requests the saved
 * values with "get" and creates three popup pickers. A row tap stores its position in clickindex
 * and opens a picker or a child screen; picker confirm callbacks and onActivityResult write the
 * choice into that row's text2 and refresh it. The top-bar label maps the rows back to option ids
 * and sends them with "save".
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.JsCvSettingPageAdapter;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvListBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvRtBean;
import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.PoliticsBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.StatusBarUtils;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.JsAreaDataPopWin;
import cn.net.eldatia.dratelix.futures.widgets.JsCvDataPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PolisticalPickerPopWin;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The lifecycle hooks overridden here are declared higher in the BaseActivity chain, and so is
 * unit, whose unitKey is passed to every Api request and which is forwarded to both child screens.
 */
public class JsCvSettingActivity extends BaseActivity {

    /**
     * Set to this in initView and used as the Context for Glide, the adapter, intents and Api
     * calls, so it is null before initView runs.
     */
    Activity activity;
    /**
     * Created on the first onConstructUnitData call and reused afterwards; a later call clears it
     * and adds the rebuilt rows, so the RecyclerView keeps the same adapter instance.
     */
    JsCvSettingPageAdapter adapter;
    @BindView(R.id.jscvsetting_ll)
    LinearLayout barLayout;
    @BindView(R.id.jscvsetting_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.jscvsetting_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.jscvsetting_topbar_label)
    TextView tvTopbarlabel;
    /**
     * An ImageView despite its name; onConstructUnitData sets its height from the screen width
     * before loading the background image into it.
     */
    @BindView(R.id.jscvsetting_topbar_bgicon)
    ImageView tvTopbarbg;
    /**
     * Vertical scrolling is switched off on this list in initView, so every row is laid out and
     * the enclosing NestedScrollView does the scrolling.
     */
    @BindView(R.id.jscvsetting_cardeasy)
    EasyRecyclerView easyrecyc;
    /**
     * Scrolled back to the top after a successful save so the completion row at index 0 is
     * visible.
     */
    @BindView(R.id.jscvsetting_scrollview)
    NestedScrollView scroll;

    /**
     * A template from the config whose "-" is replaced by the certificate count; with "x-y" and
     * three certificates named "A" the row shows "Ax3y".
     */
    String credential_show;
    /**
     * The raw config string, kept because the adapter is constructed with it as well.
     */
    String jsjson;
    /**
     * Date picker used only for the birth_time row; what it reports is held in getdatas until the
     * user confirms.
     */
    private JsCvDataPopWin dataPopWin;
    /**
     * One list picker shared by every list-backed row; PolisShow loads it with the option list
     * that matches the tapped row's type.
     */
    private PolisticalPickerPopWin polisPopWin;
    /**
     * Three-level area picker used for the domicile_text row; its selection path is held in
     * getarea.
     */
    private JsAreaDataPopWin areaPopWin;
    //获取的数据
    private String getdatas;
    /**
     * Dash-separated index path reported by areaPopWin, for example "3-1-0": province index 3 in
     * arealist, city 1 inside it, district 0 inside that city.
     */
    private String getarea;
    /**
     * cityid, sid and qid hold the province, city and district ids of the last confirmed area
     * pick; they persist for the life of the screen, and a non-empty sid makes submission use them
     * instead of the row's stored cityids.
     */
    private String cityid;
    private String sid;
    private String qid;
    //左上角按钮的跳转动作和参数
    private String btnLeftCmdType;
    private String btnLeftParam;
    /**
     * Option lists loaded in InitPop from the common config keys; a picker confirm stores the name
     * at checkindex as the row text, and submission searches the same list by that name to send
     * the matching id.
     */
    List<PoliticsBean> sexlist = new ArrayList<>();
    List<PoliticsBean> politicslist = new ArrayList<>();
    List<PoliticsBean> highestlist = new ArrayList<>();
    List<PoliticsBean> propertylist = new ArrayList<>();
    /**
     * Built locally in InitPop as plain year names with no id, which is why graduate_time is
     * submitted as text rather than looked up.
     */
    List<PoliticsBean> timelist = new ArrayList<>();
    List<PoliticsBean> degreelist = new ArrayList<>();
    List<PoliticsBean> service_worklist = new ArrayList<>();
    List<PoliticsBean> joblist = new ArrayList<>();
    List<PoliticsBean> basic_worklist = new ArrayList<>();
    /**
     * Area tree for the domicile picker, parsed from the ct.json asset either after the saved
     * resume loads or lazily on the first area tap.
     */
    List<JsAreaListBean> arealist = new ArrayList<>();
    /**
     * Flattened rows in display order; tiplist indices are used as adapter positions everywhere,
     * so the two must hold the same rows in the same order.
     */
    List<JsCvListBean> tiplist;
    /**
     * Index last reported by polisPopWin; it keeps its previous value until the picker reports
     * another one.
     */
    private int checkindex = 0;
    /**
     * Adapter position of the last tapped row; every picker callback and onActivityResult writes
     * into tiplist at this index, so it must be set before any of them fires.
     */
    private int clickindex = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_js_cvsetting;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding must come first because the following lines style the bound top-bar views.
        ButterKnife.bind(this, contentView);
        // Lets the top background image draw behind a transparent status bar.
        StatusBarUtil.setTransparentForImageView(this, null);
        activity = this;
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(44, false));
        tvTopbarTitle.setTextColor(Style.white1);
        tvTopbarlabel.setTextSize(SkbApp.style.fontsize(30, false));
        tvTopbarlabel.setTextColor(Style.white1);
        easyrecyc.setLayoutManager(new LinearLayoutManager(this));
        // Disabling vertical scrolling makes the RecyclerView measure all rows inside the
        // NestedScrollView instead of scrolling on its own.
        easyrecyc.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        });

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {
        constructUnitData(LOCAL);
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
        jsjson = Pdu.dp.get("js.u.js_cvsetting");
        JSONObject object = JsonUtil.toJSONObject(jsjson);
        // With no parsable config nothing else happens: no rows, no pickers and no click listener
        // are set up.
        if (object != null) {
            String title = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.title");
            String labeltext = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.btn_right.text");
            String leftbto = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.btn_left.icon");
            String lefticon = SkbApp.jsstyle.iconStr(leftbto);
            String bgbto = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.background");
            String bgicon = SkbApp.jsstyle.iconStr(bgbto);
            btnLeftCmdType = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.btn_left.cmd_click.cmdType");
            btnLeftParam = JsonUtil.getJsonData(object, "data.pages.main." + "topbar.btn_left.cmd_click.param");
            credential_show = JsonUtil.getJsonData(object, "data.pages.main." + "credential_show");
            // Each section of area_list becomes a JsCvListBean whose list holds that section's
            // field rows.
            List arrs = JsonUtil.toJSONArray(JsonUtil.getJsonData(object, "data.pages.main.area_list"), JsCvListBean.class);
            // tiplist is a fresh list on every call; if area_list is missing it stays empty and
            // the adapter shows no rows.
            tiplist = new ArrayList<>();
            if (arrs != null) {
                // Rows are tagged by level for the adapter: 0 is one header row, each section adds
                // a level 1 title, its fields as level 2 and a level 3 closing row, and one level
                // 4 row ends the list. Two sections with 2 and 3 fields give 1 + 4 + 5 + 1 = 11
                // rows.
                JsCvListBean tipbean = new JsCvListBean();
                // The header row has no type; its text2 later receives completion_degree from the
                // get and save responses.
                tipbean.level = "0";
                tiplist.add(tipbean);
                for (int i = 0; i < arrs.size(); i++) {
                    ((JsCvListBean) arrs.get(i)).level = "1";
                    tiplist.add((JsCvListBean) arrs.get(i));
                    if (((JsCvListBean) arrs.get(i)).list != null) {
                        for (int j = 0; j < ((JsCvListBean) arrs.get(i)).list.size(); j++) {
                            ((JsCvListBean) arrs.get(i)).list.get(j).level = "2";
                            tiplist.add(((JsCvListBean) arrs.get(i)).list.get(j));
                        }
                    }
                    // The closing row has no type, so a tap on it falls through the click switch
                    // without effect.
                    JsCvListBean enterbean = new JsCvListBean();
                    enterbean.level = "3";
                    tiplist.add(enterbean);
                }
                // The footer row carries the require_tips text from the config.
                JsCvListBean endbean = new JsCvListBean();
                String endtext = JsonUtil.getJsonData(object, "data.pages.main." + "require_tips");
                endbean.level = "4";
                endbean.text = endtext;
                tiplist.add(endbean);
            }
            StatusBarUtils.with(this).init();
            Glide.with(this).load(lefticon).into(ivTopbarLeft);
            tvTopbarTitle.setText(title);
            tvTopbarlabel.setText(labeltext);
            // Keeps the background at a 375:160 aspect ratio; both sides are converted with the
            // same density, so hh is about 2.34 and a 1080 px wide screen gives a height of 1080 /
            // 2.34375 = 460 px after truncation.
            float bglong = DensityUtil.dp2px(activity, 375);
            float bgheight = DensityUtil.dp2px(activity, 160);
            float hh = bglong * 1.0f / bgheight;
            int bghigh = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() / hh);
            // The cast requires the background view's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTopbarbg.getLayoutParams();
            params.height = bghigh;
            tvTopbarbg.setLayoutParams(params);
            LogUtil.e("  bgicon " + bgicon);
            Glide.with(activity).load(bgicon).into(tvTopbarbg);
            // Reusing the adapter keeps the click listener target and the RecyclerView binding
            // stable when the data is rebuilt.
            if (adapter == null) {
                adapter = new JsCvSettingPageAdapter(activity, jsjson);
                easyrecyc.setAdapter(adapter);
            } else {
                adapter.clear();
            }
            adapter.addAll(tiplist);
            //拿个人简历
            GetCvData();
            //初始化弹窗
            InitPop();
            adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Recorded before branching because the popups and onActivityResult read
                    // clickindex later, not the position passed here.
                    clickindex = position;
                    JsCvListBean bean = adapter.getItem(position);
                    // Rows without a type, such as the header, closing and footer rows, ignore
                    // taps.
                    if (!TextUtils.isEmpty(bean.type)) {
                        switch (bean.type) {
                            case "credential"://证书选择
                                // Both child screens use request code 1; onActivityResult tells
                                // them apart by which extras come back, not by the code.
                                Intent certiintent = new Intent(activity, JsCertificateActivity.class);
                                certiintent.putExtra("unit", unit);
                                startActivityForResult(certiintent, 1);
                                break;
                            case "major"://专业选择
                                //跳转到专业选择页面
                                Intent majorintent = new Intent(activity, JsCvChooseActivity.class);
                                majorintent.putExtra("unit", unit);
                                startActivityForResult(majorintent, 1);
                                break;
                            case "birth_time":
                                // The row's current text2 is passed so the date picker can open on
                                // the saved value.
                                if (dataPopWin != null) {
                                    dataPopWin.SetIndex(bean.text2);
                                }
                                DataShow();
                                break;
                            case "sex":
                                if (polisPopWin != null) {
                                    // Each list row passes its own option list and current text,
                                    // which lets the shared picker preselect that entry.
                                    PolisShow(sexlist, bean.text2);
                                }
                                break;
                            case "domicile_text":
                                // The area tree is parsed from the asset only when it is still
                                // empty, so the first tap works even if the get response has not
                                // loaded it.
                                if (arealist != null) {
                                    if (arealist.size() == 0) {
                                        String str = getFromAssets("ct.json");
                                        arealist = JsonUtil.toJSONArray(str, JsAreaListBean.class);
                                    }
                                    // The row's cityids JSON, from the server or the last pick,
                                    // lets the area picker preselect the current place.
                                    AreaShow(arealist, bean.cityids);
                                }
                                break;
                            case "politics_status":
                                if (polisPopWin != null) {
                                    PolisShow(politicslist, bean.text2);
                                }
                                break;
                            case "highest_edu":
                                if (polisPopWin != null) {
                                    PolisShow(highestlist, bean.text2);
                                }
                                break;
                            case "edu_property":
                                if (polisPopWin != null) {
                                    PolisShow(propertylist, bean.text2);
                                }
                                break;
                            case "graduate_time":
                                if (polisPopWin != null) {
                                    PolisShow(timelist, bean.text2);
                                }
                                break;
                            case "degree":
                                if (polisPopWin != null) {
                                    PolisShow(degreelist, bean.text2);
                                }
                                break;
                            case "service_work_year":
                                if (polisPopWin != null) {
                                    PolisShow(service_worklist, bean.text2);
                                }
                                break;
                            case "job":
                                if (polisPopWin != null) {
                                    PolisShow(joblist, bean.text2);
                                }
                                break;
                            case "basic_work_experience":
                                if (polisPopWin != null) {
                                    PolisShow(basic_worklist, bean.text2);
                                }
                                break;
                        }

                    }

                }
            });
        }
    }

    /**
     * Reads a text asset by joining its lines without line breaks; any failure, such as a missing
     * file, is printed and yields the text read so far, which is an empty string when nothing was
     * read. Both readers are closed by try-with-resources.
     */
    public String getFromAssets(String fileName) {
        String nres = "";
        try (InputStreamReader inputReader = new InputStreamReader(getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line = "";
            while ((line = bufReader.readLine()) != null)
                nres += line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nres;
    }

    /**
     * Each picker gets a dismiss listener that sets window alpha back to 1, undoing the dim
     * applied by DataShow, PolisShow and AreaShow, plus a listener that applies the choice to the
     * row at clickindex.
     */
    private void InitPop() {
        dataPopWin = new JsCvDataPopWin(this);
        dataPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        dataPopWin.setOnSettingPopWinListener(new JsCvDataPopWin.OnSettingPopWinListener() {
            // A reported value is only stored here; it reaches the row when onDarkSelected is
            // called with true.
            @Override
            public void onCheckPosition(String datas) {
                getdatas = datas;
            }

            @Override
            public void onDarkSelected(boolean darkSelected) {
                if (darkSelected) {
                    JsCvListBean bean = tiplist.get(clickindex);
                    if (!TextUtils.isEmpty(bean.type)) {
                        // Only the birth_time row takes a date, and an empty value leaves the row
                        // text unchanged.
                        if (bean.type.equals("birth_time")) {
                            if (!TextUtils.isEmpty(getdatas)) {
                                tiplist.get(clickindex).text2 = getdatas;
                            }
                        }
                        // The row is refreshed even when nothing changed, which is harmless
                        // because only one item is redrawn.
                        adapter.notifyItemChanged(clickindex);
                    }
                }
            }
        });
        // Each option list is cleared and refilled in place rather than replaced, so the picker
        // and submit code keep working with the same list objects.
        sexlist.clear();
        // A missing or unparsable key leaves that list empty, and the confirm callback then skips
        // the update because of its size check.
        List slist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.sex"), PoliticsBean.class);
        if (slist != null) {
            sexlist.addAll(slist);
        }
        politicslist.clear();
        List plist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.politics_status"), PoliticsBean.class);
        if (plist != null) {
            politicslist.addAll(plist);
        }
        highestlist.clear();
        List hlist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.highest_edu"), PoliticsBean.class);
        if (hlist != null) {
            highestlist.addAll(hlist);
        }
        propertylist.clear();
        List prlist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.edu_property"), PoliticsBean.class);
        if (prlist != null) {
            propertylist.addAll(prlist);
        }
        timelist.clear();
        // Years run from 1980 up to and including the year TimeUtils.getYear returns, so index n
        // is the year 1980 + n.
        for (int i = 1980; i <= TimeUtils.getYear(); i++) {
            PoliticsBean bean = new PoliticsBean();
            bean.name = "" + i;
            timelist.add(bean);
        }
        degreelist.clear();
        List degreelistdexs = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.degree"), PoliticsBean.class);
        if (degreelistdexs != null) {
            degreelist.addAll(degreelistdexs);
        }
        service_worklist.clear();
        List serlist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.service_work_year"), PoliticsBean.class);
        if (serlist != null) {
            service_worklist.addAll(serlist);
        }
        joblist.clear();
        List jlist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.job"), PoliticsBean.class);
        if (jlist != null) {
            joblist.addAll(jlist);
        }
        basic_worklist.clear();
        List blist = JsonUtil.toJSONArray(Pdu.dp.get("js.c.common.basic_work_experience"), PoliticsBean.class);
        if (blist != null) {
            basic_worklist.addAll(blist);
        }
        // A single picker instance serves every list-backed row type.
        polisPopWin = new PolisticalPickerPopWin(this);
        polisPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        polisPopWin.setOnSettingPopWinListener(new PolisticalPickerPopWin.OnSettingPopWinListener() {
            @Override
            public void onCheckPosition(int index) {
                checkindex = index;
            }

            @Override
            public void onDarkSelected(boolean darkSelected) {
                if (darkSelected) {
                    JsCvListBean bean = tiplist.get(clickindex);
                    if (!TextUtils.isEmpty(bean.type)) {
                        // checkindex is read against the list chosen by the tapped row's type,
                        // which is the list PolisShow just handed to the picker.
                        switch (bean.type) {
                            case "sex":
                                // The size check skips empty lists; the name at checkindex becomes
                                // the visible row text and is later mapped back to an id on
                                // submit.
                                if (sexlist.size() > 0) {
                                    tiplist.get(clickindex).text2 = sexlist.get(checkindex).name;
                                }
                                break;
                            case "politics_status":
                                if (politicslist.size() > 0) {
                                    tiplist.get(clickindex).text2 = politicslist.get(checkindex).name;
                                }
                                break;
                            case "highest_edu":
                                if (highestlist.size() > 0) {
                                    tiplist.get(clickindex).text2 = highestlist.get(checkindex).name;
                                }
                                break;
                            case "edu_property":
                                if (propertylist.size() > 0) {
                                    tiplist.get(clickindex).text2 = propertylist.get(checkindex).name;
                                }
                                break;
                            case "graduate_time":
                                if (timelist.size() > 0) {
                                    tiplist.get(clickindex).text2 = timelist.get(checkindex).name;
                                }
                                break;
                            case "degree":
                                if (degreelist.size() > 0) {
                                    tiplist.get(clickindex).text2 = degreelist.get(checkindex).name;
                                }
                                break;
                            case "service_work_year":
                                if (service_worklist.size() > 0) {
                                    tiplist.get(clickindex).text2 = service_worklist.get(checkindex).name;
                                }
                                break;
                            case "job":
                                if (joblist.size() > 0) {
                                    tiplist.get(clickindex).text2 = joblist.get(checkindex).name;
                                }
                                break;
                            case "basic_work_experience":
                                if (basic_worklist.size() > 0) {
                                    tiplist.get(clickindex).text2 = basic_worklist.get(checkindex).name;
                                }
                                break;
                        }
                        // The tapped row is redrawn whether or not its type matched a case.
                        adapter.notifyItemChanged(clickindex);
                    }
                }
            }
        });
        areaPopWin = new JsAreaDataPopWin(this);
        areaPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        areaPopWin.setOnSettingPopWinListener(new JsAreaDataPopWin.OnSettingPopWinListener() {
            @Override
            public void onCheckPosition(String datas) {
                LogUtil.e(" datas " + datas);
                getarea = datas;
            }

            @Override
            public void onDarkSelected(boolean darkSelected) {
                if (darkSelected) {
                    JsCvListBean bean = tiplist.get(clickindex);
                    if (!TextUtils.isEmpty(bean.type)) {
                        // Only the domicile_text row is updated, and only once the area tree has
                        // been loaded.
                        if (bean.type.equals("domicile_text")) {
                            if (arealist.size() > 0) {
                                String ares = "";
                                // A path without "-" leaves the text empty and the three ids at
                                // their previous values.
                                if (getarea.contains("-")) {
                                    // Each level is read only if the level above has a child list;
                                    // names are joined with no separator, so province "P", city
                                    // "C" and district "D" give the text "PCD".
                                    String[] spars = getarea.split("-");
                                    cityid = arealist.get(Integer.parseInt(spars[0])).id;
                                    ares = arealist.get(Integer.parseInt(spars[0])).area_name;
                                    if (arealist.get(Integer.parseInt(spars[0])).list != null) {
                                        sid = arealist.get(Integer.parseInt(spars[0])).list.get(Integer.parseInt(spars[1])).id;
                                        ares += arealist.get(Integer.parseInt(spars[0])).list.get(Integer.parseInt(spars[1])).area_name;
                                        if (arealist.get(Integer.parseInt(spars[0])).list.get(Integer.parseInt(spars[1])).list != null) {
                                            qid = arealist.get(Integer.parseInt(spars[0])).list.get(Integer.parseInt(spars[1])).list.get(Integer.parseInt(spars[2])).id;
                                            ares += arealist.get(Integer.parseInt(spars[0])).list.get(Integer.parseInt(spars[1])).list.get(Integer.parseInt(spars[2])).area_name;
                                        }
                                    }
                                }
                                LogUtil.e("省市区id：" + cityid + "  " + sid + "  " + qid);
                                tiplist.get(clickindex).text2 = ares;
                                // The three ids are stored on the row as JSON so the picker can
                                // preselect them on the next tap and submission can rebuild the
                                // domicile from them.
                                JSONObject djson = new JSONObject();
                                djson.put("province", cityid);
                                djson.put("city", sid);
                                djson.put("district", qid);
                                tiplist.get(clickindex).cityids = djson.toString();
                                LogUtil.e(" domicilejson  " + djson.toString());
                            }
                        }
                        adapter.notifyItemChanged(clickindex);
                    }
                }
            }
        });
    }

    /**
     * Toggles the date picker: a visible picker is dismissed, otherwise it is shown at the bottom
     * and the window is dimmed to 0.7 after 200 ms on the main thread, but only if the picker is
     * still showing then; the dismiss listener restores full alpha.
     */
    public void DataShow() {
        if (dataPopWin.isShowing()) {
            dataPopWin.dismiss();
        } else {
            dataPopWin.showAtLocation((View) findViewById(R.id.jscvsetting_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long arg0) {
                            if (dataPopWin.isShowing()) {
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                params.alpha = 0.7f;
                                getWindow().setAttributes(params);
                            }
                        }
                    });
        }
    }

    /**
     * Loads the list and current text into the shared picker before toggling it, so a tap while it
     * is visible dismisses it, and a tap while hidden opens it with that list and dims the window
     * after 200 ms if it is still open.
     */
    public void PolisShow(List<PoliticsBean> datalist, String str) {
        polisPopWin.SetJlData(datalist, str);
        if (polisPopWin.isShowing()) {
            polisPopWin.dismiss();
        } else {
            polisPopWin.showAtLocation((View) findViewById(R.id.jscvsetting_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long arg0) {
                            if (polisPopWin.isShowing()) {
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                params.alpha = 0.7f;
                                getWindow().setAttributes(params);
                            }
                        }
                    });
        }
    }

    /**
     * Same toggle and delayed dimming as PolisShow, for the area picker with the area tree and the
     * row's stored cityids JSON.
     */
    public void AreaShow(List<JsAreaListBean> datalist, String str) {
        areaPopWin.SetAreaData(datalist, str);
        if (areaPopWin.isShowing()) {
            areaPopWin.dismiss();
        } else {
            areaPopWin.showAtLocation((View) findViewById(R.id.jscvsetting_ll), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long arg0) {
                            if (areaPopWin.isShowing()) {
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                params.alpha = 0.7f;
                                getWindow().setAttributes(params);
                            }
                        }
                    });
        }
    }

    /**
     * Handles the major and certificate screens, both launched with request code 1; only result
     * code 2 is acted on, and the result Intent is then read without a null check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 2) {
            String majorstr = data.getStringExtra("majortext");
            LogUtil.e("  majortext  " + majorstr);
            // A non-empty majortext marks a major result; anything else is treated as a
            // certificate result.
            if (!TextUtils.isEmpty(majorstr)) {
                tiplist.get(clickindex).text2 = majorstr;
                adapter.notifyItemChanged(clickindex);
            } else {
                int reccerti = data.getIntExtra("certisize", 0);
                String getcerti = data.getStringExtra("certiname");
                LogUtil.e("  资格证书返回：  " + reccerti + "   证书返回值   " + getcerti);

                // With one certificate the row shows its name; with n above one it shows the name
                // followed by credential_show with "-" replaced by n, and a count of zero clears
                // the row.
                if (reccerti > 0) {
                    if (!TextUtils.isEmpty(credential_show)) {
                        if (reccerti == 1) {
                            tiplist.get(clickindex).text2 = getcerti;
                        } else {
                            tiplist.get(clickindex).text2 = getcerti + credential_show.replace("-", "" + reccerti);
                        }
                    } else {
                        tiplist.get(clickindex).text2 = getcerti;
                    }
                    adapter.notifyItemChanged(clickindex);
                } else {
                    tiplist.get(clickindex).text2 = "";
                    adapter.notifyItemChanged(clickindex);
                }
            }
        }
    }

    /**
     * Sends "get" with an empty JSON body. The response is expected as rt.s for success and rt.d
     * for the payload; on success each typed row receives its saved value, otherwise rt.d.msg, a
     * busy message or the error text is passed to Alert.open.
     */
    private void GetCvData() {
        JSONObject ob = new JSONObject();
        Api api = new Api(Config.serverkey, unit.unitKey, "get", ob.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                JSONObject pjson = JsonUtil.toJSONObject(result);
                if (pjson != null) {
                    JSONObject rt = pjson.getJSONObject("rt");
                    boolean succ = rt.getBooleanValue("s");
                    if (succ) {
                        String getstr = JsonUtil.getJsonData(rt, "d");
                        JsCvRtBean bean = JsonUtil.toJSONObject(getstr, JsCvRtBean.class);
                        if (bean != null) {
                            if (tiplist.size() > 0) {
                                for (int i = 0; i < tiplist.size(); i++) {
                                    JsCvListBean ttb = tiplist.get(i);
                                    // level is never null here because every row received one when
                                    // tiplist was built; the level 0 header row shows
                                    // completion_degree.
                                    if (ttb.level.equals("0")) {
                                        tiplist.get(i).text2 = bean.completion_degree;
                                    }
                                    if (!TextUtils.isEmpty(ttb.type)) {
                                        switch (ttb.type) {
                                            case "birth_time":
                                                tiplist.get(i).text2 = bean.birth_time;
                                                break;
                                            case "sex":
                                                tiplist.get(i).text2 = bean.sex;
                                                break;
                                            case "domicile_text":
                                                tiplist.get(i).text2 = bean.domicile_text;
                                                // domicile holds the saved id set, kept on the row
                                                // so the area picker can preselect it and submit can
                                                // resend it when no new place was picked.
                                                tiplist.get(i).cityids = bean.domicile;
                                                break;
                                            case "politics_status":
                                                tiplist.get(i).text2 = bean.politics_status;
                                                break;
                                            case "highest_edu":
                                                tiplist.get(i).text2 = bean.highest_edu;
                                                break;
                                            case "edu_property":
                                                tiplist.get(i).text2 = bean.edu_property;
                                                break;
                                            case "major":
                                                tiplist.get(i).text2 = bean.major;
                                                break;
                                            case "graduate_time":
                                                tiplist.get(i).text2 = bean.graduate_time;
                                                break;
                                            case "degree":
                                                tiplist.get(i).text2 = bean.degree;
                                                break;
                                            case "credential":
                                                tiplist.get(i).text2 = bean.credential;
                                                break;
                                            case "service_work_year":
                                                tiplist.get(i).text2 = bean.service_work_year;
                                                break;
                                            case "job":
                                                tiplist.get(i).text2 = bean.job;
                                                break;
                                            case "basic_work_experience":
                                                tiplist.get(i).text2 = bean.basic_work_experience;
                                                break;
                                        }
                                    }
                                }
                                // A full refresh is used because any number of rows may have
                                // changed.
                                adapter.notifyDataSetChanged();
                            }
                            // The area tree is reparsed from the asset after each successful load,
                            // so a later area tap normally skips the lazy load.
                            String str = getFromAssets("ct.json");
                            arealist = JsonUtil.toJSONArray(str, JsAreaListBean.class);
                        }
                    } else {
                        Alert.open(rt.getJSONObject("d").getString("msg"));
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String e) {
                Alert.open(e);
            }
        }, activity);
        api.request();
    }

    /**
     * Sends "get_domicile_list"; on success the area tree is replaced in place with the server
     * list and, if it is not empty, the area picker opens preselected with the cityids of the last
     * domicile_text row in tiplist.
     */
    private void GetAreaList() {
        JSONObject ob1 = new JSONObject();
        Api api1 = new Api(Config.serverkey, unit.unitKey, "get_domicile_list", ob1.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                JSONObject pjson = JsonUtil.toJSONObject(result);
                if (pjson != null) {
                    JSONObject rt = pjson.getJSONObject("rt");
                    boolean succ = rt.getBooleanValue("s");
                    if (succ) {
                        // The list is cleared before the success payload is parsed, so an empty or
                        // unparsable payload leaves the tree empty and the picker closed.
                        arealist.clear();
                        String str = JsonUtil.getJsonData(rt, "d");
                        List arrs = JsonUtil.toJSONArray(str, JsAreaListBean.class);
                        if (arrs != null && arrs.size() > 0) {
                            LogUtil.e(" 获取的专业库大小 " + arrs.size());
                            arealist.addAll(arrs);
                        }
                        if (arealist.size() > 0) {
                            String dstr = "";
                            for (int i = 0; i < tiplist.size(); i++) {
                                JsCvListBean ttb = tiplist.get(i);
                                if (!TextUtils.isEmpty(ttb.type)) {
                                    switch (ttb.type) {
                                        case "domicile_text":
                                            dstr = ttb.cityids;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }

                            AreaShow(arealist, dstr);
                        }
                    } else {
                        Alert.open(rt.getJSONObject("d").getString("msg"));
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String e) {
                Alert.open(e);
            }
        }, activity);
        api1.request();
    }

    /**
     * Sends the assembled fields with "save"; on success rt.d.msg is passed to Alert.open and
     * rt.d.completion_degree drives the header row. A degree of "85" sets the header text to 85,
     * flags it to animate, scrolls to the top and refreshes the list; "100" runs the left-button
     * command instead of refreshing.
     */
    private void GetSave(JSONObject ob) {
        Api api = new Api(Config.serverkey, unit.unitKey, "save", ob.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                JSONObject pjson = JsonUtil.toJSONObject(result);
                if (pjson != null) {
                    JSONObject rt = pjson.getJSONObject("rt");
                    boolean succ = rt.getBooleanValue("s");
                    if (succ) {
                        JSONObject djson = rt.getJSONObject("d");
                        String msg = djson.getString("msg");
                        String completion_degree = djson.getString("completion_degree");
                        Alert.open(msg);
                        LogUtil.e(" 简历完成度： " + completion_degree);
                        //走完成度
                        if (!TextUtils.isEmpty(completion_degree)) {
                            int jdu = Integer.parseInt(completion_degree);
                            // A degree of 0, or an empty value, changes nothing after the alert.
                            if (jdu > 0) {
                                // Only the first level 0 row is updated, and the loop stops there.
                                for (int i = 0; i < tiplist.size(); i++) {
                                    if (tiplist.get(i).level.equals("0")) {
                                        tiplist.get(i).isannimate = true;
                                        tiplist.get(i).text2 = completion_degree;
                                        break;
                                    }
                                }
                                scroll.scrollTo(0, 0);
                                if (jdu == 100) {
                                    Pdu.cmd.run(activity, btnLeftCmdType, btnLeftParam);
                                } else {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        Alert.open(rt.getJSONObject("d").getString("msg"));
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String e) {
                Alert.open(e);
            }
        }, activity);
        api.request();
    }

    @Override
    protected void onDestroy() {
        // Showing popups are dismissed when the activity is destroyed so their windows are not
        // left attached to it.
        super.onDestroy();
        if (dataPopWin != null && dataPopWin.isShowing()) {
            dataPopWin.dismiss();
        }
        if (polisPopWin != null && polisPopWin.isShowing()) {
            polisPopWin.dismiss();
        }
        if (areaPopWin != null && areaPopWin.isShowing()) {
            areaPopWin.dismiss();
        }
    }

    /**
     * The left id runs the configured command; the label validates the rows and submits them.
     */
    @OnClick({R.id.jscvsetting_topbar_Left, R.id.jscvsetting_topbar_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jscvsetting_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
            case R.id.jscvsetting_topbar_label:
                //组装数据提交
                JSONObject channeljson = new JSONObject();
                //基本判断
                boolean isok = false;
                // tiplist is null until onConstructUnitData runs with a valid config, so
                // submitting before then does nothing.
                if (tiplist == null) {
                    return;
                }
                for (int i = 0; i < tiplist.size(); i++) {
                    // Rows are read from the adapter with tiplist's size as the bound, relying on
                    // both holding the same rows.
                    JsCvListBean bean = adapter.getItem(i);
                    // Rows marked is_require "1" must have a value; the first empty one alerts
                    // with its label, sets isok false and stops the scan, so nothing is sent.
                    if (!TextUtils.isEmpty(bean.is_require) && bean.is_require.equals("1")) {
                        if (TextUtils.isEmpty(bean.text2)) {
                            Alert.open("请选择" + bean.text);
                            isok = false;
                            break;
                        }
                    }
                    // Date, major and graduation rows are sent as text, domicile as an id object
                    // plus text, and the list rows as the id of the option whose name equals
                    // text2; a text matching no option is left out of the payload.
                    if (!TextUtils.isEmpty(bean.type)) {
                        switch (bean.type) {
                            case "birth_time":
                                if (!TextUtils.isEmpty(bean.text2)) {
                                    channeljson.put("birth_time", bean.text2);
                                }
                                break;
                            case "sex":
                                for (int k = 0; k < sexlist.size(); k++) {
                                    if (sexlist.get(k).name.equals(bean.text2)) {
                                        channeljson.put("sex", sexlist.get(k).id);
                                        break;
                                    }
                                }
                                break;
                            case "domicile_text":
                                // An empty sid means no city was picked on this screen, so the
                                // domicile is rebuilt from the row's stored cityids, and only when
                                // both the text and that JSON exist; otherwise the ids from the
                                // latest pick are sent.
                                if (TextUtils.isEmpty(sid)) {
                                    if (!TextUtils.isEmpty(bean.text2) && !TextUtils.isEmpty(bean.cityids)) {
                                        JSONObject djson = JsonUtil.toJSONObject(bean.cityids);
                                        Map<String, Object> citydata = new HashMap<>();
                                        citydata.put("province", djson.getString("province"));
                                        citydata.put("city", djson.getString("city"));
                                        citydata.put("district", djson.getString("district"));
                                        channeljson.put("domicile", new JSONObject(citydata));
                                        channeljson.put("domicile_text", bean.text2);
                                    }
                                } else {
                                    Map<String, Object> citydata = new HashMap<>();
                                    citydata.put("province", cityid);
                                    citydata.put("city", sid);
                                    citydata.put("district", qid);
                                    channeljson.put("domicile", new JSONObject(citydata));
                                    channeljson.put("domicile_text", bean.text2);
                                }

                                break;
                            case "politics_status":
                                for (int i1 = 0; i1 < politicslist.size(); i1++) {
                                    if (politicslist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("politics_status", politicslist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "highest_edu":
                                for (int i1 = 0; i1 < highestlist.size(); i1++) {
                                    if (highestlist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("highest_edu", highestlist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "edu_property":
                                for (int i1 = 0; i1 < propertylist.size(); i1++) {
                                    if (propertylist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("edu_property", propertylist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "major":
                                if (!TextUtils.isEmpty(bean.text2)) {
                                    channeljson.put("major", bean.text2);
                                }
                                break;
                            case "graduate_time":
                                if (!TextUtils.isEmpty(bean.text2)) {
                                    channeljson.put("graduate_time", bean.text2);
                                }
                                break;
                            case "degree":
                                for (int i1 = 0; i1 < degreelist.size(); i1++) {
                                    if (degreelist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("degree", degreelist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "service_work_year":
                                for (int i1 = 0; i1 < service_worklist.size(); i1++) {
                                    if (service_worklist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("service_work_year", service_worklist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "job":
                                for (int i1 = 0; i1 < joblist.size(); i1++) {
                                    if (joblist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("job", joblist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                            case "basic_work_experience":
                                for (int i1 = 0; i1 < basic_worklist.size(); i1++) {
                                    if (basic_worklist.get(i1).name.equals(bean.text2)) {
                                        channeljson.put("basic_work_experience", basic_worklist.get(i1).id);
                                        break;
                                    }
                                }
                                break;
                        }
                        // isok becomes true after any typed row is processed, so a list with no
                        // typed rows sends nothing.
                        isok = true;
                    }
                }
                LogUtil.e("  channeljson " + channeljson.toJSONString() + "   isok" + isok);
                // Sent only when the scan finished without a missing required row.
                if (isok) {
                    //可进行提交操作
                    GetSave(channeljson);
                }

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back runs the same configured command as the left button, and super.onBackPressed is not
        // called.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }
}
