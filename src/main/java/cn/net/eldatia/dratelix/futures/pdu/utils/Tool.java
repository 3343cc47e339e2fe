package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.net.dratelix.pdu.Pdu;

/**
 * Area helpers over the area list of the user_area unit.
 */
public class Tool {

    /** One level of the user's area: its key and label. */
    public static class AreaGroup {
        private final String key;
        private final String label;

        public AreaGroup(String key, String label) {
            this.key = key;
            this.label = label;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * The levels that hold the user's area (p.user.setting.area), from the top of the area list
     * down to the area itself: the list's first entry (the whole country), the first-level area,
     * then the area of a group. Empty when no area is chosen or the list does not hold it.
     */
    public static List<AreaGroup> getCurAreaGroup() {
        List<AreaGroup> out = new ArrayList<>();
        String key = Pdu.dp.get("p.user.setting.area");
        JSONArray arealist = Pdu.dp.getJsonArray("u.user_area.data.arealist");
        if (arealist == null) {
            arealist = Pdu.dp.getJsonArray("syn.u.user_areasubject.data.pages.user_area.arealist");
        }
        if (TextUtils.isEmpty(key) || arealist == null || arealist.isEmpty()) {
            return out;
        }
        for (int i = 0; i < arealist.size(); i++) {
            JSONObject first = arealist.getJSONObject(i);
            List<AreaGroup> path = new ArrayList<>();
            path.add(new AreaGroup(first.getString("key"), first.getString("label")));
            boolean found = key.equals(first.getString("key"));
            JSONArray groups = first.getJSONArray("groups");
            for (int g = 0; !found && groups != null && g < groups.size(); g++) {
                JSONArray areas = groups.getJSONObject(g).getJSONArray("areas");
                for (int a = 0; !found && areas != null && a < areas.size(); a++) {
                    JSONObject area = areas.getJSONObject(a);
                    if (key.equals(area.getString("key"))) {
                        path.add(new AreaGroup(area.getString("key"), area.getString("label")));
                        found = true;
                    }
                }
            }
            if (found) {
                if (i > 0) {
                    JSONObject top = arealist.getJSONObject(0);
                    out.add(new AreaGroup(top.getString("key"), top.getString("label")));
                }
                out.addAll(path);
                return out;
            }
        }
        return out;
    }
}
