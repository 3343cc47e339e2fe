/*
 * Shows one group of exercise questions in review mode: an optional tabbed material area whose
 * height can be dragged, above a horizontal pager with one scrollable page per question.
 * startBindData runs initView and then initData once; initData parses the JSON argument, builds
 * the material tabs, builds the first two question pages, and loadNextPage adds one more page each
 * time the pager comes to rest on a new page. Each page is made by genChildView, which binds a
 * ChildViewHolder, styles it in initChildView and fills it in initChildData (options, correct and
 * given answers, explanation, point labels and notes). Fields such as qid, wstatus, isFavorite,
 * isshort, debean and the short-answer labels are overwritten by every page built, while
 * ChildPagerClick keeps per-page copies and sends changes back through activity.setSubmitData.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerCommonBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerqqBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * @desc 练习答题、解析的父 Fragment
 */
public class ExerParseDoexerciseParentFragment extends ExerParseBaseFragment {
    /**
     * Bundle keys: param1 carries the JSON text for the whole group and param2 the index of the
     * question page to show first.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Raw JSON text holding "uiList" (one entry per question) and, optionally, "qdInfo" (material
     * tabs); initData parses it twice, once for each array.
     */
    private String mParam1;
    /**
     * Page index passed to setCurrentItem at the end of initData, and only when
     * activity.qd_position is zero or more; it defaults to 0 when the argument is missing.
     */
    private int id_position;

    /**
     * Root of the inflated layout; every other view field here is looked up inside it by
     * getSuccessView.
     */
    private View mView;
    private FrameLayout flContainer;
    private FrameLayout flLoading;
    private LinearLayout llPageContent; // 子页面最外层容器
    private ExerciseChildPagerAdapter childPagerAdapter;
    /**
     * 材料区域
     */
    private TabLayout material_tablayout;  // 标题菜单
    private WrapHeightViewPager material_viewpager;  // 题干材料
    private FrameLayout fl_material_container;  // 材料区域容器
    private LinearLayout buttom_tuodong;  // 材料底部的那一条滑块
    private View tablayout_underline;  // tablayout 底部线
    private FrameLayout tablayout_container;  // tablayout 容器
    /**
     * Natural height of the material container, captured once by the one-shot global layout
     * listener in initData before the 40% cap is applied.
     */
    private int flMaterialContainerInitHeight;
    /**
     * Upper bound for the drag handle: with screenHeight 2000 this is 1200 px, so the material
     * area can never be dragged taller than that.
     */
    private int screenHeightPercent6; // 屏幕高度的60%，用于限制材料区域滑动后的高度
    /**
     * Cap applied once after the first layout: with screenHeight 2000, material taller than 800 px
     * is cut down to 800 px and can then be dragged up to screenHeightPercent6.
     */
    private int screenHeightPercent4; // 屏幕高度的40%，用于限制材料区域布局完成时的高度
    /**
     * Custom tab views in tab order, so index i matches tab position i; the tab listener recolours
     * them on every selection.
     */
    private List<TextView> textViewList;
    /**
     * Widest an inline image may be drawn in builderText; for example a 1080 px screen at density
     * 3 gives 1080 - 72 = 1008 px.
     */
    private int screentWidthNoPadding;  // 题目左、右均有12dp的边距，这里屏幕宽度要减去24dp
    /**
     * Group info for the join button, rewritten by every initChildData call; ChildPagerClick reads
     * this field at tap time and does nothing when it is null.
     */
    ExerqqBean debean;//qq群

    /**
     * Question id of the most recently built page, returned by getqid; it follows build order, not
     * the page currently on screen.
     */
    private String qid = "";
    // 存放多选题的答案列表的列表，用于处理多选题内容
    private List<List<String>> multipleAnswerListOfList = new ArrayList<>();

    /**
     * Icon URLs copied from the host activity in initView; refreshFavoriteImg picks between the
     * two favourite URLs, and writenoteUrl tints the note button.
     */
    private String favoriteUrl; // 收藏图标url
    private String favoriteActiveUrl; // 收藏图标url（选中样式）
    private String questionUrl; // 纠错图标url
    private String writenoteUrl; // 写笔记图标url

    /**
     * Consolidate-button labels, filled from the first page JSON that supplies them; the isEmpty
     * checks in initChildData keep later pages from replacing them.
     */
    private String btn_consolidate_text1; // 加入巩固
    private String btn_consolidate_text2; // 已加入巩固

    /**
     * Short-answer labels read from each page's "doexercise.short_answer" object;
     * setYourAnswerText reads shortlabelyes and shortlabelno right after they are set for the same
     * page.
     */
    private String shortlabel;
    private String shortlabel2;
    private String shortlabelno;
    private String shortlabelyes;

    /**
     * Set in onCreate once the arguments have been read.
     */
    protected boolean isCreate = false;

    // 对应以ABCDEFG开头的图片
    private int[] image_default = new int[]{R.drawable.answer_a, R.drawable.answer_b, R.drawable.answer_c, R.drawable.answer_d, R.drawable.answer_e, R.drawable.answer_f, R.drawable.answer_g,R.drawable.npd_1,R.drawable.npd_2};
    /**
     * In the nine-entry icon arrays, indexes 0 to 6 belong to options A to G, index 7 to option
     * "t" and index 8 to option "f"; initAnswerOptUI and showParse choose the index from the
     * option key with those same positions.
     */
    private int[] image_true = new int[]{R.drawable.r_1, R.drawable.r_2, R.drawable.r_3, R.drawable.r_4, R.drawable.r_5, R.drawable.r_6,R.drawable.r_7,R.drawable.rpd_1,R.drawable.rpd_2};
    private int[] image_false = new int[]{R.drawable.w_1, R.drawable.w_2, R.drawable.w_3, R.drawable.w_4, R.drawable.w_5, R.drawable.w_6,R.drawable.w_7,R.drawable.wpd_1,R.drawable.wpd_2};
    /**
     * The multiple-choice icon sets hold seven entries, one for each of options A to G at indexes
     * 0 to 6.
     */
    private int[] image_duoxuan_false = new int[]{R.drawable.dc_1, R.drawable.dc_2, R.drawable.dc_3, R.drawable.dc_4, R.drawable.dc_5, R.drawable.dc_6,R.drawable.dc_7};
    private int[] image_duoxuan_tAndf = new int[]{R.drawable.ddc_1, R.drawable.ddc_2, R.drawable.ddc_3, R.drawable.ddc_4, R.drawable.ddc_5, R.drawable.ddc_6,R.drawable.ddc_7};
    private int[] image_duoxuan_true = new int[]{R.drawable.dr_1, R.drawable.dr_2, R.drawable.dr_3, R.drawable.dr_4, R.drawable.dr_5, R.drawable.dr_6,R.drawable.dr_7};
    private int[] image_duoxuan_default = new int[]{R.drawable.dn_1, R.drawable.dn_2, R.drawable.dn_3, R.drawable.dn_4, R.drawable.dn_5, R.drawable.dn_6,R.drawable.dn_7};
    /**
     * Parsed "uiList" array; initData copies each element into listChildData as its own JSON
     * string.
     */
    private JSONArray uiList;
    /**
     * One JSON string per question, in pager order; its size is the number of pages the pager can
     * eventually hold.
     */
    private List<String> listChildData; // 存放子上下支数据
    /**
     * Built pages, always a prefix of listChildData; loadNextPage compares the two sizes to decide
     * whether another page is still to be built.
     */
    private List<View> listChildView = new ArrayList<>(); // 存放子 View ，每个子 View 对应一个题目
    /**
     * Pager of question pages; its adapter is fed listChildView and refreshed whenever a page is
     * added.
     */
    public ExerChildViewPager vpChildContent;
    /**
     * Page selected most recently, updated in onPageSelected before the scroll comes to rest.
     */
    public int curChildPagerPos = 0;
    /**
     * Page that was current before the last selection; it is only ever written here.
     */
    private int lastChildPagePos = 0;
    /**
     * Page for which the idle-state work last ran; comparing it with curChildPagerPos stops
     * repeated idle events on the same page from building pages or resizing fonts again.
     */
    private int tempChildPagePos = 0;

    /**
     * Text sizes copied from the activity in initView; the two dynamic sizes are read again in
     * refreshFontSize so a font change reaches pages that were built earlier.
     */
    private int sp24;
    private int sp28;
    private int sp30;
    private int sp32;
    private int sp30dynamic;
    private int sp28dynamic;

    /**
     * One holder per built page, added in genChildView in build order; refreshFontSize walks this
     * list to resize text on every page.
     */
    private List<ChildViewHolder> childViewHolderList = new ArrayList<>();
    /**
     * Material text views, one per material tab, resized together with the question pages in
     * refreshFontSize.
     */
    private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();
    /**
     * Note adapters, one per built page, appended in initChildData.
     */
    private List<ExerNoteAdapter> noteAdapterList = new ArrayList<>();

    /**
     * Rounded backgrounds for the two short-answer buttons, built in initView: tvbg is the
     * outlined idle look, tvbgtrue fills the chosen yes button and tvbgfalse fills the chosen no
     * button.
     */
    private GradientDrawable tvbg;
    private GradientDrawable tvbgtrue;
    private GradientDrawable tvbgfalse;


    /**
     * Packs the JSON text and the starting page index into the arguments so onCreate can restore
     * them.
     */
    public static ExerParseDoexerciseParentFragment newInstance(String param1, int param2) {
        ExerParseDoexerciseParentFragment fragment = new ExerParseDoexerciseParentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ExerParseDoexerciseParentFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the arguments once; when none were set, mParam1 stays null and id_position stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            id_position = getArguments().getInt(ARG_PARAM2, 0);
        }
        isCreate = true;
    }

    /**
     * Only inflates the layout, looks up the views and applies palette colours; no data is bound
     * here, so the fields it fills must exist before startBindData runs initView.
     */
    @Override
    protected View getSuccessView() {
        mView = View.inflate(activity, R.layout.fragment_exer_doexercise_parent, null);
        llPageContent = (LinearLayout) mView.findViewById(R.id.ll_page_content);
        flContainer = (FrameLayout) mView.findViewById(R.id.fl_container);
        flLoading = (FrameLayout) mView.findViewById(R.id.fl_loading);
        buttom_tuodong = (LinearLayout) mView.findViewById(R.id.buttom_tuodong);
        vpChildContent = (ExerChildViewPager) mView.findViewById(R.id.vp_child_content);
        material_tablayout = (TabLayout) mView.findViewById(R.id.material_tablayout);
        material_viewpager = (WrapHeightViewPager) mView.findViewById(R.id.material_viewpager);
        fl_material_container = (FrameLayout) mView.findViewById(R.id.fl_material_container);
        tablayout_underline = mView.findViewById(R.id.tablayout_underline);
        tablayout_container = (FrameLayout) mView.findViewById(R.id.tablayout_container);

        // Loading overlay and content container share the same background, so switching between
        // them in startBindData causes no colour change.
        flLoading.setBackgroundColor(Style.white1);
        flContainer.setBackgroundColor(Style.white1);

        material_tablayout.setBackgroundColor(Style.white1);
        // Tab text uses gray1 normally and themeA1 when selected, matching the indicator colour
        // set next.
        material_tablayout.setTabTextColors(Style.gray1, Style.themeA1);
        material_tablayout.setSelectedTabIndicatorColor(Style.themeA1);
        tablayout_container.setBackgroundColor(Style.white1);

        tablayout_underline.setBackgroundColor(Style.gray4);
        fl_material_container.setBackgroundColor(Style.gray5);
        return mView;
    }


    /**
     * Binds data at most once: it needs the view ready, a bind request, no earlier bind and the
     * fragment attached, and it sets isDataInitiated when done so later calls fall through.
     */
    @Override
    public void startBindData() {
        if (isViewInitiated && isStartBindData && !isDataInitiated && isAdded()) {
            // The content stays hidden behind the loading overlay while initView and initData run,
            // because both run synchronously on this thread.
            llPageContent.setVisibility(View.INVISIBLE);
            flLoading.setVisibility(View.VISIBLE);
            // initView has to come first: it copies sizes and the screen width from the activity
            // and creates the backgrounds that initData and the page builders use.
            initView();
            initData();
            flLoading.setVisibility(View.INVISIBLE);
            llPageContent.setVisibility(View.VISIBLE);
            isDataInitiated = true;
        }
    }

    /**
     * Copies per-activity sizes and icon URLs, builds the short-answer backgrounds, wires the
     * pager listener, works out the material height limits, and attaches the drag handle and the
     * tab-to-pager link.
     */
    private void initView() {
        sp24 = activity.sp24;
        sp28 = activity.sp28;
        sp30 = activity.sp30;
        sp32 = activity.sp32;
        sp30dynamic = activity.sp30dynamic;
        sp28dynamic = activity.sp28dynamic;
        favoriteActiveUrl = activity.favoriteActiveUrl;
        favoriteUrl = activity.favoriteUrl;
        questionUrl = activity.questionUrl;
        writenoteUrl = activity.writenoteUrl;

        // Corner radius of 30 dp and a 1 dp stroke, shared by all three short-answer backgrounds.
        int angle = DensityUtil.dp2px(activity,30);
        int strokeWidth = DensityUtil.dp2px(activity,1);
        int solidColor = Style.white1;
        int strokeColor = Color.parseColor("#15A25E");
        tvbg = new GradientDrawable();
        tvbg.setColor(solidColor);         // 内部填充色
        tvbg.setCornerRadius(angle);    // 圆角角度
        tvbg.setStroke(strokeWidth, strokeColor); // 描边宽度和颜色

        int solidColortrue = Color.parseColor("#15A25E");
        int strokeColortrue = Color.parseColor("#15A25E");
        tvbgtrue = new GradientDrawable();
        tvbgtrue.setColor(solidColortrue);         // 内部填充色
        tvbgtrue.setCornerRadius(angle);    // 圆角角度
        tvbgtrue.setStroke(strokeWidth, strokeColortrue); // 描边宽度和颜色

        int solidColorfalse = Style.red1;
        int strokeColorfalse = Style.red1;
        tvbgfalse = new GradientDrawable();
        tvbgfalse.setColor(solidColorfalse);         // 内部填充色
        tvbgfalse.setCornerRadius(angle);    // 圆角角度
        tvbgfalse.setStroke(strokeWidth, strokeColorfalse); // 描边宽度和颜色

        // Listens to the question pager so that settling on a new page builds the next page and
        // reapplies the font sizes.
        vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastChildPagePos = curChildPagerPos; // 当选择新的 view 时，把之前的位置记录为上一页
                curChildPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Work runs only when a scroll comes to rest. For example, after swiping from page
                // 0 to page 1, onPageSelected sets curChildPagerPos to 1; at idle tempChildPagePos
                // (0) differs, so it becomes 1, page 2 is built if it exists, and fonts are
                // refreshed.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE: // 闲置状态
                        LogUtil.i("viewpager空闲状态");
                        // An idle event without a page change, for example a drag that snaps back,
                        // leaves everything as it is.
                        if (tempChildPagePos == curChildPagerPos) {
                            return;
                        }
                        tempChildPagePos = curChildPagerPos;
                        // Only one page is added per page change, so a fast forward swipe can
                        // reach the last built page before the next one is ready.
                        loadNextPage();
                        refreshFontSize();
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING: // 拖动状态
                        LogUtil.i("viewpager拖动状态");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING: // 沉降状态
                        LogUtil.i("viewpager沉降状态");
                        break;
                }
            }
        });
        // For a 1920 px tall screen the drag limit is 1152 px and the initial limit is 768 px; the
        // int casts drop any fraction.
        double draggedHeightRatio = 0.6;
        screenHeightPercent6 = (int) (activity.screenHeight * draggedHeightRatio);
        double initHeightRatio = 0.4;
        screenHeightPercent4 = (int) (activity.screenHeight * initHeightRatio);
        // Screen width less 12 dp on each side, the widest an inline image is allowed to be.
        screentWidthNoPadding = activity.screentWidth - DensityUtil.dp2px(activity, 24);
        // The handle tells taps from drags with a 9 px limit measured in raw screen pixels.
        buttom_tuodong.setOnTouchListener(new StackViewTouchListener(buttom_tuodong, 9));
        // setupWithViewPager is called here, before initData sets the adapter; TabLayout then
        // builds its tabs from the adapter's titles once one is set, which is why initData can
        // call getTabAt.
        material_tablayout.setupWithViewPager(material_viewpager);
        // Scrollable mode lets many material labels sit in one row without squeezing them.
        material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    /**
     * 加载下一个子 ViewPager 的 View
     */
    private void loadNextPage() {
        // Builds at most one more page, the first index not yet built; with 5 questions and 2
        // built pages it builds index 2, and once every page exists it does nothing.
        int childPagerAdapterCount = listChildView.size();
        int dataCount = listChildData.size();
        if (childPagerAdapterCount < dataCount) {
            // Counter that lets only one page through the loop, even though the loop visits every
            // data index.
            int count = 1;
            for (int i = 0; i < dataCount; i++) {
                // 必须要加载当前页，而且只能加载后面一页
                if (i >= childPagerAdapterCount && count > 0) {
                    count--;
                    View childView = genChildView(new ChildViewHolder(), listChildData.get(i), i);
                    listChildView.add(childView);
                }
            }
            // The adapter gets the same list again and is told it changed, so the pager picks up
            // the added page.
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Parses the JSON argument, builds the material tabs when "qdInfo" is present, builds the
     * first two question pages, sets or refreshes the adapter and optionally jumps to the
     * requested page.
     */
    private void initData() {
        listChildData = new ArrayList<>();
        // "uiList" is required here; each element becomes one question page.
        uiList = JsonUtil.toJSONObject(mParam1).getJSONArray("uiList");
        // "qdInfo" is optional; when it is null the whole material area is hidden.
        JSONArray qdInfo = JsonUtil.toJSONObject(mParam1).getJSONArray("qdInfo");

        for (int i = 0; i < uiList.size(); i++) {
            String message = uiList.getJSONObject(i).toJSONString();
            listChildData.add(message);
        }
        // Each "qdInfo" entry gives one tab: "label" becomes the tab title and "text" the page
        // body, matched by index.
        if (qdInfo != null) { // 有材料信息

            fl_material_container.setVisibility(View.VISIBLE);
            String[] labels = new String[qdInfo.size()];
            String[] texts = new String[qdInfo.size()];
            for (int i = 0; i < qdInfo.size(); i++) {
                JSONObject jsonObject = qdInfo.getJSONObject(i);
                labels[i] = jsonObject.getString("label");
                texts[i] = jsonObject.getString("text");
            }
            List<View> viewList = new ArrayList<>();
            for (int i = 0; i < texts.length; i++) {
                // Every material page gets its own inflated view, and its text view is also kept
                // in tvMaterialContentList for later font changes.
                View fragmentView = View.inflate(activity, R.layout.fragment_exer_material, null);
                DraweeTextView tv_material_content = (DraweeTextView) fragmentView.findViewById(R.id.tv_material_content);
                tvMaterialContentList.add(tv_material_content);
                SpannableStringBuilder ssb = builderText(texts[i]);
                tv_material_content.setContent(ssb);
                tv_material_content.setOnImageClickListener(new ImageClickListener());
                // The starting size comes from the app style; refreshFontSize later switches these
                // views to activity.sp30dynamic.
                tv_material_content.setTextSize(SkbApp.style.fontsize(30,false));
                viewList.add(fragmentView);
            }
            // The titles passed here are the labels array, which supplies the text for the custom
            // tab views built below.
            ExerMaterialPagerAdapter mexerMaterialPagerAdapter = new ExerMaterialPagerAdapter(viewList, labels);
            material_viewpager.setAdapter(mexerMaterialPagerAdapter);
            // Measures the wrap-height pager with unspecified constraints before the layout pass,
            // so the container's first laid-out height already reflects its content.
            material_viewpager.measure(0,0);
            // One-shot listener: it removes itself first so the height cap runs on the first
            // layout only and does not fight later resizes from the drag handle.
            fl_material_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    flMaterialContainerInitHeight = fl_material_container.getHeight();
                    // Material at or below 40% of the screen keeps its natural height; anything
                    // taller is cut down to screenHeightPercent4.
                    if (flMaterialContainerInitHeight > screenHeightPercent4) {
                        ViewGroup.LayoutParams linearParams = fl_material_container.getLayoutParams();
                        linearParams.height = screenHeightPercent4;
                        fl_material_container.setLayoutParams(linearParams);
                    }
                }
            });
            // Replaces each tab's default view with a TextView so the size and colour of the label
            // can be controlled directly.
            textViewList = new ArrayList<>();
            for (int i = 0; i < mexerMaterialPagerAdapter.getCount(); ++i) {
                TextView textView = new TextView(activity);
                textView.setText(mexerMaterialPagerAdapter.getPageTitle(i));
                textView.setTextSize(SkbApp.style.fontsize(32,false));
                textView.setGravity(Gravity.CENTER);
                // At build time the first tab is shown as selected in themeA1 and the others in
                // black1; after any selection the unselected ones switch to gray1.
                if(i == 0){
                    textView.setTextColor(Style.themeA1);
                }else{
                    textView.setTextColor(Style.black1);
                }
                textViewList.add(textView);
                // getTabAt depends on the tabs already created from the adapter set a few lines
                // above.
                material_tablayout.getTabAt(i).setCustomView(textView);
            }
            // Selection recolours every tab view, selected in themeA1 and all others in gray1, so
            // no earlier selection colour is left behind.
            material_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = null;
                    int tabPosition = tab.getPosition();
                    for (int i = 0; i < textViewList.size(); i++) {
                        if(i == tabPosition){
                            textView = textViewList.get(i);
                            textView.setTextColor(Style.themeA1);
                        }else{
                            textView = textViewList.get(i);
                            textView.setTextColor(Style.gray1);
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
            // Without material the container is removed from layout, so the question pager takes
            // the space.
            fl_material_container.setVisibility(View.GONE);
        }
        // Builds at most the first two pages up front: 1 question gives one page and 10 questions
        // give pages 0 and 1, so the first swipe already has a page to show.
        for (int i = 0; i < listChildData.size(); i++) {
            if (i < 2) {
                View childView = genChildView(new ChildViewHolder(), listChildData.get(i), i);
                listChildView.add(childView);
            }
        }

        // The adapter is created once; on a later call the same adapter gets the list again and is
        // told to refresh.
        if (childPagerAdapter == null) {
            childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
            vpChildContent.setAdapter(childPagerAdapter);
        } else {
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
        // With a non-negative qd_position one more page is built (up to three in all) before
        // jumping to id_position without animation; ViewPager clamps an index beyond the built
        // pages to the last one.
        if (activity.qd_position >= 0) {
            loadNextPage();
            vpChildContent.setCurrentItem(id_position, false);
        }

    }

    /**
     * Turns text that holds "[img=...]" tokens into a spannable: text pieces are appended as they
     * are and each image token becomes a "[img]" placeholder covered by a DraweeSpan sized to fit
     * the screen.
     */
    @NonNull
    private SpannableStringBuilder builderText(String str) {
        // trimTextContent gives text and image tokens in reading order, with newlines around text
        // next to images so every image sits on its own line.
        List<String> textList = trimTextContent(str);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Vertical margin around images, currently 0 dp.
        int margin = DensityUtil.dp2px(activity, 0);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            // Image tokens are recognised by their prefix alone; every other piece is plain text.
            if (text.startsWith("[img")) {
                int start = ssb.length();
                ssb.append("[img]");
                // Removes the five-character "[img=" prefix and the closing "]", leaving the URL
                // and an optional "(w,h)" size suffix.
                text = text.substring(5, text.length() - 1);
                // 查找图片大小
                String size = "(100,100)";
                // The first "(digits,digits)" found is taken as the image size; with none present
                // the 100 by 100 default is used.
                String pattern = "\\(\\d+,\\d+\\)";
                Pattern r = Pattern.compile(pattern);
                Matcher m = r.matcher(text);
                // For a token "[img=pic.png(300,150)]" the URL part is "pic.png(300,150)", the
                // size becomes "(300,150)" and the URL is left as "pic.png".
                if (m.find()) {
                    size = m.group();
                }
                // Removes the size suffix from the URL before it is handed to DraweeSpan.
                text = text.replace(size, "");
                // 计算长宽
                size = size.substring(1, size.length() - 1);
                // Both parts must be plain integers for parseInt to succeed.
                String[] sizeArr = size.split(",");
                int width = Integer.parseInt(sizeArr[0]);
                // Aspect ratio as width over height; 300 by 150 gives 2.0.
                float whRatio = width * 1f / Integer.parseInt(sizeArr[1]); // width ÷ height
                // Images are drawn at twice their stated width, but never wider than
                // screentWidthNoPadding.
                int imageWidth = screentWidthNoPadding;
                // Example with a 1008 px limit: width 300 doubles to 600 and fits; width 600 would
                // double to 1200, so it stays at 1008.
                if (width * 2 < imageWidth) {
                    imageWidth = width * 2;
                }
                // Height keeps the ratio: 600 / 2.0 = 300 px, or 1008 / 2.0 = 504 px in the capped
                // case.
                int height = (int) (imageWidth / whRatio);
                // The span covers exactly the "[img]" placeholder just appended, and the exclusive
                // flags keep it from spreading onto text appended next to it.
                ssb.setSpan(new DraweeSpan.Builder(text, true).setLayout(imageWidth, height).setMargin(0, margin, 0).build(), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (i == textList.size() - 1) {
                // Trailing whitespace is trimmed only from a final text piece, so the content does
                // not end with blank lines; an image at the end is left as it is.
                ssb.append(StringsKt.trimEnd(text));
            } else {
                ssb.append(text);
            }
        }
        return ssb;
    }


    /**
     * 将文内容处理成文本与图片交替的列表
     * @param text
     * @return
     */
    private List<String> trimTextContent(String text) {
        // Finds every image token, splits the text on the same pattern, then interleaves text
        // pieces and tokens, adding a newline wherever a text piece meets an image without one.
        List<String> result = new ArrayList<>();
        List<String> urlList = new ArrayList<>();
        // The pattern needs at least one character after "=" and ends at the first "]"; "[img=]"
        // is therefore kept as ordinary text.
        String pattern = "\\[img=..*?\\]";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(text);

        // Tokens are collected in order, so urlList.get(i) is the image that follows text piece i.
        while (m.find()) {
            urlList.add(m.group()); // 查找符合[img=]的所有图片地址
        }
        // 正则表达式查询所有图片 URL 的位置，然后根据图片位置获取所有文本内容，文本与URL交替添加。
        // 同时在图片文本的头、尾添加换行符
        String[] texts = text.split("\\[img=..*?\\]");
        // String.split keeps a leading empty piece when the text starts with an image and drops
        // trailing empty pieces when it ends with images. Example: "a[img=x]b" gives texts "a" and
        // "b", one token, and a result of "a\n", "[img=x]", "\nb".
        for (int i = 0; i < texts.length; i++) {
            String str = texts[i];
            // Empty pieces, such as the one before a leading image, still go into the result
            // unchanged; builderText then appends nothing for them.
            if (!TextUtils.isEmpty(str)) {
                char head = str.charAt(0); // 字符串第一个字符
                // Every piece after the first follows an image, so it gets a leading newline
                // unless it already has one.
                if (i > 0 && head != '\n') { // 除第一个文本外，都判断头上是否需要换行
                    str = '\n' + str;
                }
                char tail = str.charAt(str.length() - 1); // 字符串最后一个字符
                // Every piece before the last is followed by an image, so it gets a trailing
                // newline unless it already has one.
                if (i < texts.length - 1 && tail != '\n') { // 除最后一个文本外，都判断尾部是否需要换行
                    str += '\n';
                }
            }
            result.add(str);
            // Adds the image that came right after this text piece, if there is one.
            if (urlList.size() > 0 && urlList.size() > i) {
                result.add(urlList.get(i));
            }
        }
        // 当文本为空，而图片URL还存在的情况下，直接添加图片URL
        if (urlList.size() > texts.length) {
            // Reached when images end the text, or when the text is made up entirely of image
            // tokens and split returned nothing.
            for (int i = texts.length; i < urlList.size(); i++) {
                result.add(urlList.get(i));
            }
        }
        // Text and image tokens alternate; for "a[img=x][img=y]" split gives just "a", and the
        // tail loop appends the second token, giving "a", "[img=x]", "[img=y]".
        return result;
    }

    /**
     * Left empty; this fragment gets all of its data from the argument JSON in startBindData.
     */
    @Override
    public void fetchData() {

    }

    /**
     * Builds one question page: the holder is registered first, all of its views are bound, then
     * initChildView styles them and initChildData fills them. The parameter listChildData is one
     * question's JSON and hides the list field of the same name.
     */
    private View genChildView(final ChildViewHolder vH, String listChildData, int position) {
        // Registered before any binding, so refreshFontSize sees every page that has been built.
        childViewHolderList.add(vH);
        View itemView = View.inflate(activity, R.layout.fragment_exer_doexercise, null);
        vH.fragmentEoExercise = (FrameLayout) itemView.findViewById(R.id.fragment_do_exercise);
        vH.llQvContainer = (LinearLayout) itemView.findViewById(R.id.ll_qv_container);

        vH.tvGroup = (TextView) itemView.findViewById(R.id.tv_group);
        vH.tvCurrentPos = (TextView) itemView.findViewById(R.id.tv_current_pos);
        vH.tvSumPos = (TextView) itemView.findViewById(R.id.tv_sum_pos);

        vH.tvQuestionContent = (DraweeTextView) itemView.findViewById(R.id.tv_question_content);
        vH.llOrder = (LinearLayout) itemView.findViewById(R.id.ll_order);
        vH.tvQuestionType = (TextView) itemView.findViewById(R.id.tv_question_type);
        vH.tvConsolidate = (TextView) itemView.findViewById(R.id.tv_consolidate);
        vH.flConsolidate = (FrameLayout) itemView.findViewById(R.id.fl_consolidate);
        vH.flFavorite = (FrameLayout) itemView.findViewById(R.id.fl_favorite);
        vH.underline = itemView.findViewById(R.id.underline);
        vH.ivFavorite = (ImageView) itemView.findViewById(R.id.iv_favorite);

        vH.answerA = (ImageView) itemView.findViewById(R.id.answer_a);
        vH.answerTextA = (TextView) itemView.findViewById(R.id.answer_text_a);
        vH.linearAnswerA = (LinearLayout) itemView.findViewById(R.id.linear_answer_a);
        vH.answerB = (ImageView) itemView.findViewById(R.id.answer_b);
        vH.answerTextB = (TextView) itemView.findViewById(R.id.answer_text_b);
        vH.linearAnswerB = (LinearLayout) itemView.findViewById(R.id.linear_answer_b);
        vH.answerC = (ImageView) itemView.findViewById(R.id.answer_c);
        vH.answerTextC = (TextView) itemView.findViewById(R.id.answer_text_c);
        vH.linearAnswerC = (LinearLayout) itemView.findViewById(R.id.linear_answer_c);
        vH.answerD = (ImageView) itemView.findViewById(R.id.answer_d);
        vH.answerTextD = (TextView) itemView.findViewById(R.id.answer_text_d);
        vH.linearAnswerD = (LinearLayout) itemView.findViewById(R.id.linear_answer_d);
        vH.answerE = (ImageView) itemView.findViewById(R.id.answer_e);
        vH.answerTextE = (TextView) itemView.findViewById(R.id.answer_text_e);
        vH.linearAnswerE = (LinearLayout) itemView.findViewById(R.id.linear_answer_e);
        vH.answerF = (ImageView) itemView.findViewById(R.id.answer_f);
        vH.answerTextF = (TextView) itemView.findViewById(R.id.answer_text_f);
        vH.linearAnswerF = (LinearLayout) itemView.findViewById(R.id.linear_answer_f);
        vH.answerG = (ImageView) itemView.findViewById(R.id.answer_g);
        vH.answerTextG = (TextView) itemView.findViewById(R.id.answer_text_g);
        vH.linearAnswerG = (LinearLayout) itemView.findViewById(R.id.linear_answer_g);
        vH.answerTrue = (ImageView) itemView.findViewById(R.id.answer_true);
        vH.answerTextTrue = (TextView) itemView.findViewById(R.id.answer_text_true);
        vH.linearAnswerTrue = (LinearLayout) itemView.findViewById(R.id.linear_answer_true);
        vH.answerFalse = (ImageView) itemView.findViewById(R.id.answer_false);
        vH.answerTextFalse = (TextView) itemView.findViewById(R.id.answer_text_false);
        vH.linearAnswerFalse = (LinearLayout) itemView.findViewById(R.id.linear_answer_false);
        vH.answerTextNo = (TextView) itemView.findViewById(R.id.answer_text_no);
        vH.linearAnswerNo = (LinearLayout) itemView.findViewById(R.id.linear_answer_no);
        vH.linearChoiceQuestion = (LinearLayout) itemView.findViewById(R.id.linear_choice_question);
        vH.trueOrFalseQuestions = (LinearLayout) itemView.findViewById(R.id.true_or_false_questions);
        vH.underline2 = itemView.findViewById(R.id.underline2);
        vH.underline3 = itemView.findViewById(R.id.underline3);
        vH.underline4 = itemView.findViewById(R.id.underline4);
        vH.underline5 = itemView.findViewById(R.id.underline5);
        vH.underline6 = itemView.findViewById(R.id.underline6);
        vH.underline7 = itemView.findViewById(R.id.underline7);
        vH.answerLine = itemView.findViewById(R.id.answer_line);
        vH.middleWhiteSpace = itemView.findViewById(R.id.middle_white_space);
        vH.bottomWhiteSpace = itemView.findViewById(R.id.bottom_white_space);
        vH.tvCorrectAnswerTitle = (TextView) itemView.findViewById(R.id.tv_correct_answer_title);
        vH.tvCorrectAnswer = (TextView) itemView.findViewById(R.id.tv_correct_answer);
        vH.tvYourAnswerTitle = (TextView) itemView.findViewById(R.id.tv_your_answer_title);
        vH.tvYourAnswer = (TextView) itemView.findViewById(R.id.tv_your_answer);
        vH.tvParsemanTitle = (TextView) itemView.findViewById(R.id.tv_parseman_title);
        vH.tvParsemanName = (TextView) itemView.findViewById(R.id.tv_parseman_name);
        vH.tvParsemanContent = (DraweeTextView) itemView.findViewById(R.id.tv_parseman_content);
        vH.tvNoteTitle = (TextView) itemView.findViewById(R.id.tv_note_title);
        vH.llParseAnswerBg = (LinearLayout) itemView.findViewById(R.id.ll_parse_answer_bg);
        vH.llBottomParse = (LinearLayout) itemView.findViewById(R.id.ll_bottom_parse);
        vH.ivParsemanHead = (ImageView) itemView.findViewById(R.id.iv_parseman_head);
        vH.ivWriteNote = (ImageView) itemView.findViewById(R.id.iv_write_note);
        vH.llBottomNote = (LinearLayout) itemView.findViewById(R.id.ll_bottom_note);
        vH.ervNote = (EasyRecyclerView) itemView.findViewById(R.id.erv_note);
        vH.llShoppingLink = (LinearLayout) itemView.findViewById(R.id.ll_shopping_link);
        vH.llTitleContainer = (LinearLayout) itemView.findViewById(R.id.ll_title_container);
        vH.tvShoppingText = (TextView) itemView.findViewById(R.id.tv_shopping_text);
        vH.tvShoppingButton = (TextView) itemView.findViewById(R.id.tv_shopping_button);
        vH.scroll_view = (ScrollView) itemView.findViewById(R.id.scroll_view);
        vH.tflPointLabel = (TagFlowLayout) itemView.findViewById(R.id.tfl_point_label);
        vH.llparseman = (LinearLayout) itemView.findViewById(R.id.linear_parseman_type);
        // The explainer block is always made visible here; initChildData later decides what shows
        // inside it.
        vH.llparseman.setVisibility(View.VISIBLE);
        vH.tvParsemanQQ = (TextView) itemView.findViewById(R.id.tv_parseman_qqqun);
        vH.tvParsemanError = (TextView) itemView.findViewById(R.id.tv_parseman_error);
        vH.llexamlinear = (LinearLayout) itemView.findViewById(R.id.ll_exerdoexe);
        vH.llexerlinear = (LinearLayout) itemView.findViewById(R.id.ll_exerdoexe_pointlinear);
        vH.llexerlinear2 = (LinearLayout) itemView.findViewById(R.id.ll_exerdoexe_point2linear);
        vH.llexerline = (LinearLayout) itemView.findViewById(R.id.ll_exerdoexe_line);
        vH.tvexampoint = (TextView) itemView.findViewById(R.id.ll_exerdoexe_point);
        vH.tvexampoint2 = (TextView) itemView.findViewById(R.id.ll_exerdoexe_point2);
        vH.tvexamlabel = (TextView) itemView.findViewById(R.id.ll_exerdoexe_label);
        vH.tvexamlabeltext = (TextView) itemView.findViewById(R.id.ll_exerdoexe_labeltext);
        vH.tvexamfrom = (TextView) itemView.findViewById(R.id.ll_exerdoexe_from);
        vH.tvexamfromtext = (TextView) itemView.findViewById(R.id.ll_exerdoexe_fromtext);
        // The point-label flow layout is always hidden; point names are shown through
        // tvexamlabeltext instead.
        vH.tflPointLabel.setVisibility(View.GONE);

        //是非题
        vH.linearAnswershortll = (LinearLayout) itemView.findViewById(R.id.answer_text_shortll);
        // Views for the yes/no short-answer form, which initAnswerOptUI shows in place of the
        // true/false row when the question type is "short".
        vH.linearAnswertruell = (LinearLayout) itemView.findViewById(R.id.answer_text_truell);
        vH.tvmaster = (TextView) itemView.findViewById(R.id.answer_text_master);
        vH.tvnotknow = (TextView) itemView.findViewById(R.id.answer_text_notknow);
        vH.tvnotice = (TextView) itemView.findViewById(R.id.answer_text_notice);
        vH.llParseAnswershortBg = (LinearLayout) itemView.findViewById(R.id.ll_parse_answer_shortbg);
        vH.tvresultlabel = (TextView) itemView.findViewById(R.id.ll_parse_answer_shortlabel);
        vH.tvresult = (TextView) itemView.findViewById(R.id.ll_parse_answer_shortresult);

        // Styling runs before data binding, because setYourAnswerText in initChildData changes
        // some of the same colours and backgrounds, and the reverse order would overwrite them.
        initChildView(vH);
        initChildData(vH, listChildData, position);
        return itemView;
    }

    /**
     * Sets fixed text sizes and palette colours on a new page; only the text views that use the
     * dynamic sizes are touched again later, by refreshFontSize.
     */
    private void initChildView(final ChildViewHolder vH) {
        // The fixed sizes come from activity values copied in initView or from the app style and
        // are not changed after the page is built.
        vH.tvParsemanTitle.setTextSize(sp24);
        vH.tvParsemanQQ.setTextSize(SkbApp.style.fontsize(22,false));
        vH.tvParsemanError.setTextSize(SkbApp.style.fontsize(22,false));
        vH.tvexampoint.setTextSize(SkbApp.style.fontsize(50,false));
        vH.tvexampoint2.setTextSize(SkbApp.style.fontsize(50,false));
        vH.tvexamlabel.setTextSize(SkbApp.style.fontsize(30,false));
        vH.tvexamfrom.setTextSize(SkbApp.style.fontsize(30,false));
        vH.tvexamfromtext.setTextSize(SkbApp.style.fontsize(28,false));
        vH.tvexamlabeltext.setTextSize(SkbApp.style.fontsize(28,false));
        vH.tvConsolidate.setTextSize(sp24);
        vH.tvGroup.setTextSize(sp28);
        vH.tvCurrentPos.setTextSize(sp28);
        vH.tvSumPos.setTextSize(sp28);
        vH.tvQuestionType.setTextSize(sp28);
        vH.tvCorrectAnswerTitle.setTextSize(sp28);
        vH.tvYourAnswerTitle.setTextSize(sp28);
        vH.tvParsemanName.setTextSize(sp28);
        vH.answerTextA.setTextSize(sp28dynamic);
        vH.answerTextB.setTextSize(sp28dynamic);
        vH.answerTextC.setTextSize(sp28dynamic);
        vH.answerTextD.setTextSize(sp28dynamic);
        vH.answerTextE.setTextSize(sp28dynamic);
        vH.answerTextF.setTextSize(sp28dynamic);
        vH.answerTextG.setTextSize(sp28dynamic);
        vH.answerTextTrue.setTextSize(sp28dynamic);
        vH.answerTextFalse.setTextSize(sp28dynamic);
        vH.answerTextNo.setTextSize(sp28dynamic);
        // Question and explanation bodies use sp30dynamic and the option texts sp28dynamic; these
        // are the views refreshFontSize resizes.
        vH.tvQuestionContent.setTextSize(sp30dynamic);
        vH.tvParsemanContent.setTextSize(sp30dynamic);
        vH.tvShoppingText.setTextSize(sp30);
        vH.tvShoppingButton.setTextSize(sp30);
        vH.tvNoteTitle.setTextSize(sp32);

        //是非题部分
        vH.tvmaster.setTextSize(sp28dynamic);
        vH.tvnotknow.setTextSize(sp28dynamic);
        vH.tvnotice.setTextSize(SkbApp.style.fontsize(24,false));
        vH.tvresultlabel.setTextSize(SkbApp.style.fontsize(30,false));
        vH.tvresult.setTextSize(SkbApp.style.fontsize(30,false));

        // Initial look of the short-answer buttons; setYourAnswerText then swaps their backgrounds
        // and text colours according to the given answer.
        vH.tvmaster.setTextColor(Color.parseColor("#15A25E"));
        vH.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        vH.tvnotice.setTextColor(Color.parseColor("#8FA1B3"));
        vH.tvresultlabel.setTextColor(Color.parseColor("#4B4B4B"));
        vH.tvresult.setTextColor(Style.red1);
        vH.tvGroup.setTextColor(Style.gray1);
        vH.tvCurrentPos.setTextColor(Style.green1);
        vH.tvSumPos.setTextColor(Style.gray1);
        vH.tvQuestionType.setTextColor(Style.gray1);
        vH.tvQuestionContent.setTextColor(Style.gray1);
        vH.tvCorrectAnswerTitle.setTextColor(Style.gray1);
        vH.tvYourAnswerTitle.setTextColor(Style.gray1);
        vH.tvCorrectAnswer.setTextColor(Style.green1);
        vH.tvYourAnswer.setTextColor(Style.red1);
        vH.fragmentEoExercise.setBackgroundColor(Style.white1);
        vH.llQvContainer.setBackgroundColor(Style.white1);
        vH.tvParsemanName.setTextColor(Style.gray1);
        vH.tvParsemanTitle.setTextColor(Style.gray3);
        vH.tvParsemanContent.setTextColor(Style.gray1);
        vH.tvShoppingText.setTextColor(Style.gray1);
        vH.tvShoppingButton.setTextColor(Style.themeA1);
        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing has to
        // be turned back on in the next line.
        vH.tvShoppingButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        vH.tvShoppingButton.getPaint().setAntiAlias(true);

        vH.underline.setBackgroundColor(Style.gray4);
        vH.underline2.setBackgroundColor(Style.gray4);
        vH.underline3.setBackgroundColor(Style.gray4);
        vH.underline4.setBackgroundColor(Style.gray4);
        vH.underline5.setBackgroundColor(Style.gray4);
        vH.underline6.setBackgroundColor(Style.gray4);
        vH.underline7.setBackgroundColor(Style.gray4);
        vH.llParseAnswerBg.setBackgroundColor(Style.gray6);
        vH.answerTextA.setTextColor(Style.gray2);
        vH.answerTextB.setTextColor(Style.gray2);
        vH.answerTextC.setTextColor(Style.gray2);
        vH.answerTextD.setTextColor(Style.gray2);
        vH.answerTextE.setTextColor(Style.gray2);
        vH.answerTextF.setTextColor(Style.gray2);
        vH.answerTextG.setTextColor(Style.gray2);
        vH.answerTextTrue.setTextColor(Style.gray2);
        vH.answerTextFalse.setTextColor(Style.gray2);
        vH.answerTextNo.setTextColor(Style.gray2);
        vH.answerLine.setBackgroundColor(Style.white1);
        vH.tvParsemanQQ.setTextColor(Color.parseColor("#aeb4c6"));
        vH.tvParsemanError.setTextColor(Style.white1);
        vH.tvexampoint.setTextColor(Style.gray3);
        vH.tvexampoint2.setTextColor(Style.gray3);
        vH.tvexamlabel.setTextColor(Style.black1);
        vH.tvexamfrom.setTextColor(Style.black1);
        vH.tvexamlabeltext.setTextColor(Color.parseColor("#8D959B"));
        vH.tvexamfromtext.setTextColor(Color.parseColor("#8D959B"));

        vH.middleWhiteSpace.setBackgroundColor(Style.gray5);
        vH.bottomWhiteSpace.setBackgroundColor(Style.gray5);
        vH.tvConsolidate.setBackgroundResource(R.drawable.btn_consolidate_bg);

        vH.llShoppingLink.setBackgroundColor(Style.white1);
        // The note list cannot scroll by itself, so it lays out all of its rows and scrolls with
        // the page's ScrollView instead of nesting a second scroll.
        vH.ervNote.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * Fills one page from its question JSON: header and click listeners when submit data exists,
     * question body, options, given and correct answers, explainer, group button, point and source
     * rows, then the note list. Reaching the note list depends on a knowledge-point tree being
     * present.
     */
    private void initChildData( final ChildViewHolder vH, final String jsonString, final int position) {
        JSONObject jsonRoot = JsonUtil.toJSONObject(jsonString);
        JSONObject jsonData = jsonRoot.getJSONObject("data");
        // The index is zero-based and shown one-based: index 0 with group_size 10 shows "1" and
        // "/10".
        int curQuestionIndex = jsonData.getIntValue("cur_question_index");
        int groupSize = jsonData.getIntValue("group_size");
        int answerStatusCode = jsonData.getIntValue("answerStatusCode"); // 当前题目状态返回码
        JSONObject jsonQuestions = jsonData.getJSONObject("question"); // 单个题目
        String groupTitle = jsonData.getString("group_title");
        String questionType = jsonData.getString("question_type");
        final ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(jsonQuestions, ExerQuestionsBean.class);

        // Read before anything else, which makes "doexercise.notearea" a required part of every
        // question's JSON.
        String text_noselfnote = jsonData.getJSONObject("doexercise").getJSONObject("notearea").getString("text_noselfnote");
        // The "note" object is optional; when present its "self" note supplies the text passed to
        // the note editor.
        JSONObject oworflag = jsonData.getJSONObject("note");
        NoteBean selfNoteBean;
        String noteContent = "";
        if(oworflag != null){
            selfNoteBean = JsonUtil.toJSONObject(oworflag.getJSONObject("self"), NoteBean.class);
            if(selfNoteBean != null){
                noteContent = selfNoteBean.c;
            }
        }

        // Submit data is looked up by question id; when it does not yield a JSON object, the whole
        // header block below is skipped, so no click listener is attached and the counters and
        // consolidate button keep their layout defaults.
        String submitData = activity.getSubmitData(exerQuestionsBean.id);
        qid = exerQuestionsBean.id;
        JSONObject jsonObject = JsonUtil.toJSONObject(submitData);
        if (jsonObject != null) {
            // fastjson returns 0 and false for missing keys. The values go into the fragment
            // fields and also into a new ChildPagerClick, which keeps its own copies so each page
            // toggles independently.
            wstatus = jsonObject.getIntValue("wstatus");
            isFavorite = jsonObject.getBooleanValue("favorite");
            // 0 keeps a white title bar, 1 uses green2 and 2 uses red2; any other code leaves the
            // layout's background in place.
            switch (answerStatusCode) {
                case 0: // 未作答
                    vH.llTitleContainer.setBackgroundColor(Style.white1);
                    break;
                case 1: // 做对
                    vH.llTitleContainer.setBackgroundColor(Style.green2);
                    break;
                case 2: // 做错
                    vH.llTitleContainer.setBackgroundColor(Style.red2);
                    break;
            }
            // One listener serves every clickable view on the page and tells them apart by view id
            // in onClick.
            ChildPagerClick childPagerClick = new ChildPagerClick(vH, wstatus, isFavorite, exerQuestionsBean,noteContent);
            vH.flFavorite.setOnClickListener(childPagerClick);
            vH.flConsolidate.setOnClickListener(childPagerClick);
            vH.linearAnswerA.setOnClickListener(childPagerClick);
            vH.linearAnswerB.setOnClickListener(childPagerClick);
            vH.linearAnswerC.setOnClickListener(childPagerClick);
            vH.linearAnswerD.setOnClickListener(childPagerClick);
            vH.linearAnswerE.setOnClickListener(childPagerClick);
            vH.linearAnswerF.setOnClickListener(childPagerClick);
            vH.linearAnswerG.setOnClickListener(childPagerClick);
            vH.linearAnswerTrue.setOnClickListener(childPagerClick);
            vH.linearAnswerFalse.setOnClickListener(childPagerClick);
            vH.linearAnswerNo.setOnClickListener(childPagerClick);
            vH.tvShoppingButton.setOnClickListener(childPagerClick);
            vH.ivWriteNote.setOnClickListener(childPagerClick);
            vH.tvParsemanQQ.setOnClickListener(childPagerClick);
            vH.tvParsemanError.setOnClickListener(childPagerClick);

            vH.tvGroup.setText(groupTitle);
            vH.tvCurrentPos.setText("" + (curQuestionIndex + 1));
            vH.tvSumPos.setText("/" + groupSize);
            vH.tvQuestionType.setText(questionType);
            // The labels are taken only from the first page that has them; the text views of later
            // pages reuse the stored values.
            if (TextUtils.isEmpty(btn_consolidate_text1)) {
                btn_consolidate_text1 = jsonData.getJSONObject("doexercise").getJSONObject("header").getJSONObject("btn_consolidate").getString("text1");
            }
            if (TextUtils.isEmpty(btn_consolidate_text2)) {
                btn_consolidate_text2 = jsonData.getJSONObject("doexercise").getJSONObject("header").getJSONObject("btn_consolidate").getString("text2");
            }
            // wstatus 1 or 3 shows the button with the matching label; any other value hides it.
            refreshConsolidateText(wstatus, vH.tvConsolidate, vH.flConsolidate);
            refreshFavoriteImg(isFavorite, vH.ivFavorite);
            CommonUtil.bindImgWithColor(writenoteUrl, Style.themeA1, vH.ivWriteNote);
        }

        // The question body goes through builderText so inline image tokens become sized image
        // spans.
        SpannableStringBuilder ssb = builderText(exerQuestionsBean.c.c);
        vH.tvQuestionContent.setContent(ssb);
        vH.tvQuestionContent.setOnImageClickListener(new ImageClickListener());

        // Must run before showParse: it sets the default option icons that showParse then
        // overrides, and it sets isshort, which setYourAnswerText reads.
        initAnswerOptUI(exerQuestionsBean, vH);

        // Short-answer labels are read per page and stored in fields; this page's
        // setYourAnswerText uses them a few lines later.
        JSONObject joexerdoexe = jsonData.getJSONObject("doexercise");
        if(joexerdoexe != null){
            shortlabel = JsonUtil.getJsonData(joexerdoexe,"short_answer.label");
            shortlabelyes = JsonUtil.getJsonData(joexerdoexe,"short_answer.yes");
            shortlabelno = JsonUtil.getJsonData(joexerdoexe,"short_answer.no");
            shortlabel2 = JsonUtil.getJsonData(joexerdoexe,"short_answer.label2");
            //是非题文案显示
            vH.tvnotice.setText(shortlabel);
            vH.tvmaster.setText(shortlabelyes);
            vH.tvnotknow.setText(shortlabelno);
            vH.tvresultlabel.setText(shortlabel2);
        }

        // The given answer comes from the submit data, where "a" is the answer string and "r" the
        // result flag, which must be a numeric string; without it the answer is treated as "?"
        // with flag 0.
        JSONObject oanswer = jsonObject != null ? jsonObject.getJSONObject("answer") : null;
        if(oanswer !=null){
            String shortanser = oanswer.getString("a");
            int shortr = Integer.parseInt(oanswer.getString("r"));
            // answerStatusCode is passed on so that an answer of "?" reads as unanswered when the
            // code is 0 and as the "不会" choice otherwise.
            showParse(shortanser,shortr,vH,exerQuestionsBean,answerStatusCode);
        }else {
            showParse("?",0,vH,exerQuestionsBean,answerStatusCode);
        }

        // "answerarea" supplies the titles of the correct-answer and your-answer rows and is
        // required in every question's JSON.
        JSONObject answerarea = jsonData.getJSONObject("doexercise").getJSONObject("answerarea");
        String jsonanswerareatext = answerarea.getString("text1");
        String jsonanswerareatext2 = answerarea.getString("text2");
        vH.tvCorrectAnswerTitle.setText(jsonanswerareatext); // 正确答案
        vH.tvYourAnswerTitle.setText(jsonanswerareatext2);   // 你的答案

        // Correct-answer text: "t" shows the text of the first option, "?" and "f" show fixed
        // words, and a multiple-choice key list such as "A,C" is shown as "A、C".
        if("t".equals(exerQuestionsBean.a.a)){
            String textans = exerQuestionsBean.a.opt.get(0).c;
            vH.tvCorrectAnswer.setText(textans);
        }else if("?".equals(exerQuestionsBean.a.a)){
            vH.tvCorrectAnswer.setText("不会");
        }else if("f".equals(exerQuestionsBean.a.a)){
            vH.tvCorrectAnswer.setText("错");
        }else if("multiple".equals(exerQuestionsBean.t)){
            vH.tvCorrectAnswer.setText(exerQuestionsBean.a.a.replace(",", "、")); // 正确答案
        }else{
            vH.tvCorrectAnswer.setText(exerQuestionsBean.a.a); // 正确答案
        }

        // The explainer's portrait, name and title are set only when "parseman" exists; otherwise
        // the layout defaults stay.
        JSONObject oparseman = jsonData.getJSONObject("parseman");
        if(oparseman != null){
            String portrait = oparseman.getString("portrait");
            Glide.with(SkbApp.getmContext()).load(portrait).into(vH.ivParsemanHead);
            String name = oparseman.getString("name");
            vH.tvParsemanName.setText(name);
            String title = oparseman.getString("title");
            vH.tvParsemanTitle.setText(title);
        }
        // The plain text is set first, then the same source goes through builderText and is handed
        // to setContent so images render inside the explanation.
        vH.tvParsemanContent.setText(exerQuestionsBean.p.c);
        SpannableStringBuilder parseBuilder= builderText(exerQuestionsBean.p.c);
        vH.tvParsemanContent.setContent(parseBuilder);
        vH.tvParsemanContent.setOnImageClickListener(new ImageClickListener());


        vH.tvShoppingText.setText(activity.exerCommonBean.parse.shopping_text); // 购买文案内容
        vH.tvShoppingButton.setText(activity.exerCommonBean.parse.shopping_btn);

        // Without parse permission the explanation body is hidden and the purchase row is shown
        // instead; with it, the reverse.
        if(activity.isParsePermissions ){
            vH.llShoppingLink.setVisibility(View.GONE);
            vH.tvParsemanContent.setVisibility(View.VISIBLE);
        }else{
            vH.llShoppingLink.setVisibility(View.VISIBLE);
            vH.tvParsemanContent.setVisibility(View.GONE);
        }
        // Group lookup key is "<subject group>-<question subject_key>", for example "g1-s2"; if
        // either part is empty the key stays "" and the lookup falls back to the default entry.
        String fatherSubjectValue = Pdu.dp.get("p.user.setting.subjectgroup") ; // 方向分组（当前科目父级）
        JSONObject qqgroup = Pdu.dp.getJsonObject("p.qq_group.list"); // qq群列表
        JSONObject qqdefault = Pdu.dp.getJsonObject("p.qq_group.default"); // 默认qq群
        String key =  "";
        if(TextUtils.isEmpty(fatherSubjectValue) == false && TextUtils.isEmpty(exerQuestionsBean.subject_key) == false){
            key =  fatherSubjectValue + "-" +  exerQuestionsBean.subject_key;
        }
        // A missing key or a null list both lead to the default group; if that one maps to null as
        // well, the join button is hidden.
        JSONObject jqqitem = JsonUtil.getJSONObject(qqgroup,key);
        if(jqqitem == null){
            LogUtil.e(" 获取默认qq群信息 ");
            debean = JsonUtil.toJSONObject(qqdefault,ExerqqBean.class);//默认群
        }else{
            debean = JsonUtil.toJSONObject(jqqitem,ExerqqBean.class);//题目传过来的群
        }
        if(debean == null){//若没有对应qq群，则不显示
            vH.tvParsemanQQ.setVisibility(View.GONE);
        }else {
            vH.tvParsemanQQ.setVisibility(View.VISIBLE);
        }

        // Knowledge points for the current subject are read from Pdu.dp under "p.point." plus the
        // subject key.
        String subjectstring = Pdu.dp.get("p.user.setting.subject");
        JSONArray jparray = Pdu.dp.getJsonArray("p.point."+subjectstring);

        // The bare array is wrapped as {"point": array} so it can be mapped onto KonwledgeModel.
        HashMap<String,Object> map  = new HashMap<>();
        map.put("point",jparray);
        KonwledgeModel model = JsonUtil.toJSONObject(new JSONObject(map), KonwledgeModel.class);
        // Without a point tree the method returns here, so the button labels, the source row and
        // the note list are never filled for this page.
        if(model.point == null){
            return;
        }
        // Point and source rows start hidden and are shown only when they get content.
        vH.llexerlinear.setVisibility(View.GONE);
        vH.llexerlinear2.setVisibility(View.GONE);
        vH.tvexamlabeltext.setVisibility(View.GONE);
        vH.tvexamfromtext.setVisibility(View.GONE);
        // Each key in "po" is searched in the point tree up to three levels deep; every match
        // overwrites the label, so the last matching key wins. With po ["k1","k2"] both found,
        // k2's name is shown.
        for(String jarp: exerQuestionsBean.po){
            for(PointBean pointBean : model.point){
                if(jarp.equals(pointBean.key)){
                    vH.tvexamlabeltext.setText(pointBean.name);
                }else{
                    // A top-level node without children only takes part through its own key.
                    if(pointBean.child == null){
                        continue;
                    }
                    for(PointBean child1 : pointBean.child){
                        if(jarp.equals(child1.key)){
                            vH.tvexamlabeltext.setText(child1.name);
                        }else if(child1.child != null){
                            for(PointBean child2 : child1.child){
                                if(jarp.equals(child2.key)){
                                    vH.tvexamlabeltext.setText(child2.name);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The page JSON is parsed again to read the button captions for the group, point, source
        // and correction buttons.
        JSONObject exerinfo = JsonUtil.toJSONObject(jsonString).getJSONObject("data");
        if(exerinfo != null){
            JSONObject exerdoexe = exerinfo.getJSONObject("doexercise");
            if(exerdoexe != null){
                String qq = JsonUtil.getJsonData(exerdoexe,"btn_add_group.text");
                vH.tvParsemanQQ.setText(qq);
                String label = JsonUtil.getJsonData(exerdoexe,"btn_point.text");
                vH.tvexamlabel.setText(label);
                String from = JsonUtil.getJsonData(exerdoexe,"btn_source.text");
                vH.tvexamfrom.setText(from);
                String correction = JsonUtil.getJsonData(exerdoexe,"btn_correction.text");
                vH.tvParsemanError.setText(correction);
            }
        }

        // The source row is shown only for a non-empty source, though its text is set in either
        // case.
        if(exerQuestionsBean != null){
            if(TextUtils.isEmpty(exerQuestionsBean.source) != true){
                vH.llexerlinear2.setVisibility(View.VISIBLE);
                vH.tvexamfromtext.setVisibility(View.VISIBLE);
            }
            vH.tvexamfromtext.setText(exerQuestionsBean.source);
        }

        // The point row appears only if the tree search above found a name.
        if(TextUtils.isEmpty(vH.tvexamlabeltext.getText().toString()) != true){
            LogUtil.e("显示考点");
            vH.llexerlinear.setVisibility(View.VISIBLE);
            vH.tvexamlabeltext.setVisibility(View.VISIBLE);
        }
        // When neither the point row nor the source row is visible, their shared container is
        // hidden as well.
        if(vH.tvexamfromtext.getVisibility() ==View.GONE && vH.tvexamlabeltext.getVisibility() == View.GONE){
            LogUtil.e("隐藏全部");
            vH.llexerline.setVisibility(View.GONE);
        }

        // The notes section title also comes from "doexercise.notearea".
        String noteTitle = jsonData.getJSONObject("doexercise").getJSONObject("notearea").getString("title");
        vH.tvNoteTitle.setText(noteTitle);

        // Each page gets its own adapter for its question id, with text_noselfnote passed along;
        // the adapter is also kept in noteAdapterList.
        ExerNoteAdapter explainNoteAdapter = new ExerNoteAdapter(activity, exerQuestionsBean.id,text_noselfnote);
        noteAdapterList.add(explainNoteAdapter);
        vH.ervNote.setAdapter(explainNoteAdapter);
        JSONObject jsonNote = JsonUtil.toJSONObject(jsonString).getJSONObject("data").getJSONObject("note");
        // Notes from others come from the required "note.other" array; the page's own note, if
        // present, is put in front and marked isSelf.
        List<NoteBean> noteBeanList = jsonNote.getJSONArray("other").toJavaList(NoteBean.class);
        if(oworflag != null){

            NoteBean ownNoteBean = JsonUtil.toJSONObject(oworflag.getJSONObject("self"), NoteBean.class);
            if(ownNoteBean != null){
                ownNoteBean.isSelf = true;
                noteBeanList.add(0,ownNoteBean);
            }
        }
        // Example: two other notes plus one own note give three entries with the third marked
        // isEnd; when "more" is true an empty string is added after them, making four.
        List<Object> objectList = new ArrayList();
        for (int i =0;i<noteBeanList.size();i++) {
            NoteBean noteBean = noteBeanList.get(i);
            if(i==noteBeanList.size()-1){
                noteBean.isEnd = true;
            }
            objectList.add(noteBean);
        }
        // The empty string is a marker item in the adapter's list, added only when the JSON flags
        // "more".
        boolean more = jsonNote.getBooleanValue("more");
        if (more){
            objectList.add("");
        }
        explainNoteAdapter.addAll(objectList);
    }

    /**
     * Opens the tapped image full screen; only its URL is passed, and the URL list and position
     * are not used.
     */
    private class ImageClickListener implements DraweeTextView.ImageClickListener {

        @Override
        public void onImageClick(View view, String imageUrl, String[] imageUrlList, int position) {
            Intent intent = new Intent(activity, BigImagePreviewActivity.class);
            intent.putExtra("imageUrl", imageUrl);
            startActivity(intent);
        }
    }
    /**
     * Views of one question page, bound in genChildView and styled and filled by initChildView and
     * initChildData; one holder per page, also kept in childViewHolderList.
     */
    class ChildViewHolder {
        private FrameLayout fragmentEoExercise; // 子页面容器
        private LinearLayout llQvContainer;
        private TextView tvGroup;
        private TextView tvCurrentPos;
        private TextView tvSumPos;

        private DraweeTextView tvQuestionContent;
        private LinearLayout llOrder;
        private TextView tvQuestionType;
        private TextView tvConsolidate;
        private FrameLayout flConsolidate;
        private FrameLayout flFavorite;
        private View underline; // ivFavorite-top line.
        private ImageView ivFavorite;

        private ImageView answerA;
        private TextView answerTextA;
        private LinearLayout linearAnswerA;
        private ImageView answerB;
        private TextView answerTextB;
        private LinearLayout linearAnswerB;
        private ImageView answerC;
        private TextView answerTextC;
        private LinearLayout linearAnswerC;
        private ImageView answerD;
        private TextView answerTextD;
        private LinearLayout linearAnswerD;
        private ImageView answerE;
        private TextView answerTextE;
        private LinearLayout linearAnswerE;
        private ImageView answerF;
        private TextView answerTextF;
        private LinearLayout linearAnswerF;
        private ImageView answerG;
        private TextView answerTextG;
        private LinearLayout linearAnswerG;
        private ImageView answerTrue;
        private TextView answerTextTrue;
        private LinearLayout linearAnswerTrue;
        private ImageView answerFalse;
        private TextView answerTextFalse;
        private LinearLayout linearAnswerFalse;
        private TextView answerTextNo;
        private LinearLayout linearAnswerNo;

        private LinearLayout linearChoiceQuestion;
        private LinearLayout trueOrFalseQuestions;
        private View underline2;  //选择题块
        private View underline3;
        private View underline4;
        private View underline5;
        private View underline6;
        private View underline7;
        private View answerLine;  // 选项白线
        private View middleWhiteSpace;  // 选项底部到你的答案之间的白结条
        /**
         * These two share-button fields are not assigned in genChildView.
         */
        private FrameLayout flShare;  // 包裹 share 的 ImageView
        private ImageView ivShare;  // share 按钮
        private View bottomWhiteSpace;  // 灰色分隔条

        private TextView tvCorrectAnswerTitle;
        private TextView tvCorrectAnswer;
        private TextView tvYourAnswerTitle;
        private TextView tvYourAnswer;

        private TextView tvParsemanTitle;  // title
        private TextView tvParsemanName;  // 解析人名称
        private DraweeTextView tvParsemanContent;  // 解析人内容
        private TextView tvNoteTitle;
        private LinearLayout llParseAnswerBg;
        private LinearLayout llParseAnswershortBg;
        private LinearLayout llBottomParse;
        private ImageView ivParsemanHead;
        private ImageView ivWriteNote;
        private LinearLayout llBottomNote;
        private EasyRecyclerView ervNote;

        private LinearLayout llShoppingLink;
        private LinearLayout llTitleContainer; // 标题容器（根据做对、做错改变背景色）
        private TextView tvShoppingText;
        private TextView tvShoppingButton;
        private ScrollView scroll_view;
        private TagFlowLayout tflPointLabel;
        private LinearLayout llparseman;
        private TextView tvParsemanQQ;
        private TextView tvParsemanError;
        private LinearLayout llexamlinear;
        private LinearLayout llexerline;
        private LinearLayout llexerlinear;
        private LinearLayout llexerlinear2;
        private TextView tvexampoint;
        private TextView tvexampoint2;
        private TextView tvexamlabel;
        private TextView tvexamlabeltext;
        private TextView tvexamfrom;
        private TextView tvexamfromtext;

        private LinearLayout linearAnswershortll;
        private LinearLayout linearAnswertruell;
        private TextView tvmaster;
        private TextView tvnotknow;
        private TextView tvnotice;
        private TextView tvresultlabel;
        private TextView tvresult;
    }

    /**
     * Makes one small tag-styled TextView per string for a TagFlowLayout.
     */
    public class PointLabelAdapter extends TagAdapter<String> {

        public PointLabelAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            TextView mTvTag = new TextView(activity);
            mTvTag.setTextSize(SkbApp.style.fontsize(24,false));
            mTvTag.setTextColor(Style.gray1);
            mTvTag.setBackgroundResource(R.drawable.tag_bg);
            mTvTag.setText(s);
            return mTvTag;
        }
    }
    /**
     * Click handler for one page; it keeps its own copies of the page's status, favourite flag,
     * question and own note so that toggles on one page do not change another.
     */
    public class ChildPagerClick implements View.OnClickListener {

        private ChildViewHolder childViewHolder;
        private int wstatus;
        private boolean isFavorite;
        private ExerQuestionsBean exerQuestionsBean;
        private String noteContent;

        /**
         * The values are copied at build time, so later changes to the fragment's wstatus and
         * isFavorite fields do not reach this page.
         */
        public ChildPagerClick(ChildViewHolder childViewHolder, int wstatus, boolean isFavorite, ExerQuestionsBean exerQuestionsBean,String noteContent) {
            this.childViewHolder = childViewHolder;
            this.wstatus = wstatus;
            this.isFavorite = isFavorite;
            this.exerQuestionsBean = exerQuestionsBean;
            this.noteContent = noteContent;


            // Adds one empty list per listener, so multipleAnswerListOfList grows by one for each
            // page whose submit data was found.
            List<String> answerList = new ArrayList<>();
            multipleAnswerListOfList.add(answerList);
        }

        /**
         * Option rows are registered with this listener too but have no case below, and showParse
         * has disabled them already.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fl_consolidate: // 加入巩固
                    // Switches between 1 and 3 only; for any other status the value stays the
                    // same, the button stays hidden, and the status is still sent. For example 1
                    // becomes 3, the label switches to text2 and setSubmitData gets 3.
                    if (wstatus == 1) {
                        wstatus = 3;
                    } else if (wstatus == 3) {
                        wstatus = 1;
                    }
                    refreshConsolidateText(wstatus, childViewHolder.tvConsolidate, childViewHolder.flConsolidate);
                    changeWstatus(wstatus, exerQuestionsBean.id, isFavorite);
                    break;
                case R.id.fl_favorite: // 收藏
                    // Flips the local flag, retints the icon, and reports the new state through
                    // changeFavoriteIcon, which sends 0 as the status.
                    isFavorite = !isFavorite;
                    refreshFavoriteImg(isFavorite, childViewHolder.ivFavorite);
                    changeFavoriteIcon(isFavorite, exerQuestionsBean.id);
                    break;
                case R.id.iv_write_note://写笔记
                    // The note text passed on is the one captured when the page was built, not any
                    // note saved since.
                    openWriteNoteActivity(exerQuestionsBean.id,noteContent);
                    break;
                case R.id.tv_shopping_button:

                    // With no cmd_click configured the button does nothing; otherwise the target
                    // unit, action and options are packed by genClickEventJson and run through
                    // Pdu.cmd.
                    ExerCommonBean.ParseBean.CmdClickBean cmdClickBean = activity.exerCommonBean.parse.cmd_click;
                    if (cmdClickBean != null) {
                        String cmdType = cmdClickBean.cmdType;
                        String unitKey = cmdClickBean.param.unitKey; // 要跳转到的单元
                        String action = cmdClickBean.param.action;
                        String option = cmdClickBean.param.options;

                        String clickEventJson = CommonUtil.genClickEventJson(unitKey, option, action);
                        Pdu.cmd.run(activity, cmdType, clickEventJson);
                    }
                    break;
                case R.id.tv_parseman_qqqun: //qq群
                    // Reads the fragment field, so the group is the one stored by the most
                    // recently built page.
                    if(debean != null){
                        joinQQGroup(debean.android_key);
                    }
                    break;
                // Only the question id is passed; the unit and correction data come from the
                // activity.
                case R.id.tv_parseman_error: //题目纠错
                    openErrorCorrectionActivity(exerQuestionsBean.id);
                    break;
            }
        }
    }
    /**
     * Returns the id stored when the most recently built page was bound.
     */
    public String getqid(){
        return qid;
    }

    /**
     * 发起添加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     */
    public boolean joinQQGroup(String key) {
        // The key is appended unescaped to a fixed URI, and the intent is matched only by that
        // URI.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // When no installed app handles the URI, startActivity throws; the catch shows an alert
        // and reports false.
        try {
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            Alert.open("未安装手Q或安装的版本不支持");
            return false;
        }
    }
    /**
     * Reapplies the activity's current dynamic text sizes to every material view and every built
     * page; called after each page change and safe to call before any page exists.
     */
    public void refreshFontSize() {
        // Returns early when the fragment is not attached to an activity or no page has been built
        // yet.
        if(activity == null) return;
        if (childViewHolderList.size() <= 0) {
            return;
        }
        // Rereads both sizes so a change made in the activity since initView takes effect.
        sp30dynamic = activity.sp30dynamic;
        sp28dynamic = activity.sp28dynamic;

        for (int i = 0; i < tvMaterialContentList.size(); i++) {
            DraweeTextView contentView = tvMaterialContentList.get(i);
            contentView.setTextSize(sp30dynamic);
        }
        // Only the option texts and the question and explanation bodies follow the dynamic sizes;
        // the other text keeps the sizes set in initChildView.
        for (int i = 0; i < childViewHolderList.size(); i++) {
            ChildViewHolder childViewHolder = childViewHolderList.get(i);
            childViewHolder.tvQuestionContent.setTextSize(sp30dynamic);
            childViewHolder.tvParsemanContent.setTextSize(sp30dynamic);
            childViewHolder.answerTextA.setTextSize(sp28dynamic);
            childViewHolder.answerTextB.setTextSize(sp28dynamic);
            childViewHolder.answerTextC.setTextSize(sp28dynamic);
            childViewHolder.answerTextD.setTextSize(sp28dynamic);
            childViewHolder.answerTextE.setTextSize(sp28dynamic);
            childViewHolder.answerTextF.setTextSize(sp28dynamic);
            childViewHolder.answerTextG.setTextSize(sp28dynamic);
            childViewHolder.answerTextTrue.setTextSize(sp28dynamic);
            childViewHolder.answerTextFalse.setTextSize(sp28dynamic);
            childViewHolder.answerTextNo.setTextSize(sp28dynamic);
        }
    }

    /**
     * Shared flag for the page being built: initAnswerOptUI sets it and setYourAnswerText reads it
     * right after within the same initChildData call.
     */
    private boolean  isshort = false;//判断一种特殊情况是非题
    /**
     * Shows a row for each option the question lists, with its text, a default icon from the
     * single- or multi-choice set, and a pressed-state background; option keys other than A to G,
     * "t" and "f" are skipped.
     */
    private void initAnswerOptUI(ExerQuestionsBean exerQuestionsBean, ChildViewHolder childViewHolder) {
        // Both drawables are created once and shared by every option row's selector.
        Drawable normalDrawable = DrawableUtil.generateDrawable(Style.white1,1);
        Drawable pressedDrawable = DrawableUtil.generateDrawable(Style.gray5,1);

        // The "not sure" row gets its pressed background here, because no option key selects it.
        childViewHolder.linearAnswerNo.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
        // Reset for every page, so the flag only reflects the question being built.
        isshort = false;
        for (int i = 0; i < exerQuestionsBean.a.opt.size(); i++) {
            ExerQuestionsBean.ABean.OptBean optBean = exerQuestionsBean.a.opt.get(i);
            // Rows for keys missing from the list keep their layout visibility; this loop only
            // ever shows rows.
            switch (optBean.k) {
                case "A":
                    // Multiple-choice questions use the square icon set and others the
                    // single-choice set; both use the same index for the same key.
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerA.setImageResource(image_duoxuan_default[0]);
                    }else {
                        childViewHolder.answerA.setImageResource(image_default[0]);
                    }
                    childViewHolder.answerTextA.setText(optBean.c);
                    childViewHolder.linearAnswerA.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "B":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerB.setImageResource(image_duoxuan_default[1]);
                    }else{
                        childViewHolder.answerB.setImageResource(image_default[1]);
                    }
                    childViewHolder.answerTextB.setText(optBean.c);
                    childViewHolder.linearAnswerB.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "C":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerC.setImageResource(image_duoxuan_default[2]);
                    }else{
                        childViewHolder.answerC.setImageResource(image_default[2]);
                    }
                    childViewHolder.answerTextC.setText(optBean.c);
                    childViewHolder.linearAnswerC.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "D":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerD.setImageResource(image_duoxuan_default[3]);
                    }else{
                        childViewHolder.answerD.setImageResource(image_default[3]);
                    }
                    childViewHolder.answerTextD.setText(optBean.c);
                    childViewHolder.linearAnswerD.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "E":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerE.setImageResource(image_duoxuan_default[4]);
                    }else{
                        childViewHolder.answerE.setImageResource(image_default[4]);
                    }
                    childViewHolder.answerTextE.setText(optBean.c);
                    childViewHolder.linearAnswerE.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "F":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerF.setImageResource(image_duoxuan_default[5]);
                    }else{
                        childViewHolder.answerF.setImageResource(image_default[5]);
                    }
                    childViewHolder.answerTextF.setText(optBean.c);
                    childViewHolder.linearAnswerF.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                case "G":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerG.setImageResource(image_duoxuan_default[6]);
                    }else{
                        childViewHolder.answerG.setImageResource(image_default[6]);
                    }
                    childViewHolder.answerTextG.setText(optBean.c);
                    childViewHolder.linearAnswerG.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;

                // Index 7 is the "t" slot in the nine-entry arrays.
                case "t":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerTrue.setImageResource(image_duoxuan_default[7]);
                    }else{
                        childViewHolder.answerTrue.setImageResource(image_default[7]);
                    }
                    childViewHolder.answerTextTrue.setText(optBean.c);
                    childViewHolder.linearAnswerTrue.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerTrue.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    // For a "short" question the yes/no form replaces the true/false row and the
                    // "not sure" row is hidden; otherwise the true/false row and "not sure" are
                    // shown and the short form is hidden.
                    if ("short".equals(exerQuestionsBean.t)){
                        childViewHolder.linearAnswershortll.setVisibility(View.VISIBLE);
                        childViewHolder.linearAnswertruell.setVisibility(View.GONE);
                        childViewHolder.linearAnswerNo.setVisibility(View.GONE);
                        isshort = true;
                    }else{
                        childViewHolder.linearAnswerNo.setVisibility(View.VISIBLE);
                        childViewHolder.linearAnswershortll.setVisibility(View.GONE);
                        childViewHolder.linearAnswertruell.setVisibility(View.VISIBLE);
                    }
                    break;

                // Index 8 is the "f" slot in the nine-entry arrays.
                case "f":
                    if("multiple".equals(exerQuestionsBean.t)){
                        childViewHolder.answerFalse.setImageResource(image_duoxuan_default[8]);
                    }else{
                        childViewHolder.answerFalse.setImageResource(image_default[8]);
                    }
                    childViewHolder.answerTextFalse.setText(optBean.c);
                    childViewHolder.linearAnswerFalse.setVisibility(View.VISIBLE);
                    childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(normalDrawable,pressedDrawable));
                    break;
            }
        }
    }

    /**
     * 打开题目纠错页面
     *
     * @param qId
     */
    private void openErrorCorrectionActivity(String qId) {
        // Sends the unit, the question id and the activity's correction data to the correction
        // screen.
        Intent intent = new Intent(activity, ErrorCorrectionActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("qId", qId);
        intent.putExtra("correction", activity.correctionData);
        activity.startActivity(intent);
    }

    /**
     * Started from the activity with EXER_WRITE_NOTE_REQUEST_CODE, so the result is delivered to
     * the activity rather than to this fragment.
     */
    private void openWriteNoteActivity(String qId,String noteContent){
        Intent intent = new Intent(activity, WriteNoteActivity.class);
        intent.putExtra("unit",activity.unit);
        intent.putExtra("qId",qId);
        intent.putExtra("noteContent",noteContent);
        activity.startActivityForResult(intent,Config.EXER_WRITE_NOTE_REQUEST_CODE);
    }

    /**
     * 修改收藏图标，或保存提交数据
     *
     * @param isFavorite
     * @param qId
     */
    private void changeFavoriteIcon(boolean isFavorite, String qId) {
        // Sends the favourite flag with null in the second slot and 0 as the status.
        activity.setSubmitData(qId, null, isFavorite, 0);
    }

    /**
     * Loads the chosen icon as a bitmap, tints it yellow1 when favourite or gray2 when not, then
     * sets it; the load is asynchronous, so the icon changes only once the bitmap arrives.
     */
    private void refreshFavoriteImg(final boolean isFavorite, final ImageView ivFavorite) {
        final String imgUrl = isFavorite ? favoriteActiveUrl : favoriteUrl;
        Glide.with(SkbApp.getmContext())
                .load(imgUrl).asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = DrawableUtil.bitmap2drawable(bitmap);
                        int color = isFavorite ? Style.yellow1 : Style.gray2;
                        drawable = DrawableUtil.tintDrawable(drawable, color);
                        ivFavorite.setImageDrawable(drawable);
                    }
                });
    }

    /**
     * Set from each page's submit data in initChildData; ChildPagerClick uses its own copies
     * instead of these fields.
     */
    int wstatus;
    boolean isFavorite;
    /**
     * Sends the status with the favourite flag of the page that called it, so one call updates
     * both stored values.
     */
    private void changeWstatus(int wstatus, String qId, boolean isFavorite) {
        activity.setSubmitData(qId, null, isFavorite, wstatus);
    }

    /**
     * Status 1 shows text1 in gray2, status 3 shows text2 in themeA1, and any other status hides
     * the button.
     */
    private void refreshConsolidateText(int wstatus, TextView tvConsolidate, FrameLayout flConsolidate) {
        if (wstatus == 1) { // 未巩固
            flConsolidate.setVisibility(View.VISIBLE);
            tvConsolidate.setText(btn_consolidate_text1); // 加入巩固
            tvConsolidate.setTextColor(Style.gray2);
        } else if (wstatus == 3) { // 已巩固
            flConsolidate.setVisibility(View.VISIBLE);
            tvConsolidate.setText(btn_consolidate_text2); // 已加入巩固
            tvConsolidate.setTextColor(Style.themeA1);
        } else {
            flConsolidate.setVisibility(View.GONE);
        }
    }
    //设置title右上角是非题正确错误显示以及解析
    private void setYourAnswerText(String yourAnswerText,ChildViewHolder holder,ExerQuestionsBean beans,int flag){

        // The normal answer area is shown by default and swapped for the yes/no area only for
        // short questions.
        holder.llParseAnswerBg.setVisibility(View.VISIBLE);
        holder.llParseAnswershortBg.setVisibility(View.GONE);
        // On a short question "t" fills the yes button and shows the yes label; any other answer,
        // "?" included, fills the no button in red1 and shows the no label.
        if(isshort){
            holder.llParseAnswerBg.setVisibility(View.GONE);
            holder.llParseAnswershortBg.setVisibility(View.VISIBLE);
            // The style changes sit inside a check for an option keyed "t"; for short questions
            // that option exists, since isshort is only set while handling it.
            if("t".equals(yourAnswerText)){
                for(ExerQuestionsBean.ABean.OptBean optBean:beans.a.opt){
                    if("t".equals(optBean.k)){
                        holder.tvmaster.setBackground(tvbgtrue);
                        holder.tvmaster.setTextColor(Style.white1);
                        holder.tvnotknow.setBackground(tvbg);
                        holder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                        holder.tvresult.setTextColor(Color.parseColor("#15A25E"));
                        holder.tvresult.setText(shortlabelyes);
                    }
                }
            } else {
                // The yes button goes back to the outlined look so that only the no button stands
                // out.
                holder.tvmaster.setBackground(tvbg);
                holder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                holder.tvnotknow.setBackground(tvbgfalse);
                holder.tvnotknow.setTextColor(Style.white1);
                holder.tvresult.setTextColor(Style.red1);
                holder.tvresult.setText(shortlabelno);
            }
        }else {
            // For other types, "t" shows the text of the option keyed "t", and "f" shows a fixed
            // word.
            if("t".equals(yourAnswerText)){
                for(ExerQuestionsBean.ABean.OptBean optBean:beans.a.opt){
                    if("t".equals(optBean.k)){
                        holder.tvYourAnswer.setText(optBean.c);
                    }
                }
            } else if("f".equals(yourAnswerText)){
                holder.tvYourAnswer.setText("错");
            } else if("?".equals(yourAnswerText)){
                // flag is the page's answerStatusCode: with 0 the "?" answer reads as unanswered,
                // with any other value as the "不会" choice.
                if(0 == flag){
                    holder.tvYourAnswer.setText("未作答");
                }else {
                    holder.tvYourAnswer.setText("不会");
                }
            }else {
                // A multi-choice answer such as "A,B" is shown as "A、B"; any other value is shown
                // unchanged.
                yourAnswerText = yourAnswerText.replace(",", "、");
                holder.tvYourAnswer.setText(yourAnswerText); // 你的答案
            }
        }
    }

    /**
     * 显示正确答案
     *
     * @param answer
     * @param resultr
     */
    public void showParse(String answer, int resultr,final ChildViewHolder vh,ExerQuestionsBean beans,int flag) {
        // ui
        setYourAnswerText(answer,vh,beans,flag);
        // All option rows are disabled, so a review page cannot be answered again.
        vh.linearAnswerA.setEnabled(false);
        vh.linearAnswerB.setEnabled(false);
        vh.linearAnswerC.setEnabled(false);
        vh.linearAnswerD.setEnabled(false);
        vh.linearAnswerE.setEnabled(false);
        vh.linearAnswerF.setEnabled(false);
        vh.linearAnswerG.setEnabled(false);
        vh.linearAnswerNo.setEnabled(false);
        vh.linearAnswerTrue.setEnabled(false);
        vh.linearAnswerFalse.setEnabled(false);
        // Explanation, notes and the point area are always revealed, whatever the result.
        vh.llBottomParse.setVisibility(View.VISIBLE);
        vh.llBottomNote.setVisibility(View.VISIBLE);
        vh.llexamlinear.setVisibility(View.VISIBLE);
        if(beans ==null){
            return;
        }
        // First every correct option gets its "true" icon; a multiple-choice key list such as
        // "A,C" marks both A and C.
        if("multiple".equals(beans.t)){
            String[] tds = beans.a.a.split(",");
            for (int i = 0; i < tds.length; i++) {
                switch (tds[i]) {
                    case "A":
                        vh.answerA.setImageResource(image_duoxuan_true[0]);
                        break;
                    case "B":
                        vh.answerB.setImageResource(image_duoxuan_true[1]);
                        break;
                    case "C":
                        vh.answerC.setImageResource(image_duoxuan_true[2]);
                        break;
                    case "D":
                        vh.answerD.setImageResource(image_duoxuan_true[3]);
                        break;
                    case "E":
                        vh.answerE.setImageResource(image_duoxuan_true[4]);
                        break;
                    case "F":
                        vh.answerF.setImageResource(image_duoxuan_true[5]);
                        break;
                    case "G":
                        vh.answerG.setImageResource(image_duoxuan_true[6]);
                        break;
                    case "f":
                        vh.answerFalse.setImageResource(image_duoxuan_true[8]);
                        break;
                    case "t":
                        vh.answerTrue.setImageResource(image_duoxuan_true[7]);
                        break;
                }
            }
        } else {
            // A single-choice key picks one "true" icon; an unknown key changes nothing.
            switch (beans.a.a) {
            case "A":
                vh.answerA.setImageResource(image_true[0]);
                break;
            case "B":
                vh.answerB.setImageResource(image_true[1]);
                break;
            case "C":
                vh.answerC.setImageResource(image_true[2]);
                break;
            case "D":
                vh.answerD.setImageResource(image_true[3]);
                break;
            case "E":
                vh.answerE.setImageResource(image_true[4]);
                break;
            case "F":
                vh.answerF.setImageResource(image_true[5]);
                break;
            case "G":
                vh.answerG.setImageResource(image_true[6]);
                break;
            case "f":
                vh.answerFalse.setImageResource(image_true[8]);
                break;
            case "t":
                vh.answerTrue.setImageResource(image_true[7]);
                break;
            }
        }


        // Only for a result flag of 0 are the user's choices drawn over the correct ones, after
        // the correct icons, so they take their place.
        if (resultr == 0) {
            // 如果是多选题
            if("multiple".equals(beans.t)){
                // For multiple choice each picked option is checked against the correct list. With
                // correct "A,C" and answer "A,B", A gets the correct-pick icon, B the wrong-pick
                // icon, and C keeps the true icon from above.
                String[] tds = beans.a.a.split(",");
                String yourAnswer = answer;
                List<String> yourAnswerAcceptList = new ArrayList<>();
                // A single pick without a comma becomes a list of one, so the same loop handles
                // it.
                if(yourAnswer.contains(",")){
                    String[] yourAnswerArray = yourAnswer.split(",");
                    for (int i = 0; i < yourAnswerArray.length; i++) {
                        yourAnswerAcceptList.add(yourAnswerArray[i]);
                    }
                }else{
                    yourAnswerAcceptList.add(yourAnswer);
                }
                for (int i =0;i<yourAnswerAcceptList.size();i++){
                    String yourAnswerValue = yourAnswerAcceptList.get(i);
                    boolean equal = false;
                    // Plain linear search; at most seven keys are involved.
                    for (int k = 0; k < tds.length; k++) {
                        if(yourAnswerValue.equals(tds[k])){
                            equal = true;
                        }
                    }
                    switch (yourAnswerValue) {
                        case "A":
                            vh.answerA.setImageResource(equal ? image_duoxuan_tAndf[0] : image_duoxuan_false[0]);
                            break;
                        case "B":
                            vh.answerB.setImageResource(equal ? image_duoxuan_tAndf[1] : image_duoxuan_false[1]);
                            break;
                        case "C":
                            vh.answerC.setImageResource(equal ? image_duoxuan_tAndf[2] : image_duoxuan_false[2]);
                            break;
                        case "D":
                            vh.answerD.setImageResource(equal ? image_duoxuan_tAndf[3] : image_duoxuan_false[3]);
                            break;
                        case "E":
                            vh.answerE.setImageResource(equal ? image_duoxuan_tAndf[4] : image_duoxuan_false[4]);
                            break;
                        case "F":
                            vh.answerF.setImageResource(equal ? image_duoxuan_tAndf[5] : image_duoxuan_false[5]);
                            break;
                        case "G":
                            vh.answerG.setImageResource(equal ? image_duoxuan_tAndf[6] : image_duoxuan_false[6]);
                            break;
                        case "t":
                            vh.answerTrue.setImageResource(equal ? image_duoxuan_tAndf[7] : image_duoxuan_false[7]);
                            break;
                        case "f":
                            vh.answerFalse.setImageResource(equal ? image_duoxuan_tAndf[8] : image_duoxuan_false[8]);
                            break;
                    }
                }
            }else{

                // For single choice the chosen option gets the "false" icon; an answer of "?"
                // matches no case, so only the correct option is marked.
                switch (answer) {
                    case "A":
                        vh.answerA.setImageResource(image_false[0]);
                        break;
                    case "B":
                        vh.answerB.setImageResource(image_false[1]);
                        break;
                    case "C":
                        vh.answerC.setImageResource(image_false[2]);
                        break;
                    case "D":
                        vh.answerD.setImageResource(image_false[3]);
                        break;
                    case "E":
                        vh.answerE.setImageResource(image_false[4]);
                        break;
                    case "F":
                        vh.answerF.setImageResource(image_false[5]);
                        break;
                    case "G":
                        vh.answerG.setImageResource(image_false[6]);
                        break;
                    case "f":
                        vh.answerFalse.setImageResource(image_false[8]);
                        break;
                    case "t":
                        vh.answerTrue.setImageResource(image_false[7]);
                        break;
                }
            }
        }
    }
    /**
     * Drag handle under the material area: moving it vertically resizes fl_material_container
     * between 100 px and 60% of the screen height, while a short touch is passed on as a click.
     */
    private class StackViewTouchListener implements View.OnTouchListener {
        private View stackView;
        private float dY = 0;
        private float downY = 0;
        private int lastY = 0;
        /**
         * True from touch-down until the finger travels clickLimitValue pixels away from where it
         * went down; once false it stays false for the rest of that gesture.
         */
        private boolean isClickState;
        /**
         * Distance in raw pixels, 9 here, that separates a tap from a drag.
         */
        private int clickLimitValue;

        StackViewTouchListener(View stackView, int clickLimitValue) {
            this.stackView = stackView;
            this.clickLimitValue = clickLimitValue;
        }

        /**
         * Returning true for down, move, up and cancel keeps the rest of the gesture coming to
         * this view; any other action is left unhandled.
         */
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Raw screen coordinates are used because the handle moves as the container resizes,
            // which would shift view-relative positions.
            float rawY = motionEvent.getRawY();
            int y = (int) motionEvent.getRawY();
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // Each gesture starts out as a possible click from the point where the finger
                    // went down.
                    isClickState = true;
                    downY = rawY;
                    dY = stackView.getY() - motionEvent.getRawY();
                    lastY = y;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Change since the previous event, not since touch-down, so each move adds
                    // only its own step to the height.
                    int dY = y - lastY;
                    // The click state ends once the finger has moved far enough; every later move
                    // resizes.
                    if (Math.abs(rawY - downY) < clickLimitValue && isClickState) {
                        isClickState = true;
                    } else {
                        isClickState = false;
                        ViewGroup.LayoutParams ll = fl_material_container.getLayoutParams();
                        int height = fl_material_container.getHeight() + dY;
                        // Example: a container of 500 px dragged down 30 px becomes 530 px; a
                        // result under 100 sits at 100, and one above screenHeightPercent6, such
                        // as 1300 against 1152, sits at 1152.
                        if (height < 100) {
                            ll.height = 100;
                        } else if (height > screenHeightPercent6) {
                            ll.height = screenHeightPercent6;
                        } else {
                            ll.height = height;
                        }
                        fl_material_container.setLayoutParams(ll);
                    }
                    lastY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A gesture that never passed the limit counts as a tap and triggers the
                    // handle's click listener.
                    if (isClickState) stackView.performClick();
                    break;
                // Other actions, such as extra pointers, are not consumed.
                default:
                    return false;
            }
            return true;
        }
    }
}
