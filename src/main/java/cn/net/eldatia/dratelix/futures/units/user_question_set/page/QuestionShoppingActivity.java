/*
 * Shows the purchase page for one question set and lets the user buy it, claim its coupon, share
 * it, or open its chatroom or customer service. initData reads the set's "no" from the unit's
 * construct param and checks qualification. initView styles the injected views and installs the
 * scroll listeners. onConstructUnitData then fills the page from the page config and from the
 * product record stored under "p.question_set.<no>". Values kept in fields there (command types
 * and params, usability, productNo, caseId, coupon and customer-service data) are read later by
 * onClick, and a layout listener records the section offsets that the scroll listener and the two
 * tab labels use.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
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
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.CourseShoppingSpAdapter;
import cn.net.eldatia.dratelix.futures.units.user_question_set.adapter.QuestionShoppingAdapter;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QuestionShoppingActivity extends BaseActivity {

    /**
     * Root layout of the page; only its background is set here.
     */
    @BindView(R.id.activity_question_shopping_guide)
    RelativeLayout barLayout;



    //********************* 头部

    @BindView(R.id.course_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.course_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.course_topbar_right)
    ImageView ivTopbarRight;



    //********************* 标题内容

    @BindView(R.id.course_title)
    TextView tvTitle;            //标题

    @BindView(R.id.course_content)
    TextView content;            //内容

    @BindView(R.id.course_price)
    TextView price;
    @BindView(R.id.course_pricetext)
    TextView pricetext;
    @BindView(R.id.course_priceold)
    TextView priceold;

    @BindView(R.id.course_sp)
    TextView sp;
    @BindView(R.id.course_sp_recyclerView)
    RecyclerView sprecycler;

    @BindView(R.id.chatmenu_viewflipper)
    ViewFlipper chatflipper;

    @BindView(R.id.chatmenu_intochat)
    TextView chatinto;
    @BindView(R.id.chatmenu_chatmark)
    ImageView chatmark;
    @BindView(R.id.chatmenu_labellinear)
    LinearLayout chatlinear;
    @BindView(R.id.chatmenu_labelmark)
    ImageView labelmark;
    @BindView(R.id.chatmenu_label)
    TextView chatlabel;

    //********************* 公告
    @BindView(R.id.coursecoupons_linear)
    LinearLayout coursecouponslinear;      //优惠券
    @BindView(R.id.coursecoupons_mark)
    ImageView coursecpmark;
    @BindView(R.id.coursecoupons_noticelabel)
    TextView noticelabel;      //公告
    @BindView(R.id.coursecoupons_label)
    TextView coursecplabel;      //优惠券名称
    @BindView(R.id.coursecoupons_state)
    TextView coursecpstate;      //优惠券状态
    @BindView(R.id.coursecoupons_notice)
    TextView noticetext;      //公告内容
    @BindView(R.id.question_chatline)
    View chatline;


    //********************* 讲师


    @BindView(R.id.courseteacher_label)
    TextView courseteacherlabel;

    @BindView(R.id.courseteacher_recyclerView)
    RecyclerView tcrecycler;


    @BindView(R.id.courseteacher_topline)
    View couseteachertopline;


    //********************* 题集列表
    @BindView(R.id.question_list_label)
    TextView queslabel;                          //题集数量
    @BindView(R.id.question_list_labelall)
    TextView queslabelall;
    @BindView(R.id.question_list_labelinear)
    LinearLayout queslabellinear;
    @BindView(R.id.question_list_labelallmark)
    ImageView queslabelallmark;
    /**
     * List of volumes backed by qbean; it holds at most the first five entries until the "all" row
     * is tapped.
     */
    @BindView(R.id.question_list)
    MyListView queslabellist;

    @BindView(R.id.questionbtn_buy)
    TextView btnBuy;
    //********************* 详情

    @BindView(R.id.questiondetail_label)
    TextView detaillabel;              //图文详情

    @BindView(R.id.questiondetail_line)
    View labelline;
    @BindView(R.id.questiondetail_line2)
    View labelline2;

    @BindView(R.id.questiondetail_outline)
    TextView outline;              //大纲
    /**
     * Renders the first intro entry, either as inline HTML or by loading a URL, chosen inside the
     * volume-list callback.
     */
    @BindView(R.id.questiondetail_webview)
    URLActionWebView detailweb;
    @BindView(R.id.course_toplinear)
    LinearLayout toplinear;
    @BindView(R.id.course_topbar_underline)
    View ivTopbarline;
    @BindView(R.id.question_coordi)
    AppBarLayout course_coordi;
    @BindView(R.id.course_splinear)
    LinearLayout splinear;
    @BindView(R.id.course_spline)
    View spline;
    @BindView(R.id.question_btm_line)
    View btnline;
    @BindView(R.id.questiondetail_quesll)
    LinearLayout quesll;
    @BindView(R.id.question_topline)
    View topline;
    @BindView(R.id.question_bomline)
    View bomline;
    @BindView(R.id.question_detiallinear)
    LinearLayout detaillinear;
    @BindView(R.id.question_questionlinear)
    LinearLayout courselinear;
    /**
     * Not-found panel, made visible in place of the scroll view when the product number or its
     * stored record is missing.
     */
    @BindView(R.id.notfd_ll)
    RelativeLayout nf_ll;
    @BindView(R.id.notfd_icon)
    ImageView nf_icon;
    @BindView(R.id.notfd_text1)
    TextView nf_text1;
    @BindView(R.id.notfd_text2)
    TextView nf_text2;
    @BindView(R.id.notfd_back)
    TextView nf_back;


    /**
     * Its scroll position is compared with courseheight to decide which of the two tab labels is
     * highlighted.
     */
    @BindView(R.id.question_nescroll)
    NestedScrollView nescroll;
    /**
     * Filler block below the volume list, sized by the layout listener so that a short list
     * section still reaches screenHeight.
     */
    @BindView(R.id.question_matlinear)
    LinearLayout matll;
    @BindView(R.id.question_mattext)
    TextView mattext;
    @BindView(R.id.question_kefu_linear)
    LinearLayout kefulinear;
    @BindView(R.id.question_kefu_mark)
    ImageView topkefumark;
    @BindView(R.id.question_kefu_text)
    TextView topkefutext;
    @BindView(R.id.question_bpricetext)
    TextView bprice;
    @BindView(R.id.question_bpriceold)
    TextView bpriceold;



    private Activity activity;
    /**
     * Package adapter, created only when the product has a non-empty case_list and the user is
     * neither qualified nor on an "identity" product.
     */
    CourseShoppingSpAdapter adapter;


    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String topbar_title;
    private String back_url;

    /**
     * Entries of the product's "intro" array; only the first one is rendered, into detailweb.
     */
    List<IntroBean> introBeanList = new ArrayList<>();
    String area_list;

    List<ShoppingGuideCaseBean> caseBeanList;

    /**
     * Full volume list returned by CommonUtil.getQVArrangeList; it is assigned on the io thread
     * and copied into qbean when the "all" row is tapped.
     */
    List<QVArrangeBean>  dataList = new ArrayList<>();
    QuestionShoppingAdapter  qadapter;
    /**
     * Backing list of qadapter, first filled with at most five volumes and later with the whole
     * dataList.
     */
    List<QVArrangeBean>  qbean;

    /**
     * Taken from the product's "associated_no"; used to look up the identity name and written into
     * the buy command as "no" or "product", or as null when empty.
     */
    private String productNo = "";                  //购买商品的no
    /**
     * Id of the package currently shown in the price area, set by setAreaBuyInfo and sent as
     * "case" with the buy command.
     */
    private String caseId = "";                     //购买商品的caseId

    @BindView(R.id.coursecoupons_noticelinear)
    LinearLayout noticelinear;             //公告


    /**
     * Text taken from intro_list.text2 and handed to CourseShoppingSpAdapter.
     */
    String moren;
    String question_label;
    /**
     * Template whose "-" is replaced by the volume count before it is appended to question_label
     * for the count header.
     */
    String question_total;     //到全部题集
    String question_total_text;     //到全部题集
    String questionicon;
    String shoptitle;
    String shopdecs;

    String chatroom_id;
    private MyCouponModel model;
    private boolean isGetCoupon = false;
    /**
     * Size of the full volume list; the "all" row only expands the list when this is above 5.
     */
    int prosize  = 0;
    /**
     * Pattern "#.##" keeps at most two decimals and drops trailing zeros, so 100.0 prints as "100"
     * and 99.5 as "99.5".
     */
    NumberFormat nf = new DecimalFormat("#.##");
    /**
     * Font loaded from the app assets in initData and applied to the two price views and the
     * volume count.
     */
    Typeface typeFace;
    /**
     * Index of the highlighted tab. It starts at 3, which matches neither 0 nor 1, so the first
     * Topbarinit call applies its styles.
     */
    int getindex = 3;
    /**
     * Top of the volume section, refreshed on each layout pass; scroll positions below it
     * highlight tab 0 and the rest highlight tab 1, and the outline tab scrolls to it.
     */
    int courseheight;
    /**
     * Height given to the filler: screenHeight minus the measured height of the volume section.
     */
    int quesheight;
    int topheight;
    /**
     * Top offset of the detail section, recorded on every layout pass.
     */
    int dheight;
    /**
     * Set to true when the volume list comes back null or empty; after that the layout listener
     * stops resizing the filler.
     */
    boolean iscourse = false;

    private String buy_btn_right_cmdType;
    private String buy_btn_right_param;


    /**
     * Result of CommonUtil.checkQualification for "question_set" and this number; it picks the
     * buy-area branch and what the buy button does.
     */
    private boolean isQualified;
    private String no;
    /**
     * The product's "usability" value; "free" and "identity" select different price labels and buy
     * commands.
     */
    private String usability;



    //********************* PDU 基本方法

    @Override
    public int bindLayout() {
        return R.layout.activity_question_shopping_guide;
    }

    @Override
    public void initData(Bundle bundle) {
        // Resolves the "back" icon through the app style.
        back_url = SkbApp.style.icon("back");
        screenHeight = ScreenUtils.getScreenHeight();
        // Usable height is the screen height minus 190dp; for example, a 2000px screen at density
        // 3 gives 2000 - 570 = 1430px, which the filler logic measures against.
        screenHeight = screenHeight - DensityUtil.dp2px(this,190);
        //加载数据
        this.no = JsonUtil.getJsonData(JsonUtil.toJSONObject(this.unit.constructParam), "no");
        // Qualification is computed here once and again in reload, so the buy area follows the
        // latest value each time the page is rebuilt.
        isQualified = CommonUtil.checkQualification("question_set", no);
        model = new MyCouponModel();
        // The font file is read from the assets folder; createFromAsset throws if that asset is
        // absent.
        typeFace = Typeface.createFromAsset(
                SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Must run first, because every view styled below is injected by this call.
        ButterKnife.bind(this, rootView);
        activity = this;
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvTopbarTitle.setTextColor(Style.black2);
        matll.setBackgroundColor(Color.parseColor("#F6F7F8"));
        mattext.setTextSize(SkbApp.style.fontsize(26, false));
        mattext.setTextColor(Color.parseColor("#DDDDDD"));
        topkefutext.setTextSize(SkbApp.style.fontsize(30, false));
        topkefutext.setTextColor(Style.gray2);
        btnline.setBackgroundColor(Color.parseColor("#E4E4E4"));
        ivTopbarline.setBackgroundColor(Color.parseColor("#E3E3E3"));
        //标题
        tvTitle.setTextSize(SkbApp.style.fontsize(46, false));
        tvTitle.setTextColor(Style.black3);
        content.setTextSize(SkbApp.style.fontsize(30, false));
        content.setTextColor(Color.parseColor("#8D959B"));


        price.setTextSize(SkbApp.style.fontsize(28, false));
        price.setTextColor(Color.parseColor("#B5B5B5"));
        pricetext.setTextSize(SkbApp.style.fontsize(46, false));
        pricetext.setTextColor(Color.parseColor("#FF6600"));
        priceold.setTextSize(SkbApp.style.fontsize(28, false));
        priceold.setTextColor(Color.parseColor("#B5B5B5"));
        bprice.setTextSize(SkbApp.style.fontsize(46, false));
        bprice.setTextColor(Color.parseColor("#FF6600"));
        bpriceold.setTextSize(SkbApp.style.fontsize(28, false));
        bpriceold.setTextColor(Color.parseColor("#B5B5B5"));

        bprice.setTypeface(typeFace);
        pricetext.setTypeface(typeFace);
        queslabel.setTypeface(typeFace);

        sp.setTextSize(SkbApp.style.fontsize(28, false));
        sp.setTextColor(Color.parseColor("#B5B5B5"));
        // 公告
        noticelabel.setTextSize(SkbApp.style.fontsize(26, false));
        noticelabel.setTextColor(Style.white1);
        noticetext.setTextSize(SkbApp.style.fontsize(26, false));
        noticetext.setTextColor(Color.parseColor("#8D959B"));
        //优惠券
        coursecplabel.setTextSize(SkbApp.style.fontsize(32, false));
        coursecplabel.setTextColor(Color.parseColor("#A35E1D"));
        //修改优惠券样式
        coursecpstate.setTextSize(SkbApp.style.fontsize(28, false));
        coursecpstate.setTextColor(Style.white1);
        // 讲师
        courseteacherlabel.setTextSize(SkbApp.style.fontsize(40, false));
        courseteacherlabel.setTextColor(Style.black3);
        // 题集
        queslabel.setTextSize(SkbApp.style.fontsize(30, false));
        queslabel.setTextColor(Color.parseColor("#8D959B"));
        queslabelall.setTextSize(SkbApp.style.fontsize(28, false));
        queslabelall.setTextColor(Style.gray2);
        //商品按钮
        btnBuy.setTextSize(SkbApp.style.fontsize(32, false));
        btnBuy.setTextColor(Style.white1);

        //chatTeam
        chatlabel.setTextSize(SkbApp.style.fontsize(30, false));
        chatlabel.setTextColor(Color.parseColor("#FF6600"));
        chatinto.setTextSize(SkbApp.style.fontsize(24, false));
        chatinto.setTextColor(Style.themeA7);

        topline.setBackgroundColor(Style.gray14);
        bomline.setBackgroundColor(Style.gray14);
        chatline.setBackgroundColor(Color.parseColor("#DDDDDD"));

        // Returning true consumes the long press, so the WebView's default long-press handling
        // does not run.
        detailweb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });



        //购买2
        int ptsStroke2 = Color.parseColor("#FF6600");
        // Rounded orange drawable prepared for the buy area; it is not attached to a view in this
        // method.
        int ptsFill2 = Color.parseColor("#FF6600");
        GradientDrawable ptsGd2 = new GradientDrawable();//创建drawable
        ptsGd2.setColor(ptsFill2);
        ptsGd2.setCornerRadius(60);
        ptsGd2.setStroke(2, ptsStroke2);

        //优惠券
        int ptsStroke3 = Color.parseColor("#FFF7EB");
        int ptsFill3 = Color.parseColor("#FFF7EB");
        GradientDrawable ptsGd3 = new GradientDrawable();//创建drawable
        ptsGd3.setColor(ptsFill3);
        ptsGd3.setCornerRadius(8);
        ptsGd3.setStroke(2, ptsStroke3);
        // Pale rounded background for the coupon row; the claim-state label gets its own darker
        // pill just below.
        coursecouponslinear.setBackground(ptsGd3);


        //领取优惠券
        int ptsStroke4 = Color.parseColor("#AC6D32");
        int ptsFill4 = Color.parseColor("#AC6D32");
        GradientDrawable ptsGd4 = new GradientDrawable();//创建drawable
        ptsGd4.setColor(ptsFill4);
        ptsGd4.setCornerRadius(40);
        ptsGd4.setStroke(2, ptsStroke4);
        coursecpstate.setBackground(ptsGd4);


        int ptsStroke7 = Color.parseColor("#8D959B");
        int ptsFill7 = Style.white1;
        GradientDrawable ptsGd7 = new GradientDrawable();//创建drawable
        ptsGd7.setColor(ptsFill7);
        ptsGd7.setCornerRadius(10);
        ptsGd7.setStroke(2, ptsStroke7);
        queslabellinear.setBackground(ptsGd7);
        // The "all volumes" row starts hidden and is shown by the list callback only when more
        // than five volumes exist.
        queslabellinear.setVisibility(View.GONE);

        //详情
        int ptsStroke8 = Style.themeA7;
        int ptsFill8 = Style.themeA7;
        GradientDrawable ptsGd8 = new GradientDrawable();//创建drawable
        ptsGd8.setColor(ptsFill8);
        ptsGd8.setCornerRadius(10);
        ptsGd8.setStroke(2, ptsStroke8);
        labelline.setBackground(ptsGd8);
        labelline2.setBackground(ptsGd8);



        // Collapse threshold of 50dp, used by the app bar listener to swap the top bar title.
        scrollheight = DensityUtil.dp2px(activity,50);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);


        // Packages scroll horizontally, with 10dp spacing between items.
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        sprecycler.setLayoutManager(linearLayoutManager1);
        sprecycler.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(this, 10)));

        course_coordi.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and grows more negative as it
                // collapses; at density 3 the threshold is -150px, so an offset of -160 shows the
                // product name and -100 shows the page title.
                if (i < -scrollheight){
                    tvTopbarTitle.setText(shoptitle);
                }else {
                    tvTopbarTitle.setText(topbar_title);
                }
            }
        });
        nescroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Chooses the tab from the scroll position; Topbarinit returns early when the tab
                // is unchanged, so firing on every scroll step only restyles on a crossing.
                if (scrollY < courseheight){
                    Topbarinit(0);
                }else {
                    Topbarinit(1);
                }
            }
        });
        caseBeanList =  new ArrayList<>();
        qbean =  new ArrayList<>();

        // Grey-tinted down arrow next to the "all volumes" text.
        Drawable line_Logo = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.downmark, null), Color.parseColor("#999999"));
        queslabelallmark.setImageDrawable(line_Logo);


        // The teacher label, its divider and its list are hidden on this page whatever data
        // arrives.
        courseteacherlabel.setVisibility(View.GONE);
        couseteachertopline.setVisibility(View.GONE);
        tcrecycler.setVisibility(View.GONE);


    }


    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void reload(String param) {
        // Re-reads qualification and rebuilds the page from local data before deciding where to go
        // next.
        isQualified = CommonUtil.checkQualification("question_set", no);
        constructUnitData(LOCAL);

        // A qualified user on a product whose usability is not "identity" is sent to the set
        // detail with request code 1; every other case runs passivecmd.
        if (isQualified && !"identity".equals(usability)) {

            Intent intent = new Intent(this, QuestionSetDetailActivity.class);
            intent.putExtra("unit", unit);
            JSONObject jsonObject = JsonUtil.toJSONObject(this.unit.constructParam);
            jsonObject.put("type", isQualified);

            startActivityForResult(intent, 1);
        }else {
            passivecmd();
        }

    }


    //********************* data


    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        // Page config for this unit; the "data.pages.buy" paths below supply labels, icons and
        // commands, and "data.pages.not_found" supplies the fallback panel.
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);
        // The back command is shared by the top-left button and onBackPressed; the not-found
        // branch replaces it with that panel's own command.
        topbar_btn_left_cmdType = JsonUtil.getJsonData(data, "data.pages.buy.topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(data, "data.pages.buy.topbar.btn_left.cmd_click.param");

        topbar_title = JsonUtil.getJsonData(data, "data.pages.buy.topbar.title");
        tvTopbarTitle.setText(topbar_title);
        //  返回图标
        String left_icon_img = JsonUtil.getJsonData(data, "data.pages.buy.topbar.btn_left.icon");
        left_icon_img = SkbApp.style.iconStr(left_icon_img);
        //  分享图标
        String right_icon_img = JsonUtil.getJsonData(data, "data.pages.buy.topbar.btn_right.icon");
        right_icon_img = SkbApp.style.iconStr(right_icon_img);

        CommonUtil.bindImgWithColor(left_icon_img, Style.black2, ivTopbarLeft);
        CommonUtil.bindImgWithColor(right_icon_img, Style.black2, ivTopbarRight);


        // 楼层
        String area_info_string = JsonUtil.getJsonData(data, "data.pages.buy.area_info");
        JSONObject area_list_info = JsonUtil.toJSONObject(area_info_string);

        String top_list_label = JsonUtil.getJsonData(area_list_info, "top_list.text");
        String top_list_num = JsonUtil.getJsonData(area_list_info, "top_list.text1");
        String top_list_order = JsonUtil.getJsonData(area_list_info, "top_list.text2");
        String top_list_kefu_marke = JsonUtil.getJsonData(area_list_info, "top_list.icon");
        String top_list_notmore = JsonUtil.getJsonData(area_list_info, "top_list.not_more");

        String intro_list_label = JsonUtil.getJsonData(area_list_info, "intro_list.text");
        String intro_list_more = JsonUtil.getJsonData(area_list_info, "intro_list.text1");
        moren = JsonUtil.getJsonData(area_list_info, "intro_list.text2");

        String area_list_string = JsonUtil.getJsonData(data, "data.pages.buy.area_list");
        JSONObject area_lists_info = JsonUtil.toJSONObject(area_list_string);
        //老师
        String teacher_list_label = JsonUtil.getJsonData(area_lists_info, "teacher.label");
        //题集
        question_total = JsonUtil.getJsonData(area_lists_info, "volume.total");
        question_label = JsonUtil.getJsonData(area_lists_info, "volume.label");
        question_total_text = JsonUtil.getJsonData(area_lists_info, "volume.total_text");
        questionicon = JsonUtil.getJsonData(area_lists_info, "volume.icon");
        questionicon = SkbApp.style.iconStr(questionicon);
        //详情

        String detail_list_label = JsonUtil.getJsonData(area_lists_info, "detail.label");


        // Highlights the detail tab when the page is first filled.
        Topbarinit(0);

        price.setText(intro_list_label);
        sp.setText(intro_list_more);
        courseteacherlabel.setText(teacher_list_label);
        detaillabel.setText(detail_list_label);
        outline.setText(top_list_num);

        mattext.setText(top_list_notmore);
        // The subtitle line stays hidden unless the product record carries a non-empty subtitle.
        content.setVisibility(View.GONE);


        String shopString = "";
        //  读取商品信息
        no = JsonUtil.getJsonData(JsonUtil.toJSONObject(this.unit.constructParam), "no");
        // Product record from the local data store, keyed by the set number; it may be absent.
        shopString = Pdu.dp.get("p.question_set." + no);
        JSONObject jsonObjectCouponGot = JsonUtil.toJSONObject(shopString);


        // With no number or no parsable record, the not-found panel replaces the page and the
        // method returns before the layout listeners below are registered.
        if (TextUtils.isEmpty(no) || jsonObjectCouponGot == null) {

            String not_found = JsonUtil.getJsonData(data, "data.pages.not_found");
            JSONObject dataObj = JsonUtil.toJSONObject(not_found);
            // Only the presence of the not_found config string is checked; its parsed form dataObj
            // feeds the fields below.
            if (not_found != null) {
                tvTopbarTitle.setVisibility(View.GONE);
                nescroll.setVisibility(View.GONE);
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);
                nf_ll.setBackgroundColor(Style.white1);

                topbar_btn_left_cmdType = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.cmdType");
                topbar_btn_left_param = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.param");

                String nf_topbar_title = JsonUtil.getJsonData(dataObj, "topbar.title");
                tvTopbarTitle.setText(nf_topbar_title);

                String nf_img = JsonUtil.getJsonData(dataObj, "area_info.img");
                nf_img = SkbApp.style.iconStr(nf_img);
                Glide.with(SkbApp.getmContext()).load(nf_img).into(nf_icon);

                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
                nf_text1.setTextColor(Style.black1);

                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
                nf_text2.setTextColor(Style.gray2);

                nf_back.setTextSize(SkbApp.style.fontsize(36, false));
                nf_back.setTextColor(Style.white1);

                String  nf_text1_text = JsonUtil.getJsonData(dataObj, "area_info.text1");
                nf_text1.setText(nf_text1_text);

                String  nf_text2_text = JsonUtil.getJsonData(dataObj, "area_info.text2");
                nf_text2.setText(nf_text2_text);

                String  nf_back_text = JsonUtil.getJsonData(dataObj, "area_info.btn.text");
                nf_back.setText(nf_back_text);

                String  not_topbar_comType = JsonUtil.getJsonData(dataObj, "area_info.btn.cmd_click.cmdType");
                String  not_topbar_param = JsonUtil.getJsonData(dataObj, "area_info.btn.cmd_click.param");


                // The click listener captures this panel's own command type and param rather than
                // the top bar's.
                nf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pdu.cmd.run(activity,not_topbar_comType,not_topbar_param);
                    }
                });


            }
            return;
        }  else if (!TextUtils.isEmpty(no) && jsonObjectCouponGot != null) {


            JSONObject jsonObject = JsonUtil.toJSONObject(shopString);

            if (jsonObject != null) {

                // Kept so the buy command and the identity lookup can refer to the associated
                // product.
                productNo = JsonUtil.getJsonData(jsonObject, "associated_no");

                String name = JsonUtil.getJsonData(jsonObject, "name");
                tvTitle.setText(name);
                String subtitle = JsonUtil.getJsonData(jsonObject, "subtitle");
                content.setText(subtitle);
                if (!TextUtils.isEmpty(subtitle)) {
                    content.setVisibility(View.VISIBLE);
                }


                // Product name, shown in the top bar once the app bar collapses past scrollheight.
                shoptitle = name;
                shopdecs = JsonUtil.getJsonData(jsonObject, "summary");

                // The notice row is shown only when the product has a non-empty prompt; its label
                // comes from the page config.
                String propmt = jsonObject.getString("prompt");
                if (!TextUtils.isEmpty(propmt)) {
                    noticelinear.setVisibility(View.VISIBLE);
                    noticetext.setText(propmt);
                    String nodeText = JsonUtil.getJsonData(data, "data.pages.buy.area_info.prompt.text");
                    noticelabel.setText(nodeText);

                } else {
                    noticelinear.setVisibility(View.GONE);
                }

                // The chat entry and its divider appear only when the product names a chatroom;
                // the entry's icon and texts come from the stored "u.chatroom" config.
                chatroom_id = JsonUtil.getJsonData(jsonObject, "chatroom_id");
                if (!TextUtils.isEmpty(chatroom_id)) {
                    JSONObject jsonObjectChat = Pdu.dp.getJsonObject("u.chatroom");
                    chatlinear.setVisibility(View.VISIBLE);
                    chatline.setVisibility(View.VISIBLE);

                    String icon = JsonUtil.getJsonData(jsonObjectChat, "data.inlet.icon");
                    icon = SkbApp.style.iconStr(icon);
                    String icon1 = JsonUtil.getJsonData(jsonObjectChat, "data.inlet.icon1");
                    icon1 = SkbApp.style.iconStr(icon1);
                    String text = JsonUtil.getJsonData(jsonObjectChat, "data.inlet.text");
                    String text1 = JsonUtil.getJsonData(jsonObjectChat, "data.inlet.text1");

                    String chat_num = JsonUtil.getJsonData(jsonObjectChat, "data.inlet.min_num") ;

                    chatlabel.setText(text);
                    chatinto.setText(text1);

                    Glide.with(this).load(icon).into(labelmark);
                    Drawable line_Logo1 = DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2);
                    chatmark.setImageDrawable(line_Logo1);

                    if (!TextUtils.isEmpty(chat_num)){
                        // min_num must be an integer string when present; the message flipper
                        // appears only when more messages than this come back.
                        minnum = Integer.parseInt(chat_num);
                    }

                    // Fetches the room's recent messages to fill the flipper; the call completes
                    // asynchronously.
                    get_msg_list();
                } else {
                    chatlinear.setVisibility(View.GONE);
                    chatline.setVisibility(View.GONE);
                }


                // The coupon row appears only when the product carries a coupon_got object; its
                // code and limit are stored for submit_buy_coupon.
                JSONObject couponGof = jsonObject.getJSONObject("coupon_got");
                if (couponGof != null) {
                    coupontext = JsonUtil.getJsonData(data, "data.pages.buy.area_info.coupons.text");

                    iconCoupons = JsonUtil.getJsonData(data, "data.pages.buy.area_info.coupons.icon");

                    String coupontext1 = JsonUtil.getJsonData(data, "data.pages.buy.area_info.coupons.text1");
                    coursecouponslinear.setVisibility(View.VISIBLE);
                    iconCoupons = SkbApp.style.iconStr(iconCoupons);
                    Glide.with(this).load(iconCoupons).into(coursecpmark);

                    coursecplabel.setText(couponGof.getString("text"));
                    c_no = couponGof.getString("c_no");
                    limit = couponGof.getString("limit");

                    // A coupon already held shows text1; otherwise the claim text is shown, and
                    // onClick submits a claim only in that case.
                    isGetCoupon = model.checkPossessCoupon(c_no);
                    if (isGetCoupon){
                        coursecpstate.setText(coupontext1);
                    }else {
                        coursecpstate.setText(coupontext);
                    }


                } else {
                    coursecouponslinear.setVisibility(View.GONE);
                    // The divider under the package row is hidden only when both the coupon row
                    // and the notice row are gone.
                    if (noticelinear.getVisibility() == View.GONE){
                        spline.setVisibility(View.GONE);
                    }
                }


                // Customer-service settings; the values kept here become the query parameters
                // built in onClick.
                JSONObject jsonObjectKefu = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
                if (jsonObjectKefu != null) {
                    String icon = JsonUtil.getJsonData(jsonObjectKefu, "icon");
                    icon = SkbApp.style.iconStr(icon);
                    kefuurl = JsonUtil.getJsonData(jsonObjectKefu, "url");
                    kefusign = JsonUtil.getJsonData(jsonObjectKefu, "sign");

                    ucid = KefuUtil.GetUcid();
                    nickname = KefuUtil.GetNickName();
                    if (!TextUtils.isEmpty(ucid)){
                        // With a user id present, the nickname becomes "nickname(ucid)".
                        nickname=KefuUtil.GetNickName()+"("+ucid+")";
                    }

                    getcity = KefuUtil.GetCity();

                    client_name = JsonUtil.getJsonData(jsonObjectKefu, "client_name");

                    scene_type = "题集";
                    kefutitle = name;
                    // When both name and number exist, the title becomes "(no)name", for example
                    // "(Q1)Set"; otherwise it is the bare name.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(no)){
                      kefutitle = "("+no+")"+name;
                    }

                    kefusign = JsonUtil.getJsonData(jsonObjectKefu, "sign");
                    kefustatus = JsonUtil.getJsonData(jsonObjectKefu, "status");
                    String kefutext = JsonUtil.getJsonData(jsonObjectKefu, "text");

                    Glide.with(SkbApp.getmContext()).load(icon).into(topkefumark);
                    topkefutext.setText(kefutext);

                }

                // The customer-service row shows only when status is the string "true"; the bottom
                // divider is hidden in both cases.
                if ("true".equals(kefustatus)){
                    kefulinear.setVisibility(View.VISIBLE);
                    btnline.setVisibility(View.GONE);
                }else {
                    kefulinear.setVisibility(View.GONE);
                    btnline.setVisibility(View.GONE);
                }

                // Loads the volume list on an io thread and delivers it on the main thread, where
                // every view update of the callback happens.
                Observable.create(new Observable.OnSubscribe<List<QVArrangeBean>>() {
                    @Override
                    public void call(Subscriber<? super List<QVArrangeBean>> subscriber) {
                        List<QVArrangeBean> data = CommonUtil.getQVArrangeList(no);
                        dataList = data;
                        subscriber.onNext(data);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<QVArrangeBean>>() {
                    @Override
                    public void call(List<QVArrangeBean> list) {
                        if (list != null){

                            qbean.clear();
                            prosize = list.size();
                            for (int i = 0; i < list.size(); i++) {
                                // i <= 4 keeps indices 0 to 4, so at most five volumes are listed
                                // at first.
                                if (i <= 4){
                                    qbean.add(list.get(i));
                                }
                            }
                            // The adapter is created once over qbean; later deliveries mutate
                            // qbean and only notify.
                            if (qadapter == null){
                                qadapter = new QuestionShoppingAdapter(activity,qbean,questionicon);
                                queslabellist.setAdapter(qadapter);
                            }else {
                                qadapter.notifyDataSetChanged();
                            }

                            if (list.size() > 5){
                                queslabellinear.setVisibility(View.VISIBLE);
                            }

                            // An empty list hides the volume section and its filler and sets
                            // iscourse, so the layout listener stops resizing.
                            if (list.size() == 0){
                                iscourse=true;
                                topline.setVisibility(View.GONE);
                                quesll.setVisibility(View.GONE);
                                matll.setVisibility(View.GONE);
                            }

                            if (qbean.size() == 0){
                                queslabel.setVisibility(View.GONE);
                            }

                            int length =  question_label.length();
                            // Builds the count header: with label "Sets", template "- items" and
                            // 12 volumes, "-" becomes "   12", giving "Sets   12 items"; length
                            // (4) marks where the styled label part ends.
                            question_label +=   question_total.replace("-", "   "+prosize);


                            SpannableStringBuilder builder = getSpannableString3(question_label, 20,length);
                            queslabel.setText(builder);

                            // The "all volumes" text gets the count with no padding, so "- more"
                            // becomes "12 more".
                            question_total_text =   question_total_text.replace("-",""+prosize);
                            queslabelall.setText(question_total_text);

                            if (introBeanList.size() > 0) {
                                String model = introBeanList.get(0).getWv().getModel();
                                String html = introBeanList.get(0).getWv().getHtml();
                                String url = introBeanList.get(0).getWv().getUrl();


                                // Model "html" loads the string with a null base URL, "url" loads
                                // the address, and any other model leaves the web view empty.
                                if (model.equals("html")) {
                                    detailweb.loadDataWithBaseURL(null,html, "text/html", "utf-8", null);
                                } else if (model.equals("url")) {
                                    detailweb.loadUrl(url);
                                }


                            }
                        }else {
                            iscourse=true;
                            topline.setVisibility(View.GONE);
                            quesll.setVisibility(View.GONE);
                            matll.setVisibility(View.GONE);
                        }

                    }
                });


                // The list result is posted to the main thread, so it is handled after this method
                // returns and reads the intro list assigned here.
                JSONArray jsonArray = jsonObject.getJSONArray("intro");
                if (jsonArray != null) {
                    introBeanList = jsonArray.toJavaList(IntroBean.class);

                }

                // 获取标识信息
                JSONObject dataObject = JsonUtil.toJSONObject(shopString);
                // Re-parses the same product record to read its usability flag.
                usability = JsonUtil.getJsonData(dataObject, "usability");


                // 获取按钮信息
                String btn_buy_set = JsonUtil.getJsonData(data, "data.pages.buy.area_buy.btn_right");
                String label_buy_left = JsonUtil.getJsonData(data, "data.pages.buy.area_buy.text_left");
                JSONObject btn_buy_set_object = JsonUtil.toJSONObject(btn_buy_set);
                JSONObject label_buy_left_object = JsonUtil.toJSONObject(label_buy_left);

                // Price-area texts for free products, identity holders and already opened virtual
                // goods.
                String free_value = JsonUtil.getJsonData(label_buy_left_object, "can_use.text1");         // 免费购买价格
                String margin_value = JsonUtil.getJsonData(label_buy_left_object, "can_use.text2");        // 持有标识
                String virtual_value = JsonUtil.getJsonData(label_buy_left_object, "can_use.text3");       // 开通标识
                // Qualified users see either an opened label or their free or identity price;
                // unqualified users see either the identity command or the package purchase.
                if (isQualified) {
                    // Checks whether the virtual goods for this set already exist; the buy button
                    // then opens the detail page instead of running a command.
                    isExistVirtualGoods = CommonUtil.checkVirtualGoods("question_set", no);
                    if (isExistVirtualGoods) {
                        // Free products keep the price area untouched; any other usability shows
                        // the opened label.
                        if (!"free".equals(usability)) {
                            setAreaBuyInfo2(virtual_value);
                        }
                        // This branch sets no buy command; onClick goes to
                        // QuestionSetDetailActivity because isExistVirtualGoods is true.
                        String btn_buy_set_value = JsonUtil.getJsonData(btn_buy_set_object, "has_buy.label");
                        btnBuy.setText(btn_buy_set_value);

                    } else {
                        // String.valueOf turns a null usability into "null", which matches no
                        // case, so the price area stays as laid out.
                        switch (String.valueOf(usability)) {
                            case "free":
                                setAreaBuyInfo2(free_value);
                                break;
                            case "identity":
                                // Joins the identity name stored under
                                // "p.identity.<productNo>.name" with the holder suffix, for
                                // example a name plus text2.
                                String margin_name = Pdu.dp.get("p.identity." + productNo + ".name");
                                String labelright = margin_name + margin_value;
                                setAreaBuyInfo2(labelright);
                                break;
                        }

                        // Qualified users without virtual goods use the can_use command and label.
                        buy_btn_right_cmdType = JsonUtil.getJsonData(btn_buy_set_object, "can_use.cmd_click.cmdType");
                        buy_btn_right_param = JsonUtil.getJsonData(btn_buy_set_object, "can_use.cmd_click.param");
                        String btn_buy_set_value = JsonUtil.getJsonData(btn_buy_set_object, "can_use.label");
                        btnBuy.setText(btn_buy_set_value);

                    }
                } else {
                    // Unqualified users on an identity product get the identity command, which
                    // onClick fills with "no".
                    if ("identity".equals(usability)) {
                        String margin_name = Pdu.dp.get("p.identity." + productNo + ".name");
                        String labelright = margin_name + margin_value;
                        setAreaBuyInfo2(labelright);

                        buy_btn_right_cmdType = JsonUtil.getJsonData(btn_buy_set_object, "identity.cmd_click.cmdType");
                        buy_btn_right_param = JsonUtil.getJsonData(btn_buy_set_object, "identity.cmd_click.param");
                        String btn_buy_set_value = JsonUtil.getJsonData(btn_buy_set_object, "identity.label");
                        btnBuy.setText(btn_buy_set_value);
                    } else {
                        // 套餐信息
                        String case_list_string = JsonUtil.getJsonData(dataObject, "case_list");
                        // Packages exist only when case_list is non-empty; otherwise just the
                        // product command below is set and the price area keeps its layout text.
                        if (!TextUtils.isEmpty(case_list_string)) {

                            List<ShoppingGuideCaseBean> caseBeanList = JsonUtil.toJSONArray(case_list_string).toJavaList(ShoppingGuideCaseBean.class);
                            if (caseBeanList.size() > 0) {
                                // The first package is marked and shown, but the defaultX loop
                                // below can replace what the price area shows.
                                caseBeanList.get(0).ischeck = true;
                                setAreaBuyInfo(caseBeanList.get(0));
                            }

                            adapter = new CourseShoppingSpAdapter(this, caseBeanList,moren);
                            sprecycler.setAdapter(adapter);

                            adapter.setOnItemClickLitener(new CourseShoppingSpAdapter.OnItemClickLitener() {
                                @Override
                                public void onItemClick(View view, int pos) {

                                    // Tapping a package makes it the only checked one; tapping the
                                    // checked one leaves the marks alone but still refreshes the
                                    // price.
                                    ShoppingGuideCaseBean bea = caseBeanList.get(pos);
                                    if (!bea.ischeck){
                                        for (int i = 0; i < caseBeanList.size(); i++) {
                                            caseBeanList.get(i).ischeck = false;
                                        }
                                        bea.ischeck=true;
                                    }

                                    adapter.notifyDataSetChanged();
                                    setAreaBuyInfo(bea);
                                }
                            });


                            // Each default package is applied in order, so when several are marked
                            // the last one sets the price and caseId.
                            for (ShoppingGuideCaseBean bean : caseBeanList) {
                                if (bean.defaultX) {
                                    setAreaBuyInfo(bean);
                                }
                            }

                        }
                        // The product command is set whether or not a package list exists.
                        buy_btn_right_cmdType = JsonUtil.getJsonData(btn_buy_set_object, "product.cmd_click.cmdType");
                        buy_btn_right_param = JsonUtil.getJsonData(btn_buy_set_object, "product.cmd_click.param");
                        String btn_buy_set_value = JsonUtil.getJsonData(btn_buy_set_object, "product.label");
                        btnBuy.setText(btn_buy_set_value);

                    }

                }


            }


        } else {
            LogUtil.e(" 题集数据空 ");

            // Builds the same not-found panel as the first branch.
            String not_found = JsonUtil.getJsonData(data, "data.pages.not_found");
            JSONObject dataObj = JsonUtil.toJSONObject(not_found);
            if (not_found != null) {
                tvTopbarTitle.setVisibility(View.GONE);
                nescroll.setVisibility(View.GONE);
                ivTopbarRight.setVisibility(View.GONE);
                nf_ll.setVisibility(View.VISIBLE);
                nf_ll.setBackgroundColor(Style.white1);

                topbar_btn_left_cmdType = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.cmdType");
                topbar_btn_left_param = JsonUtil.getJsonData(dataObj, "topbar.btn_left.cmd_click.param");

                String nf_topbar_title = JsonUtil.getJsonData(dataObj, "topbar.title");
                tvTopbarTitle.setText(nf_topbar_title);

                String nf_img = JsonUtil.getJsonData(dataObj, "area_info.img");
                nf_img = SkbApp.style.iconStr(nf_img);
                Glide.with(SkbApp.getmContext()).load(nf_img).into(nf_icon);

                nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
                nf_text1.setTextColor(Style.black1);

                nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
                nf_text2.setTextColor(Style.gray2);

                nf_back.setTextSize(SkbApp.style.fontsize(36, false));
                nf_back.setTextColor(Style.white1);

                String  nf_text1_text = JsonUtil.getJsonData(dataObj, "area_info.text1");
                nf_text1.setText(nf_text1_text);

                String  nf_text2_text = JsonUtil.getJsonData(dataObj, "area_info.text2");
                nf_text2.setText(nf_text2_text);

                String  nf_back_text = JsonUtil.getJsonData(dataObj, "area_info.btn.text");
                nf_back.setText(nf_back_text);

                String  not_topbar_comType = JsonUtil.getJsonData(dataObj, "area_info.btn.cmd_click.cmdType");
                String  not_topbar_param = JsonUtil.getJsonData(dataObj, "area_info.btn..cmd_click.param");


                nf_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Pdu.cmd.run(activity,not_topbar_comType,not_topbar_param);
                    }
                });


            }
        }

        // Runs after each layout: it records the volume section's top and, unless iscourse is set,
        // sizes the filler to take up the rest of screenHeight.
        courselinear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                courseheight = courselinear.getTop();
                if (!iscourse){
                    if (courselinear.getMeasuredHeight()<screenHeight && courselinear.getMeasuredHeight() > 0){
                        // For example, with screenHeight 1430 and a section 1000px tall, the
                        // filler gets 430px, so the section plus filler fill the space.
                        quesheight = screenHeight - courselinear.getMeasuredHeight();
                        matll.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)matll.getLayoutParams();
                        // only a new height is set: setting one lays the page out again, which runs this listener again
                        if (lp.height != quesheight) {
                            lp.height = quesheight;
                            matll.setLayoutParams(lp);
                        }
                    }else if (courselinear.getMeasuredHeight()>screenHeight){
                        matll.setVisibility(View.GONE);
                    }

                }
            }
        });
        // Records the detail section's top after each layout.
        detaillinear.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                dheight = detaillinear.getTop();

            }
        });
    }

    //********************* 事件处理

    @OnClick({R.id.course_topbar_leftlinear, R.id.course_topbar_rightlinear,
            R.id.questiondetail_label, R.id.chatmenu_labellinear,
            R.id.questionbtn_buy, R.id.question_list_labelinear, R.id.coursecoupons_state,R.id.questiondetail_outline,R.id.question_kefu_linear})
    public void onClick(View view) {

        // Click targets are bound by the @OnClick annotation; the switch picks the action by view
        // id.
        switch (view.getId()) {
            case R.id.course_topbar_leftlinear:
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;

            case R.id.question_kefu_linear:
                // The row may be tapped while customer service is off; without status "true"
                // nothing happens.
                if (!"true".equals(kefustatus)){
                    return;
                }
                // Builds the chat address from kefuurl, adding sign, uid and the c1 to c5 fields
                // gathered in onConstructUnitData.
                Uri.Builder builder = Uri.parse(kefuurl).buildUpon();
                builder.appendQueryParameter("sign", kefusign);
                builder.appendQueryParameter("uid", ucid);
                builder.appendQueryParameter("c1", nickname);
                builder.appendQueryParameter("c2", getcity);
                builder.appendQueryParameter("c3", client_name);
                builder.appendQueryParameter("c4", scene_type);
                builder.appendQueryParameter("c5", kefutitle);
                String url_kefu = builder.toString();
                KefuUtil.PduCmdRun(this,url_kefu);

                break;
            case R.id.coursecoupons_state:
                // Only a coupon not yet held triggers the claim request.
                if (!isGetCoupon) {
                    submit_buy_coupon();
                }
                break;
            case R.id.chatmenu_labellinear:
                // Opens the chatroom with the unit and room id only when the product named a room.
                if (!TextUtils.isEmpty(chatroom_id)) {
                    Intent intent = new Intent(this, ChatroomActivity.class);
                    intent.putExtra("unit", unit);
                    intent.putExtra("chatroom_id", chatroom_id);
                    startActivity(intent);
                }
                break;
            case R.id.course_topbar_rightlinear:
                // Sharing needs the share_questionset config; without it the tap does nothing.
                JSONObject  share_info = Pdu.dp.getJsonObject("c.other.share_config.share_questionset");
                if (share_info != null) {

                    String no = JsonUtil.getJsonData(JsonUtil.toJSONObject(this.unit.constructParam), "no");


                    String title = share_info.getString("title");
                    String content    = share_info.getString("content");
                    // "[title]" placeholders in the configured title and description are replaced
                    // by the displayed product name.
                    title = title.replace("[title]", tvTitle.getText().toString());
                    content = content.replace("[title]", tvTitle.getText().toString());

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", title);
                    jsonObject.put("description", content);
                    jsonObject.put("thumbUrl", share_info.getString("img"));

                    String url = share_info.getString("url");
                    // CommonUtil.spellShareUrl combines the configured URL with this set number to
                    // form the shared link.
                    url = CommonUtil.spellShareUrl(this, url, no);

                    jsonObject.put("shareUrl",url);

                    JSONObject data = new JSONObject();
                    data.put("widget", "share_page");
                    data.put("options", jsonObject);
                    Pdu.cmd.run(this, "openWidget", data.toJSONString());

                }
 break;
            case R.id.question_list_labelinear:
                // Expands the list to every volume and hides the "all" row; with five or fewer
                // volumes the row never appears.
                if (prosize > 5){
                    qbean.clear();
                    qbean.addAll(dataList);
                    queslabellinear.setVisibility(View.GONE);
                    qadapter.refreshGone();

                }
                break;
            case R.id.questionbtn_buy:
                // Unqualified users run the buy command after product data is written into its
                // options.constructParam; a param that does not parse ends the tap.
                if (!isQualified) {
                    JSONObject jsonObject = JsonUtil.toJSONObject(buy_btn_right_param);
                    if (jsonObject == null) {
                        return;
                    }
                    JSONObject constructParam_object = jsonObject.getJSONObject("options").getJSONObject("constructParam");
                    if ("identity".equals(usability)) {
                        // An empty productNo is sent as null rather than as an empty string.
                        constructParam_object.put("no", TextUtils.isEmpty(productNo) ? null : productNo);
                    } else {
                        constructParam_object.put("product", TextUtils.isEmpty(productNo) ? null : productNo);
                        constructParam_object.put("case", caseId);

                    }
                    String param = jsonObject.toJSONString();
                    LogUtil.e("  param "+param);
                    LogUtil.e("  buy_btn_right_cmdType "+buy_btn_right_cmdType);
                    Pdu.cmd.run(this, buy_btn_right_cmdType, param);

              } else {

                    // Qualified users with existing virtual goods open the detail page; otherwise
                    // the can_use command runs unchanged.
                    if (isExistVirtualGoods) {
                        Intent intent = new Intent(this, QuestionSetDetailActivity.class);
                        intent.putExtra("unit", unit);
                        JSONObject jsonObject = JsonUtil.toJSONObject(this.unit.constructParam);
                        jsonObject.put("type", isQualified);

                        startActivityForResult(intent, 1);
                    } else {
                        Pdu.cmd.run(this, buy_btn_right_cmdType, buy_btn_right_param);
                    }

                }

                break;
            case R.id.questiondetail_label:

                // Scrolls back to the top and highlights the detail tab.
                nescroll.scrollTo(0,0);

                Topbarinit(0);
                break;
            case R.id.questiondetail_outline:
                // Jumps to the volume section's recorded top and highlights the outline tab.
                nescroll.scrollTo(0,courseheight);

                Topbarinit(1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key runs the same command as the top-left button, which the not-found page may
        // have replaced.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }



    //********************* 方法

    // 初始化
    int scrollheight = 0;
    /**
     * Highlights tab 0 (detail) or tab 1 (outline); a call with the index already shown returns at
     * once, which keeps repeated scroll events cheap.
     */
    private void Topbarinit(int index) {
        if (getindex == index) {
            return;
        }

        detaillabel.setTextSize(SkbApp.style.fontsize(34, false));
        detaillabel.setTextColor(Style.gray3);

        outline.setTextSize(SkbApp.style.fontsize(28, false));
        outline.setTextColor(Style.gray2);

        // Both labels and both underlines are reset to neutral before the chosen tab is
        // emphasised.
        labelline.setVisibility(View.GONE);
        labelline2.setVisibility(View.GONE);

        switch (index) {
            case 0:
                getindex = 0;
                detaillabel.setTextSize(SkbApp.style.fontsize(34, false));
                detaillabel.setTextColor(Style.themeA7);
                outline.setTextSize(SkbApp.style.fontsize(28, false));
                outline.setTextColor(Style.gray2);
                labelline.setVisibility(View.VISIBLE);
                break;
            case 1:
                getindex = 1;
                detaillabel.setTextSize(SkbApp.style.fontsize(28, false));
                detaillabel.setTextColor(Style.gray2);
                outline.setTextSize(SkbApp.style.fontsize(34, false));
                outline.setTextColor(Style.themeA7);
                labelline2.setVisibility(View.VISIBLE);
                break;

        }

    }

    private int screenHeight = 0;

    /**
     * Replaces the price with a plain text label, such as a free, holder or opened message, in
     * both price views and hides the package row.
     */
    public void setAreaBuyInfo2(String val) {
        splinear.setVisibility(View.GONE);
        spline.setVisibility(View.GONE);
        pricetext.setTextSize(SkbApp.style.fontsize(36, false));
        bprice.setTextSize(SkbApp.style.fontsize(30, false));
        pricetext.setGravity(Gravity.CENTER_VERTICAL);
        bprice.setGravity(Gravity.CENTER_VERTICAL);
        pricetext.setText(val);
        bprice.setText(val);
    }
    /**
     * Shows one package's price in the header and the bottom bar and records its id for the buy
     * command.
     */
    private void setAreaBuyInfo(ShoppingGuideCaseBean val) {

        caseId = val.id;
        try {
            // A numeric amount is shown as "¥ " plus the "#.##" format, for example "99.50"
            // becomes "¥ 99.5"; text that does not parse as a number is shown as it is.
            Double a = Double.parseDouble(val.amount);

            SpannableStringBuilder builder = getSpannableString("¥ " + nf.format(a), 10);
            pricetext.setText(builder);
            bprice.setText(builder);

            // shopnote keeps the displayed price text.
            shopnote = builder.toString();
        }catch (Exception w){
            pricetext.setText(val.amount);
            bprice.setText(val.amount);
            shopnote = val.amount;

        }
        // Old prices are cleared first so that a package without one does not keep the previous
        // package's.
        priceold.setText("");
        bpriceold.setText("");
        if (TextUtils.isEmpty(val.amount_original)){
        }else {
            Double b = Double.parseDouble(val.amount_original);
            // The struck-through old price shows only when its text differs from the amount and it
            // parses above zero.
            if (val.amount.equals(val.amount_original)){
            } else if(b > 0){
                priceold.getPaint().setFlags(priceold.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                bpriceold.getPaint().setFlags(bpriceold.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                SpannableStringBuilder builder = getSpannableString("¥ " + nf.format(b), 11);
                priceold.setText(builder);
                bpriceold.setText(builder);
            }

        }

    }
    /**
     * Resizes only the first character: start is length - 1, so the span covers 0 to 1; for "¥ 99"
     * that is the "¥" sign at the given sp size.
     */
    public SpannableStringBuilder getSpannableString(String text, int size) {     // 购买那行信息初始化
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int length = builder.length();
        int start = builder.length()-1;
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), size)), 0, length - start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Styles the first start characters, colouring, sizing and bolding them, so only the label
     * before the appended count stands out.
     */
    public SpannableStringBuilder getSpannableString3(String text, int size, int start) {     // 题集数据
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int length = builder.length();
        builder.setSpan(new ForegroundColorSpan(Style.black3), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), size)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    //********************* 网络请求

    int minnum = 0;
    /**
     * Messages from the last chatroom fetch; the flipper is built from them.
     */
    List<ChatInfoBean> chatbean = new ArrayList<>();
    //聊天室
    private void get_msg_list() {

        // The request sends the unit's construct param with the chatroom id added.
        JSONObject jo = JsonUtil.toJSONObject(this.unit.constructParam);
        jo.put("chatroom_id", chatroom_id);
        String getData = jo.toJSONString();
        Api api = new Api("chatroom", "get_msg_list", getData, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                LogUtil.e("s  "+s);
                JSONObject jsonObject = JsonUtil.toJSONObject(s);

                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                if (rt != null) {
                    boolean success = rt.getBoolean("s");

                    if (success) {
                        chatbean = rt.getJSONArray("d").toJavaList(ChatInfoBean.class);
                        // The flipper replaces the entry text only when more messages than minnum
                        // arrive; with minnum 3 and 4 messages it is shown.
                        if (chatbean.size() > minnum){
                            chatinto.setVisibility(View.GONE);
                            chatflipper.setVisibility(View.VISIBLE);
                            // Old flipper pages are removed so that a second fetch does not add
                            // them twice.
                            chatflipper.removeAllViews();
                            for (int i = 0; i < chatbean.size(); i++) {
                                ChatInfoBean bean = chatbean.get(i);
                                View inflate = LayoutInflater.from(SkbApp.getmContext()).inflate(R.layout.item_flipperview, null);
                                ImageView imageView = inflate.findViewById(R.id.itemflip_imageview);
                                TextView textView = inflate.findViewById(R.id.itemflip_textview);

                                Glide.with(SkbApp.getmContext()).load(bean.getHeadimg())
                                        .transform(new GlideCircleTransform(imageView.getContext())).into(imageView);
                                textView.setText(bean.getContent());

                                chatflipper.addView(inflate);

                            }

                            // Flip animations are set before startFlipping so that every page
                            // change is animated.
                            chatflipper.setInAnimation(getApplicationContext(), R.anim.in_viewflipper);
                            chatflipper.setOutAnimation(getApplicationContext(), R.anim.out_viewflipper);
                            chatflipper.startFlipping();
                        }
                    }

                }
            }

            @Override
            public void onError(String s) {
                Alert.open("网络错误");
            }
        }, this);
        api.request();
    }

    /**
     * Coupon code and limit taken from coupon_got and sent by submit_buy_coupon.
     */
    private String c_no;
    private String limit;
    //优惠券
    private void submit_buy_coupon() {
        // Sends the coupon code and limit with the unit's construct param; the loading indicator
        // is closed in both callbacks.
        loading.start();
        JSONObject jo = JsonUtil.toJSONObject(this.unit.constructParam);
        jo.put("code", c_no);
        jo.put("limit", limit);
        String getData = jo.toJSONString();
        Api api = new Api(unit.unitKey, "submit_buy_coupon", getData, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                loading.finish();
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                if (jsonObject == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                if (rt != null) {
                    boolean success = rt.getBoolean("s");
                    if (success) {
                        // After a successful claim, possession is checked again and the label
                        // changes only when the coupon is now held.
                        isGetCoupon = model.checkPossessCoupon(c_no);
                        if (isGetCoupon){
                            coursecpstate.setText("已领取");
                        }
                    }

                    // Any message in the response's "d" object is shown, whether or not the claim
                    // succeeded.
                    JSONObject data = rt.getJSONObject("d");
                    if (data != null){
                        Alert.open(data.getString("msg"));
                    }


                }
            }

            @Override
            public void onError(String s) {
                loading.finish();
                Alert.open("网络错误");
            }
        }, this);
        api.request();
    }

    /**
     * Set only when the user is qualified; it decides whether the buy button opens the detail
     * page.
     */
    private boolean isExistVirtualGoods;

    /**
     * Requests the virtual goods for the given activity's set number; the argument must be a
     * QuestionShoppingActivity, since it is cast to one.
     */
    public void submit_user_virtual_goods(Activity activity) {
        final QuestionShoppingActivity activity1 = (QuestionShoppingActivity) activity;

        Map<String, Object> map = new HashMap<>();
        map.put("no", activity1.no);

        JSONObject jsonObject = new JSONObject(map);
        String param = jsonObject.toJSONString();

        Api api = new Api(activity1.unit.unitKey, "submit_user_virtual_goods", param, new ApiCallBack() {
            @Override
            public void onResponse(String s, boolean isSuccess) {
                // Loading is closed before the response is checked, so every outcome clears the
                // indicator.
                activity1.loading.finish();
                JSONObject jsonObject = JsonUtil.toJSONObject(s);
                if (jsonObject == null || jsonObject.getJSONObject("rt") == null) {
                    Alert.open("服务器忙");
                    return;
                }
                JSONObject rt = jsonObject.getJSONObject("rt");
                // On success the page is rebuilt from local data and passivecmd runs; on failure
                // the message in "d" is shown.
                if (rt.getBooleanValue("s")){
                    activity1.constructUnitData(LOCAL);
                    activity1.passivecmd();
                }else {
                    JSONObject jsonObject2 = rt.getJSONObject("d");
                    String msg = jsonObject2.getString("msg");
                    Alert.open(msg);

                }
            }

            @Override
            public void onError(String s) {
                activity1.loading.finish();
            }
        }, this);

        // Loading starts before the request is sent, and each callback closes it.
        activity1.loading.start();
        api.request();

    }



    /**
     * Claim text and icon of the coupon row, read from the page config.
     */
    private String coupontext;
    private String iconCoupons;

    /**
     * Customer-service values read in onConstructUnitData and appended as query parameters in
     * onClick.
     */
    String kefusign;
    String ucid;
    String kefuurl;
    String nickname;
    String getcity;
    String client_name;
    String scene_type;
    String kefutitle = "";
    /**
     * Only the string "true" enables the customer-service row and its click.
     */
    String kefustatus;
    /**
     * Holds the last displayed package price text, set by setAreaBuyInfo.
     */
    String shopnote = "";

}
