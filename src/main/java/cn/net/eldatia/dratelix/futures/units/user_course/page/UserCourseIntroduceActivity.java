/*
 * Shows a course's purchase introduction page: a top bar, a tabbed ViewPager of intro pages inside
 * a vertical ScrollableLayout, and a popup list of purchase cases. initData computes font sizes
 * and initView styles the views and builds the popup, so onConstructUnitData can run only after
 * initView has created ervCase. onConstructUnitData reads the page configuration under
 * data.pages.buy and the course record stored in Pdu.dp under the "no" construct parameter. From
 * these it fills the title, the tabs and the case list, and picks the command the buy button will
 * run. The top-left button and the back key both run the configured left command.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.IntroBean;
import cn.net.eldatia.dratelix.futures.model.ShoppingGuideCaseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.ShoppingGuideCaseAdapter;
import cn.net.eldatia.dratelix.futures.ui.adapter.ShoppingGuidePagerAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableHelper;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the case adapter's item click listener, so taps in the popup list arrive in
 * onItemClick.
 */
public class UserCourseIntroduceActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener
{

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.introduce_stl_label)
    SmartTabLayout stlLabel;
    @BindView(R.id.introduce_vp_content)
    ViewPager vpContent;
    /**
     * 上下滑动控件
     */
    @BindView(R.id.course_introduce_sl_root)
    ScrollableLayout slRoot;
    @BindView(R.id.activity_user_course_shopping_introduce)
    RelativeLayout activityUserCourseShoppingGuide;

    /**
     * Created in initView from the inflated case layout; it is the content of popupWindow and must
     * exist before onConstructUnitData attaches the adapter.
     */
    private EasyRecyclerView ervCase;
    private ShoppingGuideCaseAdapter caseAdapter;
    private PopupWindow popupWindow;
    private ShoppingGuidePagerAdapter guidePagerAdapter;
    /**
     * Filled from the course's associated_no and used to build the Pdu.dp key for the identity
     * name.
     */
    private String productNo = "";
    private String caseId = "";
    private String back_url;
    /**
     * The four command fields below are read from the JSON in onConstructUnitData and passed to
     * Pdu.cmd.run.
     */
    private String topbar_btn_left_cmdType;
    private String topbar_btn_left_param;
    private String buy_btn_right_cmdType;
    private String buy_btn_right_param;
    /**
     * Kept in a field because the case adapter is built with it on the first construction only.
     */
    private String area_case_currency = "";
    /**
     * Pixel sizes derived from the sp sizes below through DensityUtil.sp2px.
     */
    private int px22, px24, px36;
    private int sp22, sp24, sp32;
    private int sp36;
    /**
     * Only evaluated when the user is qualified; when true the buy command is left as it was.
     */
    private boolean isExistVirtualGoods;
    /**
     * 判断用户是否符合购买鉴定
     */
    private boolean isQualified;

    /**
     * Course number from unit.constructParam; it forms Pdu.dp keys such as "p.course.101" for a no
     * of "101".
     */
    private String no;
    private String usability;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout()
    {
        return R.layout.activity_user_course_shopping_introduce;
    }

    @Override
    public void initData(Bundle bundle)
    {
        // Sizes come from the app style with the second argument false; the px values below are
        // derived from these results, so this order must stay.
        sp22 = SkbApp.style.fontsize(22, false);
        sp24 = SkbApp.style.fontsize(24, false);
        sp32 = SkbApp.style.fontsize(32, false);
        sp36 = SkbApp.style.fontsize(36, false);

        px22 = DensityUtil.sp2px(this, sp22);
        px24 = DensityUtil.sp2px(this, sp24);
        px36 = DensityUtil.sp2px(this, sp36);
        back_url = SkbApp.style.icon("back");
    }

    @Override
    public void initView(Bundle bundle, View rootView)
    {
        ButterKnife.bind(this, rootView);
        // TextView.setTextSize(float) treats the value as sp, so the style size is used without
        // the px conversion.
        tvTopbarTitle.setTextSize(sp36);

        barLayout.setBackgroundColor(Style.white1);
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserCourseShoppingGuide.setBackgroundColor(Style.gray6);
        stlLabel.setBackgroundColor(Style.white1);
        stlLabel.setSelectedIndicatorColors(Style.themeA1);
        // Tab label colors are built from gray1 and themeA1, the same theme color used for the
        // selected indicator.
        ColorStateList csl = DrawableUtil.createColorStateListSelected(Style.gray1, Style.themeA1);
        stlLabel.setDefaultTabTextColor(csl);

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Tells the ScrollableLayout which page is now the inner scroller so vertical
                // drags reach the visible page; every fragment in the adapter's list must
                // implement ScrollableContainer or this cast throws.
                slRoot.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) guidePagerAdapter.getmFragmentList().get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        //初始化弹窗
        int height = getWindowManager().getDefaultDisplay().getHeight();
        View caseLayout = View.inflate(this, R.layout.view_case_list, null);
        ervCase = (EasyRecyclerView) caseLayout.findViewById(R.id.erv_case);
        ervCase.setBackgroundColor(Style.white1);
        // The list height is half the screen height, truncated: a 1921 px screen gives 960 px.
        ervCase.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (height * 0.5f)));
        ervCase.setLayoutManager(new LinearLayoutManager(this));
        // A 0.5 dp divider in gray4 with zero left and right padding, also drawn around headers
        // and footers.
        DividerDecoration itemDecoration = new DividerDecoration(Style.gray4, DensityUtil.dp2px(this, 0.5f), 0, 0);
        itemDecoration.setDrawHeaderFooter(true);
        ervCase.addItemDecoration(itemDecoration);

        // Full width with wrap-content height, so the popup's height follows the half-screen list
        // set above.
        popupWindow = new PopupWindow(caseLayout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The half-transparent background, together with focusable and outside-touchable, lets a
        // tap outside or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.setting_anim);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Resets the window alpha to fully opaque whenever the popup closes, so the
                // activity is not left dimmed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Keeps up to five pages on each side of the current one alive, so their fragments and
        // scroll positions survive paging.
        vpContent.setOffscreenPageLimit(5);
    }

    @Override
    public void doBusiness()
    {
        // Starts unit data construction; the page content is filled in onConstructUnitData.
        constructUnitData();
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData)
    {
        JSONObject json = JsonUtil.toJSONObject(data);
        topbar_btn_left_cmdType = JsonUtil.getJsonData(json, "data.pages.buy.topbar.btn_left.cmd_click.cmdType");
        topbar_btn_left_param = JsonUtil.getJsonData(json, "data.pages.buy.topbar.btn_left.cmd_click.param");
        String topbar_title = JsonUtil.getJsonData(json, "data.pages.buy.topbar.title");
        tvTopbarTitle.setText(topbar_title);
        String topbar_btn_left_icon = JsonUtil.getJsonData(json, "data.pages.buy.topbar.btn_left.icon");
        // The left icon is resolved through the style and tinted gray2.
        CommonUtil.bindImgWithColor(SkbApp.style.iconStr(topbar_btn_left_icon), Style.gray2, ivTopbarLeft);
        JSONObject constructParam = JsonUtil.toJSONObject(unit.constructParam);

        no = JsonUtil.getJsonData(constructParam, "no");

        // If the course record is missing, nothing below runs: tabs, case list and the buy command
        // stay as they were.
        JSONObject course = JsonUtil.toJSONObject(Pdu.dp.get("p.course." + no));
        if (course != null)
        {
            productNo = JsonUtil.getJsonData(course, "associated_no");
            String course_name = JsonUtil.getJsonData(course, "name");
            boolean courseCoupon = course.getBooleanValue("coupon");
            String tags_coupon_label = "";
            if (courseCoupon)
            {
                //优惠券角标
                String tags_coupon_icon = JsonUtil.getJsonData(json, "data.pages.buy.area_info.tags.coupon.icon");
                String tags_coupon_color = SkbApp.style.iconStr(tags_coupon_icon);
                tags_coupon_label = JsonUtil.getJsonData(json, "data.pages.buy.area_info.tags.coupon.label");
            }
            boolean courseExpress = course.getBooleanValue("express");
            String tags_express_label = "";
            if (courseExpress)
            {
                //快递角标
                String tags_express_icon = JsonUtil.getJsonData(json, "data.pages.buy.area_info.tags.express.icon");
                String tags_express_color = SkbApp.style.iconStr(tags_express_icon);
                tags_express_label = JsonUtil.getJsonData(json, "data.pages.buy.area_info.tags.express.label");
            }
            //课程提醒
            String prompt = course.getString("prompt");
            if (!TextUtils.isEmpty(prompt))
            {
                String prompt_icon_prompt = JsonUtil.getJsonData(json, "data.pages.buy.area_info.prompt.icon_prompt");
                String icon_prompt = SkbApp.style.iconStr(prompt_icon_prompt);
                String prompt_icon_backgroud = JsonUtil.getJsonData(json, "data.pages.buy.area_info.prompt.icon_backgroud");
                SkbApp.style.iconStr(prompt_icon_backgroud);
            }
            //案例
            String area_case_title = JsonUtil.getJsonData(json, "data.pages.buy.area_case.title");
            String area_case_icon = JsonUtil.getJsonData(json, "data.pages.buy.area_case.icon");
            area_case_currency = JsonUtil.getJsonData(json, "data.pages.buy.area_case.currency");

            // The adapter is created on the first call only; later calls keep the icon and
            // currency passed then and just refresh the list.
            if (caseAdapter == null)
            {
                caseAdapter = new ShoppingGuideCaseAdapter(this, area_case_icon, area_case_currency);
                ervCase.setAdapter(caseAdapter);
            }
            else
            {
                caseAdapter.notifyDataSetChanged();
            }
            caseAdapter.setOnItemClickListener(this);
            // Existing headers are removed first so that repeated constructions do not stack
            // duplicate title headers.
            caseAdapter.removeAllHeader();
            caseAdapter.addHeader(new RecyclerArrayAdapter.ItemView()
            {
                @Override
                public View onCreateView(ViewGroup parent)
                {
                    View view = View.inflate(parent.getContext(), R.layout.view_header_case, null);
                    TextView tvHeadTitle = (TextView) view.findViewById(R.id.tv_head_title);
                    tvHeadTitle.setText(area_case_title);
                    tvHeadTitle.setTextColor(Style.black1);
                    tvHeadTitle.setTextSize(SkbApp.style.fontsize(36, false));
                    return view;
                }

                @Override
                public void onBindView(View headerView)
                {
                    ((ViewGroup) headerView).requestDisallowInterceptTouchEvent(true);
                }
            });

            JSONArray intro = course.getJSONArray("intro");
            // A missing intro array becomes an empty list, which hides the tabs and takes the else
            // branch below.
            final List<IntroBean> array = intro == null ? new ArrayList<IntroBean>() : intro.toJavaList(IntroBean.class);
            // The tab strip appears only for two or more pages: one page shows content without
            // tabs, zero shows neither.
            if (array.size() <= 1)
            {
                stlLabel.setVisibility(View.GONE);
            }
            else
            {
                stlLabel.setVisibility(View.VISIBLE);
            }
            if (array.size() > 0)
            {
                // The pager adapter is built once with the first intro list; later constructions
                // keep those pages and only rebind the tab strip.
                if (guidePagerAdapter == null)
                {
                    guidePagerAdapter = new ShoppingGuidePagerAdapter(getSupportFragmentManager(), array);
                    vpContent.setAdapter(guidePagerAdapter);
                }
                stlLabel.setViewPager(vpContent);
                // onPageSelected does not fire for the initial page, so page 0 is registered as
                // the scroll container here.
                slRoot.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) guidePagerAdapter.getmFragmentList().get(0));
            }
            else
            {
                // With no intro pages there is no inner scroller to hand drags to, so the layout
                // is told not to intercept touches.
                slRoot.requestScrollableLayoutDisallowInterceptTouchEvent(true);
            }

            usability = JsonUtil.getJsonData(course, "usability");

            String btn_right = JsonUtil.getJsonData(json, "data.pages.buy.area_buy.btn_right");
            String text_left = JsonUtil.getJsonData(json, "data.pages.buy.area_buy.text_left");
            JSONObject buybtn = JsonUtil.toJSONObject(btn_right);
            JSONObject buyText = JsonUtil.toJSONObject(text_left);
            //可以使用课程
            String can_use_text_left_title = JsonUtil.getJsonData(buyText, "can_use.text1");
            String don_usable_text_left_title = JsonUtil.getJsonData(buyText, "can_use.text2");
            String unavailable_text_left_title = JsonUtil.getJsonData(buyText, "can_use.text3");
            // Chooses the buy command: qualified without virtual goods uses can_use; qualified
            // with virtual goods leaves the command unchanged; not qualified with usability
            // "identity" uses identity; anything else fills the case list and uses product.
            isQualified = CommonUtil.checkQualification("course", no);
            if (isQualified)
            {
                isExistVirtualGoods = CommonUtil.checkVirtualGoods("course", no);
                if (!isExistVirtualGoods)
                {
                    buy_btn_right_cmdType = JsonUtil.getJsonData(buybtn, "can_use.cmd_click.cmdType");
                    buy_btn_right_param = JsonUtil.getJsonData(buybtn, "can_use.cmd_click.param");
                }
            }
            else if ("identity".equals(usability))
            {
                String name = Pdu.dp.get("p.identity." + productNo + ".name");
                buy_btn_right_cmdType = JsonUtil.getJsonData(buybtn, "identity.cmd_click.cmdType");
                buy_btn_right_param = JsonUtil.getJsonData(buybtn, "identity.cmd_click.param");
            }
            else
            {
                String caseList = JsonUtil.getJsonData(course, "case_list");
                if (!TextUtils.isEmpty(caseList))
                {
                    // The case_list string is parsed into beans, and clear followed by addAll
                    // replaces any cases from an earlier construction instead of appending.
                    List<ShoppingGuideCaseBean> list = JsonUtil.toJSONArray(caseList).toJavaList(ShoppingGuideCaseBean.class);
                    caseAdapter.clear();
                    caseAdapter.addAll(list);
                }
                buy_btn_right_cmdType = JsonUtil.getJsonData(buybtn, "product.cmd_click.cmdType");
                buy_btn_right_param = JsonUtil.getJsonData(buybtn, "product.cmd_click.param");
            }
        }
    }

    @Override
    public void reload(String param)
    {
        // Rebuilds the page from local data, then opens CourseDetailActivity with request code 1
        // when the user is qualified and the course is not identity-based.
        constructUnitData(LOCAL);
        if (isQualified && !"identity".equals(usability))
        {
            Intent intent = new Intent(this, CourseDetailActivity.class);
            intent.putExtra("unit", unit);
            JSONObject params = JsonUtil.toJSONObject(unit.constructParam);
            params.put("type", isQualified);
            startActivityForResult(intent, 1);
        }
    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                // Runs the same left command as onBackPressed, so both exits behave alike.
                Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A popup still showing when the activity is destroyed would be reported by Android as a
        // leaked window, so it is dismissed here.
        if (popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onItemClick(int position)
    {
        // Keeps exactly one case selected: with three cases and a tap at position 1 the flags end
        // as false, true, false before the list refreshes and the popup closes.
        List<ShoppingGuideCaseBean> allData = caseAdapter.getAllData();
        for (ShoppingGuideCaseBean bean : allData)
        {
            bean.defaultX = false;
        }
        allData.get(position).defaultX = true;
        caseAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
    }

    @Override
    public void onBackPressed()
    {
        // The superclass is not called, so the activity closes only if the configured left command
        // closes it.
        Pdu.cmd.run(this, topbar_btn_left_cmdType, topbar_btn_left_param);
    }
}
