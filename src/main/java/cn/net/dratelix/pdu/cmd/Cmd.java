/*
 * Turns a command type and its JSON parameter text into a call on the Activity behind a Context.
 * run finds the Activity, parses the parameter and dispatches. openUnit builds a futures unit by
 * reflection and calls its open, or hands the command to the syn runner when no such class exists.
 * closeUnit, back and openWidget call same-named private methods of BaseUnitActivity, and
 * doFunction calls a named one-argument method of the activity's class. All reflective lookups go
 * through findMethod, and failures inside the dispatch are logged, not thrown.
 */
package cn.net.dratelix.pdu.cmd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;

/**
 * Runs the commands that pages and server replies name (cmd_click / cmd_next): openUnit,
 * closeUnit, back, openWidget and doFunction (the names of cn.net.evtavik.pdu.cmd.RunType).
 */
public class Cmd {
    private static final String TAG = "Pdu.cmd";
    private static final String UNITS = "cn.net.eldatia.dratelix.futures.units.";

    /**
     * ctx may be any wrapper around an Activity. An empty or null param counts as an empty object,
     * so openUnit with it stops on the missing unitKey and is logged.
     */
    public void run(Context ctx, String cmdType, String param) {
        Activity activity = activity(ctx);
        JSONObject po = TextUtils.isEmpty(param) ? new JSONObject() : JSON.parseObject(param);
        if (cmdType == null || activity == null || po == null) {
            Log.e(TAG, "cannot run " + cmdType + " " + param);
            return;
        }
        try {
            switch (cmdType) {
                case "openUnit":
                    openUnit(activity, po);
                    break;
                case "closeUnit":
                case "back":
                    // closeUnit and back pass the command name itself, so the BaseUnitActivity
                    // method must carry exactly that name; options may arrive as text or as an
                    // object and are passed on as text.
                    unitMethod(cmdType, activity, po.getString("action"), text(po.get("options")));
                    break;
                case "openWidget":
                    unitMethod(cmdType, activity, po.getString("widget"), text(po.get("options")));
                    break;
                case "doFunction":
                    // Needs options.constructParam.function; a missing level throws here and is
                    // logged by the catch below.
                    String function = po.getJSONObject("options").getJSONObject("constructParam").getString("function");
                    // The method is looked up from the activity's runtime class upwards and gets
                    // the activity as its only argument.
                    findMethod(activity.getClass(), function, Activity.class).invoke(activity, activity);
                    break;
                default:
                    Log.e(TAG, "unknown cmdType " + cmdType);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, cmdType + " failed: " + param, e);
        }
    }

    /**
     * The unit class follows the rule of the descriptors: units.<key>.<Key>, with a "__slot"
     * suffix of the key cut off. The unit is filled from the options and opened from activity.
     * A key that no futures unit has goes to the syn runner, with the command as it reads it.
     */
    private void openUnit(Activity activity, JSONObject po) throws Exception {
        String unitKey = po.getString("unitKey");
        // Only the part before the first "__" names the unit: "exam__slot" gives key "exam" and
        // the class units.exam.Exam.
        String key = unitKey.contains("__") ? unitKey.substring(0, unitKey.indexOf("__")) : unitKey;
        Class<?> c;
        try {
            c = Class.forName(UNITS + key + "." + Character.toUpperCase(key.charAt(0)) + key.substring(1));
        } catch (ClassNotFoundException e) {
            // no futures unit has the key: the syn runner opens it (ConvertManager, UnitBindManager)
            JSONObject packet = new JSONObject();
            packet.put("cmdType", "openUnit");
            packet.put("param", po);
            // The syn runner gets the command as one JSON text,
            // {"cmdType":"openUnit","param":{...}}, with po unchanged.
            cn.net.evtavik.pdu.cmd.Cmd.run(activity, packet.toJSONString());
            return;
        }
        BaseUnit unit = (BaseUnit) c.getDeclaredConstructor().newInstance();
        JSONObject options = po.getJSONObject("options");
        String optionsText = options == null ? "" : options.toJSONString();
        if (options != null) {
            // Each field is set only when the option has a value, so otherwise the unit keeps its
            // own default.
            if (!TextUtils.isEmpty(options.getString("construct"))) {
                unit.construct = options.getString("construct");
            }
            if (!TextUtils.isEmpty(options.getString("constructMode"))) {
                unit.constructMode = options.getString("constructMode");
            }
            if (options.get("constructParam") != null) {
                unit.constructParam = text(options.get("constructParam"));
            }
            JSONArray unitData = options.getJSONArray("unitData");
            if (unitData != null) {
                unit.unitDataUpdatdPack = unitData.toJSONString();
            }
        }
        // open takes the whole options text ("" when there were none) and the activity; the fields
        // above are already set when it runs.
        Method open = findMethod(c, "open", String.class, Activity.class);
        open.invoke(unit, optionsText, activity);
    }

    /** closeUnit, back and openWidget are private methods of BaseUnitActivity. */
    private void unitMethod(String name, Activity activity, String action, String options) throws Exception {
        // The lookup starts at BaseUnitActivity, so invoking it on an activity that is not one
        // throws IllegalArgumentException, which run logs.
        findMethod(BaseUnitActivity.class, name, Activity.class, String.class, String.class)
                .invoke(activity, activity, action, options);
    }

    private static Method findMethod(Class<?> c, String name, Class<?>... types) throws NoSuchMethodException {
        // getDeclaredMethod sees private methods but only of one class, so the walk climbs
        // superclasses until getSuperclass returns null.
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            try {
                Method m = k.getDeclaredMethod(name, types);
                // Needed so that private methods can be invoked from here.
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    private static String text(Object o) {
        if (o == null) {
            return null;
        }
        // Strings pass unchanged, so options already in text form are not quoted a second time.
        return o instanceof String ? (String) o : JSON.toJSONString(o);
    }

    private static Activity activity(Context ctx) {
        // Unwraps wrapper contexts around the activity; an application context ends in a base
        // context that is no wrapper, giving null.
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }
}
