/*
 * Shows one exam page that holds several questions: an optional tabbed, drag-resizable material
 * panel above an inner ViewPager with one view per question, each built from an entry of the JSON
 * argument's uiList. startBindData runs initView and then initData once, and initData builds every
 * question view and the material tabs. Taps flow from ChildPagerClick into setAnswer or
 * setMultipleAnswer, which update the host activity's questionsData, uiData and submission store
 * through saveAnswer. Pending multi-choice picks live in uiData's userAnswer until choose2complete
 * or a swipe away commits them, and refreshParentBottomButton keeps the activity's next button
 * label and nextType in step.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerGroupBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerQuestionsBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.BigImagePreviewActivity;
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
 * Gets activity, isViewInitiated, isStartBindData and isDataInitiated from its base class, and
 * reads and writes shared exam state on that activity: uiData (one JSON string per parent page),
 * curPagePos, questionsData, the submission store, vpContent and btnNext.
 */
public class ExamDoParentFragmentExer extends ExamBaseFragment {

    /**
     * Key under which newInstance stores the page JSON; onCreate copies it into mParam1, and
     * initData parses it for uiList and the optional qdInfo.
     */
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;


    private View mView;
    private FrameLayout flContainer;
    private LinearLayout llPageContent;
    private FrameLayout flLoading;
    /**
     * Inner pager holding one view per uiList entry, in uiList order; its page listener is added
     * in initView.
     */
    public ExerChildViewPager vpChildContent;//做题页内容
    private TabLayout material_tablayout;//材料
    private WrapHeightViewPager material_viewpager;//材料
    /**
     * Material panel height read at its first layout only, because the layout listener removes
     * itself after one call.
     */
    private int flMaterialContainerInitHeight;//记录容器的高度并保存
    private FrameLayout fl_material_container;
    private View tablayout_underline;
    private FrameLayout tablayout_container;
    /**
     * Drag handle; StackViewTouchListener turns vertical drags on it into panel height changes and
     * short touches into clicks.
     */
    private LinearLayout buttom_tuodong;

    /**
     * 40% and 60% of the activity's screen height, truncated to int: the cap applied after the
     * first layout and the upper bound while dragging. With a 2000 px screen they are 800 and
     * 1200.
     */
    private int screenHeightPercent4;
    private int screenHeightPercent6;
    private int sp24;//小字体
    private int sp28;//小字体
    private int sp30;//大字体
    private int sp32;//大字体
    /**
     * The widest an inline image in builderText may be drawn.
     */
    private int screentWidthNoPadding;//屏幕有效宽度(不计外边距)
    /**
     * Short-answer label texts, read from the activity's pb_unitData in initChildData for every
     * page built.
     */
    private String shortlabel, shortlabelyes, shortlabelno, shortlabel2;//主观题标签文字
    /**
     * Filled backgrounds of the chosen short-answer button: tvbgtrue for the master button,
     * tvbgfalse for the notknow button.
     */
    private GradientDrawable tvbgtrue, tvbgfalse;//主观题回复
    /**
     * Outline background both short-answer buttons return to when they are not chosen.
     */
    private GradientDrawable tvbg;
    /**
     * Favorite icon URLs copied from the activity in initView; refreshFavoriteImg picks one by the
     * flag.
     */
    private String favoriteActiveUrl;
    private String favoriteUrl;
    private ExerciseChildPagerAdapter childPagerAdapter;

    /**
     * JSON text of each uiList entry, indexed like the inner pages; choose2complete and
     * showParse2ChildPage reparse question details from here.
     */
    private List<String> listChildData;
    /**
     * Views handed to childPagerAdapter; filled in initData and extended by loadNextPage.
     */
    private List<View> listChildView = new ArrayList<>();
    public int curChildPagerTotal = 0;//内层页的--->总个数
    public int curChildPagerPos = 0;//内层页的---->当前位置
    /**
     * Page left at the last onPageSelected; the idle handler checks this page for uncommitted
     * multi-choice picks.
     */
    private int lastChildPagePos = 0;//内层页--->上一次所在的位置
    /**
     * Position seen at the last idle scroll state, so idle events that do not follow a page change
     * are ignored.
     */
    private int tempChildPagePos = 0;//内层页---->临时记录的当前位置
    /**
     * Custom tab views, one per material tab, recolored on each tab selection.
     */
    private List<TextView> textViewList;
    private JSONArray uiList;
    private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();//材料文本
    /**
     * One holder per built page, appended in genChildView, so its index matches the page position
     * that choose2complete looks up.
     */
    private List<ChildViewHolder> childViewHolderList = new ArrayList<>();

    /**
     * Single-choice and true/false icons indexed 0 to 8: A to G, then true, then false. This order
     * matches childImageViewList from initChildView, which setSelectImageResource relies on.
     */
    private int[] image_default = { // 0,1,2,3,	4,  5,  6,    7,  8
            R.drawable.answer_a,
            R.drawable.answer_b,
            R.drawable.answer_c,
            R.drawable.answer_d,
            R.drawable.answer_e,
            R.drawable.answer_f,
            R.drawable.answer_g,
            R.drawable.npd_1,
            R.drawable.npd_2};
    /**
     * Selected counterparts of image_default at the same indexes.
     */
    private int[] image_true = {   // 0, 1, 2, 3,  4,  5,  6,    7,    8,相应的选中后图片
            R.drawable.r_1,
            R.drawable.r_2,
            R.drawable.r_3,
            R.drawable.r_4,
            R.drawable.r_5,
            R.drawable.r_6,
            R.drawable.r_7,
            R.drawable.rpd_1,
            R.drawable.rpd_2};
    /**
     * Multi-choice icons for A to G only, indexed 0 to 6; true and false have no multi-choice
     * icon.
     */
    private int[] image_duoxuan_default = {		// 0,1,2,3,	4,  5,  6
            R.drawable.dn_1,
            R.drawable.dn_2,
            R.drawable.dn_3,
            R.drawable.dn_4,
            R.drawable.dn_5,
            R.drawable.dn_6,
            R.drawable.dn_7};
    /**
     * Selected counterparts of image_duoxuan_default at the same indexes, shown for letters
     * present in a multi-choice selection.
     */
    private int[] image_duoxuan_true = {  // 0, 1, 2, 3,  4,  5,  6,相应的选中后图片
            R.drawable.dr_1,
            R.drawable.dr_2,
            R.drawable.dr_3,
            R.drawable.dr_4,
            R.drawable.dr_5,
            R.drawable.dr_6,
            R.drawable.dr_7};



    /**
     * Creates the fragment with the page JSON as its only argument; arguments kept in the Bundle
     * are restored with the fragment.
     */
    public static ExamDoParentFragmentExer newInstance(String param1) {
        ExamDoParentFragmentExer fragment = new ExamDoParentFragmentExer();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    public ExamDoParentFragmentExer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }


    /**
     * Inflates the page layout, caches its views and applies the theme colors; no question data is
     * bound here, that happens in startBindData.
     */
    @Override
    protected View getSuccessView() {
        mView = View.inflate(activity, R.layout.fragment_exer_doexercise_parent, null);
        flContainer = mView.findViewById(R.id.fl_container);
        llPageContent = mView.findViewById(R.id.ll_page_content);
        flLoading = mView.findViewById(R.id.fl_loading);
        buttom_tuodong=mView.findViewById(R.id.buttom_tuodong);
        vpChildContent = mView.findViewById(R.id.vp_child_content);
        material_tablayout = mView.findViewById(R.id.material_tablayout);
        material_viewpager = mView.findViewById(R.id.material_viewpager);
        fl_material_container = mView.findViewById(R.id.fl_material_container);
        tablayout_underline = mView.findViewById(R.id.tablayout_underline);
        tablayout_container = mView.findViewById(R.id.tablayout_container);
        flLoading.setBackgroundColor(Style.white1);
        flContainer.setBackgroundColor(Style.white1);
        material_tablayout.setBackgroundColor(Style.white1);
        material_tablayout.setTabTextColors(Style.gray1,Style.themeA1);
        material_tablayout.setSelectedTabIndicatorColor(Style.themeA1);
        tablayout_container.setBackgroundColor(Style.white1);
        tablayout_underline.setBackgroundColor(Style.gray4);//将直线的颜色修该与规范一致
        fl_material_container.setBackgroundColor(Style.gray5);//设置材料控件的颜色为灰色规范
        
        return mView;
    }

    /**
     * Nothing is loaded here; page content is parsed from the argument in initData.
     */
    @Override
    public void fetchData() {

    }

    @Override
    public void startBindData() {
        // Binds once: all three base-class flags must allow it, and setting isDataInitiated
        // afterwards blocks later calls. The fragment must also be attached, since initView and
        // initData read from activity.
        if (isViewInitiated && isStartBindData && !isDataInitiated) {
            if(isAdded()){
                // initView and initData run synchronously, so the loading overlay is shown and
                // hidden again within this call.
                llPageContent.setVisibility(View.INVISIBLE);
                flLoading.setVisibility(View.VISIBLE);
                initView();
                initData();
                flLoading.setVisibility(View.INVISIBLE);
                llPageContent.setVisibility(View.VISIBLE);
                isDataInitiated = true;
            }
        }
    }

    /**
     * Copies font sizes and favorite URLs from the activity, builds the three short-answer
     * backgrounds, wires the inner pager listener and the drag handle, and links the material tabs
     * to their pager. Must run before initData, which uses these values and needs the tabs linked.
     */
    private void initView() {
        sp24 = activity.sp24;
        sp28 = activity.sp28;
        sp30 = activity.sp30;
        sp32 = activity.sp32;

        favoriteActiveUrl = activity.favoriteActiveUrl;
        favoriteUrl = activity.favoriteUrl;
        //白色背景
        int dp30 = DensityUtil.dp2px(activity,30f);
        int dp1 = DensityUtil.dp2px(activity,1f);
        int backgroundWhiteColor = Style.white1;
        int strokeColor = Color.parseColor("#15A25E");
        // All three backgrounds share the 30dp corner radius and 1dp stroke; tvbg is only
        // outlined, the other two are filled.
        tvbg = new GradientDrawable();
        tvbg.setColor(backgroundWhiteColor);
        tvbg.setCornerRadius(dp30);
        tvbg.setStroke(dp1,strokeColor);
        //确定颜色
        int backgroundColor = Color.parseColor("#15A25E");
        int strokecolor = Color.parseColor("#15A25E");
        tvbgtrue = new GradientDrawable();
        tvbgtrue.setColor(backgroundColor);
        tvbgtrue.setCornerRadius(dp30);
        tvbgtrue.setStroke(dp1, strokecolor);
        // 错误颜色
        int backgroundfalseColor = Style.red1;
        int strokefalseColor = Style.red1;
        tvbgfalse = new GradientDrawable();
        tvbgfalse.setColor(backgroundfalseColor);
        tvbgfalse.setCornerRadius(dp30);
        tvbgfalse.setStroke(dp1,strokefalseColor);

        vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page being left is saved before the current position changes, because the
                // idle handler below reads lastChildPagePos.
                lastChildPagePos = curChildPagerPos;
                curChildPagerPos = position;
                // The next button label is refreshed on every page selection, before the swipe
                // settles.
                refreshParentBottomButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Acts only once the swipe has settled. Example: going from page 2 to 3 sets
                // lastChildPagePos 2 and curChildPagerPos 3 in onPageSelected; here
                // tempChildPagePos changes to 3 and page 2 is checked.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // A drag that snaps back to the same page fires no onPageSelected, so
                    // curChildPagerPos still equals tempChildPagePos and nothing happens.
                    if (tempChildPagePos == curChildPagerPos) {
                        return;
                    }
                    tempChildPagePos = curChildPagerPos;
                    loadNextPage();

                    //如果题目有答案，则进入题目的时候本身就展现的是解析
                    JSONObject jsonObject = JsonUtil.toJSONObject(activity.uiData.get(activity.curPagePos));
                    if (jsonObject == null) {
                        return;
                    }
                    JSONArray uList = jsonObject.getJSONArray("uiList");
                    if (uList == null) {
                        return;
                    }
                    try {
                        JSONObject picArg = uList.getJSONObject(lastChildPagePos).getJSONObject("data");
                        if (picArg != null) {
                            JSONObject question = picArg.getJSONObject("question");
                            // A non-empty userAnswer on the page just left means multi-choice
                            // picks that were never committed; showParse2ChildPage scores and
                            // saves them and clears the field, so the same page is not scored
                            // twice.
                            if (question != null && !TextUtils.isEmpty(question.getString("userAnswer"))) {
                                showParse2ChildPage(activity.curPagePos, lastChildPagePos);
                            }
                        }
                    } catch (Exception e) {
                        lastChildPagePos = 0;
                        JSONObject picArg = uList.getJSONObject(lastChildPagePos).getJSONObject("data");
                        if (picArg != null) {
                            JSONObject question = picArg.getJSONObject("question");
                            if (question != null && !TextUtils.isEmpty(question.getString("userAnswer"))) {
                                showParse2ChildPage(activity.curPagePos, lastChildPagePos);
                            }
                        }
                    }
                }
            }
        });


        // Percentages of the activity's screen height, truncated to whole pixels.
        final double screenHeightPercent61 = 0.6 * activity.screenHeight;
        screenHeightPercent6 = (int) screenHeightPercent61;
        final double screenHeightPercent41 = 0.4 * activity.screenHeight;
        screenHeightPercent4 = (int) screenHeightPercent41;
        // 24dp of horizontal margin is taken off the screen width to get the room left for images.
        screentWidthNoPadding = activity.screentWidth - DensityUtil.dp2px(activity, 24f);

        // 9 is the distance in pixels a touch on the handle may move and still count as a click.
        buttom_tuodong.setOnTouchListener(new StackViewTouchListener(buttom_tuodong, 9));

        // Tabs follow the material pager's adapter, so the tabs only appear once initData sets
        // that adapter.
        material_tablayout.setupWithViewPager(material_viewpager);
        material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
    /**
     * 刷新与当前题对应的父页的底部按钮显示文字
     */
    private void refreshParentBottomButton() {
        // Works on uiData, where pending multi-choice picks are stored, rather than on
        // listChildData.
        int curPagePos = activity.curPagePos;
        int curChildPagerPos = this.curChildPagerPos;
        String curPageJson = activity.uiData.get(curPagePos);

        //得到下一页的UI数据并计算出下一页的类型
        int nextUiType = 0;
        if (curPagePos < activity.uiData.size() - 1) {
            //当前页非最后1页
            JSONObject jsonObject1 = JsonUtil.toJSONObject(activity.uiData.get(curPagePos + 1));
            if (jsonObject1 != null) {
                JSONArray uList = jsonObject1.getJSONArray("uiList");
                JSONObject uInfo = uList.getJSONObject(0);
                nextUiType = uInfo.getIntValue("type");
            }
        }


        //得到当前页的UI数据并计算出当前页的类型
        JSONObject jsonObject = JsonUtil.toJSONObject(curPageJson);
        JSONArray uiList = jsonObject.getJSONArray("uiList");
        int curPageUiType = uiList.getJSONObject(0).getIntValue("type");

        // Only pages whose first entry has type 3 get a new label here; for other types the button
        // text is left as it is.
        if (3 != curPageUiType) {
            return;
        }

        // The entry at the current inner position supplies the question, its index and max_size,
        // which the activity uses to choose the label.
        JSONObject parentObject = uiList.getJSONObject(curChildPagerPos);
        String curQuestionIndex = JsonUtil.getJsonData(parentObject, "data.cur_question_index");
        String maxSize = JsonUtil.getJsonData(parentObject, "data.max_size");

        JSONObject data = parentObject.getJSONObject("data");

        JSONObject questionJson = data.getJSONObject("question");
        String nextBtnText;
        // On the last parent page nextType becomes 3 and the activity builds the label from the
        // question id, whatever the question type.
        if (nextUiType == 0) {
            //当前页为最后1页
            String id = questionJson.getString("id");

            activity.nextType = 3;
            //处理若是最后一页上面的判断方式
            nextBtnText = activity.lastQ2CalBtnText(id, nextUiType);
        } else {
            //当前页非最后1页

            if ("multiple".equals(questionJson.getString("t"))) {//多选
                String s = questionJson.getString("userAnswer");
                if (!TextUtils.isEmpty(s)) {
                    activity.nextType = 1;
                    nextBtnText = "选择完成";

                } else {
                    nextBtnText = activity.nextType2Or3(nextUiType, curChildPagerPos, uiList, curQuestionIndex, maxSize);
                }
            } else {
                nextBtnText = activity.nextType2Or3(nextUiType, curChildPagerPos, uiList, curQuestionIndex, maxSize);
            }


        }

        // The label goes to the activity's shared button, so the most recent call decides what it
        // shows.
        activity.btnNext.setText(nextBtnText);
    }

    /**
     * 加载下1页做题页UI
     */
    private void loadNextPage() {
        // Builds at most one missing view per call, for the first index not yet in listChildView,
        // and only while listChildView is shorter than listChildData.
        int size = listChildView.size();
        int listChildDataSize = listChildData.size();
        if (size < listChildDataSize) {
            String s;
            // n caps the number of views built in this call at one.
            int n = 1;
            for (int i = 0; i < listChildDataSize; i++) {
                if (i >= size && n > 0) {
                    n--;
                    ChildViewHolder childViewHolder = new ChildViewHolder();
                    s = listChildData.get(i);
                    View childView = genChildView(childViewHolder, s, i);
                    listChildView.add(childView);
                }
            }
            // The adapter is given the list and told to refresh so the added page can be swiped
            // to.
            childPagerAdapter.setData(listChildView);

            childPagerAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 初始化内层做题数据的方法
     */
    private void initData() {

        // Every uiList entry is kept as its own JSON string in page order; curChildPagerTotal is
        // the entry count setAnswer uses to decide between moving the inner pager and the outer
        // one.
        listChildData = new ArrayList<>();
        JSONObject jsonObject = JsonUtil.toJSONObject(mParam1);
        uiList = jsonObject.getJSONArray("uiList");
        curChildPagerTotal = uiList.size();

        JSONObject json = JsonUtil.toJSONObject(mParam1);
        // qdInfo is optional; when absent the material panel is hidden and only the questions
        // show.
        JSONArray qdInfo = json.getJSONArray("qdInfo");

        for (int i = 0; i < uiList.size(); i++) {
            JSONObject uiJson = uiList.getJSONObject(i);
            // Serializing each entry means listChildData keeps the entries as they were at bind
            // time; later edits to uiData do not reach it.
            String s = uiJson.toJSONString();
            listChildData.add(s);
        }

        if (qdInfo != null) {
            fl_material_container.setVisibility(View.VISIBLE);
            // labels and texts are parallel arrays with one slot per qdInfo item.
            String[] labels = new String[qdInfo.size()];
            String[] texts = new String[qdInfo.size()];
            for (int i = 0; i < qdInfo.size(); i++) {
                JSONObject jsonObject1 = qdInfo.getJSONObject(i);
                labels[i] = jsonObject1.getString("label");
                texts[i] = jsonObject1.getString("text");
            }
            List<View> tablayoutList = new ArrayList<>();

            //材料布局初始化
            for (int i = 0; i < texts.length; i++) {
                View tablayoutItemView = View.inflate(activity, R.layout.fragment_exer_material, null);
                DraweeTextView tvMaterialContent = (DraweeTextView) tablayoutItemView.findViewById(R.id.tv_material_content);
                tvMaterialContentList.add(tvMaterialContent);

                //将字符串解析为特殊字符串
                SpannableStringBuilder stringBuilder = builderText(texts[i]);

                tvMaterialContent.setContent(stringBuilder);
                // Material text gets the same image-tag handling as question text, and a tapped
                // image opens the full-size preview.
                tvMaterialContent.setOnImageClickListener(new ImageClickListener());
                tvMaterialContent.setTextSize(sp30);

                tablayoutList.add(tablayoutItemView);
            }

            ExerMaterialPagerAdapter pagerAdapter = new ExerMaterialPagerAdapter(tablayoutList, labels);
            material_viewpager.setAdapter(pagerAdapter);

            // measure(0,0) asks the pager to measure before the first layout; the listener then
            // reads the real panel height once and caps it at 40% of the screen. Example: a 1000
            // px panel on a 2000 px screen is cut to 800, while a 600 px panel keeps its size.
            material_viewpager.measure(0,0);
            fl_material_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first keeps later layouts, including those caused by
                    // dragging, from cutting the height back to the 40% cap.
                    fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    flMaterialContainerInitHeight = fl_material_container.getHeight();
                    if (flMaterialContainerInitHeight > screenHeightPercent4) {
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        layoutParams.height = screenHeightPercent4;
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                }
            });


            textViewList = new ArrayList<>();
            // Each tab gets a custom TextView so its color can be set directly; getTabAt(i) has a
            // tab for every adapter page because setupWithViewPager was called in initView before
            // the adapter was set.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                TextView tabTextView = new TextView(activity);
                tabTextView.setText(pagerAdapter.getPageTitle(i));
                tabTextView.setTextSize(SkbApp.style.fontsize(32, false));
                tabTextView.setGravity(Gravity.CENTER);
                // The first tab starts highlighted, matching the pager's first page.
                if (i == 0) {
                    tabTextView.setTextColor(Style.themeA1);
                } else {
                    tabTextView.setTextColor(Style.black1);
                }
                textViewList.add(tabTextView);
                material_tablayout.getTabAt(i).setCustomView(tabTextView);

            }
            // On selection the chosen tab turns themeA1 and every other tab gray1; unselect and
            // reselect need no work because the next selection repaints all tabs.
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


        //做题页初始化
        for (int i = 0; i < listChildData.size(); i++) {
            ChildViewHolder childViewHolder = new ChildViewHolder();
            String s = listChildData.get(i);
            View childView = genChildView(childViewHolder, s, i);
            listChildView.add(childView);
        }
        // The adapter is created once and reused; a second call passes the list again and
        // refreshes it.
        if (childPagerAdapter == null) {
            childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
            vpChildContent.setAdapter(childPagerAdapter);
        } else {
            childPagerAdapter.setData(listChildView);
            childPagerAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Jumps the inner pager to the given page without animation.
     */
    public void setCurrent(int item) {
        vpChildContent.setCurrentItem(item, false);
    }

    /**
     * Views of one question page: option rows A to G, the true/false pair, the short-answer
     * buttons, and the title and favorite area. childImageViewList holds the nine option icons in
     * image_default order.
     */
    class ChildViewHolder {
        FrameLayout fragmentEoExercise;//做题详情底部布局
        LinearLayout llTitleContainer;//最上面标题布局
        LinearLayout llQvContainer;//题目容器
        TextView tvGroup;//组名
        TextView tvCurrentPos;//当前位置
        TextView tvSumPos;//总题数
        DraweeTextView tvQuestionContent;//问题内容
        LinearLayout llOrder;//当前第几题布局
        TextView tvQuestionType;//当前题型
        FrameLayout flFavorite;//收藏布局
        View underline;//下滑线
        ImageView ivFavorite;//收藏图片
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
        LinearLayout linearChoiceQuestion;//选择题目父布局
        LinearLayout trueOrFalseQuestions;//判断题父布局
        ScrollView scroll_view;//判断--->主观题---> 父布局
        LinearLayout linearAnswershortll;//选择控件----
        LinearLayout linearAnswertruell;//选择控件---
        TextView tvmaster;
        TextView tvnotknow;
        TextView tvnotice;
        List<ImageView> childImageViewList;//列表
    }

    /**
     * 子页面
     *
     * @param childViewHolder 子ViewHolder
     * @param json            做题json
     * @return 返回一个view，用于做页面
     */
    //做题动态布局初始化
    private View genChildView(ChildViewHolder childViewHolder, String json, int childPagerPos) {
        // The holder is registered first, so its index in childViewHolderList equals the page
        // position as long as pages are built in order.
        childViewHolderList.add(childViewHolder);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_doexam, null);
        childViewHolder.fragmentEoExercise = view.findViewById(R.id.fragment_do_exercise);
        childViewHolder.llTitleContainer = view.findViewById(R.id.ll_title_container);
        childViewHolder.llQvContainer = view.findViewById(R.id.ll_qv_container);
        childViewHolder.tvGroup = view.findViewById(R.id.tv_group);
        childViewHolder.tvCurrentPos = view.findViewById(R.id.tv_current_pos);
        childViewHolder.tvSumPos = view.findViewById(R.id.tv_sum_pos);
        childViewHolder.tvQuestionContent = view.findViewById(R.id.tv_question_content);
        childViewHolder.llOrder = view.findViewById(R.id.ll_order);
        childViewHolder.tvQuestionType = view.findViewById(R.id.tv_question_type);
        childViewHolder.flFavorite = view.findViewById(R.id.fl_favorite);
        childViewHolder.underline = view.findViewById(R.id.underline);
        childViewHolder.ivFavorite = view.findViewById(R.id.iv_favorite);
        childViewHolder.answerA = view.findViewById(R.id.answer_a);
        childViewHolder.answerTextA = view.findViewById(R.id.answer_text_a);
        childViewHolder.linearAnswerA = view.findViewById(R.id.linear_answer_a);
        childViewHolder.answerB = view.findViewById(R.id.answer_b);
        childViewHolder.answerTextB = view.findViewById(R.id.answer_text_b);
        childViewHolder.linearAnswerB = view.findViewById(R.id.linear_answer_b);
        childViewHolder.answerC = view.findViewById(R.id.answer_c);
        childViewHolder.answerTextC = view.findViewById(R.id.answer_text_c);
        childViewHolder.linearAnswerC = view.findViewById(R.id.linear_answer_c);
        childViewHolder.answerD = view.findViewById(R.id.answer_d);
        childViewHolder.answerTextD = view.findViewById(R.id.answer_text_d);
        childViewHolder.linearAnswerD = view.findViewById(R.id.linear_answer_d);
        childViewHolder.answerE = view.findViewById(R.id.answer_e);
        childViewHolder.answerTextE = view.findViewById(R.id.answer_text_e);
        childViewHolder.linearAnswerE = view.findViewById(R.id.linear_answer_e);
        childViewHolder.answerF = view.findViewById(R.id.answer_f);
        childViewHolder.answerTextF = view.findViewById(R.id.answer_text_f);
        childViewHolder.linearAnswerF = view.findViewById(R.id.linear_answer_f);
        childViewHolder.answerG = view.findViewById(R.id.answer_g);
        childViewHolder.answerTextG = view.findViewById(R.id.answer_text_g);
        childViewHolder.linearAnswerG = view.findViewById(R.id.linear_answer_g);
        childViewHolder.answerTrue = view.findViewById(R.id.answer_true);
        childViewHolder.answerTextTrue = view.findViewById(R.id.answer_text_true);
        childViewHolder.linearAnswerTrue = view.findViewById(R.id.linear_answer_true);
        childViewHolder.answerFalse = view.findViewById(R.id.answer_false);
        childViewHolder.answerTextFalse = view.findViewById(R.id.answer_text_false);
        childViewHolder.linearAnswerFalse = view.findViewById(R.id.linear_answer_false);
        childViewHolder.answerTextNo = view.findViewById(R.id.answer_text_no);
        childViewHolder.linearAnswerNo = view.findViewById(R.id.linear_answer_no);
        childViewHolder.linearChoiceQuestion = view.findViewById(R.id.linear_choice_question);
        childViewHolder.trueOrFalseQuestions = view.findViewById(R.id.true_or_false_questions);
        childViewHolder.scroll_view = view.findViewById(R.id.scroll_view);
        childViewHolder.linearAnswershortll = view.findViewById(R.id.answer_text_shortll);
        childViewHolder.linearAnswertruell = view.findViewById(R.id.answer_text_truell);
        childViewHolder.tvmaster = view.findViewById(R.id.answer_text_master);
        childViewHolder.tvnotknow = view.findViewById(R.id.answer_text_notknow);
        childViewHolder.tvnotice = view.findViewById(R.id.answer_text_notice);
        childViewHolder.childImageViewList = new ArrayList<>();

        // Styling runs before data binding because restoring a saved answer in initChildData goes
        // through showParse, which needs childImageViewList filled here.
        initChildView(childViewHolder);

        // startTime and endTime bracket the data binding of this page.
        startTime = System.currentTimeMillis();
        initChildData(childViewHolder, json, childPagerPos);
        endTime = System.currentTimeMillis();

        return view;
    }

    /**
     * 初始化内层嵌套页的控件
     *
     * @param childViewHolder 子viewHolder
     */
    private void initChildView(ChildViewHolder childViewHolder) {

        // Applies text sizes and colors and the row backgrounds, then fills childImageViewList in
        // the fixed A to G, true, false order.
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
        // The no-answer row is hidden here and nothing in this class shows it again.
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

        // 选择题-->底层--浅色背景
        childViewHolder.fragmentEoExercise.setBackgroundColor(Style.white1);
        childViewHolder.llTitleContainer.setBackgroundColor(Style.white1);
        childViewHolder.llQvContainer.setBackgroundColor(Style.white1);
        childViewHolder.linearChoiceQuestion.setBackgroundColor(Style.white1);
        //点击selector
        Drawable defaultDrawable = DrawableUtil.generateDrawable(Style.white1, 1f);
        // Each answer row gets a new selector built from the same pair of drawables, white1 and
        // gray5.
        Drawable focusDrawable = DrawableUtil.generateDrawable(Style.gray5, 1f);

        childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerTrue.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));
        childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(defaultDrawable, focusDrawable));

        // This order must match image_default and image_true, since setSelectImageResource pairs
        // list index i with array index i.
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
     * 加载子页面数据
     *
     * @param json Json数据
     */
    private void initChildData(final ChildViewHolder childViewHolder, String json, int pagerPos) {
        // Expects the entry's data object to carry cur_group_index, cur_question_index, question,
        // group_title and question_type.
        JSONObject jsonObject = JsonUtil.toJSONObject(json).getJSONObject("data");

        final int cur_group_index = jsonObject.getIntValue("cur_group_index");
        int cur_question_index = jsonObject.getIntValue("cur_question_index");
        JSONObject questionRawJson = jsonObject.getJSONObject("question");
        String group_title = jsonObject.getString("group_title");
        String question_type = jsonObject.getString("question_type");

        // The raw question JSON is mapped to ExerQuestionsBean, whose t, a.opt, a.a, a.s and c.c
        // fields drive the options, the scoring and the content.
        ExerQuestionsBean exerQuestionsBean = JsonUtil.toJSONObject(questionRawJson, ExerQuestionsBean.class);

        //请求到userAnswer
        final String submitDataById = activity.getSubmitData(exerQuestionsBean.id);


        // qid ends up holding the id of the last page built, since every call overwrites it.
        qid = exerQuestionsBean.id;

        JSONObject jsonObjectSubmit = JsonUtil.toJSONObject(submitDataById);
        // getBooleanValue gives false when the submission has no favorite entry.
        boolean favoriteSubmit = jsonObjectSubmit.getBooleanValue("favorite");
        final boolean favoriteSubmitFinal = favoriteSubmit;


        // One listener per page carries this page's question and indexes; its constructor also
        // appends this page's empty list to multipleAnswerListOfList, which the answer restore
        // below indexes by pagerPos.
        ChildPagerClick childPagerClick = new ChildPagerClick(childViewHolder, favoriteSubmitFinal, exerQuestionsBean, cur_group_index, cur_question_index, pagerPos);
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
        // Question numbers show 1-based with the group's question count after a slash; index 2 in
        // a group of 10 reads 3 and /10.
        childViewHolder.tvCurrentPos.setText((cur_question_index + 1) + "");
        childViewHolder.tvSumPos.setText("/" + activity.questionsData.get(cur_group_index).questionList.size());
        childViewHolder.tvQuestionType.setText(question_type);
        refreshFavoriteImg(favoriteSubmitFinal, childViewHolder.ivFavorite);


        String sb = exerQuestionsBean.c.c;
        // Question text goes through the same image-tag handling as the material text.
        SpannableStringBuilder stringBuilder = builderText(sb);
        childViewHolder.tvQuestionContent.setContent(stringBuilder);
        childViewHolder.tvQuestionContent.setOnImageClickListener(new ImageClickListener());

        JSONObject jsonObject1 = JsonUtil.toJSONObject(activity.pb_unitData);
        // Short-answer labels come from the unit data at data.pages.doexam.short_answer; without
        // that data the labels are not set here.
        if (jsonObject1 != null) {
            shortlabel = JsonUtil.getJsonData(jsonObject1, "data.pages.doexam." + "short_answer.label");
            shortlabelyes = JsonUtil.getJsonData(jsonObject1, "data.pages.doexam." + "short_answer.yes");
            shortlabelno = JsonUtil.getJsonData(jsonObject1, "data.pages.doexam." + "short_answer.no");
            shortlabel2 = JsonUtil.getJsonData(jsonObject1, "data.pages.doexam." + "short_answer.label2");
            childViewHolder.tvnotice.setText(shortlabel);
            childViewHolder.tvmaster.setText(shortlabelyes);
            childViewHolder.tvnotknow.setText(shortlabelno);
            childViewHolder.tvmaster.setBackground(tvbg);
            childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
            childViewHolder.tvnotknow.setBackground(tvbg);
            childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
        }
        // Option rows are set up before the saved answer is applied, so showParse paints over the
        // default icons.
        initAnswerOptUI(exerQuestionsBean, childViewHolder);

        //显示解析
        JSONObject raw = jsonObjectSubmit.getJSONObject("answer");
        // With a saved answer its icons are restored; a single answer is also copied to
        // questionListInfo so a repeat tap clears it, and a multi-choice answer is split into this
        // page's toggle list so later taps start from it. Example: a saved "A,C" puts A and C in
        // the list.
        if(raw!=null){
            String a = raw.getString("a");
            showParse(a, childViewHolder, exerQuestionsBean);
            if (!"multiple".equals(exerQuestionsBean.t)) {
                activity.questionsData.get(cur_group_index).questionListInfo.get(cur_question_index).answerSelect = a;
            }else{
                String[] split = a.split(",");
                for (int i = 0; i < split.length; i++) {
                    multipleAnswerListOfList.get(pagerPos).add(split[i]);
                }
            }
        }
    }

    private long startTime;
    private long endTime;
    private String qid = "";

    public String getqid() {
        return qid;
    }

    /**
     * 根据answer数组生成相应内容(id不同)
     *
     * @param exerQuestionsBean 对象
     * @param childViewHolder   子ViewHolder
     */
    private void initAnswerOptUI(ExerQuestionsBean exerQuestionsBean, ChildViewHolder childViewHolder) {
        // Shows only the rows whose keys appear in the question's options, A to G or t and f; any
        // other key is skipped. Multi-choice questions get the image_duoxuan_default icons, all
        // others image_default.
        for (int i = 0; i < exerQuestionsBean.a.opt.size(); i++) {
            ExerQuestionsBean.ABean.OptBean opt = exerQuestionsBean.a.opt.get(i);
            String key = opt.k;
            switch (key) {
                case "A":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerA.setImageResource(image_duoxuan_default[0]);
                    } else {
                        childViewHolder.answerA.setImageResource(image_default[0]);
                    }
                    childViewHolder.answerTextA.setText(opt.c);
                    childViewHolder.linearAnswerA.setVisibility(View.VISIBLE);
                    break;
                case "B":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerB.setImageResource(image_duoxuan_default[1]);
                    } else {
                        childViewHolder.answerB.setImageResource(image_default[1]);
                    }
                    childViewHolder.answerTextB.setText(opt.c);
                    childViewHolder.linearAnswerB.setVisibility(View.VISIBLE);
                    break;
                case "C":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerC.setImageResource(image_duoxuan_default[2]);
                    } else {
                        childViewHolder.answerC.setImageResource(image_default[2]);
                    }
                    childViewHolder.answerTextC.setText(opt.c);
                    childViewHolder.linearAnswerC.setVisibility(View.VISIBLE);
                    break;
                case "D":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerD.setImageResource(image_duoxuan_default[3]);
                    } else {
                        childViewHolder.answerD.setImageResource(image_default[3]);
                    }
                    childViewHolder.answerTextD.setText(opt.c);
                    childViewHolder.linearAnswerD.setVisibility(View.VISIBLE);
                    break;
                case "E":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerE.setImageResource(image_duoxuan_default[4]);
                    } else {
                        childViewHolder.answerE.setImageResource(image_default[4]);
                    }
                    childViewHolder.answerTextE.setText(opt.c);
                    childViewHolder.linearAnswerE.setVisibility(View.VISIBLE);
                    break;
                case "F":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerF.setImageResource(image_duoxuan_default[5]);
                    } else {
                        childViewHolder.answerF.setImageResource(image_default[5]);
                    }
                    childViewHolder.answerTextF.setText(opt.c);
                    childViewHolder.linearAnswerF.setVisibility(View.VISIBLE);
                    break;
                case "G":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerG.setImageResource(image_duoxuan_default[6]);
                    } else {
                        childViewHolder.answerG.setImageResource(image_default[6]);
                    }
                    childViewHolder.answerTextG.setText(opt.c);
                    childViewHolder.linearAnswerG.setVisibility(View.VISIBLE);
                    break;
                // The t option decides which row is visible: a short question shows the two
                // short-answer buttons in place of the true/false pair. Both branches set the same
                // true icon.
                case "t":
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        childViewHolder.answerTrue.setImageResource(image_default[7]);
                    } else {
                        childViewHolder.answerTrue.setImageResource(image_default[7]);
                    }
                    childViewHolder.answerTextTrue.setText(opt.c);
                    childViewHolder.linearAnswerTrue.setVisibility(View.VISIBLE);
                    if ("short".equals(exerQuestionsBean.t)) {
                        childViewHolder.linearAnswershortll.setVisibility(View.VISIBLE);
                        childViewHolder.linearAnswertruell.setVisibility(View.GONE);
                    } else {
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
                    childViewHolder.answerTextFalse.setText(opt.c);
                    childViewHolder.linearAnswerFalse.setVisibility(View.VISIBLE);
                    // For short questions the false row is hidden again; their f answer comes from
                    // the notknow button.
                    if ("short".equals(exerQuestionsBean.t)) {
                        childViewHolder.linearAnswerFalse.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    /**
     * 添加或取消收藏
     *
     * @param favorites 收藏
     * @param id        id
     */
    private void changeFavoriteIcon(boolean favorites, String id) {

        // Stores only the favorite flag for the id, with null in place of an answer object.
        activity.setSubmitData(id, null, favorites, 0);

    }


    private class ImageClickListener implements DraweeTextView.ImageClickListener {
        @Override
        public void onImageClick(View v, String imageUrl, String[] imageUrls, int pos) {
            // Only the tapped image URL is passed on; the full URL list and position are not.
            Intent intent = new Intent(activity, BigImagePreviewActivity.class);
            intent.putExtra("imageUrl", imageUrl);
            startActivity(intent);
        }
    }

    /**
     * 刷新收藏
     *
     * @param favorites 收藏
     * @param ivFavorite 收藏图像
     */
    private void refreshFavoriteImg(boolean favorites, final ImageView ivFavorite) {
        String emptyUrl = "";
        // The flag picks favoriteActiveUrl when set and favoriteUrl when not.
        if (favorites) {
            emptyUrl = favoriteActiveUrl;
        } else {
            emptyUrl = favoriteUrl;
        }
        final boolean finalFavorites = favorites;
        // Glide loads the icon asynchronously, so the view changes when the bitmap is ready; the
        // tint repeats the flag, yellow1 when set and gray2 when not.
        Glide.with(SkbApp.getmContext())
                //指定加载的地址 -要加载的URL地址 (用于加载图片)
                .load(emptyUrl)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                        Drawable drawable1 = DrawableUtil.tintDrawable(drawable, finalFavorites ? Style.yellow1 : Style.gray2);

                        ivFavorite.setImageDrawable(drawable1);
                    }
                });

    }


    //多选题目答案集合
    private List<List<String>> multipleAnswerListOfList = new ArrayList<>();

    //设置多选题
    private void setMultipleAnswer(String answerSelect, int optIndex, ImageView answer, int pos) {
        // pos must be the index of a built page, since the lists are appended in page order.
        List<String> multipleAnswerList = multipleAnswerListOfList.get(pos);
        // Tapping a letter toggles it and its icon. Example: tapping C, A, then C leaves just A
        // selected.
        if (multipleAnswerList.contains(answerSelect)) {
            //包含则移除
            multipleAnswerList.remove(answerSelect);
            answer.setImageResource(image_duoxuan_default[optIndex]);
        } else {
            multipleAnswerList.add(answerSelect);
            answer.setImageResource(image_duoxuan_true[optIndex]);
        }
        // Any tap, even one that removes the last pick, sets the fixed label and nextType 1.
        activity.btnNext.setText("选择完成");
        activity.nextType = 1;


        //在uiData写入答案
        String uiJson = activity.uiData.get(activity.curPagePos);
        JSONObject jsonObject = JsonUtil.toJSONObject(uiJson);
        JSONArray uList = jsonObject.getJSONArray("uiList");
        JSONObject picArg = uList.getJSONObject(pos);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < multipleAnswerList.size(); i++) {
            String s = multipleAnswerList.get(i);
            if (i == multipleAnswerList.size() - 1) {
                sb.append(s);
            } else {
                sb.append(s).append(",");
            }
        }


        picArg.getJSONObject("data").getJSONObject("question").put("userAnswer", sb.toString());
        // uiData holds strings, so the edited object must be serialized back into the page's slot
        // or the picks would be lost.
        activity.uiData.set(activity.curPagePos, jsonObject.toJSONString());
    }


    private void setAnswer(String answerSelect, ExerQuestionsBean exerQuestionsBean, boolean favoriteSubmitFinal, ChildViewHolder childViewHolder, int cur_group_index, int cur_question_index) {
        List<ExerGroupBean.QuestionBean> questionListInfo = activity.questionsData.get(cur_group_index).questionListInfo;

        // Multi-choice answers arrive already joined and sorted from choose2complete; they are
        // scored and the pager moves on without repainting icons.
        if ("multiple".equals(exerQuestionsBean.t)) {
            saveAnswer(answerSelect, exerQuestionsBean, favoriteSubmitFinal, cur_group_index, cur_question_index);

            // Moves to the next inner page, or to the next parent page when this is the last inner
            // one. Example: with 4 inner pages, a pick on index 3 advances the activity's
            // vpContent.
            if (curChildPagerTotal - 1 > curChildPagerPos) {
                vpChildContent.setCurrentItem(curChildPagerPos + 1);
            } else {
                activity.vpContent.setCurrentItem(activity.vpContent.getCurrentItem() + 1);
            }
        } else {
            // Tapping the option already saved clears it: icons reset, saveAnswer with an empty
            // string deletes the submission, and the pager stays put.
            if (questionListInfo.get(cur_question_index).answerSelect.equals(answerSelect)) {
                showParse("", childViewHolder, exerQuestionsBean);
                saveAnswer("", exerQuestionsBean, favoriteSubmitFinal, cur_group_index, cur_question_index);
            } else {
                // A new pick first advances the pager, then marks the icon and saves the answer.
                if (curChildPagerTotal - 1 > curChildPagerPos) {
                    vpChildContent.setCurrentItem(curChildPagerPos + 1);
                } else {
                    activity.vpContent.setCurrentItem(activity.vpContent.getCurrentItem() + 1);
                }
                showParse(answerSelect, childViewHolder, exerQuestionsBean);
                saveAnswer(answerSelect, exerQuestionsBean, favoriteSubmitFinal, cur_group_index, cur_question_index);
            }
        }
    }

    /**
     * 保存答案
     *
     * @param answerSelect         选择答案
     * @param exerQuestionsBean    对象
     * @param favoriteSubmitFinal  收藏
     * @param cur_group_index      组号
     * @param cur_question_index   题号
     */
    private void saveAnswer(String answerSelect, ExerQuestionsBean exerQuestionsBean, boolean favoriteSubmitFinal, int cur_group_index, int cur_question_index) {
        List<ExerGroupBean.QuestionBean> questionListInfo = activity.questionsData.get(cur_group_index).questionListInfo;

        // answerStatus -1 means there is nothing to store. Example: key B with a.a equal to B
        // gives code 1 and a.a's score; C gives code 2 and score 0; an empty string gives code 0
        // and the submission is deleted.
        int answerStatus = -1;
        // An exact string comparison, so a multi-choice answer only counts as correct when its
        // sorted, comma-joined text equals a.a.
        if (exerQuestionsBean.a.a.equals(answerSelect)) {
            questionListInfo.get(cur_question_index).answerSelect = answerSelect;
            questionListInfo.get(cur_question_index).answerStatusCode = 1;
            questionListInfo.get(cur_question_index).answerScore = exerQuestionsBean.a.s;
            answerStatus = 1;

        } else if (!answerSelect.equals("")) {
            questionListInfo.get(cur_question_index).answerSelect = answerSelect;
            questionListInfo.get(cur_question_index).answerStatusCode = 2;
            answerStatus = 2;
        } else {
            questionListInfo.get(cur_question_index).answerSelect = "";
            questionListInfo.get(cur_question_index).answerStatusCode = 0;
        }
        if (answerStatus != -1) {
            // The stored answer keeps the selection, the result code, the group index and the
            // score, together with the favorite flag known to the page.
            Map<String, Object> map = new HashMap<>();
            map.put("a", answerSelect);
            map.put("r", answerStatus);
            map.put("g", cur_group_index);
            map.put("s", answerStatus == 1 ? exerQuestionsBean.a.s : 0);
            activity.setSubmitData(exerQuestionsBean.id, new JSONObject(map), favoriteSubmitFinal, 0);
        } else {
            activity.deleteSubmitDataById(exerQuestionsBean.id);
        }
    }

    /**
     * 子页面的点击监听器
     */
    public class ChildPagerClick implements View.OnClickListener {

        private ChildViewHolder childViewHolder;
        private boolean isFavorite;
        private ExerQuestionsBean exerQuestionsBean;
        private int cur_group_index;
        private int cur_question_index;
        private int pagerIndex;

        public ChildPagerClick(ChildViewHolder childViewHolder, boolean favorite, ExerQuestionsBean exerQuestionsBean, int cur_group_index, int cur_question_index, int pagerIndex) {
            this.childViewHolder = childViewHolder;
            this.isFavorite = favorite;
            this.exerQuestionsBean = exerQuestionsBean;
            this.cur_group_index = cur_group_index;
            this.cur_question_index = cur_question_index;
            this.pagerIndex = pagerIndex;

            //初始化
            ArrayList<String> strings = new ArrayList<>();
            multipleAnswerListOfList.add(strings);

        }


        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.fl_favorite:
                    // Flips the local flag, repaints the icon and stores the new flag.
                    isFavorite = !isFavorite;
                    refreshFavoriteImg(isFavorite, childViewHolder.ivFavorite);
                    changeFavoriteIcon(isFavorite, exerQuestionsBean.id);
                    break;
                // Letter rows go to the toggle path for multi-choice questions and to setAnswer
                // otherwise; the index passed is the letter's slot in the icon arrays.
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
                case R.id.linear_answer_g:
                    if ("multiple".equals(exerQuestionsBean.t)) {
                        setMultipleAnswer("G", 6, childViewHolder.answerG, pagerIndex);
                    } else {
                        setAnswer("G", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_true:
                    // The true row does nothing for short questions; their t answer comes from the
                    // master button.
                    if (!"short".equals(exerQuestionsBean.t)) { //如果不是简答题
                        setAnswer("t", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    }
                    break;
                case R.id.linear_answer_false:
                    setAnswer("f", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
                case R.id.answer_text_master:
                    // The short-answer buttons paint their own backgrounds before saving; tapping
                    // the chosen one again clears the answer in setAnswer, and showParse's reset
                    // returns both to the outline style.
                    childViewHolder.tvmaster.setBackground(tvbgtrue);
                    childViewHolder.tvmaster.setTextColor(Style.white1);
                    childViewHolder.tvnotknow.setBackground(tvbg);
                    childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    setAnswer("t", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
                case R.id.answer_text_notknow:
                    childViewHolder.tvmaster.setBackground(tvbg);
                    childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvnotknow.setBackground(tvbgfalse);
                    childViewHolder.tvnotknow.setTextColor(Style.white1);
                    setAnswer("f", exerQuestionsBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 用于将多选转成单选
     */
    public void choose2complete() {
        // Commits the current child page's pending multi-choice selection. It reads userAnswer
        // from uiData, sorts it, clears it there, then scores it through setAnswer, which also
        // advances the pager. The favorite flag comes from the question's saved submission.
        String uiJson = activity.uiData.get(activity.curPagePos);
        JSONObject jsonObject = JsonUtil.toJSONObject(uiJson);
        JSONObject picArg = jsonObject.getJSONArray("uiList").getJSONObject(curChildPagerPos);
        JSONObject question = picArg.getJSONObject("data").getJSONObject("question");

        String userA= question.getString("userAnswer");
        // An empty userAnswer yields an empty selection, which deletes the submission. Example: a
        // stored "C,A" becomes "A,C" after sorting.
        String[] list2 = userA.split(",");
        Arrays.sort(list2);

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list2.length; i++) {
            if (i == list2.length - 1) {
                sb.append(list2[i]);
            } else {
                sb.append(list2[i]).append(",");
            }
        }
        // Clearing userAnswer before saving means a later swipe away finds nothing pending and
        // does not score the page again.
        question.put("userAnswer", "");
        activity.uiData.set(activity.curPagePos, jsonObject.toJSONString());
        String answerSelect = sb.toString();
        // Holder and question come from the page at curChildPagerPos, which must be the page whose
        // picks are being committed.
        ChildViewHolder childViewHolder = childViewHolderList.get(curChildPagerPos);
        JSONObject jsonObject2 = JsonUtil.toJSONObject(listChildData.get(curChildPagerPos));
        JSONObject data = jsonObject2.getJSONObject("data");
        // The favorite flag is reread from the saved submission, not taken from the page listener.
        boolean isFavorite = JsonUtil.toJSONObject(activity.getSubmitData(data.getJSONObject("question").getString("id"))).getBooleanValue("favorite");
        int cur_group_index = data.getIntValue("cur_group_index");
        int cur_question_index = data.getIntValue("cur_question_index");
        JSONObject question2 = data.getJSONObject("question");

        ExerQuestionsBean questionBean = JsonUtil.toJSONObject(question2, ExerQuestionsBean.class);
        setAnswer(answerSelect, questionBean, isFavorite, childViewHolder, cur_group_index, cur_question_index);

    }

    /**
     * 对图片显示出来的控制
     */
    public void showParse(String answerSelect, ChildViewHolder childViewHolder, ExerQuestionsBean questionBean) {
        // For multi-choice, marks each listed letter and leaves the others as they are; an empty
        // string marks nothing. For other types exactly one icon ends up selected, and any
        // unmatched value, including an empty string, resets all nine icons and both short-answer
        // buttons.
        if ("multiple".equals(questionBean.t)) {
            //多选题
            String[] split = answerSelect.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];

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
                    default:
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
                // t and f stand for the short-answer buttons on short questions and for the
                // true/false icons otherwise.
                case "t":
                    if ("short".equals(questionBean.t)) {
                        childViewHolder.tvmaster.setBackground(tvbgtrue);
                        childViewHolder.tvmaster.setTextColor(Style.white1);
                        childViewHolder.tvnotknow.setBackground(tvbg);
                        childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    } else {
                        setSelectImageResource(7, childViewHolder.childImageViewList);
                    }
                    break;
                case "f":
                    if ("short".equals(questionBean.t)) {
                        childViewHolder.tvmaster.setBackground(tvbg);
                        childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                        childViewHolder.tvnotknow.setBackground(tvbgfalse);
                        childViewHolder.tvnotknow.setTextColor(Style.white1);
                    } else {
                        setSelectImageResource(8, childViewHolder.childImageViewList);
                    }
                    break;
                default:
                    setSelectImageResource(100, childViewHolder.childImageViewList);
                    childViewHolder.tvmaster.setBackground(tvbg);
                    childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
                    childViewHolder.tvnotknow.setBackground(tvbg);
                    childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
                    break;
            }
        }
    }

    public void setSelectImageResource(int index, List<ImageView> childImageViewList) {
        // Gives the icon at index its selected image and every other icon its default; an index
        // outside 0 to 8, such as 100, resets all of them.
        for (int i = 0; i < childImageViewList.size(); i++) {
            if (i == index) {
                childImageViewList.get(i).setImageResource(image_true[i]);
            } else {
                childImageViewList.get(i).setImageResource(image_default[i]);
            }
        }
    }


    /**
     * 1.用于最后一题时候，底部按钮点击切换为交卷的时候，显示出解析。
     * 2.用于切换题目的时候，用于显示出与对应pos一致的内层具体的题目的解析
     */
    public void showParse2ChildPage(int pos, int childPagerPos) {

        //将多选转成单选
        String uiJson = activity.uiData.get(pos);
        JSONObject jsonObject = JsonUtil.toJSONObject(uiJson);
        JSONObject picArg = jsonObject.getJSONArray("uiList").getJSONObject(childPagerPos);
        JSONObject question = picArg.getJSONObject("data").getJSONObject("question");
        String userA = question.getString("userAnswer");
        String[] list2 = userA.split(",");
        Arrays.sort(list2);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list2.length; i++) {
            if (i == list2.length - 1) {
                sb.append(list2[i]);
            } else {
                sb.append(list2[i]).append(",");
            }
        }
        question.put("userAnswer", "");
        activity.uiData.set(pos, jsonObject.toJSONString());
        String answerSelect = sb.toString();

        // Question details come from listChildData, so childPagerPos must index a page of this
        // fragment and describe the same question as the uiData entry above.
        JSONObject jsonObject2 = JsonUtil.toJSONObject(listChildData.get(childPagerPos));
        JSONObject data = jsonObject2.getJSONObject("data");
        int cur_group_index = data.getIntValue("cur_group_index");
        int cur_question_index = data.getIntValue("cur_question_index");
        boolean isFavorite = JsonUtil.toJSONObject(activity.getSubmitData(data.getJSONObject("question").getString("id"))).getBooleanValue("favorite");
        JSONObject question2 = data.getJSONObject("question");
        ExerQuestionsBean questionBean = JsonUtil.toJSONObject(question2, ExerQuestionsBean.class);
        saveAnswer(answerSelect, questionBean, isFavorite, cur_group_index, cur_question_index);

    }
    @NonNull
    private SpannableStringBuilder builderText(String sb) {
        // Text pieces are appended as they are; each image tag becomes a placeholder covered by a
        // DraweeSpan of the scaled size.
        List<String> list = trimTextContent(sb);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        int margin = DensityUtil.dp2px(activity, 0f);
        for (int i = 0; i < list.size(); i++) {
            String urlString = list.get(i);
            if (urlString.startsWith("[img")) {
                int length = stringBuilder.length();
                stringBuilder.append("[img]");

                // Strips the tag's leading "[img=" and closing bracket, leaving the URL followed
                // by an optional (width,height) pair; without a pair 100 by 100 is assumed.
                String img = urlString.substring(5, urlString.length() - 1);
                Matcher matcher = Pattern.compile("\\(\\d+,\\d+\\)").matcher(img);
                String substring2 = "(100,100)";
                if (matcher.find()) {
                    substring2 = matcher.group();
                }
                String urls = img.replace(substring2, "");
                String substring = substring2.substring(1, substring2.length() - 1);
                //切割出长和宽
                String[] split = substring.split(",");
                int width = Integer.parseInt(split[0]);
                float bitWidth = width * 1.0f;
                int height = Integer.parseInt(split[1]);
                float bitHeight = height * 1.0f;

                float bitRate = bitWidth / bitHeight;
                // Images are drawn at twice their stated width but never wider than
                // screentWidthNoPadding, keeping the aspect ratio. Example: (200,100) with 1000 px
                // of room gives 400 by 200; with 300 px of room, 300 by 150.
                int w = width * 2 < screentWidthNoPadding ? width * 2 : screentWidthNoPadding;
                int h = (int) (w / bitRate);
                DraweeSpan imageSpan = new DraweeSpan.Builder(urls, true)
                                        .setLayout(w, h)
                                        .setMargin(0, margin, 0)
                                        .build();
                // The span covers exactly the placeholder just appended, so the image replaces
                // that text.
                stringBuilder.setSpan(imageSpan, length, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            } else {
                stringBuilder.append(urlString);
            }
        }
        return stringBuilder;
    }

    /**
     * 将文本按图片标签拆分，文字段与图片标签依次排列
     */
    private List<String> trimTextContent(String content) {
        List<String> contentList = new ArrayList<>();
        List<String> imgList = new ArrayList<>();
        // A tag is "[img=" followed by at least one character up to the first closing bracket; the
        // same pattern splits out the text between tags.
        Matcher matcher = Pattern.compile("\\[img=..*?\\]").matcher(content);
        while (matcher.find()) {
            imgList.add(matcher.group());
        }
        String[] texts = content.split("\\[img=..*?\\]");
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            if (!TextUtils.isEmpty(text)) {
                //文字段与图片之间换行
                if (i > 0 && text.charAt(0) != '\n') {
                    text = String.valueOf('\n') + text;
                }
                if (i < texts.length - 1 && text.charAt(text.length() - 1) != '\n') {
                    text = text + String.valueOf('\n');
                }
            }
            contentList.add(text);
            // Text i is followed by tag i; a leading tag gives an empty first text, so "[img=p]ab"
            // yields an empty string, the tag, then "\nab".
            if (imgList.size() > 0 && imgList.size() > i) {
                contentList.add(imgList.get(i));
            }
        }
        //split会去掉末尾的空文字段，末尾连续的图片标签在此补上
        for (int i = texts.length; i < imgList.size(); i++) {
            contentList.add(imgList.get(i));
        }
        return contentList;
    }

    /**
     * Turns drags on the handle into height changes of the material panel, and treats touches that
     * stay within clickLimitValue pixels of the down point as clicks.
     */
    private class StackViewTouchListener implements View.OnTouchListener {
        private View stackView;
        private float dY = 0;
        private float downY = 0;//记录手指按下时在屏幕的Y坐标，后面用于和抬起时Y坐标比较，判断是否是点击
        private int clickLimitValue = 0;
        private int lastY = 0;//用于记录移动时上个点记录
        private boolean isClickState = false;

        StackViewTouchListener(View stackView, int clickLimitValue) {
            super();
            this.stackView = stackView;
            this.clickLimitValue = clickLimitValue;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float rawY = event.getRawY();
            int moveY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isClickState = true;
                    // Each gesture starts as a possible click and records where the finger went
                    // down.
                    downY = rawY;
                    dY = stackView.getY() - event.getRawY();
                    lastY = moveY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // dy is measured from the previous move event, so each event adds only its own
                    // step to the height.
                    int dy = moveY - lastY;
                    // Once the finger has moved clickLimitValue pixels or more from the down
                    // point, isClickState turns false and stays false for the rest of the gesture,
                    // because the first branch requires it.
                    if (Math.abs(rawY - downY) < clickLimitValue && isClickState) {
                        isClickState = true;
                    } else {
                        //改变材料容器的高度
                        isClickState = false;
                        ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
                        // Moving down by dy pixels grows the panel by dy, clamped between 100 px
                        // and screenHeightPercent6. Example: a 500 px panel moved 20 px down
                        // becomes 520; at 1190 on a 2000 px screen a 20 px move stops at 1200.
                        int realDy = fl_material_container.getHeight() + dy;
                        if (realDy < 100) {
                            layoutParams.height = 100;
                        } else if (realDy > screenHeightPercent6) {
                            layoutParams.height = screenHeightPercent6;
                        } else {
                            layoutParams.height = realDy;
                        }
                        fl_material_container.setLayoutParams(layoutParams);
                    }
                    lastY = moveY;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only gestures that never passed the threshold fire a click, and a cancel
                    // that stayed inside counts as well.
                    if (isClickState) {
                        stackView.performClick();
                    }
                    break;
                default:
                    // Other actions return false so they are reported as not consumed.
                    return false;

            }
            return true;
        }
    }


}
