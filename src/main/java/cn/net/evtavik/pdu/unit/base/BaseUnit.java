package cn.net.evtavik.pdu.unit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cn.net.evtavik.pdu.Pdu;

/**
 * A unit: a key and the screen (pager) it opens. Cmd makes one per command, binds its key and
 * pager and calls {@link #startActivity}; units override it to pick another page or to close
 * other units first.
 */
public class BaseUnit {
    /** Intent extra: the key of the unit that opened the screen. */
    public static final String UNIT_KEY = "UNIT_KEY";
    /** Intent extra: the unit's params as JSON. */
    public static final String UNIT_PRAMS = BaseUnitFragment.UNIT_PRAMS;

    private String mUnitKey;
    private Class<?> mPager;

    public void bind(String unitKey, Class<?> pager) {
        mUnitKey = unitKey;
        mPager = pager;
    }

    public String getKey() {
        return mUnitKey;
    }

    public Class<?> getPager() {
        return mPager;
    }

    /**
     * Opens classz with the unit's key and params (JSON) as extras.
     */
    public void startActivity(Context cxt, Class<?> classz, String params) {
        Intent intent = new Intent(cxt, classz);
        intent.putExtra(UNIT_KEY, mUnitKey);
        intent.putExtra(UNIT_PRAMS, params);
        if (!(cxt instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        cxt.startActivity(intent);
    }

    /**
     * The live screens of this unit: those it opened, and any screen of its pager's class.
     */
    public List<Activity> getGroupActivityList() {
        List<Activity> list = new ArrayList<>();
        for (Activity activity : Pdu.getActivities()) {
            Intent intent = activity.getIntent();
            String key = intent == null ? null : intent.getStringExtra(UNIT_KEY);
            if ((mUnitKey != null && mUnitKey.equals(key)) || activity.getClass() == mPager) {
                list.add(activity);
            }
        }
        return list;
    }

    /**
     * Closes the unit: finishes its live screens.
     */
    public void close(Context cxt) {
        for (Activity activity : getGroupActivityList()) {
            activity.finish();
        }
    }
}
