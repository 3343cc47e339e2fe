/*
 * Drives a course purchase screen. It shows the course's title, prices, coupon, teachers, live and
 * on-demand lessons, course questions, an intro web page, study materials and a chat preview, and
 * points the buy button at the command that fits the user's standing. initView styles the views
 * and wires the scroll listeners, and doBusiness calls constructUnitData, whose callback
 * onConstructUnitData reads the page configuration and the course record named by the "no"
 * parameter. That callback fills each section and starts the background loads: course questions
 * through RxJava, the live and on-demand lists through Api, and chat messages when the course has
 * a chat room. Fields set there (no, productNo, usability, caseId, isQualified,
 * isExistVirtualGoods, the button commands) are read later by onClick and reload, and the global
 * layout listeners record section offsets that the scroll listener and the tab labels use.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.IntroBean;
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.model.ShoppingGuideCaseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.adapter.GlideCircleTransform;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.chatroom.model.ChatInfoBean;
import cn.net.eldatia.dratelix.futures.units.chatroom.page.ChatroomActivity;
import cn.net.eldatia.dratelix.futures.units.coupon_my.model.MyCouponModel;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingLiveAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingProblemAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingSpAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingTcAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingVodAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseLvBean;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseTeacherInfoActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.KefuUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewSpacesItemDecoration;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @Description: 课程选购页
 */

public class CourseShoppingActivity extends BaseActivity {
    /**
     * Set to this activity in initView, then passed to the adapters, to Pdu.cmd.run from the
     * not-found button and to the share URL builder.
     */
    private Activity activity;

    @BindView(R.id.course_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.course_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.course_kefu_mark)
    ImageView topkefumark;
    @BindView(R.id.course_kefu_text)
    TextView topkefutext;
    @BindView(R.id.course_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.course_topbar_underline)
    View ivTopbarline;
    @BindView(R.id.coursebtn_buy)
    TextView btnBuy;
    @BindView(R.id.course_btm_line)
    View btnline;
    @BindView(R.id.course_title)
    TextView tvTitle;
    @BindView(R.id.course_content)
    TextView content;
    @BindView(R.id.course_price)
    TextView price;
    @BindView(R.id.course_pricetext)
    TextView pricetext;
    @BindView(R.id.course_priceold)
    TextView priceold;
    @BindView(R.id.course_bpricetext)
    TextView bprice;
    @BindView(R.id.course_bpriceold)
    TextView bpriceold;
    @BindView(R.id.course_sp)
    TextView sp;
    @BindView(R.id.course_spline)
    View spline;
    /**
     * Horizontal list of purchase specs. It gets an adapter only on the branch where the user is
     * not qualified and usability is not "identity".
     */
    @BindView(R.id.course_sp_recyclerView)
    RecyclerView sprecycler;
    @BindView(R.id.coursecoupons_linear)
    LinearLayout coursecouponslinear;
    @BindView(R.id.coursecoupons_mark)
    ImageView coursecpmark;
    @BindView(R.id.coursecoupons_label)
    TextView coursecplabel;
    @BindView(R.id.coursecoupons_state)
    TextView coursecpstate;
    @BindView(R.id.coursecoupons_noticelinear)
    LinearLayout noticelinear;
    @BindView(R.id.coursecoupons_noticelabel)
    TextView noticelabel;
    @BindView(R.id.coursecoupons_notice)
    TextView noticetext;
    @BindView(R.id.courseteacher_recyclerView)
    RecyclerView tcrecycler;
    @BindView(R.id.courseteacher_label)
    TextView courseteacherlabel;
    @BindView(R.id.courseteacher_topline)
    View couseteachertopline;
    @BindView(R.id.course_dataline)
    View dataline;
    @BindView(R.id.course_dataweb)
    WebView dataweb;
    @BindView(R.id.course_datalabel)
    TextView datalabel;
    @BindView(R.id.course_databomll)
    LinearLayout databomll;
    @BindView(R.id.course_chatline)
    View chatline;
    @BindView(R.id.course_nescroll)
    NestedScrollView nescroll;
    @BindView(R.id.course_topline)
    View topline;
    @BindView(R.id.course_bomline)
    View bomline;
    @BindView(R.id.course_matlinear)
    LinearLayout matll;
    @BindView(R.id.course_mattext)
    TextView mattext;
    @BindView(R.id.course_detiallinear)
    LinearLayout detaillinear;
    @BindView(R.id.coursedetail_label)
    TextView detaillabel;
    @BindView(R.id.coursedetail_line)
    View labelline;
    @BindView(R.id.coursedetail_line2)
    View labelline2;
    @BindView(R.id.coursedetail_line3)
    View labelline3;
    @BindView(R.id.coursedetail_data)
    TextView coursedata;
    @BindView(R.id.coursedetail_outline)
    TextView outline;
    @BindView(R.id.coursedetail_datall)
    LinearLayout datall;
    @BindView(R.id.coursedetail_outlinell)
    LinearLayout outll;
    @BindView(R.id.coursedetail_menull)
    LinearLayout menull;
    @BindView(R.id.coursedetail_webview)
    URLActionWebView detailweb;
    @BindView(R.id.course_merchants_prob)
    TextView merchantslabel_prob;
    @BindView(R.id.course_merchants_proall)
    TextView merchantslabel_proall;
    @BindView(R.id.course_merchants_proallmark)
    ImageView merchantslabel_proallmark;
    @BindView(R.id.course_merchants_prolinear)
    LinearLayout merchantslabel_proalllinear;
    @BindView(R.id.course_merchants_problist)
    MyListView merchantslabel_problist;
    @BindView(R.id.course_merchants_vod)
    TextView merchantslabel_vod;
    @BindView(R.id.course_merchants_vodall)
    TextView merchantslabel_vodall;
    @BindView(R.id.course_merchants_vodallmark)
    ImageView merchantslabel_vodallmark;
    @BindView(R.id.course_merchants_vodlinear)
    LinearLayout merchantslabel_vodlinear;
    @BindView(R.id.course_merchants_vodlist)
    MyListView merchantslabel_vodlist;
    @BindView(R.id.course_merchants_live)
    TextView merchantslabel_live;
    @BindView(R.id.course_merchants_liveall)
    TextView merchantslabel_liveall;
    @BindView(R.id.course_merchants_liveallmark)
    ImageView merchantslabel_liveallmark;
    @BindView(R.id.course_merchants_livelinear)
    LinearLayout merchantslabel_livelinear;
    @BindView(R.id.course_merchants_livelist)
    MyListView merchantslabel_livelist;
    @BindView(R.id.course_kefu_linear)
    LinearLayout kefulinear;
    @BindView(R.id.course_coordi)
    AppBarLayout course_coordi;
    @BindView(R.id.course_toplinear)
    LinearLayout toplinear;
    @BindView(R.id.course_courselinear)
    LinearLayout courselinear;
    @BindView(R.id.course_splinear)
    LinearLayout splinear;
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;
    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;
    @BindView(R.id.notfd_back)
    TextView nf_back;
    @BindView(R.id.notfd_icon)
    ImageView nf_icon;
    @BindView(R.id.notfd_ll)
    RelativeLayout nf_ll;
    @BindView(R.id.notfd_text1)
    TextView nf_text1;
    @BindView(R.id.notfd_text2)
    TextView nf_text2;


    @Override
    public int bindLayout() {
        return R.layout.activity_course_shopping_guide;
    }


    @BindView(R.id.activity_course_shopping_guide)
    RelativeLayout barLayout;

    /**
     * initData sets screenheight, the target height that the filler logic pads short blocks up to.
     */
    @Override
    public void initData(Bundle bundle) {
        screenheight = ScreenUtils.getScreenHeight();
        // Subtracts 190dp in pixels. For example, a 2000px screen at density 3 gives 2000 - 570 =
        // 1430.
        screenheight = screenheight - DensityUtil.dp2px(this, 190);

    }

    /**
     * 初始化 View
     *
     * @param bundle
     */

    @Override
    public void initView(Bundle bundle, View view) {
        // Must run before any styling below, because every view used here is a @BindView field
        // that stays null until ButterKnife.bind fills it.
        ButterKnife.bind(this, view);

        // The model created here is used later by checkPossessCoupon, both when the page is built
        // and after a coupon claim.
        back_url = SkbApp.style.icon("back");
        model = new MyCouponModel();
        // This typeface is applied to the two sale-price views and the three section labels
        // further down.
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        activity = this;

        //头部
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);


        //客服文字
        topkefutext.setTextSize(SkbApp.style.fontsize(30, false));
        topkefutext.setTextColor(Style.gray2);


        //下订购买按钮
        btnline.setBackgroundColor(Color.parseColor("#E4E4E4"));


        //头部分割线
        ivTopbarline.setBackgroundColor(Color.parseColor("#E3E3E3"));

        //课程名字
        tvTitle.setTextSize(SkbApp.style.fontsize(46, false));
        tvTitle.setTextColor(Style.black3);

        //课程内容

        content.setTextSize(SkbApp.style.fontsize(30, false));
        content.setTextColor(Color.parseColor("#8D959B"));

        //线下价格
        price.setTextSize(SkbApp.style.fontsize(28, false));
        price.setTextColor(Color.parseColor("#B5B5B5"));


        //销售价格
        pricetext.setTextSize(SkbApp.style.fontsize(46, false));
        pricetext.setTextColor(Style.yellow2);


        //线下价格样式
        priceold.setTextSize(SkbApp.style.fontsize(26, false));
        priceold.setTextColor(Color.parseColor("#B5B5B5"));


        //销售样式
        bprice.setTextSize(SkbApp.style.fontsize(46, false));
        bprice.setTextColor(Style.yellow2);


        //线下价格样式
        bpriceold.setTextSize(SkbApp.style.fontsize(26, false));
        bpriceold.setTextColor(Color.parseColor("#B5B5B5"));

        //价格字体
        bprice.setTypeface(typeFace);
        pricetext.setTypeface(typeFace);


        //服务样式
        sp.setTextSize(SkbApp.style.fontsize(28, false));
        sp.setTextColor(Color.parseColor("#B5B5B5"));

        //购课须知样式
        noticelabel.setTextSize(SkbApp.style.fontsize(26, false));
        noticelabel.setTextColor(Style.white1);


        //购课须知内容
        noticetext.setTextSize(SkbApp.style.fontsize(26, false));
        noticetext.setTextColor(Color.parseColor("#8D959B"));

        //优惠券样式
        coursecplabel.setTextSize(SkbApp.style.fontsize(32, false));
        coursecplabel.setTextColor(Color.parseColor("#A35E1D"));

        //优惠券领取样式
        coursecpstate.setTextSize(SkbApp.style.fontsize(28, false));
        coursecpstate.setTextColor(Style.white1);


        //老师样式
        courseteacherlabel.setTextSize(SkbApp.style.fontsize(40, false));
        courseteacherlabel.setTextColor(Style.black3);


        //商品直播文字
        merchantslabel_live.setTextSize(SkbApp.style.fontsize(30, false));
        merchantslabel_live.setTextColor(Color.parseColor("#8D959B"));


        //商品点播文字
        merchantslabel_vod.setTextSize(SkbApp.style.fontsize(30, false));
        merchantslabel_vod.setTextColor(Color.parseColor("#8D959B"));


        //选课问题文字
        merchantslabel_prob.setTextSize(SkbApp.style.fontsize(30, false));
        merchantslabel_prob.setTextColor(Color.parseColor("#8D959B"));


        //查看全部
        merchantslabel_proall.setTextSize(SkbApp.style.fontsize(28, false));
        merchantslabel_proall.setTextColor(Style.gray2);

        //查看全部
        merchantslabel_liveall.setTextSize(SkbApp.style.fontsize(28, false));
        merchantslabel_liveall.setTextColor(Style.gray2);


        //查看全部
        merchantslabel_vodall.setTextSize(SkbApp.style.fontsize(28, false));
        merchantslabel_vodall.setTextColor(Style.gray2);


        //立即购买
        btnBuy.setTextSize(SkbApp.style.fontsize(32, false));
        btnBuy.setTextColor(Style.white1);


        //聊天室标题
        chatlabel.setTextSize(SkbApp.style.fontsize(30, false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));


        //进入聊天室
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);

        //课程资料
        datalabel.setTextSize(SkbApp.style.fontsize(40, false));
        datalabel.setTextColor(Style.black3);

        //底部没有更多了
        matll.setBackgroundColor(Color.parseColor("#F6F7F8"));
        mattext.setTextSize(SkbApp.style.fontsize(26, false));
        mattext.setTextColor(Color.parseColor("#DDDDDD"));

        //头部线条
        topline.setBackgroundColor(Style.gray14);
        //中间线条
        bomline.setBackgroundColor(Style.gray14);

        //底部线条
        dataline.setBackgroundColor(Style.gray14);


        chatline.setBackgroundColor(Color.parseColor("#DDDDDD"));



        //长按webview,禁止复制
        detailweb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the course detail WebView does not
                // start its own text selection.
                return true;
            }
        });




        //课程资料 长按webview,禁止复制
        dataweb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Same as above for the materials WebView: the long press is consumed before any
                // selection starts.
                return true;
            }
        });

        //详情webview缩放设置
        WebSettings settings = detailweb.getSettings();
        //是否允许Webview支持手势缩放，默认为true。
        settings.setSupportZoom(true);
        //是否支持内置的缩放控件-多点触控调整缩放比例
        settings.setBuiltInZoomControls(true);
        // 是否显示缩放按钮
        settings.setDisplayZoomControls(false);


        // The materials page shows no scroll bars and no zoom. Unlike the detail page, it runs
        // JavaScript.
        dataweb.setVerticalScrollBarEnabled(false);
        dataweb.setHorizontalScrollBarEnabled(false);

        WebSettings webSettings = dataweb.getSettings();//获得它的设置类
        webSettings.setJavaScriptEnabled(true);  //允许JS
        // setMixedContentMode exists only from API 21. With ALWAYS_ALLOW, an HTTPS page may also
        // load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //是否支持内置的缩放控件-多点触控调整缩放比例
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // 是否显示缩放按钮
        webSettings.setDisplayZoomControls(false);


        //立即购买按钮
        int startColor = Style.yellow2;
        int endColor = Style.yellow2;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(startColor);
        gradientDrawable.setCornerRadius(60);
        gradientDrawable.setStroke(2, endColor);
        //优惠券
        int startColor1 = Color.parseColor("#FFF7EB");
        int endColor1 = Color.parseColor("#FFF7EB");
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setColor(startColor1);
        gradientDrawable1.setCornerRadius(8);
        gradientDrawable1.setStroke(2, endColor1);
        coursecouponslinear.setBackground(gradientDrawable1);
        //新增领取背景
        int startColor2 = Color.parseColor("#AC6D32");
        int endColor2 = Color.parseColor("#AC6D32");
        GradientDrawable ct = new GradientDrawable();
        ct.setColor(startColor2);
        ct.setCornerRadius(40);
        ct.setStroke(2, endColor2);
        coursecpstate.setBackground(ct);
        //购课问题
        int startColor3 = Style.white1;
        int endColor3 = Color.parseColor("#8D959B");
        GradientDrawable kefu_color1 = new GradientDrawable();
        kefu_color1.setColor(startColor3);
        kefu_color1.setCornerRadius(10);
        kefu_color1.setStroke(2, endColor3);
        // One GradientDrawable instance is set as the background of all three "view all" rows.
        merchantslabel_proalllinear.setBackground(kefu_color1);


        //商品直播
        merchantslabel_livelinear.setBackground(kefu_color1);


        //商品点播
        merchantslabel_vodlinear.setBackground(kefu_color1);


        // The three "view all" rows stay hidden until a list arrives with more than five items.
        merchantslabel_proalllinear.setVisibility(View.GONE);
        merchantslabel_vodlinear.setVisibility(View.GONE);
        merchantslabel_livelinear.setVisibility(View.GONE);


        int startColor4 = Style.themeA7;
        int endColor4 = Style.themeA7;

        GradientDrawable rb = new GradientDrawable();
        rb.setColor(startColor4);
        rb.setCornerRadius(10);
        rb.setStroke(2, endColor4);
        labelline.setBackground(rb);
        labelline2.setBackground(rb);
        labelline3.setBackground(rb);

        // 50dp in pixels. The app bar listener swaps the top bar title once the bar has collapsed
        // past this distance.
        scrollheight = DensityUtil.dp2px(activity, 50);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置为横向滑动
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Spec chips scroll sideways with 5dp spacing; the teacher cards below use 10dp spacing.
        sprecycler.setLayoutManager(manager);
        sprecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(this, 5)));
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        tcrecycler.setLayoutManager(manager1);
        tcrecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(this, 10)));


        // verticalOffset is 0 while the app bar is fully expanded and goes negative as it
        // collapses. At density 3, scrollheight is 150, so an offset of -200 shows the course name
        // (shoptitle) and -100 brings back topbar_title.
        course_coordi.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {


                if (verticalOffset < (-scrollheight)) {

                    tvTopbarTitle.setText(shoptitle);

                } else {

                    tvTopbarTitle.setText(topbar_title);


                }
            }

        });


        //滚动监听
        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {


                // Maps the scroll position to the highlighted tab: 0 is intro, 1 is outline, 2 is
                // materials. For example, with courseheight 800 and dataheight 1500, scrollY 500
                // gives tab 0, 1000 gives tab 1 and 1600 gives tab 2.
                if (dataheight > 0) {

                    if (scrollY < courseheight) {

                        Topbarinit(0);
                    } else if (scrollY >= courseheight && scrollY < dataheight) {

                        Topbarinit(1);

                    } else {

                        Topbarinit(2);
                    }
                } else {

                    // While dataheight is still 0, only two tabs can be reached, and anything at
                    // or past courseheight counts as the outline.
                    if (scrollY < courseheight) {

                        Topbarinit(0);
                    } else {

                        Topbarinit(1);
                    }

                }


            }
        });


        // These list instances are wrapped by the adapters built in onConstructUnitData. Later
        // callbacks clear and refill the same instances and then notify the adapters.
        livelist = new ArrayList<>();
        vodlist = new ArrayList<>();
        prolist = new ArrayList<>();


        caseBeanList = new ArrayList<>();

        teacherbean = new ArrayList<>();

        // One down-arrow drawable, tinted with a fixed ARGB value, is shared by the three "view
        // all" rows.
        Drawable rightarrow = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.downmark, null);
        int indarcated = 0xFF999999;
        rightarrow = DrawableUtil.tintDrawable(rightarrow, indarcated);
        merchantslabel_proallmark.setImageDrawable(rightarrow);
        merchantslabel_vodallmark.setImageDrawable(rightarrow);
        merchantslabel_liveallmark.setImageDrawable(rightarrow);

        merchantslabel_live.setTypeface(typeFace);
        merchantslabel_vod.setTypeface(typeFace);
        merchantslabel_prob.setTypeface(typeFace);
    }

    @Override
    public void doBusiness() {


        // constructUnitData loads this unit's configuration and delivers it to
        // onConstructUnitData.
        constructUnitData();

    }

    /**
     * Builds the whole page from the configuration JSON in s, mostly under data.pages.buy, plus
     * the course record stored in Pdu.dp under "p.course.<no>". If no is empty or the record is
     * missing, the not-found layout takes over and the method returns before any course section is
     * filled.
     */
    @Override
    public void onConstructUnitData(String s, boolean isSuccess, String originData) {
        JSONObject jsonObject = JsonUtil.toJSONObject(s);


        //头部按钮事件
        topbar_btn_left_cmdType = JsonUtil.getJsonData(jsonObject, "data.pages.buy.topbar.btn_left.cmd_click.cmdType");
        // onBackPressed runs this same configured command, so the back key and the top-left button
        // behave alike.
        topbar_btn_left_param = JsonUtil.getJsonData(jsonObject, "data.pages.buy.topbar.btn_left.cmd_click.param");
        //头部标题
        topbar_title = JsonUtil.getJsonData(jsonObject, "data.pages.buy.topbar.title");
        // topbar_title is kept in a field because the app bar listener puts it back each time the
        // bar expands again.
        tvTopbarTitle.setText(topbar_title);


        String iconleft = JsonUtil.getJsonData(jsonObject, "data.pages.buy.topbar.btn_left.icon");
        String left = SkbApp.style.iconStr(iconleft);


        String iconright = JsonUtil.getJsonData(jsonObject, "data.pages.buy.topbar.btn_right.icon");
        String right = SkbApp.style.iconStr(iconright);


        // Both top icons are tinted with Style.black2, whatever their source image.
        CommonUtil.bindImgWithColor(left, Style.black2, ivTopbarLeft);

        CommonUtil.bindImgWithColor(right, Style.black2, ivTopbarRight);

        //获取中间模块的文字按钮
        String area_info = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_info");
        //最上面模块
        JSONObject top_List = JsonUtil.toJSONObject(area_info);
        String text = JsonUtil.getJsonData(top_List, "top_list.text");
        String text1 = JsonUtil.getJsonData(top_List, "top_list.text1");

        String text2 = JsonUtil.getJsonData(top_List, "top_list.text2");

        String icon = JsonUtil.getJsonData(top_List, "top_list.icon");
        //中间模块
        String intro_list = JsonUtil.getJsonData(top_List, "intro_list.text");
        String intro_list1 = JsonUtil.getJsonData(top_List, "intro_list.text1");
        // moren is passed to CourseShoppingSpAdapter as its extra text argument.
        moren = JsonUtil.getJsonData(top_List, "intro_list.text2");


        // area_list holds the label templates for each section. The total and total_text entries
        // contain a "-" that is later replaced by the item count.
        String arealist = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list");
        JSONObject listarea = JsonUtil.toJSONObject(arealist);


        String techer_label = JsonUtil.getJsonData(listarea, "teacher.label");


        live_total = JsonUtil.getJsonData(listarea, "live.total");
        live_label = JsonUtil.getJsonData(listarea, "live.label");
        live_total_text = JsonUtil.getJsonData(listarea, "live.total_text");


        vod_total = JsonUtil.getJsonData(listarea, "vod.total");
        vod_label = JsonUtil.getJsonData(listarea, "vod.label");
        vod_total_text = JsonUtil.getJsonData(listarea, "vod.total_text");


        question_total = JsonUtil.getJsonData(listarea, "question_set.total");
        question_label = JsonUtil.getJsonData(listarea, "question_set.label");
        question_total_text = JsonUtil.getJsonData(listarea, "question_set.total_text");

        String detail_label = JsonUtil.getJsonData(listarea, "detail.label");
        String outlinetext = JsonUtil.getJsonData(listarea, "detail.label2");
        String matdata = JsonUtil.getJsonData(listarea, "detail.label3");
        String mat = JsonUtil.getJsonData(listarea, "detail.not_more");


        // getindex starts at 3, so this first call is never skipped and the intro tab starts
        // highlighted.
        Topbarinit(0);
        price.setText(intro_list);
        sp.setText(intro_list1);

        courseteacherlabel.setText(techer_label);
        detaillabel.setText(detail_label);

        outline.setText(outlinetext);
        coursedata.setText(matdata);
        datalabel.setText(matdata);
        mattext.setText(mat);


        // "no" in the unit's construct parameters names the course. It keys the course record, the
        // list request, the question-set match, the qualification checks and the share URL.
        JSONObject param = JsonUtil.toJSONObject(unit.constructParam);

        no = JsonUtil.getJsonData(param, "no");
        String courseJson = Pdu.dp.get("p.course." + no);

        JSONObject course = JsonUtil.toJSONObject(courseJson);

        // The subtitle view stays hidden unless the course record has a non-empty subtitle.
        content.setVisibility(View.GONE);

        // Either condition switches to the not-found view. If data.pages.not_found is absent, the
        // method still returns and leaves the page as initView styled it.
        if (TextUtils.isEmpty(no) || course == null) {

            String obj_not = JsonUtil.getJsonData(jsonObject, "data.pages.not_found");
            JSONObject obj_notjson = JsonUtil.toJSONObject(obj_not);

            if (obj_not != null) {


                // Hides the title, the scroll content and the share icon, then shows the not-found
                // block styled and filled from the not_found configuration.
                tvTopbarTitle.setVisibility(View.GONE);

                nescroll.setVisibility(View.GONE);
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);

                nf_ll.setBackgroundColor(Style.white1);

                // The top-left button and the back key are rebound to the not-found page's own
                // command.
                topbar_btn_left_cmdType = JsonUtil.getJsonData(obj_notjson, "topbar.btn_left.cmd_click.cmdType");
                topbar_btn_left_param = JsonUtil.getJsonData(obj_notjson, "topbar.btn_left.cmd_click.param");

                String nf_title = JsonUtil.getJsonData(obj_notjson, "topbar.title");

                tvTopbarTitle.setText(nf_title);

                String maybeiconurlPath = JsonUtil.getJsonData(obj_notjson, "area_info.img");
                String maybeiconurlF = SkbApp.style.iconStr(maybeiconurlPath);

                Glide.with(SkbApp.getmContext()).load(maybeiconurlF).into(nf_icon);

                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
                nf_text1.setTextColor(Style.black1);

                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
                nf_text2.setTextColor(Style.gray2);


                nf_back.setTextSize(SkbApp.style.fontsize(36, false));
                nf_back.setTextColor(Style.white1);

                String nf_text11 = JsonUtil.getJsonData(obj_notjson, "area_info.text1");
                nf_text1.setText(nf_text11);

                String nf_text21 = JsonUtil.getJsonData(obj_notjson, "area_info.text2");
                nf_text2.setText(nf_text21);


                String not_topbar_label = JsonUtil.getJsonData(obj_notjson, "area_info.btn.text");
                String not_topbar_comType = JsonUtil.getJsonData(obj_notjson, "area_info.btn.cmd_click.cmdType");
                String not_topbar_param = JsonUtil.getJsonData(obj_notjson, "area_info.btn.cmd_click.param");
                nf_back.setText(not_topbar_label);


                // The not-found button runs its configured command against this activity.
                nf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pdu.cmd.run(activity, not_topbar_comType, not_topbar_param);

                    }
                });


            }

            return;

        }

        if (course != null) {

            // associated_no becomes productNo. It is sent as "no" or "product" with purchases and
            // names the identity looked up for the price text.
            productNo = JsonUtil.getJsonData(course, "associated_no");

            String _title = JsonUtil.getJsonData(course, "name");
            tvTitle.setText(_title);


            String subtitle = JsonUtil.getJsonData(course, "subtitle");


            content.setText(subtitle);
            if (!TextUtils.isEmpty(subtitle)) {

                content.setVisibility(View.VISIBLE);
            }


            // shoptitle is the title shown once the app bar has collapsed past scrollheight.
            shoptitle = _title;


            shopdecs = JsonUtil.getJsonData(course, "summary");


            String _intro = course.getString("prompt");

            // The notice row and its label appear only when the course record has a non-empty
            // prompt.
            if (!TextUtils.isEmpty(_intro)) {
                noticelinear.setVisibility(View.VISIBLE);


                noticetext.setText(_intro);
                String noticelabel_txtstr = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_info.prompt.text");
                noticelabel.setText(noticelabel_txtstr);
            } else {
                noticelinear.setVisibility(View.GONE);
            }
            chatroom_id = JsonUtil.getJsonData(course, "chatroom_id");
            // The chat entry shows only for a course with a chatroom_id. Its texts and icons come
            // from the "u.chatroom" record, and get_msg_list then fetches messages for the
            // flipper.
            if (!TextUtils.isEmpty(chatroom_id)) {

                JSONObject chatinfo = Pdu.dp.getJsonObject("u.chatroom");
                LogUtil.e(" chatinfo " + Pdu.dp.get("u.chatroom"));
                //申请到聊天室ID 之后开始显示聊天室模块

                chatlinear.setVisibility(View.VISIBLE);

                chatline.setVisibility(View.VISIBLE);


                String iconurlPath = JsonUtil.getJsonData(chatinfo, "data.inlet.icon");
                String iconurlF = SkbApp.style.iconStr(iconurlPath);


                String iconurlPath1 = JsonUtil.getJsonData(chatinfo, "data.inlet.icon1");
                String iconurlF1 = SkbApp.style.iconStr(iconurlPath1);


                String chat_txtstr = JsonUtil.getJsonData(chatinfo, "data.inlet.text");

                String chat_txtstr1 = JsonUtil.getJsonData(chatinfo, "data.inlet.text1");

                String min_num = JsonUtil.getJsonData(chatinfo, "data.inlet.min_num");

                chatlabel.setText(chat_txtstr);
                chatinto.setText(chat_txtstr1);

                Glide.with(this).load(iconurlF).into(labelmark);


                Drawable indicatedrawable1 = ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null);
                indicatedrawable1 = DrawableUtil.tintDrawable(indicatedrawable1, Style.gray2);
                chatmark.setImageDrawable(indicatedrawable1);

                // When min_num is empty, minnum keeps its field default of 0, so any non-empty
                // message list then shows the flipper.
                if (!TextUtils.isEmpty(min_num)) {
                    minnum = Integer.parseInt(min_num);
                }
                get_msg_list();

            } else {

                chatline.setVisibility(View.GONE);
                chatlinear.setVisibility(View.GONE);

            }


            JSONObject coupon = course.getJSONObject("coupon_got");

            // The coupon row shows only when the course record has coupon_got. The state text is
            // text1 from configuration when the coupon is already held, and text otherwise.
            if (coupon != null) {
                coupontext = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_info.coupons.text");

                iconCoupons = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_info.coupons.icon");

                String getcptext = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_info.coupons.text1");
                coursecouponslinear.setVisibility(View.VISIBLE);


                iconCoupons = SkbApp.style.iconStr(iconCoupons);
                Glide.with(this).load(iconCoupons).into(coursecpmark);


                coursecplabel.setText(coupon.getString("text"));
                c_no = coupon.getString("c_no");
                limit = coupon.getString("limit");

                // isGetCoupon also stops onClick from sending a second claim for the same coupon.
                isGetCoupon = model.checkPossessCoupon(c_no);
                if (isGetCoupon) {
                    coursecpstate.setText(getcptext);
                } else {
                    coursecpstate.setText(coupontext);
                }

            } else {

                coursecouponslinear.setVisibility(View.GONE);
                // With neither a coupon row nor a notice, the teacher divider is hidden. It may be
                // shown again near the end of this method.
                if (noticelinear.getVisibility() == View.GONE) {
                    couseteachertopline.setVisibility(View.GONE);
                }
            }

            //在线客服
            JSONObject kefu = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
            // Gathers the customer-service values that onClick appends as query parameters to
            // kefuurl. If the record is missing, kefustatus stays null and the row is hidden
            // below.
            if (kefu != null) {
                String kefu_label = JsonUtil.getJsonData(kefu, "text");

                String iconPath = JsonUtil.getJsonData(kefu, "icon");
                String iconF = SkbApp.style.iconStr(iconPath);

                kefuurl = JsonUtil.getJsonData(kefu, "url");
                kefusign = JsonUtil.getJsonData(kefu, "sign");
                ucid = KefuUtil.GetUcid();
                nickname = KefuUtil.GetNickName();
                // With a ucid of 123, the nickname becomes the nickname followed by "(123)".
                // Without a ucid, it stays the plain nickname.
                if (!TextUtils.isEmpty(ucid))
                    nickname = KefuUtil.GetNickName() + "(" + ucid + ")";
                getcity = KefuUtil.GetCity();
                client_name = JsonUtil.getJsonData(kefu, "client_name");
                scene_type = "课程";
                kefutitle = _title;
                // For example, no "C01" and title "Basics" give "(C01)Basics". If either is empty,
                // the plain title is used.
                if (!TextUtils.isEmpty(_title) && !TextUtils.isEmpty(no))
                    kefutitle = "(" + no + ")" + _title;
                kefusign = JsonUtil.getJsonData(kefu, "sign");
                kefustatus = JsonUtil.getJsonData(kefu, "status");

                Glide.with(SkbApp.getmContext()).load(iconF).into(topkefumark);
                topkefutext.setText(kefu_label);
            }

            // The service row shows only when status is the string "true". btnline is hidden in
            // both branches.
            if (!"true".equals(kefustatus)) {
                kefulinear.setVisibility(View.GONE);
                btnline.setVisibility(View.GONE);
            } else {
                kefulinear.setVisibility(View.VISIBLE);
                btnline.setVisibility(View.GONE);
            }


            //老师列表
            teacherbean.clear();
            // Teacher beans are looked up in the "p.teacher" object, keyed by the ids in the
            // course's referral_teachers array.
            JSONObject obj_l = Pdu.dp.getJsonObject("p.teacher");

            String courseteachertitle = JsonUtil.getJsonData(jsonObject, "data.pages.teacher.topbar.title");

            JSONArray teacherarray = course.getJSONArray("referral_teachers");
            if (teacherarray != null) {
                int size = teacherarray.size();


                for (int i = 0; i < size; i++) {
                    // Only the first three ids are looked at, and ids without a matching bean are
                    // skipped, so the list holds zero to three teachers.
                    if (i < 3) {
                        if (obj_l != null) {

                            UserCourseCenterTeacherBean userCourseCenterVideoBean = JsonUtil.toJSONObject(obj_l.getJSONObject(teacherarray.get(i).toString()), UserCourseCenterTeacherBean.class);
                            if (userCourseCenterVideoBean != null)
                                teacherbean.add(userCourseCenterVideoBean);

                        }
                    }
                }

            }
            // A new adapter is built on every call, around the same teacherbean list that was
            // cleared above.
            tcadapter = new CourseShoppingTcAdapter(this, teacherbean);
            tcrecycler.setAdapter(tcadapter);


            // With no teachers, the header and its divider hide. The spec divider hides too when
            // the coupon row is also gone.
            if (teacherbean.size() == 0) {
                courseteacherlabel.setVisibility(View.GONE);
                couseteachertopline.setVisibility(View.GONE);

                if (coursecouponslinear.getVisibility() == View.GONE) {
                    spline.setVisibility(View.GONE);
                }

            }

            tcadapter.setOnItemClickLitener(new CourseShoppingTcAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {

                    // position indexes teacherbean, the same list the adapter renders.
                    UserCourseCenterTeacherBean teacherbean1 = teacherbean.get(position);
                    if (teacherbean1 == null) {
                        return;
                    }

                    // Opens the teacher page with the unit, the teacher id and the title
                    // configured for data.pages.teacher.
                    Intent intent=new Intent(CourseShoppingActivity.this, UserCourseTeacherInfoActivity.class);
                    intent.putExtra("unit",unit);
                    intent.putExtra("teacherid",teacherbean1.getId());
                    intent.putExtra("courseteachertitle",courseteachertitle);
                    startActivity(intent);
                }
            });


            area_list = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list");


            String vod_label_text1 = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.vod.text1");
            String vod_label_text = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.vod.text");


            // The live, on-demand and question adapters wrap lists that stay empty until the async
            // loads below fill them.
            vodadapter = new CourseShoppingVodAdapter(activity, vodlist, vod_label_text1, vod_label_text, area_list);
            merchantslabel_vodlist.setAdapter(vodadapter);


            String live_label_text1 = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.live.text");
            String live_label_text = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.live.text1");


            liveadapter = new CourseShoppingLiveAdapter(activity, livelist, live_label_text1, live_label_text, area_list);
            merchantslabel_livelist.setAdapter(liveadapter);

            String pro_label_text1 = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.question_set.text1");
            String pro_label_text = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_list.question_set.text2");


            proadapter = new CourseShoppingProblemAdapter(activity, prolist, pro_label_text1, pro_label_text);
            merchantslabel_problist.setAdapter(proadapter);

            //获取购课问题，需要另起线程
            Observable.create(new Observable.OnSubscribe<List<QVArrangeBean>>() {
                @Override
                public void call(Subscriber<? super List<QVArrangeBean>> subscriber) {


                    // Runs on an io thread. It reads "p.question_set" as a map and takes the first
                    // entry whose usability is "course" and whose associated_no equals this
                    // course's no, then builds the questions with CommonUtil.getQVArrangeList.
                    Map<String, JSONObject> data = JsonUtil.toJSONObject(Pdu.dp.get("p.question_set"), Map.class);
                    if (data != null) {
                        Set<Map.Entry<String, JSONObject>> entrySet = data.entrySet();
                        for (Map.Entry<String, JSONObject> qmap : entrySet) {
                            JSONObject subdata = qmap.getValue();
                            if ("course".equals(subdata.getString("usability"))) {
                                String associated_no = subdata.getString("associated_no");
                                // no is non-empty here, because the method returned earlier when
                                // it was empty.
                                if (no.equals(associated_no)) {
                                    String qno = subdata.getString("no");
                                    dataList = CommonUtil.getQVArrangeList(qno);
                                    break;
                                }
                            }
                        }
                    }
                    // When no entry matches, whatever dataList already held is emitted; on a first
                    // load that is the empty list created with the field.
                    subscriber.onNext(dataList);
                }

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<List<QVArrangeBean>>() {
                        @Override
                        public void call(List<QVArrangeBean> qaBeans) {

                            // prosize keeps the full count while prolist shows at most five, since
                            // i <= 4 admits indices 0 to 4. With 8 questions, 5 are listed and the
                            // "view all" row appears.
                            prosize = qaBeans.size();

                            prolist.clear();
                            if (qaBeans.size() > 0) {
                                for (int i = 0; i < qaBeans.size(); i++) {


                                    if (i <= 4) {
                                        prolist.add(qaBeans.get(i));
                                    }
                                }
                            }

                            //超过5条显示查看全部
                            if (qaBeans.size() > 5) {

                                merchantslabel_proalllinear.setVisibility(View.VISIBLE);
                            }
                            // The "-" in the template becomes the count; for example, "(-)" with 8
                            // questions becomes "(8)".
                            question_total_text = question_total_text.replace("-", prosize + "");
                            merchantslabel_proall.setText(question_total_text);

                            //如果模块为0则不显示选课问题标签
                            if (prolist.size() == 0) {
                                // With no questions, both the "view all" row and the section
                                // header are hidden.
                                merchantslabel_proalllinear.setVisibility(View.GONE);
                                merchantslabel_prob.setVisibility(View.GONE);
                            }
                            proadapter.notifyDataSetChanged();

                            //标签添加数量提示
                            int questionsize = question_label.length();
                            // Appends the count to the label and styles only the original label's
                            // characters. For example, label "Q" with total "(-)" and 7 questions
                            // gives "Q(   7)", where only "Q" is bold, 20sp and black3.
                            question_label = question_label + question_total.replace("-", "   " + prosize);
                            SpannableStringBuilder livelabel = getSpannableString3(question_label, 20, questionsize);
                            merchantslabel_prob.setText(livelabel);

                        }

                    });


            JSONArray intro = course.getJSONArray("intro");

            dataurl = JsonUtil.getJsonData(course, "material_url");

            // Only the first intro entry is used. Model "html" loads its inline HTML with no base
            // URL, "url" loads its address, and any other model leaves the detail page blank.
            if (intro != null) {
                introBeanList = intro.toJavaList(IntroBean.class);

                if (introBeanList.size() > 0) {
                    String model = introBeanList.get(0).getWv().getModel();

                    String htmlUrl = introBeanList.get(0).getWv().getHtml();//HTML内容
                    String url = introBeanList.get(0).getWv().getUrl();//URL的获取

                    if (model.equals("html")) {
                        detailweb.loadDataWithBaseURL(null, htmlUrl, "text/html", "utf-8", null);
                    } else if (model.equals("url")) {
                        detailweb.loadUrl(url);
                    }
                }
            }


            // The materials page loads only when the course record has a material_url.
            if (!TextUtils.isEmpty(dataurl)) {
                dataweb.loadUrl(dataurl);
            }


            // The response to this request decides whether the materials block and the course list
            // block are shown.
            onloadLive();
            //查询是否可以购买课程/认证
            usability = JsonUtil.getJsonData(course, "usability");


            String areabuy = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_buy.btn_right");


            String priceli = JsonUtil.getJsonData(jsonObject, "data.pages.buy.area_buy.text_left");
            JSONObject priceobj = JsonUtil.toJSONObject(areabuy);

            JSONObject pricetipobj = JsonUtil.toJSONObject(priceli);
            String ktprice = JsonUtil.getJsonData(pricetipobj, "can_use.text1");
            String authorprice = JsonUtil.getJsonData(pricetipobj, "can_use.text2");
            String nopice = JsonUtil.getJsonData(pricetipobj, "can_use.text3");


            // Three paths follow. A qualified user who owns the virtual goods gets the has_buy
            // label, and the button opens CourseDetailActivity. A qualified user without them gets
            // the can_use command. Anyone else gets the identity or product command.
            isQualified = CommonUtil.checkQualification("course", no);
            if (isQualified) {
                isExistVirtualGoods = CommonUtil.checkVirtualGoods("course", no);
                if (isExistVirtualGoods) {
                    // For an owned course that is not free, the price area is replaced by the
                    // text3 string.
                    if (!"free".equals(usability)) {
                        LogUtil.e(" usability " + usability);

                        setAreaBuyInfo2(nopice);
                    }

                    String haslabel = JsonUtil.getJsonData(priceobj, "has_buy.label");
                    btnBuy.setText(haslabel);
                } else {


                    // The can_use command is stored here, and onClick runs it unchanged.
                    buy_btn_right_cmdType = JsonUtil.getJsonData(priceobj, "can_use.cmd_click.cmdType");
                    buy_btn_right_param = JsonUtil.getJsonData(priceobj, "can_use.cmd_click.param");

                    String canuselabel = JsonUtil.getJsonData(priceobj, "can_use.label");
                    btnBuy.setText(canuselabel);

                    // A switch on a String throws NullPointerException when the value is null, so
                    // a missing usability is switched as an empty string. Values other
                    // than "free" and "identity" leave the price area as laid out.
                    switch (usability == null ? "" : usability) {
                        case "free":
                            setAreaBuyInfo2(ktprice);
                            break;
                        case "identity":
                            setAreaBuyInfo2(Pdu.dp.get("p.identity." + productNo + ".name") + authorprice);
                            break;
                    }
                }

            } else {

                // The price area shows the identity name stored under
                // "p.identity.<productNo>.name" followed by text2. onClick then adds productNo to
                // the command as "no".
                if ("identity".equals(usability)) {
                    setAreaBuyInfo2(Pdu.dp.get("p.identity." + productNo + ".name") + authorprice);

                    buy_btn_right_cmdType = JsonUtil.getJsonData(priceobj, "identity.cmd_click.cmdType");
                    buy_btn_right_param = JsonUtil.getJsonData(priceobj, "identity.cmd_click.param");
                    String identitylabel = JsonUtil.getJsonData(priceobj, "identity.label");
                    btnBuy.setText(identitylabel);

                } else {
                    //获取课程规格值
                    String case_list = JsonUtil.getJsonData(course, "case_list");

                    if (!TextUtils.isEmpty(case_list)) {

                        // case_list becomes the spec chips, and the first spec is marked as
                        // checked.
                        JSONArray caselist = JsonUtil.toJSONArray(case_list);

                        caseBeanList = caselist.toJavaList(ShoppingGuideCaseBean.class);

                        if (caseBeanList.size() > 0) {
                            caseBeanList.get(0).ischeck = true;
                        }


                        adapter = new CourseShoppingSpAdapter(this, caseBeanList, moren);

                        sprecycler.setAdapter(adapter);

                        adapter.setOnItemClickLitener(new CourseShoppingSpAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                ShoppingGuideCaseBean beanclick = caseBeanList.get(position);

                                // Selection is single. Tapping a chip that is not checked clears
                                // every flag and checks that one; tapping the checked chip changes
                                // nothing. The price is recomputed in both cases.
                                if (!beanclick.ischeck) {
                                    for (int i = 0; i < caseBeanList.size(); i++) {
                                        caseBeanList.get(i).ischeck = false;
                                    }
                                    beanclick.ischeck = true;
                                }
                                adapter.notifyDataSetChanged();
                                setAreaBuyInfo(beanclick);

                            }
                        });


                        //计算默认显示规格金额
                        for (ShoppingGuideCaseBean b : caseBeanList) {
                            // Each spec with defaultX runs setAreaBuyInfo in list order, so the
                            // last default sets caseId and the price. With no default, caseId
                            // stays "" until the user taps a chip.
                            if (b.defaultX) {
                                setAreaBuyInfo(b);
                            }
                        }

                    }

                    // onClick adds productNo as "product" and caseId as "case" to this command
                    // before running it.
                    buy_btn_right_cmdType = JsonUtil.getJsonData(priceobj, "product.cmd_click.cmdType");
                    buy_btn_right_param = JsonUtil.getJsonData(priceobj, "product.cmd_click.param");
                    String lockgetlabel = JsonUtil.getJsonData(priceobj, "product.label");
                    btnBuy.setText(lockgetlabel);
                }

            }

            // When the spec, notice and coupon rows are all gone and teachers exist, the teacher
            // divider is shown again.
            if (splinear.getVisibility() == View.GONE && noticelinear.getVisibility() == View.GONE && coursecouponslinear.getVisibility() == View.GONE) {


                if (teacherbean.size() > 0) {
                    couseteachertopline.setVisibility(View.VISIBLE);

                }


            }

            // Removing the previous listener first keeps listeners from piling up when
            // onConstructUnitData runs again after reload or a virtual-goods submit.
            courselinear.getViewTreeObserver().removeOnGlobalLayoutListener(courseLayoutListener);
            courseLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Global layout listeners run on every layout pass and stay registered, so
                    // these positions follow later changes, such as lists growing after "view
                    // all". matll is shown only when a condition below holds; while the material
                    // block shows, its own listener sizes matll.
                    courseheight = courselinear.getTop();
                    boolean filler = false;


                    // The course block gets filler only while iscourse is false and the block is
                    // shorter than screenheight. For example, 1430 - 1000 leaves a 430px filler.
                    if (!iscourse && (courselinear.getMeasuredHeight() < screenheight) && courselinear.getMeasuredHeight() > 0) {

                        outlineheight = screenheight - courselinear.getMeasuredHeight();

                        if (databomll.getVisibility() == View.GONE) {

                            filler = true;
                            setFiller(outlineheight);
                        }
                    }
                    if (!filler && databomll.getVisibility() == View.GONE) {
                        setFiller(0);
                    }


                }
            };
            courselinear.getViewTreeObserver().addOnGlobalLayoutListener(courseLayoutListener);


            // dheight records the detail block's top after each layout pass.
            detaillinear.getViewTreeObserver().removeOnGlobalLayoutListener(detailLayoutListener);
            detailLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    dheight = detaillinear.getTop();
                }
            };
            detaillinear.getViewTreeObserver().addOnGlobalLayoutListener(detailLayoutListener);


            // dataheight feeds both the scroll-to-tab mapping and the materials tab click.
            databomll.getViewTreeObserver().removeOnGlobalLayoutListener(dataLayoutListener);
            dataLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    dataheight = databomll.getTop();

                    // Same filler rule for the material block. If the block is shorter than
                    // screenheight, matll takes up the difference; otherwise, while the block
                    // shows, matll is hidden.
                    if ((databomll.getMeasuredHeight() < screenheight) && databomll.getMeasuredHeight() > 0) {

                        // For example, a 900px materials block with screenheight 1430 gets a 530px
                        // filler.
                        dtheight = screenheight - databomll.getMeasuredHeight();

                        if (databomll.getVisibility() == View.VISIBLE) {

                            setFiller(dtheight);

                        }

                    } else if (databomll.getVisibility() == View.VISIBLE) {
                        setFiller(0);
                    }

                }
            };
            databomll.getViewTreeObserver().addOnGlobalLayoutListener(dataLayoutListener);


        } else {
            LogUtil.e(" 获取视频失败 ");

            String obj_not = JsonUtil.getJsonData(jsonObject, "data.pages.not_found");
            JSONObject obj_notjson = JsonUtil.toJSONObject(obj_not);
            if (obj_not != null) {


                tvTopbarTitle.setVisibility(View.GONE);

                nescroll.setVisibility(View.GONE);
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);

                nf_ll.setBackgroundColor(Style.white1);

                topbar_btn_left_cmdType = JsonUtil.getJsonData(obj_notjson, "topbar.btn_left.cmd_click.cmdType");
                topbar_btn_left_param = JsonUtil.getJsonData(obj_notjson, "topbar.btn_left.cmd_click.param");

                String nf_title = JsonUtil.getJsonData(obj_notjson, "topbar.title");

                tvTopbarTitle.setText(nf_title);

                String maybeiconurlPath = JsonUtil.getJsonData(obj_notjson, "area_info.img");
                String maybeiconurlF = SkbApp.style.iconStr(maybeiconurlPath);

                Glide.with(SkbApp.getmContext()).load(maybeiconurlF).into(nf_icon);

                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
                nf_text1.setTextColor(Style.black1);

                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
                nf_text2.setTextColor(Style.gray2);


                nf_back.setTextSize(SkbApp.style.fontsize(36, false));
                nf_back.setTextColor(Style.white1);

                String nf_text11 = JsonUtil.getJsonData(obj_notjson, "area_info.text1");
                nf_text1.setText(nf_text11);

                String nf_text21 = JsonUtil.getJsonData(obj_notjson, "area_info.text2");
                nf_text2.setText(nf_text21);


                String not_topbar_label = JsonUtil.getJsonData(obj_notjson, "area_info.btn.text");
                String not_topbar_comType = JsonUtil.getJsonData(obj_notjson, "area_info.btn.cmd_click.cmdType");
                String not_topbar_param = JsonUtil.getJsonData(obj_notjson, "area_info.btn.cmd_click.param");
                nf_back.setText(not_topbar_label);


                nf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pdu.cmd.run(activity, not_topbar_comType, not_topbar_param);

                    }
                });


            }
        }


    }

    /**
     * @Description:0=简介，1=大纲，2=资料
     */
    private void Topbarinit(int type) {

        // getindex holds the highlighted tab, so repeated scroll events for the same tab do not
        // restyle the labels.
        if (getindex == type) {
            return;
        }

        // All three labels are reset to the inactive style and every underline is hidden before
        // the chosen tab is highlighted. A type outside 0 to 2 leaves all three inactive and
        // getindex unchanged.
        detaillabel.setTextSize(SkbApp.style.fontsize(34, false));
        detaillabel.setTextColor(Style.gray3);

        outline.setTextSize(SkbApp.style.fontsize(28, false));
        outline.setTextColor(Style.gray2);

        coursedata.setTextSize(SkbApp.style.fontsize(28, false));
        coursedata.setTextColor(Style.gray2);

        labelline.setVisibility(View.GONE);
        labelline2.setVisibility(View.GONE);
        labelline3.setVisibility(View.GONE);


        switch (type) {
            case 0:
                getindex = 0;
                detaillabel.setTextSize(SkbApp.style.fontsize(34, false));
                detaillabel.setTextColor(Style.themeA7);

                outline.setTextSize(SkbApp.style.fontsize(28, false));
                outline.setTextColor(Style.gray2);

                coursedata.setTextSize(SkbApp.style.fontsize(28, false));
                coursedata.setTextColor(Style.gray2);

                labelline.setVisibility(View.VISIBLE);


                break;

            case 1:

                getindex = 1;

                detaillabel.setTextSize(SkbApp.style.fontsize(28, false));
                detaillabel.setTextColor(Style.gray2);

                coursedata.setTextSize(SkbApp.style.fontsize(28, false));
                coursedata.setTextColor(Style.gray2);

                outline.setTextSize(SkbApp.style.fontsize(34, false));
                outline.setTextColor(Style.themeA7);

                labelline2.setVisibility(View.VISIBLE);

                break;

            case 2:
                getindex = 2;

                detaillabel.setTextSize(SkbApp.style.fontsize(28, false));
                detaillabel.setTextColor(Style.gray2);

                outline.setTextSize(SkbApp.style.fontsize(28, false));
                outline.setTextColor(Style.gray2);

                coursedata.setTextSize(SkbApp.style.fontsize(34, false));
                coursedata.setTextColor(Style.themeA7);

                labelline3.setVisibility(View.VISIBLE);

                break;

        }


    }

    /**
     * Shows matll at this height (0: hides it), changing only what differs: each change lays the
     * page out again, which runs the global layout listeners that call this again.
     */
    private void setFiller(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) matll.getLayoutParams();
        if (height == 0) {
            matll.setVisibility(View.GONE);
        } else if (matll.getVisibility() != View.VISIBLE || params.height != height) {
            matll.setVisibility(View.VISIBLE);
            params.height = height;
            matll.setLayoutParams(params);
        }
    }

    /**
     * Replaces the spec chooser with a single text in both price views, using smaller sizes. It is
     * used for the free, identity and owned cases, where no spec price applies.
     */
    public void setAreaBuyInfo2(String can_usejson) {

        // Hiding splinear and spline also matters for the divider check near the end of
        // onConstructUnitData.
        splinear.setVisibility(View.GONE);
        spline.setVisibility(View.GONE);

        pricetext.setTextSize(SkbApp.style.fontsize(36, false));
        bprice.setTextSize(SkbApp.style.fontsize(26, false));
        pricetext.setGravity(Gravity.CENTER_VERTICAL);
        bprice.setGravity(Gravity.CENTER_VERTICAL);


        pricetext.setText(can_usejson);
        bprice.setText(can_usejson);


    }

    /**
     * @param beanParam
     * @Description:课程规格显示在线下价
     */
    private void setAreaBuyInfo(ShoppingGuideCaseBean beanParam) {

        // caseId is sent as "case" with the product purchase command.
        caseId = beanParam.id;

        Double data = Double.parseDouble(beanParam.amount);

        // nf drops trailing zeros: amount "12.5" shows "¥ 12.5" and "100.0" shows "¥ 100".
        // shopnote keeps the plain text without spans.
        SpannableStringBuilder ssb = getSpannableString("¥ " + nf.format(data), 10);
        pricetext.setText(ssb);
        bprice.setText(ssb);
        shopnote = ssb.toString();

        // A non-numeric amount_original makes Double.parseDouble throw NumberFormatException here.
        if (!TextUtils.isEmpty(beanParam.amount_original)) {

            Double oldcount = Double.parseDouble(beanParam.amount_original);

            // The old price is struck through only when the two strings differ and the original is
            // above 0. For example, amount "99" with original "199" shows a struck "¥ 199", while
            // an original of "99" clears both views. The comparison is on text, so "99" and "99.0"
            // count as different.
            if (!beanParam.amount.equals(beanParam.amount_original) && oldcount > 0) {
                // OR-ing the strike flag into the current flags keeps any paint flags already set.
                priceold.getPaint().setFlags(priceold.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                bpriceold.getPaint().setFlags(bpriceold.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                bpriceold.setVisibility(View.VISIBLE);

                SpannableStringBuilder oldstring = getSpannableString("¥ " + nf.format(oldcount), 10);
                priceold.setText(oldstring);
                bpriceold.setText(oldstring);
            } else {
                priceold.setText("");
                bpriceold.setText("");
            }

        } else {

            // With no original price, bpriceold holds the sale text but is INVISIBLE, so it keeps
            // its space in the layout without showing.
            priceold.setText("");
            bpriceold.setText(ssb);
            bpriceold.setVisibility(View.INVISIBLE);

        }


    }

    /**
     * The span end is length - (length - 1) = 1, so only the first character gets the size. For "¥
     * 99", the length is 4 and only "¥" is set to sp converted to pixels.
     */
    public SpannableStringBuilder getSpannableString(String text, int sp) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int length = ssb.length();
        int length1 = ssb.length() - 1;
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), sp)), 0, length - length1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Colors, sizes and bolds the first end characters; the suffix keeps the view's own style. end
     * must not exceed the text length, or setSpan throws.
     */
    public SpannableStringBuilder getSpannableString3(String text, int sp, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        int length = ssb.length();
        ssb.setSpan(new ForegroundColorSpan(Style.black3), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), sp)), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return ssb;
    }


    /**
     * Reloads the unit from local data. A qualified user outside the "identity" case is sent to
     * CourseDetailActivity with request code 1; otherwise passivecmd runs.
     */
    @Override
    public void reload(String param) {
        constructUnitData(LOCAL);
        if (isQualified && !"identity".equals(usability)) {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("unit", unit);
            JsonUtil.toJSONObject(unit.constructParam).put("type", isQualified);
            this.startActivityForResult(intent, 1);
            return;
        }
        passivecmd();
    }

    @OnClick({R.id.course_topbar_leftlinear, R.id.course_topbar_rightlinear,
            R.id.coursebtn_buy, R.id.coursecoupons_state, R.id.course_merchants_prolinear, R.id.course_merchants_vodlinear
            , R.id.course_merchants_livelinear, R.id.course_kefu_linear, R.id.chatmenu_labellinear, R.id.coursedetail_label, R.id.coursedetail_outline
            , R.id.coursedetail_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_topbar_leftlinear:
                // The same command that onBackPressed runs.
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;
            case R.id.course_topbar_rightlinear:
                // Sharing happens only when the share_course record exists. "[title]" in its title
                // and content is replaced by the displayed course name, and the result opens the
                // share_page widget.
                JSONObject h5Share = Pdu.dp.getJsonObject("c.other.share_config.share_course");
                if (h5Share != null) {
                    //分享页面标题
                    String _title = h5Share.getString("title");
                    //分享页面内容
                    String _content = h5Share.getString("content");
                    //处理分享页面标题和内容
                    String content = _content.replace("[title]", tvTitle.getText().toString());
                    String title = _title.replace("[title]", tvTitle.getText().toString());
                    JSONObject data = new JSONObject();
                    data.put("title", title);
                    data.put("description", content);
                    data.put("thumbUrl", h5Share.getString("img"));
                    // The share URL is built from the configured url and this course's no.
                    data.put("shareUrl", CommonUtil.spellShareUrl(activity, h5Share.getString("url"), no));

                    JSONObject param = new JSONObject();
                    param.put("widget", "share_page");
                    param.put("options", data);
                    Pdu.cmd.run(this, "openWidget", param.toJSONString());
                }
                break;
            case R.id.coursebtn_buy://购买
                //判断是否已经认证拥有这个课程
                if (!isQualified) {

                    // For a user who is not qualified, the stored JSON command is edited in place.
                    // options.constructParam gets "no" for identity, or "product" and "case"
                    // otherwise, and an empty productNo is sent as null.
                    JSONObject jsonObject = JsonUtil.toJSONObject(buy_btn_right_param);

                    if (jsonObject != null) {
                        JSONObject options = jsonObject.getJSONObject("options");
                        JSONObject constructParam = options.getJSONObject("constructParam");
                        if ("identity".equals(usability)) {
                            constructParam.put("no", TextUtils.isEmpty(productNo) ? null : productNo);
                        } else {
                            constructParam.put("product", TextUtils.isEmpty(productNo) ? null : productNo);
                            constructParam.put("case", caseId);
                        }
                        String param = jsonObject.toJSONString();
                        Pdu.cmd.run(this, buy_btn_right_cmdType, param);
                    }
                    return;
                }

                // A qualified user who owns the virtual goods goes to the course detail page
                // instead of buying again.
                if (isExistVirtualGoods) {

                    Intent intent = new Intent(this, CourseDetailActivity.class);
                    intent.putExtra("unit", unit);
                    JsonUtil.toJSONObject(unit.constructParam).put("type", isQualified);
                    this.startActivityForResult(intent, 1);
                    return;
                }

                // A qualified user without virtual goods runs the can_use command unchanged.
                Pdu.cmd.run(this, buy_btn_right_cmdType, buy_btn_right_param);
                break;
            case R.id.coursecoupons_state://优惠券
                // Only an unclaimed coupon sends a claim request.
                if (!isGetCoupon) {
                    submit_buy_coupon();
                }

                break;
            case R.id.course_kefu_linear://客服
                // The row is hidden in that case, but the click still does nothing unless status
                // is the string "true".
                if (!"true".equals(kefustatus)) {
                    return;
                }

                // Uri.Builder encodes each value as a query parameter: sign, uid, then c1 to c5
                // for nickname, city, client name, scene type and title.
                Uri.Builder builder = Uri.parse(kefuurl).buildUpon();


                builder.appendQueryParameter("sign", kefusign);
                builder.appendQueryParameter("uid", ucid);
                builder.appendQueryParameter("c1", nickname);
                builder.appendQueryParameter("c2", getcity);
                builder.appendQueryParameter("c3", client_name);
                builder.appendQueryParameter("c4", scene_type);
                builder.appendQueryParameter("c5", kefutitle);

                KefuUtil.PduCmdRun(this, builder.toString());

                break;
            case R.id.chatmenu_labellinear://进入聊天室
                if (!TextUtils.isEmpty(chatroom_id)) {
                    Intent intent = new Intent(this, ChatroomActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("chatroom_id", chatroom_id);
                    startActivity(intent);
                }

                break;
            case R.id.course_merchants_prolinear://查看全部
                // "View all" acts only when more than five items exist. The full list replaces the
                // preview, the row hides, and refreshGone is called on the adapter.
                if (prosize > 5) {
                    prolist.clear();
                    prolist.addAll(dataList);
                    merchantslabel_proalllinear.setVisibility(View.GONE);
                    proadapter.refreshGone();
                }
                break;
            case R.id.course_merchants_vodlinear://查看全部
                if (vodsize > 5) {
                    vodlist.clear();
                    vodlist.addAll(userCourseVodBeanList);
                    merchantslabel_vodlinear.setVisibility(View.GONE);
                    vodadapter.refreshGone();
                }

                break;
            case R.id.course_merchants_livelinear:
                if (livesize > 5) {
                    livelist.clear();
                    livelist.addAll(userCourseLiveBeanList);
                    merchantslabel_livelinear.setVisibility(View.GONE);
                    liveadapter.refreshGone();
                }
                break;
            case R.id.coursedetail_label:
                //简介
                nescroll.scrollTo(0, 0);
                // Tab clicks scroll to offsets recorded by the layout listeners and then highlight
                // the tab; the scroll listener maps the new position again.
                Topbarinit(0);
                break;
            case R.id.coursedetail_outline:
                //大纲
                nescroll.scrollTo(0, courseheight);

                Topbarinit(1);


                break;
            case R.id.coursedetail_data:
                //课程资料
                nescroll.scrollTo(0, dataheight);

                Topbarinit(2);


                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back runs the configured left-button command instead of the default finish.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }

    /**
     * @Des：获取直播、点播列表
     */
    public void onloadLive() {


        // The request body is {"no": <course no>}. Both lists arrive in one response under rt.d.
        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        String param = new JSONObject(map).toJSONString();
        new Api(unit.unitKey, "get_list", param, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                JSONObject jsonObject = JsonUtil.toJSONObject(s);

                if (jsonObject != null) {

                    LogUtil.e(" 直播 jsonObject： " + jsonObject);

                    JSONObject rt = jsonObject.getJSONObject("rt");
                    // rt.s must be true; otherwise the response changes nothing.
                    boolean is_success = rt.getBooleanValue("s");
                    if (is_success) {

                        try {
                            JSONArray live_data = rt.getJSONObject("d").getJSONArray("live_data");
                            JSONArray vod_data = rt.getJSONObject("d").getJSONArray("vod_data");



                            String hasMaterial = rt.getJSONObject("d").getString("has_material");


                            // has_material "1" shows the materials block. iscourse becomes true,
                            // which stops the course block's filler.
                            if (!TextUtils.isEmpty(hasMaterial) && hasMaterial.equals("1")) {

                                datall.setVisibility(View.VISIBLE);
                                databomll.setVisibility(View.VISIBLE);
                                dataline.setVisibility(View.VISIBLE);

                                iscourse = true;
                            }

                            // The filler takes the last height computed by the layout listeners.
                            // dtheight and outlineheight are still 0 if no pass has computed them
                            // yet.
                            if (databomll.getVisibility() == View.VISIBLE) {
                                LogUtil.e("  显示课程资料 " + dtheight + "  课程高度： " + databomll.getMeasuredHeight());
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) matll.getLayoutParams();
                                params.height = dtheight;

                                matll.setLayoutParams(params);


                            } else {
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) matll.getLayoutParams();
                                params.height = outlineheight;

                                matll.setLayoutParams(params);

                                LogUtil.e("  隐藏课程资料 " + outlineheight);
                            }


                            // When both arrays are present and empty and no questions are listed
                            // yet, the course list block and the outline tab hide, and iscourse is
                            // set.
                            if (live_data != null && vod_data != null && live_data.size() == 0 && vod_data.size() == 0 && prolist.size() == 0) {
                                topline.setVisibility(View.GONE);

                                courselinear.setVisibility(View.GONE);
                                outll.setVisibility(View.GONE);
                                iscourse = true;


                            }


                            // The tab menu disappears when neither the outline nor the materials
                            // tab is left.
                            if (outll.getVisibility() == View.GONE && datall.getVisibility() == View.GONE) {
                                menull.setVisibility(View.GONE);
                            }

                            if (live_data != null) {
                                userCourseLiveBeanList.clear();
                                livelist.clear();
                                // userCourseLiveBeanList keeps every item for "view all"; livelist
                                // gets only the first five.
                                userCourseLiveBeanList = live_data.toJavaList(CourseLvBean.class);
                                livesize = userCourseLiveBeanList.size();
                                for (int i = 0; i < userCourseLiveBeanList.size(); i++) {
                                    if (i <= 4) {
                                        livelist.add(userCourseLiveBeanList.get(i));
                                    }
                                }

                                //超过5条显示查看全部
                                if (userCourseLiveBeanList.size() > 5) {
                                    merchantslabel_livelinear.setVisibility(View.VISIBLE);
                                }
                                // The "-" in the template is replaced by the full live count.
                                live_total_text = live_total_text.replace("-", userCourseLiveBeanList.size() + "");
                                merchantslabel_liveall.setText(live_total_text);
                                //如果模块为0则不显示直播标签
                                if (livelist.size() == 0) {
                                    merchantslabel_live.setVisibility(View.GONE);
                                    merchantslabel_livelinear.setVisibility(View.GONE);
                                }
                                liveadapter.notifyDataSetChanged();

                            }

                            if (vod_data != null) {


                                userCourseVodBeanList.clear();
                                vodlist.clear();
                                // Items that have a child list are replaced by their children,
                                // which go first, followed by the remaining items. For example,
                                // [A(a1,a2), B, C(c1)] becomes [a1, a2, c1, B]; children are not
                                // expanded further.
                                List<CourseVodBean> tmp = vod_data.toJavaList(CourseVodBean.class);

                                //展开带子节点的点播项
                                if (tmp != null) {
                                    for (int i = 0; i < tmp.size(); i++) {
                                        List<CourseVodBean> secondLevel = tmp.get(i).getChild();
                                        if (secondLevel != null) {
                                            userCourseVodBeanList.addAll(tmp.get(i).getChild());
                                            // After removing index i, i-- makes the loop visit the
                                            // same index again, which now holds the next item.
                                            tmp.remove(i);
                                            i--;
                                        }

                                    }
                                }

                                userCourseVodBeanList.addAll(tmp);
                                // vodsize counts the flattened list, and that count is used in the
                                // "view all" text and the label.
                                vodsize = userCourseVodBeanList.size();
                                for (int i = 0; i < userCourseVodBeanList.size(); i++) {
                                    if (i <= 4) {
                                        vodlist.add(userCourseVodBeanList.get(i));
                                    }
                                }


                                //超过5条显示查看全部
                                if (userCourseVodBeanList.size() > 5) {
                                    merchantslabel_vodlinear.setVisibility(View.VISIBLE);
                                }

                                vod_total_text = vod_total_text.replace("-", vodsize + "");
                                merchantslabel_vodall.setText(vod_total_text);
                                //如果模块为0则不显示点播标签
                                if (vodlist.size() == 0) {
                                    merchantslabel_vod.setVisibility(View.GONE);
                                    merchantslabel_vodlinear.setVisibility(View.GONE);
                                }
                                vodadapter.notifyDataSetChanged();


                            }
                            //标签添加直播数量提示

                            int liveLength = live_label.length();
                            // The counts go after the labels, styled as for the question label.
                            // For example, label "L" with total "(-)" and 3 items gives "L(   3)",
                            // with only "L" emphasized.
                            live_label = live_label + live_total.replace("-", "   " + livesize);
                            SpannableStringBuilder livelabel = getSpannableString3(live_label, 20, liveLength);
                            merchantslabel_live.setText(livelabel);

                            //标签添加点播数量提示
                            int vodLength = vod_label.length();
                            vod_label = vod_label + vod_total.replace("-", "   " + vodsize);
                            SpannableStringBuilder vodlabel = getSpannableString3(vod_label, 20, vodLength);
                            merchantslabel_vod.setText(vodlabel);



                        } catch (Exception e) {
                            // Any exception while parsing or rendering the lists hides the
                            // materials block.
                            LogUtil.e(" 报错 ");

                            datall.setVisibility(View.GONE);
                            databomll.setVisibility(View.GONE);


                        }

                    }
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        }, this).request();
    }

    //初始化群消息
    private void get_msg_list() {
        // Sends the unit's construct parameters plus chatroom_id to the chatroom unit's
        // get_msg_list.
        JSONObject constructParam = JsonUtil.toJSONObject(unit.constructParam);
        constructParam.put("chatroom_id", chatroom_id);
        String params = constructParam.toJSONString();
        new Api("chatroom", "get_msg_list", params, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                LogUtil.e("s  " + s);
                JSONObject json = JsonUtil.toJSONObject(s);
                if (json == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = json.getJSONObject("rt");
                // A failed or missing rt is ignored without any message.
                if (rt == null || !rt.getBoolean("s")) return;
                JSONArray array = rt.getJSONArray("d");

                chatbean = array.toJavaList(ChatInfoBean.class);


                // The flipper replaces the "enter chat" text only when there are more messages
                // than minnum. With minnum 3, four messages show the flipper and three keep the
                // text.
                if (chatbean.size() > minnum) {


                    chatinto.setVisibility(View.GONE);
                    chatflipper.setVisibility(View.VISIBLE);
                    // Old pages are cleared first, so a repeated response does not duplicate
                    // messages.
                    chatflipper.removeAllViews();

                    for (int i = 0; i < chatbean.size(); i++) {
                        ChatInfoBean chat = chatbean.get(i);

                        //根據layout生成一個View，寫法如同listview的載入item

                        final View flipperview = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                        ImageView img = (ImageView) flipperview.findViewById(R.id.itemflip_imageview);
                        TextView tv = (TextView) flipperview.findViewById(R.id.itemflip_textview);
                        Glide.with(SkbApp.getmContext())
                                .load(chat.getHeadimg())
                                .transform(new GlideCircleTransform(img.getContext()))
                                .into(img);
                        tv.setText(chat.getContent());
                        chatflipper.addView(flipperview);
                    }

                    //開始自動翻頁，動畫在資源中另外定義
                    chatflipper.setInAnimation(getApplicationContext(), R.anim.in_viewflipper);
                    chatflipper.setOutAnimation(getApplicationContext(), R.anim.out_viewflipper);
                    // Each message becomes one page with a circular avatar, and the flipper cycles
                    // through the pages using the in and out animations.
                    chatflipper.startFlipping();

                }

            }

            @Override
            public void onError(String errorMsg) {
                Alert.open("网络错误");
            }
        }, this).request();
    }


    //领取优惠券
    private void submit_buy_coupon() {
        // The loading indicator stays up until the response or the error callback.
        loading.start();
        JSONObject constructParam = JsonUtil.toJSONObject(unit.constructParam);
        // The claim sends the coupon's c_no as "code" along with its limit.
        constructParam.put("code", c_no);
        constructParam.put("limit", limit);
        String params = constructParam.toJSONString();
        new Api(unit.unitKey, "submit_buy_coupon", params, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                loading.finish();
                JSONObject json = JsonUtil.toJSONObject(s);
                if (json == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = json.getJSONObject("rt");

                if (rt != null) {
                    // After success, ownership is checked again through the model, and the state
                    // text changes to a fixed claimed label only if the coupon is now held.
                    if (rt.getBoolean("s")) {
                        isGetCoupon = model.checkPossessCoupon(c_no);
                        if (isGetCoupon) {
                            coursecpstate.setText("已领取");
                        }
                    }
                    // The server's message is shown when d is present, whether or not the claim
                    // succeeded.
                    JSONObject d = rt.getJSONObject("d");
                    if (d == null) {
                        return;
                    }
                    Alert.open(d.getString("msg"));
                }
            }

            @Override
            public void onError(String errorMsg) {
                loading.finish();
                Alert.open("网络错误");
            }
        }, this).request();
    }


    /**
     * Claims the course's virtual goods for the activity passed in, cast to this class. On success
     * it reloads local data and runs passivecmd; on failure it shows the server message.
     */
    public void submit_user_virtual_goods(final Activity activity) {
        final CourseShoppingActivity shoppingGuideActivity = (CourseShoppingActivity) activity;

        Map<String, Object> map = new HashMap<>();
        map.put("no", shoppingGuideActivity.no);
        String param = new JSONObject(map).toJSONString();
        Api api = new Api(shoppingGuideActivity.unit.unitKey, "submit_user_virtual_goods", param, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                shoppingGuideActivity.loading.finish();
                JSONObject json = JsonUtil.toJSONObject(s);
                JSONObject rt = json.getJSONObject("rt");
                boolean is_success = rt.getBooleanValue("s");
                if (is_success) {
                    shoppingGuideActivity.constructUnitData(LOCAL);
                    shoppingGuideActivity.passivecmd();
                } else {
                    Alert.open(rt.getJSONObject("d").getString("msg"));
                }
            }

            @Override
            public void onError(String errorMsg) {
                shoppingGuideActivity.loading.finish();
            }
        }, this);
        // The loading indicator starts before the request and is finished in both callbacks.
        shoppingGuideActivity.loading.start();
        api.request();
    }

    /**
     * The spec list behind the chips; the click listener indexes it by adapter position.
     */
    List<ShoppingGuideCaseBean> caseBeanList;
    String area_list;
    private String iconCoupons;
    private String topbar_btn_left_cmdType, no;
    String shoptitle, shopdecs, chatroom_id;

    /**
     * Formats prices with at most two decimals and no trailing zeros; for example, 3.999 becomes
     * "4".
     */
    NumberFormat nf = new DecimalFormat("#.##");
    /**
     * caseId stays "" until setAreaBuyInfo runs for a spec. productNo below likewise defaults to
     * "".
     */
    private String topbar_btn_left_param, buy_btn_right_cmdType, buy_btn_right_param, usability, caseId = "", c_no;
    private String coupontext, limit, dataurl;

    private String back_url, topbar_title, productNo = "";
    /**
     * getindex 3 means no tab is highlighted yet. prosize, vodsize and livesize are full counts
     * that decide whether "view all" can expand. The height fields are pixel values written by the
     * layout listeners.
     */
    int prosize = 0, vodsize, livesize, getindex = 3, minnum, screenheight, outlineheight, courseheight, dataheight, dtheight, dheight, topheight, groupId;
    //是否已领取优惠券
    private boolean isGetCoupon = false;
    Typeface typeFace;
    String moren;

    /**
     * Set when the materials block shows or the course list block is hidden; while it is true, the
     * course block gets no filler.
     */
    boolean iscourse = false;

    //课程规格

    CourseShoppingSpAdapter adapter;


    //老师
    CourseShoppingTcAdapter tcadapter;
    List<UserCourseCenterTeacherBean> teacherbean;

    //选课问题
    CourseShoppingProblemAdapter proadapter;
    private List<QVArrangeBean> prolist;

    //课程点播
    CourseShoppingVodAdapter vodadapter;
    private List<CourseVodBean> vodlist;

    /**
     * Values gathered in onConstructUnitData and appended to the customer-service URL on click.
     * kefutitle starts as "".
     */
    String kefustatus, kefuurl, ucid, getcity, nickname, kefusign, client_name, scene_type, kefutitle = "";

    String shopnote = "";

    //聊天室消息
    List<ChatInfoBean> chatbean = new ArrayList<>();


    //直播
    CourseShoppingLiveAdapter liveadapter;
    private List<CourseLvBean> livelist;

    //直播label
    String live_label, live_total, live_total_text;

    //点播label
    String vod_label, vod_total, vod_total_text;

    //选课问题label
    String question_label, question_total, question_total_text;


    /**
     * Full lists kept for "view all"; livelist and vodlist hold at most the first five items.
     */
    List<CourseLvBean> userCourseLiveBeanList = new ArrayList<>();
    List<CourseVodBean> userCourseVodBeanList = new ArrayList<>();

    //这些参数用来判断是否认证，是否拥有虚拟商品
    private boolean isQualified, isExistVirtualGoods;

    /**
     * Collapse distance in pixels, set in initView.
     */
    int scrollheight = 0;

    /**
     * Kept so each listener can be removed before a new one is added on the next build.
     */
    private ViewTreeObserver.OnGlobalLayoutListener courseLayoutListener, detailLayoutListener, dataLayoutListener;

    //图文介绍
    List<IntroBean> introBeanList;


    //购课问题
    List<QVArrangeBean> dataList = new ArrayList<>();

    /**
     * Coupon model created in initView and used to check whether the coupon is already held.
     */
    private MyCouponModel model;

}
