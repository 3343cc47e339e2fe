package cn.net.sylera.shikaobang.syn.ui.identity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.content.fragment.PurchasedFragment;
import cn.net.sylera.shikaobang.syn.ui.content.fragment.UnpurchasedFragment;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem;
import stubserver.StubServer;

/** The identity detail (unit IdentityDetail) shows the server's identity as bought or for sale by the user's holdings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdentityActivityTest {

    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Signs in the seed user (who holds id002) on the stand-in server and opens identity [no] through its unit. */
    private IdentityActivity open(String no) throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        ArrayMap<String, Object> login = new ArrayMap<>();
        login.put("phone", "13800000001");
        login.put("password", "demo1234");
        Map<?, ?> reply = Api.request("trainingapp/account/login", login, Map.class).blockingFirst();
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", ((Map<?, ?>) reply.get("data")).get("token"));
        ArrayMap<String, Object> units = new ArrayMap<>();
        units.put(IdentityDetailUnit.KEY, IdentityDetailUnit.class);
        Cmd.setUnitBinder(new UnitBinder() {
            @Override
            public ArrayMap<String, Object> getArrayMap() {
                return units;
            }

            @Override
            public ArrayMap<String, Object> getFragments() {
                return new ArrayMap<>();
            }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IdentityDetailUnit.start(from, no, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(IdentityActivity.class, started).setup().get();
    }

    @Test
    public void identityNotHeldShowsTheShopPageWithItsCourses() throws Exception {
        IdentityActivity page = open("id001");
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof UnpurchasedFragment);
        waitFor(() -> "教师资格证·中学".contentEquals(((TextView) page.findViewById(R.id.tvName)).getText()));
        assertEquals("¥399.00", ((TextView) page.findViewById(R.id.tvCoursePrice)).getText().toString());
        RecyclerView groups = page.findViewById(R.id.rvCourseShopList);
        CommonAdapter adapter = (CommonAdapter) groups.getAdapter();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(0)).getList().size());
    }

    @Test
    public void heldIdentityShowsTheBoughtPage() throws Exception {
        IdentityActivity page = open("id002");
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PurchasedFragment);
        waitFor(() -> "教师招聘·小学".contentEquals(((TextView) page.findViewById(R.id.tvCourseName)).getText()));
        assertEquals("永久有效", ((TextView) page.findViewById(R.id.tvCourseDeadline)).getText().toString());
    }
}
