/*
 * Keeps a list of downloaded-video records as fastjson data, read and written through Pdu.dp under
 * a key built from the app key plus ".download", with the array in its "video" child. One lazily
 * created instance is shared. Every public method except fileIsExists first calls check. check
 * refreshes the key and writes {"video": []} when the node or its child reads back as empty text.
 * Records are matched by their "id" field, or by "folder" in checkVideoCache, and carry a numeric
 * "cache" state that videoCached sets and the queries and deletes filter on.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.util;

import android.util.Log;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CacheVideoUtil {
    /**
     * Base key of the download node, rebuilt by check on each call so a later app-key change is
     * reflected before any read or write.
     */
    private String CacheVideoEue = "l." + Pdu.app.getAppkey() + ".download";
    /**
     * Scratch holder for the app-key node, reassigned by each method that reads it; no value is
     * carried between calls.
     */
    private JSONObject lJsonObj;
    public static String TAG = "SKB2";

    //单例实例
    private static CacheVideoUtil cacheVideo;

    private CacheVideoUtil() {
        check();
    }

    /**
     * Creates the instance on first use, taking the class lock and testing again inside it so
     * threads racing past the first test still build only one; the constructor's check runs once,
     * at creation.
     */
    public static CacheVideoUtil getInstance() {
        if (cacheVideo == null) {
            synchronized (CacheVideoUtil.class) {
                if (cacheVideo == null) {
                    cacheVideo = new CacheVideoUtil();
                }
            }
        }
        return cacheVideo;
    }


    //添加视频
    public void addCacheingVideo(DownLoadingBean videoArr) {
        check();
        Boolean isadd = true;
        //判断是否已存在相同id的视频
        JSONArray jsonArray = Pdu.dp.getJsonArray("l." + Pdu.app.getAppkey() + ".download.video");
        // No break: every record is scanned, and any id match clears isadd.
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getJSONObject(i).getString("id").equals(videoArr.id)) {
                isadd = false;
            }
        }
        if (isadd) {
            jsonArray.add(videoArr);
            Map<String, Object> temp = new HashMap<String, Object>();
            temp.put("video", jsonArray);
            // Replaces the whole download node with {"video": [...]}, whereas the other writers
            // store only the array's JSON text at the .video child.
            Pdu.dp.set(CacheVideoEue, new JSONObject(temp));
        }
    }

    //更新视频的缓存状态
    public void videoCached(String cacheid, int cached) {
        check();
        lJsonObj = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(lJsonObj, "download.video"));
        if (jsonArray != null) {
            // Only the first record with a matching id is updated; with no match the unchanged
            // array is still written back.
            for (int i = 0; i < jsonArray.size(); i++) {
                if (jsonArray.getJSONObject(i).getString("id").equals(cacheid)) {
                    jsonArray.getJSONObject(i).put("cache", cached);
                    break;
                }
            }
            Pdu.dp.set(CacheVideoEue + ".video", jsonArray.toJSONString());
            // The stored value is read back only to log it.
            String res = Pdu.dp.get(CacheVideoEue + ".video");
            Log.e(TAG, "videoCached: " + res);
        }
    }

    //删除某个视频
    public void deleteVideo(String id) {
        check();
        lJsonObj = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(lJsonObj, "download.video"));
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getJSONObject(i).getString("id").equals(id)) {
                String vpath = jsonArray.getJSONObject(i).getString("title");
                jsonArray.remove(i);
                break;
            }
        }
        Pdu.dp.set(CacheVideoEue + ".video", jsonArray.toJSONString());
    }

    //删除某个课程下所有已缓存完成的视频
    public void deleteVideoByCourseNo(String courseNo) {
        check();
        lJsonObj = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(lJsonObj, "download.video"));

        // Survivors go into a new array, so no index shifts during the scan. A record is dropped
        // only when its courseNo matches and its cache is 2; getIntValue gives 0 for a missing
        // field. Example: (A,2), (A,1), (B,2) with courseNo A leave (A,1) and (B,2).
        JSONArray jsonArray1 = new JSONArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getJSONObject(i).getString("courseNo").equals(courseNo) && jsonArray.getJSONObject(i).getIntValue("cache") == 2) {
                String vpath = jsonArray.getJSONObject(i).getString("title");
            } else {
                jsonArray1.add(jsonArray.get(i));
            }
        }
        Log.e(TAG, "deleteVideoByCourseNo: 删除之后" + jsonArray1.size());
        Pdu.dp.set(CacheVideoEue + ".video", jsonArray1.toJSONString());
    }


    //检查视频是否已经被缓存过
    public int checkVideoCache(String id) {
        check();
        lJsonObj = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(lJsonObj, "download.video"));
        // Stays 0 when no record's "folder" equals id, so 0 also means not found.
        int num = 0;
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getJSONObject(i).getString("folder").equals(id)) {
                num = jsonArray.getJSONObject(i).getIntValue("cache");
                break;
            }
        }

        return num;
    }

    //获取指定缓存状态的视频
    public JSONArray getVideoStatus(int status) {
        JSONArray jsonArrayRecord = new JSONArray();
        check();
        lJsonObj = Pdu.dp.getJsonObject("l." + Pdu.app.getAppkey());
        JSONArray jsonArray = JsonUtil.toJSONArray(JsonUtil.getJsonData(lJsonObj, "download.video"));
        // A null or empty array yields an empty result, not null.
        if (jsonArray != null && jsonArray.size() > 0) {
            for (int i = 0; i < jsonArray.size(); i++) {
                if (jsonArray.getJSONObject(i).getIntValue("cache") == status) {
                    jsonArrayRecord.add(jsonArray.getJSONObject(i));
                }
            }
        }
        return jsonArrayRecord;
    }

    //根据id获取视频
    public JSONObject getVideoById(String id) {
        check();
        JSONArray jsonArray = Pdu.dp.getJsonArray("l." + Pdu.app.getAppkey() + ".download.video");
        for (int i = 0; i < jsonArray.size(); i++) {
            if (jsonArray.getJSONObject(i).getString("id").equals(id)) {
                return jsonArray.getJSONObject(i);
            }
        }
        return null;
    }

    //判断文件是否存在
    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists())
                return false;

        } catch (Exception e) {
            return false;
        }
        return true;
    }


    //下载缓存节点不存在时创建
    public void check() {
        CacheVideoEue = "l." + Pdu.app.getAppkey() + ".download";
        //如果下载缓存为空
        if (Pdu.dp.get("l." + Pdu.app.getAppkey() + "." + "download").equals("")) {

            Map<String, Object> temp = new HashMap<String, Object>();
            temp.put("video", new JSONArray());
            Pdu.dp.set(CacheVideoEue, new JSONObject(temp));
        } else if (Pdu.dp.get("l." + Pdu.app.getAppkey() + "." + "download.video").equals("")) {
            Map<String, Object> temp = new HashMap<String, Object>();
            temp.put("video", new JSONArray());
            Pdu.dp.set(CacheVideoEue, new JSONObject(temp));
        }

    }

}
