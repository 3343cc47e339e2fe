package cn.net.eldatia.dratelix.futures.pdu.utils;

import cn.net.eldatia.dratelix.futures.Config;
import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * The open unit pages, each under its unitKey, in the order they were opened.
 */
public class AtyManager {
    private static AtyManager instance;

    private final List<Activity> activities = new ArrayList<>();
    private final List<String> unitKeys = new ArrayList<>();

    public static synchronized AtyManager getInstance() {
        if (instance == null) {
            instance = new AtyManager();
        }
        return instance;
    }

    public void addActivity(Activity activity, String unitKey) {
        activities.add(activity);
        unitKeys.add(unitKey);
    }

    public void removeActivity(Activity activity, String unitKey) {
        int i = activities.indexOf(activity);
        if (i >= 0) {
            activities.remove(i);
            unitKeys.remove(i);
        }
    }

    /** Closes the pages of unitKey; each hands result (action, options) back with result code 4. */
    public void removeUnitActivity(String unitKey, Intent result) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (unitKeys.get(i).equals(unitKey)) {
                Activity a = activities.get(i);
                a.setResult(Config.CLOSE_UNIT_CODE, result);
                a.finish();
            }
        }
    }

    /** The open container page whose unit sits in container name, or null. */
    public Activity getContainerActivity(String name) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (a instanceof BaseContainerUnitActivity && !a.isFinishing()) {
                BaseUnit unit = ((BaseContainerUnitActivity) a).baseUnit;
                if (unit != null && name.equals(unit.containerKey)) {
                    return a;
                }
            }
        }
        return null;
    }

    public void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
        activities.clear();
        unitKeys.clear();
    }
}
