/*
 * Checks the Cmd builder against a unit binder that maps only the key "Probe" to ProbeUnit, whose
 * UnitRoute names ProbePage. open must start that page with the unit key, and with the params as
 * JSON, in the intent. close must finish only the activities whose intent carries that key.
 */
package cn.net.evtavik.pdu.cmd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.collection.ArrayMap;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.unit.annotation.UnitRoute;
import cn.net.evtavik.pdu.unit.base.BaseUnit;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.evtavik.pdu.utils.JsonUtil;

/**
 * The plain Application class is used, so Robolectric does not create the app's own application
 * for these tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CmdTest {

    public static class ProbePage extends Activity {
    }

    public static class OtherPage extends Activity {
    }

    @UnitRoute(key = "Probe", pager = ProbePage.class)
    public static class ProbeUnit extends BaseUnit {
    }

    private Application app;

    /**
     * Runs before each test, so every test gets a fresh binder holding only Probe and no
     * fragments.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        Cmd.setUnitBinder(new UnitBinder() {
            @Override
            public ArrayMap<String, Object> getArrayMap() {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("Probe", ProbeUnit.class);
                return map;
            }

            @Override
            public ArrayMap<String, Object> getFragments() {
                return new ArrayMap<>();
            }
        });
    }

    @Test
    public void openStartsThePagerWithTheUnitKeyAndParams() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("no", "12");
        Cmd.open(app, "Probe").setParams(params).execute();

        // The command is started from the application context, so its intent is read back from the
        // application's shadow.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProbePage.class.getName(), started.getComponent().getClassName());
        assertEquals("Probe", started.getStringExtra(BaseUnit.UNIT_KEY));
        // The params travel as a JSON string under UNIT_PRAMS and are parsed back into a map to
        // read "no".
        ArrayMap<?, ?> sent = JsonUtil.fromJson(started.getStringExtra(BaseUnit.UNIT_PRAMS), ArrayMap.class);
        assertEquals("12", sent.get("no"));
    }

    @Test
    public void closeFinishesTheScreensOfTheUnitOnly() {
        Intent intent = new Intent(app, ProbePage.class).putExtra(BaseUnit.UNIT_KEY, "Probe");
        ActivityController<ProbePage> opened = Robolectric.buildActivity(ProbePage.class, intent).setup();
        // A second open page carries a different unit key, so the test shows that close picks
        // activities by the key in their extras.
        ActivityController<OtherPage> other = Robolectric.buildActivity(OtherPage.class,
                new Intent(app, OtherPage.class).putExtra(BaseUnit.UNIT_KEY, "Other")).setup();

        Cmd.close(app, "Probe").execute();

        assertTrue(opened.get().isFinishing());
        assertFalse(other.get().isFinishing());
    }
}
