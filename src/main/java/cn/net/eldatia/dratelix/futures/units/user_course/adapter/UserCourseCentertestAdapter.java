/*
 * Creates view holders for a RecyclerArrayAdapter of recorded lessons. The constructor reads a
 * click command type, its parameter and an icon URL from the extension JSON, and hands them,
 * together with param2, to every UserCourseVodViewtestHolder it creates.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.units.user_course.viewholder.UserCourseVodViewtestHolder;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class UserCourseCentertestAdapter extends RecyclerArrayAdapter<CourseVodBean> {

    List<CourseVodBean> list;
    private String param2;
    private String param, cmdType, iconUrl;

    public UserCourseCentertestAdapter(Context context, List<CourseVodBean> list, String extension, String param2) {
        super(context);
        // The list is kept only in this field; it is not passed to the superclass here.
        this.list = list;
        this.param2 = param2;
        JSONObject object = JsonUtil.toJSONObject(extension);
        cmdType = JsonUtil.getJsonData(object, "vod.cmd_click.cmdType");
        param = JsonUtil.getJsonData(object, "vod.cmd_click.param");
        iconUrl = JsonUtil.getJsonData(object, "vod.icon");
        // The raw vod.icon value goes through SkbApp.style.iconStr before it reaches the holders.
        iconUrl = SkbApp.style.iconStr(iconUrl);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same holder type with the same configuration.
        if (list != null) {
            return new UserCourseVodViewtestHolder(parent, cmdType, param, iconUrl, param2);
        } else {
            return new UserCourseVodViewtestHolder(parent, cmdType, param, iconUrl, param2);
        }
    }
}
