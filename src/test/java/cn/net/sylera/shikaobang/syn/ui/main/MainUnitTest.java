/*
 * Checks how the command key main is routed when Cmd uses a UnitBindManager. Without params it
 * starts MainPage. With a UNIT param of UserCenter, the started intent carries a BaseUnit under
 * the unit extra whose unitKey is user_center. Both starts are read from the source activity's
 * record of started activities.
 */
package cn.net.sylera.shikaobang.syn.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.collection.ArrayMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnit;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;

@RunWith(RobolectricTestRunner.class)
public class MainUnitTest {

    @Test
    public void theSynKeyMainLandsOnTheFuturesMainScreen() {
        Cmd.setUnitBinder(new UnitBindManager());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        Cmd.open(from, "main").execute();

        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(MainPage.class.getName(), started.getComponent().getClassName());

        ArrayMap<String, Object> fromUserCenter = new ArrayMap<>();
        fromUserCenter.put(BaseFragmentUnit.UNIT, "UserCenter");
        // The same key with different params must give a different tab, not a different screen.
        Cmd.open(from, "main").setParams(fromUserCenter).execute();

        // getNextStartedActivity hands out recorded intents in order, and the first was already
        // taken above, so this reads the second start.
        BaseUnit tab = shadowOf(from).getNextStartedActivity().getParcelableExtra("unit");
        assertEquals("user_center", tab.unitKey);
    }
}
