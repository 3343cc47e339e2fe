/*
 * Shows one page of a practice exam in answer-review mode: an optional tabbed material area built
 * from qdInfo sits above a child ViewPager holding one read-only question page per uiList entry,
 * all parsed from the JSON string passed to newInstance. Binding runs once per fragment through
 * startBindData. It first calls initView, which caches sizes, URLs and listeners from the host
 * activity. It then calls initData, which builds every child page through genChildView,
 * initChildView, initChildData, initAnswerOptUI and showParse in that order. Each child page marks
 * the correct options and the user's recorded answer with images taken from parallel drawable
 * arrays, and fills the analysis, knowledge point and source rows. Swiping between child pages
 * updates curChildPagerPos and rewrites the host activity's next-button text and nextType, while
 * several fields, such as qid and the short-answer labels, are shared by all child pages and
 * overwritten as each page is built.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment;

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
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.ExerqqBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.BigImagePreviewActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ErrorCorrectionActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.WriteNoteActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.model.PracticeQuestionsBean;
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

/*
 * 练习解析页面的父布局Fragment（包含材料区和题目子页面）
 */
public class PracticeParseParentFragmentExer extends PracticeParseBaseFragment {
	// 模块参数
	private static final String ARG_PARAM1 = "param1";
	// 模块参数
	private String mParam1;
	private View mView;
	private LinearLayout llPageContent;
	private FrameLayout flContainer;
	private FrameLayout flLoading;
	/**
	 * Touching this view is handled by StackViewTouchListener, which resizes fl_material_container
	 * by the finger's vertical movement and treats short movements as a click on this view.
	 */
	private LinearLayout buttom_tuodong;
	/**
	 * Holds one page per uiList entry; setCurrent falls back to storing qdposition while this is
	 * still null.
	 */
	public ExerChildViewPager vpChildContent;
	private TabLayout material_tablayout;
	private WrapHeightViewPager material_viewpager;
	/**
	 * The material area: hidden when qdInfo is absent, capped at screenHeightPercent4 after its
	 * first layout, then resized by dragging between 100 px and screenHeightPercent6.
	 */
	private FrameLayout fl_material_container;
	private FrameLayout tablayout_container;
	private View tablayout_underline;
	/**
	 * Rounded backgrounds for the two short-answer labels, built once in initView: tvbg is a
	 * white1 fill with a coloured outline, tvbgtrue is filled with that same colour, and tvbgfalse
	 * is filled with Style.red1; setYourAnswerText picks between them.
	 */
	private GradientDrawable tvbg;
	private GradientDrawable tvbgtrue;
	private GradientDrawable tvbgfalse;
	/**
	 * Custom title views of the material tabs in tab order; onTabSelected recolours them by index,
	 * so the indexes must match TabLayout positions.
	 */
	private List<TextView> textViewList;
	private String favoriteActiveUrl;// 收藏按钮亮状态时的图片路径
	private String favoriteUrl;// 收藏按钮暗状态时的图片路径
	private String questionUrl;// 答疑按钮图片路径
	private String writenoteUrl;// 写笔记按钮图片路径

	private int sp24;// 24号字体
	private int sp28;// 28号字体
	private int sp30;// 30号字体
	private int sp32;// 32号字体
	private int screenHeightPercent6; // 屏幕高度的60%
	private int screenHeightPercent4;// 屏幕高度的40%
	private int screentWidthNoPadding;// 内容区域的宽度（除去左右padding值）

	/**
	 * Created on the first initData call and reused afterwards; loadNextPage hands it
	 * listChildView again whenever a page is appended.
	 */
	private ExerciseChildPagerAdapter childPagerAdapter;
	/**
	 * Only its null state is read here: initChildData hides tvParsemanQQ while it is null and
	 * shows it otherwise.
	 */
	ExerqqBean debean;
	/**
	 * One JSON string per uiList entry, in uiList order; index i of this list, of listChildView
	 * and of the ViewPager refer to the same question.
	 */
	private List<String> listChildData;
	/**
	 * Views built so far for listChildData; loadNextPage compares its size with listChildData to
	 * decide whether a page is still missing.
	 */
	private List<View> listChildView = new ArrayList<>();
	/**
	 * Set to uiList.size() in initData, so it counts the child pages of this fragment, not the
	 * questions of the whole exam.
	 */
	public int curChildPagerTotal = 0;// 当前ChildPager的个数
	public int curChildPagerPos = 0;// 当前该父页面中，ChildPager的下标位置（默认下标位置为0）
	private int lastChildPagePos = 0;// 前一次ChildPager的下标位置
	private int tempChildPagePos = 0;// 上一次滑动停止后的ChildPager下标位置

	/**
	 * The uiList of this fragment's own JSON; refreshParentBottomButton parses a separate uiList
	 * from activity.uiData instead.
	 */
	private JSONArray uiList;
	/**
	 * Container height read at the first global layout, before the 40% cap is applied.
	 */
	private int flMaterialContainerInitHeight;
	/**
	 * Every ChildViewHolder is appended in genChildView, so the order of this list matches the
	 * order in which child pages are created.
	 */
	private List<ChildViewHolder> childViewHolderList = new ArrayList<>();
	private List<DraweeTextView> tvMaterialContentList = new ArrayList<>();// 材料内容集合的引用
	private List<ExerNoteAdapter> noteAdapterList = new ArrayList<>(); // 写笔记适配器集合
	/**
	 * Receives one empty list for every ChildPagerClick constructed, which is one per child page
	 * whose question parsed.
	 */
	private List<List<String>> multipleAnswerListOfList = new ArrayList<>();
	/**
	 * All answer image arrays share one index layout: 0 to 6 for options A to G, 7 for the key t
	 * and 8 for the key f; initAnswerOptUI and showParse index them by these hard-coded positions.
	 */
	private int[] image_default = {R.drawable.answer_a, R.drawable.answer_b, R.drawable.answer_c, R.drawable.answer_d,
			R.drawable.answer_e, R.drawable.answer_f, R.drawable.answer_g, R.drawable.npd_1, R.drawable.npd_2}; // 默认答案选项的图片
	private int[] image_true = {R.drawable.r_1, R.drawable.r_2, R.drawable.r_3, R.drawable.r_4, R.drawable.r_5,
			R.drawable.r_6, R.drawable.r_7, R.drawable.rpd_1, R.drawable.rpd_2}; // 正确答案选项的图片
	private int[] image_false = {R.drawable.w_1, R.drawable.w_2, R.drawable.w_3, R.drawable.w_4, R.drawable.w_5,
			R.drawable.w_6, R.drawable.w_7, R.drawable.wpd_1, R.drawable.wpd_2}; // 错误答案选项的图片
	/**
	 * The multiple-choice arrays have only seven entries, for A to G, so t and f options of a
	 * multiple question use image_default, image_true and image_false at 7 and 8 instead.
	 */
	private int[] image_duoxuan_false = {R.drawable.dc_1, R.drawable.dc_2, R.drawable.dc_3, R.drawable.dc_4,
			R.drawable.dc_5, R.drawable.dc_6, R.drawable.dc_7}; // 错误多选答案选项的图片
	private int[] image_duoxuan_tAndf = {R.drawable.ddc_1, R.drawable.ddc_2, R.drawable.ddc_3, R.drawable.ddc_4,
			R.drawable.ddc_5, R.drawable.ddc_6, R.drawable.ddc_7}; // 选中且正确的多选答案选项的图片
	private int[] image_duoxuan_true = {R.drawable.dr_1, R.drawable.dr_2, R.drawable.dr_3, R.drawable.dr_4,
			R.drawable.dr_5, R.drawable.dr_6, R.drawable.dr_7}; // 正确多选答案选项的图片
	private int[] image_duoxuan_default = {R.drawable.dn_1, R.drawable.dn_2, R.drawable.dn_3, R.drawable.dn_4,
			R.drawable.dn_5, R.drawable.dn_6, R.drawable.dn_7}; // 默认多选答案选项的图片

	/**
	 * Puts the page JSON into the arguments bundle; onCreate reads it back into mParam1 and
	 * initData parses it, expecting a uiList array and an optional qdInfo array.
	 */
	public static PracticeParseParentFragmentExer newInstance(String param1) {
		PracticeParseParentFragmentExer fragment = new PracticeParseParentFragmentExer();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reading from the arguments, rather than from a constructor, means the value is also
		// available when the system re-creates the fragment with its saved arguments.
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
		}
	}

	/**
	 * Inflates the layout, binds the fixed views and applies Style colours only; no JSON is read
	 * here, and every view found here must exist before startBindData runs initView and initData.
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
	 * 开始绑定数据到UI（每个页面只初始化一次数据）
	 */
	@Override
	public void startBindData() {
		// Proceeds only when the view exists, binding was requested, the page has not been bound
		// yet and the fragment is attached; until all four hold, calls do nothing.
		if (!isViewInitiated || !isStartBindData || isDataInitiated || !isAdded()) {
			return;
		}
		llPageContent.setVisibility(View.INVISIBLE);
		flLoading.setVisibility(View.VISIBLE);
		// initView must run first: it caches the font sizes, image URLs and screentWidthNoPadding
		// that initData, initChildView and builderText read while building child pages.
		initView();
		initData();
		flLoading.setVisibility(View.INVISIBLE);
		llPageContent.setVisibility(View.VISIBLE);

		isDataInitiated = true;// 标识该页面已经初始化过数据了（初始化过了就不需要再执行一遍相同代码）
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		// Sizes and image URLs are copied from the host activity so every child page uses the same
		// values.
		sp24 = activity.sp24;
		sp28 = activity.sp28;
		sp30 = activity.sp30;
		sp32 = activity.sp32;
		favoriteActiveUrl = activity.favoriteActiveUrl;
		favoriteUrl = activity.favoriteUrl;
		questionUrl = activity.questionUrl;
		writenoteUrl = activity.writenoteUrl;

		int corners = DensityUtil.dp2px(activity, 30);
		int stroke = DensityUtil.dp2px(activity, 1);
		int titlecolor = Style.white1;
		int textcolor = Color.parseColor("#15A25E");

		// The three backgrounds share corner radius and stroke width and differ only in their fill
		// and stroke colours.
		tvbg = new GradientDrawable();
		tvbg.setColor(titlecolor);
		tvbg.setCornerRadius(corners);
		tvbg.setStroke(stroke, textcolor);

		titlecolor = Color.parseColor("#15A25E");
		textcolor = Color.parseColor("#15A25E");
		tvbgtrue = new GradientDrawable();
		tvbgtrue.setColor(titlecolor);
		tvbgtrue.setCornerRadius(corners);
		tvbgtrue.setStroke(stroke, textcolor);

		titlecolor = Style.red1;
		textcolor = Style.red1;
		tvbgfalse = new GradientDrawable();
		tvbgfalse.setColor(titlecolor);
		tvbgfalse.setCornerRadius(corners);
		tvbgfalse.setStroke(stroke, textcolor);

		vpChildContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int selectChildPagerPos) {
				// The previous index is saved before the new one is stored;
				// refreshParentBottomButton then reads curChildPagerPos to pick the matching
				// uiList entry.
				lastChildPagePos = curChildPagerPos;
				curChildPagerPos = selectChildPagerPos;
				refreshParentBottomButton();// 刷新父布局底部按钮的事件和文字
			}

			@Override
			public void onPageScrolled(int i, float v, int i1) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// State 0 is ViewPager.SCROLL_STATE_IDLE, reached when a swipe or its settling
				// animation has finished.
				if (state == 0) {// 表示屏幕静止
					if (tempChildPagePos == curChildPagerPos) { // 页码与上一次滑动停止时相同，不做后续操作
						return;
					}
					tempChildPagePos = curChildPagerPos; // 记录本次滑动停止时的页码
					loadNextPage(); // 滑动停止后，提前预加载下一页View对象
				}
			}
		});

		// Example: screenHeight 2000 gives 1200 and 800; the int cast truncates, so 1999 gives
		// 1199 and 799.
		double percent6 = (double) activity.screenHeight * 0.6;
		screenHeightPercent6 = (int) percent6;
		double percent4 = (double) activity.screenHeight * 0.4;
		screenHeightPercent4 = (int) percent4;
		// This width is the upper limit builderText uses for image spans in materials, questions
		// and analyses.
		screentWidthNoPadding = activity.screentWidth - DensityUtil.dp2px(activity, 24);// 除去左右padding的内容宽度
		// 9 is the click threshold in raw screen pixels: a gesture whose total vertical travel
		// stays under it counts as a click.
		buttom_tuodong.setOnTouchListener(new StackViewTouchListener(buttom_tuodong, 9)); // 拖动条监听
		// Linking before initData sets the adapter lets TabLayout build its tabs from the
		// adapter's page titles once the adapter arrives, which initData relies on when it calls
		// getTabAt.
		material_tablayout.setupWithViewPager(material_viewpager);// 和ViewPager相关联
		material_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE); // 标题使用滑动模式
	}

	/**
	 * 刷新父布局底部按钮的事件和文字
	 */
	private void refreshParentBottomButton() {
		// Reads the page at activity.curPagePos, not this fragment's mParam1, so the result
		// follows whichever page the activity reports as current.
		int curPagePos = activity.curPagePos; // 当前totalPagePos值对应在uiData集合中的下标值
		int curChildPos = curChildPagerPos; // 当前ChildViewPage的对应的下标值
		String jsonStr = activity.uiData.get(curPagePos);
		// 获取下一页类型
		int nextPageType = 0;
		// nextPageType stays 0 for the last page or when the next page's JSON does not parse;
		// otherwise it is the type of that page's first uiList entry.
		if (curPagePos < activity.uiData.size() - 1) {
			JSONObject nextPageJson = JsonUtil.toJSONObject(activity.uiData.get(curPagePos + 1));
			if (nextPageJson != null) {
				nextPageType = nextPageJson.getJSONArray("uiList").getJSONObject(0).getIntValue("type"); // 获取类型
			}
		}

		JSONObject pageJson = JsonUtil.toJSONObject(jsonStr);
		JSONArray uiList = pageJson.getJSONArray("uiList");
		int child0Type = uiList.getJSONObject(0).getIntValue("type");// 子类型
		if (child0Type == 3) {// 只有type为3的题材才会有随每一个child页面的变化而改变底部按钮的状态
			// 当前ChildViewPager对应的type为3的dataJson
			JSONObject childDataJson = uiList.getJSONObject(curChildPos);
			// uiList is indexed by the child position, so this page's uiList must hold one entry
			// per child page; both values here are read by dotted path and passed unchanged to
			// nextType2Or3.
			String dataCurQIndex = JsonUtil.getJsonData(childDataJson, "data.cur_question_index");
			String dataMaxSize = JsonUtil.getJsonData(childDataJson, "data.max_size");
			JSONObject questionJson = childDataJson.getJSONObject("data").getJSONObject("question");
			String nextBtnContent = "";// 底部next按钮的文字
			// On the last page nextType is set to 3 and the text comes from lastQ2CalBtnText for
			// this question's id.
			if (nextPageType == 0) {// 下一页不存在，则显示提交并退出等内容
				String questionId = questionJson.getString("id");
				activity.nextType = 3;
				nextBtnContent = activity.lastQ2CalBtnText(questionId, nextPageType);
			} else {
				String type = questionJson.getString("t");
				// A multiple question with a non-empty userAnswer gets the fixed text 选择完成 and
				// nextType 1; an empty answer and every other question type delegate to
				// nextType2Or3.
				if ("multiple".equals(type)) {// 多选题
					String answer = questionJson.getString("userAnswer");
					if (!TextUtils.isEmpty(answer)) {// 已经选择了答案选项
						nextBtnContent = "选择完成";
						activity.nextType = 1;
					} else {
						nextBtnContent = activity.nextType2Or3(nextPageType, curChildPos, uiList, dataCurQIndex,
								dataMaxSize);
					}
				} else {
					nextBtnContent = activity.nextType2Or3(nextPageType, curChildPos, uiList, dataCurQIndex, dataMaxSize);
				}
			}
			// The text is set only on type-3 pages; other pages keep whatever the button showed
			// before.
			activity.btnNext.setText(nextBtnContent);
		}
	}

	/**
	 * 预加载下一页View对象（只有在已生成的View数量小于数据数量时才生成）
	 */
	private void loadNextPage() {
		// Builds at most one view per call, the first index not yet built. Example: 3 built views
		// and 5 data entries build index 3 only, then the adapter is given the grown list.
		int curChildViewNum = listChildView.size();
		int totalChildDataNum = listChildData.size();
		if (curChildViewNum < totalChildDataNum) {
			int loadDataNum = 1; // 每次只加载下一页
			for (int i = 0; i < totalChildDataNum; i++) {
				if ((i >= curChildViewNum) && (loadDataNum > 0)) {
					loadDataNum--;
					ChildViewHolder childViewHolder = new ChildViewHolder();
					String childData = listChildData.get(i);
					View childView = genChildView(childViewHolder, childData, i);
					listChildView.add(childView);
				}
			}
			// 更新Adapter的数据源，重新加载adapter
			childPagerAdapter.setData(listChildView);
			childPagerAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 解析JSON数据，初始化材料区和题目子页面
	 */
	private void initData() {
		// startBindData runs this once per fragment; listChildData is replaced here while
		// listChildView is only appended to.
		listChildData = new ArrayList<>();
		JSONObject allData = JsonUtil.toJSONObject(mParam1);
		uiList = allData.getJSONArray("uiList");
		curChildPagerTotal = uiList.size();
		// qdInfo may be absent; a null array hides the material area instead of building tabs.
		JSONArray jsonArray = JsonUtil.toJSONObject(mParam1).getJSONArray("qdInfo");
		for (int i = 0; i < uiList.size(); i++) {
			// Each entry is turned back into a string because genChildView and initChildData take
			// the raw JSON text and parse it again.
			String data = uiList.getJSONObject(i).toJSONString();
			listChildData.add(data);
		}
		if (jsonArray != null) {
			fl_material_container.setVisibility(View.VISIBLE);
			// labels and texts are parallel arrays: index i holds the tab title and the rich text
			// of material page i.
			String labels[] = new String[jsonArray.size()];
			String texts[] = new String[jsonArray.size()];
			for (int i = 0; i < jsonArray.size(); i++) {
				JSONObject object = jsonArray.getJSONObject(i);
				labels[i] = object.getString("label");
				texts[i] = object.getString("text");

			}

			List<View> listView = new ArrayList<>();

			for (int i = 0; i < texts.length; i++) {
				View view = View.inflate(activity, R.layout.fragment_exer_material, null);
				DraweeTextView tv_material_content = (DraweeTextView) view.findViewById(R.id.tv_material_content);
				tvMaterialContentList.add(tv_material_content);
				// Each material page gets its own DraweeTextView, also kept in
				// tvMaterialContentList; image tags in the text become spans no wider than
				// screentWidthNoPadding.
				SpannableStringBuilder builder = builderText(texts[i], screentWidthNoPadding);
				tv_material_content.setContent(builder);
				tv_material_content.setOnImageClickListener(new ImageClickListener());
				int fontSize = SkbApp.style.fontsize(30, false);
				tv_material_content.setTextSize(fontSize);
				listView.add(view);
			}

			// The adapter takes the labels as page titles, which the linked TabLayout turns into
			// tabs.
			ExerMaterialPagerAdapter adapter = new ExerMaterialPagerAdapter(listView, labels);
			material_viewpager.setAdapter(adapter);
			// A measure spec of 0 means UNSPECIFIED with size 0, so the pager is measured without
			// a size limit before its first layout.
			material_viewpager.measure(0, 0);// 预先测量ViewPager内容的高度
			fl_material_container.getViewTreeObserver()
					.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// The listener removes itself first, so the cap is checked only after
							// the first layout and not on later layouts or drags.
							fl_material_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
							// Example: with screenHeightPercent4 at 800, a measured 950 pins the
							// height to 800, while 600 is left as laid out.
							flMaterialContainerInitHeight = fl_material_container.getHeight();
							// 材料区初始高度不超过屏幕高度的40%
							if (flMaterialContainerInitHeight > screenHeightPercent4) {
								ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
								layoutParams.height = screenHeightPercent4;
								fl_material_container.setLayoutParams(layoutParams);
							}
						}
					});

			// One custom title view per tab. Unselected titles start in black1, but onTabSelected
			// paints unselected ones gray1, so their colour changes after the first selection.
			textViewList = new ArrayList<>();
			for (int i = 0; i < adapter.getCount(); i++) {
				TextView customTextView = new TextView(activity);
				customTextView.setText(adapter.getPageTitle(i));
				int fontSizePx = SkbApp.style.fontsize(32, false);
				customTextView.setTextSize(fontSizePx);
				customTextView.setGravity(Gravity.CENTER);
				if (i == 0) {// 选中第一个
					customTextView.setTextColor(Style.themeA1);
				} else {
					customTextView.setTextColor(Style.black1);
				}
				textViewList.add(customTextView);
				// getTabAt relies on the tabs built from the adapter through setupWithViewPager in
				// initView; their count equals adapter.getCount().
				material_tablayout.getTabAt(i).setCustomView(customTextView);
			}

			material_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {// 标签选中监听
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					int selectedPos = tab.getPosition();
					// Every title is repainted on each selection, the selected one in themeA1 and
					// the rest in gray1, so only one is highlighted.
					for (int i = 0; i < textViewList.size(); i++) {
						if (i == selectedPos) {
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

		// 预先加载全部数据的View
		for (int i = 0; i < listChildData.size(); i++) {
			// Every child page is built here, in order, so after initData listChildView holds one
			// view per entry and loadNextPage finds nothing to add unless listChildData grows.
			ChildViewHolder childViewHolder = new ChildViewHolder();
			String childData = listChildData.get(i);
			View childView = genChildView(childViewHolder, childData, i);
			listChildView.add(childView);
		}

		// The adapter is created once; a later call only swaps its data and notifies it.
		if (childPagerAdapter == null) {
			childPagerAdapter = new ExerciseChildPagerAdapter(listChildView);
			vpChildContent.setAdapter(childPagerAdapter);
		} else {
			childPagerAdapter.setData(listChildView);
			childPagerAdapter.notifyDataSetChanged();
		}

		// Applies a position stored by setCurrent before the pager existed, without animation; 0
		// needs no jump because a new pager starts at page 0.
		if (qdposition > 0) {
			vpChildContent.setCurrentItem(qdposition, false);
		}
	}

	int qdposition = 0;

	/**
	 * Jumps without animation; only a NullPointerException is caught, so an out-of-range pos on a
	 * bound pager is left to ViewPager's own clamping.
	 */
	public void setCurrent(int pos) {
		try {
			vpChildContent.setCurrentItem(pos, false);
		} catch (NullPointerException e) {
			// 视图尚未创建时先记录位置，初始化数据后再跳转
			qdposition = pos;
		}
	}

	/**
	 * 初始化ChildViewPager的控件并赋值数据
	 */
	private View genChildView(ChildViewHolder childViewHolder, String childData, int qPosIndex) {
		// Registers the holder, inflates one question layout, binds every view into the holder and
		// forces some rows hidden; initChildView then applies sizes and colours and initChildData
		// fills the data.
		childViewHolderList.add(childViewHolder);
		View childView = View.inflate(activity, R.layout.fragment_exer_doexercise, null);
		childViewHolder.fragmentEoExercise = (FrameLayout) childView.findViewById(R.id.fragment_do_exercise);
		childViewHolder.llQvContainer = (LinearLayout) childView.findViewById(R.id.ll_qv_container);
		childViewHolder.tvGroup = (TextView) childView.findViewById(R.id.tv_group);
		childViewHolder.tvCurrentPos = (TextView) childView.findViewById(R.id.tv_current_pos);
		childViewHolder.tvSumPos = (TextView) childView.findViewById(R.id.tv_sum_pos);
		childViewHolder.tvQuestionContent = (DraweeTextView) childView.findViewById(R.id.tv_question_content);
		childViewHolder.llOrder = (LinearLayout) childView.findViewById(R.id.ll_order);
		childViewHolder.tvQuestionType = (TextView) childView.findViewById(R.id.tv_question_type);
		childViewHolder.tvConsolidate = (TextView) childView.findViewById(R.id.tv_consolidate);
		childViewHolder.flConsolidate = (FrameLayout) childView.findViewById(R.id.fl_consolidate);
		childViewHolder.flConsolidate.setVisibility(View.GONE);// 强制隐藏复习巩固按钮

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
		// initAnswerOptUI makes this row visible again when an option keyed t belongs to a
		// question whose t field is not short.
		childViewHolder.linearAnswerNo.setVisibility(View.GONE);// 隐藏“不会”的选项按钮
		childViewHolder.linearChoiceQuestion = (LinearLayout) childView.findViewById(R.id.linear_choice_question);
		childViewHolder.trueOrFalseQuestions = (LinearLayout) childView.findViewById(R.id.true_or_false_questions);

		childViewHolder.underline2 = childView.findViewById(R.id.underline2);
		childViewHolder.underline3 = childView.findViewById(R.id.underline3);
		childViewHolder.underline4 = childView.findViewById(R.id.underline4);
		childViewHolder.underline5 = childView.findViewById(R.id.underline5);
		childViewHolder.underline6 = childView.findViewById(R.id.underline6);
		childViewHolder.underline7 = childView.findViewById(R.id.underline7);
		childViewHolder.answerLine = childView.findViewById(R.id.answer_line);
		childViewHolder.middleWhiteSpace = childView.findViewById(R.id.middle_white_space);
		childViewHolder.bottomWhiteSpace = childView.findViewById(R.id.bottom_white_space);

		childViewHolder.tvCorrectAnswerTitle = (TextView) childView.findViewById(R.id.tv_correct_answer_title);
		childViewHolder.tvCorrectAnswer = (TextView) childView.findViewById(R.id.tv_correct_answer);
		childViewHolder.tvYourAnswerTitle = (TextView) childView.findViewById(R.id.tv_your_answer_title);
		childViewHolder.tvYourAnswer = (TextView) childView.findViewById(R.id.tv_your_answer);
		childViewHolder.tvParsemanTitle = (TextView) childView.findViewById(R.id.tv_parseman_title);
		childViewHolder.tvParsemanName = (TextView) childView.findViewById(R.id.tv_parseman_name);
		childViewHolder.tvParsemanContent = (DraweeTextView) childView.findViewById(R.id.tv_parseman_content);
		childViewHolder.tvNoteTitle = (TextView) childView.findViewById(R.id.tv_note_title);
		childViewHolder.llParseAnswerBg = (LinearLayout) childView.findViewById(R.id.ll_parse_answer_bg);
		childViewHolder.llBottomParse = (LinearLayout) childView.findViewById(R.id.ll_bottom_parse);
		childViewHolder.ivParsemanHead = (ImageView) childView.findViewById(R.id.iv_parseman_head);
		childViewHolder.ivWriteNote = (ImageView) childView.findViewById(R.id.iv_write_note);
		childViewHolder.tflPointLabel = (TagFlowLayout) childView.findViewById(R.id.tfl_point_label);
		childViewHolder.llBottomNote = (LinearLayout) childView.findViewById(R.id.ll_bottom_note);
		childViewHolder.ervNote = (EasyRecyclerView) childView.findViewById(R.id.erv_note);
		childViewHolder.llShoppingLink = (LinearLayout) childView.findViewById(R.id.ll_shopping_link);
		childViewHolder.llTitleContainer = (LinearLayout) childView.findViewById(R.id.ll_title_container);

		childViewHolder.tvShoppingText = (TextView) childView.findViewById(R.id.tv_shopping_text);
		childViewHolder.tvShoppingButton = (TextView) childView.findViewById(R.id.tv_shopping_button);
		childViewHolder.scroll_view = (ScrollView) childView.findViewById(R.id.scroll_view);
		childViewHolder.parseinfo = (LinearLayout) childView.findViewById(R.id.ll_parseman_label);
		childViewHolder.tvparsepoint = (TextView) childView.findViewById(R.id.tv_parseman_point);
		childViewHolder.tvparselabel = (TextView) childView.findViewById(R.id.tv_parseman_label);

		childViewHolder.parsemanparent = (LinearLayout) childView.findViewById(R.id.ll_parseman);
		childViewHolder.llparseman = (LinearLayout) childView.findViewById(R.id.linear_parseman_type);
		// llparseman is forced visible here, while its parent parsemanparent is hidden later in
		// initChildData.
		childViewHolder.llparseman.setVisibility(View.VISIBLE);
		childViewHolder.tvParsemanQQ = (TextView) childView.findViewById(R.id.tv_parseman_qqqun);
		childViewHolder.tvParsemanError = (TextView) childView.findViewById(R.id.tv_parseman_error);
		childViewHolder.llexamlinear = (LinearLayout) childView.findViewById(R.id.ll_exerdoexe);
		childViewHolder.llexerlinear = (LinearLayout) childView.findViewById(R.id.ll_exerdoexe_pointlinear);
		childViewHolder.llexerlinear2 = (LinearLayout) childView.findViewById(R.id.ll_exerdoexe_point2linear);
		childViewHolder.llexerline = (LinearLayout) childView.findViewById(R.id.ll_exerdoexe_line);
		childViewHolder.tvexampoint = (TextView) childView.findViewById(R.id.ll_exerdoexe_point);
		childViewHolder.tvexampoint2 = (TextView) childView.findViewById(R.id.ll_exerdoexe_point2);
		childViewHolder.tvexamlabel = (TextView) childView.findViewById(R.id.ll_exerdoexe_label);
		childViewHolder.tvexamlabeltext = (TextView) childView.findViewById(R.id.ll_exerdoexe_labeltext);
		childViewHolder.tvexamfrom = (TextView) childView.findViewById(R.id.ll_exerdoexe_from);
		childViewHolder.tvexamfrom2 = (TextView) childView.findViewById(R.id.ll_exerdoexe_from2);
		childViewHolder.tvexamfromtext = (TextView) childView.findViewById(R.id.ll_exerdoexe_fromtext);

		// The point label flow layout stays hidden; knowledge points are shown as text in
		// tvexamlabeltext instead.
		childViewHolder.tflPointLabel.setVisibility(View.GONE);

		childViewHolder.linearAnswershortll = (LinearLayout) childView.findViewById(R.id.answer_text_shortll);
		childViewHolder.linearAnswertruell = (LinearLayout) childView.findViewById(R.id.answer_text_truell);

		childViewHolder.tvmaster = (TextView) childView.findViewById(R.id.answer_text_master);
		childViewHolder.tvnotknow = (TextView) childView.findViewById(R.id.answer_text_notknow);
		childViewHolder.tvnotice = (TextView) childView.findViewById(R.id.answer_text_notice);
		childViewHolder.llParseAnswershortBg = (LinearLayout) childView.findViewById(R.id.ll_parse_answer_shortbg);
		childViewHolder.tvresultlabel = (TextView) childView.findViewById(R.id.ll_parse_answer_shortlabel);
		childViewHolder.tvresult = (TextView) childView.findViewById(R.id.ll_parse_answer_shortresult);
		// 视图样式初始化
		childViewHolder.tvexamfrom.setVisibility(View.GONE);
		// Only tvexamfrom2 serves as the source title; initChildData fills it from
		// btn_source.text.
		childViewHolder.tvexamfrom2.setVisibility(View.VISIBLE);

		// Favourite and note sections stay hidden on this page, though initChildData still binds
		// their listener and images.
		childViewHolder.flFavorite.setVisibility(View.GONE);
		childViewHolder.llBottomNote.setVisibility(View.GONE);

		// Styling must run before initChildData, which replaces some of these colours, such as
		// those of underline5, underline6 and middleWhiteSpace.
		initChildView(childViewHolder); // 初始化子对象控件的样式
		initChildData(childViewHolder, childData, qPosIndex); // 初始化展示的数据

		return childView;
	}

	/**
	 * 初始化child控件
	 */
	private void initChildView(ChildViewHolder childViewHolder) {
		// Sizes come either from the sp values cached in initView or from SkbApp.style.fontsize,
		// and colours from Style or fixed hex values; nothing here depends on the question data.
		childViewHolder.tvParsemanTitle.setTextSize(sp24);
		childViewHolder.tvParsemanQQ
				.setTextSize(SkbApp.style.fontsize(22, false));
		childViewHolder.tvParsemanError
				.setTextSize(SkbApp.style.fontsize(22, false));
		childViewHolder.tvexampoint
				.setTextSize(SkbApp.style.fontsize(50, false));
		childViewHolder.tvexampoint2
				.setTextSize(SkbApp.style.fontsize(50, false));
		childViewHolder.tvexamlabel
				.setTextSize(SkbApp.style.fontsize(30, false));
		childViewHolder.tvexamfrom2
				.setTextSize(SkbApp.style.fontsize(32, false));
		childViewHolder.tvexamfromtext
				.setTextSize(SkbApp.style.fontsize(28, false));
		childViewHolder.tvexamlabeltext
				.setTextSize(SkbApp.style.fontsize(28, false));
		childViewHolder.tvparsepoint
				.setTextSize(SkbApp.style.fontsize(50, false));
		childViewHolder.tvparselabel
				.setTextSize(SkbApp.style.fontsize(32, false));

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
		childViewHolder.tvresultlabel
				.setTextSize(SkbApp.style.fontsize(30, false));
		childViewHolder.tvresult.setTextSize(SkbApp.style.fontsize(30, false));
		childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
		childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
		childViewHolder.tvnotice.setTextColor(Color.parseColor("#8FA1B3"));
		childViewHolder.tvresultlabel.setTextColor(Color.parseColor("#4B4B4B"));
		childViewHolder.tvresult.setTextColor(Style.red1);

		childViewHolder.tvGroup.setTextColor(Style.gray1);
		childViewHolder.tvCurrentPos.setTextColor(Style.green1);
		childViewHolder.tvSumPos.setTextColor(Style.gray1);
		childViewHolder.tvQuestionType.setTextColor(Style.gray1);
		childViewHolder.tvQuestionContent.setTextColor(Style.gray1);
		childViewHolder.tvCorrectAnswerTitle.setTextColor(Style.gray1);
		childViewHolder.tvYourAnswerTitle.setTextColor(Style.gray1);
		childViewHolder.tvCorrectAnswer.setTextColor(Style.green1);
		childViewHolder.tvYourAnswer.setTextColor(Style.red1);
		childViewHolder.fragmentEoExercise.setBackgroundColor(Style.white1);
		childViewHolder.llQvContainer.setBackgroundColor(Style.white1);
		childViewHolder.tvParsemanName.setTextColor(Style.gray1);
		childViewHolder.tvParsemanTitle.setTextColor(Style.gray3);
		childViewHolder.tvParsemanContent.setTextColor(Style.gray1);
		childViewHolder.tvShoppingText.setTextColor(Style.gray1);
		childViewHolder.tvShoppingButton.setTextColor(Style.themeA1);
		// setFlags replaces all paint flags with the underline flag, clearing anti-aliasing, so
		// the next line turns anti-aliasing back on.
		childViewHolder.tvShoppingButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		childViewHolder.tvShoppingButton.getPaint().setAntiAlias(true);// 抗锯齿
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
		childViewHolder.tvexamfrom2.setTextColor(Style.black1);
		childViewHolder.tvexamlabeltext
				.setTextColor(Color.parseColor("#8D959B"));
		childViewHolder.tvexamfromtext
				.setTextColor(Color.parseColor("#8D959B"));
		childViewHolder.tvparsepoint.setTextColor(Style.gray3);
		childViewHolder.tvparselabel.setTextColor(Style.black1);
		childViewHolder.middleWhiteSpace.setBackgroundColor(Style.gray5);
		childViewHolder.bottomWhiteSpace.setBackgroundColor(Style.gray5);
		childViewHolder.tvConsolidate
				.setBackgroundResource(R.drawable.btn_consolidate_bg);
		childViewHolder.llShoppingLink.setBackgroundColor(Style.white1);

		// 设置ScrollView内嵌EasyRecyclerView不能滚动
		childViewHolder.ervNote.setLayoutManager(new LinearLayoutManager(activity) {
			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
	}

	/**
	 * Overwritten by every initChildData call that parses a question, so getqid returns the id of
	 * the child page built last, not necessarily the one on screen.
	 */
	private String qid = "";

	/**
	 * 初始化ChildPager数据
	 */
	private void initChildData(ChildViewHolder childViewHolder, String childData, int qPosIndex) {
		// getIntValue yields 0 for a missing key, while group_size is read with getInteger and
		// unboxed, so a missing group_size throws a NullPointerException.
		JSONObject childDataJson = JsonUtil.toJSONObject(childData).getJSONObject("data");
		int curQuestionIndex = childDataJson.getIntValue("cur_question_index");
		int groupSize = childDataJson.getInteger("group_size");
		int answerStatusCode = childDataJson.getIntValue("answerStatusCode");
		JSONObject questionJson = childDataJson.getJSONObject("question");
		String groupTitle = childDataJson.getString("group_title");
		String questionType = childDataJson.getString("question_type");
		final PracticeQuestionsBean questionObj = JsonUtil.toJSONObject(questionJson, PracticeQuestionsBean.class);
		childDataJson.getJSONObject("doexam").getJSONObject("notearea").getString("text_noselfnote");

		// 我的笔记
		String noteContent = "";
		// noteContent stays empty when note or its self entry is absent, or when it does not map
		// to a NoteBean.
		JSONObject noteObj = childDataJson.getJSONObject("note");
		if (noteObj != null) {
			JSONObject mynote = noteObj.getJSONObject("self");
			NoteBean bean = JsonUtil.toJSONObject(mynote, NoteBean.class);
			if (bean != null) {
				noteContent = bean.c;
			}
		}

		// Without a question the page keeps only the styling from initChildView: no listeners,
		// texts or answer marks.
		if (questionObj == null) {
			return;
		}

		qid = questionObj.id + "";
		// 根据作答状态设置标题栏背景色
		switch (answerStatusCode) {
		// answerStatusCode picks the title bar colour: 0 gives white1, 1 green2 and 2 red2, and
		// any other value leaves the inflated background; the same code later chooses between 未作答
		// and 不会 in setYourAnswerText.
		case 0:
			childViewHolder.llTitleContainer.setBackgroundColor(Style.white1);
			break;
		case 1:
			childViewHolder.llTitleContainer.setBackgroundColor(Style.green2);
			break;
		case 2:
			childViewHolder.llTitleContainer.setBackgroundColor(Style.red2);
			break;
		}

		// One listener instance serves every button of the page; it is built with isFavorite false
		// and the note text read above.
		ChildPagerClick childPagerClick = new ChildPagerClick(childViewHolder, false, questionObj, noteContent);
		// 绑定控件事件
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

		// 赋值
		childViewHolder.tvGroup.setText(groupTitle); // 应该是标题
		// cur_question_index is zero-based. Example: index 4 and group_size 10 show 5 and /10.
		childViewHolder.tvCurrentPos.setText((curQuestionIndex + 1) + "");
		childViewHolder.tvSumPos.setText("/" + groupSize);
		childViewHolder.tvQuestionType.setText(questionType);

		// The favourite icon is always loaded here in its inactive, gray2-tinted state.
		refreshFavoriteImg(false, childViewHolder.ivFavorite);
		CommonUtil.bindImgWithColor(writenoteUrl, Style.themeA1, childViewHolder.ivWriteNote);

		// 题目内容（富文本）
		SpannableStringBuilder builder = builderText(questionObj.c.c, screentWidthNoPadding);
		childViewHolder.tvQuestionContent.setContent(builder);
		childViewHolder.tvQuestionContent.setOnImageClickListener(new ImageClickListener());

		JSONObject obj1 = childDataJson.getJSONObject("doexam");
		if (obj1 != null) {
			// These labels live in fields shared by all child pages; showParse reads them right
			// after this block for the current page.
			shortlabel = JsonUtil.getJsonData(obj1, "short_answer.label");
			shortlabelyes = JsonUtil.getJsonData(obj1, "short_answer.yes");
			shortlabelno = JsonUtil.getJsonData(obj1, "short_answer.no");
			shortlabel2 = JsonUtil.getJsonData(obj1, "short_answer.label2");
			childViewHolder.tvnotice.setText(shortlabel);
			childViewHolder.tvmaster.setText(shortlabelyes);
			childViewHolder.tvnotknow.setText(shortlabelno);
			childViewHolder.tvresultlabel.setText(shortlabel2);
		}
		// 初始化选择题的选项内容
		initAnswerOptUI(questionObj, childViewHolder);

		// 获取该题的作答结果
		JSONObject jsonObject = activity.getParseAnswer("" + questionObj.id);
		if (jsonObject != null) {
			// 说明答过
			showParse(jsonObject.getString("a"), (int) Float.parseFloat(jsonObject.getString("r")), childViewHolder,
					questionObj, answerStatusCode);
		} else {
			showParse("?", 0, childViewHolder, questionObj, answerStatusCode);
		}

		JSONObject doexam = childDataJson.getJSONObject("doexam");

		// doexam and its answerarea are dereferenced without null checks, so child JSON without
		// them throws a NullPointerException here.
		JSONObject answerareaobj = doexam.getJSONObject("answerarea");
		String answerText1 = answerareaobj.getString("text1");
		String answerText2 = answerareaobj.getString("text2");
		childViewHolder.tvCorrectAnswerTitle.setText(answerText1);
		childViewHolder.tvYourAnswerTitle.setText(answerText2);

		// Correct-answer text by value: t shows the text of the first option, ? shows 不会, f shows
		// 错, a multiple question turns "A,C" into A、C, and any other value is shown as is.
		String correctAnswer = questionObj.a.a;
		String rightAnswerStr = "";
		if ("t".equals(correctAnswer)) {
			rightAnswerStr = questionObj.a.opt.get(0).c;
		} else if ("?".equals(correctAnswer)) {
			rightAnswerStr = "不会";
		} else if ("f".equals(correctAnswer)) {
			rightAnswerStr = "错";
		} else {
			if ("multiple".equals(questionObj.t)) {
				rightAnswerStr = questionObj.a.a.replace(",", "、");
			} else {
				rightAnswerStr = questionObj.a.a;
			}
		}

		childViewHolder.tvCorrectAnswer.setText(rightAnswerStr);

		JSONObject parseMan = childDataJson.getJSONObject("parseman");

		if (parseMan != null) {
			// Glide加载图片
			String portraitPath = parseMan.getString("portrait");
			// Loading through the application context ties the request to the application's
			// lifecycle rather than to this fragment's.
			Glide.with(SkbApp.getmContext()).load(portraitPath).into(childViewHolder.ivParsemanHead);

			String name = parseMan.getString("name");
			childViewHolder.tvParsemanName.setText(name);

			String title = parseMan.getString("title");
			childViewHolder.tvParsemanTitle.setText(title);
		}

		// These overrides replace the gray colours set in initChildView, which is why styling runs
		// before data.
		childViewHolder.underline5.setBackgroundColor(Style.white1);
		childViewHolder.underline6.setBackgroundColor(Style.white1);
		childViewHolder.middleWhiteSpace.setBackgroundColor(Style.white1);
		// The parse-man block is hidden and the analysis block shown with the fixed label 解析; an
		// empty p.c then hides the analysis block again.
		childViewHolder.parsemanparent.setVisibility(View.GONE);
		childViewHolder.parseinfo.setVisibility(View.VISIBLE);
		childViewHolder.tvparselabel.setText("解析");
		if (TextUtils.isEmpty(questionObj.p.c)) {
			childViewHolder.parseinfo.setVisibility(View.GONE);
		} else {
			childViewHolder.tvParsemanContent.setText(questionObj.p.c);
			// 获取富文本实例对象
			SpannableStringBuilder pbuilder = builderText(questionObj.p.c, screentWidthNoPadding);
			childViewHolder.tvParsemanContent.setContent(pbuilder);
			childViewHolder.tvParsemanContent.setOnImageClickListener(new ImageClickListener());
		}

		// With activity.isParsePermissions the analysis text is shown and the shopping link
		// hidden; without it the reverse, whether or not p.c was empty.
		if (activity.isParsePermissions) {
			childViewHolder.llShoppingLink.setVisibility(View.GONE);
			childViewHolder.tvParsemanContent.setVisibility(View.VISIBLE);
		} else {
			childViewHolder.llShoppingLink.setVisibility(View.VISIBLE);
			childViewHolder.tvParsemanContent.setVisibility(View.GONE);
		}

		if (debean == null) {
			childViewHolder.tvParsemanQQ.setVisibility(View.GONE);
		} else {
			childViewHolder.tvParsemanQQ.setVisibility(View.VISIBLE);
		}

		// Knowledge points come from Pdu.dp keyed by the subject code, and wrapping the array
		// under point lets JsonUtil map it into KonwledgeModel; a null point list ends the method,
		// skipping the point, source and button-label section below.
		String subjectcode = Pdu.dp.get("p.user.setting.subject");
		JSONArray optionLabels = Pdu.dp.getJsonArray("p.point." + subjectcode);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("point", optionLabels);
		JSONObject object = new JSONObject(map);
		KonwledgeModel model = JsonUtil.toJSONObject(object, KonwledgeModel.class);

		if (model.point == null) {
			return;
		}
		// All point and source rows start hidden and are shown below only when there is something
		// to show.
		childViewHolder.llexerlinear.setVisibility(View.GONE);
		childViewHolder.llexerlinear2.setVisibility(View.GONE);
		childViewHolder.tvexamlabeltext.setVisibility(View.GONE);
		childViewHolder.tvexamfromtext.setVisibility(View.GONE);

		// 给考点赋值
		if (questionObj.po != null) {
			// Each tag is matched against up to three levels of the point tree, and every match
			// overwrites tvexamlabeltext, so the last match in po order wins. Example: tags x and
			// y that both match show the name of y.
			for (String tag : questionObj.po) { // 当前层级下的标签数组
				for (PointBean pointBean : model.point) {// 一级标签
					// A first-level match does not search that node's children.
					if (tag.equals(pointBean.key)) {
						childViewHolder.tvexamlabeltext.setText(pointBean.name);
					} else {
						if(pointBean.child != null) {
							for (PointBean pointBean2 : pointBean.child) {// 二级标签
								if (tag.equals(pointBean2.key)) {
									childViewHolder.tvexamlabeltext.setText(pointBean2.name);
								} else if (pointBean2.child != null) {
									for (PointBean pointBean3 : pointBean2.child) {// 三级标签
										if (tag.equals(pointBean3.key)) {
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

		// The child JSON is parsed again to read the button labels from doexam by dotted path.
		JSONObject adata = JsonUtil.toJSONObject(childData).getJSONObject("data");
		String btn_add_group_text;
		if (adata != null) {
			JSONObject doexam1 = adata.getJSONObject("doexam");
			if (doexam1 != null) {
				btn_add_group_text = JsonUtil.getJsonData(doexam1, "btn_add_group.text");
				childViewHolder.tvParsemanQQ.setText(btn_add_group_text);

				String btn_point_text;
				btn_point_text = JsonUtil.getJsonData(doexam1, "btn_point.text");
				childViewHolder.tvexamlabel.setText(btn_point_text);

				String btn_source_text;
				btn_source_text = JsonUtil.getJsonData(doexam1, "btn_source.text");
				childViewHolder.tvexamfrom2.setText(btn_source_text);

				String btn_correction_text;
				btn_correction_text = JsonUtil.getJsonData(doexam1, "btn_correction.text");
				childViewHolder.tvParsemanError.setText(btn_correction_text);
			}
		}

		if (questionObj != null) {
			// 出处为空时不展示
			if (!TextUtils.isEmpty(questionObj.source)) {
				// A non-empty source shows the source row and makes llexerline invisible, which
				// keeps its space while hiding it.
				childViewHolder.llexerlinear2.setVisibility(View.VISIBLE);
				childViewHolder.tvexamfromtext.setVisibility(View.VISIBLE);
			}

			if (!TextUtils.isEmpty(questionObj.source)) {
				childViewHolder.llexerline.setVisibility(View.INVISIBLE);
			}

			childViewHolder.tvexamfromtext.setText(questionObj.source); // 动态加载出处
		}

		// The point row is shown only when the tree lookup above left a non-empty name.
		if (!TextUtils.isEmpty(childViewHolder.tvexamlabeltext.getText().toString())) {
			LogUtil.e("显示考点");
			childViewHolder.llexerlinear.setVisibility(View.VISIBLE);
			childViewHolder.tvexamlabeltext.setVisibility(View.VISIBLE);
		}

		// When neither point nor source is visible, the whole block is hidden, overriding the
		// VISIBLE set on llexamlinear by showParse, which ran earlier.
		if (childViewHolder.tvexamfromtext.getVisibility() == View.GONE
				&& childViewHolder.tvexamlabeltext.getVisibility() == View.GONE) {
			LogUtil.e("隐藏全部");
			childViewHolder.llexerline.setVisibility(View.GONE);
			childViewHolder.llexamlinear.setVisibility(View.GONE);
		}

	}

	/**
	 * Opens the full-screen preview for a tapped image in any rich text view; only url is passed
	 * on, under the imageUrl extra.
	 */
	private class ImageClickListener implements DraweeTextView.ImageClickListener {

		@Override
		public void onImageClick(View imageView, String url, String[] extraUrls, int index) {
			Intent bigImageActivity = new Intent(activity, BigImagePreviewActivity.class);
			bigImageActivity.putExtra("imageUrl", url);
			startActivity(bigImageActivity);
		}
	}

	public String getqid() {
		return qid;
	}

	/**
	 * 打开手Q加入群
	 */
	public boolean joinQQGroup(String key) {
		// Builds a view intent from a fixed URI with key appended unencoded; any exception from
		// startActivity, such as no installed app handling the URI, shows an alert and returns
		// false.
		Intent intent = new Intent();
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D"
				+ key));
		try {
			getContext().startActivity(intent);
			return true;
		} catch (Exception e) {
			Alert.open("未安装手Q或安装的版本不支持");
			return false;
		}
	}

	/**
	 * 内部类ChildPagerClick
	 */
	public class ChildPagerClick implements View.OnClickListener {
		private ChildViewHolder childViewHolder;
		private int wstatus;
		private boolean isFavorite;
		private PracticeQuestionsBean PracticeQuestionsBean;
		private String noteContent;

		public ChildPagerClick(ChildViewHolder childViewHolder, boolean isFavorite,
				PracticeQuestionsBean PracticeQuestionsBean, String noteContent) {
			this.childViewHolder = childViewHolder;
			this.isFavorite = isFavorite;
			this.PracticeQuestionsBean = PracticeQuestionsBean;
			this.noteContent = noteContent;

			// One list per instance, appended to multipleAnswerListOfList in construction order.
			List<String> multipleAnswerList = new ArrayList<>();
			multipleAnswerListOfList.add(multipleAnswerList);
		}

		@Override
		public void onClick(View v) {
			// 解析页面中的控件点击不做处理
			switch (v.getId()) {
			default:
				break;
			}
		}
	}

	/**
	 * Resizes the material area as the drag bar moves and turns short taps into performClick on
	 * the bar; it returns true for down, move, up and cancel so it receives the whole gesture, and
	 * false for other actions.
	 */
	private class StackViewTouchListener implements View.OnTouchListener {
		private float dY = 0; // 按下时，底部拖动条相对屏幕触摸点的y方向偏移值
		private float downY = 0;// 按下时的y坐标值
		private int lastY = 0;// 上一次触摸事件时的y坐标值
		private boolean isClickState;// 是否为点击状态（移动距离小于阀值时视为点击）
		private int clickLimitValue = 0; // 点击事件的阀值（手指移动距离大于或等于该值时判为拖动事件，否则为点击事件）
		private View stackView;

		StackViewTouchListener(View stackView, int clickLimitPixelValue) {
			this.stackView = stackView;
			this.clickLimitValue = clickLimitPixelValue;
		}

		@Override
		public boolean onTouch(View view, MotionEvent event) {
			// Raw coordinates are relative to the screen, so the bar shifting during a resize does
			// not distort the measured travel.
			float rawY = event.getRawY();
			int curY = (int) event.getRawY(); // 某一次触屏时的y坐标值
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Each gesture starts in click state; it becomes a drag once the total travel from
				// downY reaches the threshold, and stays a drag until the next down.
				isClickState = true;
				downY = rawY;
				dY = stackView.getY() - event.getRawY();
				lastY = curY;
				break;
			case MotionEvent.ACTION_MOVE:
				// differentValue is the step since the previous event, not since the down event.
				int differentValue = curY - lastY; // 大于0代表向下，小于0代表向上
				if ((Math.abs(rawY - downY) < clickLimitValue) && isClickState) { // 移动距离小于点击阀值且仍为点击状态，则视为点击
					isClickState = true;
				} else {// 拖动要执行的动作
					isClickState = false;
					ViewGroup.LayoutParams layoutParams = fl_material_container.getLayoutParams();
					int initHeight = fl_material_container.getHeight();
					// The new height is the current height plus this step, clamped to at least 100
					// px and at most screenHeightPercent6. Example: 500 plus 30 gives 530; 120
					// minus 40 gives 80, raised to 100; with a 1200 cap, 1190 plus 30 gives 1200.
					int totalHeight = initHeight + differentValue;
					if (totalHeight < 100) {
						layoutParams.height = 100;
					} else if (totalHeight > screenHeightPercent6) {
						layoutParams.height = screenHeightPercent6;
					} else {
						layoutParams.height = totalHeight;
					}
					fl_material_container.setLayoutParams(layoutParams);
				}
				// lastY advances on every move, also in click state, so travel under the threshold
				// is never applied to the height.
				lastY = curY;
				break;
			case MotionEvent.ACTION_UP:
				// 抬起与取消一并处理
			case MotionEvent.ACTION_CANCEL:
				// ACTION_UP falls through to this case, so a cancelled gesture that never left
				// click state also fires performClick.
				if (isClickState) { // 点击要做的处理
					stackView.performClick(); // 触发拖动条的OnClickListener
				}
				break;
			default:
				return false;
			}
			return true;
		}
	}

	private void openWriteNoteActivity(String id, String content) {
		Intent writeNoteActivity = new Intent(activity, WriteNoteActivity.class);
		writeNoteActivity.putExtra("unit", activity.unit);
		writeNoteActivity.putExtra("qId", id);
		writeNoteActivity.putExtra("noteContent", content);
		activity.startActivityForResult(writeNoteActivity, Config.EXER_WRITE_NOTE_REQUEST_CODE);
	}

	private void openErrorCorrectionActivity(String id) {
		Intent errorCorrectionActivity = new Intent(activity, ErrorCorrectionActivity.class);
		errorCorrectionActivity.putExtra("unit", activity.unit);
		errorCorrectionActivity.putExtra("qId", id);
		errorCorrectionActivity.putExtra("correction", activity.correctionData);
		activity.startActivity(errorCorrectionActivity);
	}

	/**
	 * Loads the active or inactive image as a bitmap and tints it yellow1 or gray2 before setting
	 * it; the load is asynchronous, so the icon changes only when onResourceReady runs.
	 */
	private void refreshFavoriteImg(final boolean isFavorite, final ImageView ivFavorite) {
		String imgPath = isFavorite ? favoriteActiveUrl : favoriteUrl;// 加载图片
		Glide.with(SkbApp.getmContext()).load(imgPath).asBitmap().into(new SimpleTarget<Bitmap>() {
			@Override
			public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animator) {
				// 染色后替换原来的图片
				Drawable drawable = DrawableUtil.bitmap2drawable(bitmap);
				int color = isFavorite ? Style.yellow1 : Style.gray2;
				drawable = DrawableUtil.tintDrawable(drawable, color);
				ivFavorite.setImageDrawable(drawable);
			}
		});
	}

	/**
	 * 子页面的ViewHolder对象
	 */
	class ChildViewHolder {
		/**
		 * Holds the views of one child page; genChildView fills every field before initChildView
		 * and initChildData use them.
		 */
		FrameLayout fragmentEoExercise;
		LinearLayout llQvContainer;
		TextView tvGroup;// 独立的组标题显示内容
		TextView tvCurrentPos;
		TextView tvSumPos;
		TextView tvQuestionType;// 题型（多选题）
		DraweeTextView tvQuestionContent; // 题内容
		TextView tvConsolidate;// "复习巩固"文字控件
		View underline;// 分割线
		FrameLayout flConsolidate;// "复习巩固"按钮
		FrameLayout flFavorite;// 收藏按钮
		ImageView ivFavorite;// 收藏按钮的图片
		LinearLayout llOrder;
		ImageView answerA;// 选项A的图片
		TextView answerTextA;// 选项A的内容
		LinearLayout linearAnswerA;// 选项A的整个按钮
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
		ImageView answerTrue;// 正确选项按钮
		TextView answerTextTrue;// 正确选项内容
		LinearLayout linearAnswerTrue;// 正确选项整个按钮
		ImageView answerFalse;
		TextView answerTextFalse;
		LinearLayout linearAnswerFalse;
		TextView answerTextNo;
		LinearLayout linearAnswerNo;
		LinearLayout linearChoiceQuestion;
		LinearLayout trueOrFalseQuestions;
		View underline2;
		View underline3;
		View underline4;
		View underline5;
		View underline6;
		View underline7;
		View answerLine;// 答案板块上面小水平线
		View middleWhiteSpace;// 整个布局中间的间隔区域
		View bottomWhiteSpace;// 整个最后面的间隔区域
		TextView tvCorrectAnswerTitle;// 正确答案文字标题
		TextView tvCorrectAnswer;// 正确答案控件

		TextView tvYourAnswerTitle;// 你的答案文字标题
		TextView tvYourAnswer;// 你的答案

		TextView tvParsemanTitle;// 解析人的头衔
		TextView tvParsemanName;// 解析人的姓名
		DraweeTextView tvParsemanContent;// 解析内容
		TextView tvNoteTitle;// 笔记标题
		LinearLayout llParseAnswerBg;// 正确答案和你的答案背景板
		LinearLayout llBottomParse;// 解析控件的整个大空间
		LinearLayout llShoppingLink;// VIP商品链接（去购买）
		LinearLayout llTitleContainer;// 标题（组+X/Y）
		TextView tvShoppingText;// 提示框文字内容
		TextView tvShoppingButton;// 提示框的链接

		ImageView ivParsemanHead;// 解析人的头像
		ImageView ivWriteNote;// 写笔记/编辑笔记
		TagFlowLayout tflPointLabel;// 标签自动流动布局容器
		LinearLayout llBottomNote;// 笔记控件的整个大空间
		EasyRecyclerView ervNote;// 笔记列表控件
		ScrollView scroll_view;// 滑动控件
		/**
		 * Analysis block whose title is tvparselabel; hidden when p.c is empty.
		 */
		LinearLayout parseinfo;
		TextView tvparsepoint;
		TextView tvparselabel;
		/**
		 * Always hidden by initChildData.
		 */
		LinearLayout parsemanparent;
		LinearLayout llparseman;
		TextView tvParsemanQQ;
		TextView tvParsemanError;
		/**
		 * Wraps both the knowledge point and source rows; hidden when neither row is visible.
		 */
		LinearLayout llexamlinear;
		LinearLayout llexerlinear;
		LinearLayout llexerlinear2;

		/**
		 * Divider made invisible when a source exists and gone when both rows are hidden.
		 */
		LinearLayout llexerline;
		TextView tvexampoint;
		TextView tvexampoint2;

		TextView tvexamlabel;
		TextView tvexamlabeltext;

		TextView tvexamfrom;

		TextView tvexamfrom2;
		TextView tvexamfromtext;

		/**
		 * For a t option, initAnswerOptUI shows one of these two rows and hides the other: the
		 * short-answer row for short questions, the true/false row otherwise.
		 */
		LinearLayout linearAnswershortll;
		LinearLayout linearAnswertruell;
		/**
		 * Short-answer labels whose backgrounds setYourAnswerText swaps between tvbg, tvbgtrue and
		 * tvbgfalse.
		 */
		TextView tvmaster;
		TextView tvnotknow;
		TextView tvnotice;
		// 短答板块
		LinearLayout llParseAnswershortBg;

		/**
		 * Result label and text of the short-answer block, which replaces llParseAnswerBg for
		 * short questions.
		 */
		TextView tvresultlabel;
		TextView tvresult;
	}

	/**
	 * 标签Adapter
	 */
	public class PointLabelAdapter extends TagAdapter<String> {

		public PointLabelAdapter(List<String> datas) {
			super(datas);
		}

		@Override
		public View getView(FlowLayout parent, int position, String text) {
			// Each tag gets a new TextView with the tag_bg background, the given text and a size
			// from SkbApp.style.fontsize(24, false).
			TextView tvPointLabel = new TextView(activity);
			int fontSizePx = SkbApp.style.fontsize(24, false);
			tvPointLabel.setTextSize(fontSizePx);
			tvPointLabel.setTextColor(Style.gray1);
			tvPointLabel.setBackgroundResource(R.drawable.tag_bg);
			tvPointLabel.setText(text);
			return tvPointLabel;
		}
	}

	// 构建富文本（图片标签替换为图片Span）
	@NonNull
	private SpannableStringBuilder builderText(String target, int maxWidth) {
		// Splits the text into plain and image segments and appends them in order; each image
		// becomes a five-character [img] placeholder covered by a DraweeSpan, so the span is drawn
		// in place of the placeholder.
		List<String> listTexts = trimTextContent(target);
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
		int margin = DensityUtil.dp2px(activity, 0);

		for (int index = 0; index < listTexts.size(); index++) {
			String textSub = listTexts.get(index);

			// 是否是图片
			if (textSub.startsWith("[img")) {
				// start and end bracket the placeholder so the span covers exactly those five
				// characters.
				int start = spannableStringBuilder.length();
				spannableStringBuilder.append("[img]"); // 作为占位符
				int end = spannableStringBuilder.length();
				// Strips the leading [img= and the closing ], leaving the image source together
				// with an optional (w,h) group.
				textSub = textSub.substring(5, textSub.length() - 1);

				// 获取尺寸 类似于 (100,100)
				String layout_text = "(100,100)";
				// The first (w,h) group gives the original size, defaulting to (100,100), and is
				// then removed from the source string.
				Matcher matcher = Pattern.compile("\\(\\d+,\\d+\\)").matcher(textSub);
				if (matcher.find()) {
					layout_text = matcher.group();
				}

				textSub = textSub.replace(layout_text, "");

				String[] size = layout_text.substring(1, layout_text.length() - 1).split(",");
				int originWidth = Integer.parseInt(size[0]);
				int originHeight = Integer.parseInt(size[1]);

				// Width is twice the original, capped at maxWidth, and height keeps the aspect
				// ratio. Example: (200,100) with maxWidth 1000 gives 400 by 200; (600,300) gives
				// 1000 by 500. An original height of 0 makes the ratio infinite and the height 0.
				float divider = originWidth * 1.0f / originHeight;
				int width = originWidth * 2 > maxWidth ? maxWidth : originWidth * 2;
				int height = (int) (width / divider);
				DraweeSpan draweeSpan = new DraweeSpan.Builder(textSub, true).setLayout(width, height)
						.setMargin(0, margin, 0).build();
				spannableStringBuilder.setSpan(draweeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			} else {
				// Only the final text segment loses trailing whitespace, so a text ending in
				// spaces or newlines leaves no blank tail, while earlier segments keep theirs.
				if (index == listTexts.size() - 1) {
					spannableStringBuilder.append(StringsKt.trimEnd(textSub));
				} else {
					spannableStringBuilder.append(textSub);
				}
			}
		}

		return spannableStringBuilder;
	}

	// 将文本按图片标签拆分成文字片段和图片片段
	private List<String> trimTextContent(String text) {
		// Returns plain text and tags in reading order; empty text pieces are kept, and
		// builderText appends them as nothing.
		List<String> listText = new ArrayList<>();
		List<String> listImage = new ArrayList<>();

		// The pattern needs at least one character after img= and stops at the first ], so a tag
		// cannot contain ].
		Matcher matcher = Pattern.compile("\\[img=..*?\\]").matcher(text);
		while (matcher.find()) {
			listImage.add(matcher.group());
		}

		// split returns the text between tags and keeps trailing empty strings. Text and tags are
		// then interleaved as text[i], tag[i]. Example: "a[img=x]b" gives "a", "[img=x]", "b";
		// "[img=x]b" gives "", "[img=x]", "b".
		String[] striped = text.split("\\[img=..*?\\]", -1);
		// n tags split the text into n+1 pieces, so tag i is added right after piece i and the
		// last piece has no tag after it.
		for (int index = 0; index < striped.length; index++) {
			listText.add(striped[index]);

			if (listImage.size() > 0) {
				if (listImage.size() > index) {
					listText.add(listImage.get(index));
				}
			}
		}

		// striped 的长度为0时只添加图片
		if (listImage.size() > 0 && striped.length == 0) {
			for (int imgindex = 0; imgindex < listImage.size(); imgindex++) {
				listText.add(listImage.get(imgindex));
			}
		}

		return listText;
	}

	/**
	 * For each entry of a.opt, k selects the row: A to G get a default image from the multiple or
	 * single set, the text c, visibility and a background; the t and f rows use image_default at 7
	 * and 8. Rows whose key never appears keep their inflated visibility.
	 */
	private void initAnswerOptUI(PracticeQuestionsBean questionsObj, ChildViewHolder childViewHolder) {
		DensityUtil.dp2px(activity, 52.5f);
		// Each row's background comes from its own newSelector call on these two drawables, one
		// from white1 and one from gray5; the linearAnswerNo row gets one before the loop.
		Drawable nsDraw = DrawableUtil.generateDrawable(Style.white1, 1);
		Drawable presdDraw = DrawableUtil.generateDrawable(Style.gray5, 1);

		childViewHolder.linearAnswerNo.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
		for (int i = 0; i < questionsObj.a.opt.size(); i++) {
			PracticeQuestionsBean.ABean.OptBean optBean = questionsObj.a.opt.get(i);

			switch (optBean.k) {
			case "A":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerA.setImageResource(image_duoxuan_default[0]);
				} else {
					childViewHolder.answerA.setImageResource(image_default[0]);
				}

				childViewHolder.answerTextA.setText(optBean.c);
				childViewHolder.linearAnswerA.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerA.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "B":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerB.setImageResource(image_duoxuan_default[1]);
				} else {
					childViewHolder.answerB.setImageResource(image_default[1]);
				}
				childViewHolder.answerTextB.setText(optBean.c);
				childViewHolder.linearAnswerB.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerB.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "C":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerC.setImageResource(image_duoxuan_default[2]);
				} else {
					childViewHolder.answerC.setImageResource(image_default[2]);
				}
				childViewHolder.answerTextC.setText(optBean.c);
				childViewHolder.linearAnswerC.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerC.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "D":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerD.setImageResource(image_duoxuan_default[3]);
				} else {
					childViewHolder.answerD.setImageResource(image_default[3]);
				}
				childViewHolder.answerTextD.setText(optBean.c);
				childViewHolder.linearAnswerD.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerD.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "E":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerE.setImageResource(image_duoxuan_default[4]);
				} else {
					childViewHolder.answerE.setImageResource(image_default[4]);
				}
				childViewHolder.answerTextE.setText(optBean.c);
				childViewHolder.linearAnswerE.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerE.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "F":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerF.setImageResource(image_duoxuan_default[5]);
				} else {
					childViewHolder.answerF.setImageResource(image_default[5]);
				}
				childViewHolder.answerTextF.setText(optBean.c);
				childViewHolder.linearAnswerF.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerF.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "G":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerG.setImageResource(image_duoxuan_default[6]);
				} else {
					childViewHolder.answerG.setImageResource(image_default[6]);
				}
				childViewHolder.answerTextG.setText(optBean.c);
				childViewHolder.linearAnswerG.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerG.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			case "t":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerTrue.setImageResource(image_default[7]);
				} else {
					childViewHolder.answerTrue.setImageResource(image_default[7]);
				}
				childViewHolder.answerTextTrue.setText(optBean.c);
				childViewHolder.linearAnswerTrue.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerTrue.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				// For the t option, a short question shows the short-answer row and hides the
				// true/false and no rows; any other type shows the true/false row and the no row.
				if ("short".equals(questionsObj.t)) { // 短答题目
					childViewHolder.linearAnswershortll.setVisibility(View.VISIBLE);
					childViewHolder.linearAnswertruell.setVisibility(View.GONE);
					childViewHolder.linearAnswerNo.setVisibility(View.GONE);
				} else { // 判断题目
					childViewHolder.linearAnswerNo.setVisibility(View.VISIBLE);
					childViewHolder.linearAnswershortll.setVisibility(View.GONE);
					childViewHolder.linearAnswertruell.setVisibility(View.VISIBLE);
				}
				break;
			case "f":
				if ("multiple".equals(questionsObj.t)) { // 多选题
					childViewHolder.answerFalse.setImageResource(image_default[8]);
				} else {
					childViewHolder.answerFalse.setImageResource(image_default[8]);
				}
				childViewHolder.answerTextFalse.setText(optBean.c);
				childViewHolder.linearAnswerFalse.setVisibility(View.VISIBLE);
				childViewHolder.linearAnswerFalse.setBackground(DrawableUtil.newSelector(nsDraw, presdDraw));
				break;
			}
		}
	}

	/**
	 * 显示解析答案
	 * 
	 * @param answer 作答的答案
	 * @param isRight 作答结果（为0或2时标出作答的选项）
	 */
	public void showParse(String answer, int isRight, ChildViewHolder childViewHolder,
			PracticeQuestionsBean PracticeQuestionsBean, int wstatus) {

		// The answer text is written first, then every option row is disabled so the page cannot
		// be answered again.
		setYourAnswerText(answer, childViewHolder, PracticeQuestionsBean, wstatus);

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

		// 正确答案的显示
		childViewHolder.llBottomParse.setVisibility(View.VISIBLE);
		// The analysis section and the point/source block are shown for every page; initChildData
		// may hide llexamlinear again afterwards.
		childViewHolder.llexamlinear.setVisibility(View.VISIBLE);

		if (PracticeQuestionsBean == null) {
			return;
		}
		// Correct options are marked first: a multiple question splits a.a on commas and marks
		// each listed key with image_duoxuan_true, using image_true for t and f, while other types
		// mark the single key with image_true.
		if ("multiple".equals(PracticeQuestionsBean.t)) { // 多选题

			String answerStr = PracticeQuestionsBean.a.a;
			String[] answers = answerStr.split(",");

			for (int i = 0; i < answers.length; i++) {
				String curAnswer = answers[i];
				switch (curAnswer) {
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

		} else { // 其它题型

			String correctAnswer = PracticeQuestionsBean.a.a;
			switch (correctAnswer) {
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
			}
		}

		// 你的答案的显示
		switch (isRight) {
		// Result values 0 and 2 also mark the user's answer over the correct marks; other values,
		// such as 1, leave only the correct marks. An answer of ? matches no key and marks
		// nothing.
		case 0:
		case 2:
			if ("multiple".equals(PracticeQuestionsBean.t)) { // 多选题
				String correctAnswer = PracticeQuestionsBean.a.a;
				String[] correctAnswerArray = correctAnswer.split(",");

				String yourAnswer = answer; // 可能是一个，也可能是多个

				List<String> yourAnswerList = new ArrayList();
				// 把以逗号分割的答案（如“A,C”），转化成数组保存
				if (yourAnswer.contains(",")) {
					String[] yourAnswerArray = yourAnswer.split(",");

					for (int i = 0; i < yourAnswerArray.length; i++) {
						yourAnswerList.add(yourAnswerArray[i]);
					}
				} else {
					yourAnswerList.add(yourAnswer);
				}
				// Example: correct A,C and answer A,B give A image_duoxuan_tAndf and B
				// image_duoxuan_false, while C keeps image_duoxuan_true from above.
				for (int i = 0; i < yourAnswerList.size(); i++) {
					String tempYourAnswer = yourAnswerList.get(i);// 当前答案
					boolean isYourAnswer = false;

					// Membership is a linear scan of the correct keys; the flag stays true once
					// any key matches.
					for (int j = 0; j < correctAnswerArray.length; j++) { // 标准答案（也可能是多个）
						if (tempYourAnswer.equals(correctAnswerArray[j])) {// 当前选项是正确的
							isYourAnswer = true;
						}
					}

					switch (tempYourAnswer) {
					case "A":
						childViewHolder.answerA.setImageResource(isYourAnswer ? image_duoxuan_tAndf[0] : image_duoxuan_false[0]);
						break;
					case "B":
						childViewHolder.answerB.setImageResource(isYourAnswer ? image_duoxuan_tAndf[1] : image_duoxuan_false[1]);
						break;
					case "C":
						childViewHolder.answerC.setImageResource(isYourAnswer ? image_duoxuan_tAndf[2] : image_duoxuan_false[2]);
						break;
					case "D":
						childViewHolder.answerD.setImageResource(isYourAnswer ? image_duoxuan_tAndf[3] : image_duoxuan_false[3]);
						break;
					case "E":
						childViewHolder.answerE.setImageResource(isYourAnswer ? image_duoxuan_tAndf[4] : image_duoxuan_false[4]);
						break;
					case "F":
						childViewHolder.answerF.setImageResource(isYourAnswer ? image_duoxuan_tAndf[5] : image_duoxuan_false[5]);
						break;
					case "G":
						childViewHolder.answerG.setImageResource(isYourAnswer ? image_duoxuan_tAndf[6] : image_duoxuan_false[6]);
						break;
					case "t":
						childViewHolder.answerTrue.setImageResource(isYourAnswer ? image_true[7] : image_false[7]);
						break;
					case "f":
						childViewHolder.answerFalse.setImageResource(isYourAnswer ? image_true[8] : image_false[8]);
						break;
					}
				}
			} else { // 其它题型

				// For other types the chosen key gets its wrong-answer image.
				switch (answer) {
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
				}
			}
			break;
		}
	}

	/**
	 * Chooses between the normal answer panel and the short-answer panel by t, then writes the
	 * user's answer. For short questions, answer t highlights tvmaster with tvbgtrue and shows
	 * shortlabelyes only if an option keyed t exists; any other answer highlights tvnotknow with
	 * tvbgfalse and shows shortlabelno.
	 */
	public void setYourAnswerText(String answer, ChildViewHolder childViewHolder,
			PracticeQuestionsBean PracticeQuestionsBean, int wstatus) {
		childViewHolder.llParseAnswerBg.setVisibility(View.VISIBLE);
		childViewHolder.llParseAnswershortBg.setVisibility(View.GONE);

		if ("short".equals(PracticeQuestionsBean.t)) {
			childViewHolder.linearAnswerFalse.setVisibility(View.GONE);
			childViewHolder.llParseAnswerBg.setVisibility(View.GONE);
			childViewHolder.llParseAnswershortBg.setVisibility(View.VISIBLE);
			if ("t".equals(answer)) {

				List<PracticeQuestionsBean.ABean.OptBean> answerOpt = PracticeQuestionsBean.a.opt;
				for (PracticeQuestionsBean.ABean.OptBean optBean : answerOpt) {
					if ("t".equals(optBean.k)) {
						childViewHolder.tvmaster.setBackground(tvbgtrue);
						childViewHolder.tvmaster.setTextColor(Style.white1);
						childViewHolder.tvnotknow.setBackground(tvbg);
						childViewHolder.tvnotknow.setTextColor(Color.parseColor("#15A25E"));
						childViewHolder.tvresult.setTextColor(Color.parseColor("#15A25E"));
						childViewHolder.tvresult.setText(shortlabelyes);
					}
				}
			} else {
				childViewHolder.tvmaster.setBackground(tvbg);
				childViewHolder.tvmaster.setTextColor(Color.parseColor("#15A25E"));
				childViewHolder.tvnotknow.setBackground(tvbgfalse);
				childViewHolder.tvnotknow.setTextColor(Style.white1);
				childViewHolder.tvresult.setTextColor(Style.red1);
				childViewHolder.tvresult.setText(shortlabelno);
			}

		} else {
			// Other types: t shows the t option's text, f shows 错, ? shows 未作答 when wstatus is 0
			// and 不会 otherwise, and any other value shows its keys with commas turned into 、, so
			// A,C becomes A、C.
			if ("t".equals(answer)) {

				List<PracticeQuestionsBean.ABean.OptBean> answerOpt = PracticeQuestionsBean.a.opt;
				for (PracticeQuestionsBean.ABean.OptBean optBean : answerOpt) {
					if ("t".equals(optBean.k)) {
						childViewHolder.tvYourAnswer.setText(optBean.c);
					}
				}
			} else if ("f".equals(answer)) {
				childViewHolder.tvYourAnswer.setText("错");
			} else if ("?".equals(answer)) {
				if (wstatus == 0) {
					childViewHolder.tvYourAnswer.setText("未作答");
				} else {
					childViewHolder.tvYourAnswer.setText("不会");
				}
			} else {
				childViewHolder.tvYourAnswer.setText(answer.replace(",", "、"));
			}
		}

	}

	/**
	 * Filled from doexam.short_answer in initChildData and read by setYourAnswerText; shared by
	 * every child page.
	 */
	private String shortlabel;
	private String shortlabelyes;
	private String shortlabelno;
	private String shortlabel2;

	private void changeFavoriteIcon(boolean isAdd, String questionId) {
	}

	private void changeWstatus(int wstatus, String qId, boolean isSwitch) {
	}

	@Override
	public void fetchData() {

	}
}
