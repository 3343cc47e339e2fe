/*
 * Shows one group of exam questions in answer-review mode. The JSON passed to newInstance supplies
 * a uiList of question pages and an optional qdInfo list of reading material. startBindData runs
 * initView and then initData once. initData builds a child page for every uiList entry through
 * genChildView, where initChildView styles the page and initChildData fills in the question,
 * correct and user answers, analysis, knowledge point, source and notes. Material, when present,
 * sits in a tabbed pager above the questions; its height is capped on first layout and can be
 * changed by dragging a bar. Swiping between child pages refreshes the host activity's next-button
 * text, and fields such as qid, debean and the short-answer labels are shared by all child pages
 * and keep the values of the page built last.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerMaterialPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerNoteAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerciseChildPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerqqBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.BigImagePreviewActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ErrorCorrectionActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.WriteNoteActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.DraweeSpan;
import cn.net.eldatia.dratelix.futures.widgets.DraweeTextView;
import cn.net.eldatia.dratelix.futures.widgets.ExerChildViewPager;
import cn.net.eldatia.dratelix.futures.widgets.WrapHeightViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.tabs.TabLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * Everything here reads sizes, icon URLs, submitted answers and the next button from the host
 * reached through the inherited activity field, so it only works once that field is set by the
 * base class. Child pages are built eagerly and kept in memory; nothing is released when pages
 * scroll away.
 */
public class ExamParseParentFragmentExer extends ExamParseBaseFragment {

    /**
     * Bundle key under which newInstance stores the JSON string and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Raw JSON for the whole group; initData reads its uiList array (required) and its qdInfo
     * array (optional) from it.
     */
    private String mParam1;

    private ExerciseChildPagerAdapter childPagerAdapter;


    /**
     * One JSON string per uiList element, in the same order, so index i here is the data for child
     * page i in listChildView.
     */
    private List<String> listChildData;
    /**
     * Icon URLs copied from the host in initView; refreshFavoriteImg chooses between the first
     * two, and writenoteUrl is tinted onto the write-note icon of every child.
     */
    private String favoriteActiveUrl;
    private String favoriteUrl;
    private String questionUrl;
    private String writenoteUrl;

    private TabLayout material_tablayout;
    private WrapHeightViewPager material_viewpager;
    /**
     * Material area height captured once, on the first global layout after the material pager is
     * filled, before any height cap is applied.
     */
    private int flMaterialContainerInitHeight;

    /**
     * Limits for the material area, derived from the host's screen height: with a height of 2000
     * px these become 1200 and 800. The 40% value caps the first layout and the 60% value caps
     * dragging.
     */
    private int screenHeightPercent6;
    private int screenHeightPercent4;
    private FrameLayout fl_material_container;

    /**
     * Text sizes copied from the host in initView and applied to child page views in
     * initChildView.
     */
    private int sp24;
    private int sp28;
    private int sp30;
    private int sp32;

    /**
     * Custom tab labels, one per material tab, in tab order; only created when qdInfo is present,
     * and recoloured by the tab-selected listener.
     */
    private List<TextView> textViewList;
    private FrameLayout flContainer;
    private FrameLayout flLoading;

    /**
     * 当前子页面总数
     */
    public int curChildPagerTotal = 0;
    /**
     * 当前子页面位置
     */
    public int curChildPagerPos = 0;

    /**
     * lastChildPagePos holds the page selected before the latest selection; tempChildPagePos holds
     * the page for which loadNextPage last ran, so a settled scroll that stays on the same page
     * does not trigger it again.
     */
    private int lastChildPagePos = 0;
    private int tempChildPagePos = 0;

    /**
     * Every holder made by genChildView is appended here in creation order, so its index matches
     * the child page index.
     */
    private List<ChildViewHolder> childViewHolderList = new ArrayList<>();

    private View mView;
    private LinearLayout llPageContent;

    /**
     * Material text views and note adapters, appended in the order they are created.
     */
    private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();
    private List<ExerNoteAdapter> noteAdapterList = new ArrayList<>();

    /**
     * Parsed uiList array from mParam1; its size sets curChildPagerTotal.
     */
    private JSONArray uiList;

    public ExerChildViewPager vpChildContent;
    /**
     * Screen width minus 24dp, used by builderText as the maximum display width of inline images.
     */
    private int screentWidthNoPadding;
    private LinearLayout buttom_tuodong;
    private FrameLayout tablayout_container;
    private View tablayout_underline;

    /**
     * Rounded backgrounds built in initView and used by setYourAnswerText for the two short-answer
     * buttons: tvbg is the outlined style, tvbgtrue the filled style for "mastered", tvbgfalse the
     * filled style for "not known".
     */
    private GradientDrawable tvbg;
    private GradientDrawable tvbgtrue;
    private GradientDrawable tvbgfalse;
    /**
     * Short-answer labels read from the doexam block in initChildData. They are fragment-wide and
     * overwritten by each child, but initChildData sets them before calling showParse, so each
     * page reads its own values while it is built.
     */
    private String shortlabel;
    private String shortlabelyes;
    private String shortlabelno;
    private String shortlabel2;

    /**
     * @return A new instance of fragment ExamParseParentFragmentExer.
     */
    public static ExamParseParentFragmentExer newInstance(String param1) {
        // The JSON goes into the fragment arguments so it survives recreation, and onCreate reads
        // it back.
        ExamParseParentFragmentExer fragment = new ExamParseParentFragmentExer();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mParam1 stays null; newInstance always sets them, so this only happens
        // when the fragment is created some other way.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View getSuccessView() {
        // Only finds views and applies theme colours here; the question content is built later in
        // startBindData, once the base class flags allow it. The layout is inflated with no
        // parent.
        mView = View.inflate(activity, R.layout.fragment_exer_doexercise_parent, null);
        llPageContent = mView.findViewById(R.id.ll_page_content);
        flContainer = mView.findViewById(R.id.fl_container);
        flLoading = mView.findViewById(R.id.fl_loading);
        buttom_tuodong = mView.findViewById(R.id.buttom_tuodong);
        vpChildContent = mView.findViewById(R.id.vp_child_content);
        material_tablayout = mView.findViewById(R.id.material_tablayout);
        material_viewpager = mView.findViewById(R.id.material_viewpager);
        fl_material_container = mView.findViewById(R.id.fl_material_container);
        tablayout_underline = mView.findViewById(R.id.tablayout_underline);
        tablayout_container = mView.findViewById(R.id.tablayout_container);


        flLoading.setBackgroundColor(Style.white1);
        flContainer.setBackgroundColor(Style.white1);
        material_tablayout.setBackgroundColor(Style.white1);
        material_tablayout.setTabTextColors(Style.gray1, Style.themeA1);
        material_tablayout.setSelectedTabIndicatorColor(Style.themeA1);
        tablayout_container.setBackgroundColor(Style.white1);
        tablayout_underline.setBackgroundColor(Style.gray4);
        fl_material_container.setBackgroundColor(Style.gray5);

        return mView;
    }


    @Override
    public void startBindData() {
        // All four flags must agree: the view exists, binding was requested, data has not been
        // built yet, and the fragment is attached (activity is usable).
        if (isViewInitiated && isStartBindData && !isDataInitiated && isAdded()) {
            // The page content stays hidden and the loading overlay shown while initView and
            // initData build every child page in this same call.
            llPageContent.setVisibility(View.INVISIBLE);
            flLoading.setVisibility(View.VISIBLE);
            // initView must run before initData: it copies sizes and URLs from the host that
            // genChildView needs, and it links the material TabLayout to its pager so tabs exist
            // when initData sets custom tab views.
            initView();
            initData();
            flLoading.setVisibility(View.INVISIBLE);
            llPageContent.setVisibility(View.VISIBLE);
            // Set last so that any later call, for example when the fragment becomes visible
            // again, skips the rebuild.
            isDataInitiated = true;
        }
    }

    private void initView() {

        // Copies host values into fields so the child page builders can use them without going
        // back to the host.
        sp24 = activity.sp24;
        sp28 = activity.sp28;
        sp30 = activity.sp30;
        sp32 = activity.sp32;

        favoriteActiveUrl = activity.favoriteActiveUrl;
        favoriteUrl = activity.favoriteUrl;
        questionUrl = activity.questionUrl;
        writenoteUrl = activity.writenoteUrl;

        // 30dp corner radius and 1dp stroke width, shared by all three short-answer backgrounds
        // below.
        int sp = DensityUtil.dp2px(activity, 30);
        int left = DensityUtil.dp2px(activity, 1);
        int solidColor = Style.white1;
        int strokeColor = Color.parseColor("#15A25E");
        tvbg = new GradientDrawable();
        tvbg.setColor(solidColor);//内部填充的颜色
        tvbg.setCornerRadius(sp);//按钮弧度
        tvbg.setStroke(left, strokeColor);//描边

        int solidColor2 = Color.parseColor("#15A25E");
        int strokeColor2 = Color.parseColor("#15A25E");
        tvbgtrue = new GradientDrawable();
        tvbgtrue.setColor(solidColor2);//内部填充的颜色
        tvbgtrue.setCornerRadius(sp);//按钮弧度
        tvbgtrue.setStroke(left, strokeColor2);//描边

        int solidColor3 = Style.red1;
        int strokeColor3 = Style.red1;
        tvbgfalse = new GradientDrawable();
        tvbgfalse.setColor(solidColor3);//内部填充的颜色
        tvbgfalse.setCornerRadius(sp);//按钮弧度
        tvbgfalse.setStroke(left, strokeColor3);//描边

        // Keeps curChildPagerPos in step with the visible child page and, after a swipe settles,
        // tries to load one more page.
        vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Record the old position first, then the new one, before the bottom button is
                // recomputed from curChildPagerPos.
                lastChildPagePos = curChildPagerPos;
                curChildPagerPos = pos;
                refreshParentBottomButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs only when scrolling settles; tempChildPagePos stops a repeat call for the
                // same page, for example when a drag ends on the page it started from.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (tempChildPagePos == curChildPagerPos) return;
                    tempChildPagePos = curChildPagerPos;
                    loadNextPage();
                }
            }
        });

        // Truncating casts: a 1999 px screen gives 1199 and 799.
        screenHeightPercent6 = (int) (activity.screenHeight * 0.6);
        screenHeightPercent4 = (int) (activity.screenHeight * 0.4);
        // Example: a 1080 px wide screen with 24dp equal to 72 px leaves 1008 px for inline
        // images.
        screentWidthNoPadding = activity.screentWidth - DensityUtil.dp2px(activity, 24);


        // The bottom bar resizes the material area when dragged; moves of under 9 raw pixels from
        // the touch-down point still count as a click.
        StackViewTouchListener mListenerStack3 = new StackViewTouchListener(buttom_tuodong, 9);
        buttom_tuodong.setOnTouchListener(mListenerStack3);

        // Linking tabs to the pager before initData sets the adapter makes the TabLayout create
        // one tab per material page, which initData then reads with getTabAt.
        material_tablayout.setupWithViewPager(material_viewpager);
        material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * 更新父fragment中控制下一题的底部按钮
     */
    private void refreshParentBottomButton() {

        // Reads the host's current parent page position; the child position is this fragment's
        // own.
        int curPagePos = activity.curPagePos;
        int curChildPagerPos = this.curChildPagerPos;


        // Stays 0 when the current parent page is the last one or the next page's JSON does not
        // parse; otherwise it is the type of the first element of the next page's uiList. Example:
        // on page 4 of 5, page 5 is read; on page 5 it stays 0.
        int nextParentType = 0;
        String uiData = activity.uiData.get(curPagePos);
        if (curPagePos < activity.uiData.size() - 1) {
            JSONObject uiObj = JsonUtil.toJSONObject(activity.uiData.get(curPagePos + 1));
            if (uiObj != null) {
                nextParentType = uiObj.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
            }
        }

        // The button logic only applies to parent pages whose first uiList element has type 3; for
        // any other type the button text is left unchanged.
        JSONObject dataObj = JsonUtil.toJSONObject(uiData);
        JSONArray uiListArr = dataObj.getJSONArray("uiList");
        int type = uiListArr.getJSONObject(0).getIntValue("type");
        if (type != 3) return;

        // Indexes the host's copy of this page's uiList by child position, so that array must be
        // ordered like the uiList this fragment was built from.
        JSONObject uiListObj = uiListArr.getJSONObject(curChildPagerPos);
        String cur_question_index = JsonUtil.getJsonData(uiListObj, "data.cur_question_index");
        String group_size = JsonUtil.getJsonData(uiListObj, "data.max_size");
        JSONObject question = uiListObj.getJSONObject("data").getJSONObject("question");

        String btnNext = "";
        //下一页类型为0时按最后一题处理,否则按题型计算按钮文字
        if (nextParentType == 0) {
            // When nothing follows, the host computes the text from the question id, and nextType
            // is set to 3 before that call.
            String id = question.getString("id");
            activity.nextType = 3;
            btnNext = activity.lastQ2CalBtnText(id, nextParentType);
        } else {
            String type1 = question.getString("t");
            String userAnswer = question.getString("userAnswer");
            // A multiple-choice question with any stored answer gets a fixed label and nextType 1;
            // without an answer it goes through the same host calculation as the other types.
            if ("multiple".equals(type1)) {//如果是多选题
                if (!TextUtils.isEmpty(userAnswer)) {//如果已选择答案,显示"选择完成"
                    btnNext = "\u9009\u62e9\u5b8c\u6210";
                    activity.nextType = 1;
                } else //如果没有选择答案,正常处理
                    btnNext = activity.nextType2Or3(nextParentType, curChildPagerPos, uiListArr, cur_question_index, group_size);
            } else {//非多选题正常处理
                btnNext = activity.nextType2Or3(nextParentType, curChildPagerPos, uiListArr, cur_question_index, group_size);
            }
        }

        // The computed text goes straight onto the host's shared next button, so whichever child
        // page was selected last decides it.
        activity.btnNext.setText(btnNext);
    }


    private void loadNextPage() {
        // Appends at most one page: the first index not yet built. Example: with 3 of 5 pages
        // built, only index 3 is generated. When all pages are already built, nothing happens.
        int loadedViewNum = listChildView.size();//已加载的页面长度
        int listChildDataSize = listChildData.size();//页面总长度
        //已加载全部页面时不处理,否则再加载一页
        if (loadedViewNum < listChildDataSize) {
            int loadNextPageNum = 1;//需要加载的页面数量
            // Indices below loadedViewNum are skipped; the counter lets only the first unbuilt
            // index through.
            for (int i = 0; i < listChildDataSize; ++i) {
                if (i < loadedViewNum) {
                } else {
                    if (loadNextPageNum > 0) {
                        loadNextPageNum--;
                        View v = genChildView(new ChildViewHolder(), listChildData.get(i), i);
                        listChildView.add(v);
                    }
                }
            }
            // The adapter gets the same list instance again and is told to refresh so the new page
            // becomes reachable.
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Built child page views, in uiList order, handed to the child pager adapter.
     */
    private List<View> listChildView = new ArrayList<>();

    /**
     * Builds everything from mParam1. If uiList is missing, uiList.size() throws, so the JSON must
     * contain a uiList array.
     */
    private void initData() {
        listChildData = new ArrayList<>();
        // mParam1 is parsed twice, once here and once for qdInfo; both parses read the same
        // string.
        uiList = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList");
        curChildPagerTotal = uiList.size();

        // Optional; when absent the material area is hidden and only questions are shown.
        JSONArray qdInfo = JsonUtil.toJSONObject(mParam1).getJSONArray("qdInfo");

        for (int i = 0; i < uiList.size(); i++) {//生成子页面数据
            String e = uiList.getJSONObject(i).toJSONString();
            listChildData.add(e);
        }

        //如果有材料
        if (qdInfo != null) {
            fl_material_container.setVisibility(View.VISIBLE);
            //生成材料
            String[] titleStr = new String[qdInfo.size()];
            String[] textStr = new String[qdInfo.size()];
            // Each qdInfo entry provides a tab title from label and page text from text, kept in
            // two arrays at the same index.
            for (int i = 0; i < qdInfo.size(); i++) {
                JSONObject obj = qdInfo.getJSONObject(i);
                titleStr[i] = obj.getString("label");
                textStr[i] = obj.getString("text");
            }
            List<View> tabView = new ArrayList<>();
            for (int i = 0; i < textStr.length; ++i) {
                // One material page per entry; its text goes through builderText so inline image
                // tokens become image spans that open a preview on click.
                View tabViewInstance = View.inflate(activity, R.layout.fragment_exer_material, null);
                DraweeTextView tvMaterialContent = tabViewInstance.findViewById(R.id.tv_material_content);
                tvMaterialContentList.add(tvMaterialContent);
                tvMaterialContent.setContent(builderText(textStr[i]));
                tvMaterialContent.setOnImageClickListener(new ImageClickListener());
                tvMaterialContent.setTextSize(SkbApp.style.fontsize(30, false));
                tabView.add(tabViewInstance);
            }
            // The title array gives the tab captions through getPageTitle, which the custom tab
            // labels below reuse.
            ExerMaterialPagerAdapter materialAdapter = new ExerMaterialPagerAdapter(tabView, titleStr);
            material_viewpager.setAdapter(materialAdapter);
            // Measures the pager with unspecified size so it has a measured height before the
            // first layout pass.
            material_viewpager.measure(0, 0);
            // The real height is only known after layout, so the cap is applied in a one-shot
            // layout listener. Example: with an 800 px cap, a 1000 px material area is set to 800,
            // and a 600 px one is left as is.
            fl_material_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // 移除监听器，避免重复执行
                    fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Kept as the unconstrained height from before the cap was applied.
                    flMaterialContainerInitHeight = fl_material_container.getHeight();

                    if (flMaterialContainerInitHeight > screenHeightPercent4) {
                        // 高度超过屏幕的40%时限制高度
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        layoutParams.height = screenHeightPercent4;
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                }
            });

            textViewList = new ArrayList<>();
            // Replaces each tab's default text with a TextView so size and colour can be set; the
            // first tab starts in the theme colour and the rest in black1.
            for (int i = 0; i < materialAdapter.getCount(); i++) {
                TextView recommendTab = new TextView(activity);
                recommendTab.setText(materialAdapter.getPageTitle(i));
                recommendTab.setTextSize(SkbApp.style.fontsize(32, false));
                recommendTab.setGravity(Gravity.CENTER);
                if (i == 0) {
                    recommendTab.setTextColor(Style.themeA1);
                } else {
                    recommendTab.setTextColor(Style.black1);
                }
                textViewList.add(recommendTab);
                // getTabAt works here because setupWithViewPager in initView already created one
                // tab per page of materialAdapter.
                material_tablayout.getTabAt(i).setCustomView(recommendTab);
            }

            // On selection the chosen tab turns theme colour and every other tab turns gray1, so
            // after the first change unselected tabs use gray1 instead of the initial black1.
            material_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int positionSelected = tab.getPosition();
                    for (int i = 0; i < textViewList.size(); i++) {
                        if (i == positionSelected) {
                            textViewList.get(i).setTextColor(Style.themeA1);
                        } else {
                            textViewList.get(i).setTextColor(Style.gray1);
                        }

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

        } else {
            // No material: the container is removed from layout and no tab labels are created.
            fl_material_container.setVisibility(View.GONE);
        }
        // Every child page is built now, in order, so listChildView ends up the same length as
        // listChildData.
        for (int i = 0; i < listChildData.size(); i++) {
            View v = genChildView(new ChildViewHolder(), listChildData.get(i), i);
            listChildView.add(v);
        }


        // The adapter is created only on the first build; if one already exists it keeps its
        // identity and gets the new list.
        if (childPagerAdapter == null) {
            childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
            vpChildContent.setAdapter(childPagerAdapter);
        } else {
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
        // Applies a position that setCurrent stored before the pager existed. Position 0 needs no
        // jump because the pager starts there.
        if (qdposition > 0) {//根据卡片位置跳转到对应页面
            vpChildContent.setCurrentItem(qdposition, false);
        }
    }

    /**
     * Option icons by index: 0 to 6 are options A to G, 7 is true ("t") and 8 is false ("f"). The
     * default, true and false sets cover all nine; the multiple-choice sets below have only A to
     * G, so t and f always use these nine-entry arrays.
     */
    private int image_default[] = new int[]{R.drawable.answer_a, R.drawable.answer_b, R.drawable.answer_c, R.drawable.answer_d, R.drawable.answer_e,
            R.drawable.answer_f, R.drawable.answer_g, R.drawable.npd_1, R.drawable.npd_2};

    private int image_true[] = new int[]{R.drawable.r_1, R.drawable.r_2, R.drawable.r_3, R.drawable.r_4, R.drawable.r_5,
            R.drawable.r_6, R.drawable.r_7, R.drawable.rpd_1, R.drawable.rpd_2};

    private int image_false[] = new int[]{R.drawable.w_1, R.drawable.w_2, R.drawable.w_3, R.drawable.w_4, R.drawable.w_5,
            R.drawable.w_6, R.drawable.w_7, R.drawable.wpd_1, R.drawable.wpd_2};


    /**
     * Multiple-choice icons for A to G: a wrongly chosen option, a chosen correct option, a
     * correct option and the neutral state.
     */
    private int image_duoxuan_false[] = new int[]{R.drawable.dc_1, R.drawable.dc_2, R.drawable.dc_3, R.drawable.dc_4, R.drawable.dc_5,
            R.drawable.dc_6, R.drawable.dc_7};

    private int image_duoxuan_tAndf[] = new int[]{R.drawable.ddc_1, R.drawable.ddc_2, R.drawable.ddc_3, R.drawable.ddc_4, R.drawable.ddc_5,
            R.drawable.ddc_6, R.drawable.ddc_7};

    private int image_duoxuan_true[] = new int[]{R.drawable.dr_1, R.drawable.dr_2, R.drawable.dr_3, R.drawable.dr_4, R.drawable.dr_5,
            R.drawable.dr_6, R.drawable.dr_7};

    private int image_duoxuan_default[] = new int[]{R.drawable.dn_1, R.drawable.dn_2, R.drawable.dn_3, R.drawable.dn_4, R.drawable.dn_5,
            R.drawable.dn_6, R.drawable.dn_7};

    /**
     * Position requested through setCurrent before vpChildContent existed; initData jumps to it
     * once the pages are built.
     */
    int qdposition = 0;

    /**
     * Jumps without animation. If the pager view has not been found yet, the call fails with a
     * NullPointerException and the position is kept for initData instead.
     */
    public void setCurrent(int position) {
        try {
            vpChildContent.setCurrentItem(position, false);
        } catch (NullPointerException e) {
            //界面没有准备好
            qdposition = position;
        }
    }

    /**
     * Id of the question of the last child page built; after initData this is the question of the
     * last uiList entry, not the visible one.
     */
    private String qid = "";

    /**
     * Builds one child page: it registers the holder, inflates the page, binds every view
     * reference, then styles the page and fills it with the question at index.
     */
    private View genChildView(ChildViewHolder childViewHolder, String result, int index) {
        // Added before anything can fail, so the holder list grows even if filling the page throws
        // later.
        childViewHolderList.add(childViewHolder);
        View v = View.inflate(activity, R.layout.fragment_exer_doexercise, null);
        childViewHolder.fragmentEoExercise = v.findViewById(R.id.fragment_do_exercise);
        childViewHolder.llQvContainer = v.findViewById(R.id.ll_qv_container);

        childViewHolder.tvGroup = v.findViewById(R.id.tv_group);//问题顶部分组
        childViewHolder.tvCurrentPos = v.findViewById(R.id.tv_current_pos);//当前题目指数
        childViewHolder.tvSumPos = v.findViewById(R.id.tv_sum_pos);//题目总数
        childViewHolder.tvQuestionContent = v.findViewById(R.id.tv_question_content);//当前问题内容
        childViewHolder.llOrder = v.findViewById(R.id.ll_order);
        childViewHolder.tvQuestionType = v.findViewById(R.id.tv_question_type);//问题题型
        childViewHolder.tvConsolidate = v.findViewById(R.id.tv_consolidate);
        childViewHolder.flConsolidate = v.findViewById(R.id.fl_consolidate);
        // Hidden here and never shown again in this code; its click handler is still attached in
        // initChildData.
        childViewHolder.flConsolidate.setVisibility(View.GONE);
        childViewHolder.flFavorite = v.findViewById(R.id.fl_favorite);//添加到收藏夹
        childViewHolder.underline = v.findViewById(R.id.underline);
        childViewHolder.ivFavorite = v.findViewById(R.id.iv_favorite);
        childViewHolder.answerA = v.findViewById(R.id.answer_a);//选择题A选项
        childViewHolder.answerTextA = v.findViewById(R.id.answer_text_a);//选择题A文本
        childViewHolder.linearAnswerA = v.findViewById(R.id.linear_answer_a);//a文字和图片

        childViewHolder.answerB = v.findViewById(R.id.answer_b);//选择题B选项
        childViewHolder.answerTextB = v.findViewById(R.id.answer_text_b);//选择题B文本
        childViewHolder.linearAnswerB = v.findViewById(R.id.linear_answer_b);//b文字和图片

        childViewHolder.answerC = v.findViewById(R.id.answer_c);//选择题C选项
        childViewHolder.answerTextC = v.findViewById(R.id.answer_text_c);//选择题C文本
        childViewHolder.linearAnswerC = v.findViewById(R.id.linear_answer_c);//c文字和图片

        childViewHolder.answerD = v.findViewById(R.id.answer_d);//选择题D选项
        childViewHolder.answerTextD = v.findViewById(R.id.answer_text_d);//选择题D文本
        childViewHolder.linearAnswerD = v.findViewById(R.id.linear_answer_d);//d文字和图片

        childViewHolder.answerE = v.findViewById(R.id.answer_e);//选择题E选项
        childViewHolder.answerTextE = v.findViewById(R.id.answer_text_e);//选择题E文本
        childViewHolder.linearAnswerE = v.findViewById(R.id.linear_answer_e);//e文字和图片

        childViewHolder.answerF = v.findViewById(R.id.answer_f);//选择题F选项
        childViewHolder.answerTextF = v.findViewById(R.id.answer_text_f);//选择题F文本
        childViewHolder.linearAnswerF = v.findViewById(R.id.linear_answer_f);//f文字和图片

        childViewHolder.answerG = v.findViewById(R.id.answer_g);//选择题G选项
        childViewHolder.answerTextG = v.findViewById(R.id.answer_text_g);//选择题G文本
        childViewHolder.linearAnswerG = v.findViewById(R.id.linear_answer_g);//g文字和图片

        childViewHolder.answerTrue = v.findViewById(R.id.answer_true);//判断题对选项
        childViewHolder.answerTextTrue = v.findViewById(R.id.answer_text_true);//判断题对文本
        childViewHolder.linearAnswerTrue = v.findViewById(R.id.linear_answer_true);//true文字和图片

        childViewHolder.answerFalse = v.findViewById(R.id.answer_false);//判断题错选项
        childViewHolder.answerTextFalse = v.findViewById(R.id.answer_text_false);//判断题错文本
        childViewHolder.linearAnswerFalse = v.findViewById(R.id.linear_answer_false);//false文字和图片

        childViewHolder.answerTextNo = v.findViewById(R.id.answer_text_no);//不会文本
        childViewHolder.linearAnswerNo = v.findViewById(R.id.linear_answer_no);//不会文字和图片
        // The "don't know" row starts hidden; initAnswerOptUI shows it for true/false questions
        // and keeps it hidden for short-answer ones.
        childViewHolder.linearAnswerNo.setVisibility(View.GONE);


        childViewHolder.linearChoiceQuestion = v.findViewById(R.id.linear_choice_question);//选择题
        childViewHolder.trueOrFalseQuestions = v.findViewById(R.id.true_or_false_questions);//判断题

        childViewHolder.underline2 = v.findViewById(R.id.underline2);//选择题分割线
        childViewHolder.underline3 = v.findViewById(R.id.underline3);//选择题分割线
        childViewHolder.underline4 = v.findViewById(R.id.underline4);//选择题分割线
        childViewHolder.underline5 = v.findViewById(R.id.underline5);//选择题分割线
        childViewHolder.underline6 = v.findViewById(R.id.underline6);//选择题分割线
        childViewHolder.underline7 = v.findViewById(R.id.underline7);//选择题分割线

        childViewHolder.answerLine = v.findViewById(R.id.answer_line);
        childViewHolder.middleWhiteSpace = v.findViewById(R.id.middle_white_space);//中间空格
        childViewHolder.bottomWhiteSpace = v.findViewById(R.id.bottom_white_space);//最底部空格

        //解析内容
        childViewHolder.tvCorrectAnswerTitle = v.findViewById(R.id.tv_correct_answer_title);//正确答案文字
        childViewHolder.tvCorrectAnswer = v.findViewById(R.id.tv_correct_answer);//正确答案
        childViewHolder.tvYourAnswerTitle = v.findViewById(R.id.tv_your_answer_title);//你的答案文字
        childViewHolder.tvYourAnswer = v.findViewById(R.id.tv_your_answer);//你的答案
        childViewHolder.tvParsemanTitle = v.findViewById(R.id.tv_parseman_title);//解析员题目
        childViewHolder.tvParsemanName = v.findViewById(R.id.tv_parseman_name);//解析员名字
        childViewHolder.tvParsemanContent = v.findViewById(R.id.tv_parseman_content);//解析员的解析
        childViewHolder.tvNoteTitle = v.findViewById(R.id.tv_note_title);//笔记的标题文字


        childViewHolder.llParseAnswerBg = v.findViewById(R.id.ll_parse_answer_bg);//包裹答案的布局
        childViewHolder.llBottomParse = v.findViewById(R.id.ll_bottom_parse);
        childViewHolder.ivParsemanHead = v.findViewById(R.id.iv_parseman_head);
        childViewHolder.ivWriteNote = v.findViewById(R.id.iv_write_note);//写笔记的图片
        childViewHolder.tflPointLabel = v.findViewById(R.id.tfl_point_label);//知识点的标签
        childViewHolder.llBottomNote = v.findViewById(R.id.ll_bottom_note);
        childViewHolder.ervNote = v.findViewById(R.id.erv_note);//笔记列表
        childViewHolder.llShoppingLink = v.findViewById(R.id.ll_shopping_link);//购物链接
        childViewHolder.llTitleContainer = v.findViewById(R.id.ll_title_container);//题目容器
        childViewHolder.tvShoppingText = v.findViewById(R.id.tv_shopping_text);//购物链接文字
        childViewHolder.tvShoppingButton = v.findViewById(R.id.tv_shopping_button);//购物链接按钮文字

        childViewHolder.scroll_view = v.findViewById(R.id.scroll_view);


        childViewHolder.llparseman = v.findViewById(R.id.linear_parseman_type);
        // Analysis author area starts visible; its content comes from the parseman block in
        // initChildData.
        childViewHolder.llparseman.setVisibility(View.VISIBLE);
        childViewHolder.tvParsemanQQ = v.findViewById(R.id.tv_parseman_qqqun);//qq群
        childViewHolder.tvParsemanError = v.findViewById(R.id.tv_parseman_error);//纠错

        childViewHolder.llexamlinear = v.findViewById(R.id.ll_exerdoexe);
        childViewHolder.llexerlinear = v.findViewById(R.id.ll_exerdoexe_pointlinear);
        childViewHolder.llexerlinear2 = v.findViewById(R.id.ll_exerdoexe_point2linear);
        childViewHolder.llexerline = v.findViewById(R.id.ll_exerdoexe_line);
        childViewHolder.tvexampoint = v.findViewById(R.id.ll_exerdoexe_point);
        childViewHolder.tvexampoint2 = v.findViewById(R.id.ll_exerdoexe_point2);


        childViewHolder.tvexamlabel = v.findViewById(R.id.ll_exerdoexe_label);//考点
        childViewHolder.tvexamlabeltext = v.findViewById(R.id.ll_exerdoexe_labeltext);//考点的内容

        childViewHolder.tvexamfrom = v.findViewById(R.id.ll_exerdoexe_from);//来源
        childViewHolder.tvexamfromtext = v.findViewById(R.id.ll_exerdoexe_fromtext);//来源的内容

        // The knowledge-point tag layout stays hidden; points are shown as text in tvexamlabeltext
        // instead.
        childViewHolder.tflPointLabel.setVisibility(View.GONE);
        //简答题
        childViewHolder.linearAnswershortll = v.findViewById(R.id.answer_text_shortll);//简答题时候的ll

        childViewHolder.linearAnswertruell = v.findViewById(R.id.answer_text_truell);//判断题时候的ll

        childViewHolder.tvmaster = v.findViewById(R.id.answer_text_master);//会的提示
        childViewHolder.tvnotknow = v.findViewById(R.id.answer_text_notknow);//不会的提示

        childViewHolder.tvnotice = v.findViewById(R.id.answer_text_notice);//提示

        childViewHolder.llParseAnswershortBg = v.findViewById(R.id.ll_parse_answer_shortbg);//包裹对错答案的布局
        childViewHolder.tvresultlabel = v.findViewById(R.id.ll_parse_answer_shortlabel);//包裹答案的文字
        childViewHolder.tvresult = v.findViewById(R.id.ll_parse_answer_shortresult);//答案对错的提示信息

        // Styling must come first: initChildData and the methods it calls reset some colours and
        // backgrounds, for example on the short-answer buttons, and those must not be overwritten
        // by the defaults.
        initChildView(childViewHolder);

        initChildData(childViewHolder, result, index);
        return v;
    }

    /**
     * Applies fixed text sizes, colours and backgrounds to a fresh child page; it sets no content
     * and no visibility.
     */
    private void initChildView(ChildViewHolder childViewHolder) {
        childViewHolder.tvParsemanTitle.setTextSize(sp24);
        childViewHolder.tvParsemanQQ.setTextSize(SkbApp.style.fontsize(22, false));
        childViewHolder.tvParsemanError.setTextSize(SkbApp.style.fontsize(22, false));

        childViewHolder.tvexampoint.setTextSize(SkbApp.style.fontsize(50, false));
        childViewHolder.tvexampoint2.setTextSize(SkbApp.style.fontsize(50, false));

        childViewHolder.tvexamlabel.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvexamfrom.setTextSize(SkbApp.style.fontsize(30, false));

        childViewHolder.tvexamfromtext.setTextSize(SkbApp.style.fontsize(28, false));
        childViewHolder.tvexamlabeltext.setTextSize(SkbApp.style.fontsize(28, false));

        childViewHolder.tvConsolidate.setTextSize(sp24);
        childViewHolder.tvGroup.setTextSize(sp28);
        childViewHolder.tvCurrentPos.setTextSize(sp28);
        childViewHolder.tvSumPos.setTextSize(sp28);
        childViewHolder.tvQuestionType.setTextSize(sp28);
        childViewHolder.tvCorrectAnswerTitle.setTextSize(sp28);
        childViewHolder.tvYourAnswerTitle.setTextSize(sp28);
        childViewHolder.tvParsemanName.setTextSize(sp28);
        childViewHolder.answerTextA.setTextSize(sp28);
        childViewHolder.answerTextB.setTextSize(sp28);
        childViewHolder.answerTextC.setTextSize(sp28);
        childViewHolder.answerTextD.setTextSize(sp28);
        childViewHolder.answerTextE.setTextSize(sp28);
        childViewHolder.answerTextF.setTextSize(sp28);
        childViewHolder.answerTextG.setTextSize(sp28);
        childViewHolder.answerTextTrue.setTextSize(sp28);
        childViewHolder.answerTextFalse.setTextSize(sp28);
        childViewHolder.answerTextNo.setTextSize(sp28);
        childViewHolder.tvQuestionContent.setTextSize(sp30);
        childViewHolder.tvParsemanContent.setTextSize(sp30);
        childViewHolder.tvShoppingText.setTextSize(sp30);
        childViewHolder.tvShoppingButton.setTextSize(sp30);
        childViewHolder.tvNoteTitle.setTextSize(sp32);

        childViewHolder.tvmaster.setTextSize(sp28);
        childViewHolder.tvnotknow.setTextSize(sp28);
        childViewHolder.tvnotice.setTextSize(SkbApp.style.fontsize(24, false));

        childViewHolder.tvresultlabel.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvresult.setTextSize(SkbApp.style.fontsize(30, false));

        // Default short-answer button colours; setYourAnswerText later swaps colours and
        // backgrounds depending on the user's answer.
        childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotice.setTextColor(Color.parseColor("#8FA1B3"));

        childViewHolder.tvresultlabel.setTextColor(Color.parseColor("#4B4B4B"));
        childViewHolder.tvresult.setTextColor(Style.red1);

        childViewHolder.tvGroup.setTextColor(Style.gray1);
        childViewHolder.tvCurrentPos.setTextColor(Style.green1);//绿色
        childViewHolder.tvSumPos.setTextColor(Style.gray1);
        childViewHolder.tvQuestionType.setTextColor(Style.gray1);
        childViewHolder.tvQuestionContent.setTextColor(Style.gray1);
        childViewHolder.tvCorrectAnswerTitle.setTextColor(Style.gray1);
        childViewHolder.tvYourAnswerTitle.setTextColor(Style.gray1);
        childViewHolder.tvCorrectAnswer.setTextColor(Style.green1);//绿色
        childViewHolder.tvYourAnswer.setTextColor(Style.red1);//红色
        childViewHolder.fragmentEoExercise.setBackgroundColor(Style.white1);
        childViewHolder.llQvContainer.setBackgroundColor(Style.white1);
        childViewHolder.tvParsemanName.setTextColor(Style.gray1);
        childViewHolder.tvParsemanTitle.setTextColor(Style.gray3);
        childViewHolder.tvParsemanContent.setTextColor(Style.gray1);
        childViewHolder.tvShoppingText.setTextColor(Style.gray1);
        childViewHolder.tvShoppingButton.setTextColor(Style.themeA1);

        // Sets the paint flags to underline only, then turns anti-aliasing back on, so the link
        // text is underlined and smooth.
        childViewHolder.tvShoppingButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        childViewHolder.tvShoppingButton.getPaint().setAntiAlias(true);

        childViewHolder.underline.setBackgroundColor(Style.gray4);
        childViewHolder.underline2.setBackgroundColor(Style.gray4);
        childViewHolder.underline3.setBackgroundColor(Style.gray4);
        childViewHolder.underline4.setBackgroundColor(Style.gray4);
        childViewHolder.underline5.setBackgroundColor(Style.gray4);
        childViewHolder.underline6.setBackgroundColor(Style.gray4);
        childViewHolder.underline7.setBackgroundColor(Style.gray4);
        childViewHolder.llParseAnswerBg.setBackgroundColor(Style.gray6);
        childViewHolder.answerTextA.setTextColor(Style.gray2);
        childViewHolder.answerTextB.setTextColor(Style.gray2);
        childViewHolder.answerTextC.setTextColor(Style.gray2);
        childViewHolder.answerTextD.setTextColor(Style.gray2);
        childViewHolder.answerTextE.setTextColor(Style.gray2);
        childViewHolder.answerTextF.setTextColor(Style.gray2);
        childViewHolder.answerTextG.setTextColor(Style.gray2);
        childViewHolder.answerTextTrue.setTextColor(Style.gray2);
        childViewHolder.answerTextFalse.setTextColor(Style.gray2);
        childViewHolder.answerTextNo.setTextColor(Style.gray2);

        childViewHolder.answerLine.setBackgroundColor(Style.white1);
        childViewHolder.tvParsemanQQ.setTextColor(Color.parseColor("#aeb4c6"));
        childViewHolder.tvParsemanError.setTextColor(Style.white1);

        childViewHolder.tvexampoint.setTextColor(Style.gray3);
        childViewHolder.tvexampoint2.setTextColor(Style.gray3);

        childViewHolder.tvexamlabel.setTextColor(Style.black1);
        childViewHolder.tvexamfrom.setTextColor(Style.black1);

        childViewHolder.tvexamlabeltext.setTextColor(Color.parseColor("#8D959B"));
        childViewHolder.tvexamfromtext.setTextColor(Color.parseColor("#8D959B"));

        childViewHolder.middleWhiteSpace.setBackgroundColor(Style.gray5);
        childViewHolder.bottomWhiteSpace.setBackgroundColor(Style.gray5);

        childViewHolder.tvConsolidate.setBackgroundResource(R.drawable.btn_consolidate_bg);

        childViewHolder.llShoppingLink.setBackgroundColor(Style.white1);

        // Vertical scrolling is switched off for the note list's layout manager, so the list
        // itself never scrolls vertically.
        childViewHolder.ervNote.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


    }

    /**
     * Fills one child page from its uiList entry. The entry's data object must contain question,
     * doexam with notearea and answerarea, and group_size; a missing one leads to a
     * NullPointerException.
     */
    private void initChildData(final ChildViewHolder childViewHolder, String item, int index) {
        // The item string is parsed again further down for doexam and note; every parse reads the
        // same JSON.
        JSONObject dataJsonObject = JsonUtil.toJSONObject(item).getJSONObject("data");
        //当前问题位置
        int curQuesitonIndex = dataJsonObject.getIntValue("cur_question_index");
        //该组问题总数
        int questionSize = dataJsonObject.getInteger("group_size");
        //答案状态
        int answerStatusCode = dataJsonObject.getIntValue("answerStatusCode");

        //该题信息
        JSONObject questionJSONObject = dataJsonObject.getJSONObject("question");

        String groupTitle = dataJsonObject.getString("group_title");
        String question_type = dataJsonObject.getString("question_type");
        ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(questionJSONObject, ExerQuestionsBean.class);


        // Placeholder text handed to the note adapter for the case of no own note.
        final String textNoself = dataJsonObject.getJSONObject("doexam").getJSONObject("notearea").getString("text_noselfnote");


        final JSONObject noteObj = dataJsonObject.getJSONObject("note");


        // The user's own note text, or an empty string when the note or its self entry is missing;
        // it is passed to the write-note screen through ChildPagerClick.
        String noteContent = "";
        if (noteObj != null) {
            NoteBean bean = JsonUtil.toJSONObject(noteObj.getJSONObject("self"), NoteBean.class);
            if (bean != null) noteContent = bean.c;
        }

        // The host's stored submission for this question supplies wstatus and the favourite flag;
        // missing keys read as 0 and false.
        String data = activity.getSubmitData(exerQuestionsBean.id);
        // Overwritten for every child page built.
        qid = exerQuestionsBean.id;
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        int wstatus = jsonObject.getIntValue("wstatus");
        boolean favorite = jsonObject.getBooleanValue("favorite");

        // 0, 1 and 2 pick the title background; any other code leaves the layout's own background.
        if (answerStatusCode == 0) {
            childViewHolder.llTitleContainer.setBackgroundColor(Style.white1);
        } else if (answerStatusCode == 1) {
            childViewHolder.llTitleContainer.setBackgroundColor(Style.green2);
        } else if (answerStatusCode == 2) {
            childViewHolder.llTitleContainer.setBackgroundColor(Style.red2);
        }

        // One listener instance serves every clickable row of this page, and it carries this
        // page's favourite state, so toggling it only affects this question.
        final ChildPagerClick childPagerClick = new ChildPagerClick(childViewHolder, wstatus, favorite, exerQuestionsBean, noteContent);
        childViewHolder.flFavorite.setOnClickListener(childPagerClick);
        childViewHolder.flConsolidate.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerA.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerB.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerC.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerD.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerE.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerF.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerG.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerTrue.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerFalse.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerNo.setOnClickListener(childPagerClick);
        childViewHolder.tvShoppingButton.setOnClickListener(childPagerClick);
        childViewHolder.ivWriteNote.setOnClickListener(childPagerClick);
        childViewHolder.tvParsemanQQ.setOnClickListener(childPagerClick);
        childViewHolder.tvParsemanError.setOnClickListener(childPagerClick);


        childViewHolder.tvGroup.setText(groupTitle);
        // The index is zero-based in the JSON: cur_question_index 0 with group_size 10 shows "1"
        // and "/10".
        childViewHolder.tvCurrentPos.setText(curQuesitonIndex + 1 + "");
        childViewHolder.tvSumPos.setText("/" + questionSize);
        childViewHolder.tvQuestionType.setText(question_type);

        /* 填充收藏夹图标和写笔记图标 */
        refreshFavoriteImg(favorite, childViewHolder.ivFavorite);
        // The write-note icon is loaded from its URL and tinted with the theme colour.
        CommonUtil.bindImgWithColor(writenoteUrl, Style.themeA1, childViewHolder.ivWriteNote);

        // The question text may contain image tokens, which builderText turns into image spans
        // that open a preview when tapped.
        SpannableStringBuilder builder = builderText(exerQuestionsBean.c.c);
        childViewHolder.tvQuestionContent.setContent(builder);
        childViewHolder.tvQuestionContent.setOnImageClickListener(new ImageClickListener());

        JSONObject doExamJSONObject = dataJsonObject.getJSONObject("doexam");
        // The short-answer labels are set only when doexam exists, before showParse reads
        // shortlabelyes and shortlabelno.
        if (doExamJSONObject != null) {
            shortlabel = JsonUtil.getJsonData(doExamJSONObject, "short_answer.label");
            shortlabelyes = JsonUtil.getJsonData(doExamJSONObject, "short_answer.yes");
            shortlabelno = JsonUtil.getJsonData(doExamJSONObject, "short_answer.no");
            shortlabel2 = JsonUtil.getJsonData(doExamJSONObject, "short_answer.label2");
            childViewHolder.tvnotice.setText(shortlabel);
            childViewHolder.tvmaster.setText(shortlabelyes);
            childViewHolder.tvnotknow.setText(shortlabelno);

            childViewHolder.tvresultlabel.setText(shortlabel2);
        }

        // Must run before showParse: it sets neutral icons and shows the option rows, and
        // showParse then replaces the icons of the correct and chosen options.
        initAnswerOptUI(exerQuestionsBean, childViewHolder);
        // Without a stored answer, the page is shown as unanswered: flag "?" matches no option, so
        // only the correct answer is marked.
        JSONObject flagAndAnswer = activity.getParseAnswer(exerQuestionsBean.id);
        if (flagAndAnswer != null) {
            String flag = flagAndAnswer.getString("a");
            // r arrives as a string and must be a decimal integer, or parseInt throws.
            int r = Integer.parseInt(flagAndAnswer.getString("r"));
            showParse(flag, r, childViewHolder, exerQuestionsBean, answerStatusCode);
        } else {
            showParse("?", 0, childViewHolder, exerQuestionsBean, answerStatusCode);
        }

        // Unlike the null check above, doexam and its answerarea are assumed present here.
        final JSONObject doExamAnswerManJSONObject = dataJsonObject.getJSONObject("doexam").getJSONObject("answerarea");
        final String answerTitle = doExamAnswerManJSONObject.getString("text1");
        final String yourAnswerTitle = doExamAnswerManJSONObject.getString("text2");

        childViewHolder.tvCorrectAnswerTitle.setText(answerTitle);
        childViewHolder.tvYourAnswerTitle.setText(yourAnswerTitle);

        // Correct-answer text: "t" shows the text of the first option, "?" and "f" map to fixed
        // labels, and for multiple-choice questions commas become a list separator, for example
        // "A,C" becomes A and C joined by that separator. Other answers are shown as stored.
        String answer = exerQuestionsBean.a.a;
        if ("t".equals(answer)) {// 判断题设置正确答案为选项0的文字内容
            answer = exerQuestionsBean.a.opt.get(0).c;
        } else if ("?".equals(answer)) {// 不会
            answer = "\u4e0d\u4f1a";
        } else if ("f".equals(answer)) {// 错误
            answer = "\u9519";
        } else if ("multiple".equals(exerQuestionsBean.t)) {// 多选题
            answer = exerQuestionsBean.a.a.replace(",", "\u3001");// 多选答案用、分隔
        }
        childViewHolder.tvCorrectAnswer.setText(answer);

        // Without a parseman block, the author avatar, name and title keep their layout defaults.
        JSONObject ParsemanJSONObject = dataJsonObject.getJSONObject("parseman");
        if (ParsemanJSONObject != null) {
            String imageUrl = ParsemanJSONObject.getString("portrait");
            Glide.with(SkbApp.getmContext()).load(imageUrl).into(childViewHolder.ivParsemanHead);
            String parsemanName = ParsemanJSONObject.getString("name");
            childViewHolder.tvParsemanName.setText(parsemanName);
            String parsemanTitle = ParsemanJSONObject.getString("title");
            childViewHolder.tvParsemanTitle.setText(parsemanTitle);
        }


        // Replaced by the span version right below, which also renders inline images.
        childViewHolder.tvParsemanContent.setText(exerQuestionsBean.p.c);


        SpannableStringBuilder builder1 = builderText(exerQuestionsBean.p.c);
        childViewHolder.tvParsemanContent.setContent(builder1);
        childViewHolder.tvParsemanContent.setOnImageClickListener(new ImageClickListener());


        //有解析权限时显示解析内容,否则显示链接
        if (activity.isParsePermissions) {
            // Without analysis permission the analysis text is hidden and the link block is shown
            // in its place.
            childViewHolder.llShoppingLink.setVisibility(View.GONE);
            childViewHolder.tvParsemanContent.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.llShoppingLink.setVisibility(View.VISIBLE);
            childViewHolder.tvParsemanContent.setVisibility(View.GONE);
        }

        // The subject group setting and the subject key of the question together choose the group
        // entry below.
        String subject = Pdu.dp.get("p.user.setting.subjectgroup");

        JSONObject qqgroups = Pdu.dp.getJsonObject("p.qq_group.list");

        JSONObject defaultQQ = Pdu.dp.getJsonObject("p.qq_group.default");
        LogUtil.e(" \u5f53\u524d\u8003\u8bd5\uff1a " + subject + "  \u5f53\u524d\u79d1\u76ee\uff1a " + exerQuestionsBean.subject_key + " qqgroupstr " + Pdu.dp.get("p.qq_group"));
        String exam_sub = "";

        // Example: subject "S" and key "K" give "S-K". If either is empty, the lookup key stays
        // empty.
        if (!TextUtils.isEmpty(subject) && !TextUtils.isEmpty(exerQuestionsBean.subject_key)) {
            exam_sub = subject + "-" + exerQuestionsBean.subject_key;
        }

        // When no entry matches the key, the default group entry is used.
        JSONObject qqgroupnow = JsonUtil.getJSONObject(qqgroups, exam_sub);
        if (qqgroupnow == null) {
            LogUtil.e(" \u83b7\u53d6\u9ed8\u8ba4qq\u7fa4\u4fe1\u606f ");
            // debean is one field for the whole fragment and is overwritten per child. Each
            // child's group button keeps its own copy, set below.
            debean = JsonUtil.toJSONObject(defaultQQ, ExerqqBean.class);
        } else {
            debean = JsonUtil.toJSONObject(qqgroupnow, ExerqqBean.class);
        }
        // The group button is hidden when neither lookup produced a bean.
        if (debean == null) {
            childViewHolder.tvParsemanQQ.setVisibility(View.GONE);
        } else {
            childViewHolder.tvParsemanQQ.setVisibility(View.VISIBLE);
        }
        final ExerqqBean childQQ = debean;
        // Replaces the ChildPagerClick listener set earlier on this view, so a tap on it goes
        // through this page's copy.
        childViewHolder.tvParsemanQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childQQ != null)
                    joinQQGroup(childQQ.android_key);
            }
        });

        // 设置考点:默认隐藏,根据题目中的考点是否存在来显示
        String point = Pdu.dp.get("p.user.setting.subject");
        // Knowledge-point tree for the current subject setting, read from a key built from that
        // setting.
        JSONArray pointarr = Pdu.dp.getJsonArray("p.point." + point);


        // The array is wrapped as {"point": [...]} so it binds to KonwledgeModel's point field. A
        // missing array leaves point null, and the point search below is skipped.
        Map map = new HashMap();
        map.put("point", pointarr);
        JSONObject pointlist = new JSONObject(map);


        // A binding with no point array leaves point null.
        KonwledgeModel fast_fromarr = JsonUtil.toJSONObject(pointlist, KonwledgeModel.class);

        // With no knowledge-point tree for the current subject, the point search below is skipped.

        childViewHolder.llexerlinear.setVisibility(View.GONE);

        // Point and source rows start hidden and are shown below only when they have text.
        childViewHolder.llexerlinear2.setVisibility(View.GONE);
        childViewHolder.tvexamlabeltext.setVisibility(View.GONE);
        childViewHolder.tvexamfromtext.setVisibility(View.GONE);
        // Looks up each point key of the question in a tree of up to three levels. Every match
        // overwrites the label, so the last match in iteration order wins. The question's po list
        // must not be null.
        for (String key : exerQuestionsBean.po) {
            if (fast_fromarr.point == null) break;
            for (PointBean super_point : fast_fromarr.point) {
                if (key.equals(super_point.key)) {
                    childViewHolder.tvexamlabeltext.setText(super_point.name);
                } else {
                    if (super_point.child != null) {
                        for (PointBean rank2 : super_point.child) {
                            if (key.equals(rank2.key)) {
                                childViewHolder.tvexamlabeltext.setText(rank2.name);
                            } else {
                                if (rank2.child == null) continue;
                                for (PointBean rank3 : rank2.child) {
                                    if (key.equals(rank3.key)) {
                                        childViewHolder.tvexamlabeltext.setText(rank3.name);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Button captions come from the doexam block: group, point, source and correction.
        JSONObject dataObj = JsonUtil.toJSONObject(item).getJSONObject("data");
        if (dataObj != null) {
            JSONObject doexamObj = dataObj.getJSONObject("doexam");

            if (doexamObj != null) {
                childViewHolder.tvParsemanQQ.setText(JsonUtil.getJsonData(doexamObj, "btn_add_group.text"));
                childViewHolder.tvexamlabel.setText(JsonUtil.getJsonData(doexamObj, "btn_point.text"));
                childViewHolder.tvexamfrom.setText(JsonUtil.getJsonData(doexamObj, "btn_source.text"));
                childViewHolder.tvParsemanError.setText(JsonUtil.getJsonData(doexamObj, "btn_correction.text"));
            }
        }
        if (exerQuestionsBean != null) {
            // The source row is shown only when the question has a non-empty source; the text is
            // set either way.
            if (!TextUtils.isEmpty(exerQuestionsBean.source)) {
                childViewHolder.llexerlinear2.setVisibility(View.VISIBLE);
                childViewHolder.tvexamfromtext.setVisibility(View.VISIBLE);
            }
            childViewHolder.tvexamfromtext.setText(exerQuestionsBean.source);
        }

        // A non-empty label means the point search above found a match, so the point row is shown.
        if (!TextUtils.isEmpty(childViewHolder.tvexamlabeltext.getText().toString())) {
            LogUtil.e("\u663e\u793a\u8003\u70b9");
            childViewHolder.llexerlinear.setVisibility(View.VISIBLE);
            childViewHolder.tvexamlabeltext.setVisibility(View.VISIBLE);
        }


        // With neither source nor point visible, the divider and the whole block are hidden.
        if (childViewHolder.tvexamfromtext.getVisibility() == View.GONE) {

            if (childViewHolder.tvexamlabeltext.getVisibility() == View.GONE) {

                LogUtil.e("\u9690\u85cf\u5168\u90e8");
                childViewHolder.llexerline.setVisibility(View.GONE);

                childViewHolder.llexamlinear.setVisibility(View.GONE);
            }
        }

        // 加载笔记部分的内容
        String noteTitle = dataJsonObject.getJSONObject("doexam").getJSONObject("notearea").getString("title");
        // Each page gets its own note adapter, kept in noteAdapterList in page order.
        childViewHolder.tvNoteTitle.setText(noteTitle);
        ExerNoteAdapter exerNoteAdapter = new ExerNoteAdapter(activity, exerQuestionsBean.id, textNoself);
        noteAdapterList.add(exerNoteAdapter);
        childViewHolder.ervNote.setAdapter(exerNoteAdapter);
        // Same note object as noteObj above, read again from a fresh parse of item.
        final JSONObject noteKeyObject = JsonUtil.toJSONObject(item).getJSONObject("data").getJSONObject("note");

        // With a note object present, its other array must exist, or the call on it throws.
        List<NoteBean> noteBeans = noteKeyObject == null ? new ArrayList<NoteBean>() : noteKeyObject.getJSONArray("other").toJavaList(NoteBean.class);
        // The user's own note is put first and flagged isSelf. Example: self plus two others gives
        // [self, other1, other2].
        if (noteObj != null) {
            NoteBean noteBean = JsonUtil.toJSONObject(noteObj.getJSONObject("self"), NoteBean.class);
            if (noteBean != null) {
                noteBean.isSelf = true;
                noteBeans.add(0, noteBean);
            }
        }
        // 末尾可能追加空字符串作为"更多"项,所以使用原始类型
        List listContainIsEnd = new ArrayList<>();
        // Only the last note is flagged isEnd, so in the example above other2 is flagged; an empty
        // list flags nothing.
        for (int i = 0; i < noteBeans.size(); i++) {
            NoteBean noteBean = noteBeans.get(i);
            if (i == noteBeans.size() - 1) {
                noteBean.isEnd = true;
            }
            listContainIsEnd.add(noteBean);
        }
        // When the server reports more notes, an empty string is appended after the last note as a
        // trailing item.
        if (noteKeyObject != null && noteKeyObject.getBooleanValue("more")) {
            listContainIsEnd.add("");
        }

        exerNoteAdapter.addAll(listContainIsEnd);
    }

    /**
     * Returns the question id of the last child page built, as stored by initChildData.
     */
    public String getqid() {
        return this.qid;
    }

    /**
     * Fragment-wide group bean, overwritten each time a child page is built; ChildPagerClick reads
     * the current value when clicked.
     */
    ExerqqBean debean;

    /**
     * Returns true when an activity accepted the intent, false after showing an alert.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The group key is appended to a fixed deep-link URI; no check is made that the key is
        // non-null or non-empty.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // When no installed app handles the URI, startActivity throws and the alert below is
        // shown.
        try {
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Alert.open("\u672a\u5b89\u88c5\u624bQ\u6216\u5b89\u88c5\u7684\u7248\u672c\u4e0d\u652f\u6301");
            return false;
        }
    }

    /**
     * View references for one child page, filled once in genChildView and then read by the methods
     * that style, fill and mark that page.
     */
    class ChildViewHolder {
        FrameLayout fragmentEoExercise;
        LinearLayout llQvContainer;
        TextView tvGroup;
        TextView tvCurrentPos;
        TextView tvSumPos;
        DraweeTextView tvQuestionContent;
        LinearLayout llOrder;
        TextView tvQuestionType;
        TextView tvConsolidate;
        FrameLayout flConsolidate;
        FrameLayout flFavorite;
        FrameLayout flShare;
        View underline;
        View underline2;
        View underline3;
        View underline4;
        View underline5;
        View underline6;
        View underline7;
        ImageView ivFavorite;
        ImageView ivShare;
        TagFlowLayout tflPointLabel;


        ImageView answerA;
        TextView answerTextA;
        LinearLayout linearAnswerA;
        ImageView answerB;
        TextView answerTextB;
        LinearLayout linearAnswerB;
        ImageView answerC;
        TextView answerTextC;
        LinearLayout linearAnswerC;
        ImageView answerD;
        TextView answerTextD;
        LinearLayout linearAnswerD;
        ImageView answerE;
        TextView answerTextE;
        LinearLayout linearAnswerE;
        ImageView answerF;
        TextView answerTextF;
        LinearLayout linearAnswerF;
        ImageView answerG;
        TextView answerTextG;
        LinearLayout linearAnswerG;
        ImageView answerTrue;
        TextView answerTextTrue;
        LinearLayout linearAnswerTrue;
        ImageView answerFalse;
        TextView answerTextFalse;
        LinearLayout linearAnswerFalse;
        TextView answerTextNo;
        LinearLayout linearAnswerNo;
        LinearLayout linearChoiceQuestion;
        LinearLayout trueOrFalseQuestions;
        View answerLine;
        View middleWhiteSpace;
        View bottomWhiteSpace;

        TextView tvCorrectAnswerTitle;
        TextView tvCorrectAnswer;
        TextView tvYourAnswerTitle;
        TextView tvYourAnswer;
        TextView tvParsemanTitle;
        TextView tvParsemanName;
        DraweeTextView tvParsemanContent;
        TextView tvNoteTitle;

        LinearLayout llParseAnswerBg;
        LinearLayout llBottomParse;
        ImageView ivParsemanHead;
        ImageView ivWriteNote;
        LinearLayout llBottomNote;
        LinearLayout llShoppingLink;
        LinearLayout llTitleContainer;
        TextView tvShoppingText;
        TextView tvShoppingButton;
        EasyRecyclerView ervNote;

        ScrollView scroll_view;

        LinearLayout llparseman;
        TextView tvParsemanQQ;
        TextView tvParsemanError;

        LinearLayout llexamlinear;
        LinearLayout llexerlinear;
        LinearLayout llexerlinear2;
        LinearLayout llexerline;
        TextView tvexampoint;
        TextView tvexampoint2;
        TextView tvexamlabel;
        TextView tvexamlabeltext;
        TextView tvexamfrom;
        TextView tvexamfromtext;

        //下面是判断题和简答题的隐藏内容
        LinearLayout linearAnswershortll;
        LinearLayout linearAnswertruell;

        TextView tvmaster;
        TextView tvnotknow;

        TextView tvnotice;


        LinearLayout llParseAnswershortBg;
        TextView tvresultlabel;
        TextView tvresult;
    }

    /**
     * Puts a child page into review mode. The user's answer text is set, every option row is
     * disabled, and analysis and notes are shown. Correct options are marked, and when r is 0 the
     * chosen options are marked too.
     */
    public void showParse(String flag, int r, ChildViewHolder childViewHolder, ExerQuestionsBean exerQuestionsBean, int answerStatusCode) {
        // Runs before the null check below, so exerQuestionsBean must not be null here either.
        setYourAnswerText(flag, childViewHolder, exerQuestionsBean, answerStatusCode);
        // Disabled rows ignore taps, so the answer choice cannot change on the review page.
        childViewHolder.linearAnswerA.setEnabled(false);
        childViewHolder.linearAnswerB.setEnabled(false);
        childViewHolder.linearAnswerC.setEnabled(false);
        childViewHolder.linearAnswerD.setEnabled(false);
        childViewHolder.linearAnswerE.setEnabled(false);
        childViewHolder.linearAnswerF.setEnabled(false);
        childViewHolder.linearAnswerG.setEnabled(false);
        childViewHolder.linearAnswerNo.setEnabled(false);
        childViewHolder.linearAnswerTrue.setEnabled(false);
        childViewHolder.linearAnswerFalse.setEnabled(false);
        childViewHolder.llBottomParse.setVisibility(View.VISIBLE);
        childViewHolder.llBottomNote.setVisibility(View.VISIBLE);
        if (exerQuestionsBean == null) {
            return;
        }

        //先标出正确答案
        if ("multiple".equals(exerQuestionsBean.t)) {
            // Multiple-choice correct answers are comma-separated keys, and each key gets its
            // correct icon. Example: "A,B" marks A and B.
            String[] trueOptions = exerQuestionsBean.a.a.split(",");
            for (int i = 0; i < trueOptions.length; i++) {
                String trueOption = trueOptions[i];
                switch (trueOption) {
                    case "A":
                        childViewHolder.answerA.setImageResource(image_duoxuan_true[0]);
                        break;
                    case "B":
                        childViewHolder.answerB.setImageResource(image_duoxuan_true[1]);
                        break;
                    case "C":
                        childViewHolder.answerC.setImageResource(image_duoxuan_true[2]);
                        break;
                    case "D":
                        childViewHolder.answerD.setImageResource(image_duoxuan_true[3]);
                        break;
                    case "E":
                        childViewHolder.answerE.setImageResource(image_duoxuan_true[4]);
                        break;
                    case "F":
                        childViewHolder.answerF.setImageResource(image_duoxuan_true[5]);
                        break;
                    case "G":
                        childViewHolder.answerG.setImageResource(image_duoxuan_true[6]);
                        break;
                    // True and false keys use the nine-entry arrays, because the multiple-choice
                    // arrays stop at G.
                    case "t":
                        childViewHolder.answerTrue.setImageResource(image_true[7]);
                        break;
                    case "f":
                        childViewHolder.answerFalse.setImageResource(image_true[8]);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Non-multiple questions have a single key; a key outside A to G, t and f marks
            // nothing.
            String trueOption = exerQuestionsBean.a.a;

            switch (trueOption) {
                case "A":
                    childViewHolder.answerA.setImageResource(image_true[0]);
                    break;
                case "B":
                    childViewHolder.answerB.setImageResource(image_true[1]);
                    break;
                case "C":
                    childViewHolder.answerC.setImageResource(image_true[2]);
                    break;
                case "D":
                    childViewHolder.answerD.setImageResource(image_true[3]);
                    break;
                case "E":
                    childViewHolder.answerE.setImageResource(image_true[4]);
                    break;
                case "F":
                    childViewHolder.answerF.setImageResource(image_true[5]);
                    break;
                case "G":
                    childViewHolder.answerG.setImageResource(image_true[6]);
                    break;
                case "t":
                    childViewHolder.answerTrue.setImageResource(image_true[7]);
                    break;
                case "f":
                    childViewHolder.answerFalse.setImageResource(image_true[8]);
                    break;
                default:
                    break;
            }

        }


        //r 为 0 时再标出所选的选项
        if (r == 0) {
            // This pass runs after the correct-answer pass, so for an option that is in both, its
            // icon here is the one that remains.
            if ("multiple".equals(exerQuestionsBean.t)) {
                //正确答案
                String[] trueOptions = exerQuestionsBean.a.a.split(",");
                //选中的答案
                List<String> chooseOptions = new ArrayList<>();
                // Example: correct "A,B" and chosen "A,C" give A the chosen-and-correct icon and C
                // the chosen-but-wrong icon, while B keeps its correct icon from the first pass.
                if (flag.contains(",")) {
                    String[] setOption = flag.split(",");
                    for (int i = 0; i < setOption.length; ++i) {
                        chooseOptions.add(setOption[i]);
                    }
                } else {
                    chooseOptions.add(flag);
                }
                for (int i = 0; i < chooseOptions.size(); ++i) {
                    String chooseOption = chooseOptions.get(i);
                    boolean isChooseTrue = false;
                    // A linear scan is enough, since there are at most seven option keys.
                    for (int j = 0; j < trueOptions.length; ++j) {
                        if (chooseOption.equals(trueOptions[j])) {
                            isChooseTrue = true;
                        }
                    }
                    switch (chooseOption) {
                        case "A":
                            childViewHolder.answerA.setImageResource(isChooseTrue ? image_duoxuan_tAndf[0] : image_duoxuan_false[0]);
                            break;
                        case "B":
                            childViewHolder.answerB.setImageResource(isChooseTrue ? image_duoxuan_tAndf[1] : image_duoxuan_false[1]);
                            break;
                        case "C":
                            childViewHolder.answerC.setImageResource(isChooseTrue ? image_duoxuan_tAndf[2] : image_duoxuan_false[2]);
                            break;
                        case "D":
                            childViewHolder.answerD.setImageResource(isChooseTrue ? image_duoxuan_tAndf[3] : image_duoxuan_false[3]);
                            break;
                        case "E":
                            childViewHolder.answerE.setImageResource(isChooseTrue ? image_duoxuan_tAndf[4] : image_duoxuan_false[4]);
                            break;
                        case "F":
                            childViewHolder.answerF.setImageResource(isChooseTrue ? image_duoxuan_tAndf[5] : image_duoxuan_false[5]);
                            break;
                        case "G":
                            childViewHolder.answerG.setImageResource(isChooseTrue ? image_duoxuan_tAndf[6] : image_duoxuan_false[6]);
                            break;
                        case "t":
                            childViewHolder.answerTrue.setImageResource(isChooseTrue ? image_true[7] : image_false[7]);
                            break;
                        case "f":
                            childViewHolder.answerFalse.setImageResource(isChooseTrue ? image_true[8] : image_false[8]);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Example: correct "B" and chosen "C" leave B with the true icon and give C the
                // false icon. Flag "?" matches no case.
                switch (flag) {
                    case "A":
                        childViewHolder.answerA.setImageResource(image_false[0]);
                        break;
                    case "B":
                        childViewHolder.answerB.setImageResource(image_false[1]);
                        break;
                    case "C":
                        childViewHolder.answerC.setImageResource(image_false[2]);
                        break;
                    case "D":
                        childViewHolder.answerD.setImageResource(image_false[3]);
                        break;
                    case "E":
                        childViewHolder.answerE.setImageResource(image_false[4]);
                        break;
                    case "F":
                        childViewHolder.answerF.setImageResource(image_false[5]);
                        break;
                    case "G":
                        childViewHolder.answerG.setImageResource(image_false[6]);
                        break;
                    case "t":
                        childViewHolder.answerTrue.setImageResource(image_false[7]);
                        break;
                    case "f":
                        childViewHolder.answerFalse.setImageResource(image_false[8]);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the user's answer. Short-answer questions use the two-button area, with tvresult
     * showing the matching label; every other type shows text in tvYourAnswer.
     */
    public void setYourAnswerText(String flag, ChildViewHolder childViewHolder, ExerQuestionsBean exerQuestionsBean, int answerStatusCode) {
        childViewHolder.llParseAnswerBg.setVisibility(View.VISIBLE);
        childViewHolder.llParseAnswershortBg.setVisibility(View.GONE);
        // Short-answer pages hide the false row and the normal answer area in favour of the
        // short-answer result area.
        if ("short".equals(exerQuestionsBean.t)) {
            // 简答题:根据用户的答案切换按钮的背景和结果文本
            childViewHolder.linearAnswerFalse.setVisibility(View.GONE);
            childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
            childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
            // Flag "t" highlights "mastered" only when an option with key "t" exists; without one,
            // the buttons keep their earlier styles.
            if ("t".equals(flag)) {
                // 设置文本
                List<ExerQuestionsBean.ABean.OptBean> opts = exerQuestionsBean.a.opt;
                for (ExerQuestionsBean.ABean.OptBean opt : opts) {
                    if ("t".equals(opt.k)) {
                        childViewHolder.tvmaster.setBackground(tvbgtrue);
                        childViewHolder.tvmaster.setTextColor(Style.white1);
                        childViewHolder.tvnotknow.setBackground(tvbg);
                        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));

                        childViewHolder.tvresult.setTextColor(Color.parseColor("#15A25E"));
                        childViewHolder.tvresult.setText(shortlabelyes);
                    }
                }
            } else {
                // Every other flag, including "?", highlights "not known" in red.
                childViewHolder.tvmaster.setBackground(tvbg);
                childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                childViewHolder.tvnotknow.setBackground(tvbgfalse);
                childViewHolder.tvnotknow.setTextColor(Style.white1);
                childViewHolder.tvresult.setTextColor(Style.red1);
                childViewHolder.tvresult.setText(shortlabelno);
            }


        } else {
            // Flag "t" shows the text of the option with key "t"; with several such options the
            // last one wins.
            if ("t".equals(flag)) {// 我的答案是判断题正确 =》设置具体的正确文本
                List<ExerQuestionsBean.ABean.OptBean> opts = exerQuestionsBean.a.opt;
                for (ExerQuestionsBean.ABean.OptBean opt : opts) {
                    if ("t".equals(opt.k)) {
                        childViewHolder.tvYourAnswer.setText(opt.c);
                    }
                }
            } else if ("f".equals(flag)) {// 我的答案是判断题错误=》设置为  错
                childViewHolder.tvYourAnswer.setText("\u9519");
            } else if ("?".equals(flag)) {// 我的答案是不会
                // "?" shows one of two fixed labels: one when answerStatusCode is 0, the other for
                // any other code.
                if (answerStatusCode == 0) {
                    childViewHolder.tvYourAnswer.setText("\u672a\u4f5c\u7b54");
                } else {
                    childViewHolder.tvYourAnswer.setText("\u4e0d\u4f1a");
                }
            } else {// 其他答案,多选答案用、分开
                // Option keys as stored, with commas replaced by the same separator used for the
                // correct answer. Example: "A,C".
                childViewHolder.tvYourAnswer.setText(flag.replace(",", "\u3001"));
            }
        }

    }

    /**
     * Nothing to fetch; all content comes from the arguments and the host activity.
     */
    @Override
    public void fetchData() {
    }

    /**
     * Makes one styled TextView per point tag for a TagFlowLayout.
     */
    public class PointLabelAdapter extends TagAdapter<String> {
        public PointLabelAdapter(List<String> pointLabelList) {
            super(pointLabelList);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView tv = new TextView(activity);
            tv.setTextSize(SkbApp.style.fontsize(24, false));//标签字体大小
            tv.setTextColor(Style.gray1);//标签字体颜色
            tv.setBackgroundResource(R.drawable.tag_bg);
            tv.setText(s);
            return tv;
        }
    }

    /**
     * Click handler for one child page. It keeps that page's favourite state and question, and it
     * adds one empty list to multipleAnswerListOfList for each instance created.
     */
    public class ChildPagerClick implements View.OnClickListener {

        private ChildViewHolder childViewHolder;
        private String noteContent;
        private int wstatus;
        private boolean favorite;
        private ExerQuestionsBean exerQuestionsBean;

        public ChildPagerClick(ChildViewHolder childViewHolder, int wstatus, boolean favorite,
                               ExerQuestionsBean exerQuestionsBean, String noteContent) {
            this.childViewHolder = childViewHolder;
            this.wstatus = wstatus;
            this.favorite = favorite;
            this.exerQuestionsBean = exerQuestionsBean;
            this.noteContent = noteContent;
            // One list is added per page in build order, so index i matches child page i.
            List<String> listInstance = new ArrayList<>();
            multipleAnswerListOfList.add(listInstance);
        }

        @Override
        public void onClick(View v) {
            // Only the favourite, write-note, correction and group ids do anything; taps on answer
            // rows fall to default, and showParse has disabled those rows anyway.
            switch (v.getId()) {
                // 加收藏
                case R.id.fl_favorite:
                    // The local flag is toggled first, then the icon is redrawn and the new state
                    // is saved through the host with wstatus 0.
                    favorite = !favorite;
                    refreshFavoriteImg(favorite, childViewHolder.ivFavorite);
                    changeFavoriteIcon(favorite, exerQuestionsBean.id);
                    break;
                case R.id.iv_write_note:
                    openWriteNoteActivity(exerQuestionsBean.id, noteContent);
                    break;
                // 打开纠错页面
                case R.id.tv_parseman_error:
                    openErrorCorrectionActivity(exerQuestionsBean.id);
                    break;
                case R.id.tv_parseman_qqqun:
                    // Reads the fragment-wide debean at click time, not the value from when this
                    // page was built.
                    if (debean != null)
                        joinQQGroup(debean.android_key);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns text with image tokens into a spannable: each token becomes an "[img]" placeholder
     * covered by an image span, and text pieces are appended as they are. Trailing whitespace is
     * removed only from the last piece.
     */
    @NonNull
    private SpannableStringBuilder builderText(String c) {
        List<String> split = trimTextContent(c);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // 0dp converts to 0 px, so images get no top margin.
        int toTop = DensityUtil.dp2px(activity, 0);
        for (int i = 0; i < split.size(); i++) {
            String s1 = split.get(i);
            // trimTextContent returns image tokens as separate list entries, so a piece starting
            // with "[img" is a whole token.
            if (s1.startsWith("[img")) {
                int start = ssb.length();
                ssb.append("[img]");
                // Strips the leading "[img=" (five characters) and the closing bracket. Example:
                // "[img=p.png(300,200)]" gives "p.png(300,200)".
                String imageUrl = s1.substring(5, s1.length() - 1);

                // 提取图片宽高
                String pattern = "\\(\\d+,\\d+\\)";

                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(imageUrl);

                String a;
                // The first "(w,h)" group gives the original size and is removed from the path.
                // Without it, 100 by 100 is assumed and the path is left unchanged.
                if (m.find()) {
                    a = m.group();
                } else {
                    a = "(100,100)";
                }

                String path1 = imageUrl.replace(a, "");
                String substring = a.substring(1, a.length() - 1);
                String[] split1 = substring.split(",");
                int ori_w = Integer.parseInt(split1[0]);
                int ori_h = Integer.parseInt(split1[1]);

                // Example: 300 by 200 gives a scale of 1.5 and a doubled width of 600. With 1008
                // px available the image is 600 by 400; with 500 px available it is 500 by 333.
                float scale = ori_w * 1.0f / ori_h;
                int show_w = ori_w * 2;
                show_w = show_w < screentWidthNoPadding ? show_w : screentWidthNoPadding;
                int show_h = (int) (show_w / scale);
                DraweeSpan span1 = new DraweeSpan.Builder(path1, true)
                        .setLayout(show_w, show_h)
                        .setMargin(0, toTop, 0)
                        .build();
                // The span covers exactly the placeholder just appended, from start to the new
                // end.
                ssb.setSpan(span1, start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Only the last piece is end-trimmed, which removes trailing blank lines and
                // spaces at the end of the content.
                if (i == split.size() - 1) {
                    ssb.append(StringsKt.trimEnd(s1));
                } else {
                    ssb.append(s1);
                }

            }
        }
        return ssb;
    }

    /**
     * Splits content into text pieces and image tokens in their original order, and adds newlines
     * so each image stands on its own line. Example: "ab[img=x]cd" gives ["ab\n", "[img=x]",
     * "\ncd"].
     */
    private List<String> trimTextContent(String c) {
        List<String> list = new ArrayList<>();

        List<String> imgList = new ArrayList<>();

        // 首先切割图片 \\[img=..*?\\]
        Pattern r = Pattern.compile("\\[img=..*?\\]");
        // The token is "[img=" followed by at least one character and then the nearest closing
        // bracket.
        Matcher m = r.matcher(c);
        while (m.find()) {
            imgList.add(m.group());
        }
        // split with the same pattern yields the text between tokens; trailing empty pieces are
        // dropped, which the block after the loop accounts for.
        String[] textArr1 = c.split("\\[img=..*?\\]");
        for (int i = 0; i < textArr1.length; i++) {
            String text = textArr1[i];
            if (!TextUtils.isEmpty(text)) {
                char first = text.charAt(0);
                // A piece after an image starts on a new line, and a piece before the next image
                // ends with one; pieces already on a line edge are left as they are.
                if (i > 0 && first != '\n') {
                    text = '\n' + text;
                }
                char last = text.charAt(text.length() - 1);
                if (i < textArr1.length - 1 && last != '\n') {
                    text = text + '\n';
                }
            }
            // Empty pieces are still added, so token i always follows text piece i.
            list.add(text);
            if (imgList.size() > 0 && imgList.size() > i)
                list.add(imgList.get(i));
        }
        // Images left over after the text pieces, from trailing tokens or content made entirely of
        // image tokens, are then added in order.
        if (imgList.size() > textArr1.length) {
            for (int i = textArr1.length; i < imgList.size(); i++) {
                list.add(imgList.get(i));
            }
        }

        return list;
    }

    /**
     * A tap on any inline image opens the full-size preview with that image's URL only; the other
     * URLs and the position are not passed on.
     */
    private class ImageClickListener implements DraweeTextView.ImageClickListener {
        @Override
        public void onImageClick(View view, String imageUrl, String[] urlList, int position) {
            Intent intent = new Intent(activity, BigImagePreviewActivity.class);
            intent.putExtra("imageUrl", imageUrl);
            startActivity(intent);
        }
    }

    /**
     * One empty list per ChildPagerClick, in page order.
     */
    private List<List<String>> multipleAnswerListOfList = new ArrayList<>();

    /**
     * Shows and labels the option rows that exist in the question's option list, using neutral
     * icons. Short-answer questions are switched to the two-button layout and "don't know" is only
     * offered for true/false ones.
     */
    private void initAnswerOptUI(ExerQuestionsBean exerQuestionsBean, ChildViewHolder childViewHolder) {
        // White normal background and gray pressed background, built into a selector for each row.
        Drawable drawable1 = DrawableUtil.generateDrawable(Style.white1, 1);
        Drawable drawable2 = DrawableUtil.generateDrawable(Style.gray5, 1);
        childViewHolder.linearAnswerNo.setBackground(DrawableUtil.newSelector(drawable1, drawable2));


        // Rows are matched by option key; a key outside A to G, t and f is ignored.
        for (int i = 0; i < exerQuestionsBean.a.opt.size(); i++) {

            ExerQuestionsBean.ABean.OptBean optBean = exerQuestionsBean.a.opt.get(i);
            String optId = optBean.k;

            switch (optId) {
                case "A":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerA.setImageResource(image_duoxuan_default[0]);
                    } else {
                        childViewHolder.answerA.setImageResource(image_default[0]);
                    }

                    childViewHolder.answerTextA.setText(optBean.c);
                    childViewHolder.linearAnswerA.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(drawable1, drawable2));
                    break;
                case "B":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerB.setImageResource(image_duoxuan_default[1]);
                    } else {
                        childViewHolder.answerB.setImageResource(image_default[1]);
                    }
                    childViewHolder.answerTextB.setText(optBean.c);
                    childViewHolder.linearAnswerB.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(drawable1, drawable2));
                    break;
                case "C":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerC.setImageResource(image_duoxuan_default[2]);
                    } else {
                        childViewHolder.answerC.setImageResource(image_default[2]);
                    }

                    childViewHolder.answerTextC.setText(optBean.c);
                    childViewHolder.linearAnswerC.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(drawable1, drawable2));

                    break;
                case "D":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerD.setImageResource(image_duoxuan_default[3]);
                    } else {
                        childViewHolder.answerD.setImageResource(image_default[3]);
                    }

                    childViewHolder.answerTextD.setText(optBean.c);
                    childViewHolder.linearAnswerD.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(drawable1, drawable2));
                    break;
                case "E":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerE.setImageResource(image_duoxuan_default[4]);
                    } else {
                        childViewHolder.answerE.setImageResource(image_default[4]);
                    }

                    childViewHolder.answerTextE.setText(optBean.c);
                    childViewHolder.linearAnswerE.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(drawable1, drawable2));

                    break;
                case "F":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerF.setImageResource(image_duoxuan_default[5]);
                    } else {
                        childViewHolder.answerF.setImageResource(image_default[5]);
                    }

                    childViewHolder.answerTextF.setText(optBean.c);
                    childViewHolder.linearAnswerF.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(drawable1, drawable2));
                    break;
                case "G":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerG.setImageResource(image_duoxuan_default[6]);
                    } else {
                        childViewHolder.answerG.setImageResource(image_default[6]);
                    }

                    childViewHolder.answerTextG.setText(optBean.c);
                    childViewHolder.linearAnswerG.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(drawable1, drawable2));
                    break;
                // Both branches set the same icon, because the multiple-choice set has no
                // true/false entry.
                case "t":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerTrue.setImageResource(image_default[7]);
                    } else {
                        childViewHolder.answerTrue.setImageResource(image_default[7]);
                    }

                    childViewHolder.answerTextTrue.setText(optBean.c);
                    childViewHolder.linearAnswerTrue.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerTrue.setBackground(DrawableUtil.newSelector(drawable1, drawable2));

                    // For short answers the true/false rows and the "don't know" row are hidden
                    // and the short-answer area is shown; otherwise the reverse.
                    if ("short".equals(exerQuestionsBean.t)) {
                        childViewHolder.linearAnswershortll.setVisibility(View.VISIBLE);
                        childViewHolder.linearAnswertruell.setVisibility(View.GONE);
                        childViewHolder.linearAnswerNo.setVisibility(View.GONE);

                    } else {
                        childViewHolder.linearAnswerNo.setVisibility(View.VISIBLE);
                        childViewHolder.linearAnswershortll.setVisibility(View.GONE);
                        childViewHolder.linearAnswertruell.setVisibility(View.VISIBLE);
                    }

                    break;
                case "f":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerFalse.setImageResource(image_default[8]);
                    } else {
                        childViewHolder.answerFalse.setImageResource(image_default[8]);
                    }

                    childViewHolder.answerTextFalse.setText(optBean.c);
                    childViewHolder.linearAnswerFalse.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(drawable1, drawable2));

                    // A short-answer question shows its false option only through the short-answer
                    // area, so the row is hidden again right after being shown.
                    if ("short".equals(exerQuestionsBean.t)) {
                        childViewHolder.linearAnswerFalse.setVisibility(View.GONE);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the correction screen with the host's unit, the question id and the host's correction
     * data.
     */
    private void openErrorCorrectionActivity(String qId) {
        Intent intent = new Intent(activity, ErrorCorrectionActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("qId", qId);
        intent.putExtra("correction", activity.correctionData);
        activity.startActivity(intent);
    }

    /**
     * Started through the host with a request code, so the result goes to the host activity.
     */
    private void openWriteNoteActivity(String questionId, String noteContent) {
        Intent intent = new Intent(activity, WriteNoteActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("qId", questionId);
        intent.putExtra("noteContent", noteContent);
        activity.startActivityForResult(intent, Config.EXER_WRITE_NOTE_REQUEST_CODE);
    }

    /**
     * Saves only the favourite flag, with a wstatus of 0, through the host.
     */
    private void changeFavoriteIcon(boolean isFavorite, String questionId) {
        activity.setSubmitData(questionId, null, isFavorite, 0);
    }

    /**
     * Loads the icon asynchronously with Glide and tints it yellow1 when favourited, gray2
     * otherwise; the ImageView updates when the bitmap arrives.
     */
    private void refreshFavoriteImg(boolean isFavorite, ImageView iv) {
        String favoriteImg = isFavorite ? favoriteActiveUrl : favoriteUrl;

        Glide.with(SkbApp.getmContext())
                .load(favoriteImg)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                        int color = isFavorite ? Style.yellow1 : Style.gray2;
                        drawable = DrawableUtil.tintDrawable(drawable, color);

                        iv.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * Like changeFavoriteIcon, but passes the given wstatus instead of 0.
     */
    private void changeWstatus(int wstatus, String questionId, boolean isFavorite) {
        activity.setSubmitData(questionId, null, isFavorite, wstatus);
    }

    /**
     * Touch handler for the drag bar. Small moves count as a click; larger vertical moves resize
     * the material area between 100 px and 60% of the screen height.
     */
    private class StackViewTouchListener implements View.OnTouchListener {

        private float dY;
        private View stackView;

        private float downY = 0;
        private boolean isClickState;
        private int clickLimitValue;
        private int lastY = 0;

        StackViewTouchListener(View view, int clickLimitValue) {
            this.stackView = view;
            this.clickLimitValue = clickLimitValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Both values are the raw screen Y: x as a float for the click threshold, y as an int
            // for per-move deltas.
            float x = event.getRawY();
            int y = (int) event.getRawY();
            switch (event.getAction()) {
                // Each gesture starts as a click and records where the finger went down.
                case MotionEvent.ACTION_DOWN:
                    isClickState = true;
                    downY = x;
                    dY = stackView.getY() - event.getRawY();
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dy;
                    dy = y - lastY;
                    // Once the finger has moved at least clickLimitValue from the down point, the
                    // gesture becomes a drag for good, even if it comes back.
                    if (Math.abs(x - downY) < clickLimitValue && isClickState) {
                        isClickState = true;
                    } else {
                        isClickState = false;
                        // 手指移动时按移动距离调整材料区域的高度
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        // Each move adds the change since the last event. Example: 500 px plus a
                        // 30 px move down gives 530; a result under 100 becomes 100, and one above
                        // the 60% limit becomes that limit.
                        int currentHeight = fl_material_container.getHeight() + dy;
                        // 1.滑到底；2.滑到最顶
                        if (currentHeight < 100) {
                            layoutParams.height = 100;
                        } else if (currentHeight > screenHeightPercent6) {
                            layoutParams.height = screenHeightPercent6;
                        } else {
                            layoutParams.height = currentHeight;
                        }
                        // Applying the layout params makes the new height take effect on the next
                        // layout.
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A gesture that never became a drag is turned into a click on the bar.
                    if (isClickState) {
                        stackView.performClick();
                    }
                    break;
                // Other actions are not consumed.
                default:
                    return false;
            }
            return true;
        }
    }

}
