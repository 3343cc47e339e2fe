/*
 * Shows the answer analysis for one group of exercise questions as pages of a pull-to-refresh
 * ViewPager. initView takes its input from the ExerDataUtil singleton: it stores the submitted
 * answers under curSubmitDataNotePath in Pdu.dp and parses the group, the unit config and the rt
 * data. doBusiness then builds the page strings off the main thread through trimData, which turns
 * each question into a type 3 item (genUIList) and merges questions that share a non-"0" qd into
 * one page (genQdUIList). The resulting uiData list is given to the pager adapter, and loadPage,
 * refreshSelfNote and the page listener read and rewrite it. getSubmitData and setSubmitData read
 * and write per-question state in the stored record, and closing hands rtData and uiData back
 * through ExerDataUtil and an activity result.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerciseParsePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerCommonBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerDataUtil;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.widgets.PaperPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;
import cn.net.eldatia.dratelix.futures.widgets.SettingPopWin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jaeger.library.StatusBarUtil;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExerParseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager> {
    @BindView(R.id.topbar_underline)
    View topbarUnderline;

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.iv_topbar_paper)
    ImageView ivTopbarpaperRight;
    @BindView(R.id.iv_topbar_paperframe)
    FrameLayout llTopbarpaperRight;

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;  //底部布局

    @BindView(R.id.activity_exer_parse)
    FrameLayout activityExerParse;   //整个布局

    @BindView(R.id.pull_refresh_viewpager)
    PullToRefreshViewPager mPullToRefreshViewPager;
    /**
     * The ViewPager inside mPullToRefreshViewPager, taken from it in initView; it is null until
     * then.
     */
    public ViewPager vpContent;

    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    ExerParseBaseFragment baseFrontFragment;


    /**
     * Filled by complexData from rt.d.common on the background thread in doBusiness; its title and
     * parse.qualification are read afterwards.
     */
    public ExerCommonBean exerCommonBean;

    /**
     * Raw display size in pixels, measured in initData from the default display.
     */
    public int screentWidth;
    public int screenHeight;

    Fragment frontFragment;
    /**
     * curPagePos and lastPagePos are the selected page and the one before it, both updated in
     * onPageSelected. tempPagePos is the page last handled when the pager went idle, so another
     * idle event on the same page does no work.
     */
    public int curPagePos = 0;
    public int lastPagePos = 0;
    private int tempPagePos = 0;
    private ExerciseParsePagerAdapter exercisePagerAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_parse;
    }

    @Override
    public void initData(Bundle bundle) {
        // Text sizes come from the app style. The false flag gives fixed sizes, while the two
        // dynamic sizes take true and are fetched again in setAndRefreshQVFontSize after a style
        // reset.
        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        sp38 = SkbApp.style.fontsize(38, false);
        sp48 = SkbApp.style.fontsize(48, false);
        sp60 = SkbApp.style.fontsize(60, false);
        sp72 = SkbApp.style.fontsize(72, false);
        sp30dynamic = SkbApp.style.fontsize(30, true);
        sp28dynamic = SkbApp.style.fontsize(28, true);
        favoriteActiveUrl = SkbApp.style.icon("favorite_active");
        favoriteUrl = SkbApp.style.icon("favorite");
        questionUrl = SkbApp.style.icon("question");
        writenoteUrl = SkbApp.style.icon("writenote");
        selctionBtnIconUrl = SkbApp.style.icon("selectbtnicon");
        btn_left1 =  SkbApp.style.icon("close");

        Display mDisplay = getWindowManager().getDefaultDisplay();
        screenHeight = mDisplay.getHeight();
        screentWidth = mDisplay.getWidth();
    }

    /**
     * Group and question positions parsed from the launch data in initView. position is the index
     * of the clicked question in the group's question list, and parseType 1 selects the
     * wrong-question title.
     */
    private int cur_group_index;
    private JSONObject curUnitDataJsonObj;
    private JSONObject rtDataJsonObj;
    private int group_size;
    private int position;
    private int parseType;
    /**
     * Pdu.dp path of the stored submit record whose answer, favorite, wstatus and qzwstatus maps
     * are used by getSubmitData and setSubmitData.
     */
    private String curSubmitDataNotePath;
    private String curSubmitDataNoteValue;
    private String btn_pen;
    private String btn_left1;
    /**
     * The rt JSON kept as a string; refreshSelfNote rewrites it and MyBack hands it back through
     * ExerDataUtil.
     */
    private String rtData;

    /**
     * JSON string of pages.correction from the unit data, set in doBusiness.
     */
    public String correctionData;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        ButterKnife.bind(this, v);

        // All input comes from the ExerDataUtil singleton, not from the Intent. When it is absent
        // the method returns right after binding the views, so the page listener, top bar styling
        // and popups are never set up.
        JSONObject pb_intentData = ExerDataUtil.getInstance().getpb_unitData();
        if (pb_intentData == null)
            return;
        String cur_group_index_str = JsonUtil.getJsonData(pb_intentData, "cur_group_index");
        // The launch fields arrive as strings, and Integer.parseInt throws NumberFormatException
        // if any of them is missing or not a number.
        cur_group_index = Integer.parseInt(cur_group_index_str);

        String group_size_str = JsonUtil.getJsonData(pb_intentData, "group_size");
        group_size = Integer.parseInt(group_size_str);

        String position_str = JsonUtil.getJsonData(pb_intentData, "position");
        position = Integer.parseInt(position_str);

        String type_str = JsonUtil.getJsonData(pb_intentData, "type");
        parseType = Integer.parseInt(type_str);

        curSubmitDataNotePath = JsonUtil.getJsonData(pb_intentData, "curSubmitDataNotePath");

        //  解析答案
        curSubmitDataNoteValue = JsonUtil.getJsonData(pb_intentData, "curSubmitDataNoteValue");
        // 把数据存放到本地  curSubmitDataNoteValue
        if (!TextUtils.isEmpty(curSubmitDataNoteValue)) {
            // Seeds the stored submit record from the launch data, so that getSubmitData and
            // setSubmitData find it at curSubmitDataNotePath. An empty value leaves whatever is
            // already stored.
            Pdu.dp.set(curSubmitDataNotePath, JsonUtil.toJSONObject(curSubmitDataNoteValue));
        }

        String rt_exerGroupBean = JsonUtil.getJsonData(pb_intentData, "parseList");
        // The group bean carries questionList and the parallel questionListInfo, which genUIList
        // walks index for index.
        exerGroupBean = JsonUtil.toJSONObject(rt_exerGroupBean, ExerGroupBean.class);

        String pb_unitData = JsonUtil.getJsonData(pb_intentData, "pb_unitData");
        curUnitDataJsonObj =  JsonUtil.toJSONObject(pb_unitData);

        if(curUnitDataJsonObj != null) {
            // All of data.pages.doexercise.topbar must exist in the unit data; only the btn_pen
            // entry itself may be absent, in which case btn_pen stays null.
            JSONObject yhdsbtn = curUnitDataJsonObj.getJSONObject("data").getJSONObject("pages").getJSONObject("doexercise").getJSONObject("topbar").getJSONObject("btn_pen");
            if(yhdsbtn != null) {
                btn_pen = yhdsbtn.getString("icon");
                btn_pen = SkbApp.style.iconStr(btn_pen);
            }
        }

        // rtData is kept as a string copy for MyBack and refreshSelfNote, while rtDataJsonObj is
        // read by trimData and genUIList.
        rtDataJsonObj = ExerDataUtil.getInstance().getRtData();
        if (rtDataJsonObj != null)
            rtData = rtDataJsonObj.toJSONString();

        // The stored user setting supplies the starting font step for the settings slider.
        String settingValue = Pdu.dp.get("p.user.setting");
        JSONObject settingValueJson = JsonUtil.toJSONObject(settingValue);
        dynamicFontSize = settingValueJson.getIntValue("dynamicfontsize");
        settingsIconUrl = SkbApp.style.icon("settings");

        mPullToRefreshViewPager.setOnRefreshListener(this);
        vpContent = mPullToRefreshViewPager.getRefreshableView();

        topbarUnderline.setBackgroundColor(Style.gray4);
        barLayout.setBackgroundColor(Style.white1);

        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
        btnNext.setTextSize(sp36);

        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        btnNext.setText("关闭");
        // This title is temporary: doBusiness replaces it with exerCommonBean.title once the pages
        // are built.
        if (parseType == 1) {
            tvTopbarTitle.setText("错题解析：" + "第" + (cur_group_index + 1) + "组");
        } else {
            tvTopbarTitle.setText("整组解析：" + "第" + (cur_group_index + 1) + "组");
        }

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected( int i ) {
                // lastPagePos keeps the page being left, so that the idle handler can finish that
                // page's analysis.
                lastPagePos = curPagePos;
                curPagePos = i;
                LogUtil.e("当前page位置:" + i);
            }

            @Override
            public void onPageScrollStateChanged( int state ) {
                switch (state) {
                    /**
                     * 表示空闲状态
                     */
                    case ViewPager.SCROLL_STATE_IDLE:
                        // The close button is re-enabled only once the pager is idle; DRAGGING and
                        // SETTLING disable it below.
                        btnNext.setEnabled(true);
                        LogUtil.i("viewpager空闲状态");
                        // Guards against repeated idle events. Example: a drag that springs back
                        // to page 2 ends idle with curPagePos still 2, equal to tempPagePos, so
                        // nothing is rebound.
                        if(tempPagePos == curPagePos)
                            return;
                        tempPagePos = curPagePos;
                        loadPage();
                        //刷新总结
                        Fragment fragment = exercisePagerAdapter.getItem(curPagePos);
                        // A group summary page is refreshed each time it becomes the current page.
                        if(fragment!= null && fragment instanceof ExerGroupsummaryFragmentExer){
                            ExerGroupsummaryFragmentExer fragmentExer = (ExerGroupsummaryFragmentExer) fragment;
                                fragmentExer.update();
                        }


                        //上一页的题目已作答时，在其当前子页显示解析
                        Fragment lastFm = exercisePagerAdapter.getItem(lastPagePos);
                        // For the page just left, reads the child item that fragment shows from
                        // uiData (uiList[curChildPagerPos].data.question.userAnswer). If an answer
                        // is recorded there, the fragment is asked to show the analysis on that
                        // child page.
                        if(lastFm!= null && lastFm  instanceof ExerDoexerciseParentFragmentExer){
                            String itemData = uiData.get(lastPagePos);
                            JSONObject itemDataJson = JsonUtil.toJSONObject(itemData);
                            ExerDoexerciseParentFragmentExer fragment1= (ExerDoexerciseParentFragmentExer) lastFm;
                            int  curChildPagerPos = fragment1.curChildPagerPos;
                            JSONArray uiList = itemDataJson.getJSONArray("uiList");
                            JSONObject itemData1 = uiList.getJSONObject(curChildPagerPos);
                            String questionDataJsonStr =  itemData1.getJSONObject("data").getJSONObject("question").getString("userAnswer");
                            if(!TextUtils.isEmpty(questionDataJsonStr))
                                fragment1.showParse2ChildPage(lastPagePos,curChildPagerPos);
                        }
                        break;
                    /**
                     * 表示正在滑动
                     */
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        LogUtil.i("viewpager拖动状态");
                        btnNext.setEnabled(false);
                        break;
                    /**
                     * 表示滑动完毕
                     */
                    case ViewPager.SCROLL_STATE_SETTLING:
                        LogUtil.i("viewpager沉降状态");
                        btnNext.setEnabled(false);
                        break;
                }
            }
        });

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The left icon is 28 dp square (22 plus 6) with a 10 dp left margin.
        params1.height = DensityUtil.dp2px(this, 22+ 6);
        params1.width = DensityUtil.dp2px(this, 22+ 6);
        params1.setMargins(DensityUtil.dp2px(this, 10),0,0,0);
        ivTopbarLeft.setLayoutParams(params1);

        // Icons are tinted black2; btn_pen is null when the unit data has no btn_pen entry.
        CommonUtil.bindImgWithColor(btn_left1, Style.black2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(settingsIconUrl, Style.black2, ivTopbarRight);
        CommonUtil.bindImgWithColor(btn_pen, Style.black2, ivTopbarpaperRight);

        llTopbarRight.setVisibility(View.VISIBLE);
        // Shows both the settings button and the note button on the right of the top bar.
        llTopbarpaperRight.setVisibility(View.VISIBLE);


        // Showing this popup turns the status bar gray1 (see onClick). Dismissing it restores
        // white with dark icons on API 23 and up, or colorPrimary below that, and then calls
        // addnote.
        paperPopWin = new PaperPopWin(this);
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.setColor(ExerParseActivity.this, getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(ExerParseActivity.this, true);
                } else {
                    StatusBarUtil.setColor(ExerParseActivity.this, getResources().getColor(R.color.colorPrimary));
                }


                paperPopWin.addnote();
            }
        });


        // Showing this popup dims the window to alpha 0.7 after 200 ms; dismissing it sets alpha
        // back to 1.
        settingPopWin = new SettingPopWin(this);
        settingPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ExerParseActivity.this.getWindow().getAttributes();
                lp.alpha = 1f;
                ExerParseActivity.this.getWindow().setAttributes(lp);
            }
        });
        settingPopWin.setOnSettingPopWinListener(new SettingPopWin.OnSettingPopWinListener() {
            @Override
            public void onStopTrackingTouch( int progress ) {
                // When the slider is released, the new step is stored and the bound pages are
                // rebound with the new size. The step is also written to the settings submit
                // record with no skin change.
                dynamicFontSize = progress;
                setAndRefreshQVFontSize(progress);
                setSettingSubmitData(null, dynamicFontSize);
            }

            @Override
            public void onDarkSelected(boolean darkSelected) {
                ScreenUtils.setDarkMode(ExerParseActivity.this,darkSelected);
            }
        });

        // Sets the slider to the stored step before the first show; onClick sets it again each
        // time the popup opens.
        settingPopWin.setFontLineProgress(dynamicFontSize);
    }

    public String favoriteActiveUrl;
    public String favoriteUrl;
    public String questionUrl;
    public String writenoteUrl;

    public String selctionBtnIconUrl;

    public int sp24;
    public int sp28;
    public int sp30;
    public int sp32;
    public int sp36;
    public int sp38;
    public int sp48;
    public int sp60;
    public int sp72;

    public int sp30dynamic;
    public int sp28dynamic;

    private String settingsIconUrl;

    /**
     * Current font step. It starts from p.user.setting and then follows the slider.
     */
    private int dynamicFontSize;

    public ExerGroupBean exerGroupBean;

    /**
     * One JSON string per pager page, each shaped as {uiList: [...], qdInfo: ...}. It is set on
     * the main thread in doBusiness and rewritten in refreshSelfNote.
     */
    public List<String> uiData;

    @Override
    public void doBusiness() {
        // Building the pages parses every question several times, so it runs on an io thread, and
        // the adapter is touched only in the main-thread subscriber.
        Observable.create(new Observable.OnSubscribe<List<String>>() {
            @Override
            public void call( Subscriber<? super List<String>> subscriber ) {
                // Requires data.pages.correction to exist in the unit data.
                JSONObject pages = curUnitDataJsonObj.getJSONObject("data").getJSONObject("pages");

                correctionData = pages.getJSONObject("correction").toJSONString();

                List<String> list = trimData();
                subscriber.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call( List<String> uiList ) {
                        tvTopbarTitle.setText(exerCommonBean.title);
                        uiData = uiList;

                        //初始化界面
                        if (exercisePagerAdapter == null) {
                            // The first call creates the adapter; later calls only swap its list.
                            // id_position is the clicked question's index among the questions that
                            // share its qd, computed in genUIList.
                            exercisePagerAdapter = new ExerciseParsePagerAdapter(getSupportFragmentManager(), uiList,id_position);
                            vpContent.setAdapter(exercisePagerAdapter);
                        } else {
                            exercisePagerAdapter.setuiDataList(uiList, true,id_position);
                        }
                        // Chooses the start page. A qd_position above 0 is the clicked question's
                        // merged page. When it stayed -1, because the clicked question has qd "0",
                        // the raw question position is used. At exactly 0 the pager stays on its
                        // first page.
                        if(qd_position > 0){
                            vpContent.setCurrentItem(qd_position,false);
                        }else if(qd_position !=0){
                            vpContent.setCurrentItem(position,false);
                        }
                        // Pages bind lazily: after the loading view is hidden, loadPage binds the
                        // current page and its two neighbours.
                        flLoading.setVisibility(View.GONE);
                        loadPage();
                    }
                });
    }

    /**
     *  保存新的字体大小设置，并刷新当前及相邻页面
     */
    private void setAndRefreshQVFontSize(int index) {
        // The font step is stored under a key that depends on the real app key; the gpjiaoshi.syn
        // key uses the syn-prefixed path.
        String appkey = Pdu.app.getRealAppkey();
        if(appkey.equals("gpjiaoshi.syn")){
            Pdu.dp.set("syn.p.user.setting.dynamicfontsize",index);
        }else {
            Pdu.dp.set("p.user.setting.dynamicfontsize",index);
        }

        // reset makes the style recompute sizes from the new step, so the two dynamic sizes are
        // fetched again.
        SkbApp.style.reset();
        sp30dynamic = SkbApp.style.fontsize(30, true);
        sp28dynamic = SkbApp.style.fontsize(28, true);

        // Only the current page and its neighbours are rebound now; other pages are rebound by
        // loadPage when the user reaches them.
        loadPage();
    }

    /**
     * Only pages that are ExerParseDoexerciseParentFragment get their font refreshed; other page
     * types are left alone.
     */
    private void refreshQVFontSize(int i) {
        Fragment fragment1 = exercisePagerAdapter.getItem(i);
        if(fragment1 instanceof ExerParseDoexerciseParentFragment){
            ((ExerParseDoexerciseParentFragment)fragment1).refreshFontSize();
        }
    }


    private SettingPopWin settingPopWin;

    /**
     * Set to true by isPermissions; nothing in this class sets it back to false.
     */
    public boolean isParsePermissions;
    private PaperPopWin paperPopWin;

    /**
     * Both start at -1 and are moved only by genUIList. A qd_position that is still -1 means the
     * clicked question had qd "0".
     */
    private int qd_index = -1;
    public int qd_position = -1;
    /**
     * qdKeyList holds the group's distinct non-"0" qd keys in first-seen order. id_question_list
     * holds the questions whose qd matches the clicked one.
     */
    private List<String> qdKeyList;
    private List<ExerQuestionsBean> id_question_list = new ArrayList<>();
    /**
     * Index of the clicked question within id_question_list, handed to the pager adapter.
     */
    private int id_position = 0;

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {

    }

    @Override
    public void reload(String param) {
        // Re-runs the permission check and pushes the current uiData to the adapter again; uiData
        // itself is not rebuilt here.
        isPermissions();

        exercisePagerAdapter.setuiDataList(uiData, true,id_position);
        loadPage();
    }

    /**
     * Runs on the io thread from doBusiness and requires rt.d in the rt data. complexData must
     * come first because isPermissions needs exerCommonBean. The flat items from genUIList are
     * then grouped into pages by genQdUIList.
     */
    public List<String> trimData() {
        JSONObject rt = rtDataJsonObj.getJSONObject("rt");
        JSONObject d = rt.getJSONObject("d");

        complexData(d);

        List<String> list = genUIList(exerGroupBean, curUnitDataJsonObj, rtDataJsonObj);

        List<String> uiList = genQdUIList(list,rtDataJsonObj);

        return uiList;
    }

    public void complexData(JSONObject d){
        JSONObject common = d.getJSONObject("common");
        // rt.d.common becomes exerCommonBean, whose parse.qualification list isPermissions reads.
        exerCommonBean = JsonUtil.toJSONObject(common, ExerCommonBean.class);

        isPermissions();
    }

    /**
     * Grants analysis when the unit lists no required qualification, or when any of the user's
     * stored identities appears in that list. Example: qualification ["t1"] with identities
     * ["t2","t1"] matches at j = 1. With no match the flag is left unchanged.
     */
    private  void isPermissions(){
        String identity = Pdu.dp.get("p.user.qualification.identity");
        //判断是否有权限 解析
        JSONArray identityJsonArray = JsonUtil.toJSONArray(identity);
        List<String> qualification =   exerCommonBean.parse.qualification;
        if(qualification.size() == 0){
            isParsePermissions = true;
            return;
        }

        boolean isSingle = false;
        for (int j = 0; j < identityJsonArray.size(); j++) {
            String itemString = identityJsonArray.getString(j);
            if(qualification.contains(itemString)){
                isSingle = true;
                break;
            }
        }

        if(isSingle){
            isParsePermissions = true;
            return;
        }
    }

    /**
     * Turns each question of the group into one JSON item {type: 3, data: {...}}, in question
     * order. Along the way it records the group's distinct qd keys, the clicked question's qd page
     * (qd_position) and its index among the questions with the same qd (id_position). d is the
     * unit data and rt is the full rt data.
     */
    public List<String> genUIList(ExerGroupBean group, JSONObject d, JSONObject rt) {
        List<String> result = new ArrayList<>();
        // A null group yields an empty list and leaves qdKeyListList and the qd fields as they
        // were.
        if (group == null) {
            return result;
        }

        // qdKeyListList is rebuilt so that it holds exactly one key list per build.
        qdKeyListList.clear();
        JSONObject rt2 = rt.getJSONObject("rt");
        JSONObject d2 = rt2.getJSONObject("d");

        JSONObject data = d.getJSONObject("data");
        List<ExerQuestionsBean> parseList = group.questionList;   //获得这一组中的所有题目

        qdKeyList = new ArrayList<>();
        id_question_list.clear();
        for (int i = 0; i < parseList.size(); i++) {
            Map<String, Object> uiMap = new HashMap<>();
            ExerQuestionsBean question = parseList.get(i);

            // position must be a valid index into parseList, or get throws
            // IndexOutOfBoundsException.
            ExerQuestionsBean questionPosotion = parseList.get(position);  //获得当前的这个点击的题目
            String qd = question.qd; //获取到qd的值
            // Only non-"0" qd values are collected, each once, in order of first appearance.
            // qd_index counts pages as genQdUIList builds them: one for each qd "0" question and
            // one for each collected qd, so qd_position becomes the page of the clicked question's
            // qd. Example: qd values "0","a","a","b" with position 3 give qdKeyList ["a","b"] and
            // qd_position 2. qd_index is a field starting at -1 and is only ever incremented.
            if ("0".equals(qd)) {
                qd_index++;
            }
            if (!"0".equals(qd) && !qdKeyList.contains(qd)) { //qdkey 的list
                qdKeyList.add(qd);
                qd_index++;
                if (qd.equals(questionPosotion.qd)) {
                    qd_position = qd_index;
                }
            }
            // Every question with the clicked question's qd is kept, including the qd "0" ones
            // when the clicked qd is "0"; id_position below indexes this list.
            if (qd.equals(questionPosotion.qd)) {
                 id_question_list.add(question);
            }


            uiMap.put("cur_group_index", this.cur_group_index);
            uiMap.put("group_size", this.group_size);
            uiMap.put("group_title", "第" + (cur_group_index + 1) + "组");


            uiMap.put("question", JSON.toJSON(question));
            // questionListInfo must run parallel to questionList, with entry i describing question
            // i.
            uiMap.put("cur_question_index", group.questionListInfo.get(i).groupQuestionIndex);

            uiMap.put("answerStatusCode", group.questionListInfo.get(i).answerStatusCode);


            // The question's t code is mapped through data.config.question_type to its display
            // type, and its p.pm key picks the matching entry of data.parseman.
            uiMap.put("question_type", data.getJSONObject("config").getJSONObject("question_type").getString(question.t));

            String pm = question.p.pm;
            uiMap.put("parseman", data.getJSONObject("parseman").getJSONObject(pm));
            JSONObject pages1 = data.getJSONObject("pages");
            JSONObject doexercise = pages1.getJSONObject("doexercise");
            uiMap.put("doexercise", doexercise);

            String id = question.id;
            // Notes come from rt.d.note keyed by question id; when there is no note map, the item
            // gets no note key.
            JSONObject rt2NoteObj = d2.getJSONObject("note");
            //把该题的note传进去
            if(rt2NoteObj != null) {
                uiMap.put("note", rt2NoteObj.getJSONObject(id));
            }

            // Type 3 marks a question item. genQdUIList groups only type 3 items and gives any
            // other item a page of its own.
            Map<String, Object> map = new HashMap<>();
            map.put("type", 3);
            map.put("data", new JSONObject(uiMap));

            JSONObject jsdb = new JSONObject(map);
            result.add(jsdb.toJSONString());
        }

        qdKeyListList.add(qdKeyList);

        // If the same id appears more than once, the last match wins.
        for (int i = 0; i < id_question_list.size(); i++) {
            if (id_question_list.get(i).id.equals(parseList.get(position).id)) {
                id_position = i;
            }
        }

        return  result;
    }

    /**
     * Rebuilt by genUIList with a single entry and read by genQdUIList.
     */
    private List<List<String>> qdKeyListList = new ArrayList<>();

    /**
     * Groups the flat items into pager pages, each {uiList, qdInfo}. An item of another type or
     * with qd "0" gets a page of its own with null qdInfo. The first item of any other qd gets a
     * page holding every item with that qd, in list order, plus its qdInfo from rt.d.qd, and later
     * items of that qd add nothing. Example: qd values "0","a","a","b" give three pages: [q0],
     * [q1,q2], [q3].
     */
    private List<String> genQdUIList(List<String> list, JSONObject
            rt) {
        List<String> result = new ArrayList<>();
        if (list == null) {
            return result;
        }

        List<String> settingResut;
        List<Map<String, List<String>>> resultList = new ArrayList<>();
        // First pass: for each qd key, the item strings that carry it, without duplicates.
        for (int i = 0; i < qdKeyListList.size(); i++) {
            Map<String, List<String>> resultMap = new HashMap<>();
            List<String> qdKeyList = qdKeyListList.get(i);
            for (int j = 0; j < qdKeyList.size(); j++) {

                String qd_key = qdKeyList.get(j);

                settingResut = new ArrayList<>();
                for (int k = 0; k < list.size(); k++) {
                    JSONObject uiJsonObject = JsonUtil.toJSONObject(list.get(k));
                    int type = uiJsonObject.getIntValue("type");
                    if (type != 3)
                        continue;
                    JSONObject data = uiJsonObject.getJSONObject("data");
                    JSONObject question = data.getJSONObject("question");
                    String qd = question.getString("qd");
                    if (qd_key.equals(qd)) {
                        if (!settingResut.contains(list.get(k))) {
                            settingResut.add(list.get(k));
                        }
                    }
                }
                resultMap.put(qd_key, settingResut);
            }
            resultList.add(resultMap);
        }


        // rt.d must exist; rt.d.qd may be absent, in which case grouped pages get null qdInfo.
        JSONObject qdjson = rt.getJSONObject("rt").getJSONObject("d").getJSONObject("qd");
        List<String> quid_set = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            List<JSONObject> quid_list = new ArrayList<>();

            JSONObject uiJsonObject = JsonUtil.toJSONObject(list.get(i));
            int type = uiJsonObject.getIntValue("type");
            if (type != 3) {
                quid_list.add(JsonUtil.toJSONObject(list.get(i)));
                Map<String, Object> settingResutMap = new HashMap<>();
                settingResutMap.put("uiList", quid_list);
                settingResutMap.put("qdInfo", null);
                JSONObject settingResutJsonObj = new JSONObject(settingResutMap);
                result.add(settingResutJsonObj.toJSONString());
                continue;
            }
            JSONObject data = uiJsonObject.getJSONObject("data");
            JSONObject question = data.getJSONObject("question");
            String qd = question.getString("qd");
            if ("0".equals(qd)) {
                quid_list.add(JsonUtil.toJSONObject(list.get(i)));
                Map<String, Object> settingResutMap = new HashMap<>();
                settingResutMap.put("uiList", quid_list);
                settingResutMap.put("qdInfo", null);
                JSONObject settingResutJsonObj = new JSONObject(settingResutMap);
                result.add(settingResutJsonObj.toJSONString());
                continue;
            }
            if (!quid_set.contains(qd)) {
                // Only the first key map is used, which is the single one genUIList builds.
                Map<String, List<String>> qd_key_set_map = resultList.get(0);
                List<String> qd_key_set = qd_key_set_map.get(qd);
                for (int m = 0; m < qd_key_set.size(); m++) {
                    quid_list.add(JsonUtil.toJSONObject((qd_key_set.get(m))));
                }
                Map<String, Object> settingResutMap = new HashMap<>();
                settingResutMap.put("uiList", quid_list);
                // qdInfo is the rt.d.qd array stored under this qd key, or null when there is
                // none.
                settingResutMap.put("qdInfo", qdjson != null ? qdjson.getJSONArray(qd) : null);
                JSONObject settingResutJsonObj = new JSONObject(settingResutMap);
                result.add(settingResutJsonObj.toJSONString());
                quid_set.add(qd);
            } else {
                continue;
            }
        }
        return result;
    }

    /**
     * Binds the current page and, where they exist, the pages on either side, each by setting
     * isStartBindData before startBindData, then refreshes their font size. Every adapter item is
     * cast to ExerParseBaseFragment. Example: with 5 pages and curPagePos 4, pages 3 and 4 are
     * bound, and index 5 is out of uiData's range.
     */
    private void loadPage() {
        Fragment fm = exercisePagerAdapter.getItem(curPagePos);
        if (fm != null) {
            ((ExerParseBaseFragment) fm).isStartBindData = true;
            ((ExerParseBaseFragment) fm).startBindData();
            refreshQVFontSize(curPagePos);
            if (curPagePos - 1 >= 0) {
                Fragment fm1 = exercisePagerAdapter.getItem(curPagePos - 1);
                if (fm1 != null) {
                    ((ExerParseBaseFragment) fm1).isStartBindData = true;
                    ((ExerParseBaseFragment) fm1).startBindData();
                    refreshQVFontSize(curPagePos - 1);
                }
            }
            if (curPagePos + 1 < uiData.size()) {
                Fragment fm2 = exercisePagerAdapter.getItem(curPagePos + 1);
                if (fm2 != null) {
                    ((ExerParseBaseFragment) fm2).isStartBindData = true;
                    ((ExerParseBaseFragment) fm2).startBindData();
                    refreshQVFontSize(curPagePos + 1);
                }
            }
        }
    }

    private int lastValue = 0;

    private boolean isSmallToBig = true, isBigToSmall = false;


    /**
     * Keeps the settings record at s.startup.s1122 in Pdu.dp, with action submit_settings. A new
     * record stores both values as given. An existing record is merged, where an empty skin or a
     * size of -1 means keep the stored value. The slider passes a null skin, so only the size
     * changes.
     */
    private void setSettingSubmitData(String skin, int dynamicFontSize) {
        String submitDataValue = Pdu.dp.get("s.startup.s1122");
        if (TextUtils.isEmpty(submitDataValue)) {
            JSONObject JsonObject = new JSONObject();
            JsonObject.put("color", skin);
            JsonObject.put("dynamicfontsize", dynamicFontSize);
            JsonObject.put("action", "submit_settings");
            Pdu.dp.set("s.startup.s1122", JsonObject);
        } else {
            JSONObject JsonObject = JsonUtil.toJSONObject(submitDataValue);
            if (!TextUtils.isEmpty(skin)) {
                JsonObject.put("color", skin);
            }
            if (dynamicFontSize != -1) {
                JsonObject.put("dynamicfontsize", dynamicFontSize);
            }
            Pdu.dp.set("s.startup.s1122", JsonObject);
        }
    }


    /**
     * Returns one question's stored answer, favorite and wstatus as a JSON string. With nothing
     * stored at curSubmitDataNotePath, the defaults null, false and 0 are used. Otherwise each
     * value is looked up by question id in its own map, with the same defaults when the map is
     * missing.
     */
    public String getSubmitData(String questionId) {
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("answer", null);
        resultMap.put("favorite", false);
        resultMap.put("wstatus", 0);
        String resultValue = (new JSONObject(resultMap)).toJSONString();


        String curSubmitDataNotePathValue = Pdu.dp.get(curSubmitDataNotePath);
        if (TextUtils.isEmpty(curSubmitDataNotePathValue)) {
            return resultValue;
        }
        JSONObject curSubmitDataNotePathJsonObj = JsonUtil.toJSONObject(curSubmitDataNotePathValue);
        JSONObject answerValue = null;
        JSONObject answerJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("answer");
        if (answerJsonObj != null) {
            answerValue = answerJsonObj.getJSONObject(questionId);
        }

        boolean favoriteValue = false;
        JSONObject favoriteJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("favorite");
        if (favoriteJsonObj != null) {
            favoriteValue = favoriteJsonObj.getBooleanValue(questionId);
        }

        int wstatusValue = 0;
        JSONObject wstatusJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("wstatus");
        if (wstatusJsonObj != null) {
            wstatusValue = wstatusJsonObj.getIntValue(questionId);
        }

        Map<String, Object> resultMap2 = new HashMap<>();
        resultMap2.put("answer", answerValue);
        resultMap2.put("favorite", favoriteValue);
        resultMap2.put("wstatus", wstatusValue);
        return new JSONObject(resultMap2).toJSONString();
    }

    /**
     * Writes one question's state into the stored record and then saves the whole record back. A
     * null answer leaves the stored answer untouched, and a wstatus of 0 leaves both wstatus and
     * qzwstatus untouched. favorite is written on every call.
     */
    public void setSubmitData(String questionId, Object answer, boolean favorite, int wstatus) {
        String curSubmitDataNotePathValue = Pdu.dp.get(curSubmitDataNotePath);
        JSONObject curSubmitDataNotePathJsonObj = JsonUtil.toJSONObject(curSubmitDataNotePathValue);

        if (answer != null) {
            JSONObject answerJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("answer");
            if (answerJsonObj != null) {
                answerJsonObj.put(questionId, answer);
            } else {
                Map<String, Object> answerMap = new HashMap<>();
                answerMap.put(questionId, answer);
                curSubmitDataNotePathJsonObj.put("answer", new JSONObject(answerMap));
            }
        }

        if (wstatus != 0) {
            JSONObject wstatusJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("wstatus");
            if (wstatusJsonObj != null) {
                wstatusJsonObj.put(questionId, wstatus);
            } else {
                Map<String, Object> wstatusMap = new HashMap<>();
                wstatusMap.put(questionId, wstatus);
                curSubmitDataNotePathJsonObj.put("wstatus", new JSONObject(wstatusMap));
            }


            // The same nonzero wstatus is mirrored into qzwstatus, which is created on first use
            // like the other maps.
            JSONObject qzwstatusJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("qzwstatus");
            if (qzwstatusJsonObj != null) {
                qzwstatusJsonObj.put(questionId, wstatus);
            } else {
                Map<String, Object> qzwstatusMap = new HashMap<>();
                qzwstatusMap.put(questionId, wstatus);
                curSubmitDataNotePathJsonObj.put("qzwstatus", new JSONObject(qzwstatusMap));
            }
        }

        JSONObject favoriteJsonObj = curSubmitDataNotePathJsonObj.getJSONObject("favorite");
        if (favoriteJsonObj != null) {
            favoriteJsonObj.put(questionId, favorite);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put(questionId, favorite);
            curSubmitDataNotePathJsonObj.put("favorite", new JSONObject(map));
        }

        // The updated record replaces the one stored at curSubmitDataNotePath.
        Pdu.dp.set(curSubmitDataNotePath, curSubmitDataNotePathJsonObj);
    }

    @Override
    public void onRefresh( PullToRefreshBase<ViewPager> refreshView ) {

    }

    @Override
    public void onBackPressed() {
        MyBack();
    }

    /**
     * Hands rtData and uiData back through ExerDataUtil, then finishes with
     * EXER_PARSE_RESULT_CODE, an empty parseData and close_no_refresh set to yes, sliding out to
     * the bottom.
     */
    private void MyBack() {
        Intent intent = new Intent();

        Map<String, Object> map = new HashMap<>();
        ExerDataUtil.getInstance().setRtData(rtData);
        ExerDataUtil.getInstance().setUiData(JSON.toJSONString(uiData));
        map.put("parse_ui_data", JSON.toJSONString(uiData));

        intent.putExtra("parseData", "");
        intent.putExtra("close_no_refresh", "yes");

        setResult(Config.EXER_PARSE_RESULT_CODE, intent);

        overridePendingTransition(0, R.anim.slide_out_bottom);
        finish();
    }

    /**
     * Results from either note request code go to refreshSelfNote, but only when they come back
     * with the matching result code.
     */
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == Config.EXER_WRITE_NOTE_REQUEST_CODE )
        {
            if(resultCode == Config.EXER_WRITE_NOTE_RESULT_CODE)
            {
                refreshSelfNote(data);
            }
        }
        if(requestCode == Config.EXER_MORE_NOTE_REQUEST_CODE)
        {
            if(resultCode == Config.EXER_MORE_NOTE_RESULT_CODE)
            {
                refreshSelfNote(data);
            }
        }
    }

    /**
     * Copies a returned note into the child item shown on the current page and into rtData at
     * rt.d.note.<question id>.self. It then writes the item back into uiData, pushes the list to
     * the adapter and rebinds. Only ExerParseDoexerciseParentFragment pages are updated.
     */
    private void refreshSelfNote(Intent data){
        //解析回传
        String noteStr = data.getStringExtra("self");
        // An empty or absent self extra changes nothing.
        if(TextUtils.isEmpty(noteStr))
            return;
        NoteBean noteBean = JsonUtil.toJSONObject(noteStr,NoteBean.class);

        //更新数据源
        String itemData = uiData.get(curPagePos);
        Fragment fm = exercisePagerAdapter.getItem(curPagePos);
        if (fm != null) {
            if(fm instanceof ExerParseDoexerciseParentFragment){
                ExerParseDoexerciseParentFragment baseFrontFragment = (ExerParseDoexerciseParentFragment) fm;
                int  curChildPagerPos = baseFrontFragment.curChildPagerPos;
                JSONObject itemDataJson = JsonUtil.toJSONObject(itemData);
                JSONArray uiList = itemDataJson.getJSONArray("uiList");
                JSONObject itemData2 = uiList.getJSONObject(curChildPagerPos);

                JSONObject itemDataJsonData = itemData2.getJSONObject("data");

                 JSONObject itemNote = itemDataJsonData.getJSONObject("note");
                 // The child item must already hold note, as the page's note list reads it. A first
                 // note on a question creates note.self; an existing one gets the fields copied.
                 JSONObject selfObj = itemNote.getJSONObject("self");
                 if (selfObj == null) {
                     selfObj = new JSONObject();
                     itemNote.put("self", selfObj);
                 }
                 selfObj.put("c",noteBean.c);
                 selfObj.put("id",noteBean.id);
                 selfObj.put("d",noteBean.d);
                 selfObj.put("up",noteBean.up);

                 String question = itemDataJsonData.getJSONObject("question").getString("id");
                 // Example: question id q7 gives the key rt.d.note.q7.self.
                 String selfkey = "rt.d.note."+question +".self";
                  rtData = Pdu.dp.updateNode(rtData,selfkey,selfObj);
                 // uiData holds serialized JSON, so the edited item must be written back as a new
                 // string for the change to reach the list.
                 uiData.set(curPagePos , itemDataJson.toJSONString()) ;
                 exercisePagerAdapter.setuiDataList(uiData, true, id_position);
                 loadPage();
            }
        }
    }
    
    @OnClick({R.id.iv_topbar_paperframe, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right, R.id.btn_next})
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close paths, this left top-bar button and btn_next, go through MyBack, as the
            // back key does.
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                MyBack();
                break;
            case R.id.ll_topbar_right:

                if (settingPopWin.isShowing()) {
                    settingPopWin.dismiss();
                } else {
                    // The slider is reset to the current step each time before the popup shows.
                    settingPopWin.setFontLineProgress(dynamicFontSize);
                    settingPopWin.showAtLocation((View) findViewById(R.id.activity_exer_parse), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                    // After 200 ms, and only if the popup is still open, the window is dimmed to
                    // alpha 0.7; the dismiss listener restores it.
                    Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call( Long aLong ) {
                            if (settingPopWin.isShowing()) {

                                WindowManager.LayoutParams lp = ExerParseActivity.this.getWindow().getAttributes();
                                lp.alpha = 0.7f;
                                ExerParseActivity.this.getWindow().setAttributes(lp);
                            }
                        }
                    });
                }
                break;
            case R.id.iv_topbar_paperframe:
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                } else {
                    paperPopWin.showAtLocation((View) findViewById(R.id.activity_exer_parse), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


                    // After 200 ms, and only if the popup is still open, it is given the current
                    // question id from getqid, or an empty string when the page is not a question
                    // page. The status bar then turns gray1.
                    Observable.timer(200, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call( Long aLong ) {
                            if (paperPopWin.isShowing()) {
                                Fragment fm = exercisePagerAdapter.getItem(curPagePos);
                                if(fm!= null && fm instanceof ExerParseDoexerciseParentFragment){
                                    ExerParseDoexerciseParentFragment fragment = (ExerParseDoexerciseParentFragment) fm;
                                    pid = fragment.getqid();
                                    LogUtil.e("  得到id： "+ pid);
                                }else {
                                    pid = "";
                                    LogUtil.e("  空的id： ");
                                }

                                paperPopWin.initdata(pid);

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    StatusBarUtil.setColor(ExerParseActivity.this, Style.gray1, 0);
                                    StatusBarDarkUtil.setStatusBarDarkFont(ExerParseActivity.this, true);
                                } else {
                                    StatusBarUtil.setColor(ExerParseActivity.this, Style.gray1);
                                }

                            }
                        }
                    });
                }

                break;
            case R.id.btn_next:
                MyBack();

                break;
            default:
                break;
        }
    }

    /**
     * Question id last passed to paperPopWin.initdata.
     */
    private String pid;
}
