/*
 * Shows a course's videos grouped into tabs so the user can pick which ones to download, then
 * queues the picked ones and runs a configured command to move on. The flow is: initData reads the
 * course number, onConstructUnitData fills the top bar and bottom bar from the unit's config, and
 * getData fetches groups and videos and builds the pager. The list_check entries are the shared
 * selection state: checkVideoCache sets their cache flags, page fragments and the select-all
 * button toggle their check flags, and startCache queues every checked entry. The select-all icon
 * is kept in step with the fragment at the current page index.
 */
package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.adapter.CachePreparePagerAdapter;
import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.model.GroupsBean;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 点播课缓存界面
 */
public class VodCacheActivity extends BaseActivity {

    @BindView(R.id.fl_back)
    LinearLayout flBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gm)
    TextView tvGm;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.fl_all_cache)
    FrameLayout flAllCache;
    @BindView(R.id.iv_all_cache)
    ImageView ivAllCache;
    @BindView(R.id.tv_all_cache_label)
    TextView tvAllCacheLabel;
    @BindView(R.id.tv_all_cache)
    TextView tvAllCache;
    @BindView(R.id.stl_label)
    TabLayout stlLabel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_buy)
    TextView tvCache;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    /**
     * Course number read from the unit's construct parameter; it is sent to the init API and
     * stamped onto every video entry as courseNo.
     */
    private String no;

    /**
     * Tab groups; after getData, slot 0 is always a synthetic group with id -2, followed by the
     * groups from the server.
     */
    private List<GroupsBean> list_menu;
    /**
     * Every video of the course; entries carry the check flag that startCache reads and the cache
     * flag set by checkVideoCache.
     */
    public List<DownLoadingBean> list_check;
    private String backCmdType, backParam;
    private String gmCmdType, gmParam;
    private String cacheCmdType, cacheParam;
    private String gaoqing;
    private String biaoqing;
    CachePreparePagerAdapter pagerAdapter;
    public String selectIcon;
    public String selectLabel;
    public String unselectIcon;
    /**
     * Position of the page currently shown, updated by onPageSelected and used to look up that
     * page's fragment.
     */
    public int index = 0;
    /**
     * Both counters are only read by setTotalSize to build the bottom summary text.
     */
    public int totalSize = 0;
    public int totalCount = 0;
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();
    DownVideoUtil downutil = new DownVideoUtil();
    VideoPlayerUtil vp;

    @Override
    public int bindLayout() {
        return R.layout.activity_vod_cache;
    }

    @Override
    public void initData(Bundle bundle) {
        // The "no" key is read before doBusiness runs, so getData always has it to send.
        JSONObject param = JsonUtil.toJSONObject(unit.constructParam);
        no = JsonUtil.getJsonData(param, "no");
        list_menu = new ArrayList<>();
        list_check = new ArrayList<>();
        vp = new VideoPlayerUtil();
    }

    @Override
    public void initView(Bundle bundle, View view) {
        ButterKnife.bind(this, view);
        llView.setBackgroundColor(Style.white1);

        tvTitle.setTextSize(SkbApp.style.fontsize(34, false));
        tvCache.setTextSize(SkbApp.style.fontsize(36, false));
        tvTitle.setTextColor(Style.black2);
        tvQuality.setTextColor(Style.themeA1);
        tvGm.setTextColor(Style.themeA1);
        tvCache.setTextColor(Style.white1);
        tvCache.setBackgroundColor(Style.themeA1);

        stlLabel.setTabMode(TabLayout.MODE_SCROLLABLE);
        stlLabel.setTabTextColors(Style.gray1, Style.gray1);
        stlLabel.setSelectedTabIndicatorColor(Style.themeA1);
        // Both download helpers are set up here, before any call to checkVideoCache or startCache
        // uses them.
        newcache.init();
        downutil.init();

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The fragment is only refreshed once scrolling has stopped, so the lookup uses
                // the index already set by onPageSelected; the select-all icon is then redrawn
                // from that page's own isCheckAll state.
                if (i == ViewPager.SCROLL_STATE_IDLE) {
                    // pagerAdapter is only assigned in getData's success branch, so this relies on
                    // the pager having been set up before any scroll.
                    CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, index);
                    fragment.setNotifyDataSetChanged();
                    if (fragment.isCheckAll()) {
                        CommonUtil.bindImgWithColor(selectIcon, Style.themeA1, ivAllCache);
                    } else
                        CommonUtil.bindImgWithColor(unselectIcon, Style.gray2, ivAllCache);
                }
            }
        });
        // Fixes the back icon at 22dp by 22dp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtil.dp2px(this, 22);
        layoutParams.width = DensityUtil.dp2px(this, 22);
        ivBack.setLayoutParams(layoutParams);

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // Every value below is read by dotted path from the config; the stored command types and
        // params are used later by back, the tv_gm click and startCache.
        JSONObject param = JsonUtil.toJSONObject(data);
        String title = JsonUtil.getJsonData(param, "data.topbar.title");
        tvTitle.setText(title);

        biaoqing = JsonUtil.getJsonData(param, "data.topbar.text1");
        gaoqing = JsonUtil.getJsonData(param, "data.topbar.text2");
        // Only text2 is shown as the quality label; text1 is kept in biaoqing.
        tvQuality.setText(gaoqing);

        String backIcon = JsonUtil.getJsonData(param, "data.topbar.btn_left.icon");
        // Icon names go through SkbApp.style.iconStr before binding, the same as the two
        // select-all icons below.
        backIcon = SkbApp.style.iconStr(backIcon);
        CommonUtil.bindImgWithColor(backIcon, Style.black2, ivBack);

        backCmdType = JsonUtil.getJsonData(param, "data.topbar.btn_left.cmd_click.cmdType");
        backParam = JsonUtil.getJsonData(param, "data.topbar.btn_left.cmd_click.param");


        String gm = JsonUtil.getJsonData(param, "data.topbar.btn_right.text");
        tvGm.setText(gm);
        gmCmdType = JsonUtil.getJsonData(param, "data.topbar.btn_right.cmd_click.cmdType");
        gmParam = JsonUtil.getJsonData(param, "data.topbar.btn_right.cmd_click.param");

        String cacheLabel = JsonUtil.getJsonData(param, "data.area_btn.area_right.label");
        tvCache.setText(cacheLabel);

        cacheCmdType = JsonUtil.getJsonData(param, "data.area_btn.area_right.cmd_click.cmdType");
        cacheParam = JsonUtil.getJsonData(param, "data.area_btn.area_right.cmd_click.param");

        selectLabel = JsonUtil.getJsonData(param, "data.area_btn.area_left.text2");
        selectIcon = JsonUtil.getJsonData(param, "data.area_btn.area_left.icon_selected");
        selectIcon = SkbApp.style.iconStr(selectIcon);
        unselectIcon = JsonUtil.getJsonData(param, "data.area_btn.area_left.icon_unselected");
        unselectIcon = SkbApp.style.iconStr(unselectIcon);
        // The select-all control starts in its unselected look, drawn grey.
        CommonUtil.bindImgWithColor(unselectIcon, Style.gray2, ivAllCache);

        String selectAll = JsonUtil.getJsonData(param, "data.area_btn.area_left.text1");
        tvAllCacheLabel.setText(selectAll);
    }

    @Override
    public void reload(String param) {
        // Does nothing until getData has built the pager; otherwise it recomputes every video's
        // cache state, refreshes the visible page, resets the select-all icon and clears the
        // summary text.
        if (pagerAdapter != null && vpContent != null && list_check != null) {
            checkVideoCache();
            CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, index);
            fragment.setNotifyDataSetChanged();
            CommonUtil.bindImgWithColor(unselectIcon, Style.gray2, ivAllCache);
            tvAllCache.setText("");
        }
    }

    @Override
    public void doBusiness() {
        // Config is requested before the video list, so top-bar commands are loaded separately
        // from the pager data.
        constructUnitData();
        getData();
    }

    private void getData() {
        Map<String, Object> param = new HashMap<>();
        param.put("no", no);
        // Request body is a one-key JSON object, for example {"no":"123"} when the course number
        // is 123.
        String string = new JSONObject(param).toJSONString();

        new Api("download_prepare_coursevideo", "init", string, new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                if (TextUtils.isEmpty(data))
                    return;
                // This is a substring test on the raw text, not a check for an "rt" key.
                if (!data.contains("rt"))
                    return;
                JSONObject json = JsonUtil.toJSONObject(data);
                JSONObject jsonObject = json.getJSONObject("rt");
                // On success groups and videos sit under rt.d.data; on a false "s" only an alert
                // saying the server is busy is shown.
                if (jsonObject.getBooleanValue("s")) {
                    String n_groups = "d.data.groups";
                    String n_videos = "d.data.videos";
                    String groups = JsonUtil.getJsonData(jsonObject, n_groups);
                    String videos = JsonUtil.getJsonData(jsonObject, n_videos);
                    list_menu = JsonUtil.toJSONArray(groups, GroupsBean.class);
                    // Adds an "All" tab (全部) with id -2 in front of the server's groups.
                    GroupsBean groupsBean = new GroupsBean();
                    groupsBean.setId(-2);
                    groupsBean.setTitle("全部");
                    list_menu.add(0, groupsBean);
                    list_check = JsonUtil.toJSONArray(videos, DownLoadingBean.class);

                    // Cache state is filled in before the adapter is built, so the pages start
                    // with already-cached videos unchecked.
                    checkVideoCache();
                    // The adapter gets the raw videos JSON string rather than list_check.
                    pagerAdapter = new CachePreparePagerAdapter(getSupportFragmentManager(), list_menu, videos);
                    vpContent.setAdapter(pagerAdapter);
                    stlLabel.setupWithViewPager(vpContent);
                    // reflex posts its own runnable as well, so the tab resizing runs two
                    // message-queue passes after the tabs are attached.
                    stlLabel.post(new Runnable() {
                        @Override
                        public void run() {
                            reflex(stlLabel);
                        }
                    });
                } else {
                    Alert.open("服务器忙");
                }
                // Runs after both the success and the busy branch, but not after the early returns
                // or onError.
                passivecmd();
            }

            @Override
            public void onError(String errMsg) {
                Log.e("TAG", "onError: " + errMsg);
                Alert.open("服务器忙");
            }
        }, this).request();

    }


    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        Pdu.cmd.run(this, backCmdType, backParam);
        // Exit animation slides the screen out to the bottom; the enter side uses no animation
        // (0).
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    //判断缓存
    private void checkVideoCache() {
        // Each video is tried against three checks in order, stopping at the first hit: the first
        // two clear the check flag when they return 1, the folder check clears it when it returns
        // 0.
        for (int i = 0; i < list_check.size(); i++) {
            list_check.get(i).cache = newcache.checkVideoCache(list_check.get(i).id, list_check.get(i).type);
            if (list_check.get(i).cache == 1) {
                list_check.get(i).check = false;
            } else {
                list_check.get(i).cache = downutil.checkVideoCache(list_check.get(i).id, list_check.get(i).type);
                if (list_check.get(i).cache == 1) {
                    list_check.get(i).check = false;
                } else {
                    list_check.get(i).cache = CacheVideoUtil.getInstance().checkVideoCache(list_check.get(i).folder);
                    if (list_check.get(i).cache == 0) {
                        list_check.get(i).check = false;
                    }
                }
            }
            // Every entry also gets the course number and the list size, for example totalCount 3
            // when the course has three videos.
            list_check.get(i).courseNo = no;
            list_check.get(i).totalCount = list_check.size();
        }
    }




    /**
     * Toggles select-all for the current page: selecting only happens if the fragment reports
     * canSelect, and then every page's isSelect is set as well.
     */
    private void ActsetSelect() {
        if (pagerAdapter != null && vpContent != null) {

            CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, index);
            if (!fragment.isSelect) {
                if (fragment.canSelect()) {
                    CommonUtil.bindImgWithColor(selectIcon, Style.themeA1, ivAllCache);
                    fragment.isSelect = true;
                    fragment.checkAll();
                    setAllSelectTrue();
                }
            } else {
                CommonUtil.bindImgWithColor(unselectIcon, Style.gray2, ivAllCache);
                fragment.unCheckAll();
                fragment.isSelect = false;

                // When deselecting on any page but 0, page 0 (the All tab) also loses its isSelect
                // flag, since not everything is selected any more.
                if(index!=0){
                    setFirstPageFalse();
                }

            }
        }
    }

    public void setUnSelect() {
        CommonUtil.bindImgWithColor(unselectIcon, Style.gray2, ivAllCache);
    }

    public void setSelect() {
        CommonUtil.bindImgWithColor(selectIcon, Style.themeA1, ivAllCache);
    }

    /**
     * Uses instantiateItem for every position, so it covers pages that have not been shown yet.
     */
    public void setAllSelectTrue() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, i);
            fragment.isSelect = true;
        }
    }
    public void  setFirstPageFalse(){
        CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, 0);
        fragment.isSelect = false;
    }
    public void setSelectPageTrue(int page){
        CachePrepareFragment fragment = (CachePrepareFragment) pagerAdapter.instantiateItem(vpContent, page);
        fragment.isSelect = true;
    }

    public void setTotalSize() {
        // With nothing selected the summary is blanked; otherwise totalSize / 1024 is integer
        // division, for example totalSize 2560 shows "2M".
        if (totalCount == 0) {
            tvAllCache.setText("");
        } else
            tvAllCache.setText("已选" + totalCount + "条，共" + totalSize / 1024 + "M");
    }

    @OnClick({R.id.fl_back, R.id.fl_all_cache, R.id.tv_buy, R.id.tv_gm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                back();
                break;
            case R.id.fl_all_cache:
                ActsetSelect();
                break;
            case R.id.tv_buy:
                // Without the write permission the request is made first and the Wi-Fi check runs
                // in its callback; with it the same Wi-Fi check runs at once.
                if (!selfPermissionGranted((Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    performCodeWithPermission("请求访问文件读写权限", new BaseUnitActivity.PermissionCallback() {
                        @Override
                        public void hasPermission() {
                            if (CommonUtil.isWifi(VodCacheActivity.this)) {
                                startCache();
                            } else {
                                //提示wifi
                                ConfirmDialog dialog = new ConfirmDialog(VodCacheActivity.this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (confirm) {
                                            startCache();
                                        }
                                    }
                                });
                                dialog.setTitle("提示").setDesc("当前网络不是wifi，是否继续下载").setNegativeButton("取消").setPositiveButton("确认").show();

                            }
                        }

                        @Override
                        public void noPermission() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    if (CommonUtil.isWifi(VodCacheActivity.this)) {
                        startCache();
                    } else {
                        //提示wifi
                        ConfirmDialog dialog = new ConfirmDialog(this, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    startCache();
                                }
                            }
                        });
                        dialog.setTitle("提示").setDesc("当前网络不是wifi，是否继续下载").setNegativeButton("取消").setPositiveButton("确认").show();

                    }
                }
                break;
            case R.id.tv_gm:
                // Writes type "gm" into the stored gmParam itself, so the field keeps the change
                // across clicks.
                gmParam = Pdu.dp.updateNode(gmParam, "options.constructParam.type", "gm");
                Pdu.cmd.run(this, gmCmdType, gmParam);
                break;
        }
    }


    private void startCache() {
        boolean canCache = false;
        // The loop ends when j reaches the list size, or on the first exception, which is logged
        // and skips all remaining entries.
        for (int j = 0; ; j++) {
            try {
                if (j >= list_check.size()) {
                    break;
                }
                // Each checked entry is unchecked, given a path of NewVIDEO_URL + "vodcache/" +
                // its id and reset status fields, then handed to downutil for download.
                if (list_check.get(j).check) {
                    canCache = true;
                    list_check.get(j).check = false;
                    String path = Config.NewVIDEO_URL + "vodcache/" + list_check.get(j).id;
                    list_check.get(j).courseNo = no;
                    list_check.get(j).totalCount = list_check.size();
                    list_check.get(j).path = path;
                    list_check.get(j).status = "0";
                    list_check.get(j).name = list_check.get(j).title;
                    list_check.get(j).datastatus = 0;
                    list_check.get(j).cachestatus = 0;
                    // The file at the target path is created before the entry is queued.
                    vp.createFile(path);
                    downutil.addCacheingVideo(list_check.get(j));
                }
            } catch (Exception e) {
                LogUtil.e(" 开始缓存出错： " + e.toString());
                break;
            }
        }
        // The cache command runs only if at least one entry was queued; otherwise an alert asks
        // the user to pick videos.
        if (canCache) {
            cacheParam = Pdu.dp.updateNode(cacheParam, "options.constructParam.type", "cache");
            Pdu.cmd.run(this, cacheCmdType, cacheParam);
        } else
            Alert.open("请选择需要缓存的视频");
    }

    /**
     * Shrinks each tab to the width of its text and puts 10dp margins on each side, so the
     * selected-tab indicator matches the text.
     */
    public void reflex(final TabLayout tabLayout) {
        //了解源码得知 线的宽度是根据 tabView的宽度来设置的
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    int tabItemDis =  DensityUtil.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so the tab's width equals its text width.
                        tabView.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = mTextView.getWidth();
                        // A text view not laid out yet reports 0, so it is measured with
                        // unspecified (0) specs to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }


                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = tabItemDis;
                        params.rightMargin = tabItemDis;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
