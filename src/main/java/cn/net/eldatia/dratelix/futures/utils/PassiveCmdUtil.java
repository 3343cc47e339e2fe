package cn.net.eldatia.dratelix.futures.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashSet;
import java.util.Set;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.SkbApp;

/**
 * Book-keeping of the passive (server-pushed) commands that BaseUnitActivity.passivecmd runs:
 * the last run time (seconds) of each public command, kept in the "passivecmd" preferences,
 * and the removal of private commands from o.&lt;appkey&gt;.private once they ran.
 */
public class PassiveCmdUtil {

    private static PassiveCmdUtil instance;

    public static synchronized PassiveCmdUtil getInstance() {
        if (instance == null) instance = new PassiveCmdUtil();
        return instance;
    }

    private SharedPreferences prefs() {
        return SkbApp.getmContext().getSharedPreferences("passivecmd", Context.MODE_PRIVATE);
    }

    /** Last run time of public command id in seconds, 0 if it never ran. */
    public long getTime(String id) {
        return prefs().getLong(id, 0);
    }

    public void add(String id) {
        updataTime(id);
    }

    public void updataTime(String id) {
        prefs().edit().putLong(id, System.currentTimeMillis() / 1000).apply();
    }

    /** Forgets the run times of public commands that the server no longer sends. */
    public void checkPassivecmd() {
        JSONObject commands = JsonUtil.toJSONObject(Pdu.dp.get("o." + Pdu.app.getAppkey() + ".public"));
        Set<String> ids = new HashSet<>();
        if (commands != null) {
            for (String key : commands.keySet()) ids.add(JsonUtil.getJsonData(commands, key + ".id"));
        }
        SharedPreferences.Editor editor = prefs().edit();
        for (String id : prefs().getAll().keySet()) {
            if (!ids.contains(id)) editor.remove(id);
        }
        editor.apply();
    }

    /**
     * After private command id ran: destroy "cat" removes every private command of its cat,
     * "subcat" those of its cat and subcat, any other non-empty value but "0"/"false" the command
     * itself; the others of privateArr stay.
     */
    public void removePrivateInPdu(String destroy, String cat, String subcat, JSONArray privateArr, String id) {
        if (destroy == null || destroy.isEmpty() || "0".equals(destroy) || "false".equals(destroy)) return;
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (int i = 0; privateArr != null && i < privateArr.size(); i++) {
            JSONObject cmd = privateArr.getJSONObject(i);
            boolean sameCat = cat != null && cat.equals(cmd.getString("cat"));
            if (("cat".equals(destroy) && sameCat)
                    || ("subcat".equals(destroy) && sameCat && subcat != null && subcat.equals(cmd.getString("subcat")))) {
                ids.add(cmd.getString("id"));
            }
        }
        String path = "o." + Pdu.app.getAppkey() + ".private";
        JSONObject commands = JsonUtil.toJSONObject(Pdu.dp.get(path));
        if (commands == null) return;
        commands.entrySet().removeIf(e -> ids.contains(JsonUtil.getJsonData(e.getValue(), "id")));
        Pdu.dp.set(path, commands);
    }
}
