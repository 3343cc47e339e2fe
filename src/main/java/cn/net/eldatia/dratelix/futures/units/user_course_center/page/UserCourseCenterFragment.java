/*
 * Fragment for a course-center tab: it fills a top bar, a horizontal strip of recent courses that
 * are live today, and a subject tab pager from the unit's JSON config and values read through
 * Pdu.dp. onActivityCreated runs initView before any data arrives, because initView creates the
 * adapters and the lists the data passes fill. onConstructUnitData caches labels, icons and
 * customer-service settings in fields and then calls initdata. initdata builds both course lists
 * on an io thread and applies them on the main thread. On the first pass the course list goes
 * through setLiveStatus, which merges live info from the get_in_live_info API; later passes go
 * straight to Subaddlist, which rebuilds the subject tabs and starts loading the selected page.
 * Child pages read courseBeanList and courseObj back through getdatalist and getallcourseObj.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.LiveListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.adapter.UserCouseViewPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseLivelistBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.widght.CourseFixAppBarLayoutBehavior;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.KefuUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.CourseSpaceItemDecoration;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 课程中心
 */

public class UserCourseCenterFragment extends BaseMainFragment implements View.OnClickListener {

    /**
     * Loaded with Glide from the topbar area_exam icon, after the icon string passes through
     * SkbApp.style.iconStr.
     */
    @BindView(R.id.coursecenter_ivtopicon)
    ImageView ivicon;//左上方图标
    /**
     * Set to the shortname of the syn.p.applist entry whose appkey equals syn.p.user.appkey. If no
     * entry matches, the text is left unchanged.
     */
    @BindView(R.id.cousecenter_label)
    TextView hometitle;//标题
    /**
     * Its text is the topbar btn_right label, and initView gives it size 26 and themeA7 color.
     */
    @BindView(R.id.cousecenter_mycouse)
    TextView mycouse;//右侧所有课程
    @BindView(R.id.cousecenter_mycouseliner)
    LinearLayout mycouselinear;//所有课程布局
    @BindView(R.id.cousecenter_mycousemark)
    ImageView mycousemark;//右侧所有课程箭头

    /**
     * Tinted Style.black2 and made visible on each config load; clicks go to the search row id in
     * onClick.
     */
    @BindView(R.id.cousecenter_searchicon)
    ImageView searchicon;//右侧d搜索icon
    /**
     * Shows the change_subject icon tinted black2. A click runs the more-button command.
     */
    @BindView(R.id.cousecenter_tabmark)
    ImageView tabmark;//tab上的三角标识
    /**
     * Horizontal list of today's live recent courses, hidden whenever the recent pass finds none.
     */
    @BindView(R.id.cousecenter_recyc)
    RecyclerView liverv;//recycle
    /**
     * Tied to homepager in Subaddlist. The selected tab is drawn bold at font size 38 and every
     * other tab normal at 30.
     */
    @BindView(R.id.cousecenter_tab)
    SmartTabLayout hometab;//自定义科目
    /**
     * initView swaps its CoordinatorLayout behavior for CourseFixAppBarLayoutBehavior.
     */
    @BindView(R.id.cousecenter_appbar)
    AppBarLayout homecoord;//滑动布局
    /**
     * One page per menulist entry. The offscreen limit is set to the menu size, so every subject
     * page stays created once built.
     */
    @BindView(R.id.cousecenter_viewpager)
    ViewPager homepager;//分页
    @BindView(R.id.cousecenter_tabline)
    View tabbottomline;

    /**
     * Shown together with kefuicon only when the customer-service status is the string "true".
     */
    @BindView(R.id.cousecenter_imagekefurelat)
    RelativeLayout kefurl;
    @BindView(R.id.cousecenter_imagekefu)
    ImageView kefuicon;
    /**
     * Changed only by updateUnreadCount, and only while kefustatus is "true".
     */
    @BindView(R.id.cousecenter_kefupoint)
    View kefupoint;//未读消息提示点

    /**
     * Drawn as a single "|" separator in themeA6, set in initView.
     */
    @BindView(R.id.coursecenter_kefuline)
    TextView kefuline;

    /**
     * Created once in initView over livebeanList, so that list object must be refilled in place,
     * never replaced.
     */
    LiveListAdapter liveadapter;//直播适配器
    /**
     * Null until the first Subaddlist. It is replaced whenever the set or order of subject keys
     * changes.
     */
    UserCouseViewPagerAdapter homepageadapter;//分页适配器

    /**
     * Index in menulist of the subject whose key equals subjectKey. It keeps its old value when no
     * key matches.
     */
    int subkeyindex = 0;//选中位置
    /**
     * Page whose list fragment the countdown timer restarts. Page selection and Subaddlist both
     * update it.
     */
    int pagerindex = 0;//选中位置
    /**
     * Subjects shown as tabs: strlist entries whose key appears in the user setting subject_list,
     * in strlist order.
     */
    List<UserSubMenulistBean> menulist = new ArrayList<>();//数据
    /**
     * Flattened subject tree for the current subject group, where a parent with children is
     * replaced by those children.
     */
    List<UserSubMenulistBean> strlist = new ArrayList<>();//数据
    /**
     * Keys of menulist captured before Subaddlist rebuilds it, so the old and new tab key lists
     * can be compared.
     */
    JSONArray topsublist = new JSONArray();
    /**
     * Keys matched on the current Subaddlist pass, compared as JSON text against topsublist.
     */
    JSONArray nowsublist = new JSONArray();
    /**
     * Course numbers from p.course_order_grouped.root, in array order; this order becomes the
     * course list order.
     */
    List<String> courselist = new ArrayList<>();
    /**
     * courseBeanList is handed to child pages by getdatalist. After the first course pass it
     * refers to the same list object as tempCourseBeanList.
     */
    private List<CourseBean> courseBeanList, tempCourseBeanList;
    /**
     * Set by reload, handed to the selected page's startfirstload, then reset, so only the load
     * right after a reload sees true.
     */
    boolean isrefresh = false;
    private View view;
    private String cmdListClickCmdType, cmdListClickParam, mycourse;
    private String type;
    /**
     * Stays true until a get_in_live_info response reports success. While true, each course pass
     * goes through setLiveStatus instead of straight to Subaddlist.
     */
    boolean isfirst = true;

    String pb_unitData;
    String statusText1, statusText2, statusText3;
    String couponLabel, expressLabel, couponIcon, expressIcon;
    String courselistspricelabel, grouped, course_tag;
    /**
     * The "#.##" pattern prints at most two fraction digits and drops trailing zeros: 199.0 prints
     * as "199" and 99.5 as "99.5". Each worker pass clones it because NumberFormat instances are
     * not synchronized.
     */
    NumberFormat nf = new DecimalFormat("#.##");
    /**
     * Label texts from area_list, copied onto every CourseBean that has a subject_key.
     */
    String liveLabel, participantsLabel, seatsLabel, halt_salesLabel;
    String moreCmdType, moreParam, subjectCmdType, subjectParam, subjectKey;
    /**
     * Filled from the yzf custom_service block. onClick appends them to kefuurl as query
     * parameters.
     */
    String kefuurl, kefusign, ucid, nickname, getcity, client_name, scene_type, kefutitle, kefustatus;
    /**
     * format parses each recent course's live_end_time. todaystr is reset to a yyyy-MM-dd string
     * on every recent pass and compared with live_date.
     */
    String teacherinfo, format = "yyyy-MM-dd HH:mm:ss", todaystr = "";
    /**
     * courseObj maps a course no to its course JSON for both passes. partic, seats and halt_sales
     * map a course no to a count from get_in_live_info.
     */
    JSONObject courseObj, halt_sales, partic, seats;
    /**
     * Course numbers the live-info API reported as live. Each matching CourseBean gets isLive set.
     */
    JSONArray liveJsonArr;
    /**
     * The whole "d" object of the live-info response as JSON text, passed as the "listdata" extra
     * to the course and search screens.
     */
    private String liveArr;
    /**
     * Recent-course records parsed from p.recent_course. The live times and anchor in each record
     * override the matching course's values.
     */
    List<UserCourseLivelistBean> livebean = new ArrayList<>();//最近学习课程
    /**
     * The list the LiveListAdapter holds. The recent pass clears and refills it on the main
     * thread.
     */
    List<CourseBean> livebeanList = new ArrayList<>();

    /**
     * Forwards unread-count changes to updateUnreadCount. It is registered in onActivityCreated
     * and unregistered in onDestroyView.
     */
    private UnreadCountChangeListener mUnreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int unreadCount) {
            updateUnreadCount(unreadCount);
        }
    };

    @Override
    public void onConstructUnitData(String data, boolean isServerDataOrUserUpdate, String serverData) {
        LogUtil.e("xxxx我执行了加载banner" + data);
        // The user's chosen subject key. Subaddlist uses it to pick the initial tab.
        subjectKey = Pdu.dp.get("p.user.setting.subject");
        // Raw unit data, handed unchanged to each UserCouseViewPagerAdapter.
        pb_unitData = data;
        JSONObject json = JsonUtil.toJSONObject(data);
        mycourse = JsonUtil.getJsonData(json, "data.pages.mycourse");

        String title = JsonUtil.getJsonData(json, "data.pages.main.topbar.title");
        String label = JsonUtil.getJsonData(json, "data.pages.main.topbar.btn_right.label");
        String areatext = JsonUtil.getJsonData(json, "data.pages.main.subject_list.areabtn.text");
        subjectCmdType = JsonUtil.getJsonData(json, "data.pages.main.subject_list.areabtn.cmd_click.cmdType");
        subjectParam = JsonUtil.getJsonData(json, "data.pages.main.subject_list.areabtn.cmd_click.param");

        String id = JsonUtil.getJsonData(json, "data.pages.main.topbar.area_exam.icon");
        String listicon = JsonUtil.getJsonData(json, "data.pages.main.topbar.change_subject.icon");
        String search = JsonUtil.getJsonData(json, "data.pages.main.topbar.btn_left.icon");
        moreCmdType = JsonUtil.getJsonData(json, "data.pages.main.subject_list.morebtn.cmd_click.cmdType");
        moreParam = JsonUtil.getJsonData(json, "data.pages.main.subject_list.morebtn.cmd_click.param");

        // Icon names go through SkbApp.style.iconStr before they are bound to images.
        listicon = SkbApp.style.iconStr(listicon);
        search = SkbApp.style.iconStr(search);
        id = SkbApp.style.iconStr(id);

        String appjson = Pdu.dp.get("syn.p.user.appkey");
        JSONArray jsonArray = Pdu.dp.getJsonArray("syn.p.applist");
        // Stops at the first entry whose appkey matches the user's appkey.
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String key = jsonObject.getString("appkey");
            if (key.equals(appjson)) {
                hometitle.setText(jsonObject.getString("shortname"));
                break;
            }
        }
        mycouse.setText(label);
        CommonUtil.bindImgWithColor(listicon, Style.black2, tabmark);
        CommonUtil.bindImgWithColor(search, Style.black2, searchicon);
        Glide.with(SkbApp.getmContext()).load(id).into(ivicon);
        searchicon.setVisibility(View.VISIBLE);


        // livebean is replaced by the parse result. A null result becomes an empty list, so the
        // recent pass then loops zero times.
        livebean.clear();
        livebean = JsonUtil.toJSONArray(Pdu.dp.get("p.recent_course"), UserCourseLivelistBean.class);
        if (livebean == null) {
            livebean = new ArrayList<>();
        }
        // serverJson is data.pages.main and live_json is its area_list, which supplies the
        // list-click command and all card labels.
        JSONObject serverJson = JsonUtil.toJSONObject(JsonUtil.getJsonData(json, "data.pages.main"));
        JSONObject live_json = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverJson, "area_list"));
        cmdListClickCmdType = JsonUtil.getJsonData(live_json, "cmd_listclick.cmdType");
        cmdListClickParam = JsonUtil.getJsonData(live_json, "cmd_listclick.param");
        //最近学习列表
        JSONObject jsonObject = JsonUtil.toJSONObject(JsonUtil.getJsonData(serverJson, "recent_list"));
        String text1 = JsonUtil.getJsonData(jsonObject, "text1");
        String text2 = JsonUtil.getJsonData(jsonObject, "text2");
        // Before initView has created the adapter, the recent-list texts are not passed on.
        if (liveadapter != null) {
            liveadapter.initdata(text1, text2);
        }

        liveLabel = JsonUtil.getJsonData(live_json, "live.label");//试听
        participantsLabel = JsonUtil.getJsonData(live_json, "participants.text");//已有-人学习
        seatsLabel = JsonUtil.getJsonData(live_json, "seats.text");//剩余-席位
        halt_salesLabel = JsonUtil.getJsonData(live_json, "halt_sales.text");//距离停售-天

        statusText1 = JsonUtil.getJsonData(live_json, "status_text.text1");
        statusText2 = JsonUtil.getJsonData(live_json, "status_text.text2");
        statusText3 = JsonUtil.getJsonData(live_json, "status_text.text3");

        couponIcon = JsonUtil.getJsonData(live_json, "tags.coupon.icon");
        couponIcon = SkbApp.style.iconStr(couponIcon);
        couponLabel = JsonUtil.getJsonData(live_json, "tags.coupon.label");//优惠券
        expressIcon = JsonUtil.getJsonData(live_json, "tags.express.icon");
        expressIcon = SkbApp.style.iconStr(expressIcon);
        expressLabel = JsonUtil.getJsonData(live_json, "tags.express.label");//支持快递

        courselistspricelabel = JsonUtil.getJsonData(live_json, "price.text");//课程列表中使用
        grouped = JsonUtil.getJsonData(live_json, "grouped.text");
        course_tag = JsonUtil.getJsonData(live_json, "course_tag.text");

        // When the server omits a count label, a built-in default label is used instead.
        if (TextUtils.isEmpty(participantsLabel)) {
            participantsLabel = "已有-人学习";
        }
        if (TextUtils.isEmpty(seatsLabel)) {
            seatsLabel = "还剩-席位";
        }
        if (TextUtils.isEmpty(halt_salesLabel)) {
            halt_salesLabel = "距离停售-天";
        }

        // Cleared before refilling, so repeated loads do not duplicate course numbers.
        courselist.clear();
        JSONObject teacherjson = JsonUtil.toJSONObject(Pdu.dp.get("p.teacher"));
        if (teacherjson != null) {
            teacherinfo = teacherjson.toString();
        }
        courseObj = JsonUtil.toJSONObject(Pdu.dp.get("p.course"));
        JSONArray allarr = new JSONArray();
        // The root order array fixes which courses the course pass builds and in what order.
        JSONArray arr = JsonUtil.toJSONArray(Pdu.dp.get("p.course_order_grouped.root"));
        for (int i = 0; i < arr.size(); i++) {
            courselist.add(arr.get(i).toString());
        }
        // Customer-service block. When it is absent, kefustatus keeps its previous value, which
        // starts as null and so hides the button.
        JSONObject yzfkefu = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
        if (yzfkefu != null) {

            String url = JsonUtil.getJsonData(yzfkefu, "icon");
            url = SkbApp.style.iconStr(url);
            kefuurl = JsonUtil.getJsonData(yzfkefu, "url");
            kefusign = JsonUtil.getJsonData(yzfkefu, "sign");

            ucid = KefuUtil.GetUcid();
            nickname = KefuUtil.GetNickName();
            // With a ucid the nickname gets it appended in parentheses: nickname "A" and ucid "42"
            // give "A(42)".
            if (!TextUtils.isEmpty(ucid)) {
                nickname = KefuUtil.GetNickName() + "(" + ucid + ")";
            }
            getcity = KefuUtil.GetCity();
            client_name = JsonUtil.getJsonData(yzfkefu, "client_name");
            scene_type = "";
            kefutitle = "";

            kefusign = JsonUtil.getJsonData(yzfkefu, "sign");
            kefustatus = JsonUtil.getJsonData(yzfkefu, "status");
            Glide.with(SkbApp.getmContext()).load(url).into(kefuicon);
        }
        // Only the exact string "true" shows the button. Null, empty or any other value hides both
        // views.
        if (!"true".equals(kefustatus)) {
            kefurl.setVisibility(View.GONE);
            kefuicon.setVisibility(View.GONE);
        } else {
            kefurl.setVisibility(View.VISIBLE);
            kefuicon.setVisibility(View.VISIBLE);
        }
        // Called last, so both passes see the labels, courseObj and courselist just stored.
        initdata();
    }

    @Override
    public void reload(String reloadMode) {
        // isrefresh is set before the reload so the next Subaddlist passes true to the page's
        // startfirstload.
        isrefresh = true;
        constructUnitData(LOCAL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root, the layout's root layout params are not resolved against the
        // container; the fragment manager attaches the returned view.
        view = inflater.inflate(R.layout.fragment_newuser_coursecenter, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Set in onAttach. Later code reads baseUnit, refreshBom and passivecmd from it.
     */
    MainPage activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be the MainPage container, as for the other tabs.
        activity = (MainPage) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView must come first, since it creates the lists and the adapter that the data
        // passes fill.
        super.onActivityCreated(savedInstanceState);
        initView();
        JSONObject pdata = JsonUtil.toJSONObject(activity.baseUnit.constructParam);
        // The construct param's "type"; the value "my" makes the next course pass open
        // MyCourseActivity once.
        type = JsonUtil.getJsonData(pdata, "type");
        activity.refreshBom("user_course_center");
        constructUnitData(LOCAL);
        // Passing true registers the listener and onDestroyView passes false to remove it. The
        // current count is pushed at once so the dot is correct before any change arrives.
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, true);
        updateUnreadCount(Unicorn.getUnreadCount());
    }

    /**
     * Does nothing unless kefustatus is "true", so while the service is off the dot keeps whatever
     * state it had.
     */
    private void updateUnreadCount(final int count) {
        if ("true".equals(kefustatus)) {
            if (count > 0) {
                kefupoint.setVisibility(View.VISIBLE);
            } else {
                kefupoint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        Unicorn.addUnreadCountChangeListener(mUnreadCountListener, false);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //在最前端显示 相当于调用了onResume();
        if (!hidden) {
            JSONObject pdata = JsonUtil.toJSONObject(activity.baseUnit.constructParam);
            type = JsonUtil.getJsonData(pdata, "type");
            activity.refreshBom("user_course_center");
            constructUnitData(LOCAL);
        } else {
            //不在最前端显示 相当于调用了onPause();
            timer.cancel();
        }
    }

    /**
     * Applies theme colors and sizes, creates both course lists and sets up the live strip and app
     * bar behavior. It must run before the first initdata.
     */
    private void initView() {
        hometitle.setTextColor(Style.black2);
        mycouse.setTextSize(SkbApp.style.fontsize(26, false));
        mycouse.setTextColor(Style.themeA7);
        kefuline.setTextColor(Style.themeA6);
        kefuline.setTextSize(SkbApp.style.fontsize(23, false));
        kefuline.setText("|");
        // The right arrow drawable is tinted themeA7 to match the "my courses" text.
        Drawable icon = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(),
                R.drawable.rightmark, null), Style.themeA7);
        mycousemark.setImageDrawable(icon);

        tabbottomline.setBackgroundColor(Style.gray5);
        hometab.setBackgroundColor(Style.white1);
        // Tab text is black2 normally and themeA7 when selected.
        ColorStateList indicatorColorStateList = DrawableUtil.createColorStateListSelected(Style.black2, Style.themeA7);
        hometab.setSelectedIndicatorColors(Style.themeA7);
        hometab.setDefaultTabTextColor(indicatorColorStateList);
        // The course pass clears and fills these lists, so they must exist before initdata runs.
        courseBeanList = new ArrayList<>();
        tempCourseBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        liverv.setLayoutManager(linearLayoutManager);
        liverv.addItemDecoration(new CourseSpaceItemDecoration(DensityUtil.dp2px(getActivity(), 10)));
        //设置Adapter
        if (liveadapter == null) {
            liveadapter = new LiveListAdapter(getActivity(), livebeanList);
            liverv.setAdapter(liveadapter);
        } else {
            liveadapter.notifyDataSetChanged();
        }
        // On a click, the course no is written into cmdListClickParam at options.constructParam.no
        // before the list-click command runs. The field is overwritten, so each click replaces the
        // previous no.
        liveadapter.setOnItemClickLitener(new LiveListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (livebeanList.size() < 0) {
                    return;
                }
                CourseBean integralMallBean = livebeanList.get(position);
                cmdListClickParam = Pdu.dp.updateNode(cmdListClickParam, "options.constructParam.no", integralMallBean.no);
                LogUtil.e("cmdListClickParam" + cmdListClickParam);
                Pdu.cmd.run(activity, cmdListClickCmdType, cmdListClickParam);
            }
        });
        // The app bar's scroll behavior is replaced here. The layout params must already be
        // CoordinatorLayout params or the cast fails.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) homecoord.getLayoutParams();
        layoutParams.setBehavior(new CourseFixAppBarLayoutBehavior(getActivity()));
    }

    @Override
    public void setData(String params, String scene) {
        LogUtil.e("执行:");
    }


    /**
     * Runs two RxJava passes. Each builds CourseBeans from courseObj on an io thread and applies
     * the result on the main thread: first the recent live strip, then the full course list that
     * drives the subject tabs.
     */
    public void initdata() {

        // Recent-course pass. It builds the list on an io thread; livebeanList, the list the
        // adapter was given, is refilled and the adapter told about the change only on the main
        // thread afterwards.
        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                // Each pass works with its own clone of nf, because it runs off the main thread.
                final NumberFormat nf = (NumberFormat) UserCourseCenterFragment.this.nf.clone();
                List<CourseBean> recentList = new ArrayList<>();
                todaystr = TimeUtils.getTypeStrTimeYMD("yyyy-MM-dd");
                LogUtil.e(" 直播数据总大小： " + livebean.size());
                for (int i = 0; i < livebean.size(); i++) {
                    String no = livebean.get(i).no;
                    // Without a course map no CourseBean can be built, so every record is skipped.
                    if (null == courseObj) {
                        continue;
                    }
                    CourseBean itemCourse = JsonUtil.toJSONObject(courseObj.getJSONObject(no), CourseBean.class);
                    if (null != itemCourse) {
                        // Only courses with a subject_key get labels, times and a status. Others
                        // keep their parsed values.
                        if (null != itemCourse.subject_key) {
                            itemCourse.liveLabel = liveLabel;
                            itemCourse.participantsLabel = participantsLabel;
                            itemCourse.seatsLabel = seatsLabel;
                            itemCourse.halt_salesLabel = halt_salesLabel;
                            itemCourse.couponIcon = couponIcon;
                            itemCourse.couponLabel = couponLabel;
                            itemCourse.expressIcon = expressIcon;
                            itemCourse.expressLabel = expressLabel;
                            itemCourse.courselistspricelabel = courselistspricelabel;
                            itemCourse.grouped = grouped;
                            itemCourse.course_tag = course_tag;
                            itemCourse.live_start_time = livebean.get(i).live_start_time;
                            itemCourse.live_end_time = livebean.get(i).live_end_time;
                            itemCourse.start_time = livebean.get(i).start_time;
                            itemCourse.end_time = livebean.get(i).end_time;
                            itemCourse.anchor_id = livebean.get(i).anchor_id;
                            itemCourse.live_date = livebean.get(i).live_date;

                            // A null usability is treated as "", which matches no case and leaves
                            // status unset. Free: owned gives 4/statusText2, else 2/statusText1.
                            // Identity: qualified and owned gives 4, otherwise 3 with
                            // identity_name + statusText3. Product: not qualified gives 1 with a
                            // price, qualified gives 4.
                            switch (itemCourse.usability == null ? "" : itemCourse.usability) {
                                case "free"://免费
                                {
                                    if (CommonUtil.checkVirtualGoods("course", itemCourse.no)) {
                                        itemCourse.status = 4;
                                        itemCourse.statusText = statusText2;
                                    } else {
                                        itemCourse.status = 2;
                                        itemCourse.statusText = statusText1;
                                    }
                                }
                                break;
                                case "identity"://指定身份
                                {
                                    if (CommonUtil.checkQualification("course", itemCourse.no)) {
                                        if (CommonUtil.checkVirtualGoods("course", itemCourse.no)) {
                                            itemCourse.status = 4;
                                            itemCourse.statusText = statusText2;
                                        } else {
                                            itemCourse.status = 3;
                                            itemCourse.statusText = itemCourse.identity_name + statusText3;
                                        }
                                    } else {
                                        itemCourse.status = 3;
                                        itemCourse.statusText = itemCourse.identity_name + statusText3;
                                    }
                                }
                                break;
                                case "product": {
                                    if (!CommonUtil.checkQualification("course", itemCourse.no)) {
                                        itemCourse.status = 1;
                                        // The price comes from the first case marked defaultX. The
                                        // break leaves the loop after that case.
                                        for (int j = 0; j < itemCourse.case_list.size(); j++) {
                                            CourseBean.CaseListBean caseListBean = itemCourse.case_list.get(j);
                                            if (caseListBean.defaultX) {
                                                try {
                                                    // For example, amount "99.50" parses to 99.5, so
                                                    // statusText is "¥ 99.5" and price is "99.5". If
                                                    // either string fails to parse, the raw strings are
                                                    // shown.
                                                    Double price = Double.parseDouble(caseListBean.amount);
                                                    Double price_old = Double.parseDouble(caseListBean.amount_original);
                                                    itemCourse.statusText = "¥ " + nf.format(price);
                                                    itemCourse.oldpriceText = "¥ " + nf.format(price_old);
                                                    itemCourse.price = price + "";
                                                    itemCourse.oldprice = price_old + "";
                                                    break;
                                                } catch (Exception e) {
                                                    itemCourse.statusText = "¥ " + caseListBean.amount;
                                                    itemCourse.oldpriceText = "¥ " + caseListBean.amount_original;
                                                    itemCourse.price = caseListBean.amount + "";
                                                    itemCourse.oldprice = caseListBean.amount_original + "";
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        itemCourse.status = 4;
                                        itemCourse.statusText = statusText2;
                                    }
                                }
                                break;
                            }

                        }
                        // A course is kept only while its live end time is still ahead and its
                        // live_date equals today's date string.
                        long end_timeStamp = TimeUtils.getTimeStamp(itemCourse.live_end_time, format);
                        long nowtime = System.currentTimeMillis();
                        if (nowtime < end_timeStamp && todaystr.equals(itemCourse.live_date)) {
                            recentList.add(itemCourse);
                        }
                    }
                }
                // Emits the filtered list once; the main-thread step below receives it.
                subscriber.onNext(recentList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CourseBean>>() {
            @Override
            public void call(List<CourseBean> list) {
                LogUtil.e("直播数据大小:::  " + list.size());
                // Refilled in place, because the adapter holds this exact list object.
                livebeanList.clear();
                livebeanList.addAll(list);
                // An empty result hides the strip instead of showing an empty row.
                if (list.size() == 0) {
                    liverv.setVisibility(View.GONE);
                } else {
                    liverv.setVisibility(View.VISIBLE);
                }
                liveadapter.notifyDataSetChanged();
            }
        });


        String appjson = Pdu.dp.get("syn.p.user.appkey");
        JSONArray jsonArray = Pdu.dp.getJsonArray("syn.p.applist");
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String key = jsonObject.getString("appkey");
            key.equals(appjson);
        }
        // With no course numbers, the course pass, and with it the tab pager setup, is skipped for
        // this load.
        if (courselist.size() < 1) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<List<CourseBean>>() {
            @Override
            public void call(Subscriber<? super List<CourseBean>> subscriber) {
                final NumberFormat nf = (NumberFormat) UserCourseCenterFragment.this.nf.clone();
                // Both lists are cleared at the start of every pass before refilling.
                courseBeanList.clear();
                tempCourseBeanList.clear();
                for (int i = 0; i < courselist.size(); i++) {
                    String no = courselist.get(i).toString();
                    if (null == courseObj) {
                        continue;
                    }
                    CourseBean itemCourse = JsonUtil.toJSONObject(courseObj.getJSONObject(no), CourseBean.class);
                    if (null != itemCourse) {
                        if (null != itemCourse.subject_key) {
                            itemCourse.liveLabel = liveLabel;
                            itemCourse.participantsLabel = participantsLabel;
                            itemCourse.seatsLabel = seatsLabel;
                            itemCourse.halt_salesLabel = halt_salesLabel;
                            itemCourse.couponIcon = couponIcon;
                            itemCourse.couponLabel = couponLabel;
                            itemCourse.expressIcon = expressIcon;
                            itemCourse.expressLabel = expressLabel;
                            itemCourse.teacherinfo = teacherinfo;
                            itemCourse.courselistspricelabel = courselistspricelabel;
                            itemCourse.grouped = grouped;
                            itemCourse.course_tag = course_tag;
                            // Courses of type "list" carry their own child order, read from
                            // p.course_order_grouped plus the course no.
                            if (!TextUtils.isEmpty(itemCourse.course_type) && itemCourse.course_type.equals("list")) {
                                itemCourse.courselistchild = Pdu.dp.get("p.course_order_grouped." + itemCourse.no);
                            }
                            switch (itemCourse.usability == null ? "" : itemCourse.usability) {
                                case "free"://免费
                                {
                                    if (CommonUtil.checkVirtualGoods("course", itemCourse.no)) {
                                        itemCourse.status = 4;
                                        itemCourse.statusText = statusText2;
                                    } else {
                                        itemCourse.status = 2;
                                        itemCourse.statusText = statusText1;
                                    }
                                }
                                break;
                                case "identity"://指定身份
                                {
                                    if (CommonUtil.checkQualification("course", itemCourse.no)) {
                                        if (CommonUtil.checkVirtualGoods("course", itemCourse.no)) {
                                            itemCourse.status = 4;
                                            itemCourse.statusText = statusText2;
                                        } else {
                                            itemCourse.status = 3;
                                            itemCourse.statusText = itemCourse.identity_name + statusText3;
                                        }
                                    } else {
                                        itemCourse.status = 3;
                                        itemCourse.statusText = itemCourse.identity_name + statusText3;
                                    }
                                }
                                break;
                                case "product": {
                                    if (!CommonUtil.checkQualification("course", itemCourse.no)) {
                                        itemCourse.status = 1;
                                        for (int j = 0; j < itemCourse.case_list.size(); j++) {
                                            CourseBean.CaseListBean caseListBean = itemCourse.case_list.get(j);
                                            if (caseListBean.defaultX) {
                                                try {
                                                    Double price = Double.parseDouble(caseListBean.amount);
                                                    Double price_old = Double.parseDouble(caseListBean.amount_original);
                                                    itemCourse.statusText = "¥ " + nf.format(price);
                                                    itemCourse.oldpriceText = "¥ " + nf.format(price_old);
                                                    itemCourse.price = price + "";
                                                    itemCourse.oldprice = price_old + "";
                                                    break;
                                                } catch (Exception e) {
                                                    itemCourse.statusText = "¥ " + caseListBean.amount;
                                                    itemCourse.oldpriceText = "¥ " + caseListBean.amount_original;
                                                    itemCourse.price = caseListBean.amount + "";
                                                    itemCourse.oldprice = caseListBean.amount_original + "";
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        itemCourse.status = 4;
                                        itemCourse.statusText = statusText2;
                                    }
                                }
                                break;
                            }

                        }
                        // Every parsed course is added, including those without a subject_key,
                        // which have no labels or status.
                        tempCourseBeanList.add(itemCourse);
                    }
                    // After this, courseBeanList and tempCourseBeanList are one list, so clearing
                    // either empties both.
                    courseBeanList = tempCourseBeanList;
                }
                //按省分组判断
                String subjectgroup_key = CommonUtil.getSubjectgroupKey();
                // Subject-group filter: an empty sg_key or one containing "all" is kept, and
                // otherwise the key must contain the current group key. With group "g1", sg_key
                // "g1,g2" stays and "g3" is removed. The i-- stops the element after a removed one
                // from being skipped.
                for (int i = 0; i < courseBeanList.size(); i++) {
                    String curKey = courseBeanList.get(i).sg_key;
                    if (!TextUtils.isEmpty(curKey)) {
                        if (curKey.contains("all")) {
                            continue;
                        }
                        if (!curKey.contains(subjectgroup_key)) {
                            courseBeanList.remove(i);
                            i--;
                        }
                    }
                }
                subscriber.onNext(courseBeanList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<CourseBean>>() {
            @Override
            public void call(List<CourseBean> list) {
                LogUtil.e("最后大小:::  " + list.size());
                // The current tab keys are captured before Subaddlist rebuilds menulist, so it can
                // tell whether the tabs changed.
                if (menulist.size() > 0) {
                    topsublist.clear();
                    for (int i = 0; i < menulist.size(); i++) {
                        topsublist.add(menulist.get(i).getKey());
                    }
                }
                // The first pass waits for live info through setLiveStatus, which calls Subaddlist
                // itself. Later passes rebuild the tabs directly.
                if (isfirst) {
                    setLiveStatus(true);
                } else {
                    Subaddlist();
                }
                if (type != null) {
                    // A "my" construct param opens the course screen once; type is then set to ""
                    // so later passes don't open it again.
                    if (type.equals("my")) {
                        Intent intent = new Intent(activity, MyCourseActivity.class);
                        intent.putExtra("unit", activity.baseUnit);
                        intent.putExtra("listdata", liveArr);
                        activity.startActivityForResult(intent, 1);
                        type = "";
                    }
                }
                try {
                    // A tab click resets every tab to normal size 30, then draws the clicked tab
                    // bold at 38.
                    hometab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                        @Override
                        public void onTabClicked(int position) {
                            //字号处理
                            for (int i = 0; i < menulist.size(); i++) {
                                View firstTabView = hometab.getTabAt(i);
                                if (null != firstTabView && firstTabView instanceof TextView) {
                                    TextView tv = (TextView) firstTabView;
                                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                    tv.setTextSize(SkbApp.style.fontsize(30, false));
                                }
                            }
                            View tabAt = hometab.getTabAt(position);
                            if (null != tabAt && tabAt instanceof TextView) {
                                TextView tabItem = (TextView) tabAt;
                                tabItem.setTextSize(SkbApp.style.fontsize(38, false));
                                tabItem.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            }
                        }
                    });

                } catch (Exception e) {

                }
                hometab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        try {
                            //字号处理
                            for (int i = 0; i < menulist.size(); i++) {
                                View firstTabView = hometab.getTabAt(i);
                                if (null != firstTabView && firstTabView instanceof TextView) {
                                    ((TextView) firstTabView).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                    ((TextView) firstTabView).setTextSize(SkbApp.style.fontsize(30, false));
                                }
                            }
                            View tabAt = hometab.getTabAt(position);
                            if (null != tabAt && tabAt instanceof TextView) {
                                ((TextView) tabAt).setTextSize(SkbApp.style.fontsize(38, false));
                                ((TextView) tabAt).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            }
                        } catch (Exception e) {

                        }
                        pagerindex = position;

                        UserCourseCenterlistFragment fragment = (UserCourseCenterlistFragment) homepageadapter.getItem(position);
                        fragment.startload();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    /**
     * Runs for two seconds and ignores ticks. When it finishes, it calls startapi on the list
     * fragment at pagerindex.
     */
    CountDownTimer timer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            LogUtil.e(" 计时完成 ");
            UserCourseCenterlistFragment fragment = (UserCourseCenterlistFragment) homepageadapter.getItem(pagerindex);
            fragment.startapi();

        }
    };

    /**
     * Cancelling before starting restarts the countdown, so repeated calls delay the reload: calls
     * at 0 s and 1.5 s fire once, at 3.5 s.
     */
    public void starttime() {
        timer.cancel();
        timer.start();

    }

    /**
     * Returns the list itself, so callers see it change when the next course pass runs.
     */
    public List<CourseBean> getdatalist() {
        return courseBeanList;
    }

    public JSONObject getallcourseObj() {
        return courseObj;
    }

    /**
     * Builds the subject tabs for the current subject group, selects the user's subject and
     * applies any cached live info. It then creates or refreshes the pager and starts the first
     * load of the selected page.
     */
    private void Subaddlist() {
        String subjectgroup_key = CommonUtil.getSubjectgroupKey();
        JSONObject sub = JsonUtil.toJSONObject(Pdu.dp.get("p.subject"));
        String data = JsonUtil.getJsonData(sub, subjectgroup_key);
        List<UserSubMenulistBean> list = JsonUtil.toJSONArray(data, UserSubMenulistBean.class);
        strlist.clear();
        // Flattening example: [A with children A1 and A2, B with none] becomes [A1, A2, B]. Each
        // subject's child list must be non-null.
        for (int i = 0; i < list.size(); i++) {
            if (null != list.get(i)) {
                if (list.get(i).getChild().size() > 0) {
                    for (int j = 0; j < list.get(i).getChild().size(); j++) {
                        strlist.add(list.get(i).getChild().get(j));
                    }
                } else {
                    strlist.add(list.get(i));
                }
            }
        }
        JSONArray jsonArray = Pdu.dp.getJsonArray("p.user.setting.subject_list");
        menulist.clear();
        nowsublist.clear();
        if (jsonArray != null) {
            // Tab order follows strlist, not the setting. With setting ["B","A1"] and strlist [A1,
            // A2, B], menulist is [A1, B]. A key listed twice in the setting is added twice.
            for (int i = 0; i < strlist.size(); i++) {
                for (int j = 0; j < jsonArray.size(); j++) {
                    String key = jsonArray.get(j) + "";
                    if (strlist.get(i).getKey().equals(key)) {
                        nowsublist.add(key);
                        UserSubMenulistBean bean = strlist.get(i);
                        bean.setKey(key);
                        bean.setName(strlist.get(i).getName());
                        menulist.add(bean);
                    }
                }
            }
            // If several tabs match subjectKey the last one wins. If none matches, both indices
            // keep their earlier values.
            for (int i = 0; i < menulist.size(); i++) {
                UserSubMenulistBean bean = menulist.get(i);
                if (bean.getKey().equals(subjectKey)) {
                    subkeyindex = i;
                    pagerindex = i;
                    bean.setIscheck(true);
                }
            }
        }
        // Once live info has arrived, the same marking as in setLiveStatus is applied, so a course
        // list rebuilt by a later pass still carries the cached live data.
        if (!isfirst) {
            if (liveJsonArr != null) {
                for (int k = 0; k < liveJsonArr.size(); k++) {
                    String no = liveJsonArr.getString(k);
                    for (int z = 0; z < courseBeanList.size(); z++) {
                        CourseBean bean = courseBeanList.get(z);
                        if (bean.no.equals(no)) {
                            bean.isLive = true;
                        }
                    }
                }
                for (int l = 0; l < courseBeanList.size(); l++) {
                    CourseBean bean = courseBeanList.get(l);
                    if (partic != null) {
                        // A course absent from a count map gets null for that count.
                        bean.particNum = partic.getString(bean.no);
                    }
                    if (seats != null) {
                        bean.seatsNum = seats.getString(bean.no);
                    }
                    if (halt_sales != null) {
                        bean.halt_salesNum = halt_sales.getString(bean.no);
                    }
                }
            }
        }
        // The first call creates the adapter and binds the tabs, then styles the selected tab bold
        // at 38 and the rest normal at 30.
        if (null == homepageadapter) {
            homepageadapter = new UserCouseViewPagerAdapter(getChildFragmentManager(), menulist, pb_unitData);
            homepager.setAdapter(homepageadapter);
            homepager.setCurrentItem(subkeyindex);
            homepager.setOffscreenPageLimit(menulist.size());
            hometab.setViewPager(homepager);
            try {
                //字号处理
                for (int i = 0; i < menulist.size(); i++) {
                    View firstTabView = hometab.getTabAt(i);
                    if (null != firstTabView && firstTabView instanceof TextView) {
                        ((TextView) firstTabView).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        ((TextView) firstTabView).setTextSize(SkbApp.style.fontsize(30, false));
                    }
                }
                View tabAt = hometab.getTabAt(subkeyindex);
                if (null != tabAt && tabAt instanceof TextView) {
                    ((TextView) tabAt).setTextSize(SkbApp.style.fontsize(38, false));
                    ((TextView) tabAt).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
            } catch (Exception e) {

            }
        } else {
            // The keys are compared as JSON text, so order matters: ["A","B"] against ["B","A"]
            // creates a new adapter. If they are equal, the pager only reselects and refreshes.
            if (null != topsublist && topsublist.size() > 0) {
                if (!nowsublist.toJSONString().equals(topsublist.toJSONString())) {
                    LogUtil.e(" 之前的： " + topsublist.toJSONString() + " 现在的： " + nowsublist.toJSONString());
                    homepageadapter = new UserCouseViewPagerAdapter(getChildFragmentManager(), menulist, pb_unitData);
                    homepager.setAdapter(homepageadapter);
                    homepager.setCurrentItem(subkeyindex);
                    homepager.setOffscreenPageLimit(menulist.size());
                    hometab.setViewPager(homepager);
                    try {
                        //字号处理
                        for (int i = 0; i < menulist.size(); i++) {
                            View firstTabView = hometab.getTabAt(i);
                            if (null != firstTabView && firstTabView instanceof TextView) {
                                ((TextView) firstTabView).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                ((TextView) firstTabView).setTextSize(SkbApp.style.fontsize(30, false));
                            }
                        }
                        View tabAt = hometab.getTabAt(subkeyindex);
                        if (null != tabAt && tabAt instanceof TextView) {
                            ((TextView) tabAt).setTextSize(SkbApp.style.fontsize(38, false));
                            ((TextView) tabAt).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    homepager.setCurrentItem(subkeyindex);
                    homepageadapter.notifyDataSetChanged();
                }
            } else {
                homepager.setCurrentItem(subkeyindex);
                homepageadapter.notifyDataSetChanged();
            }
        }
        // Starts the selected subject page's first load. isrefresh is passed and then reset, so
        // only the load that follows a reload sees true.
        UserCourseCenterlistFragment fragment = (UserCourseCenterlistFragment) homepageadapter.getItem(subkeyindex);
        fragment.startfirstload(isrefresh);
        isrefresh = false;
    }

    private void setLiveStatus(boolean liveloading) {
        // Only true triggers the request. The response path and the error path both go on to
        // Subaddlist.
        if (liveloading == true) {

            new Api(baseUnit.unitKey, "get_in_live_info", "", new ApiCallBack() {
                @Override
                public void onResponse(String body, boolean isSuccess) {
                    JSONObject json = JsonUtil.toJSONObject(body);
                    // A body that is not JSON ends the callback, so Subaddlist and passivecmd are
                    // not run for that response.
                    if (json == null) {
                        return;
                    }
                    JSONObject jsonObject = json.getJSONObject("rt");
                    // Only a true rt.s clears isfirst and caches the live data. A false flag still
                    // rebuilds the tabs, but the next course pass will ask again.
                    if (jsonObject.getBooleanValue("s")) {
                        isfirst = false;
                        liveJsonArr = jsonObject.getJSONObject("d").getJSONArray("live");
                        partic = jsonObject.getJSONObject("d").getJSONObject("participants");
                        seats = jsonObject.getJSONObject("d").getJSONObject("seats");
                        halt_sales = jsonObject.getJSONObject("d").getJSONObject("halt_sales");
                        // The whole "d" object is kept as text for the course and search screens.
                        liveArr = jsonObject.getJSONObject("d").toJSONString();
                        for (int i = 0; i < liveJsonArr.size(); i++) {
                            String no = liveJsonArr.getString(i);
                            for (int j = 0; j < courseBeanList.size(); j++) {
                                CourseBean bean = courseBeanList.get(j);
                                if (bean.no.equals(no)) {
                                    bean.isLive = true;
                                }
                            }
                        }
                        for (int l = 0; l < courseBeanList.size(); l++) {
                            CourseBean bean = courseBeanList.get(l);
                            if (partic != null) {
                                bean.particNum = partic.getString(bean.no);
                            }
                            if (seats != null) {
                                bean.seatsNum = seats.getString(bean.no);
                            }
                            if (halt_sales != null) {
                                bean.halt_salesNum = halt_sales.getString(bean.no);
                            }
                        }
                    }
                    Subaddlist();
                    LogUtil.e(" courseBeanList " + courseBeanList.size());
                    // Runs after the tabs are rebuilt, and only on the response path, not after an
                    // error.
                    activity.passivecmd();
                }

                @Override
                public void onError(String msg) {
                    // On failure the tabs are still built, just without live data.
                    Subaddlist();
                }
            }, activity).request();
        }
    }

    public BaseUnit getUnity() {
        return activity.baseUnit;
    }

    @Override
    @OnClick({R.id.cousecenter_tabmark, R.id.cousecenter_tabmenu, R.id.cousecenter_mycouseliner, R.id.cousecenter_searchrl, R.id.cousecenter_imagekefurelat})
    public void onClick(View view) {
        // The real appkey decides below whether the subject commands are rewritten.
        String appjson = Pdu.app.getRealAppkey();
        switch (view.getId()) {
            case R.id.cousecenter_imagekefurelat:
                // While the service is off, a click does nothing.
                if (!"true".equals(kefustatus)) {
                    return;
                }
                // The stored customer-service values are appended as query parameters sign, uid
                // and c1 to c5; Uri.Builder encodes each value.
                Uri.Builder builder = Uri.parse(kefuurl).buildUpon();
                builder.appendQueryParameter("sign", kefusign);
                builder.appendQueryParameter("uid", ucid);
                builder.appendQueryParameter("c1", nickname);
                builder.appendQueryParameter("c2", getcity);
                builder.appendQueryParameter("c3", client_name);
                builder.appendQueryParameter("c4", scene_type);
                builder.appendQueryParameter("c5", kefutitle);
                KefuUtil.PduCmdRun(getActivity(), builder.toString());
                break;
            case R.id.cousecenter_mycouseliner:
                // Request code 1 is used, so the result returns to the host activity's
                // onActivityResult.
                Intent intent = new Intent(activity, MyCourseActivity.class);
                intent.putExtra("unit", activity.baseUnit);
                intent.putExtra("listdata", liveArr);
                activity.startActivityForResult(intent, 1);
                break;
            case R.id.cousecenter_searchrl:
                Intent intent1 = new Intent(activity, UserCourseSearchActivity.class);
                intent1.putExtra("unit", activity.baseUnit);
                intent1.putExtra("listdata", liveArr);
                activity.startActivity(intent1);
                break;
            case R.id.cousecenter_tabmenu:
                // For this appkey "user_subject" is replaced with "user_areasubject" in the stored
                // param. The new text does not contain the old one, so repeated clicks leave it
                // unchanged.
                if (appjson.equals("gpjiaoshi.syn")) {
                    subjectParam = subjectParam.replace("user_subject", "user_areasubject");
                }
                Pdu.cmd.run(activity, subjectCmdType, subjectParam);
                break;
            case R.id.cousecenter_tabmark:
                if (appjson.equals("gpjiaoshi.syn")) {
                    moreParam = moreParam.replace("user_subject", "user_areasubject");
                }
                Pdu.cmd.run(activity, moreCmdType, moreParam);
                break;
        }
    }

}
