/*
 * Shows one parent page of an exercise session inside the host activity, reading that page from
 * activity.uiData as a JSON string picked by the fragment argument. The page's uiList is split
 * into child question pages in vpChildContent, and an optional qdInfo block becomes tabbed
 * material pages above them. Child views are built lazily: two are built when data is bound, and
 * one more each time the pager settles on a new position. Clicks go through a per-child
 * ChildPagerClick into setAnswer or setMultipleAnswer, which update activity.questionsData, store
 * answers through activity.setSubmitData, reveal the parse area through showParse and set the
 * host's next-button text and nextType. Pending multiple-choice picks live in
 * multipleAnswerListOfList and in the page JSON's userAnswer until choose2complete or
 * showParse2ChildPage submits them; getSuccessView must run before startBindData, which calls
 * initView before initData.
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
import android.view.LayoutInflater;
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
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerMaterialPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerNoteAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerciseChildPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerCommonBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerqqBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.user_feedback.model.FeedbackBtnBean;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/**
 * The lifecycle flags read in startBindData (isViewInitiated, isStartBindData, isDataInitiated)
 * and the activity reference come from ExerBaseFragment; every method here reads shared session
 * state through that activity.
 */
public class ExerDoexerciseParentFragmentExer extends ExerBaseFragment {
    /**
     * Bundle key under which newInstance stores the page index string and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Index of this fragment's page in activity.uiData, kept as a string; initData turns it into
     * mParam2 with Integer.parseInt, so a null or non-numeric value throws there.
     */
    private String mParam1;
    /**
     * Font sizes copied from the activity in initView; of these, only sp30dynamic and sp28dynamic
     * are re-read later, by refreshFontSize.
     */
    private int sp24;
    private int sp28;
    private int sp30;
    private int sp30dynamic;
    private int sp28dynamic;
    private int sp32;
    /**
     * Icon addresses copied from the activity in initView; refreshFavoriteImg picks between the
     * two favorite ones each time the favorite state changes.
     */
    private String favoriteActiveUrl;
    private String favoriteUrl;
    private String questionUrl;
    private String writenoteUrl;
    /**
     * Content area that startBindData hides while children are built and shows again afterwards.
     */
    private LinearLayout llPageContent;
    /**
     * Loading overlay that startBindData shows only for the duration of initView and initData.
     */
    private FrameLayout flLoading;
    /**
     * Drag handle under the material area; initView attaches StackViewTouchListener to it, and
     * dragging it resizes fl_material_container.
     */
    private LinearLayout buttom_tuodong;
    /**
     * Public so the host activity can reach the child pager; setAnswer also moves it forward after
     * a correct answer.
     */
    public ExerChildViewPager vpChildContent;
    /**
     * Number of children in this page's uiList, set in initData; setAnswer compares it with
     * curChildPagerPos to decide whether a next child exists.
     */
    public int curChildPagerTotal = 0;
    /**
     * Index of the child on screen, updated in onPageSelected; choose2complete, checkParse,
     * startShare and showParse all index the per-child lists with it.
     */
    public int curChildPagerPos = 0;
    /**
     * Last position the idle handler has already processed, so a scroll that settles back on the
     * same child does not load a page or submit anything again.
     */
    private int tempChildPagePos = 0;

    /**
     * Built child views in index order; starts with at most two entries and grows by one per
     * settle in loadNextPage until it matches listChildData.
     */
    private List<View> listChildView = new ArrayList<>();
    /**
     * One JSON string per uiList entry, in uiList order; index i here is the same child as index i
     * in listChildView and childViewHolderList.
     */
    private List<String> listChildData;
    /**
     * Created once in initData; loadNextPage and later initData runs only hand it a new list and
     * notify it.
     */
    private ExerciseChildPagerAdapter childPagerAdapter;

    /**
     * Holders appended by genChildView in creation order; because children are created in
     * ascending index order, holder i belongs to child i.
     */
    private List<ChildViewHolder> childViewHolderList = new ArrayList<>();
    /**
     * One note adapter per built child, appended in initChildData.
     */
    private List<ExerNoteAdapter> noteAdapterList = new ArrayList<>();

    /**
     * Root view inflated in getSuccessView.
     */
    private View mView;
    private FrameLayout flContainer;
    /**
     * Consolidate-button texts read once from the first child that supplies them and then shared
     * by every child of this page.
     */
    private String btn_consolidate_text1;
    private String btn_consolidate_text2;

    /**
     * This page's uiList, stored by initData; the page-change handler and setMultipleAnswer read
     * uiList again from activity.uiData rather than from this field.
     */
    private JSONArray uiList;
    /**
     * Outlined pill drawable used for the unselected short-answer buttons; the same instance is
     * set on tvmaster and tvnotknow of every child.
     */
    private GradientDrawable tvbg;
    /**
     * Title used in share text; refilled from activity.gettitle() on every share.
     */
    private String stitle = "";
    /**
     * Timestamps around initChildData, used only for the elapsed-time log in genChildView.
     */
    private long startTime;
    private long endTime;

    /**
     * Creates the fragment with the page index as a string argument, so the index survives
     * fragment re-creation through the arguments bundle.
     */
    public static ExerDoexerciseParentFragmentExer newInstance(String param1) {
        ExerDoexerciseParentFragmentExer fragment = new ExerDoexerciseParentFragmentExer();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Public no-argument constructor, which the Android fragment manager needs to re-create the
     * fragment; the state arrives through the arguments instead.
     */
    public ExerDoexerciseParentFragmentExer() {
    }

    /**
     * Reads the page index from the arguments; if there are no arguments mParam1 stays null and
     * initData later fails to parse it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * Inflates the page layout and binds the views that initView and initData use, so it must have
     * run before startBindData; it only applies Style colors and loads no data.
     */
    @Override
    protected View getSuccessView() {

        mView = View.inflate(activity, R.layout.fragment_exer_doexercise_parent, null);
        flContainer = (FrameLayout) mView.findViewById(R.id.fl_container);
        llPageContent = (LinearLayout) mView.findViewById(R.id.ll_page_content);
        flLoading = (FrameLayout) mView.findViewById(R.id.fl_loading);
        buttom_tuodong = (LinearLayout) mView.findViewById(R.id.buttom_tuodong);
        vpChildContent = mView.findViewById(R.id.vp_child_content);
        material_tablayout = mView.findViewById(R.id.material_tablayout);
        material_viewpager = mView.findViewById(R.id.material_viewpager);
        fl_material_container = mView.findViewById(R.id.fl_material_container);
        tablayout_underline = mView.findViewById(R.id.tablayout_underline);
        tablayout_container = (FrameLayout) mView.findViewById(R.id.tablayout_container);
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

    /**
     * Left empty because every piece of data this fragment shows is already held by the host
     * activity in uiData.
     */
    @Override
    public void fetchData() {

    }

    /**
     * Builds the page only once: the view must exist, binding must be requested, no earlier build
     * may have finished, and the fragment must still be attached.
     */
    @Override
    public void startBindData() {
        if (isViewInitiated && isStartBindData && !isDataInitiated && isAdded()) {
            // Content is hidden and the loading overlay shown while the children are built;
            // initView and initData run synchronously between the two swaps.
            llPageContent.setVisibility(View.INVISIBLE);
            flLoading.setVisibility(View.VISIBLE);

            initView();
            initData();

            flLoading.setVisibility(View.INVISIBLE);
            llPageContent.setVisibility(View.VISIBLE);

            // Set last, so later calls return at the guard without building the children a second
            // time.
            isDataInitiated = true;
        }
    }


    /**
     * Material area fields, bound in getSuccessView and filled in initData when the page has
     * qdInfo.
     */
    private WrapHeightViewPager material_viewpager;
    private TabLayout material_tablayout;
    private FrameLayout fl_material_container;
    private FrameLayout tablayout_container;
    private View tablayout_underline;
    /**
     * Custom tab title views, one per material page, recolored by the tab-selection listener.
     */
    private List<TextView> textViewList;

    /**
     * Copies sizes and icon addresses from the activity, builds the three short-answer pill
     * drawables, registers the child-pager listener, computes screen-based limits and links the
     * material tabs to their pager; initData depends on every one of these steps.
     */
    private void initView() {
        // 文件使用的字体大小参数
        sp24 = activity.sp24;
        sp28 = activity.sp28;
        sp30 = activity.sp30;
        sp30dynamic = activity.sp30dynamic;
        sp28dynamic = activity.sp28dynamic;
        sp32 = activity.sp32;
        // 收藏 按钮图形地址
        favoriteActiveUrl = activity.favoriteActiveUrl;
        favoriteUrl = activity.favoriteUrl;
        // 答疑 按钮图形地址
        questionUrl = activity.questionUrl;
        // 写笔记 按钮图形地址
        writenoteUrl = activity.writenoteUrl;
        //短时能力背景
        int tvradius = DensityUtil.dp2px(activity, 30);
        int tvline = DensityUtil.dp2px(activity, 1);
        int color1 = Style.white1;
        int color2 = Color.parseColor("#15A25E");
        // White fill with a green outline: the neutral look of a short-answer button.
        tvbg = new GradientDrawable();
        tvbg.setColor(color1);
        tvbg.setCornerRadius((float)tvradius);
        tvbg.setStroke(tvline,color2);
        //短时能力掌握
        color2 = Color.parseColor("#15A25E");
        int color3 = Color.parseColor("#15A25E");
        // Solid green fill with a matching outline, used for the mastered button once it has been
        // chosen.
        tvbgtrue = new GradientDrawable();
        tvbgtrue.setColor(color2);
        tvbgtrue.setCornerRadius((float)tvradius);
        tvbgtrue.setStroke(tvline,color3);
        //短时能力不掌握
        color2 = Style.red1;
        color3 = Style.red1;
        // Solid red fill, used for the not-mastered button once it has been chosen or forced by
        // checkParse.
        tvbgfalse = new GradientDrawable();
        tvbgfalse.setColor(color2);
        tvbgfalse.setCornerRadius((float)tvradius);
        tvbgfalse.setStroke(tvline,color3);

        // Listener shared by all children of this page; page selection refreshes the next button,
        // and settling loads more children and submits pending multiple-choice picks.
        vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The child being left is remembered before curChildPagerPos changes, so the idle
                // handler can still find it after the swipe.
                lastChildPagePos = curChildPagerPos;
                curChildPagerPos = position;
                // Runs with the new curChildPagerPos, so the button reflects the child that just
                // came on screen.
                refreshParentBottomButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        LogUtil.i("viewpager空闲状态");
                        // Same position as the last settle, for example a drag released so that
                        // the pager snapped back: nothing new is loaded or submitted.
                        if (tempChildPagePos == curChildPagerPos) {
                            return;
                        }
                        tempChildPagePos = curChildPagerPos;
                        // Adds at most one more child view; refreshFontSize then applies the
                        // current dynamic sizes to all children, the new one included.
                        loadNextPage();
                        //初始化字体大小
                        refreshFontSize();
                        //上一子页面已有多选答案则显示其解析
                        String userAnswer = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos)).getJSONArray("uiList").getJSONObject(lastChildPagePos).getJSONObject("data").getJSONObject("question").getString("userAnswer");
                        if (!TextUtils.isEmpty(userAnswer)){
                            // Leaving a child with unconfirmed picks submits them:
                            // showParse2ChildPage grades them and shows that child's parse.
                            showParse2ChildPage(activity.curPagePos,lastChildPagePos);
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        LogUtil.i("viewpager拖动状态");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        LogUtil.i("viewpager沉降状态");
                        break;
                }
            }


        });
        //材料区域的最大高度与初始高度
        double height = (double) activity.screenHeight * 0.6;
        screenHeightPercent6 = (int) height;
        double height2 = (double) activity.screenHeight * 0.4;
        screenHeightPercent4 = (int) height2;
        // Content width less 24dp of padding; builderText uses it as the widest an inline image
        // may be drawn.
        screentWidthNoPadding = activity.screentWidth - DensityUtil.dp2px(activity, 24);
        // The handle counts a gesture as a click while the finger stays within 9 px of where it
        // went down; past that it resizes.
        buttom_tuodong.setOnTouchListener(new StackViewTouchListener(buttom_tuodong, 9));
        // Linking the tabs before initData sets the adapter lets TabLayout create one tab per
        // material page when the adapter arrives, which initData's getTabAt calls rely on.
        material_tablayout.setupWithViewPager(material_viewpager);
        material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    /**
     * 按钮刷新
     */
    private void refreshParentBottomButton() {
        // Sets activity.btnNext text and activity.nextType for the child on screen, but only when
        // the current activity page is an exercise page (type 3 in its first uiList entry).
        int qd = activity.curPagePos;
        int curPosition = curChildPagerPos;
        String currentItem = activity.uiData.get(qd);
        //下一页面的类型
        int nextUiinfotype = 0;
        if (activity.curPagePos < activity.uiData.size() - 1) {
            String nextObj = activity.uiData.get(activity.curPagePos + 1);
            JSONObject jsonObject = JsonUtil.toJSONObject(nextObj);
            if (jsonObject != null) {
                JSONObject summary = jsonObject.getJSONArray("uiList").getJSONObject(0);
                nextUiinfotype = summary.getIntValue("type");
            }
        }
        JSONObject currentItemJsonObject = JsonUtil.toJSONObject(currentItem);
        JSONArray uiList = currentItemJsonObject.getJSONArray("uiList");
        JSONObject ui0Type = uiList.getJSONObject(0);
        int type = ui0Type.getIntValue("type");
        String btnNextText = "";
        //当前页面不是习题直接返回
        if (type != 3) {
            return;
        } else {
            //当前子页面
            JSONObject currentChilden = uiList.getJSONObject(curPosition);
            //当前子页面问题
            JSONObject currentQuestion = currentChilden.getJSONObject("data").getJSONObject("question");

            //当前是最后一页
            if (nextUiinfotype == 0){
                String qid = currentQuestion.getString("id");
                String submitData = activity.getSubmitData(qid);
                // The stored answer is a JSON object {"a":...,"r":...} written by
                // saveAnswerAndShowParse; getString returns its JSON text, or null when nothing is
                // stored.
                String a = JsonUtil.toJSONObject(submitData).getString("answer");
                //未做答直接查看解析
                if (TextUtils.isEmpty(a)) {
                    // With nextType 2 the next button shows the parse without an answer;
                    // checkParse is the method here that records such a view as "?" or as not
                    // mastered.
                    activity.nextType = 2;
                    btnNextText = "查看解析";
                } else {//已做答
                    // The question is already answered, so the text comes from the activity's
                    // last-question rule and nextType 3 marks the answered state.
                    activity.nextType = 3;
                    //计算下一题按钮名称
                    btnNextText = activity.lastQ2CalBtnText(qid, currentChilden, nextUiinfotype);
                }
            } else if ("multiple".equals(currentQuestion.getString("t"))) {
                //判断用户是否已经做答
                String userAnswer = currentQuestion.getString("userAnswer");
                if(!TextUtils.isEmpty(userAnswer)){
                    //已做答
                    activity.nextType = 1;
                    btnNextText = "选择完成";
                }else{
                    //未做答
                    btnNextText = activity.nextType2Or3(currentChilden, nextUiinfotype);
                }
            } else {
                btnNextText = activity.nextType2Or3(currentChilden, nextUiinfotype);
            }
            activity.btnNext.setText(btnNextText);
        }

    }

    /**
     * 加载子页面
     */
    private void loadNextPage() {

        // Budget of one: however many children are still missing, a single call builds only the
        // lowest missing index, e.g. 2 built of 5 gives index 2 and leaves 3 and 4.
        int nextPosition = 1;
        int listShowSize = listChildView.size();
        int listDatasize = listChildData.size();
        // Once every child is built, the call does nothing and the adapter is not notified.
        if (listShowSize < listDatasize) {
            //补充刷新1页
            for (int i = 0; i < listDatasize; i++) {
                if (i >= listShowSize) {
                    if (nextPosition > 0) {
                        nextPosition--;
                        ChildViewHolder childViewHolder = new ChildViewHolder();
                        View childView = genChildView(childViewHolder, listChildData.get(i), i);
                        listChildView.add(childView);
                    }
                }
            }
            // The adapter receives the whole list again and is notified, so the pager can now page
            // one step further.
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // Throws NumberFormatException when mParam1 is null or not a number, before any view is
        // filled.
        mParam2 = Integer.parseInt(mParam1);
        String qdString = "";
        // Copies the page string only when mParam2 is a valid index into uiData; otherwise
        // qdString stays empty.
        for (int i = 0; i < activity.uiData.size(); i++) {
            if (i == mParam2) {
                qdString = activity.uiData.get(mParam2);
                break;
            }
        }
        //构造子页面数据
        listChildData = new ArrayList<>();
        // Each uiList entry is serialized back to a string so children can be built later from
        // listChildData, one at a time, without keeping parsed objects.
        uiList = JsonUtil.toJSONObject(qdString).getJSONArray("uiList");
        curChildPagerTotal = uiList.size();
        JSONArray qdInfo = JsonUtil.toJSONObject(qdString).getJSONArray("qdInfo");
        for (int i = 0; i < uiList.size(); i++) {
            String lcd = uiList.getJSONObject(i).toJSONString();
            listChildData.add(lcd);
        }
        LogUtil.e(" listChildData " + listChildData);
        //设置题组资料区
        if (qdInfo != null) {
            fl_material_container.setVisibility(View.VISIBLE);
            //构造题组标题与对应的资料列表
            String[] titleArray = new String[qdInfo.size()];
            String[] textArray = new String[qdInfo.size()];
            for (int i = 0; i < qdInfo.size(); i++) {
                JSONObject jsonObject = qdInfo.getJSONObject(i);
                titleArray[i] = jsonObject.getString("label");
                textArray[i] = jsonObject.getString("text");
            }
            List<View> listView = new ArrayList<>();
            for (int i = 0; i < textArray.length; i++) {
                View view = View.inflate(activity, R.layout.fragment_exer_material, null);
                DraweeTextView tv_material_content = view.findViewById(R.id.tv_material_content);
                // Kept in tvMaterialContentList so refreshFontSize can resize material text
                // together with the children.
                tvMaterialContentList.add(tv_material_content);
                tv_material_content.setContent(builderText(textArray[i]));
                //大图回调
                tv_material_content.setOnImageClickListener(new ImageClickListener());
                tv_material_content.setTextSize(sp30dynamic);

                listView.add(view);
            }
            ExerMaterialPagerAdapter exerMaterialPagerAdapter = new ExerMaterialPagerAdapter(listView, titleArray);
            material_viewpager.setAdapter(exerMaterialPagerAdapter);

            // MeasureSpec value 0 means UNSPECIFIED, so the pager is measured at its natural size
            // before the first layout pass.
            material_viewpager.measure(0, 0);
            //获取元素高度
            fl_material_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    //避免重复监听
                    fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = fl_material_container.getHeight();
                    flMaterialContainerInitHeight = width;
                    if (flMaterialContainerInitHeight > screenHeightPercent4) {
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        layoutParams.height = screenHeightPercent4;
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                }
            });

            // The tabs already exist because setupWithViewPager in initView made TabLayout build
            // them when the adapter was set, so getTabAt(i) returns a tab for each material page.
            textViewList = new ArrayList<>();
            for (int i = 0; i < exerMaterialPagerAdapter.getCount(); i++) {
                TextView tv = new TextView(activity);
                tv.setText(exerMaterialPagerAdapter.getPageTitle(i));
                tv.setTextSize(SkbApp.style.fontsize(32, false));
                tv.setGravity(Gravity.CENTER);

                // The first tab starts in the theme color; after any selection the listener paints
                // unselected tabs gray1 rather than black1.
                if (i == 0) {
                    tv.setTextColor(Style.themeA1);

                } else {
                    tv.setTextColor(Style.black1);
                }
                textViewList.add(tv);
                material_tablayout.getTabAt(i).setCustomView(tv);

            }

            // Only selection is handled: the selected tab's title takes the theme color and every
            // other title turns gray1.
            material_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    for (int i = 0; i < textViewList.size(); i++) {
                        if (i == position) {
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
            // No qdInfo, so the material area takes no space at all.
            fl_material_container.setVisibility(View.GONE);
        }
        // Only children 0 and 1 are built up front, the first page and its right neighbour;
        // loadNextPage adds the rest one settle at a time.
        for (int i = 0; i < listChildData.size(); i++) {
            if (i < 2) {
                ChildViewHolder childViewHolder = new ChildViewHolder();
                View childView = genChildView(childViewHolder, listChildData.get(i), i);
                listChildView.add(childView);
            }
        }
        // The adapter is created on the first run; on any later run the existing one gets the new
        // list.
        if (childPagerAdapter == null) {
            childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
            vpChildContent.setAdapter(childPagerAdapter);
        } else {
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Numeric page index parsed from mParam1 in initData.
     */
    private int mParam2;

    //生成子页面
    private View genChildView(ChildViewHolder childViewHolder, String data, int pagerIndex) {
        childViewHolderList.add(childViewHolder);
        // Inflated with no parent, so the XML root's layout parameters are not applied until the
        // pager adds the view.
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exer_doexercise, null);
        //习题－习题类子本页
        childViewHolder.fragmentEoExercise = childView.findViewById(R.id.fragment_do_exercise);
        //习题－习题类子本页－头容器
        childViewHolder.llTitleContainer = childView.findViewById(R.id.ll_title_container);
        /*习题-题型*/
        childViewHolder.llQvContainer = childView.findViewById(R.id.ll_qv_container);
        //习题-分组题目
        childViewHolder.tvGroup = childView.findViewById(R.id.tv_group);
        //第几题
        childViewHolder.tvCurrentPos = childView.findViewById(R.id.tv_current_pos);
        //题目总数
        childViewHolder.tvSumPos = childView.findViewById(R.id.tv_sum_pos);
        //题干
        childViewHolder.tvQuestionContent = childView.findViewById(R.id.tv_question_content);
        //题目序号
        childViewHolder.llOrder = childView.findViewById(R.id.ll_order);
        //问题类型或者分类
        childViewHolder.tvQuestionType = childView.findViewById(R.id.tv_question_type);
        //问题打巩固
        childViewHolder.tvConsolidate = childView.findViewById(R.id.tv_consolidate);
        //问题打巩固－容器节点
        childViewHolder.flConsolidate = childView.findViewById(R.id.fl_consolidate);
        //收藏
        childViewHolder.flFavorite = childView.findViewById(R.id.fl_favorite);
        //分享
        childViewHolder.flShare = childView.findViewById(R.id.fl_share);
        childViewHolder.underline = childView.findViewById(R.id.underline);

        /*习题-题目部分*/
        //收藏
        childViewHolder.ivFavorite = childView.findViewById(R.id.iv_favorite);
        //分享
        childViewHolder.ivShare = childView.findViewById(R.id.iv_share);
        //选项
        childViewHolder.answerA = childView.findViewById(R.id.answer_a);
        childViewHolder.answerTextA = childView.findViewById(R.id.answer_text_a);
        childViewHolder.linearAnswerA = childView.findViewById(R.id.linear_answer_a);
        childViewHolder.answerB = childView.findViewById(R.id.answer_b);
        childViewHolder.answerTextB = childView.findViewById(R.id.answer_text_b);
        childViewHolder.linearAnswerB = childView.findViewById(R.id.linear_answer_b);
        childViewHolder.answerC = childView.findViewById(R.id.answer_c);
        childViewHolder.answerTextC = childView.findViewById(R.id.answer_text_c);
        childViewHolder.linearAnswerC = childView.findViewById(R.id.linear_answer_c);
        childViewHolder.answerD = childView.findViewById(R.id.answer_d);
        childViewHolder.answerTextD = childView.findViewById(R.id.answer_text_d);
        childViewHolder.linearAnswerD = childView.findViewById(R.id.linear_answer_d);
        childViewHolder.answerE = childView.findViewById(R.id.answer_e);
        childViewHolder.answerTextE = childView.findViewById(R.id.answer_text_e);
        childViewHolder.linearAnswerE = childView.findViewById(R.id.linear_answer_e);
        childViewHolder.answerF = childView.findViewById(R.id.answer_f);
        childViewHolder.answerTextF = childView.findViewById(R.id.answer_text_f);
        childViewHolder.linearAnswerF = childView.findViewById(R.id.linear_answer_f);
        childViewHolder.answerG = childView.findViewById(R.id.answer_g);
        childViewHolder.answerTextG = childView.findViewById(R.id.answer_text_g);
        childViewHolder.linearAnswerG = childView.findViewById(R.id.linear_answer_g);
        childViewHolder.answerTrue = childView.findViewById(R.id.answer_true);
        childViewHolder.answerTextTrue = childView.findViewById(R.id.answer_text_true);
        childViewHolder.answerFalse = childView.findViewById(R.id.answer_false);
        childViewHolder.answerTextFalse = childView.findViewById(R.id.answer_text_false);
        childViewHolder.linearAnswerFalse = childView.findViewById(R.id.linear_answer_false);
        childViewHolder.answerTextNo = childView.findViewById(R.id.answer_text_no);
        childViewHolder.linearAnswerNo = childView.findViewById(R.id.linear_answer_no);
        //选择题选项列表
        childViewHolder.linearChoiceQuestion = childView.findViewById(R.id.linear_choice_question);
        //是非题选项列表
        childViewHolder.trueOrFalseQuestions = childView.findViewById(R.id.true_or_false_questions);
        //选项之间的线
        childViewHolder.underline2 = childView.findViewById(R.id.underline2);
        childViewHolder.underline3 = childView.findViewById(R.id.underline3);
        childViewHolder.underline4 = childView.findViewById(R.id.underline4);
        childViewHolder.underline5 = childView.findViewById(R.id.underline5);
        childViewHolder.underline6 = childView.findViewById(R.id.underline6);
        childViewHolder.underline7 = childView.findViewById(R.id.underline7);
        //答案与解析之间的线
        childViewHolder.answerLine = childView.findViewById(R.id.answer_line);
        //中部留空
        childViewHolder.middleWhiteSpace = childView.findViewById(R.id.middle_white_space);
        //底部留空
        childViewHolder.bottomWhiteSpace = childView.findViewById(R.id.bottom_white_space);
        //解析标题
        childViewHolder.tvCorrectAnswerTitle = childView.findViewById(R.id.tv_correct_answer_title);
        childViewHolder.tvCorrectAnswer = childView.findViewById(R.id.tv_correct_answer);
        childViewHolder.tvYourAnswerTitle = childView.findViewById(R.id.tv_your_answer_title);
        childViewHolder.tvYourAnswer = childView.findViewById(R.id.tv_your_answer);
        childViewHolder.tvParsemanTitle = childView.findViewById(R.id.tv_parseman_title);
        childViewHolder.tvParsemanName = childView.findViewById(R.id.tv_parseman_name);
        childViewHolder.tvParsemanContent = childView.findViewById(R.id.tv_parseman_content);
        childViewHolder.tvNoteTitle = childView.findViewById(R.id.tv_note_title);

        /* 习题－底栏原因*/
        //底栏原因
        childViewHolder.llBottomParse = childView.findViewById(R.id.ll_bottom_parse);
        //解析-解析者头像
        childViewHolder.ivParsemanHead = childView.findViewById(R.id.iv_parseman_head);
        //写笔记
        childViewHolder.ivWriteNote = childView.findViewById(R.id.iv_write_note);


        /* 习题－笔记（列表）*/
        childViewHolder.llBottomNote = childView.findViewById(R.id.ll_bottom_note);
        childViewHolder.ervNote = childView.findViewById(R.id.erv_note);

        //解析－淘宝链接
        childViewHolder.llShoppingLink = childView.findViewById(R.id.ll_shopping_link);
        childViewHolder.tvShoppingText = childView.findViewById(R.id.tv_shopping_text);
        childViewHolder.tvShoppingButton = childView.findViewById(R.id.tv_shopping_button);
        //习题
        childViewHolder.scroll_view = childView.findViewById(R.id.scroll_view);
        //标签
        childViewHolder.tflPointLabel = childView.findViewById(R.id.tfl_point_label);
        childViewHolder.llparseman = childView.findViewById(R.id.linear_parseman_type);
        // The parse-by area is always shown, while the point-label flow layout is always hidden,
        // for every child.
        childViewHolder.llparseman.setVisibility(View.VISIBLE);
        childViewHolder.tvParsemanQQ = childView.findViewById(R.id.tv_parseman_qqqun);
        childViewHolder.tvParsemanError = childView.findViewById(R.id.tv_parseman_error);
        childViewHolder.llexamlinear = childView.findViewById(R.id.ll_exerdoexe);
        childViewHolder.llexerlinear = childView.findViewById(R.id.ll_exerdoexe_pointlinear);
        childViewHolder.llexerlinear2 = childView.findViewById(R.id.ll_exerdoexe_point2linear);
        childViewHolder.llexerline = childView.findViewById(R.id.ll_exerdoexe_line);
        childViewHolder.tvexampoint = childView.findViewById(R.id.ll_exerdoexe_point);
        childViewHolder.tvexampoint2 = childView.findViewById(R.id.ll_exerdoexe_point2);
        childViewHolder.tvexamlabel = childView.findViewById(R.id.ll_exerdoexe_label);
        childViewHolder.tvexamlabeltext = childView.findViewById(R.id.ll_exerdoexe_labeltext);
        childViewHolder.tvexamfrom = childView.findViewById(R.id.ll_exerdoexe_from);
        childViewHolder.tvexamfromtext = childView.findViewById(R.id.ll_exerdoexe_fromtext);
        childViewHolder.tflPointLabel.setVisibility(View.GONE);
        /*短时能力*/
        childViewHolder.linearAnswershortll = childView.findViewById(R.id.answer_text_shortll);
        childViewHolder.linearAnswertruell = childView.findViewById(R.id.answer_text_truell);
        childViewHolder.tvmaster = childView.findViewById(R.id.answer_text_master);
        childViewHolder.tvnotknow = childView.findViewById(R.id.answer_text_notknow);
        childViewHolder.tvnotice = childView.findViewById(R.id.answer_text_notice);
        childViewHolder.linearAnswerTrue = childView.findViewById(R.id.linear_answer_true);
        childViewHolder.llParseAnswerBg = childView.findViewById(R.id.ll_parse_answer_bg);
        childViewHolder.llParseAnswershortBg = childView.findViewById(R.id.ll_parse_answer_shortbg);
        childViewHolder.tvresultlabel = childView.findViewById(R.id.ll_parse_answer_shortlabel);
        childViewHolder.tvresult = childView.findViewById(R.id.ll_parse_answer_shortresult);


        initChildView(childViewHolder);
        // Only initChildData is timed; the log prints the elapsed milliseconds.
        startTime = System.currentTimeMillis();
        initChildData(childViewHolder, data, pagerIndex);
        endTime = System.currentTimeMillis();
        LogUtil.e("3=" + (endTime - startTime));
        return childView;
    }

    /**
     * Icon tables share one index scheme: 0 to 6 are options A to G, 7 is the 't' option and 8 is
     * the 'f' option; this table holds the unanswered single-choice look.
     */
    private static final int[] image_default = new int[]{
            R.drawable.answer_a, R.drawable.answer_b, R.drawable.answer_c, R.drawable.answer_d,
            R.drawable.answer_e, R.drawable.answer_f, R.drawable.answer_g, R.drawable.npd_1, R.drawable.npd_2};
    /**
     * Icons for the correct option, indexed the same way as image_default.
     */
    private static final int[] image_true = new int[]{
            R.drawable.r_1, R.drawable.r_2, R.drawable.r_3, R.drawable.r_4, R.drawable.r_5,
            R.drawable.r_6, R.drawable.r_7, R.drawable.rpd_1, R.drawable.rpd_2};
    /**
     * Icons for a wrongly chosen option, indexed the same way as image_default.
     */
    private static final int[] image_false = new int[]{
            R.drawable.w_1, R.drawable.w_2, R.drawable.w_3, R.drawable.w_4, R.drawable.w_5,
            R.drawable.w_6, R.drawable.w_7, R.drawable.wpd_1, R.drawable.wpd_2};
    /**
     * Multiple-choice icons for a picked option that is not in the key; these tables have only
     * seven entries (A to G), so 't' and 'f' fall back to image_true and image_false.
     */
    private static final int[] image_duoxuan_false = new int[]{
            R.drawable.dc_1, R.drawable.dc_2, R.drawable.dc_3, R.drawable.dc_4, R.drawable.dc_5,
            R.drawable.dc_6, R.drawable.dc_7};
    /**
     * Multiple-choice icons for a picked option that is also in the key, used when the overall
     * answer was wrong.
     */
    private static final int[] image_duoxuan_tAndf = new int[]{
            R.drawable.ddc_1, R.drawable.ddc_2, R.drawable.ddc_3, R.drawable.ddc_4, R.drawable.ddc_5,
            R.drawable.ddc_6, R.drawable.ddc_7};
    /**
     * Multiple-choice icons for a correct option, and for an option currently picked in
     * setMultipleAnswer.
     */
    private static final int[] image_duoxuan_true = new int[]{
            R.drawable.dr_1, R.drawable.dr_2, R.drawable.dr_3, R.drawable.dr_4, R.drawable.dr_5,
            R.drawable.dr_6, R.drawable.dr_7};
    /**
     * Multiple-choice icons for an option that is not picked.
     */
    private static final int[] image_duoxuan_default = new int[]{
            R.drawable.dn_1, R.drawable.dn_2, R.drawable.dn_3, R.drawable.dn_4, R.drawable.dn_5,
            R.drawable.dn_6, R.drawable.dn_7};

    //初始化子页界面
    private void initChildView(ChildViewHolder childViewHolder) {
        //是否显示题目序号
        if (activity.exerDynamicInfoBean != null) {
            childViewHolder.llOrder.setVisibility(View.GONE);
        }
        childViewHolder.tvParsemanTitle.setTextSize(sp24);
        childViewHolder.tvParsemanQQ.setTextSize(SkbApp.style.fontsize(22, false));
        childViewHolder.tvParsemanError.setTextSize(SkbApp.style.fontsize(22, false));
        childViewHolder.tvexampoint.setTextSize(SkbApp.style.fontsize(50, false));
        childViewHolder.tvexampoint2.setTextSize(SkbApp.style.fontsize(50, false));
        childViewHolder.tvexamlabel.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvexamfrom.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvexamfromtext.setTextSize(SkbApp.style.fontsize(28, false));
        childViewHolder.tvexamlabeltext.setTextSize(SkbApp.style.fontsize(28, false));
        //字体大小
        childViewHolder.tvConsolidate.setTextSize(sp24);
        childViewHolder.tvGroup.setTextSize(sp28);
        childViewHolder.tvCurrentPos.setTextSize(sp28);
        childViewHolder.tvSumPos.setTextSize(sp28);
        childViewHolder.tvQuestionType.setTextSize(sp28);
        childViewHolder.tvCorrectAnswerTitle.setTextSize(sp28);
        childViewHolder.tvYourAnswerTitle.setTextSize(sp28);
        childViewHolder.tvParsemanName.setTextSize(sp28);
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
        childViewHolder.tvQuestionContent.setTextSize(sp30dynamic);
        childViewHolder.tvParsemanContent.setTextSize(sp30dynamic);
        childViewHolder.tvShoppingText.setTextSize(sp30);
        childViewHolder.tvShoppingButton.setTextSize(sp30);
        childViewHolder.tvNoteTitle.setTextSize(sp32);
        childViewHolder.tvParsemanQQ.setTextColor(Color.parseColor("#aeb4c6"));
        childViewHolder.tvParsemanError.setTextColor(Style.white1);
        childViewHolder.tvexampoint.setTextColor(Style.gray3);
        childViewHolder.tvexampoint2.setTextColor(Style.gray3);
        childViewHolder.tvexamlabel.setTextColor(Style.black1);
        childViewHolder.tvexamfrom.setTextColor(Style.black1);
        childViewHolder.tvexamlabeltext.setTextColor(Color.parseColor("#8D959B"));
        childViewHolder.tvexamfromtext.setTextColor(Color.parseColor("#8D959B"));
        //初始化部分掌握样式
        childViewHolder.tvmaster.setTextSize(sp28dynamic);
        childViewHolder.tvnotknow.setTextSize(sp28dynamic);
        childViewHolder.tvnotice.setTextSize(SkbApp.style.fontsize(24, false));
        childViewHolder.tvresultlabel.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvresult.setTextSize(SkbApp.style.fontsize(30, false));
        childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotice.setTextColor(Color.parseColor("#8FA1B3"));
        childViewHolder.tvresultlabel.setTextColor(Color.parseColor("#4B4B4B"));
        childViewHolder.tvresult.setTextColor(Style.red1);
        // Both short-answer buttons start with the shared outlined pill; showParse and the click
        // handler later swap in tvbgtrue or tvbgfalse.
        childViewHolder.tvmaster.setBackground(tvbg);
        childViewHolder.tvnotknow.setBackground(tvbg);



        //字体颜色
        childViewHolder.tvGroup.setTextColor(Style.gray1);
        childViewHolder.tvCurrentPos.setTextColor(Style.green1);
        childViewHolder.tvSumPos.setTextColor(Style.gray1);
        childViewHolder.tvQuestionType.setTextColor(Style.gray1);
        childViewHolder.tvQuestionContent.setTextColor(Style.gray1);
        childViewHolder.tvCorrectAnswerTitle.setTextColor(Style.gray1);
        childViewHolder.tvYourAnswerTitle.setTextColor(Style.gray1);
        childViewHolder.tvCorrectAnswer.setTextColor(Style.green1);
        childViewHolder.tvYourAnswer.setTextColor(Style.red1);
        childViewHolder.tvParsemanName.setTextColor(Style.gray1);
        childViewHolder.tvParsemanTitle.setTextColor(Style.gray3);
        childViewHolder.tvParsemanContent.setTextColor(Style.gray1);
        childViewHolder.tvShoppingText.setTextColor(Style.gray1);
        childViewHolder.tvShoppingButton.setTextColor(Style.themeA1);
        //淘宝文字带下划线
        childViewHolder.tvShoppingButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        childViewHolder.tvShoppingButton.getPaint().setAntiAlias(true);
        //线条
        childViewHolder.underline.setBackgroundColor(Style.gray4);
        childViewHolder.underline2.setBackgroundColor(Style.gray4);
        childViewHolder.underline3.setBackgroundColor(Style.gray4);
        childViewHolder.underline4.setBackgroundColor(Style.gray4);
        childViewHolder.underline5.setBackgroundColor(Style.gray4);
        childViewHolder.underline6.setBackgroundColor(Style.gray4);
        childViewHolder.underline7.setBackgroundColor(Style.gray4);
        //解析正误背景
        childViewHolder.llParseAnswerBg.setBackgroundColor(Style.gray6);

        //选项字体颜色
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
        //解析标题分界线
        childViewHolder.answerLine.setBackgroundColor(Style.white1);
        //留空区域
        childViewHolder.middleWhiteSpace.setBackgroundColor(Style.gray5);
        childViewHolder.bottomWhiteSpace.setBackgroundColor(Style.gray5);
        //巩固按钮形状背景
        childViewHolder.tvConsolidate.setBackgroundResource(R.drawable.btn_consolidate_bg);
        //背景
        childViewHolder.fragmentEoExercise.setBackgroundColor(Style.white1);
        childViewHolder.llTitleContainer.setBackgroundColor(Style.white1);
        childViewHolder.llQvContainer.setBackgroundColor(Style.white1);
        childViewHolder.llBottomNote.setBackgroundColor(Style.white1);
        childViewHolder.linearChoiceQuestion.setBackgroundColor(Style.white1);
        childViewHolder.llBottomParse.setBackgroundColor(Style.white1);
        childViewHolder.llShoppingLink.setBackgroundColor(Style.white1);

        // Two drawables are combined into one selector per option row, so each row gets its own
        // selector object built from the same pair.
        Drawable pressed = DrawableUtil.generateDrawable(Style.white1,1);
        Drawable selected = DrawableUtil.generateDrawable(Style.gray5,1);
        childViewHolder.linearAnswerNo.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(pressed,selected));
        childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(pressed,selected));


        // Vertical scrolling is turned off for the note list, so it does not scroll on its own
        // inside the page's scroll view.
        childViewHolder.ervNote.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }


    /**
     * Filled pill drawables built in initView and shared by all children of the page.
     */
    private GradientDrawable tvbgtrue;
    private GradientDrawable tvbgfalse;

    //短时能力标签文字
    private String shortlabel,shortlabelyes,shortlabelno,shortlabel2;
    /**
     * Set by initAnswerOptUI for the child it last processed, which after a loadNextPage is the
     * newest built child; the true-row click and checkParse read it.
     */
    private boolean isshort = false;

    //初始化子页数据
    private void initChildData(ChildViewHolder childViewHolder, String data, int pagerIndex) {
        //习题
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        JSONObject dataObj = jsonObject.getJSONObject("data");
        int cur_group_index = dataObj.getIntValue("cur_group_index");
        int cur_question_index = dataObj.getIntValue("cur_question_index");
        JSONObject question = dataObj.getJSONObject("question");
        String group_title = dataObj.getString("group_title");
        String questionTypeString = dataObj.getString("question_type");
        ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(question, ExerQuestionsBean.class);
        final String text_noselfnote = dataObj.getJSONObject("doexercise").getJSONObject("notearea").getString("text_noselfnote");
        //解析个人笔记（如果没有则显示空）
        String noteContent = "";
        JSONObject note = dataObj.getJSONObject("note");
        if (note != null) {
            NoteBean selfBean = JsonUtil.toJSONObject(note.getJSONObject("self"), NoteBean.class);
            if (selfBean != null) {
                // The user's own note text is passed to ChildPagerClick, so the note editor opens
                // with it filled in.
                noteContent = selfBean.c;
            }
        }
        //是否初始化收藏状态
        String qId = exerQuestionsBean.id;
        // Submit data holds the stored state of this question: wstatus for the consolidate toggle,
        // favorite, and a possible earlier answer.
        String submitData = activity.getSubmitData(qId);
        JSONObject submitObj = JsonUtil.toJSONObject(submitData);
        int wstatus = submitObj.getIntValue("wstatus");
        boolean isFavorite = submitObj.getBooleanValue("favorite");
        // Overwritten on every child build, so getqid reports the most recently built child, not
        // the one on screen.
        qid = exerQuestionsBean.id;
        // Creating the listener also appends this child's empty pick list to
        // multipleAnswerListOfList, at the same index as the child.
        ChildPagerClick childPagerClick = new ChildPagerClick(childViewHolder, wstatus, isFavorite, exerQuestionsBean, cur_group_index, cur_question_index, pagerIndex, noteContent);

        //点击事件
        childViewHolder.flFavorite.setOnClickListener(childPagerClick);
        childViewHolder.flShare.setOnClickListener(childPagerClick);
        childViewHolder.flConsolidate.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerA.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerB.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerC.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerD.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerE.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerF.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerG.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerTrue.setOnClickListener(childPagerClick);
        childViewHolder.tvmaster.setOnClickListener(childPagerClick);
        childViewHolder.tvnotknow.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerFalse.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerNo.setOnClickListener(childPagerClick);
        childViewHolder.tvShoppingButton.setOnClickListener(childPagerClick);
        childViewHolder.ivWriteNote.setOnClickListener(childPagerClick);
        childViewHolder.tvParsemanQQ.setOnClickListener(childPagerClick);
        childViewHolder.tvParsemanError.setOnClickListener(childPagerClick);

        //习题头部
        childViewHolder.tvGroup.setText(group_title);
        // The question index is zero-based, so index 2 is shown as "3", and the total comes from
        // the activity's question group, e.g. "/5".
        childViewHolder.tvCurrentPos.setText("" + (cur_question_index + 1));
        childViewHolder.tvSumPos.setText("/" + activity.questionsData.get(cur_group_index).questionList.size());
        childViewHolder.tvQuestionType.setText(questionTypeString);

        // Read only while still empty, so the first child that supplies them decides the texts for
        // all children.
        if (TextUtils.isEmpty(btn_consolidate_text1)) {
            btn_consolidate_text1 = dataObj.getJSONObject("doexercise").getJSONObject("header").getJSONObject("btn_consolidate").getString("text1");
        }
        if (TextUtils.isEmpty(btn_consolidate_text2)) {
            btn_consolidate_text2 = dataObj.getJSONObject("doexercise").getJSONObject("header").getJSONObject("btn_consolidate").getString("text2");
        }
        // Shows the consolidate button only for wstatus 1 or 3, in the matching text and color.
        refreshConsolidateText(wstatus, childViewHolder.tvConsolidate, childViewHolder.flConsolidate);
        refreshFavoriteImg(isFavorite, childViewHolder.ivFavorite);

        //按钮图标
        String shareIcon = activity.ShareIcon;
        CommonUtil.bindImgWithColor(shareIcon, Style.gray2, childViewHolder.ivShare);
        CommonUtil.bindImgWithColor(writenoteUrl, Style.themeA1, childViewHolder.ivWriteNote);

        //题干中的[img=...]标签需要解析出图片地址和宽高再加载出来
        SpannableStringBuilder content = builderText(exerQuestionsBean.c.c);
        childViewHolder.tvQuestionContent.setContent(content);
        //大图回调
        childViewHolder.tvQuestionContent.setOnImageClickListener(new ImageClickListener());
        JSONObject doexercise = dataObj.getJSONObject("doexercise");
        // Short-answer labels are looked up by dotted path; they fill the shared fields as well as
        // this child's notice and button texts.
        if (doexercise != null) {
            //短时能力标签文字
            shortlabel = JsonUtil.getJsonData(doexercise,"short_answer.label");
            shortlabelyes = JsonUtil.getJsonData(doexercise,"short_answer.yes");
            shortlabelno = JsonUtil.getJsonData(doexercise,"short_answer.no");
            shortlabel2 =JsonUtil.getJsonData(doexercise,"short_answer.label2");
            childViewHolder.tvnotice.setText(shortlabel);
            childViewHolder.tvmaster.setText(shortlabelyes);
            childViewHolder.tvnotknow.setText(shortlabelno);
            childViewHolder.tvresultlabel.setText(shortlabel2);
        }

        //解析 （答案）
        initAnswerOptUI(exerQuestionsBean, childViewHolder);
        // A stored answer from an earlier visit restores the answered view; r comes back as a
        // string and is parsed, 1 for correct and 0 otherwise.
        JSONObject answer = submitObj.getJSONObject("answer");
        if (answer != null) {
            final String a = answer.getString("a");
            final int r = Integer.parseInt(answer.getString("r"));
            showParse(a, r, childViewHolder, exerQuestionsBean);
        }
        //解析 （文本）
        JSONObject answerarea = dataObj.getJSONObject("doexercise").getJSONObject("answerarea");
        final String text1 = answerarea.getString("text1");
        final String text2 = answerarea.getString("text2");
        childViewHolder.tvCorrectAnswerTitle.setText(text1);
        childViewHolder.tvYourAnswerTitle.setText(text2);

        String CorrectAnswer;

        // Correct-answer text: for 't' the content of the first option in opt is shown; '?' and
        // 'f' have fixed words; a multiple key such as "A,C" is shown as "A、C".
        if ("t".equals(exerQuestionsBean.a.a)) {
            CorrectAnswer = exerQuestionsBean.a.opt.get(0).c;
        } else if ("?".equals(exerQuestionsBean.a.a)) {
            CorrectAnswer = "不会";
        } else if ("f".equals(exerQuestionsBean.a.a)) {
            CorrectAnswer = "错";
        } else if ("multiple".equals(exerQuestionsBean.t)) {
            CorrectAnswer = exerQuestionsBean.a.a.replace(",", "、");
        } else {
            CorrectAnswer = exerQuestionsBean.a.a;
        }
        childViewHolder.tvCorrectAnswer.setText(CorrectAnswer);

        //解析（头部）
        JSONObject parseman = dataObj.getJSONObject("parseman");
        if (parseman != null) {
            //头像
            String portrait = parseman.getString("portrait");
            Glide.with(SkbApp.getmContext()).load(portrait).transform(new GlideCircleTransform(getContext())).into(childViewHolder.ivParsemanHead);
            final String name = parseman.getString("name");
            childViewHolder.tvParsemanName.setText(name);
            final String parsemanTitle = parseman.getString("title");
            childViewHolder.tvParsemanTitle.setText(parsemanTitle);
        }
        childViewHolder.tvParsemanContent.setText(exerQuestionsBean.p.c);
        SpannableStringBuilder parseContent = builderText(exerQuestionsBean.p.c);
        childViewHolder.tvParsemanContent.setContent(parseContent);
        //大图回调
        childViewHolder.tvParsemanContent.setOnImageClickListener(new ImageClickListener());

        /* 解析——淘宝链接*/
        childViewHolder.tvShoppingText.setText(activity.exerCommonBean.parse.shopping_text);
        childViewHolder.tvShoppingButton.setText(activity.exerCommonBean.parse.shopping_btn);

        // 是否有查看解析的权限
        if(activity.isParsePermissions){
            childViewHolder.llShoppingLink.setVisibility(View.GONE);
            childViewHolder.tvParsemanContent.setVisibility(View.VISIBLE);
        }else{
            childViewHolder.llShoppingLink.setVisibility(View.VISIBLE);
            childViewHolder.tvParsemanContent.setVisibility(View.GONE);
        }
        // 解析——QQ群组
        String strExamSubject  = Pdu.dp.get("p.user.setting.subjectgroup");//考试
        JSONObject qqscan = Pdu.dp.getJsonObject("p.qq_group.list");
        JSONObject qqdefault = Pdu.dp.getJsonObject("p.qq_group.default");
        LogUtil.e(" 当前考试： " + strExamSubject + "  当前科目： " + exerQuestionsBean.subject_key +" qqgroupstr " + Pdu.dp.get("p.qq_group"));
        JSONObject jsonobjectqq = JsonUtil.getJSONObject(qqscan, TextUtils.isEmpty(strExamSubject) || TextUtils.isEmpty(exerQuestionsBean.subject_key) ? "" : strExamSubject + "-" + exerQuestionsBean.subject_key);
        if (jsonobjectqq == null) {
            LogUtil.e(" 获取默认qq群信息 ");
            debean = JsonUtil.toJSONObject(qqdefault, ExerqqBean.class);
        } else {
            debean = JsonUtil.toJSONObject(jsonobjectqq, ExerqqBean.class);
        }
        // The group button is shown only when an entry was found; the click handler joins with
        // debean, the field set by the most recent child build.
        if(debean==null){
            childViewHolder.tvParsemanQQ.setVisibility(View.GONE);
        }else{
            childViewHolder.tvParsemanQQ.setVisibility(View.VISIBLE);
        }

        /* 考点与出处*/
        String strSubject = Pdu.dp.get("p.user.setting.subject");//科目
        //考点绑定
        JSONArray point = Pdu.dp.getJsonArray("p.point."+strSubject);
        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("point", point);
        KonwledgeModel examCenterModel = JsonUtil.toJSONObject(jsonObject1, KonwledgeModel.class);
        // Without a point tree the method returns here, so the point and source rows, button
        // labels and note list of this child are left as they are.
        if (examCenterModel.point == null) {
            return;
        } else {
            // Both rows start hidden and are shown below only when there is text for them.
            childViewHolder.llexerlinear.setVisibility(View.GONE);
            childViewHolder.llexerlinear2.setVisibility(View.GONE);
            childViewHolder.tvexamlabeltext.setVisibility(View.GONE);
            childViewHolder.tvexamfromtext.setVisibility(View.GONE);
            String key;
            // Each point key of the question is searched through up to three levels of the tree;
            // every match overwrites the label, so the last match in this order is the one shown.
            for (String options : exerQuestionsBean.po) {
                for (PointBean pointBean : examCenterModel.point) {
                    key = pointBean.key;
                    if (options.equals(key)) {
                        childViewHolder.tvexamlabeltext.setText(pointBean.name);
                    } else {
                        if (pointBean.child != null) {
                            for (PointBean pointBean2 : pointBean.child) {
                                key = pointBean2.key;
                                if (options.equals(key)) {
                                    childViewHolder.tvexamlabeltext.setText(pointBean2.name);
                                } else if (pointBean2.child != null) {
                                    for (PointBean pointBean3 : pointBean2.child) {
                                        key = pointBean3.key;
                                        if (options.equals(key)) {
                                            childViewHolder.tvexamlabeltext.setText(pointBean3.name);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        //全局考点文本
        JSONObject json = JsonUtil.toJSONObject(data);
        JSONObject dataobj = json.getJSONObject("data");
        if (dataobj != null) {
            JSONObject doexerciseobj = dataobj.getJSONObject("doexercise");
            if (doexerciseobj != null) {
                String btnAddGroupText = JsonUtil.getJsonData(doexerciseobj, "btn_add_group.text");
                childViewHolder.tvParsemanQQ.setText(btnAddGroupText);
                String btnPointText = JsonUtil.getJsonData(doexerciseobj, "btn_point.text");
                childViewHolder.tvexamlabel.setText(btnPointText);
                String btnSource = JsonUtil.getJsonData(doexerciseobj, "btn_source.text");
                childViewHolder.tvexamfrom.setText(btnSource);
                String btnCorrectionText = JsonUtil.getJsonData(doexerciseobj, "btn_correction.text");
                childViewHolder.tvParsemanError.setText(btnCorrectionText);
            }
        }
        //赋值
        if (exerQuestionsBean != null) {
            // The source row is shown only for a non-empty source text.
            if (!TextUtils.isEmpty(exerQuestionsBean.source)) {
                childViewHolder.llexerlinear2.setVisibility(View.VISIBLE);
                childViewHolder.tvexamfromtext.setVisibility(View.VISIBLE);
            }
            childViewHolder.tvexamfromtext.setText(exerQuestionsBean.source);
        }
        // A point label found in the tree search makes the point row visible.
        String examtext =childViewHolder.tvexamlabeltext.getText().toString();
        if(!TextUtils.isEmpty(examtext)){
            LogUtil.e("显示考点");
            childViewHolder.llexerlinear.setVisibility(View.VISIBLE);
            childViewHolder.tvexamlabeltext.setVisibility(View.VISIBLE);
        }
        //隐藏全部考点文本
        if(childViewHolder.tvexamfromtext.getVisibility()==View.GONE
                &&childViewHolder.tvexamlabeltext.getVisibility() == View.GONE){
            LogUtil.e("隐藏全部");
            childViewHolder.llexerline.setVisibility(View.GONE);
            childViewHolder.llexamlinear.setVisibility(View.GONE);
        }

        //笔记
        JSONObject notearea = dataObj.getJSONObject("doexercise").getJSONObject("notearea");
        String titleNote = notearea.getString("title");
        childViewHolder.tvNoteTitle.setText(titleNote);

        // Notes are read from data.note, which must exist here because its "other" array is read
        // without a check.
        JSONObject note2 = JsonUtil.toJSONObject(data).getJSONObject("data").getJSONObject("note");
        List<NoteBean> other = note2.getJSONArray("other").toJavaList(NoteBean.class);
        // The user's own note goes to the head of the list with isSelf set, so three others plus a
        // self note make four items.
        if (note != null) {
            NoteBean self = JsonUtil.toJSONObject(note.getJSONObject("self"), NoteBean.class);
            if (self != null) {
                self.isSelf = true;
                other.add(0, self);
            }
        }

        // Only the last note gets isEnd, e.g. items 0 to 3 mark item 3.
        int item = 0;
        List<Object> itemList = new ArrayList<>();
        for (NoteBean object : other) {
            if (item == other.size() - 1) {
                object.isEnd = true;
            }
            itemList.add(object);
            item++;
        }

        // An empty string is appended as an extra item when the server reports more notes; it is
        // not a NoteBean.
        if (note2.getBooleanValue("more")) {
            itemList.add("");
        }
        // Each child gets its own note adapter, also kept in noteAdapterList.
        ExerNoteAdapter noteAdapter = new ExerNoteAdapter(activity, exerQuestionsBean.id, text_noselfnote);
        noteAdapterList.add(noteAdapter);
        childViewHolder.ervNote.setAdapter(noteAdapter);
        noteAdapter.addAll(itemList);
    }

    /**
     * Group entry resolved by the most recent initChildData and shared by every child's join-group
     * click.
     */
    ExerqqBean debean;
    private String qid;


    /**
     * 返回最近初始化的习题ID
     */
    public String getqid() {
        return qid;
    }

    /******************************************************
     * 对Q群申请加群
     * 返回true表示呼起手Q成功，返回false表示呼起失败
     *
     *****************************************************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            Alert.open("未安装手Q或安装的版本不支持");
        }
        return false;
    }


    /**
     * Set in initView as the screen width less 24dp; builderText uses it to cap image width.
     */
    private int screentWidthNoPadding;// 去掉padding（24dp）后的宽度

    @NonNull
    private SpannableStringBuilder builderText(String content) {
        List<String> texts = trimTextContent(content);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Zero margin passed to each image span.
        int space = DensityUtil.dp2px(activity, 0f);
        String matcherContent = "";
        int start = 0;
        for (int i = 0; i < texts.size(); i++) {
            String text = texts.get(i);
            if (text.startsWith("[img")) {
                start = builder.length();
                builder.append("[img]");
                String url = text;
                // Drops the leading "[img=" (5 characters) and the closing "]", leaving the
                // address with any "(w,h)" size suffix.
                url = url.substring(5, url.length() - 1);
                String patternRule = "\\(\\d+,\\d+\\)";
                Pattern pattern = Pattern.compile(patternRule);
                Matcher matcher = pattern.matcher(url);
                // The first "(digits,digits)" group gives the size; without one the image is
                // treated as 100 by 100.
                if (matcher.find()) {
                    matcherContent = matcher.group();
                } else {
                    matcherContent = "(100,100)";
                }
                // The size text is removed from the address before it is used for loading.
                url = url.replace(matcherContent, "");

                matcherContent = matcherContent.substring(1);
                matcherContent = matcherContent.substring(0, matcherContent.length() - 1);
                String[] wh = matcherContent.split(",");
                int widthD = Integer.parseInt(wh[0]);
                int heightD = Integer.parseInt(wh[1]);
                // Width is doubled and capped at the content width, and height follows the
                // original ratio: "pic.png(300,150)" gives ratio 2.0 and 600 by 300, or 500 by 250
                // when the cap is 500.
                float ratio = (float) widthD * 1.0F / (float) heightD;
                widthD = widthD * 2;
                int newWidth = widthD < screentWidthNoPadding ? widthD : screentWidthNoPadding;
                int newHeight = (int) (newWidth / ratio);

                LogUtil.e(" newWidth " + newWidth + "  newHeight " + newHeight + "  ratio " + ratio);
                builder.setSpan(new DraweeSpan.Builder(url, true).setLayout(newWidth, newHeight).setMargin(0, space, 0).build(), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Only the final text piece loses its trailing whitespace, so space at the very
                // end of the content adds no empty lines.
                if (i == texts.size() - 1) {
                    builder.append(StringsKt.trimEnd(text));
                } else {
                    builder.append(text);
                }
            }
        }

        return builder;
    }

    /**
     * item以[img=..开头的适合作为图片的url
     */
    private List<String> trimTextContent(String content) {
        List<String> list = new ArrayList<>();
        List<String> imgUrlList = new ArrayList<>();
        // The tag pattern needs at least one character after '=' and stops at the first ']', so a
        // tag cannot contain ']' and two tags never merge into one match.
        Pattern p = Pattern.compile("\\[img=..*?\\]");
        Matcher m = p.matcher(content);
        while (m.find()) {
            String strObj = m.group();
            imgUrlList.add(strObj);
        }
        // Splitting on the same pattern gives the text around the tags; Java drops trailing empty
        // pieces, so text ending in tags yields fewer pieces than tags.
        String[] strings = content.split("\\[img=..*?\\]");
        for (int i = 0; i < strings.length; i++) {
            String item = strings[i];
            if (!TextUtils.isEmpty(item)) {
                char startChar = item.charAt(0);
                // A non-empty piece after a tag is given a leading line break, and one before a
                // tag a trailing line break, unless it already has them: "ab[img=x(1,1)]cd" gives
                // "ab\n", the tag, "\ncd".
                if (i > 0 && startChar != '\n') {
                    item = String.valueOf('\n') + item;
                }
                char endChar = item.charAt(item.length() - 1);
                if (i < strings.length - 1 && endChar != '\n') {
                    item = item + String.valueOf('\n');
                }
            }
            list.add(item);
            // Tag i follows piece i; tags beyond the last piece are added after the loop.
            if (imgUrlList.size() > 0 && imgUrlList.size() > i) {
                item = imgUrlList.get(i);
                list.add(item);
            }
        }
        //内容只有图片时全部当成图片
        if (imgUrlList.size() > strings.length) {
            // Tags left over after the text pieces, trailing ones or all of them when the split
            // above produced no pieces, are added here in order.
            for (int i = strings.length; i < imgUrlList.size(); i++) {
                String item = imgUrlList.get(i);
                list.add(item);
            }
        }

        return list;
    }

    /**
     * Shared image-click handler for question, parse and material text; it opens the full-screen
     * preview with the clicked image's source and ignores the link arguments.
     */
    private class ImageClickListener implements DraweeTextView.ImageClickListener {

        @Override
        public void onImageClick(View v, String source, String[] links, int linkIndex) {
            Intent intent = new Intent(activity, BigImagePreviewActivity.class);
            String imagePath = source;
            intent.putExtra("imageUrl", imagePath);
            startActivity(intent);
        }
    }

    /**
     * wstatus 1 shows text1 in gray and 3 shows text2 in green; any other value hides the button,
     * and the click toggle only moves between 1 and 3.
     */
    private void refreshConsolidateText(int wstatus, TextView tvConsolidate, FrameLayout flConsolidate) {
        if (wstatus == 1) {
            flConsolidate.setVisibility(View.VISIBLE);
            tvConsolidate.setText(btn_consolidate_text1);
            tvConsolidate.setTextColor(Style.gray2);
        } else if (wstatus == 3) {
            flConsolidate.setVisibility(View.VISIBLE);
            tvConsolidate.setText(btn_consolidate_text2);
            tvConsolidate.setTextColor(Style.green1);
        } else {
            flConsolidate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a row for each option the question has and sets its starting icon; rows for keys
     * missing from opt keep their layout default, and keys other than A to G, 't' and 'f' are
     * ignored.
     */
    private void initAnswerOptUI(ExerQuestionsBean exerQuestionsBean, ChildViewHolder mChildViewHolder) {
        List<ExerQuestionsBean.ABean.OptBean> opt = exerQuestionsBean.a.opt;
        // Reset first, so only a 't' option on a "short" question sets it, and a later non-short
        // child clears it.
        isshort = false;
        for (int i = 0; i < opt.size(); i++) {
            ExerQuestionsBean.ABean.OptBean optBean = opt.get(i);
            String optBeanKey = optBean.k;
            switch (optBeanKey) {
                case "A":
                    // Multiple-choice questions use the unpicked checkbox look, and all other
                    // questions the plain letter look, at the same index.
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerA.setImageResource(image_duoxuan_default[0]);
                    } else {
                        mChildViewHolder.answerA.setImageResource(image_default[0]);
                    }
                    mChildViewHolder.answerTextA.setText(optBean.c);
                    mChildViewHolder.linearAnswerA.setVisibility(View.VISIBLE);
                    break;
                case "B":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerB.setImageResource(image_duoxuan_default[1]);
                    } else {
                        mChildViewHolder.answerB.setImageResource(image_default[1]);
                    }
                    mChildViewHolder.answerTextB.setText(optBean.c);
                    mChildViewHolder.linearAnswerB.setVisibility(View.VISIBLE);
                    break;
                case "C":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerC.setImageResource(image_duoxuan_default[2]);
                    } else {
                        mChildViewHolder.answerC.setImageResource(image_default[2]);
                    }
                    mChildViewHolder.answerTextC.setText(optBean.c);
                    mChildViewHolder.linearAnswerC.setVisibility(View.VISIBLE);
                    break;
                case "D":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerD.setImageResource(image_duoxuan_default[3]);
                    } else {
                        mChildViewHolder.answerD.setImageResource(image_default[3]);
                    }
                    mChildViewHolder.answerTextD.setText(optBean.c);
                    mChildViewHolder.linearAnswerD.setVisibility(View.VISIBLE);
                    break;
                case "E":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerE.setImageResource(image_duoxuan_default[4]);
                    } else {
                        mChildViewHolder.answerE.setImageResource(image_default[4]);
                    }
                    mChildViewHolder.answerTextE.setText(optBean.c);
                    mChildViewHolder.linearAnswerE.setVisibility(View.VISIBLE);
                    break;
                case "F":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerF.setImageResource(image_duoxuan_default[5]);
                    } else {
                        mChildViewHolder.answerF.setImageResource(image_default[5]);
                    }
                    mChildViewHolder.answerTextF.setText(optBean.c);
                    mChildViewHolder.linearAnswerF.setVisibility(View.VISIBLE);
                    break;
                case "G":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerG.setImageResource(image_duoxuan_default[6]);
                    } else {
                        mChildViewHolder.answerG.setImageResource(image_default[6]);
                    }
                    mChildViewHolder.answerTextG.setText(optBean.c);
                    mChildViewHolder.linearAnswerG.setVisibility(View.VISIBLE);
                    break;
                // The 't' option gets the same icon in both branches, since the multiple tables
                // have no entries for 't' or 'f'.
                case "t":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerTrue.setImageResource(image_default[7]);
                    } else {
                        mChildViewHolder.answerTrue.setImageResource(image_default[7]);
                    }
                    mChildViewHolder.answerTextTrue.setText(optBean.c);
                    mChildViewHolder.linearAnswerTrue.setVisibility(View.VISIBLE);
                    // A short question shows the mastered and not-mastered buttons instead of the
                    // true row contents and hides the "don't know" row; other questions show the
                    // "don't know" row.
                    if ("short".equals(exerQuestionsBean.t)){
                        mChildViewHolder.linearAnswershortll.setVisibility(View.VISIBLE);
                        mChildViewHolder.linearAnswertruell.setVisibility(View.GONE);
                        mChildViewHolder.linearAnswerNo.setVisibility(View.GONE);
                        isshort = true;

                    }else {
                        mChildViewHolder.linearAnswerNo.setVisibility(View.VISIBLE);
                        mChildViewHolder.linearAnswershortll.setVisibility(View.GONE);
                        mChildViewHolder.linearAnswertruell.setVisibility(View.VISIBLE);
                    }
                    break;
                case "f":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        mChildViewHolder.answerFalse.setImageResource(image_default[8]);
                    } else {
                        mChildViewHolder.answerFalse.setImageResource(image_default[8]);
                    }
                    mChildViewHolder.answerTextFalse.setText(optBean.c);
                    mChildViewHolder.linearAnswerFalse.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    //打开纠错页面
    private void openErrorCorrectionActivity(String questionId) {
        // Passes the unit, the question id and the activity's correction data to the correction
        // screen.
        Intent intent = new Intent(activity, ErrorCorrectionActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("qId", questionId);
        intent.putExtra("correction", activity.correctionData);
        activity.startActivity(intent);
    }

    //打开写笔记页面
    private void openWriteNoteActivity(String questionId, String noteContent) {
        // Started through the activity with the write-note request code, so the result goes to the
        // activity's onActivityResult, not to this fragment.
        Intent intent = new Intent(activity, WriteNoteActivity.class);
        intent.putExtra("unit", activity.unit);
        intent.putExtra("qId", questionId);
        intent.putExtra("noteContent", noteContent);
        activity.startActivityForResult(intent, Config.EXER_WRITE_NOTE_REQUEST_CODE);
    }

    /**
     * Stores only the new favorite state: the answer argument is null and the wstatus argument is
     * 0.
     */
    private void changeFavoriteIcon(boolean isFavorite, String qId) {
        activity.setSubmitData(qId, null, isFavorite, 0);
    }

    //刷新收藏图形
    private void refreshFavoriteImg(boolean isFavorite, ImageView ivFavorite) {
        // The icon is loaded as a bitmap and then tinted, yellow when favorited and gray
        // otherwise; loading runs through the application context, so the request is not tied to
        // this fragment's lifecycle.
        String favoriteOkUrl = isFavorite ? favoriteActiveUrl : favoriteUrl;
        Glide.with(SkbApp.getmContext()).load(favoriteOkUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                Drawable drawable = DrawableUtil.tintDrawable(DrawableUtil.bitmap2drawable(bitmap), (isFavorite ? Style.yellow1 : Style.gray2));
                ivFavorite.setImageDrawable(drawable);
            }
        });
    }

    /**
     * 改变巩固状态
     *
     * @param wstatus
     * @param qId
     * @param isFavorite
     */
    private void changeWstatus(int wstatus, String qId, boolean isFavorite) {
        activity.setSubmitData(qId, null, isFavorite, wstatus);
    }

    /**
     * Toggles one option in the pick list of the child at pagerIndex, which ChildPagerClick's
     * constructor created; the icon flips between unpicked and picked.
     */
    private void setMultipleAnswer(String current, int drawableIndex, ImageView imageView, int pagerIndex) {
        List<String> list = multipleAnswerListOfList.get(pagerIndex);
        if (list.contains(current)) {
            list.remove(current);
            imageView.setImageResource(image_duoxuan_default[drawableIndex]);
        } else {
            list.add(current);
            imageView.setImageResource(image_duoxuan_true[drawableIndex]);
        }
        // An empty list after the toggle sets the button to view the parse (nextType 2), and a
        // non-empty list to confirm the selection (nextType 1).
        if(list.size()==0){
            activity.btnNext.setText("查看解析");
            activity.nextType = 2;
        }else{
            activity.btnNext.setText("选择完成");//多选选择完成
            activity.nextType = 1;
        }
        //#回写数据
        JSONObject pageObj = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
        JSONArray uiList = pageObj.getJSONArray("uiList");
        JSONObject childObj = uiList.getJSONObject(pagerIndex);
        String str = "";
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i == list.size() - 1) {
                //最后一条拼接，末尾不加逗号
                stringBuilder.append(s);
            } else {
                stringBuilder.append(s);
                stringBuilder.append(",");
            }
        }
        str = stringBuilder.toString();
        childObj.getJSONObject("data").getJSONObject("question").put("userAnswer", str);
        // The page string is replaced in uiData, so the idle handler and refreshParentBottomButton
        // read the new userAnswer.
        activity.uiData.set(activity.curPagePos, pageObj.toJSONString());
    }

    //答题
    private void setAnswer(String currentAnswer, ChildViewHolder childViewHolder, int cur_group_index, int cur_question_index, ExerQuestionsBean exerQuestionsBean, boolean isFavorite){
        if ("?".equals(currentAnswer)) {//不会
            // Don't-know is stored like a wrong answer: status code 2, and r is 0.
            activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerStatusCode = 2;
            saveAnswerAndShowParse(currentAnswer, 0, childViewHolder, exerQuestionsBean, isFavorite);
            int nextUiinfotype = 0;
            //下一页面的类型
            JSONObject currentChilden = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos)).getJSONArray("uiList").getJSONObject(curChildPagerPos);
            if (activity.curPagePos < activity.uiData.size() - 1) {
                String nextObj = activity.uiData.get(activity.curPagePos + 1);
                JSONObject jsonObject = JsonUtil.toJSONObject(nextObj);
                if (jsonObject != null) {
                    JSONObject summary = jsonObject.getJSONArray("uiList").getJSONObject(0);
                    nextUiinfotype = summary.getIntValue("type");
                }
            }

            //计算下一题按钮名称
            String btnNextText = activity.lastQ2CalBtnText(exerQuestionsBean.id, currentChilden, nextUiinfotype);
            activity.btnNext.setText(btnNextText);
            activity.nextType = 3;

        } else if (currentAnswer.equals(exerQuestionsBean.a.a)) {//正确答案
            //不是最后一个子页面则跳到下一子页面
            if (curChildPagerTotal - 1 > curChildPagerPos) {
                vpChildContent.setCurrentItem(curChildPagerPos + 1);
            } else {
                //在主页面
                int pos = activity.vpContent.getCurrentItem();
                int count = activity.vpContent.getAdapter().getCount();
                //是智能辅导的最后一页
                if (activity.exerDynamicInfoBean != null && pos == count - 1) {
                    activity.btnNextEvent(curChildPagerPos);
                    JSONObject currentChilden = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos)).getJSONArray("uiList").getJSONObject(curChildPagerPos);
                    int nextUiinfotype = 0;
                    //下一页面的类型
                    if (activity.curPagePos < activity.uiData.size() - 1) {
                        String nextObj = activity.uiData.get(activity.curPagePos + 1);
                        JSONObject jsonObject = JsonUtil.toJSONObject(nextObj);
                        if (jsonObject != null) {
                            JSONObject summary = jsonObject.getJSONArray("uiList").getJSONObject(0);
                            nextUiinfotype = summary.getIntValue("type");
                        }
                    }
                    //计算下一题按钮名称
                    String btnNextText = activity.lastQ2CalBtnText(exerQuestionsBean.id, currentChilden, nextUiinfotype);
                    activity.btnNext.setText(btnNextText);
                    activity.nextType = 3;
                } else {
                    activity.vpContent.setCurrentItem(pos + 1);
                }
            }

            // The group's correct count rises once per correct call and the question is marked 1;
            // the parse is then shown and the answer stored with r set to 1.
            activity.questionsData.get(cur_group_index).answerCorrectNum++;
            //标识答案状态
            activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerStatusCode = 1;
            saveAnswerAndShowParse(currentAnswer, 1, childViewHolder, exerQuestionsBean, isFavorite);

        } else {//错误答案
            activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerStatusCode = 2;
            //显示解析并保存用户答案
            saveAnswerAndShowParse(currentAnswer, 0, childViewHolder, exerQuestionsBean, isFavorite);
            int nextUiinfotype = 0;
            //下一页面的类型
            JSONObject currentChilden = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos)).getJSONArray("uiList").getJSONObject(curChildPagerPos);
            if (activity.curPagePos < activity.uiData.size() - 1) {
                String nextObj = activity.uiData.get(activity.curPagePos + 1);
                JSONObject jsonObject = JsonUtil.toJSONObject(nextObj);
                if (jsonObject != null) {
                    JSONObject summary = jsonObject.getJSONArray("uiList").getJSONObject(0);
                    nextUiinfotype = summary.getIntValue("type");
                }
            }
            //计算下一题按钮名称
            String btnNextText = activity.lastQ2CalBtnText(exerQuestionsBean.id, currentChilden, nextUiinfotype);
            activity.btnNext.setText(btnNextText);
            activity.nextType = 3;
        }
    }

    /**
     * 't' shows the content of the option whose key is 't'; 'f' and '?' have fixed words; any
     * other answer has its commas replaced, so "A,C" shows as "A、C".
     */
    private void setYourAnswerText(String answer, TextView tvYourAnswer, ExerQuestionsBean exerQuestionsBean) {
        if ("t".equals(answer)) {
            List<ExerQuestionsBean.ABean.OptBean> opt = exerQuestionsBean.a.opt;
            for (ExerQuestionsBean.ABean.OptBean optBean : opt) {
                String optBeanKey = optBean.k;
                if ("t".equals(optBeanKey)) {
                    tvYourAnswer.setText(optBean.c);
                }
            }
        } else if ("f".equals(answer)) {
            tvYourAnswer.setText("错");
        } else if ("?".equals(answer)) {
            tvYourAnswer.setText("不会");
        } else {
            String replace = answer.replace(",", "、");
            tvYourAnswer.setText(replace);
        }
    }

    /**
     * 显示解析并保存用户答案
     *
     * @param currentAnswer
     * @param i             1为答对，0为答错或不会
     * @param childViewHolder
     * @param exerQuestionsBean
     * @param isFavorite
     */
    private void saveAnswerAndShowParse(String currentAnswer, int i, ChildViewHolder childViewHolder, ExerQuestionsBean exerQuestionsBean, boolean isFavorite) {
        String a = currentAnswer;
        int r = i;
        showParse(a, r, childViewHolder, exerQuestionsBean);
        Map<String, Object> map = new HashMap<>();
        map.put("a", a);
        map.put("r", r);
        JSONObject answer = new JSONObject(map);
        activity.setSubmitData(exerQuestionsBean.id, answer, isFavorite, 0);
    }

    //显示解析
    public void showParse(String a, int r, ChildViewHolder childViewHolder, ExerQuestionsBean exerQuestionsBean) {
        //自己的答案
        setYourAnswerText(a, childViewHolder.tvYourAnswer, exerQuestionsBean);
        //禁用控件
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
        childViewHolder.tvmaster.setEnabled(false);
        childViewHolder.tvnotknow.setEnabled(false);

        //显示隐藏的查看解析和笔记部分
        childViewHolder.llBottomParse.setVisibility(View.VISIBLE);
        childViewHolder.llBottomNote.setVisibility(View.VISIBLE);

        childViewHolder.llexamlinear.setVisibility(View.VISIBLE);

        // When no question bean is given, only the disabling and the visible blocks are applied;
        // no option icons change.
        if (exerQuestionsBean == null) {
            return;
        }
        //正确答案
        if ("multiple".equals(exerQuestionsBean.t)) {
            String answerText = exerQuestionsBean.a.a;
            String[] split = answerText.split(",");
            for (int j = 0; j < split.length; j++) {
                String s = split[j];
                switch (s) {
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
                    case "t":
                        childViewHolder.answerTrue.setImageResource(image_true[7]);
                        break;
                    case "f":
                        childViewHolder.answerFalse.setImageResource(image_true[8]);
                        break;
                }
            }

        } else {
            String answerText = exerQuestionsBean.a.a;
            switch (answerText) {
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
                    // For a short question a 't' key swaps the plain result row for the short one
                    // and shows the mastered button as chosen, with the mastered label in green.
                    if ("short".equals(exerQuestionsBean.t)){
                        childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
                        childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
                        childViewHolder.tvmaster.setBackground(tvbgtrue);
                        childViewHolder.tvmaster.setTextColor(Style.white1);
                        childViewHolder.tvnotknow.setBackground(tvbg);
                        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                        childViewHolder.tvresult.setTextColor(Color.parseColor("#15A25E"));
                        childViewHolder.tvresult.setText(shortlabelyes);
                    }else {
                        childViewHolder.llParseAnswerBg.setVisibility(View.VISIBLE);
                        childViewHolder.llParseAnswershortBg.setVisibility(View.GONE);
                        childViewHolder.answerTrue.setImageResource(image_true[7]);
                    }
                    break;
                case "f":
                    childViewHolder.answerFalse.setImageResource(image_true[8]);
                    break;
            }
        }
        /* 错误答案*/
        if (r == 0) {
            //错误的
            if ("multiple".equals(exerQuestionsBean.t)) {
                // Wrong multiple answers are marked from the pick list of the child at
                // curChildPagerPos, not from the argument a: key "A,C" with picks [A,B] marks A as
                // picked-and-correct and B as wrong, and C keeps its correct mark.
                String[] split = exerQuestionsBean.a.a.split(",");
                List<String> list = multipleAnswerListOfList.get(curChildPagerPos);
                for (int j = 0; j < list.size(); j++) {
                    String s = list.get(j);
                    boolean on = false;
                    for (int j1 = 0; j1 < split.length; j1++) {
                        if (s.equals(split[j1])) {
                            on = true;
                        }
                    }
                    switch (s) {
                        case "A":
                            childViewHolder.answerA.setImageResource(on ? image_duoxuan_tAndf[0] : image_duoxuan_false[0]);
                            break;
                        case "B":
                            childViewHolder.answerB.setImageResource(on ? image_duoxuan_tAndf[1] : image_duoxuan_false[1]);
                            break;
                        case "C":
                            childViewHolder.answerC.setImageResource(on ? image_duoxuan_tAndf[2] : image_duoxuan_false[2]);
                            break;
                        case "D":
                            childViewHolder.answerD.setImageResource(on ? image_duoxuan_tAndf[3] : image_duoxuan_false[3]);
                            break;
                        case "E":
                            childViewHolder.answerE.setImageResource(on ? image_duoxuan_tAndf[4] : image_duoxuan_false[4]);
                            break;
                        case "F":
                            childViewHolder.answerF.setImageResource(on ? image_duoxuan_tAndf[5] : image_duoxuan_false[5]);
                            break;
                        case "G":
                            childViewHolder.answerG.setImageResource(on ? image_duoxuan_tAndf[6] : image_duoxuan_false[6]);
                            break;
                        case "t":
                            childViewHolder.answerTrue.setImageResource(on ? image_true[7] : image_false[7]);
                            break;
                        case "f":
                            childViewHolder.answerFalse.setImageResource(on ? image_true[8] : image_false[8]);
                            break;
                    }
                }

            } else {
                // A single-choice wrong answer marks only the chosen option; a short question
                // answered "f" shows the not-mastered button as chosen with the not-mastered label
                // in red.
                switch (a) {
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
                        if ("short".equals(exerQuestionsBean.t)){
                            childViewHolder.tvmaster.setBackground(tvbg);
                            childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                            childViewHolder.tvnotknow.setBackground(tvbgfalse);
                            childViewHolder.tvnotknow.setTextColor(Style.white1);
                            childViewHolder.tvresult.setTextColor(Style.red1);
                            childViewHolder.tvresult.setText(shortlabelno);
                        }else {
                            childViewHolder.answerFalse.setImageResource(image_false[8]);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Child position before the last page selection; the idle handler uses it to submit that
     * child's pending picks.
     */
    private int lastChildPagePos = 0;//上一页面子位置
    //每个子页面的多选答案列表
    private List<List<String>> multipleAnswerListOfList = new ArrayList<>();

    //子页面 holder
    class ChildViewHolder {

        FrameLayout fragmentEoExercise;//习题
        LinearLayout llTitleContainer;//习题－头部区域
        /*习题－题目部分*/
        LinearLayout llQvContainer;
        LinearLayout llOrder;//题目序号+问题类型
        TextView tvGroup;//习题（头部-题型，题组名）
        TextView tvCurrentPos;//习题（第几题）
        TextView tvSumPos;//习题（1/5）
        TextView tvQuestionType;//习题（单选题）

        TextView tvConsolidate;//巩固
        FrameLayout flConsolidate;//巩固
        FrameLayout flFavorite;//收藏
        FrameLayout flShare;//分享
        View underline;//一条线

        ImageView ivFavorite;
        ImageView ivShare;
        //习题（题干文本）
        DraweeTextView tvQuestionContent;

        LinearLayout linearChoiceQuestion;//选择题选项列表
        View underline2,underline3,underline4,underline5,underline6,underline7;//选择题 -之间的线

        LinearLayout trueOrFalseQuestions;//是非题选项列表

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
        ImageView answerFalse;

        TextView answerTextFalse;
        LinearLayout linearAnswerFalse;
        TextView answerTextNo;
        LinearLayout linearAnswerNo;
        View answerLine;//习题答案前的横线

        /*题目*/
        View bottomWhiteSpace;//题目之后的留空

        /*选项*/
        View middleWhiteSpace;//选项之后的留空
        /*解析*/
        TextView tvCorrectAnswerTitle;//习题标准答案的标题
        TextView tvCorrectAnswer;
        TextView tvYourAnswerTitle;//用户答案的标题
        TextView tvYourAnswer;

        TextView tvParsemanTitle;//习题-解析者标题
        TextView tvParsemanName;

        DraweeTextView tvParsemanContent;

        TextView tvNoteTitle;//习题-笔记标题
        /* 解析原因*/
        LinearLayout llBottomParse;//习题－底栏原因
        ImageView ivParsemanHead;//解析－解析者头像
        ImageView ivWriteNote;//写笔记
        /* 笔记（列表） */
        LinearLayout llBottomNote;//习题－笔记（列表）
        EasyRecyclerView ervNote;

        /*淘宝*/
        LinearLayout llShoppingLink;//解析－淘宝链接
        TextView tvShoppingText;
        TextView tvShoppingButton;

        ScrollView scroll_view;
        TagFlowLayout tflPointLabel;
        LinearLayout llparseman;
        TextView tvParsemanQQ;
        TextView tvParsemanError;

        LinearLayout llexamlinear;
        LinearLayout llexerlinear;//考点背景
        LinearLayout llexerlinear2;//出处背景
        TextView tvexampoint;//考点文本
        TextView tvexampoint2;
        TextView tvexamlabel;//考点标签
        TextView tvexamfrom;
        TextView tvexamlabeltext;//考点值
        TextView tvexamfromtext;
        LinearLayout llexerline;

        LinearLayout linearAnswershortll;
        LinearLayout linearAnswertruell;
        TextView tvmaster;
        TextView tvnotknow;
        TextView tvnotice;
        TextView tvresultlabel;
        TextView tvresult;
        LinearLayout llParseAnswerBg;
        LinearLayout llParseAnswershortBg;
        LinearLayout linearAnswerTrue;

    }

    /**
     * item点击事件
     */
    public class ChildPagerClick implements View.OnClickListener {

        private ChildViewHolder childViewHolder;
        private int wstatus;
        private boolean isFavorite;
        private ExerQuestionsBean exerQuestionsBean;
        private int cur_group_index;
        private int cur_question_index;
        private int pagerIndex;
        private String noteContent;

        /**
         * Besides storing its arguments, the constructor appends an empty pick list, so it must be
         * created exactly once per child, in child order, for the list indexes to line up.
         */
        public ChildPagerClick(ChildViewHolder childViewHolder, int wstatus, boolean isFavorite, ExerQuestionsBean exerQuestionsBean, int cur_group_index, int cur_question_index, int pagerIndex, String noteContent) {
            this.childViewHolder = childViewHolder;
            this.wstatus = wstatus;
            this.isFavorite = isFavorite;
            this.exerQuestionsBean = exerQuestionsBean;
            this.cur_group_index = cur_group_index;
            this.cur_question_index = cur_question_index;
            this.pagerIndex = pagerIndex;
            this.noteContent = noteContent;
            List<String> list = new ArrayList<>();
            multipleAnswerListOfList.add(list);
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            switch (i) {
                case R.id.fl_favorite:
                    // The local state flips first, then the icon is reloaded and the new state
                    // stored.
                    isFavorite = !isFavorite;
                    refreshFavoriteImg(isFavorite, childViewHolder.ivFavorite);
                    changeFavoriteIcon(isFavorite, exerQuestionsBean.id);
                    break;
                case R.id.fl_share:
                    //跳转分享页面
                    startShare();
                    break;
                case R.id.fl_consolidate://巩固，保存并且切换状态
                    // Only 1 and 3 toggle into each other; any other status stays as it is, the
                    // button is hidden, and that status is stored again.
                    if (wstatus == 1) {
                        wstatus = 3;
                    } else
                    if (wstatus == 3) {
                        wstatus = 1;
                    }
                    refreshConsolidateText(wstatus, childViewHolder.tvConsolidate, childViewHolder.flConsolidate);
                    changeWstatus(wstatus, exerQuestionsBean.id, isFavorite);
                    break;
                case R.id.iv_write_note:
                    //写笔记
                    openWriteNoteActivity(exerQuestionsBean.id, noteContent);
                    break;
                case R.id.tv_parseman_error:
                    openErrorCorrectionActivity(exerQuestionsBean.id);
                    break;
                case R.id.tv_parseman_qqqun:
                    //加qq群
                    if (debean != null) {
                        joinQQGroup(debean.android_key);
                    }
                    break;

                case R.id.tv_shopping_button:
                    // The shop button runs the command configured in the activity's common data,
                    // built from its unit key, options and action; without a command it does
                    // nothing.
                    ExerCommonBean.ParseBean.CmdClickBean cmd_click = activity.exerCommonBean.parse.cmd_click;
                    if (cmd_click != null) {
                        String cmdType = cmd_click.cmdType;
                        String unitKey = cmd_click.param.unitKey;
                        String action = cmd_click.param.action;
                        String options = cmd_click.param.options;
                        String strClcikExerTradeJson = CommonUtil.genClickEventJson(unitKey, options, action);
                        Pdu.cmd.run(activity, cmdType, strClcikExerTradeJson);
                    }
                    break;
                case R.id.linear_answer_a:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("A", 0, childViewHolder.answerA, pagerIndex);
                    } else {
                        setAnswer("A", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_b:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("B", 1, childViewHolder.answerB, pagerIndex);
                    } else {
                        setAnswer("B", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_c:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("C", 2, childViewHolder.answerC, pagerIndex);
                    } else {
                        setAnswer("C", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_d:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("D", 3, childViewHolder.answerD, pagerIndex);
                    } else {
                        setAnswer("D", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_e:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("E", 4, childViewHolder.answerE, pagerIndex);
                    } else {
                        setAnswer("E", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_f:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("F", 5, childViewHolder.answerF, pagerIndex);
                    } else {
                        setAnswer("F", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_g:
                    //#回写数据
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("G", 6, childViewHolder.answerG, pagerIndex);
                    } else {
                        setAnswer("G", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;

                case R.id.linear_answer_true:
                    //短时能力题点击无效
                    if (!isshort) {
                        //#回写数据
                        setAnswer("t", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    }
                    break;
                // Mastered is styled as chosen and graded as "t", which counts as correct when the
                // key is "t".
                case R.id.answer_text_master:
                    childViewHolder.tvmaster.setBackground(tvbgtrue);
                    childViewHolder.tvmaster.setTextColor(Style.white1);
                    childViewHolder.tvnotknow.setBackground(tvbg);
                    childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvresult.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvresult.setText(shortlabelyes);
                    childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
                    childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
                    setAnswer("t", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    break;
                // Not mastered is styled as chosen and graded as "f".
                case R.id.answer_text_notknow:
                    childViewHolder.tvmaster.setBackground(tvbg);
                    childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvnotknow.setBackground(tvbgfalse);
                    childViewHolder.tvnotknow.setTextColor(Style.white1);
                    childViewHolder.tvresult.setTextColor(Style.red1);
                    childViewHolder.tvresult.setText(shortlabelno);
                    childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
                    childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
                    setAnswer("f", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    break;
                case R.id.linear_answer_false:
                    //#回写数据
                    setAnswer("f", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    break;
                case R.id.linear_answer_no:
                    //#回写数据
                    setAnswer("?", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
                    break;
            }
        }
    }

    /**
     * Builds tag views for a flow layout: types containing "qq" get a white-on-theme pill with
     * 20/10 px padding and a corner radius of 60, and all others the tag_bg background.
     */
    public class PointLabelAdapter extends TagAdapter<FeedbackBtnBean> {

        public PointLabelAdapter(List<FeedbackBtnBean> list) {
            super(list);
        }

        @Override
        public View getView(FlowLayout parent, int position, FeedbackBtnBean feedbackBtnBean) {
            TextView tv = new TextView(activity);
            tv.setTextSize(SkbApp.style.fontsize(24, false));
            if (feedbackBtnBean.type.contains("qq")) {
                tv.setTextColor(Style.white1);
                tv.setPadding(20, 10, 20, 10);
                int color = Style.themeA1;
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(60);
                tv.setBackground(drawable);
            } else {
                tv.setTextColor(Style.gray1);
                tv.setBackgroundResource(R.drawable.tag_bg);
            }
            tv.setText(feedbackBtnBean.btn);
            return tv;
        }
    }

    //多选题选择完成，提交答案
    public void choose2complete() {
        JSONObject pageObj = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
        JSONArray uiList = pageObj.getJSONArray("uiList");
        JSONObject childObj = uiList.getJSONObject(curChildPagerPos);
        JSONObject question = childObj.getJSONObject("data").getJSONObject("question");
        String userAnswer = question.getString("userAnswer");
        String[] split = userAnswer.split(",");
        // Sorting makes click order irrelevant, e.g. "C,A" becomes "A,C" and then matches the key
        // "A,C".
        Arrays.sort(split);
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < split.length; j++) {
            if (j == split.length - 1) {
                stringBuilder.append(split[j]);
            } else {
                stringBuilder.append(split[j]);
                stringBuilder.append(",");
            }
        }
        // Clearing userAnswer keeps the idle handler from grading the same picks again when the
        // user swipes away from this child.
        question.put("userAnswer","");

        //#回写数据
        activity.uiData.set(activity.curPagePos, pageObj.toJSONString());
        ChildViewHolder childViewHolder = childViewHolderList.get(curChildPagerPos);
        JSONObject jsonObject = JsonUtil.toJSONObject(listChildData.get(curChildPagerPos));
        JSONObject dataObj = jsonObject.getJSONObject("data");
        int cur_group_index = dataObj.getIntValue("cur_group_index");
        int cur_question_index = dataObj.getIntValue("cur_question_index");
        // Uses the question id of the child at curChildPagerPos.
        String submitData = activity.getSubmitData(JsonUtil.getJsonData(dataObj, "question.id"));
        boolean isFavorite = JsonUtil.toJSONObject(submitData).getBooleanValue("favorite");
        JSONObject question2 = dataObj.getJSONObject("question");
        ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(question2, ExerQuestionsBean.class);
        setAnswer(stringBuilder.toString(), childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
    }

    /**
     * 提交指定子页面已选的多选答案并显示解析
     */
    public void showParse2ChildPage(int mainPos, int pagerPos) {
        //取出已选的答案
        JSONObject pageObj = JsonUtil.toJSONObject(activity.uiData.get(mainPos));
        JSONObject question = pageObj.getJSONArray("uiList").getJSONObject(pagerPos).getJSONObject("data").getJSONObject("question");
        String userAnswer = question.getString("userAnswer");
        String[] split = userAnswer.split(",");
        Arrays.sort(split);
        StringBuilder stringBuilder = new StringBuilder();
        for (int j = 0; j < split.length; j++) {
            if (j == split.length - 1) {
                stringBuilder.append(split[j]);
            } else {
                stringBuilder.append(split[j]);
                stringBuilder.append(",");
            }
        }
        question.put("userAnswer","");
        activity.uiData.set(mainPos, pageObj.toJSONString());

        String a = stringBuilder.toString();
        ChildViewHolder childViewHolder = childViewHolderList.get(pagerPos);
        JSONObject jsonObject = JsonUtil.toJSONObject(listChildData.get(pagerPos));
        JSONObject dataObj = jsonObject.getJSONObject("data");
        int cur_group_index = dataObj.getIntValue("cur_group_index");
        int cur_question_index = dataObj.getIntValue("cur_question_index");
        boolean isFavorite = JsonUtil.toJSONObject(activity.getSubmitData(JsonUtil.getJsonData(dataObj, "question.id"))).getBooleanValue("favorite");
        JSONObject question2 = dataObj.getJSONObject("question");
        ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(question2, ExerQuestionsBean.class);

        // Same grading rule as setAnswer: exact match with the key after sorting.
        if (a.equals(exerQuestionsBean.a.a)) {//正确答案
            activity.questionsData.get(cur_group_index).answerCorrectNum++;
            //标识答案状态
            activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerStatusCode = 1;
            saveAnswerAndShowParse(a, 1, childViewHolder, exerQuestionsBean, isFavorite);

        } else {//错误答案
            activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerStatusCode = 2;
            //显示解析并保存用户答案
            saveAnswerAndShowParse(a, 0, childViewHolder, exerQuestionsBean, isFavorite);

            //点选状态，多选
            String[] split2 = exerQuestionsBean.a.a.split(",");

            List<String> list = multipleAnswerListOfList.get(pagerPos);
            for (int j = 0; j < list.size(); j++) {
                String s = list.get(j);
                boolean on = false;
                for (int j1 = 0; j1 < split2.length; j1++) {
                    if (s.equals(split2[j1])) {
                        on = true;
                    }
                }
                switch (s) {
                    case "A":
                        childViewHolder.answerA.setImageResource(on ? image_duoxuan_tAndf[0] : image_duoxuan_false[0]);
                        break;
                    case "B":
                        childViewHolder.answerB.setImageResource(on ? image_duoxuan_tAndf[1] : image_duoxuan_false[1]);
                        break;
                    case "C":
                        childViewHolder.answerC.setImageResource(on ? image_duoxuan_tAndf[2] : image_duoxuan_false[2]);
                        break;
                    case "D":
                        childViewHolder.answerD.setImageResource(on ? image_duoxuan_tAndf[3] : image_duoxuan_false[3]);
                        break;
                    case "E":
                        childViewHolder.answerE.setImageResource(on ? image_duoxuan_tAndf[4] : image_duoxuan_false[4]);
                        break;
                    case "F":
                        childViewHolder.answerF.setImageResource(on ? image_duoxuan_tAndf[5] : image_duoxuan_false[5]);
                        break;
                    case "G":
                        childViewHolder.answerG.setImageResource(on ? image_duoxuan_tAndf[6] : image_duoxuan_false[6]);
                        break;
                    case "t":
                        childViewHolder.answerTrue.setImageResource(on ? image_true[7] : image_false[7]);
                        break;
                    case "f":
                        childViewHolder.answerFalse.setImageResource(on ? image_true[8] : image_false[8]);
                        break;
                }
            }


        }
    }


    /**
     * 查看解析：短时能力题记为不掌握，其他题记为不会
     */
    public void checkParse() {
        if (childViewHolderList.size() > 0) {
            ChildViewHolder childViewHolder = childViewHolderList.get(curChildPagerPos);
            JSONObject jsonObject = JsonUtil.toJSONObject(listChildData.get(curChildPagerPos));
            JSONObject dataObj = jsonObject.getJSONObject("data");
            int cur_group_index = dataObj.getIntValue("cur_group_index");
            int cur_question_index = dataObj.getIntValue("cur_question_index");
            String qid = JsonUtil.getJsonData(dataObj, "question.id");
            // The favorite flag comes from the activity's setIsfavorite for this question id.
            boolean isFavorite = activity.setIsfavorite(qid);
            JSONObject question = dataObj.getJSONObject("question");
            ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(question, ExerQuestionsBean.class);

            // Uses the shared isshort flag, which reflects the most recently built child.
            if(isshort){
                //点选状态，不掌握
                childViewHolder.tvmaster.setBackground(tvbg);
                childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                childViewHolder.tvnotknow.setBackground(tvbgfalse);
                childViewHolder.tvnotknow.setTextColor(Style.white1);
                childViewHolder.tvresult.setTextColor(Style.red1);
                childViewHolder.tvresult.setText(shortlabelno);
                childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
                childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
                setAnswer("f", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
            }else{
                //点选状态，不会
                setAnswer("?", childViewHolder, cur_group_index, cur_question_index, exerQuestionsBean, isFavorite);
            }
        }
    }


    //刷新字体大小
    public void refreshFontSize() {
        if (activity == null) {
            return;
        }
        if (childViewHolderList.size() <= 0) {
            return;
        }
        sp30dynamic = activity.sp30dynamic;
        sp28dynamic = activity.sp28dynamic;
        for (int j = 0; j < tvMaterialContentList.size(); j++) {
            tvMaterialContentList.get(j).setTextSize(sp30dynamic);
        }
        for (int i = 0; i < childViewHolderList.size(); i++) {

            ChildViewHolder childViewHolder = childViewHolderList.get(i);

            //字体大小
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

    //分享当前题目
    private void startShare() {
        JSONObject jsonShare = Pdu.dp.getJsonObject("c.other.share_config.share_question");
        stitle = activity.gettitle();
        if (jsonShare != null) {
            String tmpTitle = jsonShare.getString("title");
            String tmpContent = jsonShare.getString("content");
            String title = tmpTitle.replace("[title]", stitle);
            String content = tmpContent.replace("[title]", stitle);
            JSONObject options = new JSONObject();
            options.put("title", title);
            options.put("description", content);
            options.put("thumbUrl", jsonShare.getString("img"));
            // The share url is built from the question id of the child on screen.
            String tmpurl = jsonShare.getString("url");
            //当前题目的分享路径
            String shareQid = JsonUtil.getJsonData(JsonUtil.toJSONObject(listChildData.get(curChildPagerPos)).getJSONObject("data"), "question.id");
            options.put("shareUrl", activity.spellShareUrl(tmpurl, shareQid));
            JSONObject cmd = new JSONObject();
            cmd.put("widget", "share_page");
            cmd.put("options", options);
            Pdu.cmd.run(activity, "openWidget", cmd.toJSONString());
        }
    }

    /**
     * 拖动调整材料区域高度
     */
    private class StackViewTouchListener implements View.OnTouchListener {

        private View stackView;

        /**
         * Offset between the view's Y position and the touch point, recorded on each down event.
         */
        private float dY = 0;

        private float downY = 0;
        //判断点击事件的限制值
        private int clickLimitValue = 0;
        //是否为点击事件
        private boolean isClickState;

        /**
         * Raw Y of the previous event, so each move changes the height by the step since then and
         * not by the total distance.
         */
        private int lastY = 0;//上次触摸位置

        /**
         * @param stackView      需要设置的view
         * @param clickLimitValue 判断是否为点击事件的限制值
         */
        StackViewTouchListener(View stackView, int clickLimitValue) {
            this.stackView = stackView;
            this.clickLimitValue = clickLimitValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates are screen based, so they do not shift when resizing the container
            // moves the handle.
            float move = event.getRawY();
            int raw = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClickState = true;
                    downY = move;
                    dY = stackView.getY() - event.getRawY();
                    lastY = raw;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dy = raw - lastY;//本次移动距离
                    // Once movement from the down point reaches the limit, isClickState stays
                    // false for the rest of the gesture, even if the finger comes back.
                    if (Math.abs(move - downY) < clickLimitValue && isClickState) {//点击（包含抖动）
                        isClickState = true;
                    } else {//手势滑动
                        isClickState = false;
                        //最小高度100
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        // New height is the current height plus this step, kept between 100 px and
                        // 60% of the screen: 500 plus 30 gives 530, and 1190 plus 30 with a 1200
                        // cap gives 1200.
                        int originHeight = fl_material_container.getHeight();
                        originHeight += dy;
                        if (originHeight < 100) {
                            layoutParams.height = 100;
                        } else if (originHeight > screenHeightPercent6) {
                            layoutParams.height = screenHeightPercent6;
                        } else {
                            layoutParams.height = originHeight;
                        }
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                    // Updated on every move, both clicks and drags, so the first drag step does
                    // not include the movement made while still within the click limit.
                    lastY = raw;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only gestures that never passed the limit become clicks on the handle.
                    if (isClickState)
                        stackView.performClick();
                    break;
                default:
                    // Other actions are not consumed; every handled action returns true so the
                    // handle keeps receiving the gesture.
                    return false;
            }
            return true;
        }
    }

    /**
     * Upper limit for dragging the material area, 60% of screen height in pixels.
     */
    private int screenHeightPercent6;//屏幕百分之60高度
    /**
     * Cap applied once after the first layout, 40% of screen height in pixels.
     */
    private int screenHeightPercent4;//屏幕百分之40高度
    /**
     * Material container height seen at the first layout, before the 40% cap.
     */
    private int flMaterialContainerInitHeight;//材料容器初始高度
    /**
     * Material text views collected in initData so refreshFontSize can update their size.
     */
    private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();
}
