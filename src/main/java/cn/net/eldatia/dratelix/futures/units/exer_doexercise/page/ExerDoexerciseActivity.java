/*
 * Runs one exercise session on a pull-to-refresh ViewPager. initData and doBusiness start
 * constructUnitData, and onConstructUnitData turns the server response into uiData off the main
 * thread, then binds it through ExercisePagerAdapter. uiData is a list of page JSON strings; each
 * holds a uiList array of items typed 1 to 4, built as cover, group cover, question and group
 * summary, plus a qdInfo value, and question items sharing a non-"0" qd within a group are merged
 * onto one page with child pages. Answers, favorites and wstatus for every question live in one
 * JSON record at curSubmitDataNotePath, which createSubmitData sets during the first load, so
 * getSubmitData, setSubmitData and submitAnswer depend on that load having run. On every page
 * change refreshBottomButton recomputes the button label and nextType, and onClick dispatches on
 * nextType. When dynamic_info is present, pull-to-refresh and the last-page button call
 * load_more_questions and rebuild uiData from the new chunk.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExercisePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerCommonBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerDataUtil;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerDynamicInfoBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerStaticInfoBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.widgets.ExerChildViewPager;
import cn.net.eldatia.dratelix.futures.widgets.PaperPopWin;
import cn.net.eldatia.dratelix.futures.widgets.PullToRefreshViewPager;
import cn.net.eldatia.dratelix.futures.widgets.SettingPopWin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExerDoexerciseActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ViewPager> {


    /**
     * Root layout of the screen; both popups are shown anchored to the view with this same id,
     * which onClick looks up again with findViewById.
     */
    @BindView(R.id.activity_exer_doexercise)
    FrameLayout activityExerDoexercise;
    /**
     * Bottom action button, looked up in initView rather than bound; its label comes from
     * refreshBottomButton and its action from nextType. It is disabled while the pager drags or
     * settles and while loadMorePager(true) waits for a response.
     */
    public Button btnNext;

    @BindView(R.id.topbar_underline)
    View               topbarUnderline;
    @BindView(R.id.ll_topbar_rightframe)
    FrameLayout        llTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView           tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView          ivTopbarRight;
    @BindView(R.id.iv_topbar_paperframe)
    FrameLayout        llTopbarpaperRight;
    @BindView(R.id.iv_topbar_paper)
    ImageView          ivTopbarpaperRight;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout       llTopbarLeft;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout        flTopbarMiddle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView          ivTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView          ivTopbarMiddle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView           tvTopbarTitle;
    @BindView(R.id.bar_layout)
    RelativeLayout     barLayout;
    @BindView(R.id.fl_loading)
    FrameLayout        flLoading;
    /**
     * The pager inside mPullToRefreshViewPager, obtained with getRefreshableView; the adapter and
     * page listener go on it, while pull modes are set on the wrapper.
     */
    public ViewPager vpContent;
    public String    selctionBtnIconUrl;//选择题正确选项icon
    //题目计数器，多个子页面公用一个
    public int                                     curPagePos  = 0;
    /**
     * Position selected before curPagePos. onPageSelected shifts the old curPagePos here, and the
     * idle handler uses it to switch the page just left to its parse view; loadMorePager resets it
     * to 0 after replacing all pages.
     */
    public int                                     lastPagePos = 0;
    /**
     * Last position the idle-state handler acted on. Idle events at an unchanged position return
     * early, so binding, summary update and parse switching run once per page change; because it
     * starts at 0, settling back on page 0 before any other page is skipped.
     */
    private int                                    tempPagePos = 0;
    // 下一步按钮状态
    public int  nextType = 3;
    /**
     * Groups of question beans, rebuilt by questionsData(...) on every load; in dynamic mode it
     * holds only the most recently loaded chunk. lastQ2CalBtnText compares against its final
     * question, and submitAnswer(true) hands it, serialized, to ExerDataUtil.
     */
    public List<ExerGroupBean> questionsData;
    /**
     * Created on the first successful load and reused afterwards through setuiDataList; most
     * methods below call getItem on it, so they need that load to have finished.
     */
    private ExercisePagerAdapter exercisePagerAdapter;
    //提交数据在数据池中的路径
    public String curSubmitDataNotePath;
    //不提交时候的数据
    private String curNoSubmitData;
    /**
     * Note popup toggled by the paper button; it receives the current question id shortly after
     * opening, and its dismiss listener restores the status bar and calls addnote.
     */
    private PaperPopWin paperPopWin;
    public  int         screenHeight;
    public  int         screentWidth;
    /**
     * Share icon from pages.doexercise.header.btn_share, converted by SkbApp.style.iconStr on the
     * io thread.
     */
    public String ShareIcon;
    /**
     * Icon URLs from SkbApp.style.icon, set once in initData and not changed afterwards in this
     * class.
     */
    public  String  questionUrl;
    public  String  writenoteUrl;
    public  String  favoriteUrl;
    public  String  favoriteActiveUrl;
    /**
     * Topbar left icons of the cover, groupcover, doexercise and groupsummary pages, filled on the
     * io thread in onConstructUnitData; setIconAndColor binds only btn_left3.
     */
    private String btn_left1;
    private String btn_left2;
    private String btn_left3;
    /**
     * Stays null when the doexercise topbar has no btn_pen; setIconAndColor then passes that null
     * to bindImgWithColor.
     */
    private String btn_pen;
    /**
     * pages.correction from the unit data, kept as a JSON string.
     */
    public  String  correctionData;
    /**
     * Raw server response text from the first load. refreshSelfNote patches notes into it,
     * refreshAllSelfNote replaces it from ExerDataUtil, and submitAnswer(true) passes it on.
     */
    public  String  rtData;
    /**
     * Unit data text from the first load; loadMorePager parses it again as the page configuration
     * when it rebuilds pages from a new chunk.
     */
    public  String  pb_unitData;
    /**
     * Same object as this, kept for use inside listeners and API callbacks.
     */
    private Activity activity;

    //字体大小列表
    public int sp24;
    public int sp28;
    public int sp30;
    /**
     * sp30dynamic and sp28dynamic are the only sizes fetched with true; setAndRefreshQVFontSize
     * and the parse result handler recompute them after SkbApp.style.reset, while the other sizes
     * keep their initData values.
     */
    public int sp30dynamic;
    public int sp28dynamic;
    public int sp32;
    public int sp36;
    public int sp38;
    public int sp48;
    public int sp60;
    public int sp72;

    //设置
    private int           dynamicFontSize;
    /**
     * p.user.setting parsed once in initData; only dynamicfontsize is read from it.
     */
    private JSONObject    publicPoolJsonObj;
    /**
     * Settings popup; its listener reports font size changes and dark mode toggles back to this
     * activity.
     */
    private SettingPopWin settingPopWin;

    /**
     * Page list bound to the adapter, one JSON string per pager position with a uiList array and a
     * qdInfo value. loadMorePager replaces it wholesale, and the note refresh methods patch single
     * entries in place.
     */
    public  List<String> uiData;
    /**
     * Page to open after the first load, computed from a locate value and clamped to the last
     * page.
     */
    private int          lastExerLocation;
    private PullToRefreshViewPager mPullToRefreshViewPager;

    //笔记弹窗使用的题目id
    private String pid;
    /**
     * Title, text and buttons of config.quit_confirm, shown by back, by the left topbar button and
     * by the last question in dynamic mode.
     */
    private String quit_confirm_btns;
    private String quit_confirm_text;
    private String quit_confirm_title;

    private String btn_left4;
    /**
     * Settings icon name set in initView and tinted onto ivTopbarRight by setIconAndColor.
     */
    private String btn_right3;

    /**
     * Beans parsed by complexData from rt.d's common, static_info and dynamic_info. A non-null
     * exerStaticInfoBean enables summary pages and its show_cover and show_groupcover flags; a
     * non-null exerDynamicInfoBean makes the screen load further questions in chunks and turns on
     * pull-to-refresh.
     */
    public ExerCommonBean                   exerCommonBean;
    public ExerStaticInfoBean               exerStaticInfoBean;
    public ExerDynamicInfoBean              exerDynamicInfoBean;
    /**
     * One list per group of the distinct non-"0" qd values in first-seen order; genUIList clears
     * and fills it and genQdUIList reads it, so genUIList must run first.
     */
    private List<List<String>> qdKeyListList     = new ArrayList<>();
    /**
     * Set by isPermissions; code in this class only ever assigns true, so once granted it stays
     * true here.
     */
    public boolean                     isParsePermissions;
    /**
     * Texts of config.repeat_confirm, or empty strings when it can't be read; an empty
     * repeat_confirm_btns makes submit failures show a plain Alert instead of Confirm.erroropen.
     */
    private String           repeat_confirm_btns;
    private String           repeat_confirm_text;
    private String           repeat_confirm_title;

    @Override
    public void initData(Bundle bundle) {
        // Screen size in pixels from the default display, read before any view is bound.
        Display display = getWindowManager().getDefaultDisplay();
        screenHeight = display.getHeight();
        screentWidth = display.getWidth();
        //拿取字体大小数据
        sp24 = SkbApp.style.fontsize(24, false);
        sp28 = SkbApp.style.fontsize(28, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp30dynamic = SkbApp.style.fontsize(30, true);
        sp28dynamic = SkbApp.style.fontsize(28, true);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);
        sp38 = SkbApp.style.fontsize(38, false);
        sp48 = SkbApp.style.fontsize(48, false);
        sp60 = SkbApp.style.fontsize(60, false);
        sp72 = SkbApp.style.fontsize(72, false);
//        收藏
        favoriteActiveUrl=SkbApp.style.icon("favorite_active");
        favoriteUrl = SkbApp.style.icon("favorite");
//        提问
        questionUrl = SkbApp.style.icon("question");
//        填写笔记
        writenoteUrl = SkbApp.style.icon("writenote");
//        解析页面图标 正确答案
        selctionBtnIconUrl=SkbApp.style.icon("selectbtnicon");
        //公共数据池
        publicPoolJsonObj = JsonUtil.toJSONObject(Pdu.dp.get("p.user.setting"));
        // Without stored settings dynamicFontSize keeps its default of 0, and that 0 then seeds
        // the settings slider in initView.
        if (publicPoolJsonObj != null) {
            dynamicFontSize = publicPoolJsonObj.getIntValue("dynamicfontsize");
        }
        //添加"subject"
        JSONObject constructObj = JsonUtil.toJSONObject(super.unit.constructParam);
        // constructParam is rewritten with a subject field taken from p.user.setting.subject, so
        // the construct request and every load_more_questions request built from it carry the
        // subject; it must parse as a JSON object here.
        String subject = Pdu.dp.get("p.user.setting.subject");
        constructObj.put("subject", subject);
        super.unit.constructParam = constructObj.toJSONString();
    }

    @Override
    public void initView(Bundle saved, View mainView) {
        // Binding must come first: bindColor and the title styling below use bound views, and
        // bindColor also needs btnNext, which is looked up just before it.
        ButterKnife.bind(this, mainView);

        activity = this;
        //活动控件初始化
        mPullToRefreshViewPager = (PullToRefreshViewPager) mainView.findViewById(R.id.pull_refresh_viewpager);
        // The activity itself receives pull events; onRefresh forwards them to
        // loadMorePager(false).
        mPullToRefreshViewPager.setOnRefreshListener(this);
        vpContent = mPullToRefreshViewPager.getRefreshableView();
        btnNext = (Button) mainView.findViewById(R.id.btn_next);
        bindColor();
        btnNext.setTextSize(SkbApp.style.fontsize(36, false));
        btn_right3 = SkbApp.style.icon("settings");
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34,false));

        // onPageSelected updates the counters and both bars at once, while binding and parse
        // switching wait until the pager is idle.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                lastPagePos = curPagePos;
                curPagePos = position;
                LogUtil.e("当前page位置:" + position);
                refreshTopLayout(curPagePos);
                refreshBottomButton(curPagePos);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Idle re-enables btnNext, which dragging and settling disabled.
                        btnNext.setEnabled(true);
                        LogUtil.i("viewpager空闲状态");
//                    viewpager空闲时,去加载前后数据
                        if (tempPagePos == curPagePos) {
                            break;
                        }
                        tempPagePos = curPagePos;
                        // loadPage binds the new current page and its two neighbours, so pages are
                        // bound only once the user settles near them.
                        loadPage();

                        // A group summary page is refreshed every time it becomes current after a
                        // settle.
                        Fragment fragment = exercisePagerAdapter.getItem(curPagePos);
                        if (fragment != null && fragment instanceof ExerGroupsummaryFragmentExer) {
                            ((ExerGroupsummaryFragmentExer) fragment).update();
                        }


                        // When the page just left is a question page and its visible child already
                        // has a userAnswer in that page's JSON, the child switches to its parse
                        // view. Example: leaving page 5 while on child 2, whose
                        // question.userAnswer is non-empty, calls showParse2ChildPage(5, 2). The
                        // check reads uiData, not the submit record.
                        Fragment lastfragment = exercisePagerAdapter.getItem(lastPagePos);
                        if (lastfragment != null && lastfragment instanceof ExerDoexerciseParentFragmentExer) {
                            String lastPageSubData = uiData.get(lastPagePos);
                            ExerDoexerciseParentFragmentExer lparentFragmentExer = (ExerDoexerciseParentFragmentExer) lastfragment;
                            int lastPageChildPagerPos = lparentFragmentExer.curChildPagerPos;
                            if (!TextUtils.isEmpty(
                                    JsonUtil.toJSONObject(lastPageSubData)
                                            .getJSONArray("uiList")
                                            .getJSONObject(lastPageChildPagerPos)
                                            .getJSONObject("data")
                                            .getJSONObject("question")
                                            .getString("userAnswer"))) {

                                lparentFragmentExer.showParse2ChildPage(lastPagePos, lastPageChildPagerPos);
                            }
                        }
                        break;
                    // Dragging or settling disables btnNext so a tap can't act on a position that
                    // is about to change.
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        LogUtil.i("viewpager拖动状态");
                        btnNext.setEnabled(false);
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        LogUtil.i("viewpager沉降状态");
                        btnNext.setEnabled(false);
                        break;
                }
            }
        });
        //弹出框初始化
        paperPopWin = new PaperPopWin(this);
        // Dismissing the note popup undoes the gray status bar set when it opened: white with dark
        // icons on Android M and later, the primary colour before that. addnote runs after the
        // colour is restored.
        paperPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.white), 0);
                    StatusBarDarkUtil.setStatusBarDarkFont(activity, true);
                } else {
                    StatusBarUtil.setColor(ExerDoexerciseActivity.this, getResources().getColor(R.color.colorPrimary));
                }
                paperPopWin.addnote();
            }
        });
//设置
        settingPopWin = new SettingPopWin(this);
        // Restores full window opacity, undoing the 0.7 dim applied 200 ms after the popup is
        // shown.
        settingPopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1.0f;
                getWindow().setAttributes(layoutParams);
            }
        });
        settingPopWin.setOnSettingPopWinListener(new SettingPopWin.OnSettingPopWinListener() {
            @Override
            public void onStopTrackingTouch(int fontSize) {
                // A font change is applied at once and written to the settings record;
                // setSettingSubmitData gets a null colour, so only dynamicfontsize changes there.
                dynamicFontSize = fontSize;
                setAndRefreshQVFontSize(dynamicFontSize);
                setSettingSubmitData(null, dynamicFontSize);
            }

            @Override
            public void onDarkSelected(boolean checked) {
                // Dark mode is applied straight through ScreenUtils, without touching the pages.
                ScreenUtils.setDarkMode(ExerDoexerciseActivity.this, checked);
            }
        });
        // Seeds the slider with the stored size; onClick seeds it again before each show, so later
        // changes are reflected.
        settingPopWin.setFontLineProgress(dynamicFontSize);

    }

    /**
     * Applies theme colours from Style to the topbar underline, the bar and btnNext; it needs the
     * bound views and btnNext to be set.
     */
    private void bindColor() {
        topbarUnderline.setBackgroundColor(Style.gray4);
        barLayout.setBackgroundColor(Style.white1);
        btnNext.setBackgroundColor(Style.themeA1);
        btnNext.setTextColor(Style.white1);
    }


    private void setAndRefreshQVFontSize(int fontSize) {

        // The size is written to one of two setting paths chosen by the real app key;
        // SkbApp.style.reset then lets the dynamic sizes below pick up the new value. Only the
        // current page and its neighbours are rebound by loadPage.
        if (Pdu.app.getRealAppkey().equals("gpjiaoshi.syn")) {
            Pdu.dp.set("syn.p.user.setting.dynamicfontsize", fontSize);
        } else {
            Pdu.dp.set("p.user.setting.dynamicfontsize", fontSize);
        }
        SkbApp.style.reset();
        sp30dynamic = SkbApp.style.fontsize(30, true);
        sp28dynamic = SkbApp.style.fontsize(28, true);
//        刷新当前页
        loadPage();
    }

    /**
     * 刷新练习题字体大小
     *
     * @param position 页面位置
     */
    private void refreshQVFontSize(int position) {
        // Only question parent fragments have their font refreshed; other page kinds are left as
        // they are.
        Fragment fragment = exercisePagerAdapter.getItem(position);
        if (fragment instanceof ExerDoexerciseParentFragmentExer) {
            ((ExerDoexerciseParentFragmentExer) fragment).refreshFontSize();
        }
    }

    /**
     * 构造题目数据生成器
     */
    @Override
    public void doBusiness() {

        // The loading indicator started here is finished in onConstructUnitData, after the pages
        // are bound or before finishing on a rejected response.
        loading.start();
        constructUnitData();
    }

    /**
     * 控制刷新
     */
    private void loadPage() {

        //当前页面绑定数据
        final Fragment curFragment = exercisePagerAdapter.getItem(curPagePos);
        // Every adapter fragment is cast to ExerBaseFragment, and isStartBindData is set before
        // startBindData on each. The current page and its two neighbours are bound and resized; at
        // position 0 there is no previous page, and when curPagePos + 1 equals uiData.size() there
        // is no next one.
        if (curFragment != null) {
            ExerBaseFragment baseFragment = (ExerBaseFragment) curFragment;
            baseFragment.isStartBindData = true;
            baseFragment.startBindData();

//            刷新当前页字体
            refreshQVFontSize(curPagePos);

            //加载前一页
            if (curPagePos - 1 >= 0) {
                // Previous page: bound and resized the same way as the current one.
                final Fragment prevFragment = exercisePagerAdapter.getItem(curPagePos - 1);
                if (prevFragment != null) {
                    ExerBaseFragment baseFragment1 = (ExerBaseFragment) prevFragment;
                    baseFragment1.isStartBindData = true;
                    ((ExerBaseFragment) prevFragment).startBindData();
                    final int prePagePos = curPagePos - 1;
//            刷新上一页字体
                    refreshQVFontSize(prePagePos);
                }
            }
            //加载后一页
            if (curPagePos + 1 < uiData.size()) {
                // Next page, bounded by uiData.size() rather than the adapter count.
                final Fragment nextFragment = exercisePagerAdapter.getItem(curPagePos + 1);
                if (nextFragment != null) {
                    ExerBaseFragment baseFragment2 = (ExerBaseFragment) nextFragment;
                    baseFragment2.isStartBindData = true;
                    ((ExerBaseFragment) nextFragment).startBindData();
                    final int nextPagePos = curPagePos + 1;
//            刷新下一页字体
                    refreshQVFontSize(nextPagePos);
                }
            }
        }
    }

    /**
     * 刷新底部按钮文字以及状态
     *
     * @param position 页面位置
     */
    public void refreshBottomButton(int position) {
        // nextUiItemType stays 0 when position is the last page, and the branches below read 0 as
        // no next page; only the first uiList item of each page decides its type.
        int nextUiItemType = 0;
        int curPageItemType;
        int curChildPagerPos = 0;
        JSONObject curItem;
        JSONObject question;
        JSONObject nextUiItem;
        // Despite its name this is the page at position, parsed again below for question pages.
        String lastPageSubData = uiData.get(position);

        JSONArray curUiList = JsonUtil.toJSONObject(lastPageSubData).getJSONArray("uiList");
        curItem = curUiList.getJSONObject(0);

        if (position < (uiData.size() - 1)) {
            nextUiItem = JsonUtil.toJSONObject(uiData.get(position + 1));
            if (nextUiItem != null) {
                nextUiItemType = nextUiItem.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
            }
        }

        // The start label is the default: a cover keeps it when the next page is a question, and a
        // group cover always keeps it. nextType 3 means the next tap advances.
        String btnNextText = "开始练习";
        curPageItemType = curItem.getIntValue("type");
        switch (curPageItemType) {
            case 1:
                if (nextUiItemType != 3) {
                    btnNextText = "下一步";
                }
                nextType = 3;
                break;
            case 2:
                nextType = 3;
                break;
            // Question page: the visible child from the parent fragment picks which uiList item
            // supplies the question. Example: a merged page on child 1 reads
            // uiList[1].data.question.
            case 3:
                Fragment fragment = exercisePagerAdapter.getItem(position);
                if (fragment != null && fragment instanceof ExerDoexerciseParentFragmentExer) {
                    ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) fragment;
                    curChildPagerPos = parentFragmentExer.curChildPagerPos;
                }
                JSONObject lastEgItem = JsonUtil.toJSONObject(lastPageSubData).getJSONArray("uiList").getJSONObject(curChildPagerPos);
                question = lastEgItem.getJSONObject("data").getJSONObject("question");
                // On the last page the stored answer from getSubmitData decides: answered gives
                // nextType 3 and the label from lastQ2CalBtnText, unanswered gives the parse label
                // with nextType 2.
                if (nextUiItemType == 0) {
                    String lastqid = question.getString("id");
                    String lastUserDataObj = getSubmitData(lastqid);
                    String lastUserAnswer = JsonUtil.toJSONObject(lastUserDataObj).getString("answer");
                    if (!TextUtils.isEmpty(lastUserAnswer)) {
                        nextType = 3;
                        btnNextText = lastQ2CalBtnText(lastqid, lastEgItem, nextUiItemType);
                    } else {
                        nextType = 2;
                        btnNextText = "查看解析";
                    }

                } else {
                    // A multiple-choice question whose page JSON already has a userAnswer gets the
                    // selection-done label and nextType 1, so the next tap calls choose2complete;
                    // every other case goes to nextType2Or3.
                    if ("multiple".equals(question.getString("t"))) {
                        String lastAnswer = question.getString("userAnswer");
                        if (!TextUtils.isEmpty(lastAnswer)) {
                            nextType = 1;
                            btnNextText = "选择完成";
                        } else {
                            btnNextText = nextType2Or3(lastEgItem, nextUiItemType);
                        }
                    } else {
                        btnNextText = nextType2Or3(lastEgItem, nextUiItemType);
                    }

                }

                break;

            // Summary page: on the last page the report label is shown. Before a question page the
            // label names the next group, and without group covers it adds the group count, e.g. 3
            // groups and a next group titled X give 继续X练习(共3组). Before any other page type the
            // label is empty.
            case 4:
                if (nextUiItemType == 0) {
                    btnNextText = "查看练习报告";
                } else {
                    if (3 == nextUiItemType) {
                        JSONObject curItemData = curItem.getJSONObject("data");
                        JSONObject next_group = curItemData.getJSONObject("next_group");
                        String gname = next_group.getString("title");
                        if (exerStaticInfoBean.show_groupcover) {
                            btnNextText = "继续" + gname + "练习";
                        } else {
                            int groupSize = questionsData.size();
                            btnNextText = "继续" + gname + "练习" + "(共" + groupSize + "组)";
                        }
                    } else {
                        btnNextText = "";
                    }
                }

                nextType = 3;
                break;
            // Unknown types get an empty label and leave nextType as it was.
            default:
                btnNextText = "";
                break;
        }
        btnNext.setText(btnNextText);
    }

    //根据传入的题目id,子页面Item(包括question 在data内),下一页类型,计算btn的text
    @NonNull
    public String lastQ2CalBtnText(String lastqid, JSONObject lastEgItem, int nextUiItemType) {
        // The label depends on whether lastqid is the final question of the final group in
        // questionsData. If it is: dynamic mode gives the quit label when it also equals last_qid,
        // else next question; otherwise the summary label from lastEgItem's group_title. If not:
        // dynamic mode gives next question; otherwise a following summary page gives the summary
        // label only on the last child. Example: 3 children before a summary, child 2 gives the
        // summary label, children 0 and 1 next question.
        JSONObject curItem;
        String btnNextText;
        List<ExerQuestionsBean> lastGroupItemData = questionsData.get(questionsData.size() - 1).questionList;
        int lastGroupSize = lastGroupItemData.size();
        // An empty final group yields an empty label.
        if (lastGroupSize > 0) {
            String curLastqid = lastGroupItemData.get(lastGroupItemData.size() - 1).id;

            if (lastqid.equals(curLastqid)) {
//                最后一道题
                if (exerDynamicInfoBean != null) {
                    if (lastqid.equals(exerDynamicInfoBean.last_qid)) {
                        btnNextText = "退出";
                    } else {
                        btnNextText = "下一题";
                    }
                } else {
                    JSONObject obj = lastEgItem.getJSONObject("data");
                    btnNextText = "查看" + obj.getString("group_title") + "小结";
                }

            } else {
                // In dynamic mode questionsData holds only the loaded chunk, so a question short
                // of its end always gets the next question label; loadMorePager fetches the rest
                // when the chunk runs out.
                if (exerDynamicInfoBean != null) {
                    btnNextText = "下一题";
                } else {
                    if (3 == nextUiItemType) {
                        btnNextText = "下一题";
                    } else if (4 == nextUiItemType) {
                        Fragment fragment = exercisePagerAdapter.getItem(curPagePos);
//                    获取孩子页面的位置
                        int curChildPagerPos = 0;
                        if (fragment != null && fragment instanceof ExerDoexerciseParentFragmentExer) {
                            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) fragment;
                            curChildPagerPos = parentFragmentExer.curChildPagerPos;
                        }
                        JSONObject curUiData = JsonUtil.toJSONObject(uiData.get(curPagePos));
                        int size = curUiData.getJSONArray("uiList").size();
                        if (curChildPagerPos == (size - 1)) {
                            curItem = lastEgItem;
                            JSONObject obj = curItem.getJSONObject("data");
                            btnNextText = "查看" + obj.getString("group_title") + "小结";
                        } else {
                            btnNextText = "下一题";
                        }
                    } else {
                        btnNextText = "下一题";
                    }
                }
            }
        } else {
            btnNextText = "";
        }
        return btnNextText;
    }

    public String nextType2Or3(JSONObject lastEgItem, int nextUiItemType) {
        String btnNextText;
        // Reads the stored answer for this child's question. Unanswered sets nextType 2 with the
        // parse label; answered sets nextType 3, with next question before a question page, the
        // summary label on the last child before a summary page, and an empty label before any
        // other page type. refreshBottomButton calls it only when a next page exists.
        String lastqid = lastEgItem.getJSONObject("data").getJSONObject("question").getString("id");
        String lastUserDataObj = getSubmitData(lastqid);
        String lastUserAnswer = JsonUtil.toJSONObject(lastUserDataObj).getString("answer");
        if (TextUtils.isEmpty(lastUserAnswer)) {
            nextType = 2;
            btnNextText = "查看解析";
        } else {
            nextType = 3;
            btnNextText = "下一题";
            if (3 == nextUiItemType) {
                btnNextText = "下一题";
            } else if (4 == nextUiItemType) {
                Fragment fragment = exercisePagerAdapter.getItem(curPagePos);
//                    获取孩子页面的位置
                int curChildPagerPos = 0;
                if (fragment != null && fragment instanceof ExerDoexerciseParentFragmentExer) {
                    ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) fragment;
                    curChildPagerPos = parentFragmentExer.curChildPagerPos;
                }
                JSONObject curUiData = JsonUtil.toJSONObject(uiData.get(curPagePos));
                int size = curUiData.getJSONArray("uiList").size();
                if (curChildPagerPos == (size - 1)) {
                    JSONObject curItem = lastEgItem;
                    JSONObject obj = curItem.getJSONObject("data");
                    btnNextText = "查看" + obj.getString("group_title") + "小结";
                } else {
                    btnNextText = "下一题";
                }
            } else {
//                    其他情况默认隐藏
                btnNextText = "";
            }
        }
        return btnNextText;
    }

    /**
     * @param pos viewPager选中的position
     */
    public void refreshTopLayout(int pos) {
        // Only the first uiList item's type matters. Cover and group cover hide the middle area,
        // settings button and note button; questions show all three; summaries show only the
        // middle. INVISIBLE keeps their layout space, and any other type leaves the bar as it was.
        String curUiData = uiData.get(pos);
        JSONObject dataObj = JsonUtil.toJSONObject(curUiData);
        JSONArray uiList = dataObj.getJSONArray("uiList");
        int curType = JsonUtil.toJSONObject(uiList.getJSONObject(0).toJSONString()).getInteger("type");
        switch (curType) {
            case 1:
                flTopbarMiddle.setVisibility(View.INVISIBLE);
                llTopbarRight.setVisibility(View.INVISIBLE);
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
            case 2:
                flTopbarMiddle.setVisibility(View.INVISIBLE);
                llTopbarRight.setVisibility(View.INVISIBLE);
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
            case 3:
                flTopbarMiddle.setVisibility(View.VISIBLE);
                llTopbarRight.setVisibility(View.VISIBLE);
                llTopbarpaperRight.setVisibility(View.VISIBLE);
                break;
            case 4:
                flTopbarMiddle.setVisibility(View.VISIBLE);
                llTopbarRight.setVisibility(View.INVISIBLE);
                llTopbarpaperRight.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onConstructUnitData(final String curUnitData, boolean isSuccess, final String serverResData) {
        // Only a call with isSuccess true does anything here. The server text must then parse, and
        // its boolean rt.s chooses between building pages and showing rt.d.msg before finishing.
        if (isSuccess) {
            final JSONObject serverResDataJsonObj = JsonUtil.toJSONObject(serverResData);
            // Unparseable response text ends the screen with a busy alert.
            if (serverResDataJsonObj == null) {
                Alert.open("服务器忙");
                this.finish();
                return;
            }
            JSONObject rtObj = serverResDataJsonObj.getJSONObject("rt");
            boolean pageInfoSuccess = rtObj.getBooleanValue("s");
            if (pageInfoSuccess) {
                // Page building runs on Schedulers.io and the bound result arrives on the main
                // thread. The io step writes the icon names, confirm texts, beans, questionsData,
                // qdKeyListList and curSubmitDataNotePath that the main-thread step and later
                // clicks read.
                Observable.create(new Observable.OnSubscribe<List<String>>() {
                    @Override
                    public void call(Subscriber<? super List<String>> subscriber) {
                        JSONObject curUnitDataJsonObj = JsonUtil.toJSONObject(curUnitData);
                        JSONObject unitDataObj = curUnitDataJsonObj.getJSONObject("data");
                        // Without a data object nothing is emitted, so the main-thread step never
                        // runs for this response.
                        if (unitDataObj == null) {
                            return;
                        }
                        JSONObject pages = unitDataObj.getJSONObject("pages");
                        // The cover, groupcover, doexercise and groupsummary pages must each have
                        // a topbar with a btn_left object for these chained lookups to succeed.
                        JSONObject leftBtnCover = pages.getJSONObject("cover");
                        JSONObject topbarObj01 = leftBtnCover.getJSONObject("topbar");
                        JSONObject btnLeftObj01 = topbarObj01.getJSONObject("btn_left");
                        btn_left1 = btnLeftObj01.getString("icon");
                        btn_left1 = SkbApp.style.iconStr(btn_left1);

                        JSONObject leftBtnGroupcover = pages.getJSONObject("groupcover");
                        JSONObject topbarObj02 = leftBtnGroupcover.getJSONObject("topbar");
                        JSONObject btnLeftObj02 = topbarObj02.getJSONObject("btn_left");
                        btn_left2 = btnLeftObj02.getString("icon");
                        btn_left2 = SkbApp.style.iconStr(btn_left2);


                        JSONObject dodxercie = pages.getJSONObject("doexercise");
                        JSONObject topbar = dodxercie.getJSONObject("topbar");
                        JSONObject btnLeft = topbar.getJSONObject("btn_left");

                        btn_left3 = btnLeft.getString("icon");

                        btn_left3 = SkbApp.style.iconStr(btn_left3);

                        // btn_pen is optional here; btn_share under the doexercise header is read
                        // without a null check.
                        JSONObject btnPen = topbar.getJSONObject("btn_pen");
                        if (btnPen != null) {
                            btn_pen = btnPen.getString("icon");
                            btn_pen = SkbApp.style.iconStr(btn_pen);
                        }

                        JSONObject Exerpages = unitDataObj.getJSONObject("pages");
                        JSONObject leftBtnExerGroup = Exerpages.getJSONObject("groupsummary");
                        JSONObject topbarExerpages = leftBtnExerGroup.getJSONObject("topbar");
                        JSONObject btnLeftExergs = topbarExerpages.getJSONObject("btn_left");
                        btn_left4 = btnLeftExergs.getString("icon");
                        btn_left4 = SkbApp.style.iconStr(btn_left4);

                        JSONObject btnShareIcph1 = dodxercie.getJSONObject("header");
                        JSONObject btnShareIcph2 = btnShareIcph1.getJSONObject("btn_share");

                        ShareIcon = btnShareIcph2.getString("icon");
                        ShareIcon = SkbApp.style.iconStr(ShareIcon);

                        JSONObject correction = pages.getJSONObject("correction");
                        correctionData = correction.toJSONString();

                        JSONObject configObj = unitDataObj.getJSONObject("config");
                        // quit_confirm is read directly; repeat_confirm sits inside a try, and any
                        // failure reading it leaves all three repeat texts empty.
                        JSONObject quitConfirmObj = configObj.getJSONObject("quit_confirm");
                        quit_confirm_btns = quitConfirmObj.getString("btns");
                        quit_confirm_text = quitConfirmObj.getString("text");
                        quit_confirm_title = quitConfirmObj.getString("title");
                        try {
                            JSONObject repeat_confirmObj = unitDataObj.getJSONObject("config").getJSONObject("repeat_confirm");
                            repeat_confirm_btns = repeat_confirmObj.getString("btns");
                            repeat_confirm_text = repeat_confirmObj.getString("text");
                            repeat_confirm_title = repeat_confirmObj.getString("title");
                        } catch (Exception e) {
                            repeat_confirm_btns = "";
                            repeat_confirm_text = "";
                            repeat_confirm_title = "";
                        }

                        //组装题目数据
                        final List<String> uiData = trimData(serverResDataJsonObj, curUnitDataJsonObj);
                        //拿到上次练习位置
                        if (exerStaticInfoBean != null && !TextUtils.isEmpty(exerStaticInfoBean.locate)) {
                            // locate holds a group index and a question index separated by a
                            // comma; static_info's locate takes precedence over dynamic_info's.
                            // Example: "1,2" selects the page holding group 1, question 2.
                            String[] locateStr = exerStaticInfoBean.locate.split(",");
                            lastExerLocation = getLastExerLocation(uiData, locateStr);
                        } else if (exerDynamicInfoBean != null && !TextUtils.isEmpty(exerDynamicInfoBean.locate)) {
                            String[] locateStr = exerDynamicInfoBean.locate.split(",");
                            lastExerLocation = getLastExerLocation(uiData, locateStr);
                        }
                        // getLastExerLocation returns uiData.size() when nothing matches, so the
                        // clamp moves that to the last page: 10 pages and no match give 10,
                        // clamped to 9. Without any locate the field keeps its earlier value, 0 on
                        // the first load.
                        lastExerLocation = lastExerLocation < uiData.size() ? lastExerLocation : uiData.size() - 1;

                        // A new submit record is created from rt.d's answer, favorite and wstatus
                        // sections, and curSubmitDataNotePath points at it, before the pages are
                        // emitted.
                        JSONObject d = serverResDataJsonObj.getJSONObject("rt").getJSONObject("d");
                        createSubmitData(exerCommonBean.id, d.getJSONObject("answer"), d.getJSONObject("favorite"), d.getJSONObject("wstatus"));
                        subscriber.onNext(uiData);

                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<String>>() {
                            @Override
                            public void call(List<String> uiData) {

                                // Icons are bound on the main thread once the io step has filled
                                // their names.
                                setIconAndColor();
                                // The first load creates the adapter and keeps the raw texts; a
                                // later call only pushes the new list into the existing adapter.
                                if (exercisePagerAdapter == null) {
                                    rtData = serverResData;
                                    pb_unitData = curUnitData;
                                    ExerDoexerciseActivity.this.uiData = uiData;
                                    exercisePagerAdapter = new ExercisePagerAdapter(getSupportFragmentManager(), uiData);
                                    vpContent.setAdapter(exercisePagerAdapter);
                                } else {
                                    exercisePagerAdapter.setuiDataList(uiData, true);
                                }
                                //设置pulltorefresh模式
                                if (exerDynamicInfoBean != null) {

                                    // In dynamic mode the pull directions depend on whether the
                                    // loaded pages start at first_qid or end at last_qid.
                                    String[] qids = getCurGroupBothId();
                                    setPullMode(qids);
                                }
                                refreshTopLayout(lastExerLocation);
                                refreshBottomButton(lastExerLocation);
                                // Position 0 is where the pager already is, so only other targets
                                // jump, without animation; loadPage then binds around the final
                                // position.
                                if (lastExerLocation != 0) {
                                    vpContent.setCurrentItem(lastExerLocation, false);
                                }
                                loading.finish();

                                loadPage();
                            }
                        });

                // These run right after subscribing, before the io step has built the pages.
                flLoading.setVisibility(View.GONE);
                passivecmd();

            } else {
                loading.finish();
                Alert.open(rtObj.getJSONObject("d").getString("msg"));
                finish();
            }

        }
    }

    public String spellShareUrl(String pb_rtUrl, String d2push_wb_no) {
        // Appends appkey, clientcode, ver and wb_no as query parameters starting with ?, so
        // pb_rtUrl is expected to carry no query of its own. Values are appended as they are,
        // without URL encoding. Example: base B, app key K, client code C and number N give
        // B?appkey=K&clientcode=C&ver=...&wb_no=N.
        StringBuilder spellUrl = new StringBuilder(pb_rtUrl);
        String key = "?appkey=" + Pdu.app.getAppkey();
        String clientc = "&clientcode=" + CommonUtil.getclientcode(this);
        String ver = "&ver=a_2.1.1.9";
        String wb_no = "&wb_no=" + d2push_wb_no;
        spellUrl.append(key)
                .append(clientc)
                .append(ver)
                .append(wb_no);
        return spellUrl.toString();
    }

    /**
     * 加载顶部栏图标及标题
     */
    private void setIconAndColor() {
        // Settings, pen and left icons are tinted with Style.black2. The title comes from
        // exerCommonBean; a failure there is only logged and leaves the title unchanged.
        CommonUtil.bindImgWithColor(btn_right3, Style.black2, ivTopbarRight);

        CommonUtil.bindImgWithColor(btn_pen, Style.black2, ivTopbarpaperRight);

        try {
            tvTopbarTitle.setText(exerCommonBean.title);
        } catch (Exception e) {
            LogUtil.e("ExerDoexerciseActivity tvTopbarTitle设置失败");
        }
        CommonUtil.bindImgWithColor(btn_left3, Style.black2, ivTopbarLeft);
    }

    /**
     * 设置上拉刷新模式
     */
    private void setPullMode(String[] qids) {
        // qids holds the first and last question ids of uiData. When both equal first_qid and
        // last_qid pulling is disabled; first only allows pulling from the end, last only from the
        // start, neither allows both. Example: pages start at first_qid but end before last_qid,
        // so only pulling from the end can load more.
        if (qids[0].equals(exerDynamicInfoBean.first_qid)) {
            if (qids[1].equals(exerDynamicInfoBean.last_qid)) {
                mPullToRefreshViewPager.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                mPullToRefreshViewPager.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            }
        } else {
            if (qids[1].equals(exerDynamicInfoBean.last_qid)) {
                mPullToRefreshViewPager.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mPullToRefreshViewPager.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }
    }

    /**
     * locateStr needs two integer parts; a non-number throws NumberFormatException and a single
     * part throws ArrayIndexOutOfBoundsException. The loop counts pages and returns the index of
     * the first question page holding the selected group and question index, or uiData.size() when
     * none does. Example: pages cover, q(0,0), q(0,1) with locate "0,1" return 2.
     */
    private int getLastExerLocation(List<String> uiData, String[] locateStr) {
        //step-1计算last_exer_location
        int selectedGroupIndex = Integer.parseInt(locateStr[0]);
        int selectedQuestionIndex = Integer.parseInt(locateStr[1]);
        int countPager = 0;
        for (int i = 0; i < uiData.size(); i++) {
            JSONObject uiDataItem = JsonUtil.toJSONObject(uiData.get(i));
            JSONArray subUiList = uiDataItem.getJSONArray("uiList");
            if (subUiList.getJSONObject(0).getIntValue("type") == 3) {
                boolean hasItem = false;
                // Pages built with a qdInfo array are scanned child by child, so a match on any
                // child returns that page; other pages compare only their first item.
                if (uiDataItem.getJSONArray("qdInfo") != null) {
                    for (int j = 0; j < subUiList.size(); j++) {
                        JSONObject subUiObj = subUiList.getJSONObject(j);
                        JSONObject data = subUiObj.getJSONObject("data");
                        int curGroupIndex = data.getIntValue("cur_group_index");
                        int curQuestionIndex = data.getIntValue("cur_question_index");
                        if (selectedGroupIndex == curGroupIndex && selectedQuestionIndex == curQuestionIndex) {
                            hasItem = true;
                        }
                    }
                    if (hasItem) {
                        return countPager;
                    }
                } else {
                    JSONObject data = subUiList.getJSONObject(0).getJSONObject("data");
                    int curGroupIndex = data.getIntValue("cur_group_index");
                    int curQuestionIndex = data.getIntValue("cur_question_index");
                    if (selectedGroupIndex == curGroupIndex && selectedQuestionIndex == curQuestionIndex) {
                        return countPager;
                    }
                }
            }
            countPager++;
        }
        return countPager;
    }

    @Override
    public void reload(String param) {
        // Rechecks parse permission, then rebinds the unchanged uiData and reloads the pages
        // around curPagePos.
        isPermissions();
        exercisePagerAdapter.setuiDataList(uiData, true);
        loadPage();
    }

    @Override
    public void onBackPressed() {
        // Back opens the quit confirmation instead of closing the screen.
        Confirm.open(this, quit_confirm_title, quit_confirm_text, quit_confirm_btns);
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_rightframe, R.id.btn_next, R.id.iv_topbar_paperframe})
    public void onClick(View v) {
        switch (v.getId()) {

            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Confirm.open(this, quit_confirm_title, quit_confirm_text, quit_confirm_btns);
                break;

            case R.id.iv_topbar_paperframe:
                // Toggles the note popup. 200 ms after showing, if it is still open, it gets the
                // current parent fragment's question id, or an empty id on other pages, and the
                // status bar turns gray until dismissal.
                if (paperPopWin.isShowing()) {
                    paperPopWin.dismiss();
                } else {
                    paperPopWin.showAtLocation((View) findViewById(R.id.activity_exer_doexercise), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    if (paperPopWin.isShowing()) {
                                        //当前page位置
                                        final Fragment curFragment = exercisePagerAdapter.getItem(curPagePos);
                                        if (curFragment != null && curFragment instanceof ExerDoexerciseParentFragmentExer) {
                                            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) curFragment;
                                            pid = parentFragmentExer.getqid();
                                            LogUtil.e("  得到id： " + pid);
                                        } else {
                                            pid = "";
                                            LogUtil.e("  空的id： ");
                                        }
                                        if (!TextUtils.isEmpty(pid)) {
                                        }
                                        paperPopWin.initdata(pid);
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            StatusBarUtil.setColor(ExerDoexerciseActivity.this, Style.gray1, 0);
                                            StatusBarDarkUtil.setStatusBarDarkFont(ExerDoexerciseActivity.this, true);
                                        } else {
                                            StatusBarUtil.setColor(ExerDoexerciseActivity.this, Style.gray1);
                                        }
                                    }
                                }
                            });
                }
                break;

            case R.id.ll_topbar_rightframe:
                // Toggles the settings popup, refreshing the slider first; 200 ms later, if still
                // shown, the window is dimmed to 0.7 alpha, which the dismiss listener undoes.
                if (this.settingPopWin.isShowing()) {
                    this.settingPopWin.dismiss();
                } else {
                    settingPopWin.setFontLineProgress(dynamicFontSize);
                    this.settingPopWin.showAtLocation((View) findViewById(R.id.activity_exer_doexercise), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    Observable.timer(200, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    if (settingPopWin.isShowing()) {
                                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                                        layoutParams.alpha = 0.7f;
                                        getWindow().setAttributes(layoutParams);
                                    }
                                }
                            });
                }
                break;
            case R.id.btn_next:
                // nextType is set by refreshBottomButton and its helpers: 1 completes a
                // multiple-choice selection, 2 shows the parse, 3 moves on.
                switch (nextType) {
                    case 1:
                        //选择完成
                        Fragment choseCompletefragment = exercisePagerAdapter.getItem(curPagePos);
                        if (choseCompletefragment == null) {
                            break;
                        }
                        // Completes the selection and returns to advancing; the label is left
                        // until the next refresh. A missing fragment leaves nextType unchanged.
                        if (choseCompletefragment instanceof ExerDoexerciseParentFragmentExer) {
                            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) choseCompletefragment;
                            parentFragmentExer.choose2complete();
                        }
                        nextType = 3;
                        break;
                    case 2:
                        //查看解析
                        nextType = 3;

                        // Shows the parse for the visible child, then recomputes the label with
                        // lastQ2CalBtnText from the next page's type, which is 0 on the last page.
                        Fragment fragment = exercisePagerAdapter.getItem(curPagePos);

                        int curChildPagerPos = 0;
                        if (fragment != null && fragment instanceof ExerDoexerciseParentFragmentExer) {
                            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) fragment;
                            parentFragmentExer.checkParse();
                            curChildPagerPos = parentFragmentExer.curChildPagerPos;
                        }

                        JSONObject curItem;
                        String qid = "";
                        curItem = JsonUtil.toJSONObject(uiData.get(curPagePos)).getJSONArray("uiList").getJSONObject(curChildPagerPos);
                        if (curItem != null) {
                            qid = curItem.getJSONObject("data").getJSONObject("question").getString("id");
                        }
//                        刷新外层
                        int nextUiItemType = 0;
                        if (curPagePos < (uiData.size() - 1)) {
                            JSONObject nextItem = JsonUtil.toJSONObject(uiData.get(curPagePos + 1));
                            if (nextItem != null) {
                                nextUiItemType = nextItem.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
                            }
                        }
                        String btnNextText = lastQ2CalBtnText(qid, curItem, nextUiItemType);
                        btnNext.setText(btnNextText);
                        break;
                    case 3:
                        //下一题或进入下一页
                        Fragment lastPageFragment = exercisePagerAdapter.getItem(curPagePos);

                        // Question pages advance through their children first. Example: 4 children
                        // with child 2 visible moves to child 3; on child 3 btnNextEvent(3) runs.
                        // Other pages go straight to btnNextEvent(0).
                        if (lastPageFragment != null && lastPageFragment instanceof ExerDoexerciseParentFragmentExer) {
                            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) lastPageFragment;
                            ExerChildViewPager vpChildContent = parentFragmentExer.vpChildContent;
                            int lastPageChildPagerTotal = parentFragmentExer.curChildPagerTotal;
                            int lastPageChildPagerPos = parentFragmentExer.curChildPagerPos;
                            if (lastPageChildPagerTotal - 1 > lastPageChildPagerPos) {
                                vpChildContent.setCurrentItem(lastPageChildPagerPos + 1);
                            } else {
                                btnNextEvent(lastPageChildPagerPos);
                            }
                        } else {
                            btnNextEvent(0);
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }


    public void btnNextEvent(int curChildPagerPos) {
        // Before the last page the pager just moves forward with animation. On the last page in
        // dynamic mode the current child's question is compared with last_qid: equal opens the
        // quit confirmation, otherwise btnNext is disabled and the next chunk loaded, and
        // loadMorePager's callbacks re-enable it. Without dynamic info it submits and opens the
        // report.
        if (curPagePos
                == exercisePagerAdapter.getCount()
                - 1) {
            if (exerDynamicInfoBean != null) {
                String curData = uiData.get(curPagePos);
                String currentLastQid = JsonUtil.toJSONObject(curData).getJSONArray("uiList").getJSONObject(curChildPagerPos).getJSONObject("data").getJSONObject("question").getString("id");
                if (currentLastQid.equals(exerDynamicInfoBean.last_qid)) {
                    Confirm.open(this, quit_confirm_title, quit_confirm_text, quit_confirm_btns);
                } else {
                    btnNext.setEnabled(false);
                    loadMorePager(true);
                }
            } else {
                submitAnswer(true);
            }
        } else {
            vpContent.setCurrentItem(curPagePos + 1);
        }
    }

    /**
     * finish为true时进入报告页面,为false时直接提交答案
     */
    private void submitAnswer(boolean finish) {

        // The request wraps the record at curSubmitDataNotePath as data next to the finish flag,
        // e.g. {"data":{...},"finish":true}.
        final String curSubData = Pdu.dp.get(curSubmitDataNotePath);
        Map<String, Object> map = new HashMap<>();
        map.put("data", JsonUtil.toJSONObject(curSubData));
        map.put("finish", finish);

        final String requestParam = new JSONObject(map).toJSONString();

        // With finish true no request is made here: rtData and the serialized questionsData go to
        // ExerDataUtil.getInstance(), and ExerSummaryActivity receives the request text, unit,
        // unit data and submit path.
        if (finish) {
//                        答题结束进入报告页面
            ExerDataUtil.getInstance().setRtData(rtData);
            ExerDataUtil.getInstance().setQuestionData(JSON.toJSONString(questionsData));
            Intent summaryIntent = new Intent(ExerDoexerciseActivity.this, ExerSummaryActivity.class);
            summaryIntent.putExtra("unitKey", unit.unitKey);
            summaryIntent.putExtra("action", "submit");
            summaryIntent.putExtra("requestParam", requestParam);
            summaryIntent.putExtra("unit", unit);
            summaryIntent.putExtra("pb_unitData", pb_unitData);
            summaryIntent.putExtra("curSubmitDataNotePath", curSubmitDataNotePath);
            startActivity(summaryIntent);

        } else {

            // With finish false the submit request is sent; when rt.s is true the activity runs
            // rt.d.cmd_next through Pdu.cmd.run, otherwise rt.d.msg is shown.
            final Api api = new Api(unit.unitKey, "submit", requestParam, new ApiCallBack() {

                @Override
                public void onResponse(String successResult, boolean isSuccess) {
                    loading.finish();
                    LogUtil.e("提交答案结果：" + successResult);
                    JSONObject resultJson = JsonUtil.toJSONObject(successResult);
                    if (resultJson == null) {
                        // Failures show Confirm.erroropen when repeat_confirm was configured,
                        // otherwise a plain alert.
                        if (TextUtils.isEmpty(repeat_confirm_btns)) {
                            Alert.open("服务器忙");
                        } else {
                            Confirm.erroropen(activity, repeat_confirm_title, repeat_confirm_text, repeat_confirm_btns);
                        }
                        return;
                    }

                    JSONObject rtJsonObj = resultJson.getJSONObject("rt");
                    if (rtJsonObj.getBooleanValue("s")) {

                        JSONObject dObj = rtJsonObj.getJSONObject("d");
                        JSONObject cmd_nextObj = dObj.getJSONObject("cmd_next");
                        String CmdType = cmd_nextObj.getString("cmdType");
                        String param = cmd_nextObj.getString("param");

                        Pdu.cmd.run(ExerDoexerciseActivity.this, CmdType, param);
                    } else {
                        JSONObject dObj = rtJsonObj.getJSONObject("d");
                        String msg = dObj.getString("msg");
                        Alert.open(msg);
                    }

                }

                @Override
                public void onError(String errorMsg) {
                    loading.finish();
                    if (TextUtils.isEmpty(repeat_confirm_btns)) {
                        Alert.open(errorMsg);
                    } else {
                        Confirm.erroropen(activity, repeat_confirm_title, repeat_confirm_text, repeat_confirm_btns);
                    }
                }
            }, this);
            // Both callbacks finish the loading started here.
            loading.start();
            api.request();
        }
    }

    /**
     * Order matters: complexData sets the beans genUIList consults, questionsData feeds genUIList,
     * and genUIList fills qdKeyListList before genQdUIList reads it.
     */
    public List<String> trimData(final JSONObject result, JSONObject allData) {
        JSONObject rt = result.getJSONObject("rt");
        JSONObject d = rt.getJSONObject("d");
        //复杂类型创建
        complexData(d);
        final JSONArray questions = d.getJSONArray("questions");
        final JSONArray groups = d.getJSONArray("groups");
        final JSONObject answer = d.getJSONObject("answer");

//        题目复杂化
        questionsData = questionsData(questions, groups, answer);
        JSONObject cover = d.getJSONObject("cover");

        //数据基本加工
        //大组数据
        List<String> uiList = genUIList(questionsData, groups, cover, allData, result);
//        提取题目分类数据
        return genQdUIList(uiList, result);
    }

    public void complexData(JSONObject d) {
        // Fills the three beans from their sections and then rechecks parse permission, which
        // reads exerCommonBean.
        JSONObject cObj = d.getJSONObject("common");
        exerCommonBean = JsonUtil.toJSONObject(cObj, ExerCommonBean.class);

        JSONObject statObj = d.getJSONObject("static_info");

        exerStaticInfoBean = JsonUtil.toJSONObject(statObj, ExerStaticInfoBean.class);

        JSONObject dynaObj = d.getJSONObject("dynamic_info");

        exerDynamicInfoBean = JsonUtil.toJSONObject(dynaObj, ExerDynamicInfoBean.class);

        isPermissions();
    }

    private void isPermissions() {
        // An empty qualification list grants parse permission; otherwise any identity in
        // p.user.qualification.identity found in the list grants it. Example: identity ["a","b"]
        // with qualification ["b"] sets true. Any exception, such as missing identity data, is
        // logged and leaves the flag as it was.
        try {
            String identity1 = Pdu.dp.get("p.user.qualification.identity");
            JSONArray identity = JsonUtil.toJSONArray(identity1);
            if (exerCommonBean.parse.qualification.size() != 0) {
                for (int i = 0; i < identity.size(); i++) {
                    String perMis = identity.getString(i);
                    if (exerCommonBean.parse.qualification.contains(perMis)) {
                        isParsePermissions = true;
                        break;
                    }
                }
            } else {
                isParsePermissions = true;
            }
        } catch (Exception e) {
            LogUtil.e("ExerDoexerciseActivity 判断身份权限失败");

        }

    }

    /**
     * questionsJsonArray holds one array of questions per group, and groupArray a parallel array
     * whose entry i titles group i, so it needs at least as many entries. Each question gets a
     * QuestionBean with its index in the group and, when the answer sheet has an entry for its id,
     * status 1 for an r of 1 and 2 for any other r. A null question array gives an empty list.
     */
    public List<ExerGroupBean> questionsData(JSONArray questionsJsonArray, JSONArray groupArray, JSONObject answerSheet) {
        List<ExerGroupBean> exerGroupBeanList = new ArrayList<>();
        if (questionsJsonArray != null) {

            for (int i = 0; i < questionsJsonArray.size(); i++) {
                JSONArray innerQuesionList = questionsJsonArray.getJSONArray(i);
                List<ExerQuestionsBean> questionsBeanList = new ArrayList<>();
                List<ExerGroupBean.QuestionBean> qbList = new ArrayList<>();
                for (int j = 0; j < innerQuesionList.size(); j++) {
                    JSONObject questionsObj = innerQuesionList.getJSONObject(j);
                    ExerQuestionsBean questionsBean = questionsObj.toJavaObject(ExerQuestionsBean.class);
                    questionsBeanList.add(questionsBean);

                    ExerGroupBean.QuestionBean questionBean = new ExerGroupBean.QuestionBean();
                    questionBean.groupQuestionIndex = j;

                    if (answerSheet != null) {
                        JSONObject jsonObject = answerSheet.getJSONObject(questionsBean.id);

                        if (jsonObject != null) {
                            if (jsonObject.getIntValue("r") == 1) {
                                questionBean.answerStatusCode = 1;
                            } else {
                                questionBean.answerStatusCode = 2;
                            }
                        }
                    }
                    qbList.add(questionBean);
                }
                ExerGroupBean groupBean = new ExerGroupBean();
                groupBean.questionList = questionsBeanList;
                groupBean.questionListInfo = qbList;
                if (groupArray != null) {
                    JSONObject groupJsonObject = groupArray.getJSONObject(i);
                    String gt = groupJsonObject.getString("title");
                    groupBean.groupTitle = gt;
                }
                exerGroupBeanList.add(groupBean);

            }

        }
        return exerGroupBeanList;
    }

    /**
     * Two passes merge question items that share a non-"0" qd within a group onto one page. The
     * first builds, per group i, a map from each of its qd values to that group's matching
     * question item strings. The second walks uiList: non-question items and qd "0" questions
     * become single-item pages with null qdInfo, and the first item of a qd becomes a page of all
     * its group's items with that qd. Example: group 0 with qd 0, 5, 5, 0 gives pages [q0], [q1,
     * q2], [q3].
     */
    private List<String> genQdUIList(List<String> uiList, JSONObject AllDataObj) {
        List<String> qduiList = new ArrayList<>();
        List<Map<String, List<String>>> qduiLists = new ArrayList<>();
//把ui 根据组 提取题目分类
        for (int i = 0; i < qdKeyListList.size(); i++) {
            Map<String, List<String>> qdkeyMap = new HashMap<>();
            List<String> qdKeyList = qdKeyListList.get(i);
            for (int j = 0; j < qdKeyList.size(); j++) {
                String qdKey = qdKeyList.get(j);
                List<String> qdValueList = new ArrayList<>();
                for (int k = 0; k < uiList.size(); k++) {
                    String uiItem = uiList.get(k);
                    JSONObject uiItmeObj = JsonUtil.toJSONObject(uiItem);
                    int type = uiItmeObj.getIntValue("type");
                    if (type == 3) {
                        JSONObject data = uiItmeObj.getJSONObject("data");
                        JSONObject question = data.getJSONObject("question");
                        String qd = question.getString("qd");
                        int groupIndex = data.getIntValue("cur_group_index");
                        // Only question items of group i with this qd are collected, and identical
                        // strings are added once.
                        if (qdKey.equals(qd) && !qdValueList.contains(uiItem) && groupIndex == i) {
                            qdValueList.add(uiItem);
                        }
                    }
                }
                qdkeyMap.put(qdKey, qdValueList);
            }
            qduiLists.add(qdkeyMap);
        }

        JSONObject rt = AllDataObj.getJSONObject("rt");
        JSONObject d = rt.getJSONObject("d");
        JSONObject qdObj = d.getJSONObject("qd");

        List<String> pickedQdLists = new ArrayList<>();

//        k 下标对应 uiList
        for (int k = 0; k < uiList.size(); k++) {
            List<JSONObject> uiData = new ArrayList<>();
            String uiItem = uiList.get(k);
            JSONObject uiItmeObj = JsonUtil.toJSONObject(uiItem);
            int type = uiItmeObj.getIntValue("type");
            if (type == 3) {
                JSONObject data = uiItmeObj.getJSONObject("data");
                JSONObject question = data.getJSONObject("question");
                String qd = question.getString("qd");
                int groupIndex = data.getIntValue("cur_group_index");
                int questionIndex = data.getIntValue("cur_question_index");
                if ("0".equals(qd)) {
                    uiData.add(JsonUtil.toJSONObject(uiItem));
                    Map<String, Object> qdmap = new HashMap<>();
                    qdmap.put("uiList", uiData);
                    qdmap.put("qdInfo", null);
                    String jsonString = new JSONObject(qdmap).toJSONString();
                    qduiList.add(jsonString);
                } else {
                    // Once a qd has been used, later items with it are skipped because the merged
                    // page already holds them, unless their question index is 0.
                    if (!pickedQdLists.contains(qd) || questionIndex == 0) {


//过滤后的大的分组uiItemList应该是qduiLists的同一个组下面的qdValueList值
                        List<String> uiItemJsonList = qduiLists.get(groupIndex).get(qd);
                        for (int uil = 0; uil < uiItemJsonList.size(); uil++) {
                            String uiItemJson = uiItemJsonList.get(uil);
                            JSONObject uiItemJsonBfObj = JsonUtil.toJSONObject(uiItemJson);
                            uiData.add(uiItemJsonBfObj);
                        }

                        Map<String, Object> qdmap = new HashMap<>();
                        qdmap.put("uiList", uiData);
                        // qdInfo is the array under rt.d.qd for this qd, or null when rt.d has no
                        // qd object.
                        qdmap.put("qdInfo", qdObj != null ? qdObj.getJSONArray(qd) : null);
                        String jsonString = new JSONObject(qdmap).toJSONString();
                        qduiList.add(jsonString);
                        pickedQdLists.add(qd);

                    }
                }
            } else {
                uiData.add(JsonUtil.toJSONObject(uiItem));
                Map<String, Object> qdmap = new HashMap<>();
                qdmap.put("uiList", uiData);
                qdmap.put("qdInfo", null);
                String jsonString = new JSONObject(qdmap).toJSONString();
                qduiList.add(jsonString);
            }
        }
        return qduiList;
    }

    public List<String> genUIList(List<ExerGroupBean> questionsData, JSONArray Groups, JSONObject cover, JSONObject AllDataObj, JSONObject all) {
        // Entries come in this order: a cover (type 1) when show_cover is set, a group cover (type
        // 2) for the first group when show_groupcover is set, then per group its question items
        // (type 3) followed by a summary (type 4) whenever static info exists. Example: 2 groups
        // of 3 questions with show_cover only give 1 + 3 + 1 + 3 + 1 = 9 entries.
        List<String> uiData = new ArrayList<>();

        //封面
        Map<String, Object> coverHeaderMap;
        if (exerStaticInfoBean != null) {
            if (exerStaticInfoBean.show_cover) {
                coverHeaderMap = new HashMap<>();
                coverHeaderMap.put("type", 1);
                coverHeaderMap.put("data", cover);
                uiData.add(new JSONObject(coverHeaderMap).toJSONString());
            }
        }
        //组合封面
        if (exerStaticInfoBean != null) {
            if (exerStaticInfoBean.show_groupcover) {

                coverHeaderMap = new HashMap<>();
                coverHeaderMap.put("type", 2);
                JSONObject groupJsonObject = Groups.getJSONObject(0);

                coverHeaderMap.put("data", groupJsonObject);
                uiData.add(new JSONObject(coverHeaderMap).toJSONString());
            }
        }

        // Cleared so each rebuild starts fresh; one list is appended per group, keeping list index
        // i aligned with cur_group_index.
        qdKeyListList.clear();
        JSONObject rt = all.getJSONObject("rt");
        JSONObject d = rt.getJSONObject("d");

        JSONObject beforedata = AllDataObj.getJSONObject("data");

        for (int i = 0; i < questionsData.size(); i++) {

            List<ExerQuestionsBean> questionsDataBeans = questionsData.get(i).questionList;

            List<String> gkqList = new ArrayList<>();
            for (int j = 0; j < questionsDataBeans.size(); j++) {
                ExerQuestionsBean dataBean = questionsDataBeans.get(j);
                String qd = dataBean.qd;
                // qd "0" questions stay on single pages in genQdUIList, so they are not collected
                // as keys.
                if (!"0".equals(qd) && !gkqList.contains(qd)) {
                    gkqList.add(qd);
                }

                Map<String, Object> questionObjMap = new HashMap<>();
                questionObjMap.put("cur_group_index", i);
                // group_title is the 1-based group number, e.g. index 0 gives 第1组; the summary
                // labels use it.
                questionObjMap.put("group_title", "第" + (i + 1) + "组");
                questionObjMap.put("question", JSONObject.toJSON(dataBean));
                questionObjMap.put("cur_question_index", j);
                // The question type text comes from the unit config's question_type map keyed by
                // the question's t value; parseman is added only when p is set, keyed by its pm.
                String qtype = dataBean.t;
//                question_type 题型(类别)
                questionObjMap.put("question_type", beforedata.getJSONObject("config").getJSONObject("question_type").getString(qtype));

                if (dataBean.p != null) {
                    String pm = dataBean.p.pm;
                    questionObjMap.put("parseman", beforedata.getJSONObject("parseman").getJSONObject(pm));
                }

                questionObjMap.put("doexercise", beforedata.getJSONObject("pages").getJSONObject("doexercise"));

                String id = dataBean.id;
                // Without rt.d.note no note key is set; with it, a question lacking an entry gets
                // a null note.
                JSONObject answer = d.getJSONObject("note");
                if (answer != null) {
                    JSONObject mj = answer.getJSONObject(id);
                    questionObjMap.put("note", mj);
                }
                JSONObject uiDataObj = new JSONObject(questionObjMap);

                Map<String, Object> uiTypeMap = new HashMap<>();
                uiTypeMap.put("type", 3);
                uiTypeMap.put("data", uiDataObj);
                String jsonString = new JSONObject(uiTypeMap).toJSONString();
                uiData.add(jsonString);
            }

            qdKeyListList.add(gkqList);

            // Summary items need static info; next_group is added for every group but the last.
            if (exerStaticInfoBean != null) {
                Map<String, Object> groupSumMap = new HashMap<>();
                groupSumMap.put("group", Groups.getJSONObject(i));
                if (i < (questionsData.size() - 1)) {
                    groupSumMap.put("next_group", Groups.getJSONObject(i + 1));
                }

                groupSumMap.put("groupsummary", beforedata.getJSONObject("pages").getJSONObject("groupsummary"));
                groupSumMap.put("cur_group_index", i);


                Map<String, Object> uiData02 = new HashMap<>();
                uiData02.put("type", 4);
                uiData02.put("data", new JSONObject(groupSumMap));
                String jsonString = new JSONObject(uiData02).toJSONString();
                uiData.add(jsonString);
            }

        }
        return uiData;
    }

    /**
     * Merges a newly loaded chunk into the existing record: each of answer, favorite and wstatus
     * is added whole when absent, otherwise only keys not yet present are added, so values already
     * recorded locally are kept. Without a record it creates one, which also sets a new
     * curSubmitDataNotePath.
     */
    public void addSubmitData(int id, JSONObject answer, JSONObject favorite, JSONObject wstatus) {
        String findSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        if (!TextUtils.isEmpty(findSubmitData)) {
            JSONObject dataJsonObj = JsonUtil.toJSONObject(findSubmitData);
            JSONObject curAnswerObj = dataJsonObj.getJSONObject("answer");
            if (curAnswerObj == null) {
                dataJsonObj.put("answer", answer);
            } else {
                updateSubmitJsonObj(curAnswerObj, answer);
            }
            JSONObject curFavoriteObj = dataJsonObj.getJSONObject("favorite");
            if (curFavoriteObj == null) {
                dataJsonObj.put("favorite", favorite);
            } else {
                updateSubmitJsonObj(curFavoriteObj, favorite);
            }
            JSONObject curWstatusObj = dataJsonObj.getJSONObject("wstatus");
            if (curWstatusObj == null) {
                dataJsonObj.put("wstatus", wstatus);
            } else {
                updateSubmitJsonObj(curWstatusObj, wstatus);
            }
            Pdu.dp.set(curSubmitDataNotePath, dataJsonObj);
        } else {
            createSubmitData(id, answer, favorite, wstatus);
        }


    }

    private void setSettingSubmitData(String btn_right3, int dynamicFontSize) {

        // The settings record lives at a path built from the app key. A new record takes the
        // colour when non-empty, the size when at least 0, and the submit_settings action; an
        // existing one keeps its action and takes the colour when non-empty and the size unless it
        // is -1.
        String setting_note_id = "s." + Pdu.app.getAppkey() + ".startup.s1122";

        String settingData = Pdu.dp.get(setting_note_id);
        if (TextUtils.isEmpty(settingData)) {
            JSONObject settingData2 = new JSONObject();
            if (!TextUtils.isEmpty(btn_right3)) {

                settingData2.put("color", btn_right3);
            }
            if (dynamicFontSize >= 0) {
                settingData2.put("dynamicfontsize", dynamicFontSize);
            }
            settingData2.put("action", "submit_settings");
            Pdu.dp.set(setting_note_id, settingData2);
        } else {
            JSONObject settingnote = JsonUtil.toJSONObject(settingData);

            if (!TextUtils.isEmpty(btn_right3)) {

                settingnote.put("color", btn_right3);
            }
            if (dynamicFontSize != -1) {
                settingnote.put("dynamicfontsize", dynamicFontSize);
            }
            Pdu.dp.set(setting_note_id, settingnote);
        }
    }

    private void createSubmitData(int id, Object answer, Object favorite, Object wstatus) {
        // Builds the record every submit helper uses: id, answer, favorite and wstatus as given,
        // qzwstatus null and the submit_exer_doexercise action. It is stored at the path
        // newSubmitQueue returns for the app key's startup queue, and that path replaces
        // curSubmitDataNotePath.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("answer", answer);
        map.put("favorite", favorite);
        map.put("wstatus", wstatus);
        map.put("qzwstatus", null);
        map.put("action", "submit_exer_doexercise");

        curSubmitDataNotePath = Pdu.dp.newSubmitQueue(Pdu.app.getAppkey() + ".startup");
        Pdu.dp.set(curSubmitDataNotePath, new JSONObject(map));


    }

    private void updateSubmitJsonObj(JSONObject oldJsonObj, JSONObject newJsonObj) {
        // Adds only keys oldJsonObj lacks; existing values win and a null newJsonObj changes
        // nothing. Example: old {q1:A} and new {q1:B, q2:C} give {q1:A, q2:C}.
        if (newJsonObj == null) {
            return;
        }
        Set<String> tKeySet = newJsonObj.keySet();
        Set<String> oldJsonObjKeySet = oldJsonObj.keySet();
        for (String tKEy : tKeySet) {
            if (!oldJsonObjKeySet.contains(tKEy)) {
                oldJsonObj.put(tKEy, newJsonObj.get(tKEy));
            }
        }
    }

    public String getSubmitData(String id) {
        // Returns the answer, favorite and wstatus for one question id as a JSON string, with
        // null, false and 0 where the record or entry is missing. Example: favorite {q1:true} and
        // no answer for q1 give {answer:null, favorite:true, wstatus:0}. The answer entry must be
        // a JSON object.
        Map<String, Object> defaultDataMap = new HashMap<>();
        defaultDataMap.put("answer", null);
        defaultDataMap.put("favorite", false);
        defaultDataMap.put("wstatus", 0);
        String defaultDataJson = new JSONObject(defaultDataMap).toJSONString();
        String curSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        if (TextUtils.isEmpty(curSubmitData)) {
            return defaultDataJson;
        }
        JSONObject curSubmitDataJsonObj = JsonUtil.toJSONObject(curSubmitData);
        JSONObject rightObj = curSubmitDataJsonObj.getJSONObject("answer");
        JSONObject right = rightObj != null ? rightObj.getJSONObject(id) : null;

        JSONObject favoriteObj = curSubmitDataJsonObj.getJSONObject("favorite");
        boolean favorite = favoriteObj != null ? favoriteObj.getBooleanValue(id) : false;

        JSONObject wstatusObj = curSubmitDataJsonObj.getJSONObject("wstatus");
        int wstatus = wstatusObj != null ? wstatusObj.getIntValue(id) : 0;
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("answer", right);
        dataMap.put("favorite", favorite);
        dataMap.put("wstatus", wstatus);
        return new JSONObject(dataMap).toJSONString();
    }

    public void setSubmitData(String qid, Object answer, boolean favorite, int wstatus) {

        // Writes one question's state back: a null answer or a wstatus of 0 leaves those entries
        // untouched, a non-zero wstatus goes to both wstatus and qzwstatus, and favorite is
        // written every time. A missing record starts from an empty object, and the whole object
        // is stored back at the end.
        String curSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        JSONObject curSubmitDataJsonObj = JsonUtil.toJSONObject(curSubmitData);
        if (curSubmitDataJsonObj == null) {
            curSubmitDataJsonObj = new JSONObject();
        }
        if (answer != null) {
            JSONObject answerObj = curSubmitDataJsonObj.getJSONObject("answer");
            if (answerObj != null) {
                answerObj.put(qid, answer);
            } else {
                Map<String, Object> answerMap = new HashMap<>();
                answerMap.put(qid, answer);
                curSubmitDataJsonObj.put("answer", new JSONObject(answerMap));
            }
        }
        if (wstatus != 0) {
            JSONObject wstatusObj = curSubmitDataJsonObj.getJSONObject("wstatus");
            if (wstatusObj != null) {
                wstatusObj.put(qid, wstatus);
            } else {
                Map<String, Object> wstatusMap = new HashMap<>();
                wstatusMap.put(qid, wstatus);
                curSubmitDataJsonObj.put("wstatus", new JSONObject(wstatusMap));
            }

//            存一份提交数据
            JSONObject zqstatusObj = curSubmitDataJsonObj.getJSONObject("qzwstatus");
            if (zqstatusObj != null) {
                zqstatusObj.put(qid, wstatus);
            } else {
                Map<String, Object> qzwstatusMap = new HashMap<>();
                qzwstatusMap.put(qid, wstatus);
                curSubmitDataJsonObj.put("qzwstatus", new JSONObject(qzwstatusMap));
            }
        }
        JSONObject favoriteObj = curSubmitDataJsonObj.getJSONObject("favorite");
        if (favoriteObj != null) {
            favoriteObj.put(qid, favorite);
        } else {
            Map<String, Object> favoriteMap = new HashMap<>();
            favoriteMap.put(qid, favorite);
            curSubmitDataJsonObj.put("favorite", new JSONObject(favoriteMap));
        }

        Pdu.dp.set(curSubmitDataNotePath, curSubmitDataJsonObj);

    }

    public boolean setIsfavorite(String qid) {
        // Only reads: the stored favorite flag for qid, false when the record or entry is missing.
        boolean favorite = false;
        String curSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        JSONObject curSubmitDataJsonObj = JsonUtil.toJSONObject(curSubmitData);
        if (curSubmitDataJsonObj != null) {
            JSONObject favoriteObj = curSubmitDataJsonObj.getJSONObject("favorite");
            if (favoriteObj != null) {
                favorite = favoriteObj.getBooleanValue(qid);
            }
        }
        return favorite;
    }

    /**
     * 保存未提交的数据,并清空wstatus
     */
    public void createNoSubmitData() {
        // The first call snapshots the record text; later calls add top-level keys that appeared
        // in the record since, keeping the snapshot's values for keys it already had. The record's
        // wstatus path is then set to null, while the snapshot keeps its copy for getNoSubmitData.
        if (TextUtils.isEmpty(curNoSubmitData)) {
            curNoSubmitData = Pdu.dp.get(curSubmitDataNotePath);
        } else {
//            数据池中的提交数据
            JSONObject allsubObj = JsonUtil.toJSONObject(Pdu.dp.get(curSubmitDataNotePath));
//            当前未提交数据
            JSONObject curNoSubJsonObj = JsonUtil.toJSONObject(curNoSubmitData);

            Set<String> curallDataSet = allsubObj.keySet();
            Set<String> cursubDataSet = curNoSubJsonObj.keySet();
            for (String tKEy : curallDataSet) {
                if (!cursubDataSet.contains(tKEy)) {
                    curNoSubJsonObj.put(tKEy, allsubObj.get(tKEy));
                }
            }
            curNoSubmitData = curNoSubJsonObj.toJSONString();
        }
        String path = curSubmitDataNotePath + ".wstatus";
        Pdu.dp.set(path, null);
    }

    public String getNoSubmitData(String id) {
        // Same lookup and defaults as getSubmitData, but against the snapshot made by
        // createNoSubmitData; before any snapshot it returns the defaults.
        Map<String, Object> defaultDataMap = new HashMap<>();
        defaultDataMap.put("answer", null);
        defaultDataMap.put("favorite", false);
        defaultDataMap.put("wstatus", 0);
        String defaultDataJson = new JSONObject(defaultDataMap).toJSONString();
        if (TextUtils.isEmpty(curNoSubmitData)) {
            return defaultDataJson;
        }
        JSONObject curSubmitDataJsonObj = JsonUtil.toJSONObject(curNoSubmitData);
        JSONObject rightObj = curSubmitDataJsonObj.getJSONObject("answer");
        JSONObject right = rightObj != null ? rightObj.getJSONObject(id) : null;

        JSONObject favoriteObj = curSubmitDataJsonObj.getJSONObject("favorite");
        boolean favorite = favoriteObj != null ? favoriteObj.getBooleanValue(id) : false;

        JSONObject wstatusObj = curSubmitDataJsonObj.getJSONObject("wstatus");
        int wstatus = wstatusObj != null ? wstatusObj.getIntValue(id) : 0;
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("answer", right);
        dataMap.put("favorite", favorite);
        dataMap.put("wstatus", wstatus);
        return new JSONObject(dataMap).toJSONString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open popups and the loading indicator are closed with the activity so their windows
        // don't outlive it.
        if (this.settingPopWin.isShowing()) {
            this.settingPopWin.dismiss();
        }
        if (this.paperPopWin.isShowing()) {
            this.paperPopWin.dismiss();
        }

        if (loading.isShow()) {
            loading.finish();
        }

    }

    public void quit(Activity activity) {
        // Submits without finishing, so the server's cmd_next decides what follows; the argument
        // must be an ExerDoexerciseActivity or the cast throws.
        ExerDoexerciseActivity activity2 = (ExerDoexerciseActivity) activity;
        activity2.submitAnswer(false);

    }

    @Override
    public void onRefresh(PullToRefreshBase<ViewPager> refreshView) {
        // The pull indicator is completed at once; loadMorePager shows its own loading indicator
        // for the request.
        mPullToRefreshViewPager.onRefreshComplete();
        loadMorePager(false);
    }

    /**
     * @param isNext true:向后加载 false向前加载
     */
    private void loadMorePager(final boolean isNext) {
        // side is behind for isNext or an end pull, front for a start pull; getCurrentMode tells
        // which end the pull came from when both are enabled. Reaching last_qid going behind, or
        // first_qid going front, shows the no-more alert and sends nothing.
        String qid = getCurPageQuestionId();
        String side = "";
        if (isNext) {

            if (qid.equals(exerDynamicInfoBean.last_qid)) {
                Alert.open("没有更多习题了");
                return;
            } else {
                side = "behind";
            }
        } else {
            if (this.mPullToRefreshViewPager.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                if (qid.equals(exerDynamicInfoBean.last_qid)) {
                    Alert.open("没有更多习题了");
                    return;
                } else {
                    side = "behind";
                }
            } else {
                if (qid.equals(exerDynamicInfoBean.first_qid)) {
                    Alert.open("没有更多习题了");
                    return;
                } else {
                    side = "front";
                }
            }
        }



        // qid and side are written into the text taken from unit.constructParam; the field itself
        // is left unchanged.
        String constructParamjosn = unit.constructParam;
        constructParamjosn = Pdu.dp.updateNode(constructParamjosn, "qid", qid);
        constructParamjosn = Pdu.dp.updateNode(constructParamjosn, "side", side);
        Api api = new Api(unit.unitKey, "load_more_questions", constructParamjosn, new ApiCallBack() {
            @Override
            public void onResponse(final String successResult, boolean isSuccess) {
                LogUtil.e("向前刷新viewpager，success_result=" + successResult);
                JSONObject jsonResult = JsonUtil.toJSONObject(successResult);
                if (jsonResult == null) {
                    Alert.open("服务器忙");
                    loading.finish();
                    btnNext.setEnabled(true);
                    return;
                }
                JSONObject rtObj = jsonResult.getJSONObject("rt");
                boolean isSuccess1 = rtObj.getBooleanValue("s");
                if (isSuccess1) {
                    // The chunk is processed on the io thread: its answers merge into the record,
                    // and questionsData and the page list are rebuilt with pb_unitData as page
                    // configuration, replacing the old pages rather than appending to them.
                    Observable.create(new Observable.OnSubscribe<List<String>>() {
                        @Override
                        public void call(Subscriber<? super List<String>> subscriber) {
                            JSONObject jsonResult = JsonUtil.toJSONObject(successResult);
                            JSONObject rtObj = jsonResult.getJSONObject("rt");
                            JSONObject d = rtObj.getJSONObject("d");
                            // 记录答案
                            addSubmitData(exerCommonBean.id, d.getJSONObject("answer"), d.getJSONObject("favorite"), d.getJSONObject("wstatus"));
                            JSONArray questionsData = d.getJSONArray("questions");

                            JSONArray groups = d.getJSONArray("groups");
                            JSONObject myanswer = d.getJSONObject("answer");
                            ExerDoexerciseActivity.this.questionsData = questionsData(questionsData, groups, myanswer);
                            JSONObject cover = d.getJSONObject("cover");
                            JSONObject bfObj = JsonUtil.toJSONObject(pb_unitData);
                            List<String> tempUiList = genUIList(ExerDoexerciseActivity.this.questionsData, groups, cover, bfObj, jsonResult);
                            List<String> qdList = genQdUIList(tempUiList, jsonResult);
                            subscriber.onNext(qdList);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
                        @Override
                        public void call(List<String> uiData) {
                            ExerDoexerciseActivity.this.uiData = uiData;
                            exercisePagerAdapter.setuiDataList(ExerDoexerciseActivity.this.uiData, true);
                            // From page 0 the pager lands on the last new page, from any other
                            // page on the first.
                            if (curPagePos == 0) {
                                vpContent.setCurrentItem(ExerDoexerciseActivity.this.uiData.size() - 1, false);
                            } else {
                                vpContent.setCurrentItem(0, false);
                            }
                            // Reset because the old positions no longer refer to these pages.
                            lastPagePos = 0;

                            loadPage();
                            String[] qids = getCurGroupBothId();
                            setPullMode(qids);
                            // 数据绑定后
                            loading.finish();
                        }
                    });

                } else {
                    Alert.open("没有更多了");
                    loading.finish();
                }
                // Re-enabled when the response arrives, before the new pages are bound on the main
                // thread.
                btnNext.setEnabled(true);
            }

            @Override
            public void onError(String errorMsg) {
                Alert.open(errorMsg);
                loading.finish();
                btnNext.setEnabled(true);
            }
        }, this);
        loading.start();
        api.request();
    }

    private String getCurPageQuestionId() {
        // The current page must be a question page; on a merged page the visible child selects the
        // question.
        String curPageSubData = uiData.get(curPagePos);
        Fragment fragment = exercisePagerAdapter.getItem(curPagePos);

        int curChildPagerPos = 0;
        if (fragment != null && fragment instanceof ExerDoexerciseParentFragmentExer) {
            ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) fragment;
            curChildPagerPos = parentFragmentExer.curChildPagerPos;
        }

        JSONObject subUiDataObj = JsonUtil.toJSONObject(curPageSubData);
        JSONArray subUiList = subUiDataObj.getJSONArray("uiList");
        JSONObject curChildItem = subUiList.getJSONObject(curChildPagerPos);
        JSONObject dataObj = curChildItem.getJSONObject("data");
        JSONObject question = dataObj.getJSONObject("question");
        return question.getString("id");
    }


    private String[] getCurGroupBothId() {
        // The first page's first item and the last page's last item must both carry data.question
        // for these lookups to succeed.
        String[] result = new String[2];
        String fristUiDataStr = uiData.get(0);
        JSONObject fristUiDataJsonObj = JsonUtil.toJSONObject(fristUiDataStr);
        JSONArray fristUiList = fristUiDataJsonObj.getJSONArray("uiList");
        JSONObject fristEgItem = fristUiList.getJSONObject(0);
        JSONObject fristEgData = fristEgItem.getJSONObject("data");
        JSONObject fristEgQuestion = fristEgData.getJSONObject("question");
        String first_qid = fristEgQuestion.getString("id");
        result[0] = first_qid;
        String lastUiDataStr = uiData.get(uiData.size() - 1);
        JSONObject lastUiDataJsonObj = JsonUtil.toJSONObject(lastUiDataStr);
        JSONArray lastUiList = lastUiDataJsonObj.getJSONArray("uiList");
        JSONObject lastEgItem = lastUiList.getJSONObject(lastUiList.size() - 1);
        JSONObject lastEgData = lastEgItem.getJSONObject("data");
        JSONObject lastEgQuestion = lastEgData.getJSONObject("question");
        String last_qid = lastEgQuestion.getString("id");
        result[1] = last_qid;
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes come in pairs. The write-note and more-note pairs update the
        // current question's own note, and the parse pair reloads all notes off the main thread.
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
            case Config.EXER_PARSE_REQUEST_CODE:
                if (resultCode == Config.EXER_PARSE_RESULT_CODE) {
                    // refreshAllSelfNote runs on the io thread; back on the main thread
                    // permissions are rechecked and, unless the result carries close_no_refresh,
                    // the pages are rebound with the current font settings.
                    Observable.create(new Observable.OnSubscribe<List<String>>() {
                        @Override
                        public void call(Subscriber<? super List<String>> subscriber) {
                            refreshAllSelfNote(data);
                            subscriber.onNext(null);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<List<String>>() {
                                @Override
                                public void call(List<String> uiData) {
                                    isPermissions();
                                    String onlyUpdate = data.getStringExtra("close_no_refresh");
                                    if (onlyUpdate == null) {
                                        exercisePagerAdapter.setuiDataList(ExerDoexerciseActivity.this.uiData, true);
                                        SkbApp.style.reset();
                                        JSONObject publicPoolJsonObj = JsonUtil.toJSONObject(Pdu.dp.get("p.user.setting"));
                                        if (publicPoolJsonObj != null) {
                                            dynamicFontSize = publicPoolJsonObj.getIntValue("dynamicfontsize");
                                        }
                                        sp30dynamic = SkbApp.style.fontsize(30, true);
                                        sp28dynamic = SkbApp.style.fontsize(28, true);
                                        loadPage();
                                    }
                                }
                            });


                }

        }


    }

    /**
     * 刷新所有的笔记状态
     *
     * @param intent
     */
    private void refreshAllSelfNote(Intent intent) {
        // ExerDataUtil's page list is matched against uiData by group and question index, and each
        // match's note is copied in; only pages that changed are rewritten. Example: a question at
        // group 1, index 3 takes the note of the ExerDataUtil item with the same indices. Nothing
        // happens when that list is empty, and rtData is replaced whenever ExerDataUtil holds one.
        String tempUiData = ExerDataUtil.getInstance().getUiData();
        if (TextUtils.isEmpty(tempUiData)) {
            return;
        }
        if (ExerDataUtil.getInstance().getRtData() != null) {
            this.rtData = ExerDataUtil.getInstance().getRtData().toJSONString();
        }
        JSONArray tempuiDataLists = JsonUtil.toJSONArray(tempUiData);
        for (int i = 0; i < uiData.size(); i++) {
            JSONObject curLastPageSubDataObj = JsonUtil.toJSONObject(uiData.get(i));
            JSONArray curSubUiList = curLastPageSubDataObj.getJSONArray("uiList");
            boolean isRefresh = false;
            for (int j = 0; j < curSubUiList.size(); j++) {
                JSONObject curSubUiListItem = curSubUiList.getJSONObject(j);
                if (curSubUiListItem.getIntValue("type") == 3) {
                    JSONObject curData = curSubUiListItem.getJSONObject("data");
                    int curGroupIndex = curData.getIntValue("cur_group_index");
                    int curQuestionIndex = curData.getIntValue("cur_question_index");
                    for (int k = 0; k < tempuiDataLists.size(); k++) {
                        JSONObject tempUiItem = JsonUtil.toJSONObject(tempuiDataLists.getString(k));
                        JSONArray subUiList = tempUiItem.getJSONArray("uiList");
                        for (int m = 0; m < subUiList.size(); m++) {
                            JSONObject subUiListItem = subUiList.getJSONObject(m);
                            JSONObject data = subUiListItem.getJSONObject("data");
                            int groupIndex = data.getIntValue("cur_group_index");
                            int questionIndex = data.getIntValue("cur_question_index");
                            if (curGroupIndex == groupIndex && curQuestionIndex == questionIndex) {
                                curData.put("note", data.getJSONObject("note"));
                                isRefresh = true;
                            }
                        }
                    }
                }
            }
            if (isRefresh) {
                uiData.set(i, curLastPageSubDataObj.toJSONString());
            }
        }
    }

    /**
     * 自己刷新笔记状态
     */
    private void refreshSelfNote(Intent data) {
        // Updates the self note of the current child question in both uiData and rtData, then
        // rebinds the pages. It returns early when the result has no "self" extra or the current
        // page is not a question page. The item must already hold a note; a first note on the
        // question creates its self object.
        String self = data.getStringExtra("self");
        if (TextUtils.isEmpty(self)) {
            return;
        }
        // The self extra is parsed as a NoteBean, and its c, id, d and up values are copied onto
        // the item's self note below.
        NoteBean self_jsonobj = JsonUtil.toJSONObject(self, NoteBean.class);

        String curPageData = uiData.get(curPagePos);

        final Fragment curFragment = exercisePagerAdapter.getItem(curPagePos);

        int curChildPagerPos = 0;
        if (curFragment == null || !(curFragment instanceof ExerDoexerciseParentFragmentExer)) {
            return;
        }
        ExerDoexerciseParentFragmentExer parentFragmentExer = (ExerDoexerciseParentFragmentExer) curFragment;
        curChildPagerPos = parentFragmentExer.curChildPagerPos;

        JSONObject curPageDataObj = JsonUtil.toJSONObject(curPageData);
        JSONArray curUiList = curPageDataObj.getJSONArray("uiList");
        JSONObject curEgItem = curUiList.getJSONObject(curChildPagerPos);
        JSONObject itemData = curEgItem.getJSONObject("data");
        JSONObject note = itemData.getJSONObject("note");
        JSONObject selfNote = note.getJSONObject("self");
        if (selfNote == null) {
            selfNote = new JSONObject();
            note.put("self", selfNote);
        }

        selfNote.put("c", self_jsonobj.c);
        selfNote.put("id", self_jsonobj.id);
        selfNote.put("d", self_jsonobj.d);
        selfNote.put("up", self_jsonobj.up);
        //当前note前缀路径
        String lastfix = "rt.d.note.";

        JSONObject question = itemData.getJSONObject("question");
        String questionId = question.getString("id");


        // rtData receives the note at rt.d.note.<question id>.self, e.g. rt.d.note.q7.self, and
        // that text is what submitAnswer(true) passes to ExerDataUtil.
        rtData = Pdu.dp.updateNode(rtData, lastfix + questionId + ".self", selfNote);
        uiData.set(curPagePos, curPageDataObj.toJSONString());
        exercisePagerAdapter.setuiDataList(uiData, true);
        loadPage();
    }

    public String gettitle() {
        // Returns the visible title text, trimmed.
        return tvTopbarTitle.getText().toString().trim();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_doexercise;
    }


}
