/*
 * Runs the app's main tabbed screen. initData keeps the JSON container config from the start
 * Bundle, starts the download service, runs any pending scheme link or push command and registers
 * a broadcast receiver. initView then builds the tab fragments and bottom menu from that config
 * through bindData2Activity, and the menu, changeFragment and the receivers switch tabs with
 * hide/show fragment transactions. The parallel lists fragments and UnitKey share indices, while
 * menubeans holds only the displayed entries. Push registration, IM login, a customer-service
 * entry, a today's-course badge, full-screen handling and a double-press back exit are also wired
 * here.
 */
package cn.net.eldatia.dratelix.futures.container;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.adapter.MainMenuAdapter;
import cn.net.eldatia.dratelix.futures.container.bean.BomMenuBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.AtyManager;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitFragment;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainActivity;
import cn.net.eldatia.dratelix.futures.units.home.page.HomeFragment;
import cn.net.eldatia.dratelix.futures.units.js_home.page.JsHomeFragment;
import cn.net.eldatia.dratelix.futures.units.user_center.page.UserCenterFragment;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseLivelistBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseCenterFragment;
import cn.net.eldatia.dratelix.futures.units.user_news.page.UserNewsFragment;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownService;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.utils.business.LoginBusiness;
import cn.woblog.android.downloader.DownloadService;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.tencent.TIMManager;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainPage extends BaseMainActivity {

    /** Whether the main screen is open; links and pushes of the syn tree ask before they run. */
    public static boolean IS_OPEN;

    /**
     * Reports IS_OPEN, which initData sets to true and onDestroy sets back to false.
     */
    public static boolean canRun() {
        return IS_OPEN;
    }

    Activity activity;
    MainMenuAdapter menuadapter;
    @BindView(R.id.ll_bom)
    RelativeLayout ll_bom;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.main_fragment_container)
    FrameLayout flMainContainer;
    @BindView(R.id.mainbottom_recycler)
    RecyclerView bomrecyc;
    /**
     * One fragment per recognised unit in the config, in config order; UnitKey holds the matching
     * key at the same index, which GetIndex and switchFragment rely on.
     */
    ArrayList<BaseUnitFragment> fragments = new ArrayList<>();
    String userAvatarUrl = "";
    String userNickname = "";
    ArrayList<String> UnitKey = new ArrayList<>();
    /**
     * Bottom-menu entries, only for units whose display flag is true, so a menu position can
     * differ from the fragment index of the same unit; the adapter and the click handlers index
     * into this list.
     */
    List<BomMenuBean> menubeans;
    /**
     * JSON array read from the start Bundle in initData and parsed in bindData2Activity.
     */
    private String container_config;
    /**
     * Created in isDownVideo and registered in onStart only once it exists.
     */
    MyReceiver receiver;
    /**
     * Backed by the common preferences file; under the app key it stores the day the course badge
     * was last cleared.
     */
    SharedPreferencesHelper XgSp;
    /**
     * Registered in initData for the system-dialog and in-app actions, released through
     * unregisterHomeKeyReceiver in onDestroy.
     */
    private HomeWatcherReceiver mHomeKeyReceiver = null;


    String todaystr = "";//今天时间年月日

    /**
     * Pattern for parsing each course's live_end_time into a timestamp in InitCourseMark.
     */
    String format = "yyyy-MM-dd HH:mm:ss";
    List<UserCourseLivelistBean> livebean = new ArrayList<>();
    List<UserCourseLivelistBean> livebeanList = new ArrayList<>();

    /**
     * Counts failed push unregistrations; initXG retries only while it stays below 5, and it is
     * never reset.
     */
    private int xgregiscount = 0;
    //启动下载服务时是否带上下载动作
    boolean isshow = true;

    /**
     * These strings are matched in the receivers: ACTION_FULL, SLIDING, NSLIDING and SCREEN_ON are
     * registered with HomeWatcherReceiver in initData, ACTION_DOWNLOAD_SUCCESS with MyReceiver in
     * onStart.
     */
    public static String ACTION_DOWNLOAD_SUCCESS = "kaishi";//下载
    public static String SLIDING = "gpjs_sliding";//viewpager 滑动
    public static String NSLIDING = "gpjs_nsliding";//viewpager 禁止滑动
    public static String SCREEN_ON = "screen_on";//亮度
    public static String ACTION_FULL = "gpjs_full";//全屏

    @Override
    public void initData(Bundle bundle) {
        IS_OPEN = true;
        // The Bundle must be non-null here; the string it carries is only parsed later, in
        // initView.
        container_config = bundle.getString("container_config");
        isDownVideo();//开始执行下载内容

        //第三方推送获取参数
        parseIntent();
        // Runs the cmd_click command of a push payload carried by the launch intent. If
        // parseIntent has just swapped in an empty intent, no customContent is found and nothing
        // runs.
        setPushActivity(getIntent());
        // a link that came before the main screen was open (SchemeActivity, WXEntryActivity) runs now, once
        String scheme = com.orhanobut.hawk.Hawk.get("scheme");
        if (!TextUtils.isEmpty(scheme)) {
            com.orhanobut.hawk.Hawk.delete("scheme");
            cn.net.evtavik.pdu.cmd.Cmd.run(this, scheme);
        }

        // One receiver covers the home-key system-dialog broadcast and the four in-app actions;
        // onDestroy unregisters it.
        mHomeKeyReceiver = new HomeWatcherReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction(ACTION_FULL);
        filter.addAction(SLIDING);
        filter.addAction(NSLIDING);
        filter.addAction(SCREEN_ON);
        registerReceiver(mHomeKeyReceiver, filter);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(final Bundle savedInstanceState, View view) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//让屏幕不休眠
        ButterKnife.bind(this, view);
        activity = this;
        // Opened before initXG and InitCourseMark, both of which read or write through it.
        XgSp = new SharedPreferencesHelper(activity,"common");
        initXG();

        setBrightness();//设置屏幕亮度

        //初始化下载控件
        initDownLoadConfig();

        activityMain.setBackgroundColor(Style.white1);
        bottomLine.setBackgroundColor(Style.gray3);
        // menubeans must exist before bindData2Activity, which clears it and sizes the menu grid
        // from it even when the config does not parse.
        menubeans = new ArrayList<>();
        bindData2Activity(container_config);

        // IM login runs only when no IM user is logged in yet; the avatar and nickname are kept in
        // fields so onSuccess can push them to the IM profile.
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            JSONObject jsonObject = Pdu.dp.getJsonObject("p.user.profile");
            userAvatarUrl = JsonUtil.getJsonData(jsonObject, "icon");
            userNickname = JsonUtil.getJsonData(jsonObject, "nickname");
            LoginBusiness.loginIm(JsonUtil.getJsonData(jsonObject, "im_account"),
                    JsonUtil.getJsonData(jsonObject, "im_usersig"), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            LogUtil.i("用户登录失败，i=" + i + ",s=" + s);
                            // Error codes 6200 and 6208 each get their own alert text; any other
                            // code shows a generic retry alert.
                            if (i == 6200) {
                                Alert.open("登录失败，当前无网络");
                            } else if (i == 6208) Alert.open("离线状态下被其他终端踢下线");
                            else Alert.open("登录失败，请稍后重试");
                        }

                        @Override
                        public void onSuccess() {
                            LogUtil.i("用户登录成功");
                            TIMFriendshipManager.getInstance().setFaceUrl(userAvatarUrl, new SetNickNameTIMCallBack());
                            TIMFriendshipManager.getInstance().setNickName(userNickname, new SetNickNameTIMCallBack());
                        }
                    });
        }
    }

    /**
     * Shared callback for the face-URL and nickname updates after IM login; it only logs failures.
     */
    private class SetNickNameTIMCallBack implements TIMCallBack {

        @Override
        public void onError(int i, String s) {
            //失败
            LogUtil.e("setNickName failed: " + i + " desc");
        }

        @Override
        public void onSuccess() {
        }
    }

    /**
     * Removes the push tag named by the app key and unregisters the device from push. On failure
     * it sleeps 3 seconds on a new thread and calls itself again; with xgregiscount at 1, 2, 3 and
     * 4 it retries, and the fifth failure makes it 5 and stops, so at most five attempts are made
     * per activity instance.
     */
    private void initXG() {
        final String getappkey = Pdu.app.getAppkey();

        //删除标识
        XGPushManager.deleteTag(activity, getappkey);

        //反注册
        XGPushManager.unregisterPush(activity, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object o, int i) {
                LogUtil.e("反注册成功，设备token为：" + o);
                //删除标识
                XGPushManager.deleteTag(activity, getappkey);
                Log.i("skb","  绑定账号成功： " + o);

            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtil.e("反注册失败，错误码：" + errCode + ",错误信息：" + msg + " ，token " + data);
                xgregiscount++;
                if (xgregiscount < 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(3000);
                                initXG();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        });
    }


    @Override
    public void doBusiness() {
    }

    @Override
    public void reload(String reloadParam) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume reloads the tab on screen with an empty parameter before passivecmd runs.
        fragments.get(currentTabIndex).reload("");
        passivecmd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the new intent the one getIntent returns from here on; its push payload
        // is then run.
        setIntent(intent);

        setPushActivity(intent);

    }

    /**
     * Expects customContent as JSON with a cmd_click object holding cmdType and a param object,
     * which is passed to Pdu.cmd.run as a JSON string. For example a param containing
     * user_course_center gets options.constructParam.type set to main before it runs. Missing or
     * unparseable content, or no cmd_click, runs nothing.
     */
    private void setPushActivity(Intent intent) {
        String customContent = intent.getStringExtra("customContent");
        LogUtil.e(" onNewIntent " + customContent);
        if (!TextUtils.isEmpty(customContent)) {
            JSONObject jsonObject = JsonUtil.toJSONObject(customContent);
            if (jsonObject != null) {
                JSONObject cmd_click = jsonObject.getJSONObject("cmd_click");
                if (cmd_click != null) {
                    String cmdType = cmd_click.getString("cmdType");
                    String cmdParam = cmd_click.getJSONObject("param").toJSONString();
                    LogUtil.e(" cmdParam " + cmdParam);
                    LogUtil.e(" cmdType " + cmdType);
                    if (cmdParam.contains("user_course_center")) {
                        cmdParam = Pdu.dp.updateNode(cmdParam, "options.constructParam.type", "main");
                    }
                    Pdu.cmd.run(this, cmdType, cmdParam);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Neither override calls super, so the framework saves no activity or fragment state; after
     * recreation the tabs are built again from container_config in initView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        //不做 Fragment 数据保存（fragment需要单独对数据保存处理）
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //不做 Fragment 数据保存（fragment需要单独对数据保存处理）
    }


    /**
     * 数据绑定
     */
    private void bindData2Activity(String container_config) {

        // Each array element is a JSON object whose keys are unit keys and whose values describe a
        // tab: label, two icon names resolved through SkbApp.style, and a display flag. For
        // example [{home:{…}, user_news:{…, display:false}}] yields two fragments, UnitKey [home,
        // user_news], and a single menu entry.
        JSONArray unitSubGroupList = JsonUtil.toJSONArray(container_config);
        if (unitSubGroupList != null) {
            // Clearing all three lists keeps a rebuild from stacking onto earlier entries.
            fragments.clear();
            UnitKey.clear();
            menubeans.clear();
            for (int i = 0; i < unitSubGroupList.size(); i++) {
                for (Map.Entry<String, Object> stringObjectEntry : unitSubGroupList.getJSONObject(i).entrySet()) {
                    String key = stringObjectEntry.getKey();
                    Object value = stringObjectEntry.getValue();
                    if (value instanceof JSONObject) {
                        JSONObject jms = (JSONObject) value;
                        String label = jms.getString("label");
                        String icon1 = jms.getString("icon1");
                        String icon2 = jms.getString("icon2");
                        boolean display = jms.getBoolean("display");

                        String icon1url = SkbApp.style.iconStr(icon1);
                        String icon2url = SkbApp.style.iconStr(icon2);

                        // Keys other than the five known ones keep unitType -1 and match no case,
                        // so they add neither a fragment nor a menu entry.
                        int unitType = -1;
                        switch (key) {
                            case "home":
                                unitType = 0;
                                break;
                            case "user_course_center":
                                unitType = 1;
                                break;
                            case "user_news":
                                unitType = 2;
                                break;

                            case "js_home":
                                unitType = 3;
                                break;
                            case "user_center":
                                unitType = 4;
                                break;
                        }

                        switch (unitType) {
                            case 0:
                                fragments.add(new HomeFragment());
                                UnitKey.add("home");
                                if (display) {
                                    BomMenuBean bottomMenuBean = new BomMenuBean();
                                    bottomMenuBean.label = label;
                                    bottomMenuBean.unitkey = "home";
                                    bottomMenuBean.icon1 = icon1url;
                                    bottomMenuBean.icon2 = icon2url;
                                    // Home is the only entry created already selected; the others
                                    // start unselected and bommenuclick moves the selection.
                                    bottomMenuBean.isshow = true;
                                    menubeans.add(bottomMenuBean);
                                }
                                break;
                            case 1:
                                fragments.add(new UserCourseCenterFragment());
                                UnitKey.add("user_course_center");
                                if (display) {
                                    BomMenuBean bottomMenuBean = new BomMenuBean();
                                    bottomMenuBean.label = label;
                                    bottomMenuBean.unitkey = "user_course_center";
                                    bottomMenuBean.isshow = false;
                                    bottomMenuBean.icon1 = icon1url;
                                    bottomMenuBean.icon2 = icon2url;
                                    menubeans.add(bottomMenuBean);
                                }
                                break;
                            case 2:
                                fragments.add(new UserNewsFragment());
                                UnitKey.add("user_news");
                                if (display) {
                                    BomMenuBean bottomMenuBean = new BomMenuBean();
                                    bottomMenuBean.label = label;
                                    bottomMenuBean.unitkey = "user_news";
                                    bottomMenuBean.icon1 = icon1url;
                                    bottomMenuBean.icon2 = icon2url;
                                    bottomMenuBean.isshow = false;
                                    menubeans.add(bottomMenuBean);
                                }
                                break;
                            case 3:
                                fragments.add(new JsHomeFragment());
                                UnitKey.add("js_home");
                                if (display) {
                                    BomMenuBean bottomMenuBean = new BomMenuBean();
                                    bottomMenuBean.label = label;
                                    bottomMenuBean.unitkey = "js_home";
                                    bottomMenuBean.icon1 = icon1url;
                                    bottomMenuBean.icon2 = icon2url;
                                    bottomMenuBean.isshow = false;
                                    menubeans.add(bottomMenuBean);
                                }
                                break;
                            case 4:
                                fragments.add(new UserCenterFragment());
                                UnitKey.add("user_center");
                                if (display) {
                                    BomMenuBean bottomMenuBean = new BomMenuBean();
                                    bottomMenuBean.label = label;
                                    bottomMenuBean.unitkey = "user_center";
                                    bottomMenuBean.icon1 = icon1url;
                                    bottomMenuBean.icon2 = icon2url;
                                    bottomMenuBean.isshow = false;
                                    menubeans.add(bottomMenuBean);
                                }
                                break;
                        }
                    }
                }
            }
        }
        // One grid column per menu entry puts every menu item in a single row.
        GridLayoutManager fullyGridLayoutManager = new GridLayoutManager(this, menubeans.size());
        bomrecyc.setLayoutManager(fullyGridLayoutManager);
        // Shows the fragment for the inherited baseUnit; GetIndex falls back to index 0 when its
        // key is not in UnitKey.
        changeFragment(baseUnit);


        // Starts the background check that may flag the course-center entry for today.
        InitCourseMark();

        // The adapter is created once; later calls reuse it and only refresh it, since menubeans
        // stays the same list object.
        if (menuadapter == null) {
            menuadapter = new MainMenuAdapter(this, menubeans);
            bomrecyc.setAdapter(menuadapter);
        } else {
            menuadapter.notifyDataSetChanged();
        }
        // The course click selects the tapped menu entry and then always opens the course center
        // with type my.
        menuadapter.setOnCourseClickLitener(new MainMenuAdapter.OnCourseClickLitener() {
            @Override
            public void onCourseClick(View view, int position) {
                if (menubeans.size() > 0) {
                    bommenuclick(position);
                    Pdu.cmd.run(MainPage.this, "openUnit", "{\"unitKey\":\"user_course_center\",\"options\":{\"constructParam\":{\"type\":\"my\"}}}");
                }
            }
        });

        // Positions here index menubeans, not fragments; the tapped unit is opened through an
        // openUnit command, with type main added for the course center.
        menuadapter.setOnItemClickLitener(new MainMenuAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (menubeans.size() > 0) {

                    bommenuclick(position);
                    if (menubeans.get(position).unitkey.equals("user_course_center")) {

                        String paramStr = CommonUtil.genClickEventJson(menubeans.get(position).unitkey, null, "");

                        paramStr = Pdu.dp.updateNode(paramStr, "options.constructParam.type", "main");

                        Pdu.cmd.run(MainPage.this, "openUnit",
                                paramStr);
                    } else {
                        String paramStr = CommonUtil.genClickEventJson(menubeans.get(position).unitkey, null, "");
                        Pdu.cmd.run(MainPage.this, "openUnit",
                                paramStr);
                    }


                }
            }
        });

    }


    /**
     * Builds the list of today's live courses off the main thread and, back on the main thread,
     * flags the course-center menu entry when the list is non-empty and the badge was not cleared
     * today. A course counts when now is before its live_end_time, its live_date equals today's
     * yyyy-MM-dd string and CommonUtil.checkVirtualGoods passes for its number; a course that
     * ended an hour ago, or one dated tomorrow, is left out.
     */
    public void InitCourseMark() {

        Observable.create(new Observable.OnSubscribe<List<UserCourseLivelistBean>>() {
            @Override
            public void call(Subscriber<? super List<UserCourseLivelistBean>> subscriber) {
                // livebean and livebeanList are fields reused across calls, so they are emptied
                // first.
                livebean.clear();
                livebeanList.clear();

                String str = Pdu.dp.get("p.recent_course");
                todaystr = TimeUtils.getTypeStrTimeYMD("yyyy-MM-dd");
                livebean = JsonUtil.toJSONArray(str, UserCourseLivelistBean.class);

                // A null livebean or any parse failure throws inside this try and is swallowed;
                // whatever was collected so far is still emitted.
                try {
                    LogUtil.e(" 直播数据总大小： " + livebean.size());
                    for (int i = 0; i < livebean.size(); i++) {
                        UserCourseLivelistBean livelistBeans = livebean.get(i);
                        long timeS = TimeUtils.getTimeStamp(livelistBeans.live_end_time, format);
                        long currentTim = System.currentTimeMillis();
                        boolean is = CommonUtil.checkVirtualGoods("course", "" + livelistBeans.no);
                        //直播尚未结束、直播日期为今天且通过课程校验
                        if (currentTim < timeS && todaystr.equals(livelistBeans.live_date) && is) {
                            livebeanList.add(livelistBeans);
                        }
                    }

                }catch (Exception e){

                }

                subscriber.onNext(livebeanList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<UserCourseLivelistBean>>() {
            @Override
            public void call(List<UserCourseLivelistBean> livelistBeans) {

                if (livelistBeans == null || livelistBeans.size() <= 0) return;

                // The default 0 never equals a date string, so the first day with live courses
                // flags the entry; once bommenuclick stores today under the app key, later runs
                // that day leave it unflagged.
                String savedDay = (String) XgSp.getSharedPreference(Pdu.app.getAppkey(),"0");
                if (!todaystr.equals(savedDay)) {
                    for (int i = 0; i < menubeans.size(); i++) {
                        if ("user_course_center".equals(menubeans.get(i).unitkey)) {
                            menubeans.get(i).istoday = true;
                            break;
                        }
                    }
                    if (menuadapter != null) {
                        menuadapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }


    /**
     * Selects the menu entry whose unitkey matches; with no match, position 0 is selected.
     */
    public void refreshBom(String unitKey) {
        int positions=0;
        for (int i = 0; i < menubeans.size(); i++) {
            //重新加载数据
            if (menubeans.get(i).unitkey.equals(unitKey)) {
                positions= i;
                break;
            }

        }
        bommenuclick(positions);
    }

    /**
     * Does nothing when the entry is already selected, so repeat taps neither refresh the adapter
     * nor reset the status bar. Otherwise it makes the tapped entry the only selected one, clears
     * a course-center today flag and saves today's date so InitCourseMark will not flag it again
     * today, then picks the status bar: js_home gets the theme color, every other tab the white
     * style. positions must be a valid menubeans index.
     */
    public void bommenuclick(int positions) {
        if (menubeans.size() > 0) {
            if (!menubeans.get(positions).isshow) {
                for (int a = 0; a < menubeans.size(); a++) {
                    menubeans.get(a).isshow = false;
                }
                menubeans.get(positions).isshow = true;
                if ("user_course_center".equals(menubeans.get(positions).unitkey) && menubeans.get(positions).istoday) {
                    menubeans.get(positions).istoday = false;
                    XgSp.put(Pdu.app.getAppkey(),todaystr);
                }
                menuadapter.notifyDataSetChanged();
                if (menubeans.get(positions).unitkey.equals("js_home")) {
                    setStatusBar2();
                } else {
                    setStatusBar();
                }

            }
        }
    }


    @Override
    public void setStatusBar() {
        // Dark status-bar icons are set only from Android 6.0 on; older devices just get
        // colorPrimary.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android6.0 or high
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, true);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }


    public void setStatusBar2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android6.0 or high
            // Config.jstheme must be a color string that Color.parseColor accepts; the icons are
            // switched to light on this colored bar.
            StatusBarUtil.setColor(this, Color.parseColor(Config.jstheme), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, false);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }


    @Override
    public void changeFragment(BaseUnit unit) {
        //当前显示的unitKey
        this.baseUnit = unit;
        //设置unit顺便显示标题
        int position = GetIndex(baseUnit.unitKey);
        // The unit reaches the fragment before switching, so it is delivered even when that tab is
        // already on screen and switchFragment returns early.
        fragments.get(position).setBaseUnit(unit);

        switchFragment(position);
    }


    /**
     * Scans the whole list and keeps the last match; no match, or an empty list, returns 0. For
     * UnitKey [home, user_news, user_center], user_center gives 2 and an unknown key gives 0.
     */
    private int GetIndex(String unitKey) {
        int position = 0;
        if (UnitKey.size() > 0) {
            for (int i = 0; i < UnitKey.size(); i++) {
                if (UnitKey.get(i).equals(unitKey)) {
                    position = i;
                }
            }
        }
        return position;
    }


    /**
     * -1 means no tab has been shown yet, so switchFragment hides nothing on its first call.
     */
    int currentTabIndex = -1;

    /**
     * Fragments are added to the container once and afterwards only hidden or shown, so each keeps
     * its view and state between tab switches. The same index returns at once without a
     * transaction.
     */
    private void switchFragment(int index) {

        if (index == currentTabIndex) {
            return;
        }

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();

        if (currentTabIndex != -1) {
            trx.hide(fragments.get(currentTabIndex));
        }

        if (!fragments.get(index).isAdded()) {
            trx.add(R.id.main_fragment_container, fragments.get(index));
        }

        trx.show(fragments.get(index))
                .commit();

        currentTabIndex = index;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        IS_OPEN = false;
        // Receiver unregistering and the Glide call run only on the main thread, and their
        // failures are logged rather than thrown.
        if (Util.isOnMainThread()) {
            try {
                unregisterHomeKeyReceiver();//注销监听回到桌面
                if (receiver != null) {
                    this.unregisterReceiver(receiver);
                }
                Glide.with(this).pauseRequests();
            } catch (Exception e) {
                LogUtil.e("main glide error" + e.toString());
            }

        }
        // Download teardown runs only while FileDownloader is bound to its service: it stops
        // DownService, pauses every task, unbinds and clears task data.
        if (FileDownloader.getImpl().isServiceConnected()) {
            LogUtil.e("关闭服务");
            Intent intent_service = new Intent(this, DownService.class);
            stopService(intent_service);
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().unBindService();
            FileDownloader.getImpl().clearAllTaskData();
            FileDownloader.getImpl().unBindServiceIfIdle();
        }

    }


    /**
     * Set from outside through setFull and separate from the isfull field that the configuration
     * and broadcast handlers maintain.
     */
    private boolean isFull;
    /**
     * Time of the last back press that showed the exit hint.
     */
    long startTime = 0;

    public void setFull(boolean full) {
        isFull = full;
    }

    @Override
    public void onBackPressed() {

        // Back exits full screen when isFull is set and a HomeFragment exists; otherwise it needs
        // two presses within 2000 ms. With the hint shown at time t, a press at t+1500 finishes
        // every activity through AtyManager, while one at t+2500 just shows the hint again and
        // restarts the window.
        if (isFull) {

            HomeFragment frag = null;
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof HomeFragment) {
                    frag = (HomeFragment) fragments.get(i);
                }
            }
            if (frag != null) {
                frag.exitFullScreen();
            } else {
                if ((System.currentTimeMillis() - startTime) < 2000) {
                    AtyManager.getInstance().finishAllActivity();
                    try {
                        this.finish();
                    } catch (Exception e) {

                    }
                } else {
                    startTime = System.currentTimeMillis();
                    Alert.open("再按一次退出");
                }
            }
        } else {
            if ((System.currentTimeMillis() - startTime) < 2000) {
                AtyManager.getInstance().finishAllActivity();
                try {
                    this.finish();
                } catch (Exception e) {

                }
            } else {
                startTime = System.currentTimeMillis();
                Alert.open("再按一次退出");
            }
        }
    }




    /**
     * Configures DownloadService with one download thread, one thread per download and 10-second
     * connect and read timeouts; a failure is logged and the screen carries on.
     */
    private void initDownLoadConfig() {
        try {
            //下载
            cn.woblog.android.downloader.config.Config config = new cn.woblog.android.downloader.config.Config();
            config.setDownloadThread(1);
            config.setEachDownloadThread(1);
            config.setConnectTimeout(10000);
            config.setReadTimeout(10000);
            DownloadService.getDownloadManager(getApplicationContext(), config);//设置下载线程数
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("skb","initDownLoadConfig: "+e.toString());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        IntentFilter ifilter = new IntentFilter();
        ifilter.addAction(ACTION_DOWNLOAD_SUCCESS);
        // receiver stays null until isDownVideo has run from initData, so an onStart before that
        // skips registration.
        if (receiver == null) return;
        registerReceiver(receiver, ifilter);
    }

    /**
     * Creates the download receiver, sets up FileDownloader with at most 12 network threads and
     * starts DownService. Only the first start carries the DOWNLOAD action, because isshow is
     * flipped to false right after it is set.
     */
    private void isDownVideo() {
        receiver = new MyReceiver();
        FileDownloader.setup(this);
        FileDownloader.getImpl().setMaxNetworkThreadCount(12);
        Intent intent = new Intent(this, DownService.class);
        if (isshow) {
            //所有下载，包括课程的下载
            intent.setAction("DOWNLOAD");
            isshow = false;
        }

        startService(intent);
    }


    private void parseIntent() {
        // When the launch intent carries the Unicorn notification extra, it opens the
        // customer-service screen and swaps in an empty intent, so the notification is not handled
        // again when getIntent is read later.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            consultService(this, null, null, null);
            setIntent(new Intent());
        }
    }

    /**
     * 启动聊天界面
     * 支持直接传id和物品详情
     */

    public void consultService(Context context, String name, String id, ProductDetail detail) {
        // parseIntent calls this with every argument after the context null.
        ConsultSource source = new ConsultSource(name, id, null);
        source.productDetail = detail; // 商品详情

        Unicorn.openServiceActivity(context, "国培教师客服", source);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Both volume keys notify the current tab when it is a HomeFragment; on another tab the
        // cast fails and is only logged. The event always reaches super, so the system still
        // handles the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                try {
                    HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                    frag.VolumeChange();
                } catch (Exception e) {
                    LogUtil.e(" 音量监听 down 报错");
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_UP:
                try {
                    HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                    frag.VolumeChange();
                } catch (Exception e) {
                    LogUtil.e(" 音量监听 up 报错");
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }


    //全屏监听

    public boolean isfull = false;

    public boolean ishomeclick = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the bottom bar, removes the container's margins and tells the home tab
        // to hide its views; portrait restores a 50dp bottom margin, resets the status bar, shows
        // the home tab's views again and brings the bar back. On a non-home tab the cast fails and
        // is only logged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isfull = true;
            ll_bom.setVisibility(View.GONE);

            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) flMainContainer.getLayoutParams();
            rp.setMargins(0, 0, 0, 0);
            flMainContainer.setLayoutParams(rp);

            try {
                HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                frag.hideview(true);
            } catch (Exception e) {
                LogUtil.e(" 横屏报错");
            }


        } else {
            isfull = false;
            RelativeLayout.LayoutParams rp = (RelativeLayout.LayoutParams) flMainContainer.getLayoutParams();
            rp.setMargins(0, 0, 0, DensityUtil.dp2px(activity, 50));
            flMainContainer.setLayoutParams(rp);
            setStatusBar();
            try {
                HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                frag.hideview(false);
            } catch (Exception e) {
                LogUtil.e(" 主页报错");
            }

            ll_bom.setVisibility(View.VISIBLE);
        }
    }


    class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

        @Override
        public void onReceive(Context context, Intent intent) {
            // A reason of homekey sets ishomeclick; ACTION_FULL hides the bottom bar as landscape
            // does but keeps the container margins; SLIDING and NSLIDING turn the home pager's
            // swiping on or off only while not in full screen; SCREEN_ON reapplies the dark-mode
            // setting.
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    ishomeclick = true;
                }
            } else if (action.equals(ACTION_FULL)) {
                isfull = true;
                ll_bom.setVisibility(View.GONE);
                try {
                    HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                    frag.hideview(true);
                } catch (Exception e) {
                    LogUtil.e(" 横屏报错");
                }
            } else if (action.equals(SLIDING)) {
                try {
                    if (!isfull) {
                        HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                        frag.Pagersliding(true);
                    }
                } catch (Exception e) {
                    LogUtil.e(" viewpager 允许滑动出错");
                }

            } else if (action.equals(NSLIDING)) {
                try {
                    if (!isfull) {
                        HomeFragment frag = (HomeFragment) fragments.get(currentTabIndex);
                        frag.Pagersliding(false);
                    }
                } catch (Exception e) {
                    LogUtil.e(" viewpager 禁止滑动出错");
                }
            } else if (action.equals(SCREEN_ON)) {
                setBrightness();
            }
        }
    }

    private void unregisterHomeKeyReceiver() {
        // Guarded so onDestroy does not pass null to unregisterReceiver when initData never ran.
        if (null != mHomeKeyReceiver) {
            unregisterReceiver(mHomeKeyReceiver);
        }
    }


    //保持原先的页面不变，也不占空间 ---隐藏方法
    public void FullInit() {
        // Hides the system bars without changing the layout: on API 19 and up with the
        // hide-navigation, fullscreen and sticky-immersive flags, on API 12 to 18 with the value
        // 8, and not at all at 11 or below.
        View decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        int uiOptions;
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            uiOptions = 8;
            decorView.setSystemUiVisibility(uiOptions);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    //监听下载页面
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On ACTION_DOWNLOAD_SUCCESS it starts DownService again; isshow is false before the
            // check, so this intent carries no action.
            if (intent.getAction().equals(ACTION_DOWNLOAD_SUCCESS)) {
                LogUtil.e("开始检测下载");
                isshow = false;
                Intent downloadIntent = new Intent(MainPage.this, DownService.class);
                if (isshow) {
                    //所有下载，包括课程的下载
                    downloadIntent.setAction("DOWNLOAD");
                    isshow = false;
                }

                startService(downloadIntent);
            }
        }
    }

    public void setBrightness(){

        // Reads isDark from the config preferences, false when absent, and applies it through
        // ScreenUtils.setDarkMode; it runs at startup and on each SCREEN_ON broadcast.
        SharedPreferences sp = getSharedPreferences("config", Activity.MODE_PRIVATE);
        ScreenUtils.setDarkMode(MainPage.this,sp.getBoolean("isDark", false));//是否是暗黑模式

    }

}
