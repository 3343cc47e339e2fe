/*
 * Builds a home screen of subject tabs, each backed by a HomeListFragment page in a
 * swipe-controllable pager. onConstructUnitData reads a page-configuration JSON to set up the
 * top-bar buttons, the subject-switch icon and a customer-service entry, then flattens the stored
 * subject tree and keeps only the user's chosen subjects. Data then flows refresh → Subaddlist →
 * SetVodData → voddata, which creates the pager adapter, rebuilds it when the subject keys
 * changed, or reselects and refreshes the existing pages. menulist, subkeyindex and pagerindex are
 * shared by the page-change listener, the lifecycle hooks and the public methods MainPage calls.
 * All of these loop over the same adapter pages to pause, stop or resume playback.
 */
package cn.net.eldatia.dratelix.futures.units.home.page;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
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
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.home.adapter.HomenewsPageAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course_center.widght.CourseFixAppBarLayoutBehavior;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.KefuUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.CustomViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class HomeFragment extends BaseMainFragment {

    @BindView(R.id.home_toprl)
    RelativeLayout toprl;
    @BindView(R.id.home_topll)
    LinearLayout topll;
    @BindView(R.id.home_image1)
    ImageView homeimage1;
    @BindView(R.id.home_image2)
    ImageView homeimage2;
    @BindView(R.id.home_tab)
    SmartTabLayout hometab;
    @BindView(R.id.home_viewpager)
    CustomViewPager homepager;
    @BindView(R.id.home_coord)
    AppBarLayout homecoord;//顶部标题栏
    @BindView(R.id.home_tabicon)
    ImageView tabicon;//标题旁边按钮
    @BindView(R.id.home_tabtitle)
    TextView tabtitle;
    @BindView(R.id.home_tabline)
    View tabbottomline;
    @BindView(R.id.home_ivtopicon)
    ImageView ivicon;//专项练习图标
    String appkey;
    String tvtile;
    String btn1icon;
    String btn2icon;
    String btn3icon;

    private  String moreCmdType;//更多按钮的接口
    private  String moreCmdParam;
    private  String subCmdType;//这是切换科目的接口
    private  String subCmdParam;
    /**
     * Raw unit JSON from the last onConstructUnitData, handed to every new HomenewsPageAdapter.
     */
    String pb_unitData;
    private MainPage activity;//主页接口回调
    private View view;
    private  String rightbtn1CmdType;
    private  String rightbtn1CmdParam;
    private  String rightbtn2CmdType;
    private  String rightbtn2CmdParam;
    List<UserSubMenulistBean> menulist = new ArrayList<>();//科目列表信息
    /**
     * Position in menulist of the saved subject key (p.user.setting.subject), set in Subaddlist;
     * used for the initial page, the bold tab, homebackvod, VolumeChange and startfirstload. If
     * the key is not found the previous value is kept.
     */
    int subkeyindex = 0;
    /**
     * Page currently shown in the pager; onPageSelected reads the old value before overwriting it,
     * and the timer loads this page.
     */
    int pagerindex = 0;
    /**
     * Subject keys of menulist as it was before the latest Subaddlist, filled in refresh so
     * voddata can detect added, removed or reordered subjects.
     */
    JSONArray topsublist = new JSONArray();
    private String lastexamkey = "";
    /**
     * Subject keys of the rebuilt menulist, in menulist order, compared as a JSON string against
     * topsublist.
     */
    JSONArray nowsublist = new JSONArray();
    /**
     * Set by reload, passed to startfirstload on the selected page, then cleared in voddata.
     */
    boolean isrefresh = false;
    @BindView(R.id.home_imagekefurelat)
    RelativeLayout kefurl;//客服的布局
    @BindView(R.id.home_kefu)
    ImageView kefuicon;//客服的图标
    @BindView(R.id.home_kefupoint)
    View kefupoint;
    /**
     * The kefu fields below are filled from the c.other.custom_service.yzf config and become query
     * parameters of the customer-service URL in onViewClicked.
     */
    String kefuurl;
    String kefusign;
    String ucid;
    String nickname;
    String getcity;
    String client_name;
    String scene_type;
    String kefutitle = "";
    /**
     * Only the exact string "true" enables the customer-service entry and the unread dot; null or
     * any other value hides the entry.
     */
    String kefustatus;

    /**
     * Stays null until the first voddata callback, so every loop over pages checks it first.
     */
    HomenewsPageAdapter homepageadapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife.bind must run before initView because initView
        // styles the bound views.
        view = inflater.inflate(R.layout.fragment_newhome,null);
        ButterKnife.bind(this,view);
        initView();
        return  view;
    }

    //获取未读消息数,监听
    private UnreadCountChangeListener mUnreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            updateUnreadCount(count);
        }
    };

    /**
     * The dot is only toggled while the service is enabled; when kefustatus is not "true" the call
     * leaves the dot unchanged.
     */
    private void updateUnreadCount(int count) {

        if("true".equals(kefustatus)){
            if (count > 0) {
                kefupoint.setVisibility(View.VISIBLE);
            } else {
                kefupoint.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-opens the one-shot click gate in onViewClicked.
        isclick = true;
        if(!hidden){
            // Becoming visible again rebuilds the screen from unit data.
            constructUnitData();
        }else{
            // Clearing isFirst lets a later reload reconstruct the screen; the load timer is
            // cancelled so no page starts loading while hidden.
            isFirst = false;
            timer.cancel();
            if(homepageadapter != null){
                // Each page is told whether the hide came from a home click in MainPage and has
                // listvodstate(true) called on it.
                boolean ishome =  activity != null && activity.ishomeclick;
                for(int i= 0; i< menulist.size(); i++){
                    HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                    homeListFragment.sethomestatus(ishome);
                    homeListFragment.listvodstate(true);
                }
            }
        }
    }

    private void initView() {
        tabtitle.setTextColor(Style.black2);
        tabtitle.setTextSize(SkbApp.style.fontsize(30,false));
        tabbottomline.setBackgroundColor(Style.gray5);
        hometab.setBackgroundColor(Style.white1);
        // Unselected tab text uses black2 and the selected tab uses themeA7, matching the
        // indicator colour.
        ColorStateList textcolor = DrawableUtil.createColorStateListSelected(Style.black2,Style.themeA7);
        hometab.setSelectedIndicatorColors(Style.themeA7);
        hometab.setDefaultTabTextColor(textcolor);
        CoordinatorLayout.LayoutParams  layoutParams = (CoordinatorLayout.LayoutParams) homecoord.getLayoutParams();
        // Replaces the app bar's default scroll behavior with CourseFixAppBarLayoutBehavior.
        layoutParams.setBehavior(new CourseFixAppBarLayoutBehavior(getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // While isFirst is true, reload skips reconstructing, so it cannot repeat the construction
        // started here; onPause and onHiddenChanged(true) clear it.
        isFirst = true;
        constructUnitData();
    }
    @Override
    public void onConstructUnitData(String data, boolean isServerDataOrUserUpdate, String serverData) {
        // Receives the unit JSON; with the async subject and video steps it drives the whole
        // screen setup.
        pb_unitData = data;
        JSONObject jsonObject =JsonUtil.toJSONObject(pb_unitData);
        tvtile = JsonUtil.getJsonData(jsonObject,"data.topbar.title");
        JSONArray jsonarray = JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject,"data.topbar.right"));
        // Only the first two entries of data.topbar.right are read, one per right-side button;
        // further entries are ignored. Each icon is turned into a loadable value by style.iconStr.
        if(jsonarray != null){
            for(int a = 0; a<jsonarray.size(); a++){
                if(a<2) {//右侧前面两个按钮
                    JSONObject jsonObject2 = JsonUtil.toJSONObject(jsonarray.get(a).toString());
                    if (a == 0) {
                        btn1icon = JsonUtil.getJsonData(jsonObject2, "icon");
                        btn1icon = SkbApp.style.iconStr(btn1icon);
                        rightbtn1CmdType = JsonUtil.getJsonData(jsonObject2, "cmd_click.cmdType");
                        rightbtn1CmdParam = JsonUtil.getJsonData(jsonObject2, "cmd_click.param");
                    } else if (a == 1) {
                        btn2icon = JsonUtil.getJsonData(jsonObject2, "icon");
                        btn2icon = SkbApp.style.iconStr(btn2icon);
                        rightbtn2CmdType = JsonUtil.getJsonData(jsonObject2, "cmd_click.cmdType");
                        rightbtn2CmdParam = JsonUtil.getJsonData(jsonObject2, "cmd_click.param");
                    }
                }
            }
        }
        // Buttons are only hidden here when their icon is empty; this method does not make them
        // visible again.
        if(TextUtils.isEmpty(btn1icon)){
            homeimage1.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(btn2icon)){
            homeimage2.setVisibility(View.GONE);
        }
        btn3icon = JsonUtil.getJsonData(jsonObject,"data.blocks_config.blocks_subjectlist.morebtn.icon");
        btn3icon = SkbApp.style.iconStr(btn3icon);
        moreCmdType = JsonUtil.getJsonData(jsonObject,"data.blocks_config.blocks_subjectlist.morebtn.cmd_click.cmdType");
        moreCmdParam= JsonUtil.getJsonData(jsonObject,"data.blocks_config.blocks_subjectlist.morebtn.cmd_click.param");
        String sublisticon = JsonUtil.getJsonData(jsonObject,"data.topbar.change_subject.icon");//获取切换科目的图标
        String appentsubicon = SkbApp.style.iconStr(sublisticon);//拼接url
        subCmdType = JsonUtil.getJsonData(jsonObject,"data.topbar.change_subject.cmd_click.cmdType");//获取接口的cmdtype
        subCmdParam = JsonUtil.getJsonData(jsonObject,"data.topbar.change_subject.cmd_click.param");//获取接口的param
        String areaexammicon = JsonUtil.getJsonData(jsonObject,"data.topbar.area_exam.icon");//获取专项练习图标
        String  areaexammiconurl = SkbApp.style.iconStr(areaexammicon);//拼接图标的url

        Glide.with(SkbApp.getmContext()).load(btn1icon).into(homeimage1);
        Glide.with(SkbApp.getmContext()).load(btn2icon).into(homeimage2);

        // The subject-switch icon is shown only when its converted URL is non-empty.
        if(TextUtils.isEmpty(appentsubicon)){
            tabicon.setVisibility(View.GONE);
        }else{
            tabicon.setVisibility(View.VISIBLE);
        }
        Glide.with(SkbApp.getmContext()).load(appentsubicon).into(tabicon);//切换科目图标的url
        Glide.with(SkbApp.getmContext()).load(areaexammiconurl).into(ivicon);//专项练习图标的url

        // The customer-service block is optional; without it the kefu fields keep their previous
        // values and kefustatus decides visibility below.
        JSONObject kefuconfig = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
        if(kefuconfig != null) {
            String home_icon = JsonUtil.getJsonData(kefuconfig,"home_icon");
            String iconurl = SkbApp.style.iconStr(home_icon);
            kefuurl =JsonUtil.getJsonData(kefuconfig, "url");
            kefusign = JsonUtil.getJsonData(kefuconfig, "sign");
            ucid = KefuUtil.GetUcid();
            nickname = KefuUtil.GetNickName();
            // With a ucid the display name gets it appended, e.g. name "abc" and ucid "123" give
            // "abc(123)".
            if (!TextUtils.isEmpty(ucid)) {
                nickname = KefuUtil.GetNickName() + "("+ucid +")";
            }
            getcity = KefuUtil.GetCity();
            client_name = JsonUtil.getJsonData(kefuconfig, "client_name");
            scene_type = "";
            kefutitle = "";
            kefusign = JsonUtil.getJsonData(kefuconfig, "sign");
            kefustatus = JsonUtil.getJsonData(kefuconfig,"status");
            Glide.with(SkbApp.getmContext()).load(iconurl).into(kefuicon);//客服图标url
        }
        if(!"true".equals(kefustatus)){
            kefurl.setVisibility(View.GONE);
            kefuicon.setVisibility(View.GONE);
        }else{
            kefurl.setVisibility(View.VISIBLE);
            kefuicon.setVisibility(View.VISIBLE);
        }
        // Reads the subject tree for the current subject group and flattens it into strlist. A
        // parent with children contributes its children but not itself; a parent without children
        // adds itself. For example [A{A1,A2}, B{}] gives [A1, A2, B]. Null entries are skipped.
        List<UserSubMenulistBean> list = JsonUtil.toJSONArray(JsonUtil.getJsonData(JsonUtil.toJSONObject(Pdu.dp.get("p.subject")), CommonUtil.getSubjectgroupKey()), UserSubMenulistBean.class);
        strlist.clear();
        // A missing subject list ends setup here with strlist empty, so the listeners, pending
        // intents and activity.passivecmd below are skipped.
        if(list == null){
            return;
        }
        for(int i=0;i<list.size();i++){
            if(list.get(i) != null){
                if(list.get(i).getChild().size() > 0){
                    for(int a=0;a<list.get(i).getChild().size();a++){
                        strlist.add(list.get(i).getChild().get(a));
                    }
                }else{
                    strlist.add(list.get(i));
                }
            }
        }
        // Rebuilds menulist from strlist and starts the video-list request that later builds the
        // pager.
        refresh();
        try {
            // Tab styling rule shared with onPageSelected and voddata: every tab is reset to
            // normal size 30, then the selected one becomes bold size 38. Exceptions are swallowed
            // so a missing tab view cannot break setup.
            hometab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
                @Override
                public void onTabClicked(int position) {
                    for (int b = 0; b < menulist.size(); b++) {
                        View v = hometab.getTabAt(b);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                            ((TextView) v).setTextSize(SkbApp.style.fontsize(30,false));
                        }
                    }
                    View v = hometab.getTabAt(position);
                    if (v != null && v instanceof TextView) {
                        ((TextView) v).setTextSize(SkbApp.style.fontsize(38,false));
                        ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }
            });
        }catch (Exception e){}
        // Registered on the tab layout, which forwards the pager's page changes to it.
        hometab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                try {
                    for (int a = 0; a < menulist.size(); a++) {
                        View v = hometab.getTabAt(a);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                            ((TextView) v).setTextSize(SkbApp.style.fontsize(30,false));
                        }
                    }
                    View v = hometab.getTabAt(i);
                    if (v != null && v instanceof TextView) {
                        ((TextView) v).setTextSize(SkbApp.style.fontsize(38,false));
                        ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                    }
                }catch (Exception e){}
                // pagerindex still holds the page being left, which gets getkey(true) and
                // listvodstate(true). Then pagerindex moves to the new page, which gets startload.
                // Example: swiping from 0 to 2 calls page 0's methods, then page 2's startload.
                HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(pagerindex);
                homeListFragment.getkey(true);
                homeListFragment.listvodstate(true);
                pagerindex = i;
                HomeListFragment homeListFragment1 = (HomeListFragment) homepageadapter.getItem(i);
                homeListFragment1.startload();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A pending open-by-URI command needs the js_home data: when p-data has no js.u.js_home
        // value it is fetched first through Homestartup, otherwise WebIntent runs at once.
        if (!TextUtils.isEmpty(Config.Open_intent_uri)) {
            String url = Pdu.dp.get("js.u.js_home");
            LogUtil.e("  js数据： " + url);
            if (TextUtils.isEmpty(url)) {
                Homestartup();
            }else{
                WebIntent();
            }
        }
        // A pending push or URI command runs once and is then cleared, so later reconstructs do
        // not repeat it; a user_course_center param gets options.constructParam.type set to "main"
        // first.
        if(!TextUtils.isEmpty(Config.push_or_uri_cmdtype) && !TextUtils.isEmpty(Config.push_or_uri_param)){
            String pushcmdtype = Config.push_or_uri_cmdtype;
            String parall = Config.push_or_uri_param;
            if(parall.contains("user_course_center")){
                parall =  Pdu.dp.updateNode(parall, "options.constructParam.type", "main");
            }
            Pdu.cmd.run(getActivity(),pushcmdtype,parall);
            Config.push_or_uri_cmdtype= "";
            Config.push_or_uri_param = "";
        }
        // Reached on every path that did not return early above.
        activity.passivecmd();
    }

    /**
     * The command in the stored intent JSON runs only when its appkey is non-empty and equals the
     * running app's appkey. The stored intent is cleared either way, so it is handled at most
     * once.
     */
    private void WebIntent() {
        String jsondata = Config.Open_intent_uri;
        if (!TextUtils.isEmpty(jsondata)) {
            LogUtil.e(" 打开跳转的信息： " + jsondata);
            JSONObject jsonObject = JsonUtil.toJSONObject(jsondata);
            appkey = JsonUtil.getJsonData(jsonObject, "appkey");
            String cmdType = JsonUtil.getJsonData(jsonObject, "cmdType");
            String param = JsonUtil.getJsonData(jsonObject, "param");
            String getunitKey = JsonUtil.getJsonData(jsonObject, "param.unitKey");
            LogUtil.e("  appkey " + appkey + "  getunitKey: " + getunitKey + "  Pdu.app.getAppkey() " + (Pdu.app.getAppkey()));
            if (!TextUtils.isEmpty(appkey)) {
                if (appkey.equals(Pdu.app.getAppkey())) {
                    Pdu.cmd.run(getActivity(), cmdType, param);
                }
            }
            Config.Open_intent_uri = "";
        }
    }

    /**
     * Requests js_home with an empty JSON body. A response that parses as JSON leads to WebIntent;
     * anything else shows the server-busy alert, and network errors show their message.
     */
    private void Homestartup() {
        JSONObject jsonObject = new JSONObject();
        String key = "js_home";
        new Api(Config.serverkey, key ,"",jsonObject.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                LogUtil.e("  success_result " + result);
                if (JsonUtil.toJSONObject(result) != null) {
                    WebIntent();
                }else{
                    Alert.open("服务器忙");
                }
            }
            @Override
            public void onError(String msg) {
                Alert.open(msg);
            }
        },activity).request();
    }
    /**
     * Cancelling first makes repeated calls restart the countdown rather than run several timers.
     */
    public void starttime(){
        timer.cancel();
        timer.start();
    }
    boolean isFirst = false;
    /**
     * Counts 2000 ms with ticks every 1000 ms that do nothing; on finish, the page at pagerindex
     * gets startapi. It assumes the adapter already exists.
     */
    CountDownTimer timer = new CountDownTimer(2000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }
        @Override
        public void onFinish() {
            LogUtil.e(" 计时完成 ");
            HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(pagerindex);
            homeListFragment.startapi();
        }
    };
    /**
     * Set when onPause stops playback outside a home click; voddata consumes it by calling
     * listvodstate(true) on the selected page and clearing it.
     */
    boolean isonpause= false;
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * 进入后台
     */
    @Override
    public void onPause() {
        super.onPause();
        // Clearing isFirst lets the next reload reconstruct the screen.
        isFirst = false;
        if(homepageadapter != null){
            boolean ishome  = activity != null && activity.ishomeclick;
            // A pause caused by a home click only marks each page with the home status and
            // listvodstate(true); any other pause calls StopPlay on every page.
            if(ishome){
                for(int i= 0; i< menulist.size(); i++){
                    HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                    homeListFragment.sethomestatus(ishome);
                    homeListFragment.listvodstate(true);
                }
            }else{
                isonpause = true;
                for(int i= 0; i< menulist.size(); i++){
                    HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                    homeListFragment.StopPlay();
                }
            }
        }
    }

    /**
     * 主页跳转到播放库
     */
    private void homebackvod() {
        try {
            if(activity != null) {
                HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(subkeyindex);
                if (activity.ishomeclick) {
                    homeListFragment.fullScreen(activity.isfull);
                    activity.ishomeclick = false;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the pending load timer, then calls listvodstate(true) and StopPlay on each page.
        timer.cancel();
        if(homepageadapter != null){
            for(int i= 0; i< menulist.size(); i++){
                HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                homeListFragment.listvodstate(true);
                homeListFragment.StopPlay();
            }
        }
    }

    /**
     * true enters the full-screen layout: every page gets InitFull, pager swiping is disabled and
     * both top bars are hidden; false reverses this.
     */
    public void hideview(boolean b) {
        if(homepageadapter != null){
            for(int i= 0; i< menulist.size(); i++){
                HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                homeListFragment.InitFull(b);
            }
        }
        if(b){
            homepager.setScanScroll(false);
            toprl.setVisibility(View.GONE);
            topll.setVisibility(View.GONE);
        }else{
            homepager.setScanScroll(true);
            toprl.setVisibility(View.VISIBLE);
            topll.setVisibility(View.VISIBLE);
        }
    }
    public void Pagersliding(boolean isScanScroll) {
        homepager.setScanScroll(isScanScroll);
    }

    /**
     * Acts on the page at subkeyindex, which can differ from pagerindex after the user swipes.
     */
    public void VolumeChange() {
        if(homepageadapter != null){
            HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(subkeyindex);
            homeListFragment.VolumeRefresh();
        }
    }
    /**
     * Keeps the strlist subjects whose key is in the saved subject_list, in strlist order rather
     * than saved order. For example strlist [A1, A2, B] and saved [B, A1] give menulist [A1, B]. A
     * key listed twice in subject_list is added twice. With no saved list, menulist and nowsublist
     * stay empty.
     */
    private void Subaddlist() {
        JSONArray jsonArray = Pdu.dp.getJsonArray("p.user.setting.subject_list");
        String addkey = Pdu.dp.get("p.user.setting.subject");
        menulist.clear();
        nowsublist.clear();
        if (jsonArray != null) {
            for(int i = 0; i<strlist.size(); i++){
                for(int a = 0; a< jsonArray.size(); a++){
                    String key = jsonArray.get(a)+"";
                    if(strlist.get(i).getKey().equals(key)){
                        nowsublist.add(key);
                        UserSubMenulistBean bean = strlist.get(i);
                        bean.setKey(key);
                        bean.setName(strlist.get(i).getName());
                        menulist.add(bean);
                    }
                }
            }
            // If the saved current subject matches more than one bean, the last match sets both
            // indexes.
            for (int a = 0; a < menulist.size(); a++) {
                UserSubMenulistBean bean = menulist.get(a);
                if (bean.getKey().equals(addkey)) {
                    subkeyindex = a;
                    pagerindex = a;
                    bean.setIscheck(true);
                }
            }
        }
    }
    /**
     * Flattened subject beans from onConstructUnitData; Subaddlist puts these same bean objects
     * into menulist.
     */
    List<UserSubMenulistBean> strlist = new ArrayList<>();
    private void refresh() {
        // Sets the title to the shortname of the syn.p.applist entry whose appkey matches,
        // stopping at the first match.
        String subject_group = Pdu.dp.get("p.user.setting.subjectgroup");
        String appkey = Pdu.dp.get("syn.p.user.appkey");
        JSONArray jsonarray = Pdu.dp.getJsonArray("syn.p.applist");
        for (int i = 0; i < jsonarray.size(); i++) {
            JSONObject jsonObject = jsonarray.getJSONObject(i);
            if (jsonObject.getString("appkey").equals(appkey)) {
                String shortname = jsonObject.getString("shortname");
                tabtitle.setText(shortname);
                break;
            }
        }
        // Must run before Subaddlist so topsublist holds the previous keys that voddata compares
        // against.
        topsublist.clear();
        for (int a = 0; a < menulist.size(); a++) {
            topsublist.add(menulist.get(a).getKey());
        }
        Subaddlist();
        SetVodData(subject_group);
    }
    @Override
    public void reload(String reloadMode) {
        isclick = true;
        if (activity != null && activity.isfull) {
            activity.FullInit();
        }
        if(!isFirst){
            isrefresh = true;
            constructUnitData(LOCAL);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainPage) context;
    }
    /**
     * Requests the home video list for a subject group; an error passes an empty string on, so the
     * pages are still built without video data.
     */
    public void SetVodData(String subject_group){
        JSONObject params = new JSONObject();
        params.put("sg_key", subject_group);
        new Api("home", "home_video_list", params.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                voddata(result);
            }
            @Override
            public void onError(String message) {
                voddata("");
            }
        },getActivity()).request();
    }
    //网络回调
    public void voddata(String viddata){
        // First call: builds one page per menulist entry. The offscreen limit equals the page
        // count so the pager keeps every page, then the subkeyindex tab is styled as selected.
        if(homepageadapter == null){
            homepageadapter = new HomenewsPageAdapter(getChildFragmentManager(),menulist,activity.baseUnit.unitKey,pb_unitData,viddata);
            homepager.setAdapter(homepageadapter);
            homepager.setCurrentItem(subkeyindex);
            homepager.setOffscreenPageLimit(menulist.size());
            hometab.setViewPager(homepager);
            if(activity != null){
                activity.setBrightness();
            }
            try {
                for (int a = 0; a < menulist.size(); a++) {
                    View v = hometab.getTabAt(a);
                    if (v != null && v instanceof TextView) {
                        ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        ((TextView) v).setTextSize(SkbApp.style.fontsize(30,false));
                    }
                }
                View v = hometab.getTabAt(subkeyindex);
                if (v != null && v instanceof TextView) {
                    ((TextView) v).setTextSize(SkbApp.style.fontsize(38,false));
                    ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                }
            }catch (Exception e){}
        }else{
            //如果增加或者减少科目的时候 需要重新刷新
            if(topsublist != null && topsublist.size()>0  ){
                // The comparison is order-sensitive: ["A","B"] against ["B","A"] counts as a
                // change and rebuilds the adapter, pager and tab binding from scratch.
                if(!nowsublist.toJSONString().equals(topsublist.toJSONString())){
                    LogUtil.e(" 之前的： " + topsublist.toJSONString() + " 现在的： "+ nowsublist.toJSONString());
                    try{
                        homepageadapter = null;
                        homepager.removeAllViews();
                        hometab.removeView(homepager);
                        homepageadapter = new HomenewsPageAdapter(getChildFragmentManager(),menulist,activity.baseUnit.unitKey,pb_unitData,viddata);
                        homepager.setAdapter(homepageadapter);
                        homepager.setCurrentItem(subkeyindex);
                        homepager.setOffscreenPageLimit(menulist.size());
                        homepager.clearOnPageChangeListeners(); // the tab bar adds its pager listener on each setViewPager
                        hometab.setViewPager(homepager);
                        if(activity != null){
                            activity.setBrightness();
                        }
                    }catch (Exception e){}
                    try {
                        for (int a = 0; a < menulist.size(); a++) {
                            View v = hometab.getTabAt(a);
                            if (v != null && v instanceof TextView) {
                                ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                                ((TextView) v).setTextSize(SkbApp.style.fontsize(30,false));
                            }
                        }
                        View v = hometab.getTabAt(subkeyindex);
                        if (v != null && v instanceof TextView) {
                            ((TextView) v).setTextSize(SkbApp.style.fontsize(38,false));
                            ((TextView) v).setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                        }
                    }catch (Exception e){}
                    // The rebuilt selected page gets sethomestatus(false) and listvodstate(true).
                    if(homepageadapter != null){
                        HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(subkeyindex);
                        homeListFragment.sethomestatus(false);
                        homeListFragment.listvodstate(true);
                    }
                }else{
                    homepager.setCurrentItem(subkeyindex);
                    homepageadapter.notifyDataSetChanged();
                }
            }else{
                // When the previous key list was empty, nothing is compared; the existing adapter
                // is reselected and notified.
                homepager.setCurrentItem(subkeyindex);
                homepageadapter.notifyDataSetChanged();
            }
            // On later calls, homebackvod runs, then every page gets the new video data through
            // Initvoddata and refreshload.
            if(homepageadapter != null) {
                homebackvod();
                for (int i = 0; i < menulist.size(); i++) {
                    HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(i);
                    homeListFragment.Initvoddata(viddata);
                    homeListFragment.refreshload();
                }
            }
            }
        // On every call with pages present, the selected page gets startfirstload; isrefresh is
        // then reset so only one load per reload is marked as a refresh.
        if (menulist.size()>0 && homepageadapter != null){
            HomeListFragment homeListFragment = (HomeListFragment) homepageadapter.getItem(subkeyindex);
            homeListFragment.startfirstload(isrefresh);
            if(isonpause){
                homeListFragment.listvodstate(true);
                isonpause = false;
            }
            isrefresh = false;
        }
    }
    /**
     * 退出全屏
     */
    public void exitFullScreen() {
        // Walks all child fragments and tells each HomeListFragment to exit full screen; the error
        // action ignores failures.
        Observable.from(getChildFragmentManager().getFragments())
                .subscribe(new Action1<Fragment>() {
                    @Override
                    public void call(Fragment fragment) {
                        if (fragment instanceof HomeListFragment) {
                            ((HomeListFragment) fragment).exitFullScreen();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
    /**
     * One-shot gate: the first click clears it and later clicks are ignored until onHiddenChanged
     * or reload sets it again.
     */
    boolean isclick = true;
    @OnClick({R.id.home_image1, R.id.home_image2, R.id.home_tabicon,R.id.home_imagekefurelat,R.id.home_tabmenu})
    public void onViewClicked(View view) {
        if(isclick){
            isclick = false;
            String appKeySyn = Pdu.app.getRealAppkey();
            switch (view.getId()) {
                case R.id.home_image1:
                    Pdu.cmd.run(getActivity(),rightbtn1CmdType,rightbtn1CmdParam);
                    break;
                case R.id.home_image2:
                    Pdu.cmd.run(getActivity(),rightbtn2CmdType,rightbtn2CmdParam);
                    break;
                case R.id.home_tabicon:
                    // For this appkey the stored param is rewritten in place, so later clicks
                    // reuse the rewritten value until onConstructUnitData reloads it.
                    if(appKeySyn.equals("gpjiaoshi.syn")){
                        subCmdParam = subCmdParam.replace("user_subject","user_areasubject");
                    }
                    Pdu.cmd.run(getActivity(),subCmdType,subCmdParam);
                    break;
                case R.id.home_tabmenu:
                    if(appKeySyn.equals("gpjiaoshi.syn")){
                        moreCmdParam = moreCmdParam.replace("user_subject","user_areasubject");
                    }
                    Pdu.cmd.run(getActivity(),moreCmdType,moreCmdParam);
                    break;
                // Returning here leaves isclick false. Otherwise the URL is kefuurl plus sign, uid
                // and c1 to c5, where c4 and c5 are the empty strings set in onConstructUnitData.
                case R.id.home_imagekefurelat:
                    if(!"true".equals(kefustatus)){
                        return;
                    }
                    Uri.Builder builder = Uri.parse(kefuurl).buildUpon();
                    builder.appendQueryParameter("sign", kefusign);
                    builder.appendQueryParameter("uid", ucid);
                    builder.appendQueryParameter("c1", nickname);
                    builder.appendQueryParameter("c2", getcity);
                    builder.appendQueryParameter("c3", client_name);
                    builder.appendQueryParameter("c4", scene_type);
                    builder.appendQueryParameter("c5", kefutitle);
                    KefuUtil.PduCmdRun(getActivity(),builder.toString());
                    break;
            }
        }
    }
}
