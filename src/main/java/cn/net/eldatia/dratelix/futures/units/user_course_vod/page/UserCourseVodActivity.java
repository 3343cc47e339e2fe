/*
 * Plays one course video in an embedded player, fills the title, description and tab pages from
 * unit data, and saves watch progress every five seconds into a submit queue. initData reads the
 * id, cache flag and type from the construct parameters and registers a phone-state receiver.
 * doBusiness prepares the progress subscriber and requests unit data, which comes back through
 * onConstructUnitData. When that request fails and the open flag is "local", the cached m3u8 copy
 * plays instead, and a missing cache leads to a file-list upload and a re-cache-or-online dialog.
 * List fragments call groupClick or childClick to switch videos.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_vod.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.UserCourseVideoLabelBean;
import cn.net.eldatia.dratelix.futures.model.UserCourseVodDetailBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.adapter.UserCourseVodPagerAdapter;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.ui.fragment.ShoppingGuideWebviewFragment;
import cn.net.eldatia.dratelix.futures.ui.fragment.UserCourseVodListDetailFragment;
import cn.net.eldatia.dratelix.futures.ui.receiver.PhoneReceiver;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dl7.player.media.IjkPlayerView;
import com.jaeger.library.StatusBarUtil;
import com.tencent.cos.COSClient;
import com.tencent.cos.COSClientConfig;
import com.tencent.cos.common.COSEndPoint;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.model.PutObjectResult;
import com.tencent.cos.task.listener.IUploadTaskListener;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements PlayBtnListener so the list fragment can report group and child clicks, and
 * PausePhoneListener so phone calls can pause and resume playback.
 */
public class UserCourseVodActivity extends BaseActivity implements UserCourseVodListDetailFragment.PlayBtnListener,
        PhoneReceiver.PausePhoneListener {

    @BindView(R.id.activity_user_course_vod)
    LinearLayout activityUserCourseVod;
    @BindView(R.id.player_view)
    IjkPlayerView mPlayerView;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView mSuperPlayerView;
    @BindView(R.id.tv_name)
    TextView tvTitle;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.stl_label)
    TabLayout stlLabel;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.ll_cache)
    LinearLayout llCache;
    @BindView(R.id.iv_cache)
    ImageView ivCache;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_cache_label)
    TextView tvCacheLabel;
    /**
     * Container for the empty view shown when the server reports no video data; tapping it
     * requests the unit data again.
     */
    @BindView(R.id.ll_no_item)
    LinearLayout llView;

    private UserCourseVodPagerAdapter adapter;

    /**
     * Holds sd_url from the last unit data; it is passed to the player as the second source beside
     * url.
     */
    private String brul = "";
    private String videoUrl;
    private String newbrul = "";
    private String newvideoUrl;
    private String videoTitle = "";
    private String videoType = "";
    /**
     * Resume point in seconds; it is multiplied by 1000 for every seekTo call.
     */
    private int lookTime = 0;
    /**
     * Duration in milliseconds, read at rendering start; while it stays 0, neither the resume
     * point nor the saved progress is clamped.
     */
    private int dtime = 0;

    private String numLabel;
    private String timeLabel;
    private String noTitle;
    private String text4;
    private String c_no;
    /**
     * Id of the current video; it is the key under "datas" in the progress queue, and clicks in
     * the list replace it.
     */
    private String vid = "";
    private String btnCmdType;
    /**
     * Command and parameter of the cache button, read from area_info.btn_cache; c_no is written
     * into cacheParam before each run.
     */
    private String btnParam, cacheCmdType, cacheParam;
    private String downIcon;
    /**
     * Null or empty means online playback from unit data; "local" means the cached copy is used,
     * and it also stops onConstructUnitData from reloading the player.
     */
    private String open;
    private String localPath;
    private String dirPath;
    private String is_cache;
    JSONObject constructParamJsonObj;
    /**
     * When this is null and the type contains "free", no progress is recorded.
     */
    JSONArray labelJsonArr;
    private VideoPlayerUtil vp;
    /**
     * Template for the openUnit command; genParam overwrites its id, type and open nodes, and the
     * result is stored back here.
     */
    String listParam = "{\"unitKey\":\"user_course_vod\",\"options\":{\"constructParam\":{}}}";
    private List<UserCourseVideoLabelBean> labelBeanList = new ArrayList<>();
    /**
     * Queue path returned by newSubmitQueue("all"); its value has the shape {action, datas:
     * {videoId: {type, times}}} and holds every video watched in this activity.
     */
    private String curSubmitProgressPath;
    /**
     * Only one progress subscriber is live at a time: initProgressTask unsubscribes the old one
     * before it builds a new one, and onDestroy unsubscribes the last one.
     */
    private Subscriber subscriber;
    PhoneReceiver receiver;
    private String encrypt;
    /**
     * Directory for the temporary encoded file-list text that is uploaded when a cached video is
     * missing.
     */
    public String imageDownPath;
    private ShoppingGuideWebviewFragment handoutsWebviewFragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_user_course_vod;
    }

    @Override
    public void initData(Bundle bundle) {
        // The construct parameters must carry a "type", because videoType.contains is later called
        // on it without a null check.
        constructParamJsonObj = JsonUtil.toJSONObject(unit.constructParam);
        vid = constructParamJsonObj.getString("id");
        is_cache = constructParamJsonObj.getString("is_cache");
        videoType = constructParamJsonObj.getString("type");
        vp = new VideoPlayerUtil();
        // The queue path is created once per activity and shared by every video switched to
        // afterwards.
        curSubmitProgressPath = Pdu.dp.newSubmitQueue("all");
        // 注册广播
        receiver = new PhoneReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PHONE_STATE");// 电话广播
        intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");// 电话广播
        registerReceiver(receiver, intentFilter);
        receiver.setPausePhoneListener(this);
        imageDownPath = CommonUtil.setImageDownPath();
    }

    @SuppressWarnings("all")
    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Must run before any bound view is touched below.
        ButterKnife.bind(this, contentView);
        tvTitle.setTextColor(Style.black1);
        tvCache.setTextColor(Style.themeA1);
        stlLabel.setBackgroundColor(Style.white1);
        stlLabel.setTabMode(TabLayout.MODE_SCROLLABLE);
        tvCacheLabel.setTextColor(Style.themeA1);
        tvDesc.setTextColor(Style.gray2);
        stlLabel.setTabTextColors(Style.gray1, Style.gray1);
        stlLabel.setSelectedTabIndicatorColor(Style.themeA1);
        // Only the IjkPlayerView is used here; the SuperPlayerView stays hidden.
        mPlayerView.setVisibility(View.VISIBLE);
        mSuperPlayerView.setVisibility(View.GONE);

        mPlayerView.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                switch (i) {
                    case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START://开始渲染
                        // The duration is reliable only once the first frame renders, so the
                        // resume point is clamped here. Example: duration 300000 ms and lookTime
                        // 400 s give 400000 > 300000, so lookTime becomes 300 and the player seeks
                        // to 300000.
                        dtime = mPlayerView.getDuration();
                        LogUtil.e("总时长：" + dtime);
                        if (dtime > 0) {
                            if (lookTime * 1000 > dtime) {
                                lookTime = dtime / 1000;
                                mPlayerView.seekTo(lookTime * 1000);
                            }
                        }
                        // This condition is the exact negation of the early return in
                        // initProgressTask, so a subscriber built there is the one subscribed to
                        // the five-second ticks.
                        if (labelJsonArr != null || !videoType.contains("free")) {
                            interval().subscribe(subscriber);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        mPlayerView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                // Returns false, so the error is reported as not handled.
                return false;
            }
        });
        mPlayerView.setBackListener(new IjkPlayerView.BackListener() {
            @Override
            public void back() {
                // btnCmdType and btnParam come from unit data and stay null until the first
                // response arrives.
                Pdu.cmd.run(UserCourseVodActivity.this, btnCmdType, btnParam);
            }
        });
        mPlayerView.init()
                .isLive(false)
                .setMediaQuality(1);
        // The "isPlayer" flag from the "config" preferences is handed to the player; onResume and
        // onPause drive the player only when getplayer() is false, and onDestroy passes the flag
        // on to ScreenUtils.
        SharedPreferences get = getSharedPreferences("config", Context.MODE_PRIVATE);
        boolean player = get.getBoolean("isPlayer", false);
        LogUtil.e("  isPlayer " + player);
        mPlayerView.setPlayer(player);
        llCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // c_no comes from the last successful unit data, so the cache command targets the
                // video that is playing now.
                cacheParam = Pdu.dp.updateNode(cacheParam, "options.constructParam.no", c_no);
                Pdu.cmd.run(UserCourseVodActivity.this, cacheCmdType, cacheParam);
            }
        });
        // 空页面点击重新加载
        llView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception is dropped, so a failed retry leaves the empty view in place.
                try {
                    constructUnitData();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        // The subscriber is prepared before the data request, so it already exists when the first
        // frame renders.
        initProgressTask();
        try {
            constructUnitData();
        } catch (Exception e) {
        }
    }

    @Override
    public void onConstructUnitData(String pb_unitData, boolean success, String originData) {
        // parse is the template output and originData the raw response; the labels are read before
        // the success check because the local path later uses text4.
        JSONObject parse = JsonUtil.toJSONObject(pb_unitData);
        numLabel = JsonUtil.getJsonData(parse, "data.area_info.text2");
        timeLabel = JsonUtil.getJsonData(parse, "data.area_info.text1");
        noTitle = JsonUtil.getJsonData(parse, "data.area_info.text3");
        text4 = JsonUtil.getJsonData(parse, "data.area_info.text4");
        cacheCmdType = JsonUtil.getJsonData(parse, "data.area_info.btn_cache." +
                "cmd_click.cmdType");
        cacheParam = JsonUtil.getJsonData(parse, "data.area_info.btn_cache." +
                "cmd_click.param");
        String btnBackStr = JsonUtil.getJsonData(parse, "data.back_btn");
        String areaListStr = JsonUtil.getJsonData(parse, "data.area_list");
        JSONObject btnBack = JsonUtil.toJSONObject(btnBackStr);
        btnCmdType = JsonUtil.getJsonData(btnBack, "cmd_click.cmdType");
        btnParam = JsonUtil.getJsonData(btnBack, "cmd_click.param");
        // success means the unit was built; inside that branch rt.s decides whether video data
        // exists.
        if (success) {
            // Restores the pages and tabs that a previous empty response had hidden.
            if (vpContent.getVisibility() == View.GONE) {
                vpContent.setVisibility(View.VISIBLE);
                stlLabel.setVisibility(View.VISIBLE);
                llView.setVisibility(View.GONE);
            }
            JSONObject root = JsonUtil.toJSONObject(originData);
            if (root != null) {
                // The response layout is rt.s for the status and rt.d.data for the payload, which
                // holds video, label and list.
                JSONObject rt = root.getJSONObject("rt");
                boolean s = rt.getBooleanValue("s");
                if (s) {
                    JSONObject data = rt.getJSONObject("d").getJSONObject("data");
                    JSONObject video = data.getJSONObject("video");
                    String vd = video.getString("download");
                    // A download value of "1" shows the cache button with its themed icon and
                    // label, any other non-empty value hides it, and an empty one leaves it as it
                    // was.
                    if (!TextUtils.isEmpty(vd)) {
                        if (vd.equals("1")) {
                            downIcon = JsonUtil.getJsonData(parse, "data.area_info.btn_cache." +
                                    "icon");
                            downIcon = SkbApp.style.iconStr(downIcon);
                            CommonUtil.bindImgWithColor(downIcon, Style.themeA1, ivCache);
                            String label = JsonUtil.getJsonData(parse, "data.area_info.btn_cache" +
                                    ".label");
                            tvCache.setText(label);
                            llCache.setVisibility(View.VISIBLE);
                        } else {
                            llCache.setVisibility(View.GONE);
                        }
                    }
                    String times = video.getString("times");
                    String number = video.getString("number");
                    // Each label holds "-" as a placeholder. Example: timeLabel "Duration -" with
                    // times "45" becomes "Duration 45", and the two labels are joined with " | "
                    // when numLabel is not empty.
                    if (!TextUtils.isEmpty(timeLabel) && !TextUtils.isEmpty(times) && !TextUtils
                            .isEmpty(number)) {
                        timeLabel = timeLabel.replace("-", times);
                        numLabel = numLabel.replace("-", number);
                        if (TextUtils.isEmpty(numLabel)) {
                            tvDesc.setText(timeLabel);
                        } else {
                            tvDesc.setText(timeLabel + " | " + numLabel);
                        }
                    }
                    // The server resume point in seconds; it replaces any value restored from the
                    // progress queue.
                    lookTime = video.getIntValue("look_time");
                    c_no = video.getString("c_no");
                    videoTitle = video.getString("name");
                    tvTitle.setText(videoTitle);
                    videoUrl = video.getString("url");
                    brul = video.getString("sd_url");
                    // The player is rebuilt only for online playback. Both sd_url and url are
                    // passed when present, otherwise whichever one exists; with neither, nothing
                    // starts.
                    if (open == null || open.equals("")) {
                        mPlayerView.reset();
                        if (!TextUtils.isEmpty(brul) && !TextUtils.isEmpty(videoUrl)) {
                            mPlayerView.setTitle(videoTitle)
                                    .setVideoSource(null, brul, videoUrl, null, null)
                                    .start();
                        } else if (!TextUtils.isEmpty(videoUrl)) {
                            mPlayerView.setTitle(videoTitle)
                                    .setVideoSource(null, null, videoUrl, null, null)
                                    .start();
                        } else if (!TextUtils.isEmpty(brul)) {
                            mPlayerView.setTitle(videoTitle)
                                    .setVideoSource(null, brul, null, null, null)
                                    .start();
                        }
                        //是否显示底部控制栏
                        mPlayerView._setControlBarVisible(false);
                    }
                    // Runs in both modes and moves the player to the server resume point.
                    mPlayerView.seekTo(lookTime * 1000);
                    // Tabs are built only on the first successful load; later loads just notify
                    // the existing adapter, so labelBeanList is filled once.
                    if (adapter == null) {
                        // Each label entry becomes one page holding its data and wv as JSON
                        // strings; the list page is appended last.
                        JSONArray label = data.getJSONArray("label");
                        JSONObject listData = data.getJSONObject("list");
                        UserCourseVideoLabelBean bean;
                        if (label != null) {
                            for (int i = 0; i < label.size(); i++) {
                                JSONObject labelJson = label.getJSONObject(i);
                                bean = new UserCourseVideoLabelBean();
                                bean.data = labelJson.getJSONObject("data").toJSONString();
                                bean.wv = labelJson.getJSONObject("wv").toJSONString();
                                bean.name = labelJson.getString("name");
                                bean.type = labelJson.getString("type");
                                labelBeanList.add(bean);
                            }
                        }
                        if (listData != null) {
                            bean = new UserCourseVideoLabelBean();
                            bean.data = listData.getJSONArray("data").toJSONString();
                            bean.name = listData.getString("name");
                            bean.type = listData.getString("type");
                            labelBeanList.add(bean);
                        }
                        // The tab strip is shown only when there are at least two pages.
                        if (labelBeanList.size() > 1) {
                            stlLabel.setVisibility(View.VISIBLE);
                        } else {
                            stlLabel.setVisibility(View.GONE);
                        }
                        adapter = new UserCourseVodPagerAdapter(getSupportFragmentManager(),
                                labelBeanList, areaListStr, vid);
                        vpContent.setAdapter(adapter);
                        stlLabel.setupWithViewPager(vpContent);
                        // Posted so the call runs after the tab strip has been laid out.
                        stlLabel.post(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtil.reflex(stlLabel);
                            }
                        });
                        // These fragment references come from the adapter; groupClick and
                        // childClick load handout URLs through handoutsWebviewFragment.
                        handoutsWebviewFragment = adapter.getHandoutsWebviewFragment();
                        UserCourseVodListDetailFragment listDetailFragment = adapter
                                .getListDetailFragment();
                        if (listDetailFragment != null) {
                            listDetailFragment.setPlayBtnListener(this);
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // rt.s is false: the empty view is built from the "noitem" node of area_list, and
                // the pages, tabs and cache button are hidden.
                View emptyView = CommonUtil.getEmptyView(JsonUtil.getJsonData(JsonUtil
                        .toJSONObject(areaListStr), "noitem"));
                llView.removeAllViews();
                llView.addView(emptyView);
                llCache.setVisibility(View.GONE);
                // videoTitle starts as "", so noTitle is shown only while no video name has been
                // loaded.
                if (videoTitle.equals("")) {
                    tvTitle.setText(noTitle);
                }
                if (TextUtils.isEmpty(numLabel)) {
                    tvDesc.setText(timeLabel);
                } else {
                    tvDesc.setText(timeLabel + " | " + numLabel);
                }
                vpContent.setVisibility(View.GONE);
                stlLabel.setVisibility(View.GONE);
                llView.setVisibility(View.VISIBLE);
            }
            // Runs after every successful build, whether or not video data came back.
            passivecmd();
        } else {
            // On failure, open is read from the construct parameters only while it is empty, and
            // the cache label is cleared before that read.
            if (TextUtils.isEmpty(open)) {
                tvCacheLabel.setText("");
                open = constructParamJsonObj.getString("open");
            }
            if (open != null && open.equals("local")) {
                startLoaclVideo();
            }
        }
    }

    private void startLoaclVideo() {
        // Looks up the cache record by the current id; if there is none, open is cleared, and the
        // next failed load reads it again from the construct parameters.
        JSONObject courseInfo = CacheVideoUtil.getInstance().getVideoById(vid);
        if (courseInfo != null) {
            videoTitle = courseInfo.getString("title");
            String m3u8Url = courseInfo.getString("m3u8");
            dirPath = courseInfo.getString("dirPath");
            String downPath = courseInfo.getString("DownPath");
            // A local playlist is written under dirPath with a fixed file name from the stored
            // m3u8 value, and the player then plays that path in local mode.
            localPath = dirPath + "/v.f220.m3u8";
            vp.creatM3U8File(m3u8Url, dirPath, localPath);
            tvTitle.setText(videoTitle);
            tvCacheLabel.setText(text4);
            mPlayerView.reset();
            mPlayerView.setTitle(videoTitle)
                    .isLocalVideo(true)
                    .setVideoSource(null, localPath, null, null, null)
                    .start();
            //是否显示底部控制栏
            mPlayerView._setControlBarVisible(false);
            // Playback has already started from the playlist; this check then looks at DownPath,
            // and if it is missing, the course folder's file list is encoded, written to a text
            // file, uploaded, and a dialog is shown.
            boolean isExistsLocalVideo = CacheVideoUtil.getInstance().fileIsExists(downPath);
            if (!isExistsLocalVideo) {
                LogUtil.e("视频文件不存在");
                String videoId = courseInfo.getString("id");
                String courseNo = courseInfo.getString("courseNo");
                String folder = Config.VIDEO_URL + courseNo;
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                // A JSONException is only logged, so whatever was put before it is still encoded.
                try {
                    jsonObject.put("sd", getAllFile(folder, true));
                    jsonObject.put("l", Pdu.dp.get("l"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String encrypt = jsonObject.toString();
                encrypt = Pdu.dp.encodeObj(encrypt);
                // The file name is the current time in milliseconds, so each call writes a new
                // file such as "<millis>.txt".
                String uploabPAth = imageDownPath + "/" + System.currentTimeMillis() + ".txt";
                File file = set(uploabPAth, encrypt);
                uploadFile_oss(file);
                open(UserCourseVodActivity.this, videoId,courseNo);
            }
        } else {
            open = "";
        }
    }

    /**
     * 获取指定目录内所有文件路径
     *
     * @param dirPath 指定绝对路径
     * @return 所有文件
     * @param includeDirPath 所有文件是否包括文件夹路径
     */
    public static List<String> getAllFile(String dirPath,boolean includeDirPath) {
        // Walks the tree depth first. A path that is a file or does not exist yields an empty
        // list. With includeDirPath, each subdirectory is listed before its contents. Example: a
        // directory holding sub/x.ts gives [.../sub, .../sub/x.ts].
        List<String> filePathList = new ArrayList<>();
        File file = new File(dirPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (file.isFile() || !file.exists()) {
            return filePathList;
        }
        // 获取指定路径下的所有文件列表
        for (File currentFile : file.listFiles()) {
           if (currentFile.isDirectory()){
               if (includeDirPath) {
                   filePathList.add(currentFile.getAbsolutePath());//添加文件夹路径
               }
               filePathList.addAll(getAllFile(currentFile.getAbsolutePath(), includeDirPath));//递归调用
           }else {
               filePathList.add(currentFile.getAbsolutePath());
           }
        }
        return filePathList;
    }

    /**
     * Both answers delete the cache record and the dirPath set by startLoaclVideo. When confirm is
     * true, open is cleared and the unit data is loaded online again. Otherwise the cache command
     * runs with the course number written into a download-prepare parameter, and the activity
     * finishes.
     */
    private void open(final Activity activity, final String courseId, final String no) {
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.AlertDialogStyle,
                new ConfirmDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            CacheVideoUtil.getInstance().deleteVideo(courseId);
                            vp.deleteDir(dirPath);
                            open = "";
                            try {
                                constructUnitData();
                            } catch (Exception e) {
                            }
                        } else {
                            CacheVideoUtil.getInstance().deleteVideo(courseId);
                            vp.deleteDir(dirPath);
                            String param = "{\"unitKey\":\"download_prepare_coursevideo\",\"options\":{\"constructParam\":{\"no\":\"\"}}}";
                            final String updateNode = Pdu.dp.updateNode(param, "options.constructParam.no", no);
                            Pdu.cmd.run(activity, cacheCmdType, updateNode);
                            finish();
                        }
                    }
                });
        confirmDialog.setTitle("抱歉，缓存的视频文件不见了");
        confirmDialog.setDesc("您可以选择重新缓存或在线观看，如有疑问请在个人中心联系方式里联系技术客服");
        confirmDialog.setNegativeButton("重新缓存");
        confirmDialog.setPositiveButton("在线观看");
        confirmDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle forwarding happens only when the player flag is false; otherwise playback is
        // left alone.
        if (!mPlayerView.getplayer()) {
            LogUtil.e(" 执行 onResume ");
            if (mPlayerView != null) {
                mPlayerView.onResume();
                mPlayerView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same flag check as onResume.
        if (!mPlayerView.getplayer()) {
            mPlayerView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops further ticks from reading the player position after the
        // player is destroyed.
        if (subscriber != null) {
            if (!subscriber.isUnsubscribed()) {
                subscriber.unsubscribe();
            }
        }
        super.onDestroy();
        mPlayerView.onDestroy();
        ScreenUtils.setPlayer(this, mPlayerView.getplayer());
        // Pairs with registerReceiver in initData.
        unregisterReceiver(receiver);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the player can react to the new configuration.
        mPlayerView.configurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed when the player handles them; every other key goes to the
        // default handling.
        if (mPlayerView.handleVolumeKey(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume back; otherwise the back command from unit
        // data runs instead of a plain finish.
        if (mPlayerView.onBackPressed()) {
            return;
        }
        Pdu.cmd.run(UserCourseVodActivity.this, btnCmdType, btnParam);
    }

    @Override
    public void groupClick(UserCourseVodDetailBean item, String name) {
        // dirPath is set only after a cached video has played, so only its files are deleted when
        // the user switches away.
        if (dirPath != null) {
            boolean deleteFile = vp.deleteFile(dirPath);
            LogUtil.e(" getvod " + deleteFile);
        }
        List<UserCourseVodDetailBean.LabelBean> label = item.label;
        // For each page whose type matches one of the item's labels, a "handouts" match loads that
        // label's URL into the handouts web fragment.
        if (label != null) {
            for (int i = 0; i < labelBeanList.size(); i++) {
                UserCourseVideoLabelBean bean = labelBeanList.get(i);
                String type = bean.type;
                for (int j = 0; j < label.size(); j++) {
                    UserCourseVodDetailBean.LabelBean labelBean = label.get(j);
                    if (type.equals(labelBean.type)) {
                        switch (type) {
                            case "handouts":
                                handoutsWebviewFragment.setUrlAndLoad(labelBean.data.url);//设置URL链接并加载
                                break;
                        }
                    }
                }
            }
        }
        UserCourseVodDetailBean.VideoBean video = item.video;
        // The current video fields are switched before initProgressTask, so the new subscriber
        // captures the new id and a saved resume point can replace look_time.
        lookTime = video.look_time;
        videoTitle = video.name;
        videoUrl = video.url;
        vid = item.id;
        initProgressTask();
        // A non-empty name marks the item as cached, so onConstructUnitData will not rebuild the
        // online player.
        if (!name.equals("")) {
            open = "local";
        } else {
            open = "";
        }
        int i = CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(item.folder));
        // For a result of 2, the id in the construct parameters is replaced and the unit data is
        // reloaded in place; any other result opens the item as a new unit.
        if (i == 2) {
            unit.constructParam = Pdu.dp.updateNode(unit.constructParam, "id", vid);
            try {
                constructUnitData();
            } catch (Exception e) {

            }
        } else {
            listParam = genParam(listParam, item.id, item.vod_type, "");
            Pdu.cmd.run(this, "openUnit", listParam);
        }
    }

    private String genParam(String str, String id, String type, String open) {
        // Each updateNode returns a new string, so the three writes are chained; open is always
        // set to "local".
        String result = Pdu.dp.updateNode(str, "options.constructParam.id", id);
        String type1 = Pdu.dp.updateNode(result, "options.constructParam.type", type);
        return Pdu.dp.updateNode(type1, "options.constructParam.open", "local");
    }

    private void refreshVideoPlayerData() {
        // The player is reset first; with an empty url it stays idle and no seek is made.
        mPlayerView.reset();
        if (!TextUtils.isEmpty(videoUrl)) {
            mPlayerView.setTitle(videoTitle)
                    .setVideoPath(videoUrl)
                    .start();
            mPlayerView.seekTo(lookTime * 1000);
        }
    }

    /**
     * Same handout and field switching as groupClick, but a result of 2 plays straight away
     * without reloading unit data: the cached copy when name is not empty, otherwise videoUrl.
     */
    @Override
    public void childClick(UserCourseVodDetailBean.ChildBean item, String name) {
        if (dirPath != null) {
            boolean deleteFile = vp.deleteFile(dirPath);
            LogUtil.e(" getvod " + deleteFile);
        }
        List<UserCourseVodDetailBean.ChildBean.LabelBean> label = item.label;
        if (label != null) {
            for (int i = 0; i < labelBeanList.size(); i++) {
                UserCourseVideoLabelBean bean = labelBeanList.get(i);
                String type = bean.type;
                for (int j = 0; j < label.size(); j++) {
                    UserCourseVodDetailBean.ChildBean.LabelBean labelBean = label.get(j);
                    if (type.equals(labelBean.type)) {
                        switch (type) {
                            case "handouts":
                                handoutsWebviewFragment.setUrlAndLoad(labelBean.data.url);//设置URL链接并加载
                                break;
                        }
                    }
                }
            }
        }
        UserCourseVodDetailBean.ChildBean.VideoBean video = item.video;
        lookTime = video.look_time;
        videoTitle = video.name;
        videoUrl = video.url;
        vid = item.id;
        initProgressTask();
        int i = CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(item.folder));
        if (i == 2) {
            if (!name.equals("")) {
                startLoaclVideo();
            } else {
                refreshVideoPlayerData();
            }
        } else {
            listParam = genParam(listParam, item.id, item.vod_type, "");
            Pdu.cmd.run(this, "openUnit", listParam);
        }
    }

    private void initProgressTask() {
        // Progress is not recorded when there are no labels and the type contains "free".
        if (labelJsonArr == null && videoType.contains("free")) {
            return;
        }
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        // A saved position for the current id takes precedence over the look_time given by the
        // caller. Example: a queue value of {"datas":{"v1":{"times":120}}} with vid "v1" sets
        // lookTime to 120.
        String str = Pdu.dp.get(curSubmitProgressPath);
        if (!TextUtils.isEmpty(str)) {
            JSONObject jsonObject = JsonUtil.toJSONObject(str);
            JSONObject datas = jsonObject.getJSONObject("datas");
            JSONObject jsonId = datas.getJSONObject(vid);
            if (jsonId != null) {
                lookTime = jsonId.getIntValue("times");
            }
        }
        // The id and type are copied into finals, so every tick writes under the video that was
        // current when this subscriber was built.
        final String taskVid = vid;
        final String taskType = videoType;
        subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                String str = Pdu.dp.get(curSubmitProgressPath);
                // An empty queue gets a new object with action submit_look_time; otherwise only
                // this video's entry under datas is replaced, and other videos' entries are kept.
                if (TextUtils.isEmpty(str)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("action", "submit_look_time");
                    Map<String, Object> map2 = new HashMap<>();
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("type", taskType);
                    // The position is stored in whole seconds and capped at the duration once it
                    // is known. Example: dtime 300000 with position 301500 stores 300; position
                    // 125400 stores 125.
                    if (dtime > 0) {
                        if (mPlayerView.getCurPosition() > dtime) {
                            map3.put("times", dtime / 1000);
                        } else {
                            map3.put("times", mPlayerView.getCurPosition() / 1000);
                        }
                    } else {
                        map3.put("times", mPlayerView.getCurPosition() / 1000);
                    }
                    map2.put(taskVid, new JSONObject(map3));
                    map.put("datas", new JSONObject(map2));
                    LogUtil.e(" 提交观看记录： " + map.toString());
                    Pdu.dp.set(curSubmitProgressPath, new JSONObject(map));
                } else {
                    JSONObject jsonObject = JsonUtil.toJSONObject(str);
                    JSONObject datas = jsonObject.getJSONObject("datas");
                    Map<String, Object> map3 = new HashMap<>();
                    map3.put("type", taskType);
                    if (dtime > 0) {
                        if (mPlayerView.getCurPosition() > dtime) {
                            map3.put("times", dtime / 1000);
                        } else {
                            map3.put("times", mPlayerView.getCurPosition() / 1000);
                        }
                    } else {
                        map3.put("times", mPlayerView.getCurPosition() / 1000);
                    }
                    datas.put(taskVid, new JSONObject(map3));
                    Pdu.dp.set(curSubmitProgressPath, jsonObject);
                }
            }
        };
    }

    private Observable<Long> interval() {
        // Emits every five seconds, first after five seconds; observeOn moves each onNext onto an
        // io thread.
        return Observable.interval(5L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io());
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black1));
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void isCallState(boolean inCall) {
        // The player pauses when a call starts and starts again when the call ends.
        if (inCall) {
            mPlayerView.onPause();
        } else {
            mPlayerView.start();
        }
    }

    public File set(String filename, String str) {
        // Creates SkbApp.imageDownPath if it is missing, then writes the string to filename.
        // Exceptions are only logged, so the returned File may be missing or incomplete.
        File file = new File(SkbApp.imageDownPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File newfile = new File(filename);
        FileWriter fw = null;
        try {
            fw = new FileWriter(filename);
            fw.flush();
            fw.write(str);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fw != null) {
                try {
                    fw.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return newfile;
    }

    // 上传文件
    private String uploadFile_oss(final File file) {
        // A one-element array lets the anonymous listener store the URL; the method returns
        // whatever the array holds when putObject returns.
        final String[] backPath = {null};
        //创建 COSClientConfig 对象，根据需要修改默认的配置参数
        COSClientConfig config = new COSClientConfig();
        // Uses the COS_GZ endpoint, 15 s connection and socket timeouts, at most 5 connections and
        // 2 retries.
        config.setEndPoint(COSEndPoint.COS_GZ);//设置园区
        config.setConnectionTimeout(15000);// 设置 HTTP 请求超时时间，单位为毫秒
        config.setSocketTimeout(15000);// 设置 Socket 请求超时时间，单位为毫秒
        config.setMaxConnectionsCount(5);// 设置最大并发连接数
        config.setMaxRetryCount(2);// 设置失败请求重试次数
        //生成cos客户端
        COSClient cosClient = new COSClient(getApplicationContext(), "YOUR_COS_APP_ID", config, null);
        // The remote path is built from two TimeUtils date formats of the current time.
        String uploadUrl = "app/gpjiaoshi.syn/debug/errors/android/" + TimeUtils.getYMD(System.currentTimeMillis() + "") + "/" + TimeUtils.getTimeYMD(System.currentTimeMillis() + "") + ".txt";
        String src = file.getPath(); // 本地文件路径
        // The request signature is read from the "c.other.cos" data node.
        String sign = Pdu.dp.get("c.other.cos");
        PutObjectRequest request = new PutObjectRequest();
        request.setBucket("example-bucket");
        request.setCosPath(uploadUrl);
        request.setSrcPath(src);
        request.setSign(sign);// 签名
        request.setInsertOnly("0");
        request.setListener(new IUploadTaskListener() {
            @Override
            public void onSuccess(COSRequest cosRequest, COSResult cosResult) {
                PutObjectResult result = (PutObjectResult) cosResult;//获取上传结果
                if (result != null) {
                    LogUtil.e(" 上传结果： ret=" + result.code + "; msg =" + result.msg + "n");
                    LogUtil.e("上传地址：" + result.source_url);
                    backPath[0] = result.source_url;
                }
                if (file.exists()) {
                    file.delete();
                }
            }

            @Override
            public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                // Failures are only logged; the caller gets no signal.
                LogUtil.e("上传出错： ret =" + cosResult.code + "; msg =" + cosResult.msg);
            }

            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {
            }

            @Override
            public void onProgress(COSRequest cosRequest, long l, long l1) {
            }
        });

        cosClient.putObject(request);//执行上传动作
        return backPath[0];
    }
}
