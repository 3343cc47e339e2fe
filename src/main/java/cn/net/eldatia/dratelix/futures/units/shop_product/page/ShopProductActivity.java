/*
 * Shows one store product's detail page: its pictures, price, stock, coupons, referral teacher,
 * package contents, an HTML or URL introduction and related products, with add-to-cart, buy, share
 * and customer-service actions. initData finds the product by the "no" in the unit's construct
 * parameter inside the cached "p.store.products" data, initView styles the views, and doBusiness
 * asks the base class for unit data. onConstructUnitData then reads labels, icons and commands
 * with getUnitData and fills the views with bindData. If the product was found it starts the
 * picture pager and the get_product_info request for live price and stock; otherwise it shows the
 * not-found layout. The ShoppingcartUtil singleton drives the cart badge and the add-to-cart label
 * in joinCart, reload and the recommendation list, and onResume repeats the price request once
 * unit data is in.
 */
package cn.net.eldatia.dratelix.futures.units.shop_product.page;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.net.eldatia.dratelix.futures.model.CartBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.URLActionWebView;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.coupon_my.model.MyCouponModel;
import cn.net.eldatia.dratelix.futures.units.shop_product.adapter.ComboListAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_product.adapter.MyViewPagerAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter.ProductListAdapter;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.EasyShapeUtils;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.KefuUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyScrollView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

public class ShopProductActivity extends BaseActivity {


    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tv_title;
    //页码
    @BindView(R.id.tv_index)
    TextView tvIndex;
    //口号
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    //提示图标
    @BindView(R.id.iv_prompt)
    ImageView ivPrompt;
    //邮票
    @BindView(R.id.iv_coupon)
    ImageView ivCoupon;
    //邮票
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;

    //优惠券
    @BindView(R.id.iv_coupons)
    ImageView ivCoupons;
    //优惠券描述
    @BindView(R.id.tv_coupons_desc)
    TextView tvCouponsDesc;

    //推荐教师
    @BindView(R.id.iv_commend)
    ImageView ivCommend;
    //推荐教师姓名
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    //推荐教师身份
    @BindView(R.id.tv_teacher_job)
    TextView tvTeacherJob;
    //推荐教师评语
    @BindView(R.id.tv_teacher_commend)
    TextView tvTeacherCommend;

    //套餐描述
    @BindView(R.id.tv_combo)
    TextView tvCombo;
    //套餐原价统计
    @BindView(R.id.tv_combo_price_label)
    TextView tvComboPriceLabel;
    //套餐原价统计
    @BindView(R.id.tv_combo_old_price)
    TextView tvComboOldPrice;
    //套餐价格
    @BindView(R.id.tv_combo_price)
    TextView tvComboPrice;

    //购物车数量角标
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;

    //标题下标
    @BindView(R.id.topbar_underline)
    View topbarUnderline;

    //介绍
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    //推荐
    @BindView(R.id.ll_goods_recommend)
    LinearLayout llGoodsRecommend;

    //商品详情基布局
    @BindView(R.id.bar_layout)
    RelativeLayout llGoodDetail;

    /**
     * Customer-service icon: getUnitData shows it only when the configured status is the string
     * "true", and the not-found branch of onConstructUnitData hides it.
     */
    @BindView(R.id.iv_topbar_kefu)
    ImageView ivTopbarkefu;

    //右上角图标
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;

    //左标签
    @BindView(R.id.iv_mark_left)
    ImageView ivMarkLeft;
    //右标签
    @BindView(R.id.iv_mark_right)
    ImageView ivMarkRight;

    //推荐图标
    @BindView(R.id.iv_tuijian)
    ImageView ivTuijian;

    //优惠券布局
    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;

    //提示布局
    @BindView(R.id.ll_prompt)
    LinearLayout llPrompt;
    @BindView(R.id.ll_view)
    LinearLayout llView;


    //领取优惠券
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    //提示背景
    @BindView(R.id.ll_prompt_bg)
    LinearLayout llPromptBg;

    //滑动布局
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    /**
     * Lists the package content items; it sits inside llCombo, which bindData shows only when the
     * product's package list is non-empty.
     */
    @BindView(R.id.rv_combo)
    RecyclerView rvCombo;
    @BindView(R.id.ll_combo)
    LinearLayout llCombo;
    @BindView(R.id.v_combo)
    View vCombo;
    //线
    @BindView(R.id.v_recommend)
    View vRecommend;
    /**
     * Referral teacher card; bindData makes it visible only when teacherObj was loaded in
     * initData.
     */
    @BindView(R.id.rl_commend)
    RelativeLayout rlCommend;
    //透明图片
    @BindView(R.id.tran_photo)
    ImageView tranPhoto;
    //轮播图
    @BindView(R.id.banner_view_pager)
    ViewPager ivPhoto;
    /**
     * Introduction heading; its text is the area_introduce label from the unit data.
     */
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    /**
     * Shows the product introduction, loaded by bindData either as inline HTML or from a URL,
     * depending on the intro model.
     */
    @BindView(R.id.webView)
    URLActionWebView webView;

    //网页横下线
    @BindView(R.id.v_introduction)
    View vIntroduction;
    @BindView(R.id.tv_goods_recommend)
    TextView tvGoodsRecommend;

    //推荐横下线
    @BindView(R.id.v_goods_recommend)
    View vGoodsRecommend;
    /**
     * Related-products list; its adapter is attached only once the list placeholder image has
     * loaded in initProductRelevant.
     */
    @BindView(R.id.rv_commend)
    RecyclerView rvCommend;
    //加入购物车
    @BindView(R.id.tv_join_cart)
    TextView tvJoinCart;
    //分享
    @BindView(R.id.iv_share)
    ImageView ivShare;
    //购买
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    //图书名字
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    //图书描述
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    //现价
    @BindView(R.id.tv_price)
    TextView tvPrice;
    //老价格
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    //库存
    @BindView(R.id.tv_old_ivt)
    TextView tvivt;
    //左上角返回图标
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;

    /**
     * The not-found views, from here through nf_ll, are filled only by onConstructUnitData when
     * the product number has no entry in the store data; they take their texts, icon and button
     * command from "data.not_found".
     */
    @BindView(R.id.notfd_icon)
    ImageView nf_icon;
    @BindView(R.id.notfd_text1)
    TextView nf_text1;
    @BindView(R.id.notfd_text2)
    TextView nf_text2;
    @BindView(R.id.notfd_back)
    TextView nf_back;
    @BindView(R.id.notfd_ll)
    RelativeLayout nf_ll;
    /**
     * Name, title and portrait of the referral teacher, copied by getUnitData from teacherObj
     * under the product's referral teacher key; they stay null when there is no teacher.
     */
    private String teacherName;
    private String teacherTitle;
    private String teacherIv;

    /**
     * True once the user holds the product's coupon, per model.checkPossessCoupon; it is set in
     * bindData and after a successful claim, and while true a tap on the claim button sends no
     * request.
     */
    private boolean isGetCoupon = false;

    /**
     * Every product parsed from the store data, and the subset chosen as related recommendations,
     * capped at maxList entries.
     */
    private List<ProductListBean> list_products;
    private List<ProductListBean> list_products_result;
    /**
     * The product shown; it stays null when the store data has no entry for no, and that null is
     * what switches onConstructUnitData to the not-found layout.
     */
    private ProductListBean bean;
    private ProductListAdapter listAdapter;
    /**
     * Product number read from the unit's construct parameter; it keys the store data lookup, the
     * share URL, the customer-service title and the get_product_info request.
     */
    private String no;
    private MyCouponModel model;
    /**
     * Placeholder image. The Glide callbacks in initViewPager and initProductRelevant assign it,
     * so it is non-null only after one of those loads has finished.
     */
    private Drawable NoImgDrawable;

    /**
     * pJsonObject is the whole cached "p" data, productObj its "store.products" map keyed by
     * product number, and teacherObj the "p.teacher" map read only when the product names a
     * referral teacher.
     */
    private JSONObject pJsonObject, productObj, teacherObj;
    /**
     * Text sizes from the app style for nominal sizes 32, 30, 24 and 22, worked out once in
     * initView before init() applies them.
     */
    private int sp32, sp30, sp24, sp22;

    /**
     * maxList is kept as the configured string and parsed to an int on each comparison while
     * recommendations are collected.
     */
    private String maxList, referral_teacher_text;

    private String iconBack, iconCart, iconNoImg, iconListNoimg, iconPrompt, iconPromptBg, iconCoupon, iconCoupons;
    private String combo, comboHeji, comboTocan;
    private String productCmdType, productUniteKey;
    private String buyCmdType;

    /**
     * join_add and join_added are the two add-to-cart labels; the button's current text is
     * compared with join_add to decide whether a tap still adds the product.
     */
    private String join_add, join_added, buy_label, label_out;
    private String area_introduce, add_shoppingcart, added_shoppingcart, add_label, added_label;
    private String iconMarkLeft, iconMarkRight, iconReferralTeacher;
    /**
     * Options of the buy command; getUnitData appends this product with count 1 to its
     * constructParam.products array before the buy click sends it.
     */
    private JSONObject options;

    /**
     * Runs the page's left top-bar command, the same one the back button runs; the argument must
     * be a ShopProductActivity, or the cast throws ClassCastException.
     */
    public void payment_success(Activity activity) {
        ShopProductActivity shopProductActivity = (ShopProductActivity) activity;
        Pdu.cmd.run(activity, shopProductActivity.btnLeftCmdType, null);

    }

    /**
     * Commands and texts read from unit data in getUnitData: the top-bar button commands, the buy
     * target unitKey and action, the currency prefix put in front of prices, and the coupon tag
     * and claim labels.
     */
    private String unitKey, action, btnLeftCmdType, btnRightCmdType, btnRightParam, currency, coupon, coupontext;

    /**
     * One handler for the top-bar buttons, add-to-cart, coupon claim, buy, share and customer
     * service; the views are matched by id.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right, R.id.tv_join_cart, R.id.tv_get_coupon, R.id.tv_buy, R.id.iv_share, R.id.iv_topbar_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:

                Pdu.cmd.run(this, btnLeftCmdType, null);
                break;
            case R.id.ll_topbar_right:

                Pdu.cmd.run(this, btnRightCmdType, btnRightParam);
                break;
            //加入购物车
            case R.id.tv_join_cart:
                joinCart();
                break;
            //领取优惠券
            case R.id.tv_get_coupon:
                if (!isGetCoupon) {
                    submit_buy_coupon();
                }
                break;
            case R.id.tv_buy:
                // The buy event carries unitKey, action and options, which already hold this
                // product with count 1, added in getUnitData.
                String json = CommonUtil.genClickEventJson(unitKey, options, action);
                Pdu.cmd.run(this, buyCmdType, json);
                break;
            case R.id.iv_share:

                // Share texts come from the app config. The "[title]" placeholder in its title and
                // content is replaced with the shown product name, and the share URL is built from
                // the configured URL and the product number.
                JSONObject jsonObjects = Pdu.dp.getJsonObject("c.other.share_config.share_product");
                if (jsonObjects != null) {
                    String title = jsonObjects.getString("title");
                    String content = jsonObjects.getString("content");
                    String title_goods = title.replace("[title]", tvGoodsName.getText().toString());
                    String content_goods = content.replace("[title]", tvGoodsName.getText().toString());
                    JSONObject data = new JSONObject();
                    //使用JSONObject组装
                    data.put("title", title_goods);
                    data.put("description", content_goods);
                    data.put("thumbUrl", jsonObjects.getString("img"));
                    data.put("shareUrl", CommonUtil.spellShareUrl(this, jsonObjects.getString("url"), no));
                    JSONObject params = new JSONObject();
                    params.put("widget", "share_page");
                    params.put("options", data);
                    String param = params.toJSONString();
                    Pdu.cmd.run(this, "openWidget", param);
                }
                break;
            case R.id.iv_topbar_kefu:
                // The customer-service link is the configured URL plus sign, uid and the c1 to c5
                // query parameters that getUnitData filled: nickname, city, client name, scene and
                // a title of the form "(no)name".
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
            default:
                break;
        }
    }

    /**
     * Claims the product's coupon. It sends the unit's construct parameter plus the coupon code
     * and limit, and on success checks again whether the coupon is now held before relabelling the
     * button.
     */
    private void submit_buy_coupon() {
        loading.start();
        JSONObject jsonObject = JsonUtil.toJSONObject(unit.constructParam);

        jsonObject.put("code", bean.coupon_got.getC_no());
        jsonObject.put("limit", bean.coupon_got.getLimit());

        String param = jsonObject.toJSONString();

        new Api(unit.unitKey, "submit_buy_coupon", param, new ApiCallBack() {
            @Override
            public void onResponse(String string, boolean isSuccess) {
                // The loading indicator is closed on both the response and the error path, so one
                // of them must always run after start().
                loading.finish();

                JSONObject rtobj = JsonUtil.toJSONObject(string);
                // An unparseable response shows a busy message and leaves isGetCoupon unchanged.
                if (rtobj == null) {
                    Alert.open("服务器忙");
                    return;
                }


                JSONObject rt = rtobj.getJSONObject("rt");
                if (rt != null) {
                    // Possession is checked through model rather than assumed from "s", so the
                    // button says claimed only when the model confirms it.
                    if (rt.getBoolean("s")) {
                        isGetCoupon = model.checkPossessCoupon(bean.coupon_got.getC_no());
                        if (isGetCoupon) {
                            tvGetCoupon.setText("已领取");
                        }
                    }
                    // The server message in rt.d.msg is shown whether or not the claim succeeded.
                    JSONObject info = rt.getJSONObject("d");
                    if (info != null) {
                        Alert.open(info.getString("msg"));
                    }

                }

            }

            @Override
            public void onError(String s) {
                loading.finish();

                Alert.open("网络错误");
            }
        }, this).request();
    }

    //加入购物车
    private void joinCart() {
        // Adds only while the button still shows join_add; after one add the label becomes
        // join_added, so later taps do nothing until reload or bindData set join_add again.
        if (tvJoinCart.getText().toString().equals(join_add)) {
            //购物车添加一个
            int addNum = ShoppingcartUtil.getInstance().add(bean.getNo());
            if (tvCarNum.getVisibility() == View.GONE) {
                tvCarNum.setVisibility(View.VISIBLE);
            }
            tvCarNum.setText(String.valueOf(addNum));
            //数量缩放
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.car_num_scale_in);
            tvCarNum.startAnimation(animation);
            Alert.open(add_label);
            tvJoinCart.setText(join_added);
            tvJoinCart.setBackgroundColor(Style.gray3);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shop_product;
    }

    @Override
    public void initData(Bundle bundle) {
        no = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "no");
        pJsonObject = Pdu.dp.getJsonObject("p");
        productObj = Pdu.dp.getJsonObject("p.store.products");
        Pdu.dp.get("p.store.products");
        if (productObj.getJSONObject(no) != null) {
            bean = JsonUtil.toJSONObject(productObj.getJSONObject(no), ProductListBean.class);
            //如果有推荐教师的话
            if (!bean.getReferral_teacher().equals("")) {
                teacherObj = Pdu.dp.getJsonObject("p.teacher");
            }
        }

        model = new MyCouponModel();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        // Text sizes are computed here before init() uses them, so init must run after these
        // lines.
        sp32 = SkbApp.style.fontsize(32, false);
        sp30 = SkbApp.style.fontsize(30, false);
        sp24 = SkbApp.style.fontsize(24, false);
        sp22 = SkbApp.style.fontsize(22, false);
        list_products = new ArrayList<>();
        list_products_result = new ArrayList<>();
        tv_title.setTextColor(Style.black2);
        tv_title.setTextSize(SkbApp.style.fontsize(34, false));
        init();
    }

    @Override
    public void doBusiness() {
        ProductListBean bean = this.bean;
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        JSONObject unitObj = JsonUtil.toJSONObject(pb_unitData);
        getUnitData(unitObj);
        bindData();
        // A missing product skips the picture pager and the price request, which both read bean.
        if (bean != null) {
            initViewPager();
            onLoadinfo();
        } else {
            // The not-found case reads its texts, icon and button command from the
            // "data.not_found" branch of the same unit data.
            unitObj = JsonUtil.toJSONObject(JsonUtil.getJsonData(JsonUtil.toJSONObject(pb_unitData), "data.not_found"));

            ivTopbarRight.setVisibility(View.GONE);
            ivTopbarkefu.setVisibility(View.GONE);
            nf_ll.setVisibility(View.VISIBLE);
            nf_ll.setBackgroundColor(Style.white1);
            // The back command is replaced with the not-found one, so both the top-bar back and
            // the system back run it.
            btnLeftCmdType = JsonUtil.getJsonData(unitObj, "topbar.btn_left.cmd_click.cmdType");
            String title = JsonUtil.getJsonData(unitObj, "topbar.title");

            tv_title.setText(
                    title
            );
            tv_title.setTextColor(Style.black2);

            String iconUrl_ = JsonUtil.getJsonData(unitObj, "area_info.img");
            iconUrl_ = SkbApp.style.iconStr(iconUrl_);
            Glide.with(SkbApp.getmContext()).load(iconUrl_).into(nf_icon);

            nf_text1.setTextSize(SkbApp.style.fontsize(34, false));
            nf_text1.setTextColor(Style.black1);
            nf_text2.setTextSize(SkbApp.style.fontsize(30, false));
            nf_text2.setTextColor(Style.gray2);
            nf_back.setTextSize(SkbApp.style.fontsize(36, false));
            nf_back.setTextColor(Style.white1);
            String text1 = JsonUtil.getJsonData(unitObj, "area_info.text1");
            nf_text1.setText(text1);
            String text2 = JsonUtil.getJsonData(unitObj, "area_info.text2");
            nf_text2.setText(text2);
            String text = JsonUtil.getJsonData(unitObj, "area_info.btn.text");
            nf_back.setText(text);


            String not_topbar_comType = JsonUtil.getJsonData(unitObj, "area_info.btn.cmd_click.cmdType");
            String not_topbar_param = JsonUtil.getJsonData(unitObj, "area_info.btn.cmd_click.param");
            nf_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pdu.cmd.run(ShopProductActivity.this, not_topbar_comType, not_topbar_param);

                }
            });


        }


    }

    /**
     * Fills the picture pager. The adapter is attached only inside the Glide callback, after the
     * placeholder bitmap has loaded, since the adapter takes that drawable for missing pictures.
     */
    private void initViewPager() {
        //轮播图处理
        String iconUrl = SkbApp.style.iconStr(iconNoImg);
        Glide.with(this).load(iconUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                NoImgDrawable = DrawableUtil.bitmap2drawable(resource);
                MyViewPagerAdapter adapter = new MyViewPagerAdapter(ShopProductActivity.this, bean.getPics(), NoImgDrawable);

                ivPhoto.setAdapter(adapter);
            }
        });

        // The page counter starts at "1/N" without waiting for the adapter; with 5 pictures,
        // selecting position 2 later shows "3/5".
        tvIndex.setText(1 + "/" + bean.getPics().size());
        ivPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvIndex.setText(position + 1 + "/" + bean.getPics().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //刷新
    @Override
    public void reload(String param) {
        //购物车数量
        int totalCount = ShoppingcartUtil.getInstance().gettotalcount();
        //角标
        if (totalCount != 0) {
            tvCarNum.setText(String.valueOf(totalCount));
            tvCarNum.setVisibility(View.VISIBLE);
            // When the cart still holds items but none of this product, the button returns to
            // join_add, so joinCart will add again.
            if (ShoppingcartUtil.getInstance().getitemcount(bean.getNo()) == 0) {
                tvJoinCart.setText(join_add);
                tvJoinCart.setBackgroundColor(Style.white1);
            }
        } else {
            tvCarNum.setVisibility(View.GONE);
            tvJoinCart.setText(join_add);
            tvJoinCart.setBackgroundColor(Style.white1);
        }

    }

    /**
     * Fills the views from bean and the unit data stored by getUnitData. Icon names are turned
     * into loadable icon strings with SkbApp.style.iconStr before binding.
     */
    private void bindData() {
        tvBuy.setText(buy_label);
        //返回箭头图片处理
        iconBack = SkbApp.style.iconStr(iconBack);
        CommonUtil.bindImgWithColor(iconBack, Style.black2, ivTopbarLeft);
        iconCart = SkbApp.style.iconStr(iconCart);
        Glide.with(SkbApp.getmContext()).load(iconCart).into(ivTopbarRight);
        //当bean不为空时
        if (bean != null) {
            tvGoodsName.setText(
                    bean.getName()
            );


            String topbar_title = bean.getName();
            tv_title.setText(topbar_title);

            tvIntro.setText(
                    bean.getSummary()
            );
            bean.getAmount_original();

            iconCoupon = SkbApp.style.iconStr(iconCoupon);

            //邮票 如果为1就是有邮票
            if (bean.getCoupon().equals("1")) {
                CommonUtil.bindImgWithColor(iconCoupon, Style.themeA1, ivCoupon);
                tvCoupon.setText(coupon);
            }

            // The claim area appears only for a product with a claimable coupon, and its button
            // text depends on whether the coupon is already held.
            if (bean.coupon_got != null) {
                llCoupons.setVisibility(View.VISIBLE);
                iconCoupons = SkbApp.style.iconStr(iconCoupons);
                CommonUtil.bindImgWithColor(iconCoupons, Style.white1, ivCoupons);
                tvCouponsDesc.setText(bean.coupon_got.getText());

                tvGetCoupon.setTextColor(Style.themeA1);
                EasyShapeUtils.setShapeCorner_Color(llCoupons, Style.themeA1, DensityUtil.dp2px(this, 2));
                EasyShapeUtils.setShapeCorner_Color(tvGetCoupon, Style.white1, DensityUtil.dp2px(this, 6));
                isGetCoupon = model.checkPossessCoupon(bean.coupon_got.getC_no());
                if (isGetCoupon) {
                    tvGetCoupon.setText("已领取");
                } else {
                    tvGetCoupon.setText(coupontext);
                }


            } else {
                llCoupons.setVisibility(View.GONE);
            }

            // The prompt row is shown only for a non-empty prompt; its background image is set
            // asynchronously once Glide delivers the bitmap.
            if (bean.prompt != null && !bean.prompt.equals("")) {
                llPrompt.setVisibility(View.VISIBLE);
                tvPrompt.setText(bean.prompt);

                iconPrompt = SkbApp.style.iconStr(iconPrompt);
                CommonUtil.bindImgWithColor(iconPrompt, Style.themeA1, ivPrompt);
                iconPromptBg = SkbApp.style.iconStr(iconPromptBg);
                Glide.with(SkbApp.getmContext())
                        .load(iconPromptBg)
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Drawable drawable = DrawableUtil.bitmap2drawable(resource);
                                llPromptBg.setBackground(drawable);
                            }
                        });

            }
            if (teacherObj != null) {
                vRecommend.setVisibility(View.VISIBLE);
                rlCommend.setVisibility(View.VISIBLE);
                tvTeacherName.setText(teacherName);
                tvTeacherJob.setText(teacherTitle);
                // Uses NoImgDrawable as it is at this moment, for when the portrait fails to load.
                Glide.with(this).load(teacherIv).error(NoImgDrawable).into(ivCommend);
                CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconMarkLeft), Style.gray4, ivMarkLeft);
                CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconMarkRight), Style.gray4, ivMarkRight);
                CommonUtil.bindImgWithColor(SkbApp.style.iconStr(iconReferralTeacher), Style.themeA1, ivTuijian);
                tvTeacherCommend.setText(bean.getReferral_content());

            }

            // The package section is built only when the product has package items; their amounts
            // are summed for the struck-through total.
            if (bean.getPackage_content().size() > 0) {
                llCombo.setVisibility(View.VISIBLE);
                tvCombo.setText(combo);
                rvCombo.setLayoutManager(new LinearLayoutManager(this));
                ComboListAdapter packAdapter = new ComboListAdapter(this, currency);
                rvCombo.setAdapter(packAdapter);
                packAdapter.addAll(bean.getPackage_content());

                //组合套餐价格统计
                float amount = 0;
                for (int j = 0; j < bean.getPackage_content().size(); j++) {
                    amount += Float.parseFloat(bean.getPackage_content().get(j).getAmount());
                }
                DecimalFormat df = new DecimalFormat("0.00");
                String amountStr = df.format(amount);
                tvComboPriceLabel.setText(comboHeji + "：");
                tvComboOldPrice.setText(currency + amountStr);
                tvComboPrice.setText(comboTocan + "：" + currency + bean.getAmount());
            }

            tvIntroduction.setText(area_introduce);

            // Only the models "html" and "url" load anything; for any other model the web view is
            // left empty.
            if (bean.getIntro().getWv().getModel().equals("html")) {


                webView.loadDataWithBaseURL(null, bean.getIntro().getWv().getHtml(), "text/html", "utf-8", null);
            } else if (bean.getIntro().getWv().getModel().equals("url")) {
                webView.loadUrl(bean.getIntro().getWv().getUrl());
            }

            //相关推荐
            tvGoodsRecommend.setText(referral_teacher_text);

            // Recommendations are built after the labels are set, and the add-to-cart state comes
            // last from the cart count for this product.
            initProductRelevant();
            if (ShoppingcartUtil.getInstance().getitemcount(bean.getNo()) == 0) {
                tvJoinCart.setText(join_add);
                tvJoinCart.setBackgroundColor(Style.white1);

            } else {
                tvJoinCart.setText(join_added);
                tvJoinCart.setBackgroundColor(Style.gray2);

            }
        } else {
            llCoupons.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the related products. Every store product is parsed with the shared icons and
     * currency attached, then those matching this product's keywords are kept, up to maxList.
     */
    private void initProductRelevant() {
        //产品列表处理
        add_shoppingcart = SkbApp.style.iconStr(add_shoppingcart);
        added_shoppingcart = SkbApp.style.iconStr(added_shoppingcart);
        // The store products are read again as a string and parsed with org.json, so that their
        // keys can be iterated.
        String jsonStr = JsonUtil.getJsonData(pJsonObject, "store.products");

        try {
            org.json.JSONObject json = new org.json.JSONObject(jsonStr);
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();

                ProductListBean bean_item = JsonUtil.toJSONObject(json.getString(key), ProductListBean.class);
                bean_item.add_shoppingcart = add_shoppingcart;
                bean_item.added_shoppingcart = added_shoppingcart;
                bean_item.currency = currency;

                list_products.add(bean_item);
            }

            //相关联的推荐
            list_products_result.clear();

            // A product is kept if its name or its keywords contain this product's keywords,
            // unless it has the same name as this product; an empty keyword string matches every
            // product.
            for (int k = 0; k < list_products.size(); k++) {

                if (list_products.get(k).getName().contains(bean.getKeywords())) {
                    if (!list_products.get(k).getName().equals(this.bean.getName()))
                        list_products_result.add(list_products.get(k));
                } else if (list_products.get(k).getKeywords().contains(bean.getKeywords())) {
                    if (!list_products.get(k).getName().equals(this.bean.getName()))
                        list_products_result.add(list_products.get(k));
                }

                // Stops once the number of matches equals maxList; with max "3" the loop ends
                // right after the third match.
                if (list_products_result.size() == Integer.parseInt(maxList))
                    break;
            }


            if (list_products_result.size() > 0) {
                llGoodsRecommend.setVisibility(View.VISIBLE);
                rvCommend.setLayoutManager(new LinearLayoutManager(this));
                iconListNoimg = SkbApp.style.iconStr(iconListNoimg);
                // The list adapter, its items and its listeners are set up only after the list
                // placeholder loads, because the adapter takes that drawable.
                Glide.with(this).load(iconListNoimg).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        NoImgDrawable = DrawableUtil.bitmap2drawable(resource);
                        listAdapter = new ProductListAdapter(ShopProductActivity.this, NoImgDrawable);
                        rvCommend.setAdapter(listAdapter);
                        listAdapter.addAll(list_products_result);

                        //点击进其他页面
                        listAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Opening a recommended product sends
                                // {"constructParam":{"no":...}} from genParam to the configured
                                // product unit, with an empty action.
                                JSONObject params = genParam(list_products_result.get(position).getNo());
                                String json = CommonUtil.genClickEventJson(productUniteKey, params, "");
                                Pdu.cmd.run(ShopProductActivity.this, productCmdType, json);
                            }
                        });

                        //加购物车
                        listAdapter.setOnItemCartListener(new ProductListAdapter.OnItemCartListener() {
                            @Override
                            public void onItemCart(View v, int position, boolean add) {
                                // Adding shows the new cart count; deleting hides the badge when
                                // the count it returns is 0 and otherwise shows that count.
                                if (add) {
                                    int number = ShoppingcartUtil.getInstance().add(list_products_result.get(position).getNo());
                                    if (tvCarNum.getVisibility() == View.GONE) {
                                        tvCarNum.setVisibility(View.VISIBLE);
                                    }
                                    tvCarNum.setText(String.valueOf(number));
                                    Animation animation = AnimationUtils.loadAnimation(ShopProductActivity.this, R.anim.car_num_scale_in);
                                    tvCarNum.startAnimation(animation);
                                    Alert.open(add_label);
                                } else {
                                    int number = ShoppingcartUtil.getInstance().delete(list_products_result.get(position).getNo());
                                    if (number == 0) {
                                        tvCarNum.setVisibility(View.GONE);
                                    } else {
                                        tvCarNum.setText(String.valueOf(number));
                                    }
                                    Animation animation = AnimationUtils.loadAnimation(ShopProductActivity.this, R.anim.car_num_scale_in);
                                    tvCarNum.startAnimation(animation);
                                    Alert.open(added_label);
                                }


                            }
                        });

                    }
                });
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Stores every label, icon and command from the "data" branch of the unit data in fields for
     * bindData and the click handlers, and sets up the share and customer-service icons.
     */
    private void getUnitData(JSONObject unitObj) {

        //拿到json数据
        LogUtil.e("unitObj  " + unitObj);
        btnLeftCmdType = JsonUtil.getJsonData(unitObj, "data.topbar.btn_left.cmd_click.cmdType");
        iconBack = JsonUtil.getJsonData(unitObj, "data.topbar.btn_left.icon");

        btnRightCmdType = JsonUtil.getJsonData(unitObj, "data.topbar.btn_right.cmd_click.cmdType");
        btnRightParam = JsonUtil.getJsonData(unitObj, "data.topbar.btn_right.cmd_click.param");

        iconCart = JsonUtil.getJsonData(unitObj, "data.topbar.btn_right.icon");
        iconNoImg = JsonUtil.getJsonData(unitObj, "data.area_img.noimg");
        iconListNoimg = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.noimg");
        productCmdType = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.cmd_product_click.cmdType");
        productUniteKey = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.cmd_product_click.param.unitKey");
        currency = JsonUtil.getJsonData(unitObj, "data.area_info.currency");

        iconPrompt = JsonUtil.getJsonData(unitObj, "data.area_info.prompt.icon_prompt");
        iconPromptBg = JsonUtil.getJsonData(unitObj, "data.area_info.prompt.icon_backgroud");
        iconCoupon = JsonUtil.getJsonData(unitObj, "data.area_info.tags.coupon.icon");
        coupon = JsonUtil.getJsonData(unitObj, "data.area_info.tags.coupon.label");
        iconCoupons = JsonUtil.getJsonData(unitObj, "data.area_info.coupons.icon");
        coupontext = JsonUtil.getJsonData(unitObj, "data.area_info.coupons.text");
        String icon_share = JsonUtil.getJsonData(unitObj, "data.area_info.btn_share.icon");
        icon_share = SkbApp.style.iconStr(icon_share);
        CommonUtil.bindImgWithColor(icon_share, Style.gray2, ivShare);

        combo = JsonUtil.getJsonData(unitObj, "data.area_products.label");
        //套餐合计
        comboHeji = JsonUtil.getJsonData(unitObj, "data.area_products.text1");
        //套餐价
        comboTocan = JsonUtil.getJsonData(unitObj, "data.area_products.text2");
        area_introduce = JsonUtil.getJsonData(unitObj, "data.area_introduce.label");

        maxList = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.max");
        referral_teacher_text = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.label");
        add_shoppingcart = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.btn.icon_add");
        added_shoppingcart = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.btn.icon_added");
        add_label = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.btn.text_added");
        added_label = JsonUtil.getJsonData(unitObj, "data.area_related_recommendation.btn.text_delete");

        iconMarkLeft = JsonUtil.getJsonData(unitObj, "data.area_referral_teacher.icon_mark_left");
        iconMarkRight = JsonUtil.getJsonData(unitObj, "data.area_referral_teacher.icon_mark_right");
        iconReferralTeacher = JsonUtil.getJsonData(unitObj, "data.area_referral_teacher.icon_referral_teacher");

        // The teacher lookup needs both the product and the teacher map; getReferral_teacher is
        // used as the key into teacherObj.
        if (teacherObj != null && bean != null) {
            teacherName = teacherObj.getJSONObject(bean.getReferral_teacher()).getString("name");
            teacherTitle = teacherObj.getJSONObject(bean.getReferral_teacher()).getString("title");
            teacherIv = teacherObj.getJSONObject(bean.getReferral_teacher()).getString("portrait");
        }
        join_add = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_left.label_add");
        join_added = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_left.label_added");
        buy_label = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.label");
        label_out = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.label_out");
        buyCmdType = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.cmd_click.cmdType");
        unitKey = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.cmd_click.param.unitKey");
        action = JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.cmd_click.param.options.constructParam.action");
        options = JsonUtil.toJSONObject(JsonUtil.getJsonData(unitObj, "data.area_btn.btn_right.cmd_click.param.options"));
        // Adds this product with count 1 to the buy options' constructParam.products, so a buy
        // from this page orders one unit of it.
        if (options != null && bean != null) {
            JSONArray array = options.getJSONObject("constructParam").getJSONArray("products");
            CartBean cartBean = new CartBean();
            cartBean.count = 1;
            cartBean.no = bean.getNo();
            array.add(cartBean);
            options.getJSONObject("constructParam").put("products", array);
        }

        // Customer-service settings come from the app config; without them the kefu fields stay
        // null, kefustatus included.
        JSONObject kefuObj = Pdu.dp.getJsonObject("c.other.custom_service.yzf");
        if (kefuObj != null) {
            String icon = JsonUtil.getJsonData(kefuObj, "icon");
            icon = SkbApp.style.iconStr(icon);
            kefuurl = JsonUtil.getJsonData(kefuObj, "url");
            kefusign = JsonUtil.getJsonData(kefuObj, "sign");
            ucid = KefuUtil.GetUcid();
            nickname = KefuUtil.GetNickName();
            // With a non-empty ucid the nickname becomes "name(ucid)"; without one it is the plain
            // nickname.
            if (!TextUtils.isEmpty(ucid)) {
                nickname = KefuUtil.GetNickName() + "(" + ucid + ")";
            }
            getcity = KefuUtil.GetCity();
            client_name = JsonUtil.getJsonData(kefuObj, "client_name");
            scene_type = "图书";
            kefutitle = "";
            // The title is the product name, prefixed with "(no)" when both the name and the
            // product number are non-empty.
            if (bean != null) {
                kefutitle = bean.getName();
                //产品名称不为空，不为null

                if (!TextUtils.isEmpty(bean.getName()) && !TextUtils.isEmpty(no)) {

                    kefutitle = "(" + no + ")" + bean.getName();
                }
            }

            kefusign = JsonUtil.getJsonData(kefuObj, "sign");
            kefustatus = JsonUtil.getJsonData(kefuObj, "status");

            Glide.with(SkbApp.getmContext()).load(icon).into(ivTopbarkefu);


        }
        // Only the exact string "true" shows the icon; a missing config leaves kefustatus null,
        // which hides it.
        if (!"true".equals(kefustatus)) {
            ivTopbarkefu.setVisibility(View.GONE);

        } else {
            ivTopbarkefu.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Customer-service query values filled by getUnitData and read when the kefu icon is tapped.
     */
    String kefuurl, kefusign, ucid, scene_type, kefutitle = "", nickname, getcity, kefustatus, client_name;

    /**
     * Applies the style colours and text sizes, strikes through both original-price texts, and
     * shows the cart badge with the total count, or hides it when the cart is empty.
     */
    private void init() {
        llGoodDetail.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray3);
        llView.setBackgroundColor(Style.gray4);
        vRecommend.setBackgroundColor(Style.gray4);
        vCombo.setBackgroundColor(Style.themeA1);
        vGoodsRecommend.setBackgroundColor(Style.themeA1);
        vIntroduction.setBackgroundColor(Style.themeA1);
        tvGoodsName.setTextColor(Style.black1);
        tvGoodsName.setTextSize(sp32);
        tvGoodsRecommend.setTextColor(Style.gray2);
        tvGoodsRecommend.setTextSize(sp24);
        tvPrice.setTextColor(Style.themeA1);
        tvPrice.setTextSize(sp32);
        tvOldPrice.setTextColor(Style.gray2);
        tvOldPrice.setTextSize(sp24);
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        tvivt.setTextColor(Style.gray2);
        tvivt.setTextSize(sp24);
        tvCoupon.setTextColor(Style.themeA5);
        tvCoupon.setTextSize(sp22);
        tvTeacherName.setTextColor(Style.gray1);
        tvTeacherName.setTextSize(sp32);
        tvTeacherJob.setTextColor(Style.gray3);
        tvTeacherJob.setTextSize(sp24);
        tvTeacherCommend.setTextColor(Style.gray1);
        tvTeacherCommend.setTextSize(sp30);
        tvCombo.setTextColor(Style.black1);
        tvCombo.setTextSize(sp30);
        tvComboPriceLabel.setTextColor(Style.gray3);
        tvComboOldPrice.setTextColor(Style.gray3);
        tvComboOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvComboPrice.setTextColor(Style.themeA1);


        tvIntroduction.setTextColor(Style.black1);
        tvIntroduction.setTextSize(sp30);
        tvGoodsRecommend.setTextColor(Style.black1);
        tvGoodsRecommend.setTextSize(sp30);


        tvJoinCart.setTextSize(sp30);
        tvJoinCart.setBackgroundColor(Style.white1);
        tvBuy.setTextColor(Style.white1);
        tvBuy.setBackgroundColor(Style.themeA1);
        // Sets the badge before any unit data is read, so it is right even for the not-found
        // layout.
        int addNum = ShoppingcartUtil.getInstance().gettotalcount();
        if (addNum != 0) {

            tvCarNum.setText(String.valueOf(addNum));
            tvCarNum.setVisibility(View.VISIBLE);
        } else {
            tvCarNum.setVisibility(View.GONE);
        }


    }

    /**
     * Binds the annotated fields to the activity's own layout as well as in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds {"constructParam":{"no":no}}, the parameter that opens another product on this kind
     * of page.
     */
    private JSONObject genParam(String no) {
        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("constructParam", new JSONObject(map));
        return jsonObject;
    }

    @Override
    public void onBackPressed() {
        Pdu.cmd.run(this, btnLeftCmdType, null);

    }


    /**
     * Formats prices with at most two decimals and drops trailing zeros: 12.50 prints as "12.5",
     * 12.0 as "12" and 3.456 as "3.46".
     */
    NumberFormat fnum = new DecimalFormat("#.##");
    private String public_pool;

    /**
     * Strings with a comma are parsed with French number rules, where the comma is the decimal
     * mark, so "12,50" gives 12.5 and a parse failure gives 0; other strings go to
     * Double.parseDouble, so "12.50" also gives 12.5.
     */
    private double parseAmount(String amount) {
        if (amount.contains(",")) {
            try {
                return NumberFormat.getNumberInstance(Locale.FRENCH).parse(amount).doubleValue();
            } catch (ParseException e) {
                e.printStackTrace();
                return 0;
            }
        }
        return Double.parseDouble(amount);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Price and stock are fetched again on every resume, but only when the product was found
        // in the store data and the unit (with its currency) is read; the first fetch follows it.
        if (bean != null && currency != null) {
            onLoadinfo();
        }


    }

    /**
     * Last stock string from get_product_info: "-1" means unlimited and "0" means sold out.
     */
    String inventory;

    /**
     * Requests the current price, original price and stock for this product number and updates the
     * price, old price, stock and buy views; errors are ignored and leave the views as they were.
     */
    public void onLoadinfo() {

        Map<String, Object> map = new HashMap<>();
        map.put("no", no);
        String param = JSONObject.toJSONString(map);

        new Api(unit.unitKey, "get_product_info", param, new ApiCallBack() {
            @Override
            public void onResponse(String str, boolean success) {

                // Empty replies, replies without "rt" in the text and unparseable ones are dropped
                // without changing the views.
                if (TextUtils.isEmpty(str)) {
                    return;
                }

                if (!str.contains("rt")) {
                    return;
                }
                JSONObject rtobj = JsonUtil.toJSONObject(str);
                if (rtobj == null) {
                    return;
                }
                JSONObject rt = rtobj.getJSONObject("rt");


                if (rt.getBooleanValue("s")) {
                    String price = rt.getJSONObject("d").getString("amount");
                    String oldPrice = rt.getJSONObject("d").getString("amount_original");
                    inventory = rt.getJSONObject("d").getString("inventory");
                    //获取价格处理
                    Double dbc = parseAmount(price);
                    tvPrice.setText(currency + fnum.format(dbc));
                    // The old price is hidden by default and shown only when it is positive and
                    // above the current price; the hidden view keeps its space.
                    tvOldPrice.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(oldPrice)) {
                        // 原价可能是法式表示
                        double oldPriceDouble = 0;
                        if (oldPrice.contains(",")) {
                            // 带逗号 (法式表示)
                            try {

                                oldPriceDouble = NumberFormat.getNumberInstance(Locale.FRENCH).parse(oldPrice).doubleValue();

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            oldPriceDouble = Double.parseDouble(oldPrice);
                        }

                        // 现价可能是法式表示
                        double priceDouble = 0;
                        if (price.contains(",")) {
                            // 带逗号 (法式表示)
                            try {
                                priceDouble = NumberFormat.getNumberInstance(Locale.FRENCH).parse(price).doubleValue();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            priceDouble = Double.parseDouble(price);
                        }

                        // With amount "9,90" and amount_original "12,00", the values are 9.9 and
                        // 12.0, so the struck-through old price appears as currency plus "12".
                        if (oldPriceDouble > 0 && oldPriceDouble > priceDouble) {
                            tvOldPrice.setVisibility(View.VISIBLE);
                            Double dboldPrice = oldPriceDouble;
                            tvOldPrice.setText(currency + fnum.format(dboldPrice));
                        }
                    }

                    if (!TextUtils.isEmpty(inventory)) {
                        // Unlimited stock hides the stock text instead of showing "不限".
                        if (inventory.equals("-1")) {
                            tvivt.setVisibility(View.GONE);
                            tvivt.setText("库存: 不限");

                        } else {

                            tvivt.setText("库存: " + inventory);
                            // Zero stock makes the buy button unclickable and gives it the
                            // sold-out label and grey colours.
                            if (inventory.equals("0")) {
                                tvBuy.setClickable(false);
                                tvBuy.setText(label_out);
                                tvBuy.setTextColor(Style.black1);
                                tvBuy.setBackgroundColor(Style.gray2);
                            }
                        }
                    }
                }
            }


            @Override
            public void onError(String s) {

            }
        }, this).request();

    }

}
