/*
 * Shows a learning portfolio for the current subject in three areas: an overview with days since
 * registration, questions done and video watch time; a grid of exercise-progress tiles; and a list
 * of purchased courses. onConstructUnitData reads the unit's JSON config for titles, labels and
 * cmdType/param pairs that the click handlers later pass to Pdu.cmd.run. The counts and lists come
 * from Pdu.dp reads on the RxJava io scheduler and are posted back to the main thread. Watch time
 * comes from a separate "get_vod_times" API call. Clearing records opens a Confirm dialog; the
 * "reset_data" request in submitAnswer then rebuilds the page through constructUnitData when it
 * succeeds.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio.page;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.adapter.RotateTransformation;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserMyCourseCenterAdapter;
import cn.net.eldatia.dratelix.futures.units.user_portfolio.adapter.UserPortfolioGridViewAdapter;
import cn.net.eldatia.dratelix.futures.units.user_portfolio.model.ExerciseProgressBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listens for three kinds of click: course rows in the recycler (onItemClick(int)), progress tiles
 * in the grid (the AdapterView overload), and plain views (onClick).
 */
public class UserPortfolioActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * These three topbar views resolve their ids against a different R class from the other
     * bindings, and onClick switches on the same ids.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.activity_user_portfolio)
    LinearLayout activityUserPortfolio;
    @BindView(R.id.grid_progress)
    GridView gridProgress;
    @BindView(R.id.erv_course)
    EasyRecyclerView ervCourse;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.port_clear)
    TextView tvclear;
    @BindView(R.id.tv_days1)
    TextView tvDays1;
    @BindView(R.id.tv_days2)
    TextView tvDays2;
    @BindView(R.id.tv_questions1)
    TextView tvQuestions1;
    @BindView(R.id.tv_questions2)
    TextView tvQuestions2;
    @BindView(R.id.tv_times1)
    TextView tvTimes1;
    @BindView(R.id.tv_times2)
    TextView tvTimes2;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.stl_middle)
    SmartTabLayout stlMiddle;
    @BindView(R.id.iv_left2)
    ImageView ivLeft2;
    @BindView(R.id.iv_left3)
    ImageView ivLeft3;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.underline1)
    View underline1;
    @BindView(R.id.underline2)
    View underline2;

    /**
     * Holds the progress tiles built by getGridProgressList; each tile's type (0, 1 or 2) decides
     * which command a tap runs.
     */
    private UserPortfolioGridViewAdapter gridAdapter;

    /**
     * Holds the purchased courses built by getMyCouseList; a row tap reads its course no from
     * here.
     */
    private UserMyCourseCenterAdapter adapter;
    /**
     * Copied into every course's statusText, so it must be read from config before the background
     * course list is built.
     */
    private String statusText2;
    private String timesText1;
    /**
     * Each cmdType/param pair is filled from config in onConstructUnitData and run on click.
     * questionSetParam and courseListParam are also rewritten on each tap with the chosen no, so
     * they keep the last value written.
     */
    private String wrongsParam;
    private String wrongsCmdType;
    private String questionSetParam;
    private String questionSetCmdType;
    private String chapterParam;
    private String chapterCmdType;
    private String courseListParam;
    private String courseListCmdType;
    /**
     * Written on io threads from "p.user.setting.subject" just before getQuestionsDone and
     * getGridProgressList; those and getQuestionsWrongsProgress read it as the subject to count
     * for.
     */
    private String subjectKey;
    /**
     * Key of the subject from CommonUtil.getSubject; submitAnswer sends it as subject_key.
     */
    private String userportfoliokey;
    private String btnLeftParam;
    private String btnLeftCmdType;
    /**
     * The serialized "p.teacher" object, set while building the course list and copied onto each
     * course.
     */
    private String teacherinfo;
    /**
     * JSON array text of the confirm dialog's buttons; it is only set when the config has a
     * confirm object.
     */
    private String confirmBtns;
    private String confirmTitle;
    private String btnCenterParam;
    private String btnCenterCmdType;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_portfolio;
    }

    @Override
    public void initData(Bundle bundle) {
        // Scales the 24 and 48 design sizes through the app style, then converts them from sp to
        // pixels for the AbsoluteSizeSpans in getSpannableString.
        int tab2Fontsize = SkbApp.style.fontsize(24, false);
        int tab2Fontsize1 = SkbApp.style.fontsize(48, false);
        px24 = DensityUtil.sp2px(this, tab2Fontsize);
        px48 = DensityUtil.sp2px(this, tab2Fontsize1);
    }

    /**
     * px48 sizes the number part and px24 the unit part of each overview figure.
     */
    private int px24, px48;

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binding must come first, because every view field below is null until ButterKnife fills
        // it.
        ButterKnife.bind(this, view);
        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setVisibility(View.GONE);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        activityUserPortfolio.setBackgroundColor(Style.white1);
        ivTopbarMiddle.setVisibility(View.VISIBLE);

        tvTitle1.setTextColor(Style.gray1);
        tvTitle1.setTextSize(SkbApp.style.fontsize(30, false));
        tvTitle2.setTextColor(Style.gray1);
        tvTitle2.setTextSize(SkbApp.style.fontsize(30, false));
        tvTitle3.setTextColor(Style.gray1);
        tvTitle3.setTextSize(SkbApp.style.fontsize(30, false));

        tvDays2.setTextColor(Style.gray2);
        tvDays2.setTextSize(SkbApp.style.fontsize(24, false));
        tvQuestions2.setTextColor(Style.gray2);
        tvQuestions2.setTextSize(SkbApp.style.fontsize(24, false));
        tvTimes2.setTextColor(Style.gray2);
        tvTimes2.setTextSize(SkbApp.style.fontsize(24, false));
        tvclear.setTextColor(Style.themeA1);
        tvclear.setTextSize(SkbApp.style.fontsize(28, false));

        underline1.setBackgroundColor(Style.gray4);
        underline2.setBackgroundColor(Style.gray4);
        /*网格部分*/
        gridAdapter = new UserPortfolioGridViewAdapter(this, R.layout.item_grid_progress);
        gridProgress.setAdapter(gridAdapter);
        gridProgress.setOnItemClickListener(this);

        /*课程 列表*/
        ervCourse.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets the unit key of this page from the base class.
        adapter = new UserMyCourseCenterAdapter(this, unit.unitKey);
        ervCourse.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        /*中间下拉箭头*/
        String btnIcon = SkbApp.style.icon("back");
        // Loads the style's "back" icon as a bitmap, rotates it 270 degrees and tints it gray2, so
        // the middle topbar arrow reuses the same icon.
        Glide.with(SkbApp.getmContext())
                .load(btnIcon)
                .asBitmap()
                .transform(new RotateTransformation(this, 270f))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                        ivTopbarMiddle.setImageDrawable(DrawableUtil.tintDrawable(drawable, Style.gray2));
                    }
                });

        /*箭头图片*/
        String leftIcon = SkbApp.style.icon("portfolio_left");
        String rightIcon = SkbApp.style.icon("portfolio_right");
        // Both left arrows share one icon and colour, and so do both right arrows.
        CommonUtil.bindImgWithColor(leftIcon, Style.gray4, ivLeft2, ivLeft3);
        CommonUtil.bindImgWithColor(rightIcon, Style.gray4, ivRight2, ivRight3);


        /*清除记录*/
        tvclear.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
        // constructUnitData is also called from reload and after a successful reset, so everything
        // built in onConstructUnitData must allow being rebuilt.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Every value below comes from dotted paths into this parsed config.
        JSONObject jsonObject = JsonUtil.toJSONObject(data);

        /*顶部 左侧按钮 和 中间切换按钮*/
        btnLeftCmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.cmdType");
        btnLeftParam = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.cmd_click.param");
        btnCenterCmdType = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_center.cmd_click.cmdType");
        btnCenterParam = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_center.cmd_click.param");


        // The title and userportfoliokey come from the current subject, not from the config.
        SubjectBean subjectBean = CommonUtil.getSubject();
        tvTopbarTitle.setText(subjectBean.name);
        userportfoliokey = subjectBean.key;

        // The config gives an icon path, which the style turns into the icon string bound in
        // black2.
        String sttPath = JsonUtil.getJsonData(jsonObject, "data.topbar.btn_left.icon");
        String leftIcon = SkbApp.style.iconStr(sttPath);
        CommonUtil.bindImgWithColor(leftIcon, Style.black2, ivTopbarLeft);


        /*学习概况*/
        String area1Title = JsonUtil.getJsonData(jsonObject, "data.area1.title");
        tvTitle1.setText(area1Title);
        String daysText1 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.days.text1");
        String daysText2 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.days.text2");
        String questionsText1 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.questions.text1");
        String questionsText2 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.questions.text2");
        timesText1 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.times.text1");
        String timesText2 = JsonUtil.getJsonData(jsonObject, "data.area1.overview.times.text2");
        // Days is computed at once. Questions and watch time start with "--" as the number until
        // the background count or the API reply replaces it.
        tvDays1.setText(getSpannableString(getDays() + "", daysText1));
        tvDays2.setText(daysText2);
        tvQuestions1.setText(getSpannableString("--", questionsText1));
            /*耗时操作*/
        Observable.create(new Observable.OnSubscribe<SpannableStringBuilder>() {
            @Override
            public void call(Subscriber<? super SpannableStringBuilder> subscriber) {
                start = System.currentTimeMillis();
                // Each background block re-reads the subject key before counting, so it does not
                // rely on an earlier block having set it.
                subjectKey = Pdu.dp.get("p.user.setting.subject");
                int questionsDone = getQuestionsDone();
                SpannableStringBuilder sbs = getSpannableString(questionsDone + "", questionsText1);
                subscriber.onNext(sbs);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SpannableStringBuilder>() {
                    @Override
                    public void call(SpannableStringBuilder sbs) {
                        tvQuestions1.setText(sbs);
                    }
                });
        tvQuestions2.setText(questionsText2);
        tvTimes1.setText(getSpannableString("--", timesText1));
        // The reply to this API call later overwrites tvTimes1, which keeps its "--" placeholder
        // if the reply fails.
        setTimes();/*单独获取观看时长*/
        tvTimes2.setText(timesText2);
        // This local variable hides the field of the same name, so the view is reached through
        // this.tvclear below.
        String tvclear = JsonUtil.getJsonData(jsonObject, "data.area2.btn_clear_record.text");
        confirmTitle = JsonUtil.getJsonData(jsonObject, "data.area2.btn_clear_record.confirm.title");
        String confirm = JsonUtil.getJsonData(jsonObject, "data.area2.btn_clear_record.confirm");
        // The clear button is shown only when a confirm object is configured, and only then is its
        // "btns" array stored for the dialog.
        if (!TextUtils.isEmpty(confirm)) {
            this.tvclear.setVisibility(View.VISIBLE);
            JSONObject fromObject = JsonUtil.toJSONObject(confirm);
            JSONArray jsonArray = fromObject.getJSONArray("btns");
            confirmBtns = jsonArray.toJSONString();
        } else {
            this.tvclear.setVisibility(View.GONE);
        }
        /*运行指令*/
        chapterCmdType = JsonUtil.getJsonData(jsonObject, "data.area2.chapter.cmd_click.cmdType");
        chapterParam = JsonUtil.getJsonData(jsonObject, "data.area2.chapter.cmd_click.param");
        questionSetCmdType = JsonUtil.getJsonData(jsonObject, "data.area2.question_set.cmd_click.cmdType");
        questionSetParam = JsonUtil.getJsonData(jsonObject, "data.area2.question_set.cmd_click.param");
        wrongsCmdType = JsonUtil.getJsonData(jsonObject, "data.area2.wrongs.cmd_click.cmdType");
        wrongsParam = JsonUtil.getJsonData(jsonObject, "data.area2.wrongs.cmd_click.param");


        /*题库列表*/
        String area2Title = JsonUtil.getJsonData(jsonObject, "data.area2.title");
        tvTitle2.setText(area2Title);
        int backgroundColor = Style.white1;
        int foregroundColor = Style.themeA1;
        // Draws the clear button as a pill: white fill, 60 px corner radius and a 2 px outline in
        // the theme colour.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(60);
        gradientDrawable.setStroke(2, foregroundColor);
        this.tvclear.setBackground(gradientDrawable);
        this.tvclear.setText(tvclear);
        /**耗时操作*/
        Observable.create(new Observable.OnSubscribe<List<ExerciseProgressBean>>() {
            @Override
            public void call(Subscriber<? super List<ExerciseProgressBean>> subscriber) {
                subjectKey = Pdu.dp.get("p.user.setting.subject");
                subscriber.onNext(getGridProgressList());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ExerciseProgressBean>>() {
                    @Override
                    public void call(List<ExerciseProgressBean> exerciseProgressBeanList) {
                        // Clearing first keeps a rebuild after a reset from adding the tiles a
                        // second time; the height is fixed before the grid is told to redraw.
                        gridAdapter.clear();
                        gridAdapter.addAll(exerciseProgressBeanList);
                        setListViewHeightBasedOnChildren(gridProgress);
                        gridAdapter.notifyDataSetChanged();
                    }
                });


        /*专项课程*/
        courseListCmdType = JsonUtil.getJsonData(jsonObject, "data.area3.course_list.cmd_click.cmdType");
        courseListParam = JsonUtil.getJsonData(jsonObject, "data.area3.course_list.cmd_click.param");
        String area3Title = JsonUtil.getJsonData(jsonObject, "data.area3.title");
        statusText2 = JsonUtil.getJsonData(jsonObject, "data.area3.course_list.status_text.text2");
        tvTitle3.setText(area3Title);
        /**耗时操作*/
        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                List<CourseBean> myCouseList = getMyCouseList();
                subscriber.onNext(myCouseList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CourseBean>>() {
                    @Override
                    public void call(List<CourseBean> courseBeanList) {
                        adapter.clear();
                        adapter.addAll(courseBeanList);
                    }
                });
    }


    /**
     * Any reload request rebuilds the whole page from the unit data; the param is not used.
     */
    @Override
    public void reload(String param) {
        constructUnitData();
    }

    @Override
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.fl_topbar_middle, R.id.port_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
                break;
            case R.id.fl_topbar_middle:
                // When the running activity's name contains "gpjiaoshi.syn", "user_subject" in the
                // stored param is swapped for "user_areasubject". The field itself changes, but
                // later taps leave it the same, since the new text no longer contains
                // "user_subject".
                String runningActivityName = CommonUtil.getRunningActivityName(SkbApp.getmContext());
                if (runningActivityName.contains("gpjiaoshi.syn")) {
                    btnCenterParam = btnCenterParam.replace("user_subject", "user_areasubject");
                }
                Pdu.cmd.run(this, btnCenterCmdType, btnCenterParam);
                break;
            case R.id.port_clear:
                // The dialog gets the configured title, an empty message and the button JSON
                // stored in onConstructUnitData.
                Confirm.open(this, confirmTitle, "", confirmBtns);
                break;
        }
    }

    long start;

    //清理数据
    public void reset_data(Activity mContext) {
        ((UserPortfolioActivity) mContext).submitAnswer();

    }

    /**
     * Builds one overview figure as the number followed by its unit text, both in the theme
     * colour, with the number at px48 and the unit at px24. For example, top "12" and a
     * three-character bottom give a large span over 0..2 and a small span over 2..5.
     */
    private SpannableStringBuilder getSpannableString(String top, String bottom) {
        final SpannableStringBuilder tvSpan = new SpannableStringBuilder();
        //设置个数
        int tvL1 = tvSpan.length();
        tvSpan.append(top);
        tvSpan.setSpan(new AbsoluteSizeSpan(px48),
                tvL1, tvSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSpan.setSpan(new ForegroundColorSpan(Style.themeA1), tvL1, tvSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //单位
        int tvL2 = tvSpan.length();
        tvSpan.append(bottom);
        tvSpan.setSpan(new AbsoluteSizeSpan(px24),
                tvL2, tvSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSpan.setSpan(new ForegroundColorSpan(Style.themeA1), tvL2, tvSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tvSpan;
    }

    /**
     * Parses the "yyyy-MM-dd" registration date from "p.user.profile.register" and rounds the
     * elapsed milliseconds up to whole days. For example, 36 hours gives 1.5, which becomes 2. A
     * missing or unparsable date throws inside the try and leaves 0.
     */
    private int getDays() {
        int days = 0;
        try {
            String registerDate = Pdu.dp.get("p.user.profile.register");
            String time = "yyyy-MM-dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time);
            Date date = simpleDateFormat.parse(registerDate);
            long mss = date.getTime();
            days = (int) Math.ceil((System.currentTimeMillis() - mss) * 1.0f / 1000 / 60 / 60 / 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return days;
    }

    /*获取做题数*/
    private int getQuestionsDone() {
        // Adds the done counts of all enabled question sets for subjectKey, then the subject's
        // chapter-exercise "done" if that record exists.
        int sum = 0;
        List<QuestionSetBean> qs = CommonUtil.getEnableQuestionSetList(subjectKey);
        for (int i = 0; i < qs.size(); i++) {
            QuestionSetBean questionSetBean = qs.get(i);
            sum += questionSetBean.done;
        }
        JSONObject fromObject = JsonUtil.toJSONObject(Pdu.dp.get("p.user.process.exercise.chapter.subject." + subjectKey));
        // With no chapter record stored, only the question-set totals count.
        if (fromObject != null) {
            sum += fromObject.getIntValue("done");
        }
        return sum;

    }

    /**
     * 获取观看视频时长  接口数据
     */
    private void setTimes() {
        // Requests the watch time with an empty body. If the reply parses and rt.s is true, the
        // figure is rt.d.data.times. passivecmd runs after any reply that parses, whatever its
        // status, and an error leaves the figure unchanged.
        new Api(unit.unitKey, "get_vod_times", "", new ApiCallBack() {


            @Override
            public void onResponse(String response, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                if (jsonObject != null) {
                    JSONObject rt = jsonObject.getJSONObject("rt");
                    boolean s = rt.getBooleanValue("s");
                    if (s) {
                        JSONObject d = rt.getJSONObject("d");
                        JSONObject data = d.getJSONObject("data");
                        int times = data.getIntValue("times");
                        tvTimes1.setText(getSpannableString(times + "", timesText1));
                    }
                    passivecmd();

                }
            }

            @Override
            public void onError(String message) {
            }
        }, this).request();
    }

    /**
     * 清除做题记录
     */
    private void submitAnswer() {
        // Asks the server to clear every record ("clear_type" all) for the subject key taken from
        // CommonUtil.getSubject.
        Map<String, Object> param = new HashMap<>();
        param.put("clear_type", "all");
        param.put("subject_key", userportfoliokey);
        String json = new JSONObject(param).toJSONString();
        Api submitQuestionApi = new Api(unit.unitKey, "reset_data", json, new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                // Each callback ends the loading shown just before the request, whatever the
                // outcome.
                loading.finish();
                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }

                JSONObject rt = jsonObject.getJSONObject("rt");
                boolean res = rt.getBooleanValue("s");
                // Only a successful reset rebuilds the page, but the server's rt.d.msg is shown
                // either way.
                if (res) {
                    constructUnitData();
                }
                JSONObject d = rt.getJSONObject("d");
                String msg = d.getString("msg");
                Alert.open(msg);
            }

            @Override
            public void onError(String message) {
                loading.finish();
                Alert.open(message);
            }
        }, this);
        // The loading indicator starts before the request so both callbacks can finish it.
        loading.start();
        submitQuestionApi.request();
    }

    /*获取概况部分*/
    private List<ExerciseProgressBean> getGridProgressList() {
        // Returns the tiles in a fixed order: one chapter-exercise tile (type 0), one
        // wrong-questions tile (type 1), then one tile per enabled question set (type 2) carrying
        // that set's no.
        List<ExerciseProgressBean> gridProgressList = new ArrayList<>();
        String subjectgroupKey = CommonUtil.getSubjectgroupKey();
        /*专项练习*/
        ExerciseProgressBean showHeader = new ExerciseProgressBean();
        showHeader.label = "专项练习";
        showHeader.type = 0;
        // Walks the subject tree of the current subject group to find the question total for
        // subjectKey, stopping at the first match.
        JSONArray subjectTree = JsonUtil.toJSONArray(Pdu.dp.get("p.subject." + subjectgroupKey));
        int totalq = 0;
        for (int i = 0; i < subjectTree.size(); i++) {
            JSONObject subjectMain = subjectTree.getJSONObject(i);
            String subject = subjectMain.getString("key");
            // A match at the top level takes that subject's total and ends the search without
            // looking at its children.
            if (TextUtils.equals(subjectKey, subject)) {
                totalq = subjectMain.getIntValue("questiontotal");
                break;
            }
            JSONArray subjectChild = subjectMain.getJSONArray("child");
            boolean isMy = false;
            for (int j = 0; j < subjectChild.size(); j++) {
                JSONObject tmp = subjectChild.getJSONObject(j);
                String tmpSubject = tmp.getString("key");
                if (TextUtils.equals(subjectKey, tmpSubject)) {
                    isMy = true;
                    // totalq is still 0 here, so adding the child's total is the same as assigning
                    // it.
                    totalq += tmp.getIntValue("questiontotal");
                    break;
                }
            }
            if (isMy) {
                break;
            }
        }

        // Done counts come from the subject's chapter-exercise record; when it is missing,
        // progress starts from 0.
        JSONObject condictionOfExercise = JsonUtil.toJSONObject(Pdu.dp.get("p.user.process.exercise.chapter.subject." + subjectKey));
        int done = 0;
        if (condictionOfExercise != null) {
            done = condictionOfExercise.getIntValue("done");
        }

        // Adding 0.5 before truncating rounds the percentage half up. For example, 45 done of 200
        // gives 22.5 + 0.5 = 23.0, so 23.
        showHeader.progress = (int) (done * 100.0f / totalq + 0.5f);

        gridProgressList.add(showHeader);

        /*错题巩固*/
        showHeader = new ExerciseProgressBean();
        showHeader.label = "错题巩固";
        showHeader.type = 1;
        showHeader.progress = getQuestionsWrongsProgress();
        gridProgressList.add(showHeader);
        /*题库列表*/
        List<QuestionSetBean> qs = CommonUtil.getEnableQuestionSetList(subjectKey);
        for (int i = 0; i < qs.size(); i++) {
            QuestionSetBean questionSetBean = qs.get(i);
            ExerciseProgressBean progressBean = new ExerciseProgressBean();
            progressBean.label = questionSetBean.name;
            progressBean.type = 2;
            progressBean.qsNo = questionSetBean.no;
            // Each question set uses the same half-up rounding on its own done and questiontotal.
            progressBean.progress = (int) (questionSetBean.done * 100.0f / questionSetBean.questiontotal + 0.5f);
            gridProgressList.add(progressBean);
        }
        return gridProgressList;
    }

    private int getQuestionsWrongsProgress() {
        // Wrong-question progress is the share of consolidated questions among wrong ones, summed
        // over enabled question sets and over the subject's knowledge points.
        List<QuestionSetBean> qs = CommonUtil.getEnableQuestionSetList(subjectKey);
        int wrongTotal = 0;
        int consolidateTotal = 0;
        for (int i = 0; i < qs.size(); i++) {
            wrongTotal += qs.get(i).wrong;
            consolidateTotal += qs.get(i).consolidate;
        }
        JSONObject pointcondiction = JsonUtil.toJSONObject(Pdu.dp.get("p.user.process.exercise.chapter.point"));

        final List<PointBean> pointNode = JsonUtil.toJSONArray(Pdu.dp.get("p.point." + subjectKey), PointBean.class);
        // Point records are added only when both the point list and the point progress object
        // exist; points with no record are skipped.
        if (pointNode != null && pointcondiction != null) {
            for (int j = 0; j < pointNode.size(); j++) {
                String pointkey = pointNode.get(j).key;
                JSONObject point = pointcondiction.getJSONObject(pointkey);
                if (point != null) {
                    /*整理所有的错题巩固*/
                    wrongTotal += point.getIntValue("wrong");
                    consolidateTotal += point.getIntValue("consolidate");
                }
            }
        }
        // Rounds the share to a whole percent. For example, 10 consolidated of 40 wrong gives 25.0
        // + 0.5, which truncates to 25.
        return (int) (consolidateTotal * 100.0f / wrongTotal + 0.5f);
    }

    /*获取课程列表*/
    private List<CourseBean> getMyCouseList() {
        // The stored record is an array of course numbers; each number is looked up under
        // "p.course." plus that number.
        String past_record = Pdu.dp.get("p.user.virtual_goods.course");// 软件中购买的课程
        // Reads the teacher data once and copies it onto each course built below.
        teacherinfo = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher")).toString();
        JSONArray record = JsonUtil.toJSONArray(past_record);


        // the row labels, as the course centre's list (and my courses) read them
        JSONObject labels = JsonUtil.toJSONObject(Pdu.dp.get("u.user_course_center.data.pages.main.area_list"));
        // Course numbers whose record is missing or does not parse into a CourseBean are skipped,
        // so the list may be shorter than the record array.
        List<CourseBean> myCoursecenterList = new ArrayList<>();
        for (int j = 0; j < record.size(); j++) {
            String courseNo = record.getString(j);
            String courseString = Pdu.dp.get("p.course." + courseNo);
            CourseBean tmpCourse = JsonUtil.toJSONObject(courseString, CourseBean.class);
            if (tmpCourse != null) {
                // Every listed course gets status 4 with the configured status text, and the three
                // row labels read from the course centre's config.
                tmpCourse.status = 4;
                tmpCourse.statusText = statusText2;
                tmpCourse.teacherinfo = teacherinfo;
                tmpCourse.participantsLabel = JsonUtil.getJsonData(labels, "participants.text");
                tmpCourse.seatsLabel = JsonUtil.getJsonData(labels, "seats.text");
                tmpCourse.halt_salesLabel = JsonUtil.getJsonData(labels, "halt_sales.text");
                myCoursecenterList.add(tmpCourse);
            }
        }
        return myCoursecenterList;
    }


    /*根据子项计算网格高度*/
    public static void setListViewHeightBasedOnChildren(GridView listView) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        // A grid with no adapter keeps its current height.
        if (listAdapter == null) {
            return;
        }
        // Adds the height of every fourth item and the vertical spacing after each one, except
        // when the index equals count minus 2. For example, 6 tiles measure items 0 and 4: since 4
        // equals 6 - 2, the total is h0 + spacing + h4.
        int itemAmongHeight = listView.getVerticalSpacing();
        int length = 0;
        for (int i = 0; i < listAdapter.getCount(); i += 4) { // 计算子项view 的高度
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both sides, so each item reports the height its
            // content wants.
            listItem.measure(0, 0); // 计算子项View 的宽高
            length += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            if (i != listAdapter.getCount() - 2)
                length += itemAmongHeight;
        }
        // Giving the grid the summed height lets it show its measured rows without scrolling
        // inside the page.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = length;
        listView.setLayoutParams(params);
    }


    @Override
    public void onItemClick(int position) {
        // Writes the tapped course's no into options.constructParam.no of the stored param before
        // running the course command.
        CourseBean item = adapter.getItem(position);
        String no = item.no;
        courseListParam = Pdu.dp.updateNode(courseListParam, "options.constructParam.no", no);
        Pdu.cmd.run(this, courseListCmdType, courseListParam);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tile type set in getGridProgressList picks the command. Types 0 and 1 run fixed
        // commands, and type 2 first writes the set's qsNo into the question-set param.
        ExerciseProgressBean item = gridAdapter.getItem(position);
        switch (item.type) {
            case 0:
                Pdu.cmd.run(this, chapterCmdType, chapterParam);/*进入专项练习*/
                break;
            case 1:
                Pdu.cmd.run(this, wrongsCmdType, wrongsParam);/*参见错题*/
                break;
            case 2:
                questionSetParam = Pdu.dp.updateNode(questionSetParam, "options.constructParam.no", item.qsNo);
                Pdu.cmd.run(this, questionSetCmdType, questionSetParam);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back runs the same command as the topbar's left button in place of the default back
        // handling.
        Pdu.cmd.run(this, btnLeftCmdType, btnLeftParam);
    }

}
