/*
 * Lists the videos waiting for or in offline caching and runs their downloads one video at a time,
 * each split into playlist segments. Statuses from two local stores are merged into one sorted
 * list. Screen texts come from a JSON config. An index picks the video to prepare: one with a key
 * gets its local playlist and segment URLs built at once, and one without is fetched from the
 * server first. Segment downloads start when the adapter binds a row marked running while the
 * downloader service is unbound, and each task carries its row holder so finished segments can be
 * counted until the video completes. Status 0, 1, 2 and 3 are shown as waiting, downloading,
 * completed and paused, and the row, start-all and delete actions change these, save them and
 * start the next video.
 */
package cn.net.eldatia.dratelix.futures.units.download_downloading.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.download_downloading.adapter.BaseRecyclerViewAdapter;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadinfoBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownService;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.RecyclerViewNoBugLinearLayoutManager;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil;
import cn.net.eldatia.dratelix.futures.utils.http.NetWorkUtils;
import cn.net.eldatia.dratelix.futures.utils.websoketunit.M3u8Assembly;
import cn.net.eldatia.dratelix.futures.widgets.NumberProgressBar;
import cn.net.eldatia.dratelix.futures.widgets.SwipeItemLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the merged video list, the index of the video being prepared and the all-button flags. The
 * inner adapter and its holders read and change the same list and fields directly.
 */
public class DownLoaddingActivity extends BaseActivity {

    @BindView(R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_all_pause)
    ImageView ivAllPause;
    @BindView(R.id.tv_all_pause)
    TextView tvAllPause;
    @BindView(R.id.tv_all_clear)
    TextView tvAllClear;
    @BindView(R.id.iv_all_clear)
    ImageView ivAllClear;
    @BindView(R.id.no_item)
    FrameLayout fl_no_item;
    @BindView(R.id.ll_menulinear)
    LinearLayout llmenu;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    /**
     * Command type and parameter run by the back button, both read from the config.
     */
    String backCmdParam;
    String backCmdType;
    /**
     * Icons and labels for the start-all, stop-all and delete-all buttons. Each icon name is
     * passed through the app style's iconStr when the config arrives.
     */
    String StartIcon;
    String startLabel;
    String StopIcon;
    String stopLabel;
    String DeleteIcon;
    String deleteLabel;
    /**
     * Buttons, title and text shown in the delete-all confirmation dialog.
     */
    String quitBtns;
    String quitTitle;
    String quitText;
    /**
     * True while no video is running, so the all button offers start-all. False while one is
     * running, so it offers stop-all.
     */
    boolean isPause = true;
    NewDownLoadingAdapter adapter;
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();
    DownVideoUtil downutil = new DownVideoUtil();
    /**
     * Every video from both stores. The click handlers and refreshpdu use indexes in this list as
     * row positions.
     */
    List<DownLoadingBean> list;
    /**
     * Request payload for getData. getDownLoadData clears it first, so it holds at most the one
     * video being fetched.
     */
    List<DownloadinfoBean> ids = new ArrayList<>();
    /**
     * this unit params
     */
    private String type;
    /**
     * Index of the video that was running when pauseAll last ran, or 0 if none was. Start-all
     * resumes from it.
     */
    int getDownindex;
    /**
     * Index of the video that StartDown and getDownLoadData work on. refreshpdu keeps it unchanged
     * when no waiting video is found.
     */
    int downindex = 0;
    VideoPlayerUtil vp;
    private View emptyView;
    private SharedPreferencesHelper sp;
    /**
     * Row holders bound since the last StartDown. updateDownloaded searches them by name when its
     * own row now shows another video.
     */
    List<NewDownLoadingAdapter.ViewHolder> hd = new ArrayList<>();
    /**
     * Debounce flag for the all button. A tap sets it, and it is cleared one second later or when
     * the tap's work throws.
     */
    boolean isover = false;
    private static final String TAG = "skb2";

    @Override
    public void initData(Bundle bundle) {
        type = JsonUtil.getJsonData(JsonUtil.toJSONObject(unit.constructParam), "type");
        list = new ArrayList<>();
        vp = new VideoPlayerUtil();
        sp = new SharedPreferencesHelper(this, "common");
        newcache.init();
        downutil.init();
        // One store returns beans and the other returns JSON, which is converted to the same bean
        // type. A null from either store is skipped, so the list may end up empty.
        JSONArray newlists = newcache.getVideoStatus();
        List<DownLoadingBean> lists = downutil.getVideoStatus();
        if (lists != null)
            list.addAll(lists);
        if (newlists != null) {
            List<DownLoadingBean> asList = JsonUtil.toJSONArray(newlists.toJSONString(), DownLoadingBean.class);
            if (asList != null) {
                list.addAll(asList);
            }
        }
        // Uses the bean's natural order. That order decides which index counts as the first
        // waiting video below.
        Collections.sort(list);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_down_loadding;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ButterKnife.bind(this, contentView);
        topbarUnderline.setBackgroundColor(Style.gray5);
        // The left icon gets a fixed 28 dp square with a 10 dp left margin. The sizes given to the
        // constructor are replaced on the next two lines.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.height = DensityUtil.dp2px(this, 28);
        layoutParams.width = DensityUtil.dp2px(this, 28);
        layoutParams.setMargins(DensityUtil.dp2px(this, 10), 0, 0, 0);
        ivTopbarLeft.setLayoutParams(layoutParams);
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void reload(String param) {
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        boolean isStartDown = false;
        JSONObject jo = JsonUtil.toJSONObject(data);
        // getJsonData reads dotted paths such as data.topbar.title from the config object.
        String title = JsonUtil.getJsonData(jo, "data.topbar.title");
        tvTopbarTitle.setText(title);
        tvTopbarTitle.setTextColor(Style.black2);
        String icon = JsonUtil.getJsonData(jo, "data.topbar.btn_left.icon");
        String str_icon = SkbApp.style.iconStr(icon);
        CommonUtil.bindImgWithColor(str_icon, Style.black2, ivTopbarLeft);
        backCmdType = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.cmdType");
        backCmdParam = JsonUtil.getJsonData(jo, "data.topbar.btn_left.cmd_click.param");
        StartIcon = JsonUtil.getJsonData(jo, "data.area_btn.area_left.start_all.icon");
        StartIcon = SkbApp.style.iconStr(StartIcon);
        startLabel = JsonUtil.getJsonData(jo, "data.area_btn.area_left.start_all.label");
        StopIcon = JsonUtil.getJsonData(jo, "data.area_btn.area_left.stop_all.icon");
        StopIcon = SkbApp.style.iconStr(StopIcon);
        stopLabel = JsonUtil.getJsonData(jo, "data.area_btn.area_left.stop_all.label");
        DeleteIcon = JsonUtil.getJsonData(jo, "data.area_btn.area_right.icon");
        DeleteIcon = SkbApp.style.iconStr(DeleteIcon);
        deleteLabel = JsonUtil.getJsonData(jo, "data.area_btn.area_right.label");
        quitBtns = JsonUtil.getJsonData(jo, "data.config.quit_confirm.btns");
        quitTitle = JsonUtil.getJsonData(jo, "data.config.quit_confirm.title");
        quitText = JsonUtil.getJsonData(jo, "data.config.quit_confirm.text");
        // The all button starts with the stop icon. isAllStart sets the matching icon once the
        // delayed start runs.
        CommonUtil.bindImgWithColor(StopIcon, Style.gray2, ivAllPause);
        CommonUtil.bindImgWithColor(DeleteIcon, Style.gray2, ivAllClear);
        String noItem = JsonUtil.getJsonData(jo, "data.area_lists.nolist");
        String list_info = JsonUtil.getJsonData(jo, "data.area_lists.list_info");

        //设置空页面
        emptyView = CommonUtil.getEmptyView(noItem);
        // Each config callback adds another empty view to the frame. The frame stays hidden until
        // setEmptyView runs.
        fl_no_item.addView(emptyView);
        //设置数据
        recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created once, with row texts from list_info. Later calls only refresh the
        // rows.
        if (adapter == null) {
            adapter = new NewDownLoadingAdapter(this, list_info);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        //初始化
        FileDownloader.setup(this);
        // Up to 12 network threads, so the segments of one video download in parallel.
        FileDownloader.getImpl().setMaxNetworkThreadCount(12);
        LogUtil.e(" 如果已启动并连接下载程序服务: " + FileDownloader.getImpl().isServiceConnected());
        LogUtil.e(" 得到下载大小：: " + sp.getSharedPreference(("downnum"), 0));
        if (list.size() > 0) {
            //遍历视频状态列表，寻找上次正在下载的视频
            for (int i = 0; i < list.size(); i++) {
                // Items without a name show their title instead.
                if (TextUtils.isEmpty(list.get(i).name)) {
                    list.get(i).name = list.get(i).title;
                }
                // The video that was running when the screen was left is resumed first. Running
                // tasks are paused, its downsize is restored from "downnum", and it becomes the
                // chosen index.
                if (list.get(i).isstartdown) {
                    FileDownloader.getImpl().pauseAll();
                    list.get(i).downsize = (int) sp.getSharedPreference(("downnum"), 0);
                    downindex = i;
                    isPause = false;
                    isStartDown = true;
                    break;
                }
            }
            // If no video was running and the service is not connected, the first waiting video
            // (status 0) is chosen. Otherwise downindex keeps its value, which is 0 on a fresh
            // screen.
            if (!FileDownloader.getImpl().isServiceConnected() && !isStartDown) {
                LogUtil.e("寻找待缓存");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).cachestatus == 0) {
                        downindex = i;
                        isPause = false;
                        break;
                    }
                }
            }
            // All running marks are cleared so that getDownLoadData finds no running video and can
            // mark the chosen one.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isstartdown = false;
            }
            adapter.setData(list);
            // StartDown runs on the main thread 500 ms later, using the downindex and isPause
            // chosen above, unless a delete-all emptied the list in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (list.isEmpty()) {
                        return;
                    }
                    isAllStart();
                    StartDown(downindex);
                }
            }, 500);
        } else {
            // No videos: the list and menu are hidden, and the empty view is shown instead.
            setEmptyView();
        }

    }

    /**
     * Changes only the all button's icon and label from isPause. No download is started or stopped
     * here.
     */
    private void isAllStart() {
        if (!isPause) {
            CommonUtil.bindImgWithColor(StopIcon, Style.gray2, ivAllPause);
            tvAllPause.setText(stopLabel);
        } else {
            CommonUtil.bindImgWithColor(StartIcon, Style.gray2, ivAllPause);
            tvAllPause.setText(startLabel);
        }
    }


    /**
     * Clears the recorded holders and the stored byte count, then prepares the video at index.
     * Starting, resuming and moving on to the next video all go through here.
     */
    public void StartDown(int index) {
        hd.clear();
        sp.put(("downnum"), 0);
        this.downindex = index;
        getDownLoadData();
    }

    private void getDownLoadData() {
        //判断encodexkey是否有值，有值【1】，无值请求接口获取【2】
        //【1】：将.m3u8的内容存在本地并将每条ts的下载地址保存在tslist
        //【2】：请求接口，获取m3u8内容保存本地，赋值到列表内，再将其内容的每条ts下载的地址赋值在tslist
        //ts的下载在列表项绑定时开始
        ids.clear();
        // With a key, the video is prepared from local data. It is marked running only if no other
        // video is marked, and the later rebind queues its segments.
        if (!TextUtils.isEmpty(list.get(downindex).encodexkey)) {
            boolean isstartdown = false;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isstartdown) {
                    isstartdown = true;
                }
            }
            // The scan includes the chosen video itself, so a video that already carries a running
            // mark is unmarked here and left waiting.
            if (isstartdown) {
                list.get(downindex).isstartdown = false;
            } else {
                // Only waiting (0) or downloading (1) videos are started. A paused (3) or finished
                // (2) video is saved and redrawn with its status unchanged.
                if (list.get(downindex).cachestatus == 0 || list.get(downindex).cachestatus == 1) {
                    //设置下载状态可以下载，更新数据库为下载中状态
                    list.get(downindex).isstartdown = true;
                    list.get(downindex).cachestatus = 1;
                    // bindData queues segments only while the service is not connected. Unbinding
                    // here lets that check pass on the rebind below.
                    FileDownloader.getImpl().unBindService();
                }
            }
            // A video's files live under NewVIDEO_URL + "vodcache/" + its id. The playlist is
            // m3u8_local.m3u8 inside that folder.
            String vodFileRoot = Config.NewVIDEO_URL + "vodcache/" + list.get(downindex).id;
            //判断本地是否存在目标 .m3u8 文件
            //如果没有则生成本地 m3u8 文件
            if (!new File(vodFileRoot + "/m3u8_local.m3u8").exists()) {
                vp.creatM3U8File(list.get(downindex).m3u8, list.get(downindex).path, vodFileRoot + "/m3u8_local.m3u8");
            }
            //ts列表为空时重新生成本地m3u8文件并提取ts地址
            if (list.get(downindex).tslist.size() == 0) {
                vp.creatM3U8File(list.get(downindex).m3u8, list.get(downindex).path, vodFileRoot + "/m3u8_local.m3u8");
                list.get(downindex).tslist = M3u8Assembly.M3u8list(vodFileRoot + "/m3u8_local.m3u8");
            }
            // Saves the status and rebinds the rows. Binding the running row is what starts its
            // download queue.
            downutil.RefreshCacheingVideo(list.get(downindex), true);
            adapter.notifyDataSetChanged();
        } else {
            // Without a key, the video's type and id are sent to the server, and preparation
            // continues in getData's callback.
            DownloadinfoBean infoBean = new DownloadinfoBean();
            infoBean.type = list.get(downindex).type;
            infoBean.id = list.get(downindex).id;
            ids.add(infoBean);
            getData();
        }
        // isPause is recomputed after both branches. In the server branch this runs before the
        // response arrives, and the callback sets it again if it starts the video.
        isPause = true;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).cachestatus == 1 && list.get(i).isstartdown) {
                isPause = false;
            }
        }
        isAllStart();
    }

    public void setEmptyView() {
        recyclerView.setVisibility(View.GONE);
        llmenu.setVisibility(View.GONE);
        fl_no_item.setVisibility(View.VISIBLE);
    }

    // 请求接口获取视频的下载信息
    private void getData() {
        // The body is a JSON object whose vod_list holds the beans collected in ids.
        Map<String, Object> params = new HashMap<>();
        params.put("vod_list", ids);
        String param = new JSONObject(params).toJSONString();
        // The target is captured now because downindex may change before the response arrives. A
        // target removed from the list in the meantime stops the loop.
        final DownLoadingBean target = list.get(downindex);
        new Api("download_downloading", "get_vod_download_info", param, new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                // Responses that are empty or lack the text "rt" are dropped without an alert, and
                // passivecmd does not run for them.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                if (!result.contains("rt")) {
                    return;
                }
                JSONObject rt = JsonUtil.toJSONObject(result).getJSONObject("rt");
                // rt.s is the success flag, and the items are read from rt.d.data.
                if (rt.getBooleanValue("s")) {
                    List<DownLoadingBean> infos = JsonUtil.toJSONArray(JsonUtil.getJsonData(rt, "d.data"), DownLoadingBean.class);
                    // Each returned entry is copied onto the list item that was at downindex when
                    // the request was made. The info bean itself is never added to the list.
                    for (int i = 0; i < infos.size(); i++) {
                        DownLoadingBean info = infos.get(i);
                        DownLoadingBean current = target;
                        if (!list.contains(current)) {
                            break;
                        }
                        String vodFileRoot = Config.NewVIDEO_URL + "vodcache/" + info.id;
                        info.path = vodFileRoot;
                        info.tspath = vodFileRoot + "/ts_local";
                        info.datastatus = 1;
                        info.downsize = 0;
                        info.totalCount = current.totalCount;
                        info.courseNo = current.courseNo;
                        // Builds the local playlist from the returned m3u8 content, then reads the
                        // segment URLs back from that file.
                        vp.creatM3U8File(info.m3u8, info.path, vodFileRoot + "/m3u8_local.m3u8");
                        info.tslist = M3u8Assembly.M3u8list(vodFileRoot + "/m3u8_local.m3u8");
                        boolean isstartdown = false;
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).isstartdown) {
                                isstartdown = true;
                            }
                        }
                        // The target is first set to paused (3). It is switched to running (1)
                        // only when no video in the list carries a running mark.
                        info.cachestatus = 3;
                        current.cachestatus = 3;
                        //没有正在下载的视频时，直接开始下载当前视频
                        if (!isstartdown) {
                            current.isstartdown = true;
                            info.isstartdown = true;
                            current.cachestatus = 1;
                            info.cachestatus = 1;
                            isPause = false;
                            isAllStart();
                            FileDownloader.getImpl().unBindService();
                        }
                        // Copies the new paths, segment list and key onto the list item, and
                        // resets its segment count and byte total to zero.
                        current.datastatus = 1;
                        current.Count = 0;
                        current.downsize = 0;
                        current.tspath = vodFileRoot + "/ts_local";
                        current.path = vodFileRoot;
                        current.tslist = info.tslist;
                        current.encodexkey = info.encodexkey;
                        current.editon = info.editon;
                        // Saves the item and rebinds the rows, which queues its segments if it was
                        // marked running.
                        downutil.RefreshCacheingVideo(current, true);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Alert.open("服务器忙");
                }
                // Runs after any response that contains rt, whether it succeeded or not.
                passivecmd();
            }

            @Override
            public void onError(String error) {
                // On an error only an alert is shown, and the target keeps its status.
                Log.e("TAG", "onError: " + error);
                Alert.open("服务器忙");
            }
        }, this).request();
    }

    @OnClick({R.id.ll_pause, R.id.ll_clear, R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 点击全部开始/暂停键
            case R.id.ll_pause: if (isover){return;} else {try {if (!isPause) {
                    isover = true;
                    pauseAll();
                    isPause = true;
                } else {
                    isover = true;
                    CommonUtil.bindImgWithColor(StopIcon, Style.gray2, ivAllPause);
                    tvAllPause.setText(stopLabel);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).cachestatus = 0;
                        downutil.RefreshCacheingVideo(list.get(i), true);
                    }
                    // Example: index 2 was running at the last pause, so getDownindex is 2. Every
                    // item becomes 0, and StartDown(2) marks index 2 running while the rest wait.
                    downindex = getDownindex;
                    StartDown(downindex);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isover = false;
                    }
                }, 1000);
            }catch (Exception e){isover = false;}} break;
            // 点击删除全部
            case R.id.ll_clear:
                // Only opens the confirmation built from the config. Nothing is deleted here.
                Confirm.open(this, quitTitle, quitText,quitBtns);
                break;
            case R.id.ll_topbar_Left:
                back();
                break;
        }
    }

    /**
     * getDownindex ends as the last index found running, or 0 if none was. Every listed video
     * becomes paused (3), loses its running mark and is saved.
     */
    public void pauseAll() {
        getDownindex = 0;
        CommonUtil.bindImgWithColor(StartIcon, Style.gray2, ivAllPause);
        tvAllPause.setText(startLabel);
        FileDownloader.getImpl().pauseAll();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isstartdown) {
                getDownindex = i;
            }
            list.get(i).cachestatus = 3;
            list.get(i).isstartdown = false;
            downutil.RefreshCacheingVideo(list.get(i), true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The given activity must be a DownLoaddingActivity, and the call runs that instance's
     * deleteAll.
     */
    public void delete_all(Activity activity) {
        ((DownLoaddingActivity) activity).deleteAll();
    }

    public void deleteAll() {

        try {
            // If any video is downloading, the downloader is paused, unbound and cleared of task
            // data. Then each video's record and folder are deleted.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).cachestatus == 1) {
                    FileDownloader.getImpl().pauseAll();
                    FileDownloader.getImpl().unBindService();
                    FileDownloader.getImpl().clearAllTaskData();
                }
                downutil.deleteVideo(list.get(i));
                vp.deleteDir(list.get(i).path);
            }
            // Once all files are gone, the stored byte count, the list and the rows are reset, and
            // the empty view is shown.
            sp.put(("downnum"), 0);
            list.clear();
            adapter.clearAllData();
            setEmptyView();
        } catch (Exception e) {
        }

    }

    /**
     * Runs the configured back command and then plays the slide-out animation. onBackPressed uses
     * this path instead of the default handler.
     */
    private void back() {
        Pdu.cmd.run(this, backCmdType, backCmdParam);
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Rows show each video's name, size progress and status. Each row also holds the download
     * queue it started.
     */
    public class NewDownLoadingAdapter extends BaseRecyclerViewAdapter<DownLoadingBean, NewDownLoadingAdapter.ViewHolder> {

        private final Context context;
        private String icon;
        private String start;
        private String parse;
        private String doing;
        private String KSlabel;
        private String Mlabel;
        public boolean isBack = false;
        private static final String TAG = "skb";

        /**
         * Every task is tagged with the holder that queued it, and callbacks for an untagged task
         * are ignored. pending and progress pass their counts to updateDownloading, which has an
         * empty body.
         */
        private FileDownloadListener taskDownloadListener = new FileDownloadSampleListener() {
            private NewDownLoadingAdapter.ViewHolder checkCurrentHolder(final BaseDownloadTask task) {
                return (NewDownLoadingAdapter.ViewHolder) task.getTag();
            }

            @Override
            protected void pending(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                super.pending(task, soFarBytes, totalBytes);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
                holder.updateDownloading(1, soFarBytes, totalBytes);
            }

            @Override
            protected void started(final BaseDownloadTask task) {
                super.started(task);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
            }

            @Override
            protected void connected(final BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes);

                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
                // The byte total grows by each segment's full size when it connects. Example:
                // starting from downsize 0, segments of 100 and 250 bytes give 350, which is saved
                // to "downnum" so a reopened screen can restore it.
                holder.getdownsize+=totalBytes;
                holder.updateDownloading(3, soFarBytes, totalBytes);
                sp.put(("downnum"), holder.getdownsize);
            }

            @Override
            protected void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                super.progress(task, soFarBytes, totalBytes);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
                holder.updateDownloading(3, soFarBytes, totalBytes);

            }

            @Override
            protected void error(final BaseDownloadTask task, final Throwable e) {
                super.error(task, e);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
                // A segment of the running video that still fails after its retry pauses that
                // video as a tap on its row does, and the next waiting video starts.
                if (holder.tasks.contains(task) && holder.data.cachestatus == 1 && list.contains(holder.data)) {
                    FileDownloader.getImpl().pauseAll();
                    holder.data.isstartdown = false;
                    refreshpdu(list.indexOf(holder.data), 3, true);
                }
            }

            @Override
            protected void paused(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
                super.paused(task, soFarBytes, totalBytes);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
            }

            @Override
            protected void completed(final BaseDownloadTask task) {
                super.completed(task);
                final ViewHolder holder = checkCurrentHolder(task);
                if (holder == null) {
                    return;
                }
                // Each finished segment copies the running total into the bean and increments
                // Count. updateDownloaded finishes the video when Count equals the number of
                // queued tasks, for example on the 40th of 40 segments.
                holder.data.downsize = holder.getdownsize;
                holder.data.Count++;
                holder.updateDownloaded(holder.data,holder);
            }
        };

        public NewDownLoadingAdapter(Context context, String data) {
            super(context);
            this.context = context;
            // Row texts come from list_info: an icon plus text1 to text5.
            JSONObject object = JsonUtil.toJSONObject(data);
            icon = object.getString("icon");
            icon = SkbApp.style.iconStr(icon);
            start = object.getString("text1");
            parse = object.getString("text2");
            doing = object.getString("text3");
            KSlabel = object.getString("text4");
            Mlabel = object.getString("text5");
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_downloading, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.bindData(getData(position), position, context, holder);
            holder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the deleted video was downloading, every task is paused and the
                    // downloader's task data cleared before its record and folder are removed.
                    if (list.get(position).cachestatus == 1) {
                        FileDownloader.getImpl().pauseAll();
                        FileDownloader.getImpl().clearAllTaskData();
                    }
                    downutil.deleteVideo(list.get(position));
                    vp.deleteDir(list.get(position).path);
                    list.remove(position);
                    adapter.clearDataByIndex(position);
                    // After a deletion, the first video that is waiting and unmarked is started.
                    if (list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).cachestatus == 0 && !list.get(i).isstartdown) {
                                downindex = i;
                                StartDown(downindex);
                                break;
                            }
                        }
                    }
                    if (adapter.getItemCount() == 0) {
                        setEmptyView();
                    }
                }
            });


        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iv;
            private TextView tv_cacheing;
            private NumberProgressBar pb;
            private TextView tv_name;
            private TextView tv_btn;
            private LinearLayout ll_delete;
            private RelativeLayout relat;
            /**
             * The video whose segments this holder queued. It is set only when the holder starts a
             * queue.
             */
            DownLoadingBean data;
            FileDownloadQueueSet queueSet;
            List<BaseDownloadTask> tasks;
            /**
             * Running byte total of that video. It starts from the bean's downsize and grows as
             * each segment connects.
             */
            int getdownsize=0;

            public ViewHolder(View view) {
                super(view);
                itemView.setClickable(true);
                iv = view.findViewById(R.id.iv);
                tv_cacheing = view.findViewById(R.id.tv_cacheing);
                pb = view.findViewById(R.id.pb);
                tv_name = view.findViewById(R.id.tv_name);
                tv_btn = view.findViewById(R.id.tv_btn);
                ll_delete = view.findViewById(R.id.ll_delete);
                relat = view.findViewById(R.id.downloadingrl_view);
                pb.setReachedBarColor(Style.themeA1);
                tv_name.setTextColor(Style.gray1);
                tv_cacheing.setTextColor(Style.gray2);
            }

            public void bindData(DownLoadingBean bean, int position, Context context, ViewHolder holder) {
                CommonUtil.bindImgWithColor(icon, Style.themeA1, iv);
                tv_name.setText(bean.name);
                tv_cacheing.setText(FileUtil.formatFileSize(bean.downsize) + "/" + FileUtil.StringFileSize(bean.size));
                // The bar's maximum is size divided by 1024. Its progress is intFileSize of
                // downsize.
                pb.setMax(bean.size / 1024);
                pb.setProgress(FileUtil.intFileSize(bean.downsize));
                tv_btn.setTextColor(Style.gray2);
                // The labels read waiting, downloading (highlighted), completed and paused for
                // status 0 to 3.
                if (bean.cachestatus == 0) {
                    tv_btn.setText("待下载");
                } else if (bean.cachestatus == 1) {
                    tv_btn.setTextColor(Style.themeA7);
                    tv_btn.setText("下载中");
                } else if (bean.cachestatus == 2) {
                    tv_btn.setText("已完成");
                } else if (bean.cachestatus == 3) {
                    tv_btn.setText("已暂停");
                }
                // The holder is recorded on every bind, so it can appear in hd more than once
                // until StartDown clears the list.
                hd.add(holder);

                //如果任务列表已获得且状态为开始、正常且下载程序未连接
                // 视频队列循环开始下载，否则等待下载程序管理执行命令。
                if (bean.tslist != null && bean.cachestatus == 1 && bean.isstartdown && !FileDownloader.getImpl().isServiceConnected()) {
                    // Count restarts at zero because all segments are queued again, including any
                    // that finished before a pause.
                    this.data = bean;
                    this.data.Count = 0;
                    getdownsize = bean.downsize;
                    LogUtil.e("  当前进度： "+ FileUtil.formatFileSize(getdownsize));
                    queueSet = new FileDownloadQueueSet(taskDownloadListener);
                    tasks = new ArrayList<>();
                    int index = 0;
                    // The 1-based index is appended after a fixed "v_0000", so the first segment
                    // is v_00001.ts and the twelfth is v_000012.ts. The false argument to setPath
                    // marks the path as a file, not a folder.
                    for (int i = 0; i < bean.tslist.size(); i++) {
                        index++;
                        tasks.add(FileDownloader.getImpl().create(bean.tslist.get(i)).setTag(holder).setPath(
                                bean.tspath + "/v_0000" + index + ".ts", false));
                    }
                    // The later setting, one progress callback per task, is the one that takes
                    // effect.
                    queueSet.disableCallbackProgressTimes();
                    // A failing segment is retried once before error() is called.
                    queueSet.setAutoRetryTimes(1);
                    queueSet.setCallbackProgressTimes(1);
                    LogUtil.e(" getDownLoadData tasks: "+ tasks.size());
                    try {
                        // downloadTogether runs the tasks in parallel, and start begins them.
                        queueSet.downloadTogether(tasks);
                        queueSet.start();
                    } catch (Exception e) {
                        LogUtil.e("开始下载失败："+e.toString());
                    }
                }
                // 点击开始或暂停按键
                relat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetWorkUtils.isNetWorkAvailable(context)) {
                            //如果下载中则点击暂停
                            if (bean.cachestatus == 1) {
                                FileDownloader.getImpl().pauseAll();
                                list.get(position).isstartdown = false;
                                refreshpdu(position, 3, true);
                            } else if (bean.cachestatus == 3) {//如果暂停则开始下载
                                refreshpdu(position, 0, false);
                            } else if (tv_btn.getText().toString().equals("待下载")) {//如果等待则暂停下载
                                refreshpdu(position, 3, false);
                            }
                        } else {
                            Alert.open("请检查网络");
                        }
                    }
                });

            }

           public void updateDownloaded(DownLoadingBean bean, ViewHolder holder) {
                if (bean == null) return;
                if (bean.cachestatus == 1) {
                    // If this holder now shows another video, every recorded row showing the
                    // bean's name is updated instead.
                    if(holder.tv_name.getText().toString().equals(bean.name)){
                        holder.tv_cacheing.setText(FileUtil.formatFileSize(bean.downsize) + "/" + FileUtil.StringFileSize(bean.size));
                        holder.pb.setMax(bean.size / 1024);
                        holder.pb.setProgress(FileUtil.intFileSize(bean.downsize));
                    }else
                    if(hd.size()>0){
                        for (int i=0;i<hd.size();i++){
                            if(hd.get(i).tv_name.getText().toString().equals(bean.name)){
                                hd.get(i).tv_cacheing.setText(FileUtil.formatFileSize(bean.downsize) + "/" + FileUtil.StringFileSize(bean.size));
                                hd.get(i).pb.setMax(bean.size / 1024);
                                hd.get(i).pb.setProgress(FileUtil.intFileSize(bean.downsize));
                            }
                        }
                    }

                    // tasks is the queue this holder started, so the video completes when every
                    // one of its segments has finished.
                    if (bean.Count == tasks.size()) {
                        try {
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).id.equals(bean.id)) {
                                    if (TextUtils.isEmpty(list.get(i).name)) {
                                        list.get(i).name = list.get(i).title;
                                    }
                                    list.get(i).Count = 0;
                                    // The video is marked finished, with downsize set to size
                                    // times 1024, and saved before it leaves the list.
                                    list.get(i).downsize = list.get(i).size * 1024;
                                    list.get(i).cachestatus = 2;
                                    list.get(i).isstartdown = false;
                                    downutil.RefreshCacheingVideo(list.get(i), true);
                                    //重新写入本地m3u8文件
                                    M3u8Assembly.Filewrite(list.get(i).path + "/m3u8_local.m3u8", M3u8Assembly.Read(list.get(i).path + "/m3u8_local.m3u8"));
                                    // The item is removed from the list and from the adapter at
                                    // the same index.
                                    list.remove(i);
                                    adapter.clearDataByIndex(i);
                                    break;
                                }
                            }
                            // After a video finishes, the first video that is waiting and unmarked
                            // is started.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).cachestatus == 0 && !list.get(i).isstartdown) {
                                    StartDown(i);
                                    break;
                                }
                            }
                            Alert.open("缓存完成");
                            if (list.size() == 0) {
                                setEmptyView();
                            }
                            LogUtil.e("视频已全部缓存完成=================================================");
                        } catch (Exception e) {
                            LogUtil.e("下载完成修改出错 " + e.toString());
                        }
                    }
                }
            }
            public void updateDownloading(final int status, long sofar, long total) {
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If any video is still downloading (status 1), DownService is started. Otherwise the
        // stored byte count is reset and the downloader is paused, unbound and cleared.
        boolean isStart = false;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).cachestatus == 1) {
                isStart = true;
            }
        }
        if (!isStart) {
            LogUtil.e("释放 下载");
            sp.put(("downnum"), 0);
            FileDownloader.getImpl().pauseAll();
            FileDownloader.getImpl().unBindService();
            FileDownloader.getImpl().clearAllTaskData();
        } else {
            LogUtil.e("开始后台");
            Intent intent = new Intent(this, DownService.class);
            startService(intent);
        }

    }


    // 更新视频缓存状态
    private void refreshpdu(int position, int status, boolean isall) {
        // Sets the video's status and saves it. With isall, a pause or finish moves on to the next
        // waiting video, and without it the same video is run through StartDown again.
        list.get(position).cachestatus = status;
        LogUtil.e(" status " + status + " position " + position);
        downutil.RefreshCacheingVideo(list.get(position), true);
        if (isall) { // 暂停下载中的视频后寻找下一个等待项目
            // Only status 3 or 2 looks for the first video that is waiting and unmarked. Any other
            // status changes nothing further.
            if (list.size() > 0 &&( status == 3 ||status == 2)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).cachestatus == 0 && !list.get(i).isstartdown) {
                        //遍历寻找下一个等待项目
                        downindex = i;
                        break;
                    }
                }
                LogUtil.e("downindex:::" + downindex);
                // If no waiting video is found, downindex keeps its old value. When that value
                // equals position, rows refresh and only the all button is updated, for example to
                // start-all after pausing the last active video. When it differs, StartDown runs
                // on that old index.
                if (downindex == position) {
                    adapter.notifyDataSetChanged();
                    isPause = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).cachestatus == 1 && list.get(i).isstartdown) {
                        isPause = false;}
                    }isAllStart();
                } else {
                    StartDown(downindex);
                }
            }
        } else {//重新执行该视频的下载流程
            // Without isall, the video at position is sent through StartDown again, and its new
            // status decides whether it starts.
            StartDown(position);
        }
    }


}
