/*
 * Shows one parent page of a practice exam: an optional tabbed "material" pager above a child
 * ViewPager that holds one question page per entry of the page's uiList. startBindData runs
 * initView and then initData once, which parse the JSON argument, build every child page and wire
 * ChildPagerClick to the option rows. Single-answer clicks go through setAnswer and saveAnswer,
 * which update activity.questionsData and the activity's submit data, then move to the next child
 * or parent page. Multiple-choice clicks build a comma list in multipleAnswerListOfList and in the
 * page's "userAnswer" inside activity.uiData. That list is only graded later, by choose2complete
 * or when the pager settles on another child.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import androidx.viewpager.widget.ViewPager;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerMaterialPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerciseChildPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.BigImagePreviewActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeGroupBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shares state with the hosting activity: it reads and writes activity.uiData, curPagePos,
 * questionsData, nextType and btnNext, and the per-question submit data, so the activity's page
 * position must match this fragment while it handles clicks.
 */
public class PracticeDoParentFragmentExer extends PracticeBaseFragment {

    private static final String ARG_PARAM1 = "param1";
    public ExerChildViewPager vpChildContent;
    /* 页面控件</>*/
    private FrameLayout fl_material_container;
    private LinearLayout buttom_tuodong;
    /* 数据</>*/
    private String mParam1;
    private View mView;
    private FrameLayout flContainer;
    private LinearLayout llPageContent;
    private FrameLayout flLoading;
    private int sp24;
    private int sp28;
    private int sp30;
    private int sp32;
    private String favoriteActiveUrl;
    private String favoriteUrl;
    private String shortlabelyes, shortlabelno, shortlabel, shortlabel2;
    private GradientDrawable tvbg, tvbgtrue, tvbgfalse;
    /**
     * Index 0 to 6 are options A to G, 7 is true and 8 is false. This is the same order
     * initChildView uses for childImageViewList, so index i of each array belongs to the i-th
     * image view.
     */
    private int[] image_default = {R.drawable.answer_a, R.drawable.answer_b, R.drawable.answer_c,
            R.drawable.answer_d, R.drawable.answer_e, R.drawable.answer_f, R.drawable.answer_g,
            R.drawable.npd_1, R.drawable.npd_2};
    private int[] image_true = {R.drawable.r_1, R.drawable.r_2, R.drawable.r_3,
            R.drawable.r_4, R.drawable.r_5, R.drawable.r_6, R.drawable.r_7,
            R.drawable.rpd_1, R.drawable.rpd_2};
    /**
     * Multiple-choice icons cover only A to G. They are indexed 0 to 6 by the position argument of
     * setMultipleAnswer.
     */
    private int[] image_duoxuan_default = {R.drawable.dn_1, R.drawable.dn_2, R.drawable.dn_3,
            R.drawable.dn_4, R.drawable.dn_5, R.drawable.dn_6, R.drawable.dn_7};
    private int[] image_duoxuan_true = {R.drawable.dr_1, R.drawable.dr_2, R.drawable.dr_3,
            R.drawable.dr_4, R.drawable.dr_5, R.drawable.dr_6, R.drawable.dr_7};
    /**
     * Runs parallel to listChildData: entry i is the view built from data string i and shown at
     * child pager position i.
     */
    private List<View> listChildView = new ArrayList<>();
    private List<String> listChildData;
    /**
     * Upper bound, 60% of screen height, for dragging the material panel taller in
     * StackViewTouchListener.
     */
    private int screenHeightPercent6;
    //desc 屏幕添加的百分比参数
    private int screenHeightPercent4;
    private int screentWidthNoPadding;
    public int curChildPagerTotal = 0;
    private ExerciseChildPagerAdapter childPagerAdapter;
    /**
     * Child position before the latest onPageSelected. The idle handler grades that question's
     * pending multiple-choice answer.
     */
    private int lastChildPagePos = 0;
    /**
     * Child position for which the idle handler last ran, so repeated idle events at the same
     * position do nothing.
     */
    private int tempChildPagePos = 0;
    private JSONArray uiList;
    public int curChildPagerPos = 0;
    private WrapHeightViewPager material_viewpager;
    private TabLayout material_tablayout;
    /**
     * Material panel height read after its first layout, before it is capped to
     * screenHeightPercent4.
     */
    private int flMaterialContainerInitHeight;
    private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();
    /**
     * Indexed by child pager position, because genChildView appends one holder per child in
     * creation order.
     */
    private List<ChildViewHolder> childViewHolderList = new ArrayList<>();
    private List<TextView> textViewList;
    private FrameLayout tablayout_container;
    private View tablayout_underline;
    private long startTime;
    private long endTime;
    // 多选数据
    private List<List<String>> multipleAnswerListOfList = new ArrayList<>();

    /**
     * param1 is a JSON string with a "uiList" array and an optional "qdInfo" array. It is kept in
     * onCreate and parsed only in initData.
     */
    public static PracticeDoParentFragmentExer newInstance(String param1) {
        PracticeDoParentFragmentExer fragment = new PracticeDoParentFragmentExer();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected View getSuccessView() {
        // Inflates the parent layout, caches its views and applies theme colours; no data is bound
        // here.
        mView = View.inflate(activity, R.layout.fragment_exer_doexercise_parent, null);
        flContainer = (FrameLayout) mView.findViewById(R.id.fl_container);
        llPageContent = (LinearLayout) mView.findViewById(R.id.ll_page_content);
        flLoading = (FrameLayout) mView.findViewById(R.id.fl_loading);
        buttom_tuodong = (LinearLayout) mView.findViewById(R.id.buttom_tuodong);
        vpChildContent = (ExerChildViewPager) mView.findViewById(R.id.vp_child_content);
        material_tablayout = (TabLayout) mView.findViewById(R.id.material_tablayout);
        material_viewpager = (WrapHeightViewPager) mView.findViewById(R.id.material_viewpager);
        fl_material_container = (FrameLayout) mView.findViewById(R.id.fl_material_container);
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

    @Override
    public void startBindData() {
        // Runs only once: the view must exist, binding must be requested, the fragment must be
        // added, and isDataInitiated must still be false.
        if (isViewInitiated && isStartBindData && !isDataInitiated && isAdded()) {
            llPageContent.setVisibility(View.INVISIBLE);
            flLoading.setVisibility(View.VISIBLE);

            // initView must come first, because initData relies on the sizes it sets (sp30,
            // screentWidthNoPadding, screenHeightPercent4) and on the tab layout already being
            // linked to material_viewpager.
            initView();
            initData();

            flLoading.setVisibility(View.INVISIBLE);
            llPageContent.setVisibility(View.VISIBLE);
            isDataInitiated = true;
        }
    }

    private void initView() {
        // Text sizes and favourite icon URLs come from the activity, so every child page of every
        // parent page shares them.
        sp24 = activity.sp24;
        sp28 = activity.sp28;
        sp30 = activity.sp30;
        sp32 = activity.sp32;
        favoriteActiveUrl = activity.favoriteActiveUrl;
        favoriteUrl = activity.favoriteUrl;
        // a is a 30 dp corner radius and b a 1 dp stroke. The three drawables are the outlined
        // idle state, the filled green "mastered" state and the filled red "not known" state. One
        // instance of each is shared by the buttons of every child page.
        int a = DensityUtil.dp2px(activity, 30);
        int b = DensityUtil.dp2px(activity, 1);
        int tvbgc = Style.white1;
        int tvbgs = Color.parseColor("#15A25E");
        tvbg = new GradientDrawable();
        tvbg.setColor(tvbgc);
        tvbg.setCornerRadius(a);
        tvbg.setStroke(b, tvbgs);
        int tvbgtruec = Color.parseColor("#15A25E");
        int tvbgtrues = Color.parseColor("#15A25E");
        tvbgtrue = new GradientDrawable();
        tvbgtrue.setColor(tvbgtruec);
        tvbgtrue.setCornerRadius(a);
        tvbgtrue.setStroke(b, tvbgtrues);
        int tvbgfalsec = Style.red1;
        int tvbgfalses = Style.red1;
        tvbgfalse = new GradientDrawable();
        tvbgfalse.setColor(tvbgfalsec);
        tvbgfalse.setCornerRadius(a);
        tvbgfalse.setStroke(b, tvbgfalses);

        // Tracks the current child position and, once a swipe settles, commits the pending
        // multiple-choice answer of the question just left.
        vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the previous position so the idle handler knows which question to grade.
                lastChildPagePos = curChildPagerPos;
                curChildPagerPos = position;

                refreshParentBottomButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so the work below runs once a swipe or
                // programmatic scroll has settled.
                if (state == 0) {
                    // Idle can fire more than once at one position; this guard stops a second
                    // grading of the same question.
                    if (tempChildPagePos == curChildPagerPos) {
                        return;
                    }
                    tempChildPagePos = curChildPagerPos;


                    // Adds at most one missing child view when fewer views than data entries
                    // exist.
                    loadNextPage();

                    // 多选翻页确定上一题答案
                    JSONObject object = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
                    // Re-reads the current parent page from activity.uiData, because
                    // setMultipleAnswer stores pending answers there. The local uiList hides the
                    // field of the same name.
                    if (object != null) {
                        JSONArray uiList = object.getJSONArray("uiList");

                        if (uiList != null) {
                            try {
                                // Reads the question at the previous child position. A non-empty
                                // userAnswer means multiple-choice picks are still waiting to be
                                // graded.
                                JSONObject jsonObject = uiList.getJSONObject(lastChildPagePos).getJSONObject("data");
                                if (jsonObject != null) {
                                    JSONObject question = jsonObject.getJSONObject("question");
                                    if (question != null) {
                                        // 选择已经完成呢
                                        if (!TextUtils.isEmpty(question.getString("userAnswer"))) {
                                            // Sorts, grades and saves the pending answer, and
                                            // clears userAnswer so it is not graded twice.
                                            showParse2ChildPage(activity.curPagePos, lastChildPagePos);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // 选择跨大题 到第一题
                                lastChildPagePos = 0;
                                // Falls back to child 0 when reading the previous position throws.
                                // If this second read also throws, the exception leaves the
                                // listener.
                                JSONObject jsonObject = uiList.getJSONObject(lastChildPagePos).getJSONObject("data");
                                if (jsonObject != null) {
                                    JSONObject question = jsonObject.getJSONObject("question");
                                    if (question != null) {
                                        // 选择已经完成呢
                                        if (!TextUtils.isEmpty(question.getString("userAnswer"))) {
                                            showParse2ChildPage(activity.curPagePos, lastChildPagePos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        // Example: a screenHeight of 2000 px gives screenHeightPercent6 = 1200 and
        // screenHeightPercent4 = 800. Fractions are truncated by the int cast.
        double screenHeightDouble = (double) (activity.screenHeight) * 0.6;
        screenHeightPercent6 = (int) screenHeightDouble;

        double screenHeightDouble4 = (double) (activity.screenHeight) * 0.4;
        screenHeightPercent4 = (int) screenHeightDouble4;

        // Content width minus 24 dp of padding. builderText uses it as the widest an inline image
        // may be drawn.
        screentWidthNoPadding = (activity.screentWidth) - DensityUtil.dp2px(activity, 24);

        // The drag handle counts a touch as a click until it moves 9 px or more from where it went
        // down.
        buttom_tuodong.setOnTouchListener(new StackViewTouchListener(buttom_tuodong, 9));
        // Linked before initData sets the material adapter, so the tab layout creates one tab per
        // page title, and getTabAt(i) can then return them.
        material_tablayout.setupWithViewPager(material_viewpager);
        material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    /**
     * Sets the bottom button text and activity.nextType for the current child question. It does
     * this only when the current parent page's first item has type 3.
     */
    private void refreshParentBottomButton() {
        int curPagePos = activity.curPagePos;
        int curChildPagerPos = this.curChildPagerPos;
        // 底部按钮显示
        String s1 = activity.uiData.get(curPagePos);
        int nextType = 0;
        // nextType stays 0 when this is the last parent page or the next page's JSON does not
        // parse. Otherwise it is the type of the next page's first item.
        if (curPagePos < activity.uiData.size() - 1) {
            JSONObject jsonObject = JsonUtil.toJSONObject(activity.uiData.get(curPagePos + 1));
            if (jsonObject != null) {
                nextType = jsonObject.getJSONArray("uiList").getJSONObject(0).getIntValue("type");
            }
        }
        JSONObject bodyObject = JsonUtil.toJSONObject(s1);
        JSONArray bodyArray = bodyObject.getJSONArray("uiList");
        int pageType = bodyArray.getJSONObject(0).getIntValue("type");
        // Pages whose first item is not type 3 keep whatever button text they already have.
        if (pageType != 3) {
            return;
        }

        // curChildPagerPos indexes this page's uiList, which has the same order as the child
        // pager.
        JSONObject pageObject = bodyArray.getJSONObject(curChildPagerPos);
        String cur_question_index = JsonUtil.getJsonData(pageObject, "data.cur_question_index");
        String max_size = JsonUtil.getJsonData(pageObject, "data.max_size");
        JSONObject question = pageObject.getJSONObject("data").getJSONObject("question");
        String text = "";
        // On the last parent page the activity computes the closing button text, and nextType is
        // set to 3 before that call.
        if (nextType == 0) {
            String id = question.getString("id");
            activity.nextType = 3;
            text = activity.lastQ2CalBtnText(id, nextType);

        } else {
            // A multiple-choice question with picks still pending shows "选择完成" and sets nextType
            // 1, so the button confirms the picks instead of moving on.
            if ("multiple".equals(question.getString("t"))) {
                String userAnswer = question.getString("userAnswer");
                if (!TextUtils.isEmpty(userAnswer)) {
                    // 已经选择了
                    //设置按钮初状态---- 选项完成
                    text = "选择完成";
                    activity.nextType = 1;
                } else {
                    // 下一题 或者 小页签
                    text = activity.nextType2Or3(nextType, curChildPagerPos, bodyArray, cur_question_index, max_size);

                }
            } else {
                // 下一题 或者 小页签
                text = activity.nextType2Or3(nextType, curChildPagerPos, bodyArray, cur_question_index, max_size);

            }

        }
        // The button belongs to the activity, so this overwrites text set for any earlier child.
        activity.btnNext.setText(text);

    }

    /**
     * 加载下一页的数据
     */
    private void loadNextPage() {

        // Example: with 3 views and 5 data entries, only index 3 gets a view on this call, because
        // page allows a single addition. Index 4 waits for the next idle event.
        int childViewSize = listChildView.size();
        int childDataSize = listChildData.size();
        int page = 1;
        // 内容不足时加载更多
        if (childViewSize < childDataSize) {
            for (int i = 0; i < childDataSize; i++) {
                if (i < childViewSize) {
                    continue;
                } else {
                    if (page > 0) {
                        page--;
                        View childView = genChildView(new ChildViewHolder(), listChildData.get(i), i);
                        listChildView.add(childView);
                    }
                }
            }
            // The adapter is handed the whole list again so it sees the added view.
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }

    private void initData() {
        // A new list is made on every call, while listChildView and the holder lists only grow.
        listChildData = new ArrayList<>();
        JSONObject jsonObject = JsonUtil.toJSONObject(mParam1);

        uiList = jsonObject.getJSONArray("uiList");
        // Child count used by setAnswer to decide whether to turn the child pager or the parent
        // pager.
        curChildPagerTotal = uiList.size();
        // The argument is parsed a second time to read qdInfo. A null qdInfo means the page has no
        // material and the panel is hidden.
        JSONArray qdInfo = JsonUtil.toJSONObject(mParam1).getJSONArray("qdInfo");
        // 把每个小块的知识加到小list 然后add到childpager
        for (int i = 0; i < uiList.size(); i++) {
            String string = uiList.getJSONObject(i).toJSONString();
            listChildData.add(string);
        }

        //数据结构 {"qdInfo":[{"label":"...","text":"..."}],"uiList":[{....}]}
        //desc 判断材料是否存在
        if (qdInfo != null) {
            fl_material_container.setVisibility(View.VISIBLE);
            String[] label = new String[qdInfo.size()];
            String[] content = new String[qdInfo.size()];
            // label[i] becomes the tab title and content[i] the body of material page i.
            for (int i = 0; i < qdInfo.size(); i++) {
                JSONObject jsonObject1 = qdInfo.getJSONObject(i);
                label[i] = jsonObject1.getString("label");
                content[i] = jsonObject1.getString("text");
            }
            List<View> viewPagerList = new ArrayList<View>();
            for (int i = 0; i < content.length; i++) {
                // Each material page is a DraweeTextView whose inline [img=...] tags become image
                // spans through builderText.
                View materialView = View.inflate(activity, R.layout.fragment_exer_material, null);
                DraweeTextView draweeTextView = (DraweeTextView) materialView.findViewById(R.id.tv_material_content);
                tvMaterialContentList.add(draweeTextView);
                SpannableStringBuilder spannableStringBuilder = builderText(content[i], screentWidthNoPadding);
                draweeTextView.setContent(spannableStringBuilder);
                draweeTextView.setOnImageClickListener(new ImageClickListener());
                draweeTextView.setTextSize(sp30);

                viewPagerList.add(materialView);
            }

            // The adapter takes the pages and their titles. Setting it here fills the tabs linked
            // in initView.
            ExerMaterialPagerAdapter exerMaterialPagerAdapter = new ExerMaterialPagerAdapter(viewPagerList, label);
            material_viewpager.setAdapter(exerMaterialPagerAdapter);
            // Measures with unspecified size (spec 0), so the wrap-height pager can size itself
            // before the first layout pass.
            material_viewpager.measure(0, 0);
            fl_material_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the cap is applied only
                    // once.
                    fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // 布局完成后才能拿到高度，超过屏幕40%时限制高度
                    flMaterialContainerInitHeight = fl_material_container.getHeight();
                    // Example: with an 800 px cap, a 1100 px panel is set to 800 px and a 600 px
                    // panel stays as laid out. The user can then drag it between 100 px and
                    // screenHeightPercent6.
                    if (flMaterialContainerInitHeight > screenHeightPercent4) {
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        layoutParams.height = screenHeightPercent4;
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                }
            });

            // Custom tab views let the code recolour titles itself. The first tab starts selected,
            // and the rest start black.
            textViewList = new ArrayList<TextView>();
            // 设置tablayout + viewpager
            for (int i = 0; i < exerMaterialPagerAdapter.getCount(); i++) {
                TextView tv = new TextView(activity);
                tv.setText(exerMaterialPagerAdapter.getPageTitle(i));
                tv.setTextSize(SkbApp.style.fontsize(32, false));
                tv.setGravity(Gravity.CENTER);
                if (i == 0) {
                    tv.setTextColor(Style.themeA1);
                } else {
                    tv.setTextColor(Style.black1);
                }
                textViewList.add(tv);
                material_tablayout.getTabAt(i).setCustomView(tv);
            }
            // On selection the chosen title turns theme-coloured and every other title turns
            // gray1, which differs from the black used for the initial unselected state.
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
            fl_material_container.setVisibility(View.GONE);
        }

        // Builds every child view at once, in index order. Holders and multiple-choice lists are
        // created in the same order, so their indexes match child positions.
        for (int i = 0; i < listChildData.size(); i++) {
            View view = genChildView(new ChildViewHolder(), listChildData.get(i), i);
            listChildView.add(view);
        }
        // The adapter is created on the first call; later calls hand it the grown view list.
        if (childPagerAdapter == null) {
            childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
            vpChildContent.setAdapter(childPagerAdapter);
        } else {
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Jumps to child i without the scroll animation.
     */
    public void setCurrent(int i) {
        vpChildContent.setCurrentItem(i, false);
    }


    /**
     * Inflates one question page, fills its holder, styles it, then binds data from one uiList
     * entry. pagerIndex must equal the page's position in listChildView.
     */
    private View genChildView(final ChildViewHolder childViewHolder, String data, final int pagerIndex) {

        // Added before binding, so childViewHolderList.get(pos) returns the holder of child pos.
        childViewHolderList.add(childViewHolder);
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_doexam, null);

        childViewHolder.fragmentEoExercise = (FrameLayout) childView.findViewById(R.id.fragment_do_exercise);
        childViewHolder.llTitleContainer = (LinearLayout) childView.findViewById(R.id.ll_title_container);
        childViewHolder.llQvContainer = (LinearLayout) childView.findViewById(R.id.ll_qv_container);
        childViewHolder.tvGroup = (TextView) childView.findViewById(R.id.tv_group);
        childViewHolder.tvCurrentPos = (TextView) childView.findViewById(R.id.tv_current_pos);
        childViewHolder.tvSumPos = (TextView) childView.findViewById(R.id.tv_sum_pos);
        childViewHolder.tvQuestionContent = (DraweeTextView) childView.findViewById(R.id.tv_question_content);
        childViewHolder.llOrder = (LinearLayout) childView.findViewById(R.id.ll_order);
        childViewHolder.tvQuestionType = (TextView) childView.findViewById(R.id.tv_question_type);
        childViewHolder.flFavorite = (FrameLayout) childView.findViewById(R.id.fl_favorite);
        childViewHolder.underline = childView.findViewById(R.id.underline);
        childViewHolder.ivFavorite = (ImageView) childView.findViewById(R.id.iv_favorite);
        childViewHolder.answerA = (ImageView) childView.findViewById(R.id.answer_a);
        childViewHolder.answerTextA = (TextView) childView.findViewById(R.id.answer_text_a);
        childViewHolder.linearAnswerA = (LinearLayout) childView.findViewById(R.id.linear_answer_a);
        childViewHolder.answerB = (ImageView) childView.findViewById(R.id.answer_b);
        childViewHolder.answerTextB = (TextView) childView.findViewById(R.id.answer_text_b);
        childViewHolder.linearAnswerB = (LinearLayout) childView.findViewById(R.id.linear_answer_b);
        childViewHolder.answerC = (ImageView) childView.findViewById(R.id.answer_c);
        childViewHolder.answerTextC = (TextView) childView.findViewById(R.id.answer_text_c);
        childViewHolder.linearAnswerC = (LinearLayout) childView.findViewById(R.id.linear_answer_c);
        childViewHolder.answerD = (ImageView) childView.findViewById(R.id.answer_d);
        childViewHolder.answerTextD = (TextView) childView.findViewById(R.id.answer_text_d);
        childViewHolder.linearAnswerD = (LinearLayout) childView.findViewById(R.id.linear_answer_d);
        childViewHolder.answerE = (ImageView) childView.findViewById(R.id.answer_e);
        childViewHolder.answerTextE = (TextView) childView.findViewById(R.id.answer_text_e);
        childViewHolder.linearAnswerE = (LinearLayout) childView.findViewById(R.id.linear_answer_e);
        childViewHolder.answerF = (ImageView) childView.findViewById(R.id.answer_f);
        childViewHolder.answerTextF = (TextView) childView.findViewById(R.id.answer_text_f);
        childViewHolder.linearAnswerF = (LinearLayout) childView.findViewById(R.id.linear_answer_f);
        childViewHolder.answerG = (ImageView) childView.findViewById(R.id.answer_g);
        childViewHolder.answerTextG = (TextView) childView.findViewById(R.id.answer_text_g);
        childViewHolder.linearAnswerG = (LinearLayout) childView.findViewById(R.id.linear_answer_g);
        childViewHolder.answerTrue = (ImageView) childView.findViewById(R.id.answer_true);
        childViewHolder.answerTextTrue = (TextView) childView.findViewById(R.id.answer_text_true);
        childViewHolder.linearAnswerTrue = (LinearLayout) childView.findViewById(R.id.linear_answer_true);
        childViewHolder.answerFalse = (ImageView) childView.findViewById(R.id.answer_false);
        childViewHolder.answerTextFalse = (TextView) childView.findViewById(R.id.answer_text_false);
        childViewHolder.linearAnswerFalse = (LinearLayout) childView.findViewById(R.id.linear_answer_false);
        childViewHolder.answerTextNo = (TextView) childView.findViewById(R.id.answer_text_no);
        childViewHolder.linearAnswerNo = (LinearLayout) childView.findViewById(R.id.linear_answer_no);
        childViewHolder.linearChoiceQuestion = (LinearLayout) childView.findViewById(R.id.linear_choice_question);
        childViewHolder.trueOrFalseQuestions = (LinearLayout) childView.findViewById(R.id.true_or_false_questions);
        childViewHolder.scroll_view = (ScrollView) childView.findViewById(R.id.scroll_view);
        childViewHolder.linearAnswershortll = (LinearLayout) childView.findViewById(R.id.answer_text_shortll);
        childViewHolder.linearAnswertruell = (LinearLayout) childView.findViewById(R.id.answer_text_truell);
        childViewHolder.tvmaster = (TextView) childView.findViewById(R.id.answer_text_master);
        childViewHolder.tvnotknow = (TextView) childView.findViewById(R.id.answer_text_notknow);
        childViewHolder.tvnotice = (TextView) childView.findViewById(R.id.answer_text_notice);
        // The favourite control is hidden on every child page.
        childViewHolder.flFavorite.setVisibility(View.GONE);

        // Must exist before initChildView, which fills it with the nine option icons.
        childViewHolder.childImageViewList = new ArrayList<>();
        initChildView(childViewHolder);
        // Brackets initChildData with timestamps. Each call overwrites both fields, so only the
        // last child's timing is kept.
        startTime = System.currentTimeMillis();
        initChildData(childViewHolder, data, pagerIndex);
        endTime = System.currentTimeMillis();
        return childView;
    }

    /**
     * 设置子页面控件的字号、颜色和背景
     *
     * @param childViewHolder
     */
    private void initChildView(final ChildViewHolder childViewHolder) {
        childViewHolder.tvGroup.setTextSize(sp28);
        childViewHolder.tvCurrentPos.setTextSize(sp28);
        childViewHolder.tvSumPos.setTextSize(sp28);
        childViewHolder.tvQuestionType.setTextSize(sp28);
        childViewHolder.answerTextA.setTextSize(sp28);
        childViewHolder.answerTextB.setTextSize(sp28);
        childViewHolder.answerTextC.setTextSize(sp28);
        childViewHolder.answerTextD.setTextSize(sp28);
        childViewHolder.answerTextE.setTextSize(sp28);
        childViewHolder.answerTextF.setTextSize(sp28);
        childViewHolder.answerTextG.setTextSize(sp28);
        childViewHolder.answerTextTrue.setTextSize(sp28);
        childViewHolder.answerTextFalse.setTextSize(sp28);
        // The "no" row is hidden on every child page.
        childViewHolder.linearAnswerNo.setVisibility(View.GONE);
        childViewHolder.answerTextNo.setTextSize(sp28);
        childViewHolder.tvQuestionContent.setTextSize(sp30);
        childViewHolder.tvmaster.setTextSize(sp28);
        childViewHolder.tvnotknow.setTextSize(sp28);
        childViewHolder.tvnotice.setTextSize(SkbApp.style.fontsize(24, false));
        childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        childViewHolder.tvnotice.setTextColor(Color.parseColor("#8FA1B3"));
        childViewHolder.tvGroup.setTextColor(Style.gray1);
        childViewHolder.tvCurrentPos.setTextColor(Style.green1);
        childViewHolder.tvSumPos.setTextColor(Style.gray1);
        childViewHolder.tvQuestionType.setTextColor(Style.gray1);
        childViewHolder.tvQuestionContent.setTextColor(Style.gray1);
        childViewHolder.underline.setBackgroundColor(Style.gray4);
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
        childViewHolder.fragmentEoExercise.setBackgroundColor(Style.white1);
        childViewHolder.llTitleContainer.setBackgroundColor(Style.white1);
        childViewHolder.llQvContainer.setBackgroundColor(Style.white1);

        childViewHolder.linearChoiceQuestion.setBackgroundColor(Style.white1);

        // Each option row gets a selector built from a white drawable and a light-gray drawable,
        // made once and shared by all rows.
        Drawable pd = DrawableUtil.generateDrawable(Style.white1, 1);
        Drawable ad = DrawableUtil.generateDrawable(Style.gray5, 1);

        childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerTrue.setBackground(DrawableUtil.newSelector(pd, ad));
        childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(pd, ad));
        // The order A to G, true, false fixes the indexes used by setSelectImageResource and the
        // image arrays: A is 0, G is 6, true is 7, false is 8.
        childViewHolder.childImageViewList.add(childViewHolder.answerA);
        childViewHolder.childImageViewList.add(childViewHolder.answerB);
        childViewHolder.childImageViewList.add(childViewHolder.answerC);
        childViewHolder.childImageViewList.add(childViewHolder.answerD);
        childViewHolder.childImageViewList.add(childViewHolder.answerE);
        childViewHolder.childImageViewList.add(childViewHolder.answerF);
        childViewHolder.childImageViewList.add(childViewHolder.answerG);
        childViewHolder.childImageViewList.add(childViewHolder.answerTrue);
        childViewHolder.childImageViewList.add(childViewHolder.answerFalse);

    }

    /**
     * 显示子页面的数据（答案，选项，问题）
     *
     * @param childViewHolder
     * @param data
     * @param pagerIndex      当前子页面顺序
     */
    private void initChildData(final ChildViewHolder childViewHolder, String data, final int pagerIndex) {
        // 一个subject的数据 一个uilist的数据
        JSONObject aJsonObject = JsonUtil.toJSONObject(data);
        // Expects data to hold cur_group_index, cur_question_index, question, group_title and
        // question_type.
        JSONObject jsonObject = aJsonObject.getJSONObject("data");
        boolean favorite = false;
        int cur_group_index = jsonObject.getIntValue("cur_group_index");
        int cur_question_index = jsonObject.getIntValue("cur_question_index");
        // 一个单独的问题
        JSONObject question = jsonObject.getJSONObject("question");
        String group_title = jsonObject.getString("group_title");
        String question_type = jsonObject.getString("question_type");

        // Converts the raw question JSON to a bean. Its t field, "multiple" or "short" among
        // others, picks how clicks and icons behave.
        final PracticeQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(question, PracticeQuestionsBean.class);
        // Overwritten for every child, so after initData it holds the id of the last child built.
        qid = exerQuestionsBean.id + "";
        // Loads any answer already saved for this question, so a rebuilt page shows the earlier
        // choice.
        JSONObject submitData = JsonUtil.toJSONObject(activity.getSubmitData(exerQuestionsBean.id + ""));

        // The constructor also appends this child's empty list to multipleAnswerListOfList. It
        // must run before the restore step below reads multipleAnswerListOfList.get(pagerIndex).
        ChildPagerClick childPagerClick = new ChildPagerClick(childViewHolder, favorite, exerQuestionsBean, cur_group_index, cur_question_index, pagerIndex);

        childViewHolder.flFavorite.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerA.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerB.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerC.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerD.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerE.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerF.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerG.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerTrue.setOnClickListener(childPagerClick);
        childViewHolder.linearAnswerFalse.setOnClickListener(childPagerClick);
        childViewHolder.tvmaster.setOnClickListener(childPagerClick);
        childViewHolder.tvnotknow.setOnClickListener(childPagerClick);

        childViewHolder.tvGroup.setText(group_title);
        // cur_question_index is zero-based, so question 0 is shown as "1". The total after the
        // slash is the size of the group's question list.
        childViewHolder.tvCurrentPos.setText((cur_question_index + 1) + "");
        childViewHolder.tvSumPos.setText("/" + activity.questionsData.get(cur_group_index).questionList.size());
        childViewHolder.tvQuestionType.setText(question_type);

        // Always shows the inactive favourite icon.
        refreshFavoriteImg(false, childViewHolder.ivFavorite);
        String content = exerQuestionsBean.c.c;

        // Question text is split into text and inline image spans fitted to the content width.
        SpannableStringBuilder spannableStringBuilder1 = builderText(content, screentWidthNoPadding);
        // 不一样控件类型
        childViewHolder.tvQuestionContent.setContent(spannableStringBuilder1);
        childViewHolder.tvQuestionContent.setOnImageClickListener(new ImageClickListener());

        // 简答题按钮文字
        JSONObject shortabelData = JsonUtil.toJSONObject(activity.pb_unitData);
        // Labels for short-answer buttons come from the unit config at
        // data.pages.doexam.short_answer: label, yes, no and label2. Without the config the
        // buttons keep their layout text.
        if (shortabelData != null) {
            shortlabel = JsonUtil.getJsonData(shortabelData, "data.pages.doexam." + "short_answer.label");
            shortlabelyes = JsonUtil.getJsonData(shortabelData, "data.pages.doexam." + "short_answer.yes");
            shortlabelno = JsonUtil.getJsonData(shortabelData, "data.pages.doexam." + "short_answer.no");
            shortlabel2 = JsonUtil.getJsonData(shortabelData, "data.pages.doexam." + "short_answer.label2");
            childViewHolder.tvnotice.setText(shortlabel);
            childViewHolder.tvmaster.setText(shortlabelyes);
            childViewHolder.tvnotknow.setText(shortlabelno);
            childViewHolder.tvmaster.setBackground(tvbg);
            childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
            childViewHolder.tvnotknow.setBackground(tvbg);
            childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        }

        // 显示选项答案
        initAnswerOptUI(exerQuestionsBean, childViewHolder);

        // When a saved answer exists its field "a" is shown. For single answers it is also written
        // back to answerSelect, so clicking the same option again clears it.
        JSONObject answerJosn = submitData.getJSONObject("answer");
        if (answerJosn != null) {
            String answerSelect = answerJosn.getString("a");
            showParse(answerSelect, childViewHolder, exerQuestionsBean);

            //userAnswer 重新赋值变为字符串,splite;然后把答案放到记录里面
            if (!"multiple".equals(exerQuestionsBean.t)) {
                // 设置答案选项记录
                activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerSelect = answerSelect;
            } else {
                // A saved multiple answer such as "A,C" puts "A" and "C" back into this child's
                // pick list, so later clicks toggle from that state.
                String[] split = answerSelect.split(",");
                for (int i = 0; i < split.length; i++) {
                    multipleAnswerListOfList.get(pagerIndex).add(split[i]);
                }
            }
        }
    }

    /**
     * Id of the question bound most recently by initChildData.
     */
    private String qid = "";

    public String getqid() {
        return qid;
    }

    /**
     * Shows only the rows whose key appears in the question's options; other rows keep the layout
     * default. Each row gets the icon for its key and type.
     */
    private void initAnswerOptUI(PracticeQuestionsBean modelBean, ChildViewHolder holder) {
        // 屏幕宽减去图片与文字间距
        int i = screentWidthNoPadding - DensityUtil.dp2px(activity, 25 + 27.5f);
        // A question with no a field leaves every option row unchanged.
        if (modelBean.a != null) {

            for (int i1 = 0; i1 < modelBean.a.opt.size(); i1++) {
                PracticeQuestionsBean.ABean.OptBean optBean = modelBean.a.opt.get(i1);
                // Keys "A" to "G" are lettered options, and "t" and "f" are the true and false
                // rows. Any other key is ignored.
                switch (optBean.k) {
                    case "A":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerA.setImageResource(image_duoxuan_default[0]);
                        } else {
                            holder.answerA.setImageResource(image_default[0]);
                        }
                        holder.answerTextA.setText(optBean.c);
                        holder.linearAnswerA.setVisibility(View.VISIBLE);
                        break;
                    case "B":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerB.setImageResource(image_duoxuan_default[1]);
                        } else {
                            holder.answerB.setImageResource(image_default[1]);
                        }
                        holder.answerTextB.setText(optBean.c);
                        holder.linearAnswerB.setVisibility(View.VISIBLE);
                        break;
                    case "C":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerC.setImageResource(image_duoxuan_default[2]);
                        } else {
                            holder.answerC.setImageResource(image_default[2]);
                        }
                        holder.answerTextC.setText(optBean.c);
                        holder.linearAnswerC.setVisibility(View.VISIBLE);
                        break;
                    case "D":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerD.setImageResource(image_duoxuan_default[3]);
                        } else {
                            holder.answerD.setImageResource(image_default[3]);
                        }
                        holder.answerTextD.setText(optBean.c);
                        holder.linearAnswerD.setVisibility(View.VISIBLE);
                        break;
                    case "E":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerE.setImageResource(image_duoxuan_default[4]);
                        } else {
                            holder.answerE.setImageResource(image_default[4]);
                        }
                        holder.answerTextE.setText(optBean.c);
                        holder.linearAnswerE.setVisibility(View.VISIBLE);
                        break;
                    case "F":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerF.setImageResource(image_duoxuan_default[5]);
                        } else {
                            holder.answerF.setImageResource(image_default[5]);
                        }
                        holder.answerTextF.setText(optBean.c);
                        holder.linearAnswerF.setVisibility(View.VISIBLE);
                        break;
                    case "G":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerG.setImageResource(image_duoxuan_default[6]);
                        } else {
                            holder.answerG.setImageResource(image_default[6]);
                        }
                        holder.answerTextG.setText(optBean.c);
                        holder.linearAnswerG.setVisibility(View.VISIBLE);
                        break;
                    // The true row always uses icon 7, whatever the question type.
                    case "t":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerTrue.setImageResource(image_default[7]);
                        } else {
                            holder.answerTrue.setImageResource(image_default[7]);
                        }
                        holder.answerTextTrue.setText(optBean.c);
                        holder.linearAnswerTrue.setVisibility(View.VISIBLE);
                        // For short-answer questions the true option switches the page to the
                        // master/not-known buttons and hides the true/false block.
                        if ("short".equals(modelBean.t)) {
                            // 简答题显示掌握/未掌握按钮
                            holder.linearAnswershortll.setVisibility(View.VISIBLE);
                            holder.linearAnswertruell.setVisibility(View.GONE);
                        } else {
                            holder.linearAnswershortll.setVisibility(View.GONE);
                            holder.linearAnswertruell.setVisibility(View.VISIBLE);
                        }

                        break;
                    case "f":
                        if ("multiple".equals(modelBean.t)) {
                            holder.answerFalse.setImageResource(image_default[8]);
                        } else {
                            holder.answerFalse.setImageResource(image_default[8]);
                        }
                        holder.answerTextFalse.setText(optBean.c);
                        holder.linearAnswerFalse.setVisibility(View.VISIBLE);
                        // Short-answer questions hide the false row, since the not-known button
                        // stands in for it.
                        if ("short".equals(modelBean.t)) {
                            holder.linearAnswerFalse.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Loads the favourite icon as a bitmap from the active or inactive URL. It tints it yellow
     * when favourite and gray otherwise, and sets it once loading finishes.
     */
    private void refreshFavoriteImg(boolean favorite, final ImageView ivFavorite) {
        String url = favorite ? favoriteActiveUrl : favoriteUrl;
        Glide.with(SkbApp.getmContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // 图片加载完成后着色
                Drawable drawable = DrawableUtil.tintDrawable(DrawableUtil.bitmap2drawable(resource),
                        favorite ? Style.yellow1 : Style.gray2);
                ivFavorite.setImageDrawable(drawable);
            }
        });
    }


    /**
     * Toggles one letter in the child's pick list and swaps its icon. It then stores the picks,
     * joined in click order, as userAnswer in the current parent page of activity.uiData. Grading
     * happens later.
     */
    private void setMultipleAnswer(String answerSelect, int position, final ImageView answerView, int pagerIndex) {
        List<String> strings = multipleAnswerListOfList.get(pagerIndex);

        // Example: picks ["A"], a click on C gives ["A","C"] with C's icon checked. Another click
        // on A gives ["C"] with A's icon unchecked.
        int contained = 0;
        // s已经保存了答案
        if (strings.contains(answerSelect)) {
            contained = 1;
        }
        // 判断是否选中
        if (contained == 1) {
            strings.remove(answerSelect);
            answerView.setImageResource(image_duoxuan_default[position]);
        } else {
            strings.add(answerSelect);
            answerView.setImageResource(image_duoxuan_true[position]);
        }

        // 更改下一题名称
        activity.btnNext.setText("选择完成");
        // nextType 1 tells the activity the button now confirms the picks.
        activity.nextType = 1;
        //json 更改userAnswer
        JSONObject uiListObject = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
        // pagerIndex locates this child's entry in the parent page's uiList.
        JSONArray uiList = uiListObject.getJSONArray("uiList");
        JSONObject object = uiList.getJSONObject(pagerIndex);
        // Joins the picks with commas and no trailing comma. ["C","A"] becomes "C,A" and an empty
        // list becomes an empty string.
        StringBuilder builder = new StringBuilder();
        for (int j = 0; j < strings.size(); j++) {
            String s = strings.get(j);
            if (j == strings.size() - 1) {
                builder.append(s);
            } else {
                builder.append(s);
                builder.append(",");
            }
        }
        object.getJSONObject("data").getJSONObject("question").put("userAnswer",builder.toString());

        // Writes the whole page back, because uiData stores each page as a JSON string.
        activity.uiData.set(activity.curPagePos, uiListObject.toJSONString());
    }

    /**
     * Multiple choice: saves the already sorted answer, then moves on. Single choice: if the
     * answer equals the one recorded for the question, icons are reset and the saved answer is
     * deleted. Otherwise the pager moves first, then the choice is shown and saved. The recorded
     * answerSelect must be non-null for that comparison.
     */
    private void setAnswer(String answerSelect, PracticeQuestionsBean modelBean, boolean favorite, final ChildViewHolder childViewHolder, int cur_group_index, int cur_question_index) {
        List<PracticeGroupBean.QuestionBean> questionListInfo = activity.questionsData.get(cur_group_index).questionListInfo;

        if ("multiple".equals(modelBean.t)) {

            // 多选保存答案后翻到下一子页

            saveAnswer(answerSelect, modelBean, favorite, cur_group_index, cur_question_index);

            // Moves to the next child, or, on the last child, to the next parent page.
            if (curChildPagerTotal - 1 > curChildPagerPos) {
                vpChildContent.setCurrentItem(curChildPagerPos + 1);
            } else {
                // 全部子页已经走完翻父页
                int curPosition = activity.vpContent.getCurrentItem() + 1;
                activity.vpContent.setCurrentItem(curPosition);
            }

        } else {
            // 与上次一样则清空
            if (questionListInfo.get(cur_question_index).answerSelect.equals(answerSelect)) {
                // 解析
                showParse("", childViewHolder, modelBean);
                // 保存答案
                saveAnswer("", modelBean, favorite, cur_group_index, cur_question_index);

            } else {
                // 自动翻页
                if (curChildPagerTotal - 1 > curChildPagerPos) {
                    // A different answer moves on straight away, before showParse and saveAnswer
                    // run for this child.
                    vpChildContent.setCurrentItem(curChildPagerPos + 1);
                } else {
                    // 全部子页已经走完翻父页
                    int curPosition = activity.vpContent.getCurrentItem();
                    activity.vpContent.setCurrentItem(curPosition + 1);
                }
                // childViewHolder is the page that was clicked, not the page just turned to, so
                // the mark lands on the right question.
                showParse(answerSelect, childViewHolder, modelBean);
                // 保存答案
                saveAnswer(answerSelect, modelBean, favorite, cur_group_index, cur_question_index);

            }
        }
    }

    /**
     * 保存答案到答案记录
     *
     * @param answerSelect
     * @param modelBean
     * @param favorite
     * @param cur_group_index
     * @param cur_question_index
     */
    private void saveAnswer(String answerSelect, PracticeQuestionsBean modelBean, boolean favorite, int cur_group_index, int cur_question_index) {

        // 提交数据：a 答案内容，r 结果（1正确，2错误），g groupIndex，s 分数
        int code;
        // Grades by exact string match against modelBean.a.a, writes the result into
        // questionListInfo, and then stores or deletes the submit data entry for the question id.
        List<PracticeGroupBean.QuestionBean> questionListInfo = activity.questionsData.get(cur_group_index).questionListInfo;
        // Multiple answers only match when sorted and comma-joined like the key. For example "A,C"
        // matches a key of "A,C", but "C,A" does not.
        if (modelBean.a.a.equals(answerSelect)) {
            // 正确
            code = 1;
            List<PracticeGroupBean.QuestionBean> questionListInfo1 = activity.questionsData.get(cur_group_index).questionListInfo;
            questionListInfo1.get(cur_question_index).answerSelect = answerSelect;
            questionListInfo1.get(cur_question_index).answerStatusCode = 1;
            questionListInfo1.get(cur_question_index).answerScore = modelBean.a.s;

        } else {
            // 选错
            code = 2;
            // 清空答案
            if (answerSelect.equals("")) {
                // An empty answer means a cleared choice: status 0, and code -1 makes the submit
                // entry be deleted instead of stored.
                code = -1;
                questionListInfo.get(cur_question_index).answerSelect = "";
                questionListInfo.get(cur_question_index).answerStatusCode = 0;

            } else {
                questionListInfo.get(cur_question_index).answerSelect = answerSelect;
                questionListInfo.get(cur_question_index).answerStatusCode = 2;

            }
        }
        if (code != -1) {
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("a", answerSelect);
            stringStringMap.put("r", code);
            stringStringMap.put("g", cur_group_index);
            // Score is the question's value a.s only when the answer is correct; a wrong answer
            // stores 0.
            stringStringMap.put("s", code == 1 ? modelBean.a.s : 0.0F);

            activity.setSubmitData(modelBean.id + "", stringStringMap);

        } else {
            activity.deleteSubmitDataById(modelBean.id + "");
        }
    }


    /**
     * Grades the current child's multiple-choice picks: it sorts userAnswer, clears it in uiData
     * so the idle handler will not grade it again, and passes the sorted string to setAnswer.
     * Example: "C,A" becomes "A,C".
     */
    public void choose2complete() {
        JSONObject uiListObject = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
        JSONArray uiList = uiListObject.getJSONArray("uiList");
        JSONObject object = uiList.getJSONObject(curChildPagerPos);
        //把大页面数据中原来的“”选择”“答案更改为选择的答案，并把答案转化成字符
        JSONObject question = object.getJSONObject("data").getJSONObject("question");
        String jihe = question.getString("userAnswer");
        String[] split = jihe.split(",");
        // Sorting makes the answer independent of click order, so it can match the answer key
        // exactly.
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
        question.put("userAnswer", "");
        activity.uiData.set(activity.curPagePos, uiListObject.toJSONString());
        String answerSelect = stringBuilder.toString();
        // Holder lookup by child position relies on genChildView having appended holders in order.
        ChildViewHolder childViewHolder = childViewHolderList.get(curChildPagerPos);
        JSONObject jsonObject1 = JsonUtil.toJSONObject(listChildData.get(curChildPagerPos)).getJSONObject("data");
        // favorite, group index and question index come from the original data string in
        // listChildData, not from uiData.
        boolean favorite = jsonObject1.getBooleanValue("favorite");
        int cur_group_index = jsonObject1.getIntValue("cur_group_index");
        int cur_question_index = jsonObject1.getIntValue("cur_question_index");

        JSONObject question1 = jsonObject1.getJSONObject("question");
        PracticeQuestionsBean modelBean = JsonUtil.toJSONObject(question1, PracticeQuestionsBean.class);
        // 设置答案
        setAnswer(answerSelect, modelBean, favorite, childViewHolder, cur_group_index, cur_question_index);
    }

    /**
     * Marks the chosen answer on a child page. For multiple choice each listed letter gets its
     * checked icon and unlisted icons are left alone. For other types the chosen icon is set and
     * all others reset, or for short answers the master/not-known buttons are restyled.
     */
    public void showParse(String answerSelect, ChildViewHolder childViewHolder, PracticeQuestionsBean modelBean) {
        if ("multiple".equals(modelBean.t)) {
            // Splits a comma list such as "A,C". The empty string splits to a single empty piece,
            // which matches no case.
            String[] split = answerSelect.split(",");
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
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
                    // Multiple-choice true/false keys use the single-answer highlight icons 7 and
                    // 8.
                    case "t":
                        childViewHolder.answerTrue.setImageResource(image_true[7]);
                        break;
                    case "f":
                        childViewHolder.answerFalse.setImageResource(image_true[8]);
                        break;
                }
            }
        } else {
            switch (answerSelect) {
                case "A":
                    setSelectImageResource(0, childViewHolder.childImageViewList);
                    break;
                case "B":
                    setSelectImageResource(1, childViewHolder.childImageViewList);
                    break;
                case "C":
                    setSelectImageResource(2, childViewHolder.childImageViewList);
                    break;
                case "D":
                    setSelectImageResource(3, childViewHolder.childImageViewList);
                    break;
                case "E":
                    setSelectImageResource(4, childViewHolder.childImageViewList);
                    break;
                case "F":
                    setSelectImageResource(5, childViewHolder.childImageViewList);
                    break;
                case "G":
                    setSelectImageResource(6, childViewHolder.childImageViewList);
                    break;
                case "t":
                    // A short-answer "t" marks the master button as chosen, and "f" below marks
                    // the not-known button. No option icons change for these.
                    if ("short".equals(modelBean.t)) {
                        childViewHolder.tvmaster.setBackground(tvbgtrue);
                        childViewHolder.tvmaster.setTextColor(Style.white1);
                        childViewHolder.tvnotknow.setBackground(tvbg);
                        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    } else {
                        setSelectImageResource(7, childViewHolder.childImageViewList);
                    }
                    break;
                case "f":
                    if ("short".equals(modelBean.t)) {
                        childViewHolder.tvmaster.setBackground(tvbg);
                        childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                        childViewHolder.tvnotknow.setBackground(tvbgfalse);
                        childViewHolder.tvnotknow.setTextColor(Style.white1);
                    } else {
                        setSelectImageResource(8, childViewHolder.childImageViewList);
                    }
                    break;
                // Any other value, including the empty string sent on clearing, resets all nine
                // icons.
                default:
                    // 未选中任何选项，全部恢复默认图标
                    setSelectImageResource(100, childViewHolder.childImageViewList);
                    break;
            }
        }

    }

    /**
     * Gives index positon its highlighted icon and every other view its default icon. A value
     * outside 0 to 8, such as 100, resets them all. Example: 2 highlights C and resets the other
     * eight.
     */
    public void setSelectImageResource(int positon, List<ImageView> childImageViewList) {
        for (int i = 0; i < childImageViewList.size(); i++) {
            if (i == positon) {
                childImageViewList.get(i).setImageResource(image_true[i]);
            } else {
                childImageViewList.get(i).setImageResource(image_default[i]);
            }
        }
    }

    /**
     * Grades a pending multiple-choice answer for a given parent page and child, as
     * choose2complete does, but only saves it: nothing is redrawn and no page is turned.
     */
    public void showParse2ChildPage(int pagePos, int childPagerPos) {

        // 确定多选题答案并保存
        JSONObject uiListObject = JsonUtil.toJSONObject(activity.uiData.get(pagePos));
        JSONArray uiList = uiListObject.getJSONArray("uiList");
        JSONObject object = uiList.getJSONObject(childPagerPos);
        JSONObject question = object.getJSONObject("data").getJSONObject("question");
        String jihe = question.getString("userAnswer");
        String[] split = jihe.split(",");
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
        // Clearing userAnswer before saving keeps a later idle event from grading it again.
        question.put("userAnswer", "");
        activity.uiData.set(pagePos, uiListObject.toJSONString());
        String answerSelect = stringBuilder.toString();

        JSONObject jsonObject1 = JsonUtil.toJSONObject(listChildData.get(childPagerPos)).getJSONObject("data");
        int cur_group_index = jsonObject1.getIntValue("cur_group_index");
        int cur_question_index = jsonObject1.getIntValue("cur_question_index");

        boolean favorite = jsonObject1.getBooleanValue("favorite");
        JSONObject question1 = jsonObject1.getJSONObject("question");
        PracticeQuestionsBean modelBean = JsonUtil.toJSONObject(question1, PracticeQuestionsBean.class);

        saveAnswer(answerSelect, modelBean, favorite, cur_group_index, cur_question_index);
    }

    /**
     * Builds display text. Each "[img=...]" tag becomes the placeholder "[img]" covered by an
     * image span, and other pieces are appended as plain text.
     */
    @NonNull
    private SpannableStringBuilder builderText(String content, int maxWidth) {
        // 正则分割文字、图片
        List<String> contentSpaceList = trimTextContent(content);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int imageMargin = DensityUtil.dp2px(activity, 0);
        for (int i = 0; i < contentSpaceList.size(); i++) {
            String s = contentSpaceList.get(i);
            // trimTextContent returns text pieces and whole tags in source order; only tags start
            // with "[img".
            if (s.startsWith("[img")) {
                // The span covers exactly the five placeholder characters just appended.
                int startIndex = ssb.length();
                ssb.append("[img]");
                int endIndex = ssb.length();
                // 去掉标签[img*]
                String substring = s.substring(5, s.length() - 1);
                // [img=(100,100).png]
                Pattern p = Pattern.compile("\\(\\d+,\\d+\\)");
                Matcher m = p.matcher(substring);
                String textSize;
                // An optional "(width,height)" inside the tag gives the source size. It is removed
                // so the rest can be used as the image address.
                if (m.find()) {
                    textSize = m.group();
                } else {
                    // A tag without a size is treated as 100 by 100.
                    textSize = "(100,100)";
                }
                substring = substring.replace(textSize, "");
                textSize = textSize.substring(1, textSize.length() - 1);
                String[] split = textSize.split(",");
                int intWidth = Integer.parseInt(split[0]);
                int intHeight = Integer.parseInt(split[1]);
                float widthF = intWidth * 1.0f;
                float heightF = intHeight;
                float scale = widthF / heightF;
                // Draws at twice the source width, capped at maxWidth, and keeps the aspect ratio.
                // Example: (100,50) with maxWidth 1000 gives 200 by 100; (600,300) gives 1000 by
                // 500.
                int width = intWidth * 2 > maxWidth ? maxWidth : intWidth * 2;
                int height = (int) (width / scale);
                DraweeSpan build = new DraweeSpan.Builder(substring, true).setLayout(width, height).setMargin(0, imageMargin, 0).build();
                ssb.setSpan(build, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                ssb.append(s);
            }
        }
        return ssb;
    }

    /**
     * Splits content into an alternating list of text pieces and image tags. Example: "a[img=x]b"
     * gives ["a","[img=x]","b"]; "[img=x]" alone gives ["","[img=x]",""].
     */
    private List<String> trimTextContent(String content) {
        List<String> contentList = new ArrayList<>();
        List<String> labelList = new ArrayList<>();
        // Matches "[img=" followed by at least one character, up to the nearest "]".
        Pattern p = Pattern.compile("\\[img=..*?\\]");
        Matcher m = p.matcher(content);
        while (m.find()) {
            labelList.add(m.group());
        }
        // A limit of -1 keeps trailing empty pieces, so tags at the end, such as the second of
        // "a[img=x][img=y]", each follow a text piece and none is dropped.
        String[] split = content.split("\\[img=..*?\\]", -1);

        // Piece i is followed by tag i, so text and tags come back in the order they appear.
        for (int i = 0; i < split.length; i++) {
            contentList.add(split[i]);
            if (labelList.size() > 0 && labelList.size() > i) {
                contentList.add(labelList.get(i));
            }
        }
        if (labelList.size() > 0 && split.length == 0) {
            for (int i = 0; i < labelList.size(); i++) {
                contentList.add(labelList.get(i));
            }
        }
        return contentList;
    }

    @Override
    public void fetchData() {

    }

    private void changeFavoriteIcon(boolean is_favorite, String cur_question_id) {
    }

    // 子页面选项点击：记录所选答案并决定是否翻页
    public class ChildPagerClick implements View.OnClickListener {
        private ChildViewHolder childViewHolder;
        private boolean isFavorite;
        private PracticeQuestionsBean exerQuestionsBean;
        private int cur_group_index;
        private int cur_question_index;
        private int pagerIndex;

        /**
         * Holds one child's question and indexes for its click handlers. Building it appends that
         * child's empty pick list, so the nth click handler owns entry n of
         * multipleAnswerListOfList.
         */
        public ChildPagerClick(ChildViewHolder childViewHolder, boolean isFavorite, PracticeQuestionsBean exerQuestionsBean, int cur_group_index, int cur_question_index, int pagerIndex) {
            this.childViewHolder = childViewHolder;
            this.isFavorite = isFavorite;
            this.exerQuestionsBean = exerQuestionsBean;
            this.cur_group_index = cur_group_index;
            this.cur_question_index = cur_question_index;
            this.pagerIndex = pagerIndex;

            List<String> objects = new ArrayList<>();
            multipleAnswerListOfList.add(objects);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id. Letters go to setMultipleAnswer for
            // multiple-choice questions and to setAnswer for the others.
            switch (v.getId()) {
                case R.id.fl_favorite:
                    // 收藏
                    break;
                case R.id.linear_answer_a:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("A", 0, childViewHolder.answerA, pagerIndex);
                    } else {
                        setAnswer("A", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_b:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("B", 1, childViewHolder.answerB, pagerIndex);
                    } else {
                        setAnswer("B", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_c:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("C", 2, childViewHolder.answerC, pagerIndex);
                    } else {
                        setAnswer("C", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_d:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("D", 3, childViewHolder.answerD, pagerIndex);
                    } else {
                        setAnswer("D", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_e:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("E", 4, childViewHolder.answerE, pagerIndex);
                    } else {
                        setAnswer("E", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_f:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("F", 5, childViewHolder.answerF, pagerIndex);
                    } else {
                        setAnswer("F", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                // The true row is ignored for short-answer questions, which answer through the
                // master/not-known buttons.
                case R.id.linear_answer_true:
                    // 简答题不响应此选项
                    if (!"short".equals(exerQuestionsBean.t)) {

                        setAnswer("t", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_g:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("G", 6, childViewHolder.answerG, pagerIndex);
                    } else {
                        setAnswer("G", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                // The false row always answers "f"; for short-answer questions it is hidden in
                // initAnswerOptUI.
                case R.id.linear_answer_false:
                    setAnswer("f", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
                // Master and not-known restyle their buttons at once, then answer "t" and "f"
                // through setAnswer. Tapping the same one twice clears the answer and resets the
                // styles through showParse.
                case R.id.answer_text_master:
                    //掌握
                    childViewHolder.tvmaster.setBackground(tvbgtrue);
                    childViewHolder.tvmaster.setTextColor(Style.white1);
                    childViewHolder.tvnotknow.setBackground(tvbg);
                    childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    setAnswer("t", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
                case R.id.answer_text_notknow:
                    //未掌握
                    childViewHolder.tvmaster.setBackground(tvbg);
                    childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvnotknow.setBackground(tvbgfalse);
                    childViewHolder.tvnotknow.setTextColor(Style.white1);
                    setAnswer("f", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
            }
        }
    }

    private class ImageClickListener implements DraweeTextView.ImageClickListener {
        @Override
        public void onImageClick(View imageView, String imgUrl, String[] imgUrls, int index) {
            // Opens the full-screen preview with only the tapped image's address; the other
            // addresses and the index are not passed on.
            Intent intent = new Intent(activity, BigImagePreviewActivity.class);
            intent.putExtra("imageUrl", imgUrl);
            startActivity(intent);
        }
    }

    /**
     * View references for one child page, filled once in genChildView and kept in
     * childViewHolderList.
     */
    class ChildViewHolder {
        FrameLayout fragmentEoExercise;
        LinearLayout llTitleContainer;
        LinearLayout llQvContainer;
        TextView tvGroup;
        TextView tvCurrentPos;
        TextView tvSumPos;
        DraweeTextView tvQuestionContent;
        LinearLayout llOrder;
        TextView tvQuestionType;
        FrameLayout flFavorite;
        View underline;
        ImageView ivFavorite;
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
        ScrollView scroll_view;
        LinearLayout linearAnswershortll;
        LinearLayout linearAnswertruell;
        TextView tvmaster;
        TextView tvnotknow;
        TextView tvnotice;
        /**
         * The nine option icons in the order A to G, true, false; see initChildView.
         */
        List<ImageView> childImageViewList;
    }

    //拖动控件
    private class StackViewTouchListener implements View.OnTouchListener {
        /**
         * downY and lastY are raw screen coordinates. lastY is updated on every move, so each move
         * resizes by the distance since the previous event.
         */
        private float dY = 0;
        private float downY = 0;
        private boolean isClickState;
        private View stackView;
        private int clickLimitValue;
        //记录Y轴上一次坐标
        private int lastY = 0;

        /**
         * clickLimitValue is the movement in pixels a touch may make and still count as a click.
         */
        StackViewTouchListener(View stackView, int clickLimitValue) {
            this.stackView = stackView;
            this.clickLimitValue = clickLimitValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Raw coordinates are used because the handle itself moves as the panel above it
            // resizes.
            float y = event.getRawY();
            int currentY = (int) event.getRawY();
            switch (event.getAction()) {
                // Each gesture starts as a possible click.
                case MotionEvent.ACTION_DOWN:
                    isClickState = Boolean.TRUE;
                    downY = y;
                    dY = stackView.getY() - event.getRawY();
                    lastY = currentY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    //record the changing y
                    int distance = currentY - lastY;

                    // Once a move leaves the click range the gesture stays a drag, even if it
                    // comes back near the start.
                    if (Math.abs(y - downY) < clickLimitValue && isClickState) {
                        isClickState = Boolean.TRUE;
                    } else {
                        isClickState = Boolean.FALSE;

                        //get materail height
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        // Example: a 500 px panel dragged 30 px down becomes 530 px.
                        int totalHeight = fl_material_container.getHeight() + distance;
                        // The height is kept between 100 px and screenHeightPercent6. With a 1200
                        // px cap, a total of 1250 becomes 1200 and a total of 80 becomes 100.
                        if (totalHeight < 100) {
                            layoutParams.height = 100;
                        } else if (totalHeight > screenHeightPercent6) {
                            layoutParams.height = screenHeightPercent6;
                        } else {
                            layoutParams.height = totalHeight;
                        }
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                    //更新坐标
                    lastY = currentY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // A gesture that never left the click range is delivered as a normal click on
                    // the handle.
                    if (isClickState) {
                        stackView.performClick();
                    }
                    break;
                default:
                    // Other actions are not consumed; down, move, up and cancel return true so the
                    // handle keeps the gesture.
                    return false;
            }
            return true;
        }

    }
}
