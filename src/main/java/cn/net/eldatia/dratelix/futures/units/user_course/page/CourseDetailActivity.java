/*
 * Builds a course detail screen from two inputs: the unit config JSON and the raw server response.
 * The screen holds a top bar, the course title, an expiry row, a horizontal menu of course
 * actions, an optional chatroom inlet with scrolling messages, and tabbed pages of course areas.
 * initView prepares styles, the menu row and a bottom popup of exercise options. doBusiness passes
 * SERVER to constructUnitData, and the onConstructUnitData override then fills every view and
 * stores the commands later clicks run. The exercise list fragment reports taps through
 * onExerListClick, which opens the popup; its items either run the exercise command or open a
 * confirm that leads to reset_data and postRestData.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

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
import cn.net.eldatia.dratelix.futures.model.PopOptionsBtnBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.ui.adapter.PopOptionsAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatInfoBean;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseDetailPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseDetialMuenAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseDetailBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.widght.CourseFixAppBarLayoutBehavior;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewSpacesItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Listens to two sources: exercise bank taps from the exercise list fragment, and item taps on the
 * bottom popup's options adapter (onItemClick).
 */
public class CourseDetailActivity extends BaseActivity implements UserCourseExerListFragment.ExerListOnClickListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.coursedetail_appbar)
    AppBarLayout homecoord;

    @BindView(R.id.activity_course_detail)
    LinearLayout tvbg;


    @BindView(R.id.coursedetail_tvrecyclerview)
    RecyclerView sprecycler;

    /**
     * Created once in initView; its buttons are replaced from question_set.area_left.btn_list on
     * every onConstructUnitData call.
     */
    private PopOptionsAdapter popOptionsAdapter;
    private String back_url;
    /**
     * Cached in initData and used to size the popup's option list to a fraction of the screen.
     */
    private int screenHeight;
    @BindView(R.id.coursedetail_content)
    ViewPager vpContent;
    private CourseDetailPagerAdapter pagerAdapter;
    @BindView(R.id.coursedetail_label)
    SmartTabLayout stlLabel;
    /**
     * Taken from the pager adapter at the end of each onConstructUnitData call; stays null when
     * the adapter returns none, and then exercise taps have no listener.
     */
    private UserCourseExerListFragment courseExerListFragment;
    private TextView tvPopTitle;
    private PopupWindow popupWindow;
    /**
     * Type and androidkey of the course's discussion_group; the qqgroup menu entry acts only when
     * the type equals "qq".
     */
    private String discussionGroupType;
    private String discussionGroupValue;
    /**
     * Command type and JSON parameter for the doexercise popup button; the parameter's
     * options.constructParam.qvid node is rewritten on each exercise bank tap.
     */
    private String doexerCmdType;
    private String doexerParam;
    /**
     * Bank number from the last exercise list tap; postRestData sends it as qvid.
     */
    private String qvNo;
    /**
     * Title and button JSON for the confirm dialog shown by the reset_data popup button.
     */
    private String confirmTitle;
    private String confirmBtns;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.coursedetail_tabline)
    View tabline;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.coursedetail_chatline)
    View chatline;
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;
    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Command for the top bar left button, read from config; both the button and the back key run
     * it.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    /**
     * Chatroom id from the course entry in Pdu.dp; when empty, the chat inlet is hidden and taps
     * on it do nothing.
     */
    String chatroom_id;
    @BindView(R.id.coursedetail_line)
    View viewline;
    @BindView(R.id.coursedetail_tvtitle)
    TextView tvtitle;
    @BindView(R.id.coursedetail_tvtime)
    TextView tvtime;
    /**
     * Course information buttons from the course's btns_list; whether it is empty decides where
     * the cache entry is inserted in the menu.
     */
    List<CourseDetailBean> tagBeanList = new ArrayList<>();
    /**
     * Rebuilt on every onConstructUnitData call around the current menulist.
     */
    CourseDetialMuenAdapter menuadapter;
    private List<CourseDetailBean> menulist;
    List<ChatInfoBean> chatbean = new ArrayList<>();
    /**
     * The area_info.btn_lists config that supplies the label and icon for each kind of menu entry.
     */
    JSONObject menuicondata;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    JSONObject areaInfoJsonObj;
    /**
     * Message threshold for the chat flipper: it flips only when the count is strictly greater.
     * Example: min_num "3" with 4 messages flips, but 3 does not. When min_num is missing this
     * stays 0, so any non-empty list flips.
     */
    int minnum;

    /**
     * Set to true when the cache entry has been inserted into the menu.
     */
    private boolean isaddcachat;

    @Override
    public int bindLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        // Resolves the back icon from the style config and caches the screen height for the popup
        // list size.
        back_url = SkbApp.style.icon("back");
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Binding must come before any styling below, because every @BindView field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        tvTopbarTitle.setTextColor(Style.black2);
        // Font sizes go through SkbApp.style.fontsize, so the numbers are style units, not raw
        // pixels.
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        topbarUnderline.setBackgroundColor(Color.parseColor("#E3E3E3"));
        tvbg.setBackgroundColor(Style.white1);
        tvtitle.setTextColor(Style.black3);
        tvtitle.setTextSize(SkbApp.style.fontsize(36,false));
        tvtime.setTextColor(Color.parseColor("#B5B5B5"));
        tvtime.setTextSize(SkbApp.style.fontsize(26, false));
        tabline.setBackgroundColor(Color.parseColor("#e5e5e5"));
        viewline.setBackgroundColor(Style.gray14);
        chatline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        chatlabel.setTextSize(SkbApp.style.fontsize(30,false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);
        // The menu row scrolls horizontally with zero spacing between items.
        LinearLayoutManager linearmanager = new LinearLayoutManager(this);
        linearmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        sprecycler.setLayoutManager(linearmanager);
        sprecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(this, 0)));
        // The popup content is inflated once and kept inside popupWindow; tvPopTitle is kept so
        // each exercise tap can set the popup title.
        View pickView = View.inflate(this, R.layout.view_pop_exer_options, null);
        LinearLayout ll_title_container = (LinearLayout) pickView.findViewById(R.id.ll_title_container);
        tvPopTitle = (TextView) pickView.findViewById(R.id.tv_pop_title);
        EasyRecyclerView erv_btn = (EasyRecyclerView) pickView.findViewById(R.id.erv_btn);
        ll_title_container.setBackgroundColor(Style.white1);
        tvPopTitle.setTextColor(Style.gray2);
        tvPopTitle.setTextSize(SkbApp.style.fontsize(28, false));
        erv_btn.setLayoutManager(new LinearLayoutManager(this));
        // The option list height is 15% of the screen. Example: a 1920 px screen gives (int)(1920
        // * 0.15) = 288 px.
        erv_btn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (screenHeight * 0.15f)));
        // Gray 1 px dividers, inset 44 dp on the left.
        erv_btn.addItemDecoration(new DividerDecoration(Style.gray4, 1, DensityUtil.dp2px(this, 44), 0));
        // Guards against building a second adapter; if one exists, the list is only redrawn.
        if (popOptionsAdapter == null) {
            popOptionsAdapter = new PopOptionsAdapter(this);
            erv_btn.setAdapter(popOptionsAdapter);
        } else {
            popOptionsAdapter.notifyDataSetChanged();
        }
        popOptionsAdapter.setOnItemClickListener(this);
        // Full-width popup that wraps its content. Focusable together with outside-touchable means
        // a tap outside closes it.
        popupWindow = new PopupWindow(pickView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.setting_anim);
        // Undoes the window dimming applied in showPopWin, whichever way the popup is closed.
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        // Keeps up to five pages on each side alive, so fragments fetched from pagerAdapter stay
        // in place while the user swipes.
        vpContent.setOffscreenPageLimit(5);
        // The cast needs the AppBarLayout's parent to be a CoordinatorLayout; the custom behavior
        // replaces the default scrolling behavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) homecoord.getLayoutParams();
        layoutParams.setBehavior(new CourseFixAppBarLayoutBehavior(this));
    }

    @Override
    public void doBusiness() {
        constructUnitData(SERVER);
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean success, String originData) {
        // Every "data.pages.detail..." lookup below reads from this parsed unit config.
        JSONObject _obj = JsonUtil.toJSONObject(pb_unitData);

        // Stored rather than run, because onClick and onBackPressed need it later.
        topbar_btn_left_cmdType = JsonUtil.getJsonData(_obj, "data.pages.detail.topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(_obj, "data.pages.detail.topbar.btn_left.cmd_click.param");
        String titletxt = JsonUtil.getJsonData(_obj, "data.pages.detail.topbar.title");
        tvTopbarTitle.setText(titletxt);

        String leftiocn = JsonUtil.getJsonData(_obj, "data.pages.detail.topbar.btn_left.icon");
        String leibiocn = SkbApp.style.iconStr(leftiocn);
        CommonUtil.bindImgWithColor(leibiocn, Style.black2,ivTopbarLeft);

        String righticon = JsonUtil.getJsonData(_obj, "data.pages.detail.topbar.btn_right.icon");
        String rightmenuicon = SkbApp.style.iconStr(righticon);

        // Only a config with question_set fills the popup buttons, the confirm dialog text and the
        // doexercise command; otherwise those fields keep earlier values.
        JSONObject questionObj = JsonUtil.toJSONObject(JsonUtil.getJsonData(_obj, "data.pages.detail.area_list.question_set"));
        if (questionObj != null) {
            String leftStr = questionObj.getJSONObject("area_left").getJSONArray("btn_list").toJSONString();
            List<PopOptionsBtnBean> btnList = JsonUtil.toJSONArray(leftStr).toJavaList(PopOptionsBtnBean.class);
            popOptionsAdapter.clear();
            popOptionsAdapter.addAll(btnList);
            JSONObject confirm = questionObj.getJSONObject("confirm");
            confirmTitle = confirm.getString("title");
            confirmBtns = confirm.getJSONArray("btns").toJSONString();
            JSONObject dataObj = questionObj.getJSONObject("area_right").getJSONObject("btn_doexercise");
            if (dataObj != null) {
                JSONObject cmdObj = dataObj.getJSONObject("cmd_click");
                doexerCmdType = cmdObj.getString("cmdType");
                JSONObject param = cmdObj.getJSONObject("param");
                // A missing param leaves doexerParam unchanged, which is null on the first load.
                if (param != null) {
                    doexerParam = param.toJSONString();
                }
            }
        }

        // The course number "no" from the unit's constructParam selects the course entry in
        // Pdu.dp. Example: no "12" reads key "p.course.12".
        JSONObject unitParams = JsonUtil.toJSONObject(unit.constructParam);
        String no = JsonUtil.getJsonData(unitParams, "no");
        JSONObject itemobj = JsonUtil.toJSONObject(Pdu.dp.get("p.course." + no));
        String names = JsonUtil.getJsonData(itemobj, "name");
        tvtitle.setText(names);//主标题显示
        chatroom_id = JsonUtil.getJsonData(itemobj, "chatroom_id");//取获取聊天室ID

        // The chat inlet is shown only when the course entry carries a chatroom_id; its texts and
        // icon come from the "u.chatroom" data.
        if (!TextUtils.isEmpty(chatroom_id)) {//有聊天室按钮时显示聊天室信息
            JSONObject chatinfo = Pdu.dp.getJsonObject("u.chatroom");
            LogUtil.e(" chatinfo "+Pdu.dp.get("u.chatroom"));
            chatlinear.setVisibility(View.VISIBLE);
            chatline.setVisibility(View.VISIBLE);
            String iconurl = JsonUtil.getJsonData(chatinfo, "data.inlet.icon");
            String iconinto = SkbApp.style.iconStr(iconurl);
            String arrow = JsonUtil.getJsonData(chatinfo, "data.inlet.icon1");
            String iconrow = SkbApp.style.iconStr(arrow);
            String label = JsonUtil.getJsonData(chatinfo, "data.inlet.text");
            String intoLabel = JsonUtil.getJsonData(chatinfo, "data.inlet.text1");
            String min_num = JsonUtil.getJsonData(chatinfo, "data.inlet.min_num");
            chatlabel.setText(label);
            chatinto.setText(intoLabel);
            Glide.with(this).load(iconinto).into(labelmark);
            // The arrow is the bundled courserightmark drawable tinted gray2, not an icon from
            // config.
            Drawable includedIcon = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark,null);
            Drawable drawable = DrawableUtil.tintDrawable(includedIcon, Style.gray2);
            chatmark.setImageDrawable(drawable);
            // min_num must be decimal integer text when present, because Integer.parseInt throws
            // on anything else.
            if (!TextUtils.isEmpty(min_num)) {
                minnum = Integer.parseInt(min_num);
            }
            // Runs after minnum is set, because the response handler compares the message count
            // against it.
            get_msg_list();
        } else {//不显示聊天室信息
            chatlinear.setVisibility(View.GONE);
            chatline.setVisibility(View.GONE);
        }


        // discussion_group supplies the type and key used by the qqgroup menu entry.
        String jsonData = JsonUtil.getJsonData(itemobj, "discussion_group");
        if (!TextUtils.isEmpty(jsonData)) {//判断是否有讨论组
            JSONObject discussobj = JsonUtil.toJSONObject(jsonData);
            discussionGroupType = JsonUtil.getJsonData(discussobj, "type");
            discussionGroupValue = JsonUtil.getJsonData(discussobj, "value.androidkey");
        }

        // Kept in a field; the expiry label and the cache button's command are read from it.
        String areainfo = JsonUtil.getJsonData(_obj, "data.pages.detail.area_info");
        areaInfoJsonObj = JsonUtil.toJSONObject(areainfo);
        String btn_intro = JsonUtil.getJsonData(_obj, "data.pages.detail.area_info.btn_course_introduce");
        JSONObject introobj = JsonUtil.toJSONObject(btn_intro);
        // Parsed from the same discussion_group string; only a non-null result adds the qqgroup
        // menu entry.
        JSONObject qqgroup = JsonUtil.toJSONObject(jsonData);

        // A new list on every call, in this order: introduction, one entry per btns_list item,
        // optional qqgroup, share; the cache entry may be inserted later.
        menulist = new ArrayList<>();
        String menuicon = JsonUtil.getJsonData(_obj, "data.pages.detail.area_info.btn_lists");
        menuicondata = JsonUtil.toJSONObject(menuicon);

        // The expiry row is hidden by default. It is shown only when the call succeeded, originData.s is
        // true and d.expiry is not empty. The config label and the expiry value are joined with no
        // separator.
        tvtime.setVisibility(View.GONE);
        // Label text from config, placed in front of the server's expiry value.
        String expirytime = JsonUtil.getJsonData(areaInfoJsonObj, "area_expiry.text");
        if (success) {
            // On success, originData is expected to parse and to contain an rt object.
            JSONObject serverobj = JsonUtil.toJSONObject(originData).getJSONObject("rt");
            if (serverobj.getBooleanValue("s")) {
                JSONObject dataobj = serverobj.getJSONObject("d");
                if (dataobj != null) {
                    String expiry = dataobj.getString("expiry");
                    if (!TextUtils.isEmpty(expiry)) {
                        tvtime.setVisibility(View.VISIBLE);
                        tvtime.setText(expirytime + expiry);
                    }
                }
            }
        }

        CourseDetailBean beanintro = new CourseDetailBean();
        beanintro.label = JsonUtil.getJsonData(menuicondata, "btn_course_introduce.label");
        beanintro.type = "course_introduce";
        String texticon = JsonUtil.getJsonData(menuicondata, "btn_course_introduce.icon");
        beanintro.icon = SkbApp.style.iconStr(texticon);
        menulist.add(beanintro);
        tagBeanList = JsonUtil.toJSONArray(JsonUtil.getJsonData(itemobj, "btns_list")).toJavaList(CourseDetailBean.class);
        // Each btns_list entry gets the same information icon and label from config. Its other
        // fields come from btns_list, and the click switch acts on their type, for example
        // "webview" with its content URL.
        for (int i = 0; i < tagBeanList.size(); i++) {
            String infomationstr = JsonUtil.getJsonData(menuicondata, "btn_course_information.icon");
            String infomationicon = SkbApp.style.iconStr(infomationstr);
            tagBeanList.get(i).icon = infomationicon;
            tagBeanList.get(i).label = JsonUtil.getJsonData(menuicondata, "btn_course_information.label");
        }
        menulist.addAll(tagBeanList);

        // qqgroup entry; its click is handled only for the "qq" discussion type.
        if (qqgroup != null) {
            CourseDetailBean beanqq = new CourseDetailBean();
            beanqq.label = JsonUtil.getJsonData(menuicondata, "btn_course_qq.label");
            beanqq.type = "qqgroup";
            String qqgroupstr = JsonUtil.getJsonData(menuicondata, "btn_course_qq.icon");
            beanqq.icon = SkbApp.style.iconStr(qqgroupstr);
            menulist.add(beanqq);
        }

        // The share entry is appended last; a cache entry inserted by index lands before it.
        CourseDetailBean beanshare = new CourseDetailBean();
        beanshare.label = JsonUtil.getJsonData(menuicondata, "btn_course_share.label");
        String sharestr = JsonUtil.getJsonData(menuicondata, "btn_course_share.icon");
        beanshare.icon = SkbApp.style.iconStr(sharestr);
        beanshare.type = "share";
        menulist.add(beanshare);

        // A cache entry is built only when originData parses, originData.s is true, d is present, and vod_cache or
        // live_cache equals "1".
        if (JsonUtil.toJSONObject(originData) != null) {
            JSONObject cacheobj = JsonUtil.toJSONObject(originData).getJSONObject("rt");
            if (cacheobj.getBooleanValue("s")) {
                JSONObject dataobj = cacheobj.getJSONObject("d");
                if (dataobj != null) {
                    String live_cache = dataobj.getString("live_cache");
                    String vod_cache = dataobj.getString("vod_cache");
                    // The cache entry takes its command type and parameter from
                    // area_info.btn_cache.cmd_click; the course number is patched in at click
                    // time.
                    CourseDetailBean beancache = new CourseDetailBean();
                    String cachestr = JsonUtil.getJsonData(menuicondata, "btn_course_cache.icon");
                    beancache.icon = SkbApp.style.iconStr(cachestr);
                    beancache.label = JsonUtil.getJsonData(menuicondata, "btn_course_cache.label");
                    beancache.type = "videodown";
                    beancache.CmdParam = JsonUtil.getJsonData(areaInfoJsonObj, "btn_cache.cmd_click.param");
                    beancache.CmdType = JsonUtil.getJsonData(areaInfoJsonObj, "btn_cache.cmd_click.cmdType");
                    if ("1".equals(vod_cache) || "1".equals(live_cache)) {
                        // The menu list is rebuilt on every call, so the cache entry is inserted
                        // into it each time caching is enabled.
                        // The cache entry goes at index 2 when btns_list has items, otherwise at
                        // index 1. Example: [intro, info, info, qq, share] becomes [intro, info,
                        // cache, info, qq, share]. With no info items, [intro, share] becomes
                        // [intro, cache, share].
                        if (tagBeanList.size() > 0) {
                            menulist.add(2, beancache);
                        } else {
                            menulist.add(1, beancache);
                        }
                        isaddcachat = true;
                        // Notifies the adapter from an earlier call, if one exists.
                        if (menuadapter != null) {
                            menuadapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
        // The listener below looks entries up in menulist by adapter position, so the adapter must
        // be built on this same list.
        menuadapter = new CourseDetialMuenAdapter(this, menulist);
        sprecycler.setAdapter(menuadapter);
        menuadapter.setOnItemClickLitener(new CourseDetialMuenAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                CourseDetailBean data = menulist.get(position);
                // Types not listed here do nothing on tap.
                switch (data.type) {
                    case "videodown"://存储功能
                        // Writes the current course number into options.constructParam.no of the
                        // cache command before running it.
                        String cmds = data.CmdParam;
                        String cmdType = data.CmdType;
                        String jsondata = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");
                        String params = Pdu.dp.updateNode(cmds, "options.constructParam.no", jsondata);
                        Pdu.cmd.run(CourseDetailActivity.this, cmdType, params);
                        break;

                    case "webview":
                        // Builds {"constructParam":{"wv":{"url":content,"model":"url"}}} and opens
                        // the user_webview unit with it.
                        Map<String, Object> map = new HashMap<>();
                        map.put("url", data.content);
                        map.put("model", "url");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("wv", new JSONObject(map));
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("constructParam", jsonObject);
                        String params2 = CommonUtil.genClickEventJson("user_webview", jsonObject1, "");
                        Pdu.cmd.run(CourseDetailActivity.this, "openUnit", params2);
                        break;

                    case "qqgroup":
                        if ("qq".equals(discussionGroupType)) {
                            joinQQGroup(discussionGroupValue);
                        }
                        break;
                    case "course_introduce"://课程详情
                        // Passes the current unit to the introduction screen.
                        Intent intent = new Intent(CourseDetailActivity.this, UserCourseIntroduceActivity.class);
                        intent.putExtra("unit", unit);
                        startActivity(intent);
                        break;
                    case "share":
                        // Does nothing when the share_course config is missing. "[title]" in the
                        // title and content is replaced with the course title shown on screen.
                        // Example: "Learn [title]" with title "Math" becomes "Learn Math". The
                        // share URL is built with the course number, then the share_page widget
                        // opens.
                        JSONObject shareobj = Pdu.dp.getJsonObject("c.other.share_config.share_course");//获取分享所有信息
                        if (shareobj != null) {
                            String no = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");//view中唯一值


                            String title = shareobj.getString("title");//title
                            String content = shareobj.getString("content");//内容
                            String thumbUrl = shareobj.getString("img");//图片
                            String shareUrl = shareobj.getString("url");//url
                            title = title.replace("[title]", tvtitle.getText().toString());
                            content = content.replace("[title]", tvtitle.getText().toString());
                            JSONObject param = new JSONObject();
                            param.put("title", title);
                            param.put("description", content);
                            param.put("thumbUrl",thumbUrl);
                            param.put("shareUrl", CommonUtil.spellShareUrl(CourseDetailActivity.this,shareUrl, no));
                            JSONObject pp = new JSONObject();
                            pp.put("widget", "share_page");
                            pp.put("options", param);
                            Pdu.cmd.run(CourseDetailActivity.this, "openWidget", pp.toJSONString());
                        }
                        break;
                }
            }
        });


        // The tab strip uses a theme-colored indicator, and its text color switches to the theme
        // color when a tab is selected.
        stlLabel.setBackgroundColor(Style.white1);//设置背景色
        stlLabel.setSelectedIndicatorColors(Style.themeA7);//设置下划线颜色
        ColorStateList colorStateListSelected = DrawableUtil.createColorStateListSelected(Color.parseColor("#8D959B"), Style.themeA7);
        stlLabel.setDefaultTabTextColor(colorStateListSelected);
        // Clears the tapped tab's background to transparent when the tab view is a TextView.
        stlLabel.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                View v = stlLabel.getTabAt(position);
                if (v != null && v instanceof TextView) {//将单个Tab的背景设置透明
                    ((TextView) v).setBackgroundResource(R.color.transparent);
                    return;
                }
            }
        });

        // areaStr is the config's area_list for every area and goes to the pager adapter. The
        // course's own area_list decides which tabs exist.
        String areaStr = JsonUtil.getJsonData(_obj, "data.pages.detail.area_list");
        String areaListStr = JsonUtil.getJsonData(itemobj, "area_list");
        List<CourseAreaBean> areaBeans = JsonUtil.toJSONArray(areaListStr).toJavaList(CourseAreaBean.class);

        // With zero or one area the tab strip is hidden; the pager still shows its page.
        if (areaBeans.size() <= 1) {//只有一个分区时隐藏TabLayout
            stlLabel.setVisibility(View.GONE);
        } else {
            stlLabel.setVisibility(View.VISIBLE);
        }
        // The adapter is created only on the first call; later calls swap its data through
        // setNewData.
        if (pagerAdapter == null) {
            pagerAdapter = new CourseDetailPagerAdapter(getSupportFragmentManager(), areaBeans, unit.unitKey, no, areaStr, "cs");
            vpContent.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.setNewData(areaBeans);
        }
        // Binds the tab strip after the pager has its adapter, so the tabs match the current
        // pages.
        stlLabel.setViewPager(vpContent);
        courseExerListFragment = pagerAdapter.getCourseExerListFragment();
        if (courseExerListFragment != null) {
            courseExerListFragment.setExerListOnClickListener(this);
        }

        // Runs once the page is built; reload calls it as well.
        passivecmd();
    }

    /**
     * Appends the key to a fixed intent URI. When no installed app handles it, startActivity
     * throws, and the user sees an alert instead. Returns whether the launch went through; the
     * menu click ignores the value.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            Alert.open("未安装手Q或安装的版本不支持");
            return false;
        }
    }

    //拉取直播间的消息滚动显示
    private void get_msg_list() {
        // Parses the unit's constructParam into a new object and adds chatroom_id to form the
        // request body.
        JSONObject jsonobj = JsonUtil.toJSONObject(unit.constructParam);
        jsonobj.put("chatroom_id", chatroom_id);

        String params = jsonobj.toJSONString();

        // Calls the get_msg_list action of the "chatroom" API; the flipper is filled only on a
        // parsed response with a true "s".
        new Api("chatroom", "get_msg_list", params, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                LogUtil.e("s  " + body);
                JSONObject jsonObject = JsonUtil.toJSONObject(body);
                // A body that does not parse shows a busy alert and leaves the inlet as it was.
                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rtobj = jsonObject.getJSONObject("rt");
                if (rtobj != null && rtobj.getBoolean("s")) {
                    chatbean = rtobj.getJSONArray("d").toJavaList(ChatInfoBean.class);
                    // More messages than minnum swaps the static entry text for the flipper;
                    // otherwise the entry text stays.
                    if (chatbean.size() > minnum) {//符合条件才可以进行滚动
                        chatinto.setVisibility(View.GONE);
                        chatflipper.setVisibility(View.VISIBLE);
                        chatflipper.removeAllViews();
                        for (int i = 0; i < chatbean.size(); i++) {
                            final ChatInfoBean msgInfobean = chatbean.get(i);
                            // One item view per message, with the avatar cropped round by
                            // GlideCircleTransform and the message text.
                            View view = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                            ImageView headimag = view.findViewById(R.id.itemflip_imageview);
                            TextView chatcontent = view.findViewById(R.id.itemflip_textview);
                            Glide.with(SkbApp.getmContext())
                                    .load(msgInfobean.getHeadimg())
                                    .transform(new GlideCircleTransform(headimag.getContext()))
                                    .into(headimag);
                            chatcontent.setText(msgInfobean.getContent());
                            // Views are appended; the flipper is cleared before the loop.
                            chatflipper.addView(view);//添加view，在viewflipper中显示
                        }
                        // Slide animations for entering and leaving, then automatic cycling
                        // through all message views.
                        chatflipper.setInAnimation(getApplicationContext(), R.anim.in_viewflipper);
                        //设置ViewFlipper退出动画
                        chatflipper.setOutAnimation(getApplicationContext(), R.anim.out_viewflipper);
                        //循环播放viewflipper中的view
                        chatflipper.startFlipping();
                    }
                }
            }

            @Override
            public void onError(String m) {
                Alert.open("网络错误");
            }
        },this).request();
    }

    @Override
    public void onExerListClick(String qvNo, String qvTitle) {//题库切换
        this.qvNo = qvNo;
        tvPopTitle.setText(qvTitle);
        showPopWin();
        //替换cmd参数中的qvNo
        doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.qvid", qvNo);
    }

    @Override
    public void onItemClick(int position) {//点击底部选择弹框事件
        // The popup buttons come from question_set, so their types match the config.
        PopOptionsBtnBean bean = popOptionsAdapter.getItem(position);
        switch (bean.type) {
            case "doexercise":
                // Runs the exercise command with the qvid patched in by the last bank tap, then
                // closes the popup.
                Pdu.cmd.run(this, doexerCmdType, doexerParam);
                popupWindow.dismiss();
                break;
            case "reset_data"://重新做题
                // Leaves the popup open; postRestData closes it if the reset goes ahead.
                Confirm.open(this, confirmTitle, "", confirmBtns);//弹出询问框是否重新做题
                break;
        }
    }

    @Override
    public void reload(String param) {
        if (pagerAdapter != null) {
            UserCourseLiveListFragment liveFragment = pagerAdapter.getCourseLiveListFragment();
            if (liveFragment != null) {
                liveFragment.refreshList();
            }
            UserCourseVodListFragment vodListFragment = pagerAdapter.getCourseVodListFragment();
            if (vodListFragment != null) {
                vodListFragment.refreshList();
            }
        }
        if (courseExerListFragment != null) {
            courseExerListFragment.refreshList();
        }
        passivecmd();
    }

    /**
     * The Activity passed in must be a CourseDetailActivity, since the cast throws
     * ClassCastException for any other type.
     */
    public void reset_data(Activity activity) {//重新刷新页面列表
        CourseDetailActivity courseDetailActivity = (CourseDetailActivity) activity;
        courseDetailActivity.postRestData();
    }

    /**
     * Closes the popup, then asks this unit's reset_data action to clear the bank stored in qvNo.
     * The loading indicator stays until the response or the error arrives. The server's message is
     * always shown, and the exercise list refreshes only when "s" is true.
     */
    private void postRestData() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        JSONObject param = new JSONObject();
        param.put("qvid", qvNo);
        loading.start();
        Api apiUserCourseResetData = new Api(unit.unitKey, "reset_data", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                loading.finish();
                JSONObject result = JsonUtil.toJSONObject(body);
                if (result != null) {
                    JSONObject rt = result.getJSONObject("rt");
                    // Expects rt and d in any parsed body, because msg is read before s is
                    // checked.
                    JSONObject d = rt.getJSONObject("d");
                    String msg = d.getString("msg");
                    boolean s = rt.getBooleanValue("s");
                    Alert.open(msg);
                    if (s) {
                        if (courseExerListFragment != null) {
                            courseExerListFragment.refreshList();
                        }
                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String m) {
                loading.finish();
                Alert.open(m);
            }
        },this);
        apiUserCourseResetData.request();
    }

    //popwindow显示
    private void showPopWin() {
        // Acts as a toggle: a second call while the popup is showing closes it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(tvbg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // Dims the window to half opacity 300 ms after showing, on the main thread. The
            // isShowing check keeps a popup closed inside that delay from leaving the window
            // dimmed after the dismiss listener has already reset it.
            Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (popupWindow.isShowing()) {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 0.5f;
                        getWindow().setAttributes(lp);
                    }
                }
            });
        }
    }

    @OnClick({R.id.chatmenu_labellinear, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View v) {
        // The chat inlet opens the chatroom only when a chatroom_id is present; the top bar left
        // button runs the configured command.
        switch (v.getId()) {
            case R.id.chatmenu_labellinear:
                if (!TextUtils.isEmpty(chatroom_id)){
                    Intent chatIntent = new Intent(this, ChatroomActivity.class);
                    chatIntent.putExtra("unit", unit);
                    chatIntent.putExtra("chatroom_id", chatroom_id);
                    startActivity(chatIntent);
                }
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key only runs the top bar left command; the screen
        // closes only if that command closes it.
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void addcache() {

    }
}
