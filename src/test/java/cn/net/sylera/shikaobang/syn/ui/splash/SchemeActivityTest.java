package cn.net.sylera.shikaobang.syn.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.collection.ArrayMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseActivity;
import cn.net.evtavik.pdu.unit.annotation.UnitRoute;
import cn.net.evtavik.pdu.unit.base.BaseUnit;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.evtavik.pdu.utils.JsonUtil;
import cn.net.sylera.shikaobang.syn.SynTestServer;

@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    /**
     * An empty activity: the routed intent's component class name is all the first test checks of
     * it.
     */
    public static class HomePage extends Activity {
    }

    /**
     * The route ties key "Home" to HomePage, and the binder below lists this class under that key,
     * so routing "Home" is expected to start HomePage.
     */
    @UnitRoute(key = "Home", pager = HomePage.class)
    public static class HomeProbeUnit extends BaseUnit {
    }

    @After
    public void restoreTheRegistry() {
        // The binder is set through a static setter, so without this the one-entry registry from
        // the first test would stay in place for the next test.
        Cmd.setUnitBinder(new UnitBindManager());
    }

    @Test
    public void aLinkOpensTheUnitItNamesWithItsParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Cmd.setUnitBinder(new UnitBinder() {
            @Override
            public ArrayMap<String, Object> getArrayMap() {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("Home", HomeProbeUnit.class);
                return map;
            }

            @Override
            public ArrayMap<String, Object> getFragments() {
                return new ArrayMap<>();
            }
        });
        // A stored token and IS_OPEN true make the state in which the link is expected to open its
        // unit at once, unlike the second test, where IS_OPEN is false.
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", "t-1");
        MainPage.IS_OPEN = true;
        // cmdType openUnit with unitKey Home and param no "7"; it is URL-encoded below so the
        // JSON's quotes and braces survive as the params query value.
        String packet = "{\"cmdType\":\"openUnit\",\"option\":{\"unitKey\":\"Home\",\"param\":{\"no\":\"7\"}}}";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gpjs://openUnit/?params=" + URLEncoder.encode(packet, "utf-8")));

        Robolectric.buildActivity(SchemeActivity.class, link).setup();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePage.class.getName(), started.getComponent().getClassName());
        // The unit's params arrive as a JSON string extra under BaseUnit.UNIT_PRAMS; parsed back,
        // "no" must still be the string "7".
        ArrayMap<?, ?> params = JsonUtil.fromJson(started.getStringExtra(BaseUnit.UNIT_PRAMS), ArrayMap.class);
        assertEquals("7", params.get("no"));
    }

    @Test
    public void aLinkThatCameBeforeTheStartRunsWhenTheMainScreenOpens() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.top().finish(); // the app is closed (its main screen destroyed); the user stays signed in
            MainPage.IS_OPEN = false;
            user.settle();
            String packet = "{\"cmdType\":\"openUnit\",\"option\":{\"unitKey\":\"CourseDetail\",\"param\":{\"no\":\"cr001\"}}}";
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gpjs://openUnit/?params=" + URLEncoder.encode(packet, "utf-8")));
            // setClass makes the view intent start SchemeActivity directly instead of being
            // resolved by its gpjs scheme.
            link.setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class);
            user.open(link);
            assertEquals(CourseActivity.class, user.top().getClass());
            // The course name comes from the test server, so the check waits until the page has
            // loaded and shown it.
            SynTestServer.waitFor(() -> user.texts().contains("教育综合知识系统班"));
        } finally {
            user.stop();
        }
    }
}
