/*
 * Shows the news screen inside MainPage as a tab strip over a ViewPager, with one page per news
 * tag fetched from the server. onAttach stores the host activity, onCreateView binds and styles
 * the views, and onActivityCreated reads a "tag" from the unit's construct parameters and calls
 * constructUnitData(LOCAL). onConstructUnitData takes the unit JSON, fills the top bar title and
 * icon, and then requests the tag list. Each successful tag response builds a new
 * UserNewsPageAdapter from the tags and the raw unit JSON, links the SmartTabLayout to the pager,
 * and selects the page whose name equals that tag. onAttach must run before the other callbacks,
 * because each of them dereferences activity.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.page;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseMainFragment;
import cn.net.eldatia.dratelix.futures.units.user_news.adapter.UserNewsPageAdapter;
import cn.net.eldatia.dratelix.futures.units.user_news.model.NewsTabBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class UserNewsFragment extends BaseMainFragment implements View.OnClickListener {
    @BindView(R.id.stlnews_tablabel)
    SmartTabLayout hometab;
    @BindView(R.id.stlnews_tabline)
    View tabbottomline;

    @BindView(R.id.newsvp_content)
    ViewPager vpContent;
    @BindView(R.id.stlnews_search)
    ImageView ivTopbarRight;
    @BindView(R.id.stlnews_relat)
    RelativeLayout barLayout;
    @BindView(R.id.stlnews_title)
    TextView tvTopbarTitle;

    @BindView(R.id.stlnews_cartrelat)
    RelativeLayout rightmenurelat;
    @BindView(R.id.tv_news_num)
    TextView tvCarNum;


    UserNewsPageAdapter pagerAdapter;//viewpager适配器

    /**
     * Set only in onAttach; onHiddenChanged, onActivityCreated, the API callbacks and onClick all
     * dereference it.
     */
    MainPage activity;
    /**
     * Raw unit JSON from onConstructUnitData, handed unchanged to every page adapter so each list
     * page can read its own list settings.
     */
    private String pb_unitData;
    private String btnRightIcon;
    private String topbarTitle;
    private String btnRightCmdType;
    private String btnRightParam;
    /**
     * Name of the tab to open first, from the construct parameter "tag"; when it is empty the
     * pager stays on page 0.
     */
    private String tag;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, null);
        // Must run before initView, which dereferences the bound views and would meet null fields
        // without it.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        barLayout.setBackgroundColor(Style.white1);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(50, false));
        tvTopbarTitle.setTextColor(Style.black2);


        hometab.setBackgroundColor(Style.white1);
        // Tab text is gray2 when unselected and themeA7 when selected, matching the indicator
        // colour.
        ColorStateList colorStateList = DrawableUtil.createColorStateListSelected(Style.gray2, Style.themeA7);
        hometab.setSelectedIndicatorColors(Style.themeA7);
        hometab.setDefaultTabTextColor(colorStateList);
        tabbottomline.setBackgroundColor(Color.parseColor("#e5e5e5"));
        hometab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

                // Clears the tapped tab's background to transparent, but only when the tab view is
                // a TextView; other tab views are left as they are.
                View tab = hometab.getTabAt(position);
                if (tab != null && tab instanceof TextView) {
                    ((TextView) tab).setBackgroundResource(R.color.transparent);
                }
            }
        });
        ivTopbarRight.setVisibility(View.VISIBLE);
        // The badge container holding tvCarNum is hidden, so only the plain right icon shows on
        // this screen.
        rightmenurelat.setVisibility(View.GONE);
        // Runs after ButterKnife.bind, so this listener replaces the one the binding attached, and
        // clicks reach onClick directly.
        ivTopbarRight.setOnClickListener(this);

    }

    private void initBanner() {
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the host's refreshBom is called with
        // "user_news", the same key used on first creation.
        if (!hidden) {
            activity.refreshBom("user_news");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The construct parameters come from the host's baseUnit, so the initial tab can differ
        // each time the unit is opened.
        JSONObject constructParam = JsonUtil.toJSONObject(activity.baseUnit.constructParam);
        tag = JsonUtil.getJsonData(constructParam, "tag");
        activity.refreshBom("user_news");
        constructUnitData(LOCAL);

    }

    @Override
    public void onConstructUnitData(String data, boolean isServerDataOrUserUpdate, String serverData) {
        // Kept before parsing because getNewsList, called below, passes it to the page adapter.
        pb_unitData = data;
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        JSONObject topbar = JsonUtil.toJSONObject(JsonUtil.getJsonData(jsonObject, "data.topbar"));
        btnRightIcon = JsonUtil.getJsonData(topbar, "btn_right.icon");
        // The raw value at data.topbar.btn_right.icon goes through style.iconStr before
        // bindImgWithColor tints it black2.
        btnRightIcon = SkbApp.style.iconStr(btnRightIcon);
        //顶部
        topbarTitle = JsonUtil.getJsonData(topbar, "title");
        // A tinting failure is only logged, so the title is still set and the tag request still
        // goes out.
        try {
            CommonUtil.bindImgWithColor(btnRightIcon, Style.black2, ivTopbarRight);
        } catch (Exception e) {
            LogUtil.e("usernews color显示失败");
        }
        tvTopbarTitle.setText(topbarTitle);

        // Runs every time unit data arrives, so each delivery rebuilds the pager from a fresh tag
        // list.
        getNewsList();

    }

    private void getNewsList() {
        /*
         获取资讯分类数据，并设置viewpager
          */
        Api api = new Api("user_news", "get_news_tags", "", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                JSONObject json = JsonUtil.toJSONObject(body);
                if (json != null) {
                    // Response shape: rt.s is the success flag and rt.d holds either a data array
                    // of tags or a msg string.
                    JSONObject rt = json.getJSONObject("rt");
                    boolean isSuccess = rt.getBooleanValue("s");
                    JSONObject d = rt.getJSONObject("d");
                    if (isSuccess) {
                        List<NewsTabBean> data = d.getJSONArray("data").toJavaList(NewsTabBean.class);

                        //设置viewpager适配器
                        if (data != null) {
//初始化资讯内容的页面
                            if (pagerAdapter == null) {
                                // A new adapter is built in either branch, so each successful
                                // response replaces all previous pages; pages live in the child
                                // fragment manager.
                                pagerAdapter = new UserNewsPageAdapter(getChildFragmentManager(), data,
                                        activity.baseUnit.unitKey, pb_unitData);
                                vpContent.setAdapter(pagerAdapter);
                            } else {
                                pagerAdapter = new UserNewsPageAdapter(getChildFragmentManager(), data,
                                        activity.baseUnit.unitKey, pb_unitData);
                                vpContent.setAdapter(pagerAdapter);
                            }

                            // The offscreen limit equals the tag count, e.g. 4 tags gives a limit
                            // of 4, so no page is destroyed while swiping and each list keeps what
                            // it loaded.
                            vpContent.setOffscreenPageLimit(data.size());

                            // Must follow setAdapter, because the tab strip builds its tabs from
                            // the pager's current adapter.
                            hometab.setViewPager(vpContent);

                            // With zero or one tag the tab strip is hidden and the single page is
                            // shown on its own.
                            if (data.size() <= 1) {
                                hometab.setVisibility(View.GONE);
                            } else {
                                if (!TextUtils.isEmpty(tag)) {
                                    // Tag names are compared exactly; the loop does not stop at a
                                    // match, so if two tags share the name the later index stays
                                    // selected.
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getName().equals(tag)) {
                                            vpContent.setCurrentItem(i);
                                            pagerAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                hometab.setVisibility(View.VISIBLE);
                            }
                        }
                        // Called after any successful response, even when the data array was null.
                        activity.passivecmd();

                    } else {
                        Alert.open(d.getString("msg"));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                LogUtil.e(msg);
                Alert.open(msg);
            }
        }, activity);
        api.request();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity is not a MainPage.
        activity = (MainPage) context;
    }


    @Override
    @OnClick({R.id.stlnews_search})
    public void onClick(View v) {
        // Opens the search screen, passing the host's baseUnit under the extra "unit".
        if (v.getId() == R.id.stlnews_search) {
            Intent intent = new Intent(activity, UserNewsSearchActivity.class);
            intent.putExtra("unit", activity.baseUnit);
            activity.startActivity(intent);
        }
    }

    @Override
    public void reload(String reloadMode) {

    }


}
