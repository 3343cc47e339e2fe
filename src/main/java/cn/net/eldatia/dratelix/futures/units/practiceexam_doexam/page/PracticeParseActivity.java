/*
 * Shows the review of a finished practice or exam paper as a swipeable sequence of pages, where
 * each page is either a group header or one or more questions. After the base class builds the
 * unit configuration and calls onConstructUnitData, the activity fetches the paper content from
 * the server. Off the main thread it turns the groups and questions into JSON page strings
 * (questionsData, then genUIList, then genQdUIList) and hands that list to a pager adapter.
 * uiData, questionsData and examGroup are shared by the page listener, the top and bottom bar
 * refreshers, the answer-card jump and the note refresh, so all of them assume the build step has
 * finished. The bottom button first steps through child questions inside a page, then through
 * pages, and at the end opens the answer card, whose result brings the user back to a chosen page.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.utils.RxUtil;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerStaticInfoBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.adapter.PracticeParsePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.ExamPaperBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment.PracticeParseBaseFragment;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment.PracticeParseParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.widgets.ExerChildViewPager;
import cn.net.eldatia.dratelix.futures.widgets.PaperPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jaeger.library.StatusBarUtil;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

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

public class PracticeParseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager>{

    @BindView(R.id.fl_menu)
    FrameLayout flMenu;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.iv_topbar_paper)
    ImageView ivTopbarpaperRight;
    @BindView(R.id.iv_topbar_paperframe)
    FrameLayout llTopbarpaperRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Wraps the real ViewPager; initView takes vpContent from it with getRefreshableView.
     */
    private PullToRefreshViewPager mPullToRefreshViewPager;
    public Button btnNext;
    /**
     * Filled by complexData from the "static_info" object of the server response.
     */
    public ExerStaticInfoBean exerStaticInfoBean;


    /**
     * Screen size, read once in initView from ScreenUtils.
     */
    public int screenHeight;
    public int screentWidth;

    /**
     * Font sizes computed in initData from the app style for each nominal size in the field name.
     */
    public int sp24;
    public int sp28;
    public int sp30;
    public int sp32;
    public int sp36;
    public int sp38;
    public int sp48;
    public int sp60;
    public int sp72;
    /**
     * Icon references looked up by name from the app style in initData.
     */
    public String favoriteActiveUrl;
    public String favoriteUrl;
    public String questionUrl;
    public String writenoteUrl;

    /**
     * Index of the selected pager page; onPageSelected copies the old value into lastPagePos
     * before overwriting it.
     */
    public int curPagePos = 0;
    private Activity activity;

    /**
     * One JSON string per pager page, shaped as {"uiList":[entries],"qdInfo":...}, where each
     * entry is {"type":2 for a group header or 3 for a question,"data":{...}}; built by
     * genQdUIList.
     */
    public List<String> uiData;
    /**
     * Raw server response text, kept in sync with note edits by refreshSelfNote.
     */
    public String rtData;
    public String pb_unitData;
    /**
     * Read in bindUnitData from the unit's "correction" page config.
     */
    public String correctionData;

    /**
     * One PracticeGroupBean per group, in server order, holding the questions and their
     * per-question answer status; also serialized into the answer-card intent.
     */
    public List<PracticeGroupBean> questionsData;
    private String paper_id;
    private String record_id;
    private String paper_type;
    private PaperPopWin paperPopWin;
    private String pid;
    private String examTotalScore;
    private String examName;
    private int ranking;
    private long testtime;
    public int lastPagePos = 0;
    /**
     * Last page for which the idle scroll state already ran loadPage, so a settle on the same page
     * does not bind it again.
     */
    private int tempPagePos = 0;
    /**
     * True when the screen was opened from the answer grid; the first data load then jumps to
     * nextIndex/nextPosition.
     */
    private boolean answerGrid = false;
    private int nextPosition;
    /**
     * Raw JSON text of the "groups" array; the exact text "[]" marks a paper without groups, and
     * several methods compare against that string.
     */
    private String examGroup;
    private int nextIndex;
    public String action;
    /**
     * Set to the wall-clock time when doBusiness starts.
     */
    Long startTime = 0L;
    /**
     * Time taken on the paper; a value of 0 or less from the intent is replaced by the paper's
     * used_time from the server.
     */
    private long use_time;
    /**
     * Teacher objects keyed by the "pm" value of a question's parse; must be set before genUIList
     * runs, since genUIList reads it for each question that has a parse.
     */
    JSONObject teacherObj;
    /**
     * Set to true by isPermissions during complexData.
     */
    public boolean isParsePermissions;
    //下一步的类型，1表示选择完成，3表示切换题目
    public int nextType = 3;
    //记录每组出现的qd序列
    private List<List<String>> qdKeyListList = new ArrayList<>();
    /**
     * Created on the first successful load; later loads and note edits only swap its data list.
     */
    private PracticeParsePagerAdapter examParsePagerAdapter;
    /**
     * Parsed unit configuration from onConstructUnitData; bindUnitData and genUIList read icons,
     * texts and the question type table from it.
     */
    private JSONObject unitObject;
    private String iconBack;
    private String iconSheet;
    private String iconpen;
    private String iconClose;
    /**
     * Message shown when the response has no usable questions, taken from the unit's request_fail
     * text.
     */
    private String nothinglabel;


    /**
     * Does nothing for this screen.
     */
    @Override
    public void reload(String param) {

    }

    @BindView(R.id.fl_loading)
    FrameLayout flLoading;

    @BindView(R.id.activity_exer_doexercise)
    FrameLayout activityExerDoexercise;

    /**
     * Ids and mode come from the launching intent, while the answer-grid flag and target positions
     * come from the extras bundle; all are read before initView.
     */
    @Override
    public void initData(Bundle extras) {
        //练习或考试id
        paper_id = getIntent().getStringExtra("paper_id");
        //记录id
        record_id = getIntent().getStringExtra("record_id");
        //区分是练习还是考试
        paper_type = getIntent().getStringExtra("paper_type");
        action = getIntent().getStringExtra("action");
        // 0 is the default, which later lets getContinuePaperinfo take the server's used_time
        // instead.
        use_time = getIntent().getLongExtra("use_time",0L);
        //判断是否从答案列表跳转过来
        answerGrid = extras.getBoolean("answerGrid", false);
        //只有从从答案列表才存在position和index
        nextPosition = extras.getInt("nextPosition", 0);
        // nextIndex is a group index and nextPosition a question index inside that group, both
        // zero-based; setVpCurrent turns them into a pager page.
        nextIndex = extras.getInt("nextIndex", 0);

        //获取字体大小
        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        sp38 = SkbApp.style.fontsize(38, false);
        sp48 = SkbApp.style.fontsize(48, false);
        sp60 = SkbApp.style.fontsize(60, false);
        sp72 = SkbApp.style.fontsize(72, false);

        //获取图标
        favoriteActiveUrl = SkbApp.style.icon("favorite_active");
        favoriteUrl = SkbApp.style.icon("favorite");
        questionUrl = SkbApp.style.icon("question");
        writenoteUrl = SkbApp.style.icon("writenote");
    }

    /**
     * Binds the views, wires pull-to-refresh and the page listener; no data exists yet, so nothing
     * is loaded here.
     */
    @Override
    public void initView(Bundle savedInstanceState, final View view) {
        ButterKnife.bind(this, view);
        activity = this;
        //获取屏幕的宽高
        screenHeight = ScreenUtils.getScreenHeight();
        screentWidth = ScreenUtils.getScreenWidth();

        mPullToRefreshViewPager = (PullToRefreshViewPager) view.findViewById(R.id.pull_refresh_viewpager);
        //刷新接口
        mPullToRefreshViewPager.setOnRefreshListener(this);
        //获取viewPager实例
        vpContent = mPullToRefreshViewPager.getRefreshableView();

        //获取底部的button
        btnNext = (Button) view.findViewById(R.id.btn_next);
        //为样式染色
        bindColor();
        // Keeps curPagePos, the top bar and the bottom button in step with swipes and programmatic
        // jumps.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //将原来的curPagePos 数值赋值给lastPagePos
                lastPagePos = curPagePos;
                //给当前的curPagePos 赋值
                curPagePos = position;
                LogUtil.e("当前page位置:" + position);
                //刷新顶部
                refreshTopLayout(position);
                //刷新底部
                refreshBottomButton(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The bottom button is disabled while dragging or settling and enabled again on
                // idle, so a tap cannot act on a curPagePos that is about to change.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: // 0 ，空闲状态

                        btnNext.setEnabled(true);
                        LogUtil.i("viewpager空闲状态");
                        //加载页面
                        if (tempPagePos != curPagePos){
                            tempPagePos = curPagePos;
                            //加载页面
                            loadPage();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING: // 1 ，拖动状态
                        LogUtil.i("viewpager拖动状态");
                        btnNext.setEnabled(false);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: // 2  ，  沉降状态
                        LogUtil.i("viewpager沉降状态");
                        btnNext.setEnabled(false);
                        break;
                }
            }
        });

    }

    /**
     * Applies theme colors from Style to the top bar underline and the bottom button.
     */
    private void bindColor() {
        topbarUnderline.setBackgroundColor(Style.gray4);
        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
    }

    //加载页面的方法
    private void loadPage() {
        if (examParsePagerAdapter.getCount() > 0) {
            //当前的fragment
            Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
            if (fragment != null) {
                //获取基类的fragment解析界面
                PracticeParseBaseFragment examDetailSingleFragment = (PracticeParseBaseFragment) fragment;
                //把标记位置为true
                examDetailSingleFragment.isStartBindData = true;
                //开始绑定数据
                examDetailSingleFragment.startBindData();
                //获取前一个fragment
                int prevIndex = curPagePos - 1;
                // Page 0 has no previous neighbour, so only the current and next pages are bound
                // there.
                if (prevIndex >= 0) {
                    fragment = examParsePagerAdapter.getItem(prevIndex);
                    if (fragment != null) {
                        examDetailSingleFragment = (PracticeParseBaseFragment) fragment;
                        examDetailSingleFragment.isStartBindData = true;
                        examDetailSingleFragment.startBindData();
                    }
                }

                //获取后一个fragment
                int nextIndex = curPagePos + 1;
                // The last page has no next neighbour; the bound comes from uiData, which is the
                // list the adapter was built from.
                if (nextIndex < uiData.size()) {
                    fragment = examParsePagerAdapter.getItem(nextIndex);
                    if (fragment != null) {
                        examDetailSingleFragment = (PracticeParseBaseFragment) fragment;
                        examDetailSingleFragment.isStartBindData = true;
                        examDetailSingleFragment.startBindData();
                    }
                }
            }
        }
    }


    /**
     * constructUnitData runs in the base class and reports back through onConstructUnitData, which
     * starts the network request; the "a1" loader stays open until data arrives or an error
     * finishes the screen.
     */
    @Override
    public void doBusiness() {
        startTime = System.currentTimeMillis();
        //开始加载
        loading.start("a1", "");
        //构建数据
        constructUnitData();
    }

    //构建数据完成
    @Override
    public void onConstructUnitData(final String pb_unitData, boolean isSuccess, String originData) {
        // Teacher data and unitObject are set here first because the question page builder reads
        // both.
        teacherObj = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher"));
        this.pb_unitData = pb_unitData;
        unitObject = JsonUtil.toJSONObject(pb_unitData);
        nothinglabel = JsonUtil.getJsonData(unitObject,
                "data.config.request_fail.text");
        paperPopWin = new PaperPopWin(this);
        // When the paper popup closes, the status bar goes back to white with dark icons on API 23
        // and above, or to the primary color below that, and the popup's note state is refreshed
        // through addnote.
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtil.setColor(PracticeParseActivity.this.activity, PracticeParseActivity.this.getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(PracticeParseActivity.this.activity, true);
                } else {
                    StatusBarUtil.setColor(PracticeParseActivity.this.activity, PracticeParseActivity.this.getResources().getColor(R.color.colorPrimary));
                }
                paperPopWin.addnote();
            }
        });
        // The request starts only now, after unitObject and the popup exist, because the response
        // handler needs both.
        getContinuePaperinfo();
    }

    //获取数据
    private void getContinuePaperinfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        //练习或者考试的id
        params.put("paper_id", paper_id);
        //记录id
        params.put("record_id", record_id);
        //练习或考试
        params.put("type", paper_type);
        Api.request(
                "practiceexam/getMyPaperContent", params, JSONObject.class)
                //子线程请求
                .compose(RxUtil.io())
                //添加生命周期
                .compose(AndroidLifecycle.createLifecycleProvider(PracticeParseActivity.this).bindToLifecycle())
                .subscribe(strData -> {
                    final String s = strData.toString();
                    //打印日志
                    LogUtil.e("获取结果：" + s);

                    final JSONObject sJsonObject = JsonUtil.toJSONObject(s);
                    //error表示错误信息
                    final JSONObject errorObject = JsonUtil.getJSONObject(sJsonObject, "error");
                    // A response without an "error" object counts as success; the paper summary is
                    // optional, but the questions are checked next in getExamData.
                    if (errorObject == null) {
                        //得到paper
                        final ExamPaperBean examPaperBean = JsonUtil.toJSONObject(JsonUtil.getJsonData(sJsonObject, "data.paper"), ExamPaperBean.class);
                        if (examPaperBean != null) {
                            //再次同步总分数等信息
                            examTotalScore = CommonUtil.subZeroAndDot(examPaperBean.total_score + "");
                            examName = examPaperBean.name;
                            ranking = examPaperBean.ranking;
                            testtime = examPaperBean.test_time;
                            // Example: an intent use_time of 0 and a paper used_time of 125 leave
                            // use_time at 125.
                            if (use_time <= 0)
                               use_time = (int) examPaperBean.used_time;

                            LogUtil.e("  examTotalScore  "+examTotalScore);
                        }
                        //获取数据
                        getExamData(s);
                    } else {
                        // On a server error the message is shown and the screen closes; if the
                        // error cannot be parsed into ErrorBean, the loader stays open and the
                        // screen stays.
                        final ErrorBean errorBean = JsonUtil.toJSONObject(errorObject.toJSONString(), ErrorBean.class);
                        if (errorBean != null) {
                            Alert.open(errorBean.message);
                            loading.finish("a1");
                            finish();
                        }
                    }
                }, e -> {
                    // Any request or parse failure shows "服务器忙" (server busy) and closes the
                    // screen.
                    loading.finish("a1");
                    e.printStackTrace();
                    LogUtil.e("获取出错" + e.toString());
                    Alert.open("服务器忙");
                    loading.finish("a1");
                    finish();
                });
    }

    //获取数据
    private void getExamData(final String serverResData) {
        //转化成json对象
        final JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
        if (serverResDataJsonObj == null) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }

        final JSONArray questions = JsonUtil.toJSONArray(JsonUtil.getJsonData(serverResDataJsonObj, "data.questions"));
        if (questions == null) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }
        //如果大小为0
        if (questions.size() == 0) {
            Alert.open(nothinglabel);
            loading.finish("a1");
            finish();
            return;
        }

        final JSONObject jsonObject = JsonUtil.getJSONObject(serverResDataJsonObj, "error");
        if (jsonObject == null) {
            // bindUnitData parses and rebuilds every question, so it runs on an io thread; the
            // result is delivered to the main thread, where the views are touched.
            Observable.create(new Observable.OnSubscribe<List<String>>() {
                @Override
                public void call(Subscriber<? super List<String>> subscriber) {
                    //绑定uidata
                    uiData = bindUnitData(serverResDataJsonObj);
                    subscriber.onNext(uiData);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> uiData) {
                            // The loader closes here rather than earlier, so it covers the
                            // background build.
                            loading.finish("a1");
                            if (uiData == null) {
                                Alert.open("数据加载错误...");
                                finish();
                            }
                            // The icon strings used here were set by bindUnitData on the
                            // background thread before this callback runs.
                            CommonUtil.bindImgWithColor(PracticeParseActivity.this.iconBack, Style.black2, PracticeParseActivity.this.ivBack);
                            CommonUtil.bindImgWithColor(iconSheet,Style.gray2,ivMenu);
                            CommonUtil.bindImgWithColor(PracticeParseActivity.this.iconpen, Style.gray2, PracticeParseActivity.this.ivTopbarpaperRight);
                            //初始化adapter
                            if (examParsePagerAdapter == null) {
                                rtData = serverResData;
                                PracticeParseActivity.this.pb_unitData = pb_unitData;
                                PracticeParseActivity.this.uiData = uiData;
                                examParsePagerAdapter = new PracticeParsePagerAdapter(getSupportFragmentManager(), uiData);
                                //设置适配器
                                vpContent.setAdapter(examParsePagerAdapter);
                            } else {
                                //刷新adapter
                                examParsePagerAdapter.setuiDataList(uiData, true);

                            }
                            // The top and bottom bars are set for page 0 explicitly, since setting
                            // the adapter does not send onPageSelected for the first page.
                            refreshTopLayout(0);
                            refreshBottomButton(0);

                            //加载页面
                            loadPage();

                            //如果是从答案列表跳转过来的
                            if (answerGrid) {
                                PracticeParseActivity.this.setVpCurrent(nextIndex, nextPosition);
                            }

                        }
                    });

            //隐藏加载
            flLoading.setVisibility(View.GONE);
        } else {
            final ErrorBean errorBean = JsonUtil.toJSONObject(jsonObject.toJSONString(), ErrorBean.class);
            if (errorBean != null) {
                dataError(errorBean.message);
            }
        }
    }

    //数据错误
    private void dataError(String error) {
        loading.finish("a1");
        Alert.open(error);
        finish();
    }

    //生成uidata
    private List<String> bindUnitData(JSONObject serverDataJson) {
        correctionData = JsonUtil.getJsonData(unitObject,
                "data.pages." + "correction");
        iconBack = JsonUtil.getJsonData(unitObject,
                "data.pages." + "doexam.topbar.btn_left.icon");
        iconBack = SkbApp.style.iconStr(iconBack);
        iconSheet = JsonUtil.getJsonData(unitObject,
                "data.pages." + "doexam.topbar.btn_right.icon1");
        iconSheet = SkbApp.style.iconStr(iconSheet);
        iconpen = JsonUtil.getJsonData(unitObject,
                "data.pages." + "doexam.topbar.btn_right.icon3");
        iconpen = SkbApp.style.iconStr(iconpen);
        iconClose = JsonUtil.getJsonData(unitObject,
                "data.pages." + "answer_sheet.topbar.btn_left.icon");
        iconClose = SkbApp.style.iconStr(iconClose);
        //截取serverDataJson里的data
        final JSONObject dataObj = serverDataJson.getJSONObject("data");
        //先调用trimData方法,主要设置questions
        List<String> unitData = trimData(dataObj,unitObject);
        final JSONObject answerJsonObj = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverDataJson,
                "data.answer"));
        // Saves the answer map under the app key so getParseAnswer can read it by question id.
        createSubmitData(answerJsonObj);

        return unitData;

    }

    /**
     * 刷新顶部布局
     *
     * @param position 当前位置
     */
    public void refreshTopLayout(int position) {

        //根据position找到当前的data
        String uiStr = uiData.get(position);
        JSONObject uiStrJsonObject = JsonUtil.toJSONObject(uiStr);
        JSONArray uiStrArray = uiStrJsonObject.getJSONArray("uiList");
        uiStr = uiStrArray.getJSONObject(0).toJSONString();
        JSONObject uiJsonObject = JsonUtil.toJSONObject(uiStr);
        //看看是什么类型界面
        Integer type = uiJsonObject.getInteger("type");
        LogUtil.e("当前下标：：" + type);
        //根据类型去显示顶部的view
        switch (type) {
            case 1:
                //取消顶部的view
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //取消顶部的view
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
            case 3:
                //顶部显示图标
                llTopbarpaperRight.setVisibility(View.VISIBLE);
               break;
            case 4:
                //取消顶部的view
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
        }

    }


    /**
     * 刷新底部按钮
     *
     * @param position 当前页面位置
     */
    public void refreshBottomButton(int position) {

        if (uiData.size() == 0)return;
        //根据position找到当前的data
        String uiStr = uiData.get(position);
        JSONObject uiStrJsonObject = JsonUtil.toJSONObject(uiStr);
        JSONArray uiStrArray = uiStrJsonObject.getJSONArray("uiList");
        JSONObject uiJsonObject = uiStrArray.getJSONObject(0);

        JSONObject nextJSONObject = null;

        //下一页是什么类型界面
        int nextPageType = 0;
        //只要不是最后一页
        if (position < uiData.size() - 1) {
            //根据position找到下一页的data
            String nextStr = uiData.get(position + 1);
            nextJSONObject = JsonUtil.toJSONObject(nextStr);
            if (nextJSONObject != null) {
                nextPageType = nextJSONObject.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
            }

        }


        //获取当前的type
        int curType = uiJsonObject.getIntValue("type");

        //cur_question_index
        String cur_question_index = JsonUtil.getJsonData(uiJsonObject, "data.cur_question_index");
        //当前组长度
        String max_size = JsonUtil.getJsonData(uiJsonObject, "data.max_size");

        String btnString = "";
        //根据类型去显示底部按钮的文字
        switch (curType) {
            case 1:

                break;
            // A group header page gets "查看结果" (view results) and nextType 3.
            case 2:
                nextType = 3;
                btnString = "查看结果";

                break;
            // A question page may hold several questions; the visible one is chosen by the parent
            // fragment's child pager position, which is 0 when the fragment is not a
            // PracticeParseParentFragmentExer.
            case 3:

                //当前的fragment
                int curChildPagerPos = 0;
                Fragment fragment = examParsePagerAdapter.getItem(position);
                if (fragment != null && fragment instanceof PracticeParseParentFragmentExer) {
                    PracticeParseParentFragmentExer parentFragment = (PracticeParseParentFragmentExer) fragment;
                    //获取当前的curChildPagerPos
                    curChildPagerPos = parentFragment.curChildPagerPos;
                }

                //paper的数据
                uiStr = uiData.get(position);
                uiStrJsonObject = JsonUtil.toJSONObject(uiStr);
                uiStrArray = uiStrJsonObject.getJSONArray("uiList");
                //得到question的数据
                JSONObject questionObjDataObj = uiStrArray.getJSONObject(curChildPagerPos).getJSONObject("data").getJSONObject("question");

                // On the last page the text depends on whether the visible question is the paper's
                // very last question.
                if (nextPageType == 0) {
                    String idStr = questionObjDataObj.getString("id");
                    nextType = 3;
                    //假如是最后一组的最后一道
                    //为查看答题卡
                    btnString = lastQ2CalBtnText(idStr, nextPageType);
                } else {
                    //当前类型
                    String questionType = questionObjDataObj.getString("t");
                    // A multiple-choice question with a saved answer gets "选择完成" (done selecting)
                    // and nextType 1; other cases fall through to the group or question choice.
                    if ("multiple".equals(questionType)) {
                        String userAnswer = questionObjDataObj.getString("userAnswer");
                        if (!TextUtils.isEmpty(userAnswer)) {
                            nextType = 1;
                            btnString = "选择完成";
                        } else {
                            btnString = nextType2Or3(nextPageType, curChildPagerPos, uiStrArray, cur_question_index, max_size);
                        }
                    } else {
                        //计算下一步是什么
                        btnString = nextType2Or3(nextPageType, curChildPagerPos, uiStrArray, cur_question_index, max_size);

                    }

                }

                break;
            case 4:
            default:
                break;
        }

        btnNext.setText(btnString);

    }

    /**
     * Returns "查看答题卡" (view answer sheet) when idStr matches the id of the last question in the
     * last group, and "下一题" (next question) otherwise; the int argument does not take part in the
     * choice.
     */
    @NonNull
    public String lastQ2CalBtnText(String idStr, int nextType) {
        String btnString;
        // Assumes questionsData and its last group are not empty, which getExamData's
        // empty-questions check covers only at the top level.
        List<PracticeQuestionsBean> questions = questionsData.get(questionsData.size() - 1).questionList;
        String lastQId = "" + questions.get(questions.size() - 1).id;
        if (idStr.equals(lastQId)) {
            btnString = "查看答题卡";
        }else {
            btnString = "下一题";
        }
        return btnString;
    }

    /**
     * Chooses between "下一组" (next group) and "下一题" (next question) and resets nextType to 3.
     */
    public String nextType2Or3(int nextPageType, int curChildPagerPos, JSONArray uiStrArray, String cur_question_index, String max_size) {
        String btnString;
        nextType = 3;
        boolean b = examGroup.equals("[]");
        //没有组题，b==true ,有组题b==false
        if (!b ? (nextPageType != 3 && curChildPagerPos == uiStrArray.size() -1) : (cur_question_index.equals(max_size))) {
            //下一组
            btnString = "下一组";
        } else {
            //下一题
            btnString = "下一题";
        }
        return btnString;
    }

    /**
     * Ends the pull gesture at once; pulling does not reload any data.
     */
    @Override
    public void onRefresh(PullToRefreshBase<ViewPager> refreshView) {
        mPullToRefreshViewPager.onRefreshComplete();
    }

    //这里是点击事件
    @OnClick({R.id.fl_back, R.id.fl_menu, R.id.iv_topbar_paperframe, R.id.btn_next })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.fl_back:
                //关闭当前页面

                Pdu.cmd.run(this, "closeUnit", null);
                break;
            case R.id.fl_menu:
                //弹出
                openAnswerCard("bottom");
                break;

            // A second tap on the paper button closes the popup, which in turn runs the dismiss
            // listener set in onConstructUnitData.
            case R.id.iv_topbar_paperframe:
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                } else {
                    paperPopWin.showAtLocation((View) findViewById(R.id.activity_exer_doexercise), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                            0);
                    // After 200 ms, and only if the popup is still open, it loads the visible
                    // question's id into the popup and tints the status bar gray; a popup closed
                    // within that time is left alone.
                    Observable.timer(200,TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if(paperPopWin.isShowing()){
                                Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
                                if (fragment !=null && fragment instanceof PracticeParseParentFragmentExer) {
                                    PracticeParseParentFragmentExer practiceParseParentFragmentExer = (PracticeParseParentFragmentExer) fragment;
                                    pid = practiceParseParentFragmentExer.getqid();
                                    LogUtil.e("  得到id： "+pid);
                                }else {
                                    // Pages that are not question parents give an empty id, and
                                    // initdata still receives it.
                                    pid = "";
                                    LogUtil.e("  空的id： " );
                                }

                                if(!TextUtils.isEmpty(pid)){

                                }
                                paperPopWin.initdata(pid);

                                if (Build.VERSION.SDK_INT >= 23) {
                                    //两个参数：activity和背景颜色
                                    StatusBarUtil.setColor(activity, Style.gray1, 0);
                                    StatusBarDarkUtil.setStatusBarDarkFont(activity, true);
                                } else {
                                    StatusBarUtil.setColor(activity, Style.gray1);
                                }
                            }
                        }
                    });

                }
                break;
            case R.id.btn_next:
                bottomBtnClick();
                break;
            default:
                break;
        }
    }

    /**
     * Moves to the next child question inside a merged page, or to the next pager page when the
     * last child is reached. Example: 3 children with child 1 visible goes to child 2; with child
     * 2 visible it calls btnNextEvent.
     */
    private void bottomBtnClick() {
        //获取当前的fragment
        Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
        if (fragment != null && fragment instanceof PracticeParseParentFragmentExer) {
            //解析父界面
            PracticeParseParentFragmentExer exerFragment = (PracticeParseParentFragmentExer) fragment;
            //获取ViewPager对象
            ExerChildViewPager curViewPager = exerFragment.vpChildContent;
            int curTotalPos = exerFragment.curChildPagerTotal;
            int curPos = exerFragment.curChildPagerPos;
            //如果不是不是最后一页
            if ((curTotalPos - 1) > curPos) {
                curPos += 1;
                curViewPager.setCurrentItem(curPos);
            } else {
                //切换到下一页
                btnNextEvent();
            }
        } else {
            btnNextEvent();
        }
    }

    //切换到下一页
    public void btnNextEvent() {

        //如果当前页是最后一页
        if (curPagePos == examParsePagerAdapter.getCount() - 1) {
            //打开题卡界面
            openAnswerCard("bottom");
            return;
        }

        //切换到下一页
        vpContent.setCurrentItem(curPagePos + 1);
    }

    //切换到题卡界面
    private void openAnswerCard(String value) {
        Intent intent = new Intent(this, PracticeAnswerResultActivity.class);
        //界面标识
        intent.putExtra("action","parse");
        //打开动画
        intent.putExtra("openType",value);
        //标识来自于解析界面
        intent.putExtra("ExamParseActivity", "ExamParseActivity");
        intent.putExtra("questionsData", JSON.toJSONString(questionsData));
        intent.putExtra("unit",unit);
        intent.putExtra("examTotalScore", examTotalScore);
        intent.putExtra("testtime", testtime);
        intent.putExtra("ranking", ranking);
        intent.putExtra("examName", examName);
        // use_time is multiplied by 1000 before it is passed on.
        intent.putExtra("use_time", use_time * 1000);
        intent.putExtra("examGroup", examGroup);
        // Request code 1 is the one onActivityResult checks, together with result code 2, to jump
        // back to a chosen page.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_in_bottom,R.anim.activity_stay);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        paperPopWin.BitmapRelease();
        if (paperPopWin.isShowing()) {
            paperPopWin.dismiss();
        }
        if (loading.isShow()) {
            loading.finish();
        }
        // questionsData and qdKeyListList are cleared together with uiData, because trimData fills
        // questionsData before uiData is assigned, so they are non-null whenever uiData is.
        if (uiData != null) {
            uiData.clear();
            uiData = null;

            questionsData.clear();
            questionsData = null;

            qdKeyListList.clear();
            qdKeyListList = null;
        }
    }

    /**
     * 处理questions，生成界面数据
     * 答案状态
     * 0：没答案
     * 1：正确
     * 2：错误
     *
     * @param dataObj
     */
    public List<String> trimData(JSONObject dataObj,JSONObject unitObject) {
        //解析static_info
        complexData(dataObj);
        // Must be set before genUIList and genQdUIList, which compare it with "[]".
        examGroup = JsonUtil.getJsonData(dataObj, "groups");
        //这个取出来的json和paper同级
        JSONArray questions = dataObj.getJSONArray("questions");
        JSONArray groups = dataObj.getJSONArray("groups");

        //生成组 question
        questionsData = questionsData(questions,groups,dataObj.getJSONObject("answer"));
        // genUIList fills qdKeyListList, which genQdUIList then reads, so the two calls must run
        // in this order.
        List<String> uiList = genUIList(questionsData,groups,unitObject,dataObj);
        return genQdUIList(uiList,dataObj);

    }


    /**
     * 解析static_info并判断权限
     */
    public void complexData(JSONObject dataObj) {
        //需要转成exerStaticInfoBean
        exerStaticInfoBean = JsonUtil.toJSONObject(dataObj.getJSONObject("static_info"), ExerStaticInfoBean.class);

        //判断解析权限
        isPermissions();

    }

    /**
     * Sets the parse permission flag to true with no condition.
     */
    private void isPermissions() {
            isParsePermissions = true;
    }




    /**
     * 遍历questions，复原组
     * @param questions
     * @return questionsData
     */
    public List<PracticeGroupBean> questionsData(JSONArray questions, JSONArray groups
    ,JSONObject answer) {
        List<PracticeGroupBean> result = new ArrayList<>();
        if (questions != null) {
            for (int m = 0; m < questions.size(); m++) {
                //含有question的questions array
                JSONArray questionsArray = questions.getJSONArray(m);
                //question
                List<PracticeQuestionsBean> questionList = new ArrayList<>();
                //questionListInfo
                List<PracticeGroupBean.QuestionBean> questionListInfo = new ArrayList<>();
                for (int d = 0; d < questionsArray.size(); d++) {

                    PracticeQuestionsBean tuple = questionsArray.getJSONObject(d).toJavaObject(PracticeQuestionsBean.class);
                    questionList.add(tuple);

                    PracticeGroupBean.QuestionBean questionBean = new PracticeGroupBean.QuestionBean();
                    //本组中的index
                    questionBean.groupQuestionIndex = d;
                    // With no answer map at all, answerStatusCode keeps the default of
                    // PracticeGroupBean.QuestionBean.
                    if (answer != null){

                        //获得对应的答案
                        JSONObject tempAnswerObj = answer.getJSONObject("" + tuple.id);

                        if (tempAnswerObj != null){
                            //题目是否正确 如果等于1的话就是正确
                            int r = tempAnswerObj.getIntValue("r");
                            if (r == 1){
                                //此处的answerStatusCode针对class QuestionBean
                                questionBean.answerStatusCode = 1;
                                questionBean.answerScore = tempAnswerObj.getFloatValue("s");
                            }else {
                                questionBean.answerStatusCode = 2;
                            }
                        }else {
                            questionBean.answerStatusCode = 0;
                        }

                    }
                    questionListInfo.add(questionBean);
                }
                PracticeGroupBean practiceGroupBean = new PracticeGroupBean();
                practiceGroupBean.questionList = questionList;
                practiceGroupBean.questionListInfo = questionListInfo;
                //添加组名
                if (groups != null){
                    // groups must be at least as long as questions when present, since the title
                    // is read at index m.
                    practiceGroupBean.groupTitle = groups.getJSONObject(m).getString("title");
                }
                result.add(practiceGroupBean);
            }
        }
        return result;
    }


    /**
     * Builds one entry per group header and per question and records, per group, the distinct
     * nonzero qd values in their first order of appearance. data is the unit config and extraData
     * is the response "data".
     */
    public List<String> genUIList(List<PracticeGroupBean> questionsData, JSONArray groups,
                                  JSONObject data,JSONObject extraData) {
        List<String> resultList = new ArrayList<>();
        // Cleared so a rebuild does not append to the qd lists of an earlier build.
        qdKeyListList.clear();
        final JSONObject doexamObj = data.getJSONObject("data");
        for (int m = 0; m < questionsData.size(); m++) {
            List<PracticeQuestionsBean> questionList = questionsData.get(m).questionList;
            List<String> qdKeyList = new ArrayList<>();
            if (groups != null) {
                if (groups.size() > 0){
                    //有组题目时添加组界面
                    if(!(examGroup.equals("[]"))){
                        Map<String, Object> paramMap = new HashMap<>();
                        paramMap.put("question", JSON.toJSON(questionsData.get(m)));
                        //取出对于序列下标的组
                        paramMap.put("group", groups.getJSONObject(m));
                        paramMap.put("index", m);
                        //编写返回的
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("type", 2);
                        map1.put("data", new JSONObject(paramMap));
                        String uiGroup = new JSONObject(map1).toJSONString();

                        //添加到resultList
                        resultList.add(uiGroup);
                    }

                }
            }

            //生成题目的UIList
            for (int n = 0; n < questionList.size(); n++) {
                PracticeQuestionsBean questionsBean = questionList.get(n);
                String qd = "" + questionsBean.qd;

                //qd不为0且未添加过才加入
                if (!"0".equals(qd) && !qdKeyList.contains(qd)) {
                    qdKeyList.add(qd);
                }

                Map<String, Object> paramMap = new HashMap<>();
                // 当前组的index
                paramMap.put("cur_group_index", m);
                // 当前组的question size
                paramMap.put("group_size", this.questionsData.get(m).questionList.size());
                paramMap.put("answerStatusCode", questionsData.get(m).questionListInfo.get(n).answerStatusCode);
                // The title is built from the 1-based group number, for example "第2组" for m = 1.
                paramMap.put("group_title", "第"+(m+1)+"组");
                //question 对象
                paramMap.put("question", JSON.toJSON(questionsBean));
                //当前题在组中的index
                paramMap.put("cur_question_index", n);
                //当前组的长度
                paramMap.put("max_size", questionList.size() - 1);
                //当前的题目类型
                String t = questionsBean.t;
                //获取配置文件中的题目类型
                JSONObject questionType = doexamObj.getJSONObject("config").getJSONObject("question_type");

                // The display name of the question type is looked up from the unit config by the
                // question's "t" code.
                String questionTypeStr = questionType.getString(t);
                paramMap.put("question_type", questionTypeStr);

                if (questionsBean.p != null) {
                    String pm = questionsBean.p.pm;
                    // The teacher object is chosen by the parse's "pm" key from teacherObj.
                    paramMap.put("parseman", teacherObj.getJSONObject(pm));
                }
                paramMap.put("doexam", doexamObj.getJSONObject("pages").getJSONObject("doexam"));

                String questionId = questionsBean.id + "";
                // Each question gets its own note object by id, if the response has a note map.
                JSONObject noteJsonObj = extraData.getJSONObject("note");
                if (noteJsonObj != null) {
                    paramMap.put("note", noteJsonObj.getJSONObject(questionId));
                }

                Map<String, Object> uiParamMap = new HashMap<>();
                uiParamMap.put("type", 3);
                uiParamMap.put("data", new JSONObject(paramMap));
                String uiGroup = new JSONObject(uiParamMap).toJSONString();
                resultList.add(uiGroup);
            }

            qdKeyListList.add(qdKeyList);
        }

        return resultList;
    }

    /**
     * 得到qd对应的uidata
     * @param resultList
     * @return
     */
    private List<String> genQdUIList(List<String> resultList, JSONObject data) {
        List<String> qdResultList = new ArrayList<>();

        //存储所有组的ui
        List<Map<String,List<String>>> groupKeyMapList = new ArrayList<>();
        // First pass: for each group and each of its qd keys, collect the question entries in that
        // group with that qd, in list order.
        for (int i = 0; i < qdKeyListList.size(); i++){
            Map<String,List<String>> qdGroupMap = new HashMap<>();
            //取出qdlist
            List<String> qdKeyList = qdKeyListList.get(i);
            //遍历qdlist,拿到相同qd的ui数据
            for (int m = 0; m < qdKeyList.size();m++){
                //qd
                String qd = qdKeyList.get(m);
                //qd的uiList
                List<String> qdUIList = new ArrayList<>();
                for (int n = 0; n < resultList.size(); n++){
                    //获得ui数据的json
                    String uiStr = resultList.get(n);
                    JSONObject questionJsonObject = JsonUtil.toJSONObject(uiStr);
                    int type = questionJsonObject.getIntValue("type");

                    if (type == 3){
                        JSONObject dataObj = questionJsonObject.getJSONObject("data");
                        JSONObject questionObj = dataObj.getJSONObject("question");
                        String qdStr = questionObj.getString("qd");
                        //当前组的index
                        int cur_group_index = dataObj.getIntValue("cur_group_index");
                        // The group index check keeps the same qd value in two groups on separate
                        // pages.
                        if (qd.equals(qdStr) && !qdUIList.contains(uiStr) && cur_group_index == i){
                            qdUIList.add(uiStr);
                        }
                    }
                }
                qdGroupMap.put(qd,qdUIList);
            }
            //添加到groupKeyMapList
            groupKeyMapList.add(qdGroupMap);
        }

        //获取qdmap
        JSONObject qdMap = data.getJSONObject("qd");
        List<String> tempList = new ArrayList<>();

        for (int i = 0;i < resultList.size();i++){
            List<JSONObject> uiList = new ArrayList<>();
            String uiJsonStr = resultList.get(i);
            JSONObject questionJsonObject = JsonUtil.toJSONObject(uiJsonStr);
            int type = questionJsonObject.getIntValue("type");
            //如果是问题题目的话
            if (type == 3){

                JSONObject dataObj = questionJsonObject.getJSONObject("data");
                JSONObject questionObj = dataObj.getJSONObject("question");
                String qdStr = questionObj.getString("qd");

                //当前组的index
                int cur_group_index = dataObj.getIntValue("cur_group_index");
                //当前题的index
                int cur_question_index = dataObj.getIntValue("cur_question_index");
                // Questions with qd 0 get a page of their own, like group headers.
                if ("0".equals(qdStr)){
                    uiList.add(JsonUtil.toJSONObject(uiJsonStr));
                    Map<String, Object> paramMap = new HashMap<>();
                    paramMap.put("uiList",uiList);
                    paramMap.put("qdInfo",null);
                    qdResultList.add(new JSONObject(paramMap).toJSONString());
                    continue;
                }

                //tempList 里有的话就不要再执行一次了
                if (tempList.contains(cur_group_index + "_" + qdStr) && cur_question_index != 0)continue;
                //从groupKeyMapList 取出对应的数据 第2组就取第二个map
                Map<String, List<String>> map = groupKeyMapList.get(cur_group_index);
                //通过qd拿到map的数据
                List<String> list = map.get(qdStr);
                for (int n = 0; n < list.size(); n++){
                    uiList.add(JsonUtil.toJSONObject(list.get(n)));
                }
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("uiList",uiList);
                paramMap.put("qdInfo",qdMap != null ? qdMap.getJSONArray(qdStr):null);
                qdResultList.add(new JSONObject(paramMap).toJSONString());
                tempList.add(cur_group_index + "_" + qdStr);
            }else {
                uiList.add(JsonUtil.toJSONObject(uiJsonStr));
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("uiList",uiList);
                paramMap.put("qdInfo",null);
                qdResultList.add(new JSONObject(paramMap).toJSONString());
            }

        }
        return qdResultList;
    }

    /**
     * The pager inside mPullToRefreshViewPager; set in initView.
     */
    public ViewPager vpContent;

    /**
     * 处理题卡和笔记页面返回的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //带position 和 qdposition 从题卡返回
        if (resultCode == 2 && requestCode == 1) {
            //页面数值索引 从0 开始
            int position = data.getIntExtra("position",-1);
            //题卡序列号
            int qdPosition = data.getIntExtra("qdPosition", 0);
            //判断第几个页面
            vpContent.setCurrentItem(position,false);
            loadPage();
            Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
            if (fragment != null) {
               // The target page is cast to the parent fragment so the child pager can be moved to
               // qdPosition.
               PracticeParseParentFragmentExer practiceParseParentFragmentExer = (PracticeParseParentFragmentExer) fragment;
                //跳转到指定位置
                practiceParseParentFragmentExer.setCurrent(qdPosition);
            }
        }
        // Note screens return through the write-note and more-note request codes. Both
        // update the current note.
        switch (requestCode) {
            case Config.EXER_WRITE_NOTE_REQUEST_CODE:
                if (resultCode == Config.EXER_WRITE_NOTE_RESULT_CODE) {
                    refreshSelfNote(data);
                }
                break;
            case Config.EXER_MORE_NOTE_REQUEST_CODE:
                if (resultCode == Config.EXER_MORE_NOTE_RESULT_CODE) {
                    refreshSelfNote(data);
                }
                break;
        }
    }

    /**
     * Copies the returned note into the page data of the visible child question, mirrors it into
     * rtData and then rebinds the page. An empty "self" extra leaves everything unchanged.
     */
    private void refreshSelfNote(Intent data) {
        String self = data.getStringExtra("self");
        if (TextUtils.isEmpty(self)) {
            return;
        }

        //自己的笔记bean
        NoteBean selfNoteBean = JsonUtil.toJSONObject(self, NoteBean.class);
        String uiStr = uiData.get(curPagePos);
        Fragment fragment = examParsePagerAdapter.getItem(curPagePos);
        if (fragment != null && fragment instanceof PracticeParseParentFragmentExer) {
            PracticeParseParentFragmentExer parentFragment = (PracticeParseParentFragmentExer) fragment;
            int curChildPagerPos = parentFragment.curChildPagerPos;
            //把uiStr转成json对象
            JSONObject uiJsonObj = JsonUtil.toJSONObject(uiStr);
            //获取对象里的数据data
            JSONObject dataJsonObj = uiJsonObj.getJSONArray("uiList")
                    .getJSONObject(curChildPagerPos)
                    .getJSONObject("data");
            //选择数据的其中一块
            JSONObject noteJsonObj = dataJsonObj.getJSONObject("note");
             // A first note on a question creates note and note.self in the page data. Only c,
             // id, d and up are overwritten.
             if (noteJsonObj == null) {
                 noteJsonObj = new JSONObject();
                 dataJsonObj.put("note", noteJsonObj);
             }
             JSONObject selfJsonObj = noteJsonObj.getJSONObject("self");
             if (selfJsonObj == null) {
                 selfJsonObj = new JSONObject();
                 noteJsonObj.put("self", selfJsonObj);
             }
            selfJsonObj.put("c", selfNoteBean.c);
            selfJsonObj.put("id", selfNoteBean.id);
            selfJsonObj.put("d", selfNoteBean.d);
            selfJsonObj.put("up", selfNoteBean.up);

            String qid = dataJsonObj.getJSONObject("question").getString("id");
            //更新rtData
            rtData = Pdu.dp.updateNode(rtData,"rt.d.note." + qid + ".self",selfJsonObj);

            //把json数据作为结果
            uiData.set(curPagePos, uiJsonObj.toJSONString());
            examParsePagerAdapter.setuiDataList(uiData,true);
            loadPage();

        }
    }


    /**
     * Turns a group index and a question index inside it into a pager page and a child position,
     * counting group headers and merged qd pages. Example with groups: group 0 has two qd 0
     * questions and the target is group 1 question 0; after group 0 vpCurrentItem is 2, so the
     * target page is 2 + 1 + 1 = 4 (header, q, q, header, q).
     */
    public void setVpCurrent(int nextIndex, int nextPosition) {

        int vpCurrentItem = 0;
        //目标页面位置
        int targetItem = 0;
        //qd序列号的index
        int curQdChildPagerPos = 0;
        boolean flag = false;
        for (int i = 0; i < questionsData.size(); i++){
            //没有组序列时没有组界面，current 要减1
            if (examGroup.equals("[]")){
                // Without groups there are no header pages, so one is taken off per group to
                // cancel the "+ 1 + i" that counts headers. The same example then gives 0 + 1 + 1
                // = 2.
                vpCurrentItem -= 1;
            }
            //question
            List<PracticeGroupBean.QuestionBean> questionListInfo = questionsData.get(i).questionListInfo;
            curQdChildPagerPos = 0;
            //question
            for (int j = 0; j < questionListInfo.size(); j++){
                List<PracticeQuestionsBean> questionList = questionsData.get(i).questionList;
                if(j == nextPosition && i == nextIndex) {
                    // A question that shares a nonzero qd with the one before it sits on the
                    // previous question's page, so the target moves back one page.
                    targetItem = vpCurrentItem + 1 + i;
                    if (j > 0 && questionList.get(j).qd != 0 && questionList.get(j).qd == questionList.get(j-1).qd) {
                        targetItem -= 1;
                    }
                    //qd 不相同，从0开始
                    if (j > 0 && questionList.get(j).qd != questionList.get(j-1).qd) {
                        curQdChildPagerPos = 0;
                    }
                    flag = true;
                    break;
                }
                else if(j>0&&questionList.get(j).qd!=0&&questionList.get(j).qd==questionList.get(j-1).qd) {
                    vpCurrentItem -= 1;
                } else if (questionList.get(j).qd != 0) {
                    curQdChildPagerPos = 0;
                }
                curQdChildPagerPos++;
                vpCurrentItem=vpCurrentItem+1;
            }

            if (flag) {
                break;
            }
        }

        //跳转到pager页面
        vpContent.setCurrentItem(targetItem, false);
        loadPage();
        Fragment fragment1 = examParsePagerAdapter.getItem(curPagePos);
        if (fragment1 != null) {

            PracticeParseParentFragmentExer practiceParseParentFragmentExer = (PracticeParseParentFragmentExer)fragment1;
            practiceParseParentFragmentExer.setCurrent(curQdChildPagerPos);
        }

    }

    /**
     * 保存答案数据
     * @param answer
     */
    private void createSubmitData(Object answer) {
        Map<String, Object> params = new HashMap<>();
        //答案
        params.put("answer", answer);
        //存储数据
        Pdu.dp.set("l." + Pdu.app.getAppkey() + ".startup.exam_favorite", new JSONObject(params).toJSONString());
    }

    /**
     * 获取保存的答案
     */
    public JSONObject getParseAnswer(String  qqd) {
        JSONObject boExerciseParseObj = JsonUtil.toJSONObject(Pdu.dp.get("l." + Pdu.app.getAppkey() + ".startup.exam_favorite"));
        if (boExerciseParseObj.getJSONObject("answer") ==null){
            return boExerciseParseObj.getJSONObject("answer");
        }

        return boExerciseParseObj.getJSONObject("answer").getJSONObject(qqd);
    }



    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, "closeUnit", null);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_parse;
    }


}
