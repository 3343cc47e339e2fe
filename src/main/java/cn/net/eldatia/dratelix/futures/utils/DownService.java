/*
 * Gathers the videos waiting to be cached from the legacy cache, the new cache and the download
 * util into one sorted list. It then picks the entry to run and downloads all of its TS segments
 * as one parallel queue. Entries with an empty encodexkey first fetch their download info over the
 * API, which writes a local m3u8 and its segment list before StartDown runs. The fields list,
 * downindex, tasks and downids are shared by every step, and the listener's completed and error
 * callbacks use them to close the running entry and pick the next one with cachestatus 0.
 * isDownVideo must run first, because it sets up FileDownloader, sp and both cache utils that the
 * later steps use.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadinfoBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.websoketunit.M3u8Assembly;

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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Started-only service that resumes or begins caching one video at a time. Each video's TS
 * segments are downloaded in parallel, and the next pending video is chained from the completion
 * callback, or from the error callback of a segment that failed, which pauses its video. The
 * "downnum" preference carries the byte count of the running video across restarts.
 */
public class DownService extends Service {
    public static final String ACTION_STOP = "STOP";
    /**
     * Opened on the "common" preferences in isDownVideo; its "downnum" key holds the byte count of
     * the running entry.
     */
    private SharedPreferencesHelper sp;
    /**
     * Rebuilt on every isDownVideo run; finished entries are removed from it, so the positions
     * that downindex points at can shift.
     */
    List<DownLoadingBean> list;
    FileDownloadQueueSet queueSet;
    /**
     * Replaced on each StartDown; its size is the number of completions that marks the video done,
     * and error ignores tasks that are not in it.
     */
    List<BaseDownloadTask> tasks;
    /**
     * An intent with this action turns on the one-time resume alert in StartDown.
     */
    public static final String ACTION_DOWNLOAD = "DOWNLOAD";
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();
    DownVideoUtil downutil = new DownVideoUtil();
    VideoPlayerUtil vp = new VideoPlayerUtil();
    /**
     * Position in list of the entry currently being cached; every callback reads the entry through
     * it.
     */
    int downindex = 0;
    /**
     * Request payload for getData; it is cleared and refilled with one entry before each call.
     */
    List<DownloadinfoBean> downids = new ArrayList<>();
    /**
     * Set only for an ACTION_DOWNLOAD start and cleared once the resume alert has been shown.
     */
    boolean isshow = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent throws inside the try and leaves isshow false. The default return value
        // lets the system restart the service with such an intent.
        isshow = false;
        try {
            if (ACTION_DOWNLOAD.equals(intent.getAction())) {
                isshow = true;
            }
            String action = intent.getAction();
        } catch (Exception e) {

        }

        // Every start command rebuilds the list and picks again, so a repeated start pauses and
        // restarts the running entry rather than adding a second queue.
        isDownVideo();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Legacy entries with status 1, read on the io thread; completed later uses it to mark a
     * finished legacy id as cached in the legacy store.
     */
    JSONArray oldarray;

    private void isDownVideo() {

        // The downloader and the cache utils are set up here, before the background read below or
        // any StartDown uses them; the 12-thread cap bounds how many segments download at once.
        FileDownloader.setup(this);
        FileDownloader.getImpl().setMaxNetworkThreadCount(12);
        sp = new SharedPreferencesHelper(this, "common");
        newcache.init();
        downutil.init();
        list = new ArrayList<>();
        Observable.create(new Observable.OnSubscribe<JSONArray>() {
            @Override
            public void call(Subscriber<? super JSONArray> subscriber) {
                // The new cache is read before the migration below, so each migrated legacy entry
                // reaches the list once, through oldarray, and not also through array.
                JSONArray array = newcache.getVideoStatus();
                oldarray = CacheVideoUtil.getInstance().getVideoStatus(1);
                List<DownLoadingBean> listold = JsonUtil.toJSONArray(oldarray.toJSONString(), DownLoadingBean.class);
                // Each legacy entry is copied into the new cache, its old file is deleted, and it
                // is marked 2 in the legacy store so the next run does not migrate it again.
                if (listold.size() > 0) {
                    for (int i = 0; i < listold.size(); i++) {
                        newcache.addCacheingVideo(listold.get(i));
                        File oldfile = new File(listold.get(i).DownPath);
                        if (oldfile.exists()) {
                            oldfile.delete();
                        }
                        CacheVideoUtil.getInstance().videoCached(listold.get(i).id, 2);

                    }
                }
                array.addAll(oldarray);
                subscriber.onNext(array);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONArray>() {
                    @Override
                    public void call(JSONArray jsonArray) {
                        // The callback runs on the main thread, so list and downindex are changed
                        // there; entries from downutil come first and the merged array is appended
                        // before sorting.
                        List<DownLoadingBean> beanlist = downutil.getVideoStatus();
                        if (beanlist != null) {
                            list.addAll(beanlist);
                        }
                        if (jsonArray.size() > 0 && jsonArray != null) {
                            List<DownLoadingBean> Newbeanlist = JsonUtil.toJSONArray(jsonArray.toJSONString(), DownLoadingBean.class);
                            if (Newbeanlist != null) {
                                list.addAll(Newbeanlist);
                            }
                        }
                        // Order comes from DownLoadingBean's own comparison, and both pick loops
                        // below take the first match in that order.
                        Collections.sort(list);
                        if (list.size() > 0) {
                            boolean isfound = false;
                            // The first entry still flagged isstartdown is the one that was
                            // interrupted. All tasks are paused before it restarts, and its
                            // downsize is restored from "downnum".
                            for (int i = 0; i < list.size(); i++) {

                                if (TextUtils.isEmpty(list.get(i).name)) {
                                    list.get(i).name = list.get(i).title;
                                }
                                if (list.get(i).isstartdown) {
                                    FileDownloader.getImpl().pauseAll();
                                    list.get(i).downsize = (int) sp.getSharedPreference("downnum", 0);
                                    isfound = true;
                                    downindex = i;
                                    break;
                                }
                            }
                            // The fallback pick of the first cachestatus 0 entry runs only when no
                            // flagged entry exists and the downloader service is not connected.
                            // For example, with [cached, waiting] and no flag, downindex becomes
                            // 1; otherwise downindex keeps its earlier value.
                            if (!FileDownloader.getImpl().isServiceConnected()) {
                                if (!isfound) {
                                    LogUtil.e("寻找待缓存");
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).cachestatus == 0) {
                                            downindex = i;
                                            break;
                                        }
                                    }
                                }
                            }
                            LogUtil.e("缓存列表大小:::  " + list.size() + "  开始下标： " + downindex);
                            // Without an encodexkey the entry has no local playlist yet, so its
                            // info is requested first and getData starts the download.
                            if (TextUtils.isEmpty(list.get(downindex).encodexkey)) {
                                DownloadinfoBean downinfobean = new DownloadinfoBean();
                                downinfobean.type = list.get(downindex).type;
                                downinfobean.id = list.get(downindex).id;
                                downids.clear();
                                downids.add(downinfobean);
                                getData();
                            } else {
                                StartDown(list.get(downindex));

                            }
                        }
                    }
                });
    }

    /**
     * Sends downids as "vod_list"; each bean returned under rt.d.data is given local paths, a
     * rebuilt m3u8 and a segment list, and then starts the entry at downindex.
     */
    private void getData() {

        Map<String, Object> map = new HashMap<>();
        map.put("vod_list", downids);
        JSONObject jsonObject = new JSONObject(map);//转成json格式
        String str = jsonObject.toJSONString();

        new Api("download_downloading", "get_vod_download_info", str, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                if (TextUtils.isEmpty(body)) {
                    return;
                }
                // Bodies without "rt" are dropped silently, with no alert and no download.
                if (!body.contains("rt")) {
                    return;
                }
                JSONObject json = JsonUtil.toJSONObject(body).getJSONObject("rt");
                if (json.getBooleanValue("s")) {
                    List<DownLoadingBean> listUrl = JsonUtil.toJSONArray(JsonUtil.getJsonData(json, "d.data"), DownLoadingBean.class);
                    if (list.size() > 0) {

                        for (int i = 0; i < listUrl.size(); i++) {
                            // Each video gets its own folder, Config.NewVIDEO_URL + "vodcache/" +
                            // id, with segments under "/ts_local" and the playlist at
                            // "/m3u8_local.m3u8".
                            String basePath = Config.NewVIDEO_URL + "vodcache/" + listUrl.get(i).id;
                            listUrl.get(i).path = basePath;
                            listUrl.get(i).tspath = basePath + "/ts_local";
                            listUrl.get(i).datastatus = 1;
                            listUrl.get(i).downsize = 0;
                            // totalCount and courseNo are taken from the list entry, not from the
                            // response.
                            listUrl.get(i).totalCount = list.get(downindex).totalCount;
                            listUrl.get(i).courseNo = list.get(downindex).courseNo;
                            listUrl.get(i).isstartdown = true;
                            listUrl.get(i).cachestatus = 1;
                            String localm3u8path = basePath + "/m3u8_local.m3u8";
                            // The server m3u8 is rewritten to the local file first, and the
                            // segment URLs are then parsed from that file.
                            vp.creatM3U8File(listUrl.get(i).m3u8, listUrl.get(i).path, localm3u8path);
                            listUrl.get(i).tslist = M3u8Assembly.M3u8list(localm3u8path);

                            list.get(downindex).isstartdown = true;
                            list.get(downindex).cachestatus = 1;
                            list.get(downindex).datastatus = 1;
                            // Count goes back to zero because completed counts finished segments
                            // up to tasks.size.
                            list.get(downindex).Count = 0;
                            list.get(downindex).downsize = 0;
                            list.get(downindex).tspath = basePath + "/ts_local";
                            list.get(downindex).path = basePath;
                            list.get(downindex).tslist = listUrl.get(i).tslist;
                            list.get(downindex).encodexkey = listUrl.get(i).encodexkey;
                            list.get(downindex).editon = listUrl.get(i).editon;
                            // The fetched bean is stored as running before the download starts, so
                            // a restart finds it through isstartdown.
                            downutil.RefreshCacheingVideo(listUrl.get(i), true);
                            StartDown(list.get(downindex));
                        }

                    }
                } else {
                    Alert.open("服务器忙");
                }
            }

            @Override
            public void onError(String err) {
                Log.e("TAG", "onError: " + err);
                // 服务器忙
                Alert.open("服务器忙");
            }
        }).request();

    }

    private void StartDown(DownLoadingBean down) {
        // Off Wi-Fi it returns without queueing, and the entry stays as it is until a later start
        // command.
        if (!CommonUtil.isWifi(this)) {
            return;
        }
        // An entry restored without a segment list gets it rebuilt from its saved m3u8 before
        // queueing.
        if (down.tslist.size() == 0) {
            String localm3u8path = down.path + "/m3u8_local.m3u8";
            vp.creatM3U8File(down.m3u8, down.path, localm3u8path);
            down.tslist = M3u8Assembly.M3u8list(localm3u8path);
        }
        LogUtil.e("main data：" + down.cachestatus + "  isstartdown " + down.isstartdown);
        // Only an entry marked running with cachestatus 1 is queued; callers set both flags before
        // calling.
        if (down.isstartdown && down.cachestatus == 1) {
            if (isshow) {
                Alert.open("视频缓存任务继续下载");
                isshow = false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            int index = 0;
            // The prefix has no fixed width: index starts at 1, so segment 1 is "v_00001.ts" and
            // segment 12 is "v_000012.ts". setPath with false treats the path as a file.
            queueSet = new FileDownloadQueueSet(taskDownloadListener);
            tasks = new ArrayList<>();
            for (int i = 0; i < down.tslist.size(); i++) {
                index++;
                tasks.add(FileDownloader.getImpl().create(down.tslist.get(i))
                        .setPath(down.tspath + "/v_0000" + index + ".ts", false));
            }
            queueSet.disableCallbackProgressTimes();
            // Each segment is retried once before error is called for it.
            queueSet.setAutoRetryTimes(1);
            queueSet.setCallbackProgressTimes(1);
            LogUtil.e(" getDownLoadData tasks: " + tasks.size());
            // downloadTogether runs every segment in parallel, and all of them report to
            // taskDownloadListener.
            queueSet.downloadTogether(tasks);
            queueSet.start();
        }
    }

    private FileDownloadListener taskDownloadListener = new FileDownloadSampleListener() {


        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
            //等待中
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
        }

        // soFarBytes is what each segment already has on disk when it connects. Two resumed
        // segments holding 100 and 200 bytes add 300 to downsize, which is saved so isDownVideo
        // can restore it.
        @Override
        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes);
            if (list.size() > 0) {
                list.get(downindex).downsize += soFarBytes;
                sp.put("downnum", list.get(downindex).downsize);
            }

        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);

        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            LogUtil.e("  error  " + e.toString());
            // A segment of the running video that still fails after its retry pauses that video
            // (status 3, resumed from the download list) and its other segments, and the chain
            // moves on to the next waiting video as after a completion.
            if (downindex < list.size() && tasks.contains(task) && list.get(downindex).isstartdown) {
                FileDownloader.getImpl().pauseAll();
                list.get(downindex).cachestatus = 3;
                list.get(downindex).isstartdown = false;
                downutil.RefreshCacheingVideo(list.get(downindex), true);
                downids.clear();
                for (int k = 0; k < list.size(); k++) {
                    if (list.get(k).cachestatus == 0 && !list.get(k).isstartdown) {
                        downindex = k;
                        if (TextUtils.isEmpty(list.get(k).encodexkey)) {
                            DownloadinfoBean downinfobean = new DownloadinfoBean();
                            downinfobean.type = list.get(k).type;
                            downinfobean.id = list.get(k).id;
                            downids.add(downinfobean);
                            getData();
                        } else {
                            // Both flags are set first because StartDown queues only entries
                            // marked running with cachestatus 1.
                            list.get(k).cachestatus = 1;
                            list.get(k).isstartdown = true;
                            StartDown(list.get(k));
                        }
                        break;
                    }
                }
            }
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);

            // Each finished segment adds one to Count. With 40 segments, the 40th completion
            // finishes the video.
            if (list.size() > 0) {
                if(downindex>=list.size()){
                    return;
                }
                LogUtil.i("  当前大小：  " + list.get(downindex).Count + "   当前总大小：  " + tasks.size() + "  缓存视频id：  " + list.get(downindex).id+"  当前下标： "+downindex);
                list.get(downindex).Count++;
                if (list.get(downindex).Count == tasks.size()) {
                    LogUtil.e("  缓存完成 ");
                    try {
                        // A finished video that came from the legacy store is also marked 2 there.
                        if (oldarray != null) {
                            for (int i = 0; i < oldarray.size(); i++) {
                                if (oldarray.getJSONObject(i).getString("id").equals(list.get(downindex).id)) {
                                    CacheVideoUtil.getInstance().videoCached(oldarray.getJSONObject(i).getString("id"), 2);
                                }
                            }
                        }

                        // The first entry with the running id is closed out. Its downsize is set
                        // to size times 1024, its playlist is read and written back, and it is
                        // saved as cached before being removed from list.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).id.equals(list.get(downindex).id)) {
                                list.get(i).Count = 0;
                                list.get(i).downsize = list.get(i).size * 1024;
                                list.get(i).cachestatus = 2;
                                list.get(i).isstartdown = false;
                                String imu8path = M3u8Assembly.Read(list.get(i).path + "/m3u8_local.m3u8");
                                String localm3u8path = list.get(i).path + "/m3u8_local.m3u8";
                                M3u8Assembly.Filewrite(localm3u8path, imu8path);
                                downutil.RefreshCacheingVideo(list.get(i), true);
                                list.remove(i);
                                break;
                            }
                        }
                        downids.clear();
                        // The removal shifts positions, so the pick starts again from zero; if no
                        // entry is waiting, downindex stays 0.
                        downindex=0;
                        for (int k = 0; k < list.size(); k++) {
                            if (list.get(k).cachestatus == 0 && !list.get(k).isstartdown) {
                                LogUtil.e(" 下一个视频id： " + list.get(k).id);
                                downindex = k;
                                if (TextUtils.isEmpty(list.get(k).encodexkey)) {
                                    DownloadinfoBean downinfobean = new DownloadinfoBean();
                                    downinfobean.type = list.get(k).type;
                                    downinfobean.id = list.get(k).id;
                                    downids.add(downinfobean);
                                    getData();
                                } else {
                                    // As in error, the flags are set before StartDown so the entry
                                    // passes its guard.
                                    list.get(k).cachestatus = 1;
                                    list.get(k).isstartdown = true;
                                    StartDown(list.get(k));
                                }
                                break;
                            }
                        }
                        Alert.open("缓存完成");
                        // Once no entries remain, tasks are paused, the downloader unbinds from
                        // its service and its stored task data is cleared.
                        if(list.size()==0){
                            LogUtil.e("全部下载完成，关闭服务");
                            FileDownloader.getImpl().pauseAll();
                            FileDownloader.getImpl().unBindService() ;
                            FileDownloader.getImpl().clearAllTaskData();
                        }
                    } catch (Exception es) {
                        LogUtil.e("下载完成修改出错 " + es.toString());
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Only logs before the default teardown; progress lives on in "downnum" and the cache
        // utils.
        LogUtil.e(" 执行销毁 ");
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
