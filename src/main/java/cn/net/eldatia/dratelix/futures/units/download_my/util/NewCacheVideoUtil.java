/*
 * Keeps each user's record of cached videos in the Pdu.dp key-value store. It holds a JSON array
 * of "vod" entries, an array for every other type (the live list), and an object whose "course"
 * array maps each course number to the vod and live ids cached under it. Every public method first
 * calls check(), which rebuilds the three keys from the app key and current user id and creates
 * empty nodes when missing. addCacheingVideo and deleteVideo change both a list and the course
 * map, RefreshCacheingVideo only replaces a list entry, and the rest only read. Writes replace a
 * whole list or the whole course object.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.util;

import android.text.TextUtils;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * class:   缓存管理类
 */

public class NewCacheVideoUtil {
    //vod 点播   live 直播
    String userid;

    //缓存点播列表
    private String CacheVideoEue;
    //缓存直播列表
    private String CacheLiveEue;
    //缓存视频对象  课程->视频、直播列表
    private String CacheObj ;

    public static String TAG="SKB2";

    /**
     * Stores the user id and then runs check(), which reads the same id again, so init leaves the
     * same state as calling check() alone.
     */
    public void init(){
        userid = Pdu.dp.get("p.user.profile.userid");
        //检查数据结构完整性
        check();
    }

    /**
     *  将DownLoadingBean 数据缓存到本地
     __缓存点播列表：
     l.<appkey>.<userid>.vodcache.vodlist
     。。。。。。直播列表：
     l.<appkey>.<userid>.vodcache.livelist
     。。。。。。视频对应课程：
     l.<appkey>.<userid>.vodcache.obj

     ____________________________________
     “视频对应课程”依据视频目录生成数据格式
     {“courseno”：“?”,”vod”:[“?”,”?”,”?”,”?”,”?”],”live”:[“?”,”?”,”?”]}
     *
     */
    public void  addCacheingVideo( DownLoadingBean downLoadingBean){
        // check() sets the key fields for the current user; without it they would be null or still
        // hold another user's keys.
        check();
        /**
         * 1.1_视频入库（这里是用户选择的list）
         */
        boolean isSaved =true;
        //在点播 列表入库
        if( downLoadingBean.type.equals("vod")){
            // Duplicate check by id: an empty list leaves isSaved true, and a match sets it false
            // and breaks. The bean is appended only when no stored entry shares its id. Example:
            // with [{id:a}], adding a is skipped and adding b gives [a, b].
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheVideoEue);
            for(int i=0;i<videoArr.size();i++){
                /**
                 * 判断当前记录是否存在：存在则跳过，否则下一条
                 */
                if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                    isSaved =false;
                    break;
                }else{
                    isSaved =true;
                }
            }
            //不存在记录 加入数据库
            if(isSaved){
                videoArr.add(downLoadingBean);
                Pdu.dp.set(CacheVideoEue,videoArr);
            }
        }else{
            //在直播 列表入库
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheLiveEue);
            // Same duplicate check, applied to every type other than "vod", since all of them
            // share the live list.
            for(int i=0;i<videoArr.size();i++){
                /**
                 * 判断当前记录是否存在：存在则跳过，否则下一条
                 */
                if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                    isSaved =false;
                    break;
                }else{
                    isSaved =true;
                }
            }
            //不存在记录 加入数据库
            if(isSaved){
                videoArr.add(downLoadingBean);
                Pdu.dp.set(CacheLiveEue,videoArr);
            }
        }

        /**
         * 1.2_视频对应课程入库
         *  这里不是选择的数量；而是 “选择的视频”对应课程数量
         */
        JSONArray downLoadingBeanArr = Pdu.dp.getJsonArray(CacheObj+".course");
        // A missing course array is treated as empty so the branches below can append to it.
        if(downLoadingBeanArr ==null){
            downLoadingBeanArr = new JSONArray();
        }
        //查询到数组为空[] 则创建
        if(downLoadingBeanArr.equals("[]")){
            DownloadobjBean jsonobj = new DownloadobjBean();
            jsonobj.courseno = downLoadingBean.courseNo;
            if(downLoadingBean.type.equals("vod")){
                if(jsonobj.vod == null){
                    jsonobj.vod = new ArrayList<String>();
                }
                jsonobj.vod.add(downLoadingBean.id);
            }else{
                if(jsonobj.live == null){
                    jsonobj.live = new ArrayList<String>();
                }
                jsonobj.live.add(downLoadingBean.id);
            }
            downLoadingBeanArr.add(jsonobj);
        }else{
            //遍历对应关系：
            List<DownloadobjBean> jsoArr = JsonUtil.toJSONArray(Pdu.dp.get(CacheObj+".course"), DownloadobjBean.class);
            // The parsed list is searched for an exact course number first; the list is scanned
            // again only when that course exists in it.
            if(hasCourse(jsoArr, downLoadingBean.courseNo)){
                // Index j in the parsed list is used to remove the same position from
                // downLoadingBeanArr, which relies on both being read from the same stored value
                // in the same order. The updated bean is then appended, so an edited course moves
                // to the end. Example: [A, B] plus vod v2 for A gives [B, A{vod:[…, v2]}].
                for (int j = 0; j < jsoArr.size(); j++) {
                    if(jsoArr.get(j).courseno.equals(downLoadingBean.courseNo)){
                        downLoadingBeanArr.remove(j);
                        //vod 判断第j个的vod栏目里面 是否有对应视频ID

                        if(downLoadingBean.type.equals("vod")){
                            //vod为空则创建
                            if(jsoArr.get(j).vod == null){
                                jsoArr.get(j).vod = new ArrayList<String>();
                            }
                            //vod里面不包含当前ID则添加
                            if(!jsoArr.get(j).vod.contains(downLoadingBean.id)){
                                jsoArr.get(j).vod.add(downLoadingBean.id);
                            }
                        }else{
                            if(jsoArr.get(j).live == null){
                                jsoArr.get(j).live = new ArrayList<String>();
                            }
                            if(!jsoArr.get(j).live.contains(downLoadingBean.id)){
                                jsoArr.get(j).live.add(downLoadingBean.id);
                            }
                        }
                        downLoadingBeanArr.add(jsoArr.get(j));
                        break;
                    }
                }
            }else{
                LogUtil.e("新添加的课程");
                // A course number not found in the stored list gets a new entry holding just this
                // id.
                DownloadobjBean jsonobj = new DownloadobjBean();
                jsonobj.courseno = downLoadingBean.courseNo;
                if(downLoadingBean.type.equals("vod")){
                    if(jsonobj.vod == null){
                        jsonobj.vod = new ArrayList<String>();
                    }
                    jsonobj.vod.add(downLoadingBean.id);
                }else{
                    if(jsonobj.live == null){
                        jsonobj.live = new ArrayList<String>();
                    }
                    jsonobj.live.add(downLoadingBean.id);
                }
                downLoadingBeanArr.add(jsonobj);
            }
        }

        //清空重建
        Map<String, Object> map = new HashMap<>();
        // Rebuilt as {"course": [...]}, the same shape check() creates and the ".course" reads in
        // this class expect.
        map.put("course", downLoadingBeanArr);
        //新建缓存对象
        Pdu.dp.set(CacheObj,new JSONObject(map));
    }
    //刷新缓存列表里的视频JSON对象（刷新下载状态）
    public void  RefreshCacheingVideo(DownLoadingBean downLoadingBean ,boolean objIsNull){
        // Acts only when objIsNull is true; otherwise it returns without reading or writing
        // storage.
        check();
        //获取点播列表、
        if( downLoadingBean.type.equals("vod")){
            if(objIsNull){
                //vod 点播 在点播列表中找到匹配记录ID，然后刷新点播 列表状态
                JSONArray videoArr = Pdu.dp.getJsonArray(CacheVideoEue);
                for(int i=0;i<videoArr.size();i++){
                    // The matching entry is removed and the new bean inserted at the same index,
                    // keeping list order. With no match the list is written back unchanged.
                    if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                        videoArr.remove(i);
                        videoArr.add(i,downLoadingBean);
                        break;
                    }
                }
                Pdu.dp.set(CacheVideoEue,videoArr);
            }else{
                return;
            }
        }else{
            if(objIsNull){

                //在直播 列表找到匹配记录ID，然后刷新直播 列表状态
                JSONArray videoArr = Pdu.dp.getJsonArray(CacheLiveEue);
                // Same in-place replacement for the live list, keyed by id.
                for(int i=0;i<videoArr.size();i++){
                    if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                        videoArr.remove(i);
                        videoArr.add(i,downLoadingBean);
                        break;
                    }
                }
                Pdu.dp.set(CacheLiveEue,videoArr);
            }else{
                return;
            }
        }

    }


    /**
     * 从缓存列表及视频对应课程中删除该视频
     */
    public void deleteVideo(DownLoadingBean downLoadingBean){
        check();
        //  移除点播列表
        if( downLoadingBean.type.equals("vod")){
            LogUtil.e("删除 vod视频："+downLoadingBean.id);
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheVideoEue);
            // Only the first entry with this id is removed, and the list is written back even when
            // nothing matched.
            for(int i=0;i<videoArr.size();i++){
                if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                    videoArr.remove(i);
                    break;
                }
            }
            //return JSON列表
            Pdu.dp.set(CacheVideoEue,videoArr);
        }else{
            LogUtil.e("删除 live 数据"+downLoadingBean.id);
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheLiveEue);
            for(int i=0;i<videoArr.size();i++){
                if(videoArr.getJSONObject(i).getString("id").equals(downLoadingBean.id)){
                    videoArr.remove(i);
                    break;
                }
            }
            //return JSON列表
            Pdu.dp.set(CacheLiveEue,videoArr);
        }
        // 移除 视频对应关系中该视频，课程下视频全部移除后删除该课程
        JSONArray downLoadingBeanArr = Pdu.dp.getJsonArray(CacheObj+".course");
        // With no course array the method returns here and the course object is not rewritten.
        if(downLoadingBeanArr ==null){
            return;
        }else{
            LogUtil.e(" videoArr "+downLoadingBeanArr.toJSONString());
            List<DownloadobjBean> jsoArr = JsonUtil.toJSONArray(Pdu.dp.get(CacheObj+".course"), DownloadobjBean.class);
            // The matching course is removed at index i, using the same order assumption as
            // addCacheingVideo. Its id is dropped, and the course is re-appended only if a vod or
            // live id remains. Example: A{vod:[v1,v2]} minus v1 becomes A{vod:[v2]} at the end;
            // then removing v2 with no live ids drops A.
            for (int i = 0; i < jsoArr.size(); i++) {
                if(jsoArr.get(i).courseno.equals(downLoadingBean.courseNo)){
                    //当前课程 已存在, 匹配到当前  视频对应课程下的视频ID删除
                    downLoadingBeanArr.remove(i);
                    //vod 判断第i个的vod栏目里面 id是否有对应视频ID
                    if(downLoadingBean.type.equals("vod")){
                        List<String> vod =  jsoArr.get(i).vod;
                        int vodindex=-1;
                        for(int j=0;j<vod.size();j++){
                            if(vod.get(j).equals(downLoadingBean.id)){
                                vodindex=j;
                                break;
                            }
                        }
                        if(vodindex !=-1){
                            vod.remove(vodindex);
                        }
                        /**
                         * 追加点播
                         * */
                        List<String> remainingLive = jsoArr.get(i).live;
                        // The live list may be null for a course that only ever held vod ids,
                        // hence the null check before size().
                        if(vod.size()>0 || (remainingLive != null && remainingLive.size()>0)){
                            downLoadingBeanArr.add(jsoArr.get(i));
                        }
                        break;
                    }else{
                        //直播
                        List<String> live =  jsoArr.get(i).live;
                        int liveindex=-1;
                        for(int j=0;j<live.size();j++){
                            if(live.get(j).equals(downLoadingBean.id)){
                                liveindex=j;
                                break;
                            }
                        }
                        if(liveindex !=-1){
                            live.remove(liveindex);
                        }
                        /**
                         * 追加直播
                         * */
                        List<String> remainingVod = jsoArr.get(i).vod;
                        // Mirror of the vod case: a null or empty vod list together with an empty
                        // live list removes the course.
                        if(live.size()>0 || (remainingVod != null && remainingVod.size()>0)){
                            downLoadingBeanArr.add(jsoArr.get(i));
                        }
                        break;
                    }
                }
            }
        }
        //清空重建
        Map<String, Object> map = new HashMap<>();
        // Written back even when no course matched, in which case the array is stored as it was
        // read.
        map.put("course", downLoadingBeanArr);
        //新建缓存对象
        Pdu.dp.set(CacheObj,new JSONObject(map));
    }
    /**
     * Linear scan with exact string equality on courseno. An empty list gives false, which sends
     * addCacheingVideo to its new-course branch.
     */
    static boolean hasCourse(List<DownloadobjBean> list, String courseNo){
        for (DownloadobjBean bean : list) {
            if (bean.courseno.equals(courseNo)) {
                return true;
            }
        }
        return false;
    }
    //查看视频：是否已缓存
    public int checkVideoCache(String videoID,String type){
        check();
        // Returns 1 when the id is in the list chosen by type ("vod", otherwise live). It returns
        // 0 when the id is absent or the list is null or empty.
        if(type.equals("vod")){
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheVideoEue);
            if(videoArr !=null && videoArr.size()>0){
                for(int i=0;i<videoArr.size();i++){
                    if(videoArr.getJSONObject(i).getString("id").equals(videoID)){
                        return 1;

                    }
                }
            }
        }else{
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheLiveEue);
            if(videoArr !=null && videoArr.size()>0){
                for(int i=0;i<videoArr.size();i++){
                    if(videoArr.getJSONObject(i).getString("id").equals(videoID)){
                        return 1;

                    }
                }
            }
        }
        return 0;
    }
    //没下载完的视频数据
    public JSONArray getVideoStatus(){
        check();
        // Result is a new array filled from both lists, vod entries first, then live.
        JSONArray arry = new JSONArray();
        JSONArray VideoListarry = JsonUtil.toJSONArray(Pdu.dp.get(CacheVideoEue));
        if(VideoListarry !=null && VideoListarry.size() >0){
            for(int i=0;i<VideoListarry.size();i++){
                // Keeps entries whose cachestatus is anything but 2. fastjson's getIntValue yields
                // 0 for a missing field, so entries with no status are included too.
                if(VideoListarry.getJSONObject(i).getIntValue("cachestatus") !=2){
                    arry.add(VideoListarry.getJSONObject(i));
                }
            }

        }
        JSONArray LiveListarry = JsonUtil.toJSONArray(Pdu.dp.get(CacheLiveEue));
        if(LiveListarry !=null && LiveListarry.size() >0){
            for(int i=0;i<LiveListarry.size();i++){
                if(LiveListarry.getJSONObject(i).getIntValue("cachestatus") !=2){
                    arry.add(LiveListarry.getJSONObject(i));
                }
            }

        }
        return arry;
    }

    //缓存中所有的视频课程
    public JSONArray getVideoDownList(){
        check();
        JSONArray downLoadingBeanArr = Pdu.dp.getJsonArray(CacheObj+".course");
        JSONArray arry = new JSONArray();
        // An absent course array yields an empty array rather than null.
        if(downLoadingBeanArr ==null){
            return arry;
        }else{

            // addAll copies element references into the new array, so callers get the same course
            // objects that were read, not copies.
            arry.addAll(downLoadingBeanArr);
        }
        return  arry;
    }
    public String getVideoDown(String courseID){
        check();
        JSONArray downLoadingBeanArr = Pdu.dp.getJsonArray(CacheObj+".course");
        JSONObject isobj=null;
        if(downLoadingBeanArr ==null){
            return "";
        }else{
            // The first course whose courseno equals courseID is serialised. "" means there is no
            // course array or no match.
            for (int i = 0; i < downLoadingBeanArr.size(); i++) {
                if(downLoadingBeanArr.getJSONObject(i).getString("courseno").equals(courseID)){
                    isobj=downLoadingBeanArr.getJSONObject(i);
                    break;
                }
            }
        }
        return (isobj ==null)?"":isobj.toJSONString();
    }
    /**
     * 查询视频下载信息
     * @param id
     * @param ptype
     * @return
     */
    public String  GetDownInfo(String id,String ptype){
        check();
        JSONObject  datastr=null;
        // "vod".equals avoids a call on a null ptype; null and every other value search the live
        // list.
        if("vod".equals(ptype)){
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheVideoEue);
            if(videoArr !=null && videoArr.size() >0){
                for(int i=0;i<videoArr.size();i++){
                    if(videoArr.getJSONObject(i).getString("id").equals(id)){
                        datastr =videoArr.getJSONObject(i);
                        break;
                    }
                }
            }
        }else{
            JSONArray videoArr = Pdu.dp.getJsonArray(CacheLiveEue);
            if(videoArr !=null && videoArr.size() >0){
                for(int i=0;i<videoArr.size();i++){
                    if(videoArr.getJSONObject(i).getString("id").equals(id)){
                        datastr =videoArr.getJSONObject(i);
                        break;
                    }
                }
            }
        }
        // "" signals no entry with this id in the chosen list.
        return (datastr ==null)?"":datastr.toJSONString();
    }




    /**
     * Rebuilds the keys as "l.<appkey>.<userid>.vodcache.*" on each call, so they follow the
     * current user id, and creates only the nodes that are missing.
     */
    public void  check(){
        userid = Pdu.dp.get("p.user.profile.userid");
        CacheVideoEue = "l."+Pdu.app.getAppkey()+"."+userid+".vodcache.vodlist";
        CacheLiveEue = "l."+Pdu.app.getAppkey()+"."+userid+".vodcache.livelist";
        CacheObj = "l."+Pdu.app.getAppkey()+"." + userid + ".vodcache.obj";

        // Reads use the same key strings just built; the obj node counts as initialised only when
        // its "course" child has a value.
        String vodlistval = Pdu.dp.get("l."+Pdu.app.getAppkey()+"." + userid + ".vodcache.vodlist");
        String livelistval = Pdu.dp.get("l."+Pdu.app.getAppkey()+"." + userid + ".vodcache.livelist");
        String objval = Pdu.dp.get("l."+Pdu.app.getAppkey()+"." + userid + ".vodcache.obj.course");
        //vod list 点播列表
        if (!TextUtils.isEmpty(userid)) {
            // No node is created when the user id is empty. Each node is set only when its stored
            // value is empty, so existing cached data is left alone.
            if (TextUtils.isEmpty(vodlistval)) {
                LogUtil.e("创建 vodlist 节点:" + CacheVideoEue);
                Pdu.dp.set(CacheVideoEue, new JSONArray());
            }
            //直播列表
            if (TextUtils.isEmpty(livelistval)) {
                LogUtil.e("创建 livelist 节点:" + CacheLiveEue);
                Pdu.dp.set(CacheLiveEue, new JSONArray());
            }
            //视频对应关系列表
            if (TextUtils.isEmpty(objval)) {
                LogUtil.e("创建 obj 节点:" + CacheObj);
                //课程
                Map<String, Object> map = new HashMap<>();
                map.put("course", new JSONArray());
                //新建缓存对象
                Pdu.dp.set(CacheObj, new JSONObject(map));
            }
        }
    }
}
