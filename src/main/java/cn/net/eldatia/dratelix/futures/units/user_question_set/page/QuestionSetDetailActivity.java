/*
 * Shows one question set: its title, paper and question counts, expiry, an optional PDF download,
 * a chatroom teaser and a tabbed pager of its areas. doBusiness asks for the page config, and
 * onConstructUnitData reads that JSON, the set record in Pdu.dp and the server response, then
 * fills the views and sums question counts on an io thread. Tapping a paper in the list fragment
 * stores its qvNo and opens a bottom popup of options. Those options either run the configured
 * exercise command with that qvNo or confirm and post reset_data for it. The popup is built once
 * in initView and is reused for every paper.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.ui.adapter.PopOptionsAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatInfoBean;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.widght.CourseFixAppBarLayoutBehavior;
import cn.net.eldatia.dratelix.futures.units.user_question_set.adapter.QuestionSGPagerAdapter;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the item-click listener for the popup option list and as the paper-click listener for
 * the exercise list fragment, so both kinds of click come back to this activity.
 */
public class QuestionSetDetailActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener ,
        UserQuestionExerListFragment.ExerListOnClickListener{

    @BindView(R.id.question_set_appbar)
    AppBarLayout homecoord;
    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.question_set_title)
    TextView tvTitle;
    @BindView(R.id.question_set_qnum)
    TextView qnum;
    @BindView(R.id.question_set_nums)
    TextView num;
    @BindView(R.id.stl_label)
    SmartTabLayout stlLabel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.question_setlinear)
    LinearLayout qslinear;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;
    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.question_set_downicon)
    ImageView downicon;
    @BindView(R.id.question_set_downtext)
    TextView downtext;
    @BindView(R.id.question_set_downll)
    LinearLayout pdfdownll;
    @BindView(R.id.question_set_time)
    TextView qtime;
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    @BindView(R.id.questiondetail_chatline)
    View chatline;
    @BindView(R.id.question_set_numline)
    View numline;
    @BindView(R.id.question_set_svline)
    View bomsvline;
    @BindView(R.id.question_set_bomline)
    View bomline;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View ivTopbarline;
    /**
     * Screen height in pixels, read in initData; initView uses it to size the popup list, so
     * initData must run first.
     */
    private int screenHeight;
    String qsicon, questext, questext1;
    private String back_url;
    /**
     * Built once in initView and reused for every paper tap; showPopWin toggles it and onDestroy
     * dismisses it if it is still showing.
     */
    private PopupWindow popupWindow;
    private PopOptionsAdapter popOptionsAdapter;
    private int headerHeight;
    /**
     * Filled from each chatroom get_msg_list reply, which replaces the list.
     */
    List<ChatInfoBean> chatbean = new ArrayList<>();
    private QuestionSGPagerAdapter pagerAdapter;
    /**
     * Stays 0 unless the chatroom config gives min_num; the flipper appears only when there are
     * more messages than this.
     */
    int minnum;
    /**
     * doexerCmdType and doexerParam come from the config's btn_doexercise; onExerListClick
     * rewrites the qvid inside doexerParam before the popup can run it.
     */
    private String doexerCmdType;
    private String doexerParam;
    private String confirmTitle;
    private String confirmBtns;
    /**
     * The paper chosen last in the list, sent as qvid by postRestData.
     */
    private String qvNo;
    private UserQuestionExerListFragment questionExerListFragment;
    private TextView tvPopTitle;
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String down_cmdType;
    private String down_param;
    private String btn3_cmdType;
    private String btn3_param;
    String chatroom_id;
    private String discussionGroupType;
    private String discussionGroupValue;
    /**
     * The four totals are reset and summed on the main thread each time the question arrangement
     * list arrives.
     */
    private int allConsolidate;
    private int allDone;
    private int allWrong;
    private int allQuestiontotal;

    /**
     * Runs before initView, since screenHeight must be set before the popup list is sized.
     */
    @Override
    public void initData(Bundle bundle) {
        back_url = SkbApp.style.icon("back");//获取返回图标
        screenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The views must be bound here, because every styling call below touches a bound field.
        ButterKnife.bind(this, view);
        qslinear.setBackgroundColor(Style.white1);
        ivTopbarline.setBackgroundColor(Color.parseColor("#E3E3E3"));
        bomline.setBackgroundColor(Style.gray14);
        bomsvline.setBackgroundColor(Color.parseColor("#e5e5e5"));
        numline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.getPaint().setFakeBoldText(true);
        chatline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        chatlabel.setTextSize(SkbApp.style.fontsize(30, false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);
        tvTitle.setTextColor(Style.black3);
        tvTitle.setTextSize(SkbApp.style.fontsize(36, false));
        qnum.setTextColor(Color.parseColor("#B5B5B5"));
        qnum.setTextSize(SkbApp.style.fontsize(26, false));
        num.setTextColor(Color.parseColor("#B5B5B5"));
        num.setTextSize(SkbApp.style.fontsize(26, false));
        downtext.setTextColor(Color.parseColor("#B5B5B5"));
        downtext.setTextSize(SkbApp.style.fontsize(26, false));
        stlLabel.setBackgroundColor(Style.white1);
        stlLabel.setSelectedIndicatorColors(Style.themeA7);
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Color.parseColor("#8D959B"), Style.themeA7);
        stlLabel.setDefaultTabTextColor(colorStateList);
        // A tab click clears the background only on tabs that are TextViews; other tab views keep
        // theirs.
        stlLabel.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                View view = stlLabel.getTabAt(position);
                if (view != null && view instanceof TextView) {
                    view.setBackgroundResource(R.color.transparent);
                }
            }
        });
        // The popup content is inflated without a parent, and the PopupWindow below gives it its
        // size.
        View popupView = View.inflate(this, R.layout.view_pop_exer_options, null);
        //标题容器
        LinearLayout llPopTitle = popupView.findViewById(R.id.ll_title_container);
        tvPopTitle = popupView.findViewById(R.id.tv_pop_title);
        EasyRecyclerView erv = popupView.findViewById(R.id.erv_btn);
        llPopTitle.setBackgroundColor(Style.white1);
        tvPopTitle.setTextColor(Style.gray2);
        tvPopTitle.setTextSize(SkbApp.style.fontsize(28,false));
        erv.setLayoutManager(new LinearLayoutManager(this));
        // The option list is 15% of screen height, for example 2000 px gives a 300 px list.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.15f));
        erv.setLayoutParams(layoutParams);
        // The divider is 1 px thick with a 44 dp left inset and no right inset.
        erv.addItemDecoration(new DividerDecoration(Style.gray4, 1, DensityUtil.dp2px(this, 44), 0));
        // Only the first call creates and attaches the adapter; onConstructUnitData later replaces
        // its items with clear and addAll.
        if (popOptionsAdapter == null) {
            popOptionsAdapter = new PopOptionsAdapter(this);
            erv.setAdapter(popOptionsAdapter);
        } else {
            popOptionsAdapter.notifyDataSetChanged();
        }
        popOptionsAdapter.setOnItemClickListener(this);
        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
        // which fires the listener below.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.setting_anim);//弹窗动画
        //关闭弹窗时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming that showPopWin applies, so the activity is full-bright
                // again after any dismissal.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        //设置预加载页面
        vpContent.setOffscreenPageLimit(5);
        //动态设置AppBarLayout的Behavior
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) homecoord.getLayoutParams();
        // The behavior is swapped in code through the CoordinatorLayout params, so the layout
        // file's behavior is replaced for the app bar.
        layoutParams1.setBehavior(new CourseFixAppBarLayoutBehavior(QuestionSetDetailActivity.this));
    }

    @Override
    public void doBusiness() {
        // Starts the config load; its result comes back through onConstructUnitData.
        constructUnitData(SERVER);
    }

    /**
     * The page config arrives as JSON in data. The response is parsed only when isSuccess is
     * true.
     */
    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String response) {
        // This null check covers only the confirm dialog fields; the later path reads take the
        // parsed object whether or not it is null.
        final JSONObject jsonObject = JsonUtil.toJSONObject(data);
        if (jsonObject!=null){
            JSONObject object = jsonObject.getJSONObject("data");
            JSONObject object1 = object.getJSONObject("pages");
            //获取弹框
            JSONObject confirm = object1.getJSONObject("detail").getJSONObject("confirm");
            confirmTitle = confirm.getString("title");
            confirmBtns = confirm.getJSONArray("btns").toJSONString();
        }



        //左侧按钮的点击事件
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.pages.detail.topbar.btn_left.cmd_click.cmdType");
        // The left-button command is also reused by onBackPressed.
        topbar_btn_left_param   = JsonUtil.getJsonData(jsonObject, "data.pages.detail.topbar.btn_left.cmd_click.param");
        String topbar_title = JsonUtil.getJsonData(jsonObject, "data.pages.detail.topbar.title");
        tvTopbarTitle.setText(topbar_title);
        String btn_left_icon = JsonUtil.getJsonData(jsonObject, "data.pages.detail.topbar.btn_left.icon");
        // Icon names from the config are turned into loadable values by style.iconStr before
        // binding.
        btn_left_icon = SkbApp.style.iconStr(btn_left_icon);
        String btn_right_icon = JsonUtil.getJsonData(jsonObject, "data.pages.detail.topbar.btn_right.icon");
        btn_right_icon = SkbApp.style.iconStr(btn_right_icon);
        CommonUtil.bindImgWithColor(btn_left_icon,Style.black2,ivTopbarLeft);
        CommonUtil.bindImgWithColor(btn_right_icon,Style.black2,ivTopbarRight);

        // Both label templates hold a "-" placeholder that Settoptext and the count callback
        // replace with numbers.
        questext = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_info.text");
        questext1 = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_info.text1");
        qsicon = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_list.icon");
        String area_data = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_info");
        String areaList = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_list");
        JSONObject areaJson = JsonUtil.toJSONObject(areaList);
        // Popup options come from area_left.btn_list, and the exercise command comes from
        // area_right.btn_doexercise.
        if (areaJson != null) {
            //弹窗按钮列表
            JSONObject areaLeft = areaJson.getJSONObject("area_left");
            JSONArray btn_list = areaLeft.getJSONArray("btn_list");
            List<PopOptionsBtnBean> popOptionsBtnBeans = btn_list.toJavaList(PopOptionsBtnBean.class);
            // Clearing first keeps a reload from adding a second copy of the same options.
            popOptionsAdapter.clear();
            popOptionsAdapter.addAll(popOptionsBtnBeans);
            JSONObject areaRight = areaJson.getJSONObject("area_right");
           JSONObject btnDoExercise = areaRight.getJSONObject("btn_doexercise");
            // With no btn_doexercise, doexerCmdType and doexerParam keep their earlier values, or
            // null on the first load.
            if (btnDoExercise != null) {
                JSONObject doexerProgressCmdClick = btnDoExercise.getJSONObject("cmd_click");
                doexerCmdType = doexerProgressCmdClick.getString("cmdType");
                JSONObject doexerProgressParam = doexerProgressCmdClick.getJSONObject("param");
                if (doexerProgressParam != null) {
                    doexerParam = doexerProgressParam.toJSONString();
                }
            }
        }
        // areaDart is the area_info node, so later paths such as "area_process.btn1.label" and
        // "btn_right.icon_weixin" are read relative to it.
        JSONObject areaDart=JsonUtil.toJSONObject(area_data);
        // Expiry and PDF download are hidden by default. They are shown only when a successful
        // server response (isSuccess) reports a non-empty expiry, or has_pdf equal to "1".
        qtime.setVisibility(View.GONE);
        pdfdownll.setVisibility(View.GONE);
        // The expiry label text is put in front of the server date, for example "label" plus
        // "2030" gives "label2030".
        String exprity = JsonUtil.getJsonData(areaDart, "area_expiry.text");
        // The response is read as rt.s for success and rt.d for the expiry and has_pdf fields.
        if (isSuccess){
            JSONObject dataObject=JsonUtil.toJSONObject(response);
           JSONObject object2=dataObject.getJSONObject("rt");
            boolean s=object2.getBooleanValue("s");
            if(s){
               JSONObject roleJsonObject=object2.getJSONObject("d");
                if (roleJsonObject!=null){
                    String date=roleJsonObject.getString("expiry");
                    if(!TextUtils.isEmpty(date)){
                        qtime.setText(exprity+date);
                        qtime.setVisibility(View.VISIBLE);
                    }
                    String pdf=roleJsonObject.getString("has_pdf");
                    if(!TextUtils.isEmpty(pdf)){
                        if(pdf.equals("1")){
                            pdfdownll.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // The btn1 and btn2 labels are read, and btn3's command and param are stored in fields.
        String btn1_label=JsonUtil.getJsonData(areaDart,"area_process.btn1.label");
        String btn2_label=JsonUtil.getJsonData(areaDart,"area_process.btn2.label");
        String btn3_label=JsonUtil.getJsonData(areaDart,"area_process.btn3.label");
        btn3_cmdType=JsonUtil.getJsonData(areaDart,"area_process.btn3.cmd_click.cmdType");
        btn3_param=JsonUtil.getJsonData(areaDart,"area_process.btn3.cmd_click.param");
        // The set number comes from the unit's construct params and keys every set-specific lookup
        // below.
        JSONObject constructParamObject = JsonUtil.toJSONObject(unit.constructParam);
        String no = JsonUtil.getJsonData(constructParamObject, "no");
        // The set record is cached under a key built from the number, for example no "12" reads
        // "p.question_set.12".
        String item_question_set = Pdu.dp.get("p.question_set." + no);
        final JSONObject question_set = JsonUtil.toJSONObject(item_question_set);
        String setname = JsonUtil.getJsonData(question_set, "name");//title
        tvTitle.setText(setname);
        String  setsubname=JsonUtil.getJsonData(question_set, "subtitle");
        String discussion_group = JsonUtil.getJsonData(question_set, "discussion_group");
        // A discussion group changes the right icon only for the types "weixin" and "qq"; any
        // other type keeps the topbar icon bound above.
        if(!TextUtils.isEmpty(discussion_group)){
            JSONObject jsonObject2= JsonUtil.toJSONObject(discussion_group);
            discussionGroupType=JsonUtil.getJsonData(jsonObject2,"type");
            discussionGroupValue=JsonUtil.getJsonData(jsonObject2,"value.androidkey");
            switch (discussionGroupType){
                case "weixin":
                    btn_right_icon=JsonUtil.getJsonData(areaDart,"btn_right.icon_weixin");
                    CommonUtil.bindImgWithColor(SkbApp.style.iconStr(btn_right_icon),Style.black2,ivTopbarRight);
                    break;
                case "qq":
                    btn_right_icon=JsonUtil.getJsonData(areaDart,"btn_right.icon_qq");
                    CommonUtil.bindImgWithColor(SkbApp.style.iconStr(btn_right_icon),Style.black2,ivTopbarRight);
                    break;
            }
            LogUtil.e(" btn_right_icon "+SkbApp.style.iconStr(btn_right_icon));
        }
        //初始化分页数据
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(question_set, "area_list"));
        // The pager is built only when the set record has an area_list array.
        if (jsonArray != null) {
            List<CourseAreaBean> courseAreaBeanList = jsonArray.toJavaList(CourseAreaBean.class);
            if (courseAreaBeanList != null) {
                String questionlist = JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_list");
                String exerlist=JsonUtil.getJsonData(jsonObject, "data.pages.detail.area_exam_doexam");
                // The pager gets one JSON string that bundles the list config under "question_set"
                // and the exam config under "exam_doexam".
                JSONObject object=new JSONObject();
                object.put("question_set",JsonUtil.toJSONObject(questionlist));
                object.put("exam_doexam",JsonUtil.toJSONObject(exerlist));
                    // The adapter is created once; a reload only passes it the new area list, and
                    // the other constructor arguments stay as they were first given.
                    if (pagerAdapter == null) {
                        pagerAdapter = new QuestionSGPagerAdapter(getSupportFragmentManager(),  courseAreaBeanList,unit.unitKey,no, object.toJSONString(),"qs");
                        vpContent.setAdapter(pagerAdapter);
                    } else {
                        pagerAdapter.setNewData(courseAreaBeanList);
                    }
                    stlLabel.setViewPager(vpContent);
                    // The tab strip is hidden for zero or one area, since a single page needs no
                    // tabs.
                    if(courseAreaBeanList.size()<=1){
                        stlLabel.setVisibility(View.GONE);
                    }else {
                        stlLabel.setVisibility(View.VISIBLE);
                    }
                    // The listener is re-attached after every build, so paper taps reach
                    // onExerListClick; a null fragment means paper taps never open the popup.
                    questionExerListFragment = pagerAdapter.getQuestionExerListFragment();
                    if (null != questionExerListFragment) {
                        questionExerListFragment.setExerListOnClickListener(this);
                    }
            }
        }
        // The download command and param are kept for the download tap, which appends the set
        // number to the URL.
        down_cmdType=JsonUtil.getJsonData(jsonObject,"data.pages.detail.area_info.pdf_download.cmd_click.cmdType");
        down_param=JsonUtil.getJsonData(jsonObject,"data.pages.detail.area_info.pdf_download.cmd_click.param");
        String pdf_downicon=JsonUtil.getJsonData(jsonObject,"data.pages.detail.area_info.pdf_download.icon");
        String downurl = SkbApp.style.iconStr(pdf_downicon);
        String pdf_downtext=JsonUtil.getJsonData(jsonObject,"data.pages.detail.area_info.pdf_download.text");
        Glide.with(this).load(downurl).into(downicon);
        downtext.setText(pdf_downtext);
        //聊天室入口
       chatroom_id=JsonUtil.getJsonData(question_set,"chatroom_id");
        // The chatroom entry shows only when the set record names a chatroom_id; it is filled from
        // the cached "u.chatroom" config.
        if (!TextUtils.isEmpty(chatroom_id)) {
            JSONObject char_room=Pdu.dp.getJsonObject("u.chatroom");
            chatlinear.setVisibility(View.VISIBLE);
            chatline.setVisibility(View.VISIBLE);
            String chat_icon=JsonUtil.getJsonData(char_room,"data.inlet.icon");
            String chaturl = SkbApp.style.iconStr(chat_icon);
            String chat_icon1=JsonUtil.getJsonData(char_room,"data.inlet.icon1");
            String minnum1 = SkbApp.style.iconStr(chat_icon1);
            String chat_text=JsonUtil.getJsonData(char_room,"data.inlet.text");
            String chat_text1=JsonUtil.getJsonData(char_room,"data.inlet.text1");
            // min_num is parsed only when it is present, so a missing value leaves minnum at its
            // earlier value, 0 at first.
            String chat_min=JsonUtil.getJsonData(char_room,"data.inlet.min_num");
            chatlabel.setText(chat_text);
            chatinto.setText(chat_text1);
            Glide.with(this).load(chaturl).into(labelmark);
            Drawable tintDrawable;
            Resources resources = SkbApp.getmContext().getResources();
            Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.courserightmark, null);
            tintDrawable = DrawableUtil.tintDrawable(drawable, Style.gray2);
            chatmark.setImageDrawable(tintDrawable);
            if(!TextUtils.isEmpty(chat_min)){
                minnum= Integer.parseInt(chat_min);//最少消息数
            }
            // Chat messages are fetched only when a chatroom exists, since the request carries
            // chatroom_id.
            get_msg_list();
        }else{
            chatlinear.setVisibility(View.GONE);
            chatline.setVisibility(View.GONE);
        }

        // The list is read on an io thread. The main-thread callback resets and fills the four
        // fields before the labels use them. An empty set
        // number yields an empty list, which shows zero papers and zero questions.
        Observable.create(new Observable.OnSubscribe<List<QVArrangeBean>>() {
            @Override
            public void call(Subscriber<? super List<QVArrangeBean>> subscriber) {
                List<QVArrangeBean> qvArrangeList;
                if(!TextUtils.isEmpty(no)){
                    qvArrangeList =CommonUtil.getQVArrangeList(no);
                }else{
                    qvArrangeList=new ArrayList<>();
                }
                subscriber.onNext(qvArrangeList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<QVArrangeBean>>() {
                    @Override
                    public void call(List<QVArrangeBean> list) {
                        // Resetting before summing keeps a reload from adding onto the last
                        // totals.
                        allConsolidate=0;
                        allDone=0;
                        allWrong=0;
                        allQuestiontotal=0;
                        for (int i = 0; i <list.size() ; i++) {
                            QVArrangeBean qvArrangeBean=list.get(i);
                            allConsolidate+=qvArrangeBean.consolidate;
                            allDone+=qvArrangeBean.done;
                            allWrong+=qvArrangeBean.wrong;
                            allQuestiontotal+=qvArrangeBean.questiontotal;
                        }
                        // The number of arrangement entries is used as the paper count, for
                        // example 3 entries put 3 into the paper label.
                        Settoptext(list.size());
                        // The "-" placeholder becomes the total plus a space, for example 250
                        // gives "250 ", so the digits are expected at the start of the string.
                        questext1 =questext1.replace("-", allQuestiontotal+" ");
                        String quesnum = "";
                        quesnum = quesnum + allQuestiontotal;
                        if (!TextUtils.isEmpty(quesnum) && !TextUtils.isEmpty(questext1)) {
                            // Styles characters 0 up to the digit count, for example "250" colors
                            // characters 0 to 3, at 17 sp in the theme color.
                            SpannableStringBuilder spannableString3 = getSpannableString3(questext1, 17, 0, quesnum.length());
                            qnum.setText(spannableString3);
                        }
                    }
                });
        // Runs the page's passive command after each load; reload calls it too.
        passivecmd();
    }

    /**
     * Reloads the config and refreshes the paper list, for example after a reset changes progress.
     */
    @Override
    public void reload(String param) {
        //重新获取
        constructUnitData(SERVER);
        //刷新试卷列表
        if (null != questionExerListFragment) {
            questionExerListFragment.refreshList();
        }
        passivecmd();
    }
    /**
     * 获取聊天室消息列表
     */
    private void get_msg_list(){
        // The request params are the unit's construct params plus chatroom_id.
        JSONObject jsonObject=JsonUtil.toJSONObject(unit.constructParam);
        jsonObject.put("chatroom_id",chatroom_id);
        String  param=jsonObject.toJSONString();
        new Api("chatroom", "get_msg_list", param, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                LogUtil.e("s  "+s);
                 // A null parse shows the server-busy alert and stops, so no view is touched.
                 JSONObject response= JsonUtil.toJSONObject(s);
                 if(response==null){
                     Alert.open("服务器忙");
                     return;
                 }
                // Messages are shown only when rt.s is true; otherwise the entry keeps its "into
                // chat" text.
                JSONObject rt = response.getJSONObject("rt");
                 if(rt!=null&&rt.getBoolean("s")){
                     JSONArray dJsonArray=rt.getJSONArray("d");
                    chatbean=dJsonArray.toJavaList(ChatInfoBean.class);
                     // With minnum 2, three messages switch the entry to the flipper, and two or
                     // fewer leave the text visible.
                     if(chatbean.size()>minnum){
                         chatinto.setVisibility(View.GONE);
                         chatflipper.setVisibility(View.VISIBLE);
                         // Old children are removed first so a reload does not repeat the
                         // messages.
                         chatflipper.removeAllViews();
                         for (int i = 0; i <chatbean.size() ; i++) {
                             ChatInfoBean chatInfoBean=chatbean.get(i);
                         View view = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                             ImageView chat_pic= view.findViewById(R.id.itemflip_imageview);
                             TextView chat_text= view.findViewById(R.id.itemflip_textview);
                             // Each avatar is loaded through the circle transform into its own
                             // inflated row.
                             Glide.with(SkbApp.getmContext()).load(chatInfoBean.getHeadimg()).transform(new BitmapTransformation[]{new GlideCircleTransform(chat_pic.getContext())}).into(chat_pic);
                             chat_text.setText(chatInfoBean.getContent());
                             chatflipper.addView(view);
                         }
                         // In and out animations are set before startFlipping so the first flip is
                         // animated.
                         chatflipper.setInAnimation(getApplicationContext(),R.anim.in_viewflipper);
                         chatflipper.setOutAnimation(getApplicationContext(),R.anim.out_viewflipper);
                         chatflipper.startFlipping();
                     }

                 }
            }

            @Override
            public void onError(String s) {
                Alert.open("网络错误");
            }
        },this).request();
    }

    /**
     * One handler serves the topbar buttons, the PDF row and the chatroom entry, switching on the
     * view id.
     */
    @OnClick({R.id.ll_topbar_Left,R.id.ll_topbar_right, R.id.question_set_downll,R.id.chatmenu_labellinear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_topbar_Left:
                // The left button runs whatever command the config gives for it.
                Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
                break;
                case R.id.ll_topbar_right:{
                    // Sharing needs the share config; without it the right button does nothing.
                    JSONObject  shareJsonObject=  Pdu.dp.getJsonObject("c.other.share_config.share_questionset");
                    if(shareJsonObject!=null){
                       String no= JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");
                        String title = shareJsonObject.getString("title");
                        String content = shareJsonObject.getString("content");
                        // "[title]" in the share title and content is replaced with the set title
                        // now shown.
                        title = title.replace("[title]",tvTitle.getText().toString());
                        content = content.replace("[title]",tvTitle.getText().toString());
                        String img = shareJsonObject.getString("img");
                        String  url_scheme= shareJsonObject.getString("url");
                        // The share URL is built from the configured scheme and the set number.
                        String  urlSheme=CommonUtil.spellShareUrl(this,url_scheme,no);
                        JSONObject object=new JSONObject();
                        object.put("title",title);
                        object.put("description",content);
                        object.put("thumbUrl",img);
                        object.put("shareUrl",urlSheme);
                        // The share options are wrapped under "options" with widget "share_page"
                        // and run through the openWidget command.
                        JSONObject objData=new JSONObject();
                        objData.put("widget","share_page");
                        objData.put("options",object);
                        Pdu.cmd.run(this,"openWidget",objData.toJSONString());
                    }
                }
                break;
            case R.id.question_set_downll:
                // A local copy is edited so the field keeps the configured URL, and each tap
                // appends the number only once.
                String downParam = down_param;
                if (!TextUtils.isEmpty(downParam)) {
                    //拼接下载地址
                    String downUrl = JsonUtil.getJsonData(JsonUtil.toJSONObject(downParam), "options.constructParam.wv.url");
                    String no = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");
                    // The set number is appended directly to the configured download URL, for
                    // example "base/" plus "12" gives "base/12". The result is passed to the
                    // command, and down_param keeps the configured URL.
                    downUrl = downUrl + no;
                    downParam = Pdu.dp.updateNode(downParam, "options.constructParam.wv.url", downUrl);
                }
                // With an empty param the command runs with the param unchanged.
                Pdu.cmd.run(this,down_cmdType,downParam);
                break;
            case R.id.chatmenu_labellinear:
                // The tap opens the chatroom only when a chatroom_id was set, passing the unit and
                // that id.
                if(!TextUtils.isEmpty(chatroom_id)){
                    Intent intent=new Intent(this, ChatroomActivity.class);
                    intent.putExtra("unit",unit);
                    intent.putExtra("chatroom_id",chatroom_id);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Fills the paper-count label from the questext template.
     */
    public void Settoptext(int count){
        String questionnum="";
        questionnum+=count;
        // "-" becomes the count padded with spaces, for example 3 gives " 3 ".
        questext=questext.replace("-",  " "+count+" ");
        if (!TextUtils.isEmpty(questext)) {
            // The span runs from 2 to 2 plus the digit count, so it covers the digits only when
            // the dash was at index 1; for 12 that is characters 2 to 4.
            SpannableStringBuilder spannableString2 = getSpannableString3(questext, 17, 2, 2 + questionnum.length());
            num.setText(spannableString2);
        }
    }



     /**
      * Returns the text with characters start to end colored in the theme color and sized in sp;
      * end is exclusive and must not pass the text length.
      */
     public SpannableStringBuilder getSpannableString3(String content, int size, int start, int end) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(Style.themeA7);
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The sp size is turned into pixels, since AbsoluteSizeSpan here takes pixels.
        AbsoluteSizeSpan  absoluteSizeSpan=new AbsoluteSizeSpan (DensityUtil.sp2px(SkbApp.getmContext(),size));
        builder.setSpan(absoluteSizeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Back runs the left-button command and never calls super, so the activity closes only if that
     * command closes it.
     */
    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this,topbar_btn_left_cmdType,topbar_btn_left_param);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing when the activity goes would keep its window attached, so it is
        // dismissed here.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_question_set_detail;
    }

    /**
     * 列表点击
     * @param qvNo 试卷qvNo
     * @param title 试卷标题
     */
    @Override
    public void onExerListClick(String qvNo, String title) {
        // The paper's qvNo is stored for postRestData, and its title heads the popup.
        this.qvNo = qvNo;
        tvPopTitle.setText(title);
        showPopWin();
        // The qvid in doexerParam is overwritten for each tap, so the exercise command always
        // targets the latest paper; this runs before any option can be clicked.
        doexerParam = Pdu.dp.updateNode(doexerParam, "options.constructParam.qvid", qvNo);
    }

    /**
     * 重置考卷
     * @param activity
     */
    public void reset_data(Activity activity){
        ((QuestionSetDetailActivity) activity).postRestData();
    }

    /**
     * reset_data reaches this by casting its argument to this activity, so it needs an instance of
     * this class; anything else throws ClassCastException.
     */
    private void postRestData() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The reset targets only the last tapped paper, sent as qvid.
        JSONObject param = new JSONObject();
        param.put("qvid", qvNo);
        // The loading indicator is finished in both onResponse and onError, so it never stays up.
        loading.start();
        new Api(unit.unitKey, "reset_data", param.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                loading.finish();
                JSONObject responseObj = JsonUtil.toJSONObject(s);
                if (null != responseObj) {
                    // The reply's rt.d.msg is always shown, and the list is refreshed only when
                    // rt.s is true.
                    JSONObject jsonObject = responseObj.getJSONObject("rt");
                    JSONObject jsonObject1 = jsonObject.getJSONObject("d");
                    String msg = jsonObject1.getString("msg");
                    boolean isS = jsonObject.getBooleanValue("s");
                    Alert.open(msg);
                    if (isS && null != questionExerListFragment) {
                        questionExerListFragment.refreshList();
                    }
                }else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String s) {
                loading.finish();
                Alert.open(s);
            }
        }, this).request();
    }

    /**
     * pop list item 的点击
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // Each option's type decides the action; types other than the two below do nothing.
        PopOptionsBtnBean popOptionsBtnBean = popOptionsAdapter.getItem(position);
        String type = popOptionsBtnBean.type;
        switch (type) {
            case "reset_data":
                // A reset first asks for confirmation with the title and buttons read from the
                // config; the popup stays open until postRestData dismisses it.
                Confirm.open(QuestionSetDetailActivity.this,confirmTitle,"",confirmBtns);
                break;
            case "doexercise":
                // Runs the exercise command with the qvid set by the last paper tap, then closes
                // the popup.
                Pdu.cmd.run(this, doexerCmdType, doexerParam);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * Toggles the popup: a second call while it is showing closes it.
     */
    private void showPopWin() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The popup is anchored to the bottom center of the whole content, at offset 0,0.
            popupWindow.showAtLocation(qslinear, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            // The window is dimmed to half brightness 300 ms after opening.
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            // The check skips dimming if the popup was closed within the delay,
                            // since the dismiss listener has already reset the alpha and would not
                            // run again.
                            if (popupWindow.isShowing()) {
                                WindowManager.LayoutParams params = getWindow().getAttributes();
                                params.alpha = 0.5f;
                                getWindow().setAttributes(params);
                            }
                        }
                    });
        }
    }
}
