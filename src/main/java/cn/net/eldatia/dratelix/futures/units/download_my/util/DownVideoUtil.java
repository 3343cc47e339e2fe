/*
 * Tracks a user's video downloads with Hawk in three per-user lists: records of type "vod",
 * records of any other type, and a course index of DownloadobjBean entries naming each course's
 * vod and live ids. Every public method but init first calls check, which builds the three keys
 * from the app key and user id and stores empty arrays for missing lists once a user id is known.
 * addCacheingVideo and deleteVideo keep the record lists and the index in step. Each method reads
 * a list, changes it and puts it back whole.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.util;

import android.text.TextUtils;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class DownVideoUtil {
    /**
     * Hawk keys of the vod list, the live list and the course index; null until check first builds
     * them.
     */
    private String CacheVideoEue;
    private String CacheLiveEue;
    private String CacheObj;

    public static String TAG = "SKB2";

    /**
     * User id from Pdu.dp; check reads it again only while it is empty, and only init re-reads it
     * unconditionally.
     */
    String userid;

    /**
     * Optional, since every other public method calls check, which also fetches a missing user id.
     */
    public void init() {

        userid = Pdu.dp.get("p.user.profile.userid");
        check();
    }

    //添加视频
    public void addCacheingVideo(DownLoadingBean videoArr) {
        check();
        Boolean isadd = true;


        //添加点播视频到视频缓存列表中
        if (videoArr.type.equals("vod")) {
            //判断是否已存在相同id的视频
            List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheVideoEue);
            if (dataList == null) dataList = new ArrayList<>();
            // Ids are unique per list: a record whose id is already present is not added, and the
            // stored one is left as it was.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).id.equals(videoArr.id)) {
                    isadd = false;
                    break;
                }
            }
            if (isadd) {
                dataList.add(videoArr);
                Hawk.put(CacheVideoEue, dataList);
            }
        } else {//添加直播视频到视频缓存列表中
            //判断是否已存在相同id的视频
            List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheLiveEue);
            if (dataList == null) dataList = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).id.equals(videoArr.id)) {
                    isadd = false;
                    break;
                }
            }
            if (isadd) {
                dataList.add(videoArr);
                Hawk.put(CacheLiveEue, dataList);
            }
        }

        //把课程id 和对应的视频id 放到CacheObj中

        List<DownloadobjBean> list2 = (List<DownloadobjBean>) Hawk.get(CacheObj);

        if (list2 == null) list2 = new ArrayList<>();

        // With an empty index, a fresh course entry is built holding just this id in its vod or
        // live list.
        if (list2.isEmpty()) {
            DownloadobjBean meCourse = new DownloadobjBean();
            meCourse.courseno = videoArr.courseNo;
            if (videoArr.type.equals("vod")) {
                if (meCourse.vod == null) meCourse.vod = new ArrayList<String>();
                meCourse.vod.add(videoArr.id);
            } else {
                if (meCourse.live == null) meCourse.live = new ArrayList<String>();
                meCourse.live.add(videoArr.id);
            }
            list2.add(meCourse);
        } else {
            if (list2 != null) {
                // The index is read a second time; the position i found in dataList is used to
                // remove from list2, which depends on both reads of the same key having the same
                // order.
                List<DownloadobjBean> dataList = (List<DownloadobjBean>) Hawk.get(CacheObj);
                String DataListStr = dataList.toString();

                LogUtil.e("  getobj:  " + DataListStr);

                //如果已经存在CacheObj 中
                if (NewCacheVideoUtil.hasCourse(dataList, videoArr.courseNo)) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).courseno.equals(videoArr.courseNo)) {
                            // Removing the entry and appending the updated one moves the course to
                            // the end. Example: index [A, B], adding vod v3 to A gives [B, A] with
                            // v3 in A's vod list.
                            list2.remove(i);

                            if (videoArr.type.equals("vod")) {

                                if (dataList.get(i).vod == null)
                                    dataList.get(i).vod = new ArrayList<String>();

                                if (!dataList.get(i).vod.contains(videoArr.id))
                                    dataList.get(i).vod.add(videoArr.id);
                            } else {
                                if (dataList.get(i).live == null)
                                    dataList.get(i).live = new ArrayList<String>();


                                if (!dataList.get(i).live.contains(videoArr.id))
                                    dataList.get(i).live.add(videoArr.id);
                            }

                            list2.add(dataList.get(i));
                            break;
                        }

                    }
                }
                //如果CacheObj 中不存在
                else {

                    // Course not yet indexed, so a new entry is appended holding only this id.
                    LogUtil.e("新添加的课程");

                    DownloadobjBean meCourse = new DownloadobjBean();
                    meCourse.courseno = videoArr.courseNo;


                    if (videoArr.type.equals("vod")) {
                        if (meCourse.vod == null) meCourse.vod = new ArrayList<String>();
                        meCourse.vod.add(videoArr.id);
                    } else         {
                        if (meCourse.live == null) meCourse.live = new ArrayList<String>();
                        meCourse.live.add(videoArr.id);
                    }

                    list2.add(meCourse);


                }


            }
        }

        Hawk.put(CacheObj, list2);


    }

    //刷新缓存进度
    public void RefreshCacheingVideo(DownLoadingBean videoArr, boolean isAdd) {
        check();


        //更新点播视频缓存列表中的信息
        if (videoArr.type.equals("vod")) {
            if (isAdd) {
                //找到相同id的视频并替换
                List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheVideoEue);
                if (dataList == null) dataList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).id.equals(videoArr.id)) {
                        dataList.remove(i);

                        dataList.add(i, videoArr);
                        break;
                    }
                }

                Hawk.put(CacheVideoEue, dataList);

            }
        } else {//更新直播视频缓存列表中的信息
            if (isAdd) {
                List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheLiveEue);
                if (dataList == null) dataList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).id.equals(videoArr.id)) {
                        dataList.remove(i);
                        dataList.add(i, videoArr);
                        break;
                    }
                }
                Hawk.put(CacheLiveEue, dataList);


            }

        }

    }


    //删除某个视频
    public void deleteVideo(DownLoadingBean downLoadingBean) {
        check();
        //删除直播点播缓存列表里
        if (downLoadingBean.type.equals("vod")) {
            LogUtil.e("删除 vod视频：" + downLoadingBean.id);

            //直接根据视频id删除掉
            List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheVideoEue);
            if (dataList == null) dataList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).id.equals(downLoadingBean.id)) {
                    dataList.remove(i);
                    break;
                }
            }

            Hawk.put(CacheVideoEue, dataList);

        } else   //在直播缓存列表中删除
        {
            LogUtil.e("删除 live 数据" + downLoadingBean.id);

            //直接根据视频id删除掉
            List<DownLoadingBean> dataList = (List<DownLoadingBean>) Hawk.get(CacheLiveEue);
            if (dataList == null) dataList = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).id.equals(downLoadingBean.id)) {
                    dataList.remove(i);
                    break;
                }
            }

            Hawk.put(CacheLiveEue, dataList);

        }


        //删除CacheObj 中的数据
        List<DownloadobjBean> dataList1 = (List<DownloadobjBean>) Hawk.get(CacheObj);

        if (dataList1 == null) dataList1 = new ArrayList<>();

        LogUtil.e(" videoArr " + dataList1.toString());
        if (dataList1 == null) return;

        List<DownloadobjBean> dataList = (List<DownloadobjBean>) Hawk.get(CacheObj);
        if (dataList == null) dataList = new ArrayList<>();


        //1.删除下载内容，根据课程id ,查找课程，然后删除对应的视频id

        //2.如果所有视频id 删除完毕过后，则删除整个课程

        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).courseno.equals(downLoadingBean.courseNo)) {
                // The matching course is taken out of dataList1 and appended again only if it
                // still holds ids after the removal below.
                dataList1.remove(i);

                if (downLoadingBean.type.equals("vod")) //说明是删除点播视频列表
                {
                    List<String> videodata = dataList.get(i).vod;
                    //遍历删除列表，ID相等的删除
                    for (int j = 0; j < videodata.size(); j++) {
                        if (videodata.get(j).equals(downLoadingBean.id)) {
                            videodata.remove(j);
                            break;
                        }
                    }

                    //如果删除过后videodata和live中的数量都为0，说明已经删除完毕，不需要添加
                    if (videodata.size() > 0 || (dataList.get(i).live != null && dataList.get(i).live.size() > 0)) {

                        dataList1.add(dataList.get(i));
                    }

                    // Only the first course matching courseNo is processed.
                    break;

                } else  //说明是删除直播视频列表
                {
                    List<String> livedata = dataList.get(i).live;

                    //遍历删除列表，ID相等的删除
                    for (int j = 0; j < livedata.size(); j++) {
                        if (livedata.get(j).equals(downLoadingBean.id)) {
                            livedata.remove(j);
                            break;
                        }
                    }

                    //如果删除过后livedata和vod中的数量都为0，说明已经删除完毕，不需要添加
                    if (livedata.size() > 0 || (dataList.get(i).vod != null && dataList.get(i).vod.size() > 0)) {

                        dataList1.add(dataList.get(i));
                    }

                    break;

                }
            }
        }


        Hawk.put(CacheObj, dataList1);

    }


    //检查视频是否已经被缓存过
    public int checkVideoCache(String id, String type) {
        check();
        if (type.equals("vod")) {
            //获取vod列表
            List<DownLoadingBean> list = (List<DownLoadingBean>) Hawk.get(CacheVideoEue);
            if (list == null) list = new ArrayList<>();

            //遍历列表，如果有ID则返回1
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) return 1;
                }
            } else {
                return 0;
            }  //如果视频为空，直接返回0 ，不需要遍历列表

        } else { //获取直播列表
            List<DownLoadingBean> list = (List<DownLoadingBean>) Hawk.get(CacheLiveEue);
            if (list == null) list = new ArrayList<>();

            //遍历列表，如果有ID则返回1
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) return 1;
                }
            } else {
                return 0;
            }  //如果视频为空，直接返回0 ，不需要遍历列表

        }
        return 0;
    }


    //获取视频状态 下载中列表
    public List<DownLoadingBean> getVideoStatus() {
        check();
        // Collects unfinished records, those whose cachestatus is not 2, with vod records ahead of
        // live ones.
        List<DownLoadingBean> strings = new ArrayList<>();

        List<Object> vodDownArray = (List<Object>) Hawk.get(CacheVideoEue);
        if (vodDownArray == null) vodDownArray = new ArrayList<>();

        if (vodDownArray.size() > 0) {

            for (int i = 0; i < vodDownArray.size(); i++) {

                //=2说明已经下载完了，不需要显示了
                if (((DownLoadingBean) vodDownArray.get(i)).cachestatus != 2) {
                    strings.add(((DownLoadingBean) vodDownArray.get(i)));
                }

            }
        }


        List<Object> liveDownArray = (List<Object>) Hawk.get(CacheLiveEue);
        if (liveDownArray == null) liveDownArray = new ArrayList<>();

        if (liveDownArray.size() > 0) {

            for (int i = 0; i < liveDownArray.size(); i++) {

                if (((DownLoadingBean) liveDownArray.get(i)).cachestatus != 2) {
                    strings.add(((DownLoadingBean) liveDownArray.get(i)));
                }

            }
        }


        return strings;
    }


    //获取下载列表
    public List<DownloadobjBean> getVideoDownList() {
        check();

        List<DownloadobjBean> strings = new ArrayList<>();

        List<DownloadobjBean> list = (List<DownloadobjBean>) Hawk.get(CacheObj);

        // An absent key gives an empty list, not null; otherwise the stored entries are placed in
        // a new list.
        if (list == null) return strings;


        strings.addAll(list);

        return strings;
    }

    //获取课程的下载列表
    public DownloadobjBean getVideoDown(String courseno) {
        check();

        List<DownloadobjBean> list = (List<DownloadobjBean>) Hawk.get(CacheObj);
        if (list == null) list = new ArrayList<>();
        // Returns the first course entry whose courseno matches, or null when none does.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).courseno.equals(courseno)) {
                return list.get(i);
            }
        }

        return null;
    }

    //取出缓存中指定信息
    public DownLoadingBean GetDownInfo(String id, String type) {
        check();

        // "vod".equals(type) tolerates a null type, which, like any other value, searches the live
        // list. The first record with this id is returned, or null.
        if ("vod".equals(type)) {
            List<DownLoadingBean> list = (List<DownLoadingBean>) Hawk.get(CacheVideoEue);
            if (list == null) list = new ArrayList<>();

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) {

                        return list.get(i);
                    }
                }
            }
        } else {
            List<DownLoadingBean> list = (List<DownLoadingBean>) Hawk.get(CacheLiveEue);
            if (list == null) list = new ArrayList<>();

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).id.equals(id)) {

                        return list.get(i);
                    }
                }
            }

        }

        return null;

    }





    //生成缓存key，缓存节点不存在时创建
    public void check() {

        //userid为空时重新获取userid
        if (TextUtils.isEmpty(userid)) {
            userid = Pdu.dp.get("p.user.profile.userid");
        }

        // Keys are rebuilt on every call, so each method works on the lists of the user known at
        // that moment.
        CacheVideoEue = "l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.vodlist";
        CacheLiveEue = "l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.livelist";
        CacheObj = "l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.obj.course";

        List<Object> vodDownArray = (List<Object>) Hawk.get("l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.vodlist");
        List<Object> liveDownArray = (List<Object>) Hawk.get("l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.livelist");
        List<Object> forSaleDownArray = (List<Object>) Hawk.get("l." + Pdu.app.getAppkey() + "." + userid + ".vodcache.obj.course");


        // Without a user id no node is created; the keys are still set, and the readers treat a
        // missing list as empty.
        if (!TextUtils.isEmpty(userid)) {
            if (vodDownArray == null) {
                LogUtil.e("创建 vodlist 节点:" + CacheVideoEue);
                // An empty fastjson JSONArray is the initial list; readers cast it to List, which
                // JSONArray implements.
                Hawk.put(CacheVideoEue, new JSONArray());
            }
            if (liveDownArray == null) {
                LogUtil.e("创建 livelist 节点:" + CacheLiveEue);
                Hawk.put(CacheLiveEue, new JSONArray());
            }
            if (forSaleDownArray == null) {
                LogUtil.e("创建 obj 节点:" + CacheObj);
                Hawk.put(CacheObj, new JSONArray());
            }

        }
    }

}
