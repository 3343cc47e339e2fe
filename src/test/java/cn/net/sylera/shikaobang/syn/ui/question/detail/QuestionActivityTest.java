package cn.net.sylera.shikaobang.syn.ui.question.detail;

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
import androidx.fragment.app.Fragment;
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
import cn.net.evtavik.pdu.db.Db;
import cn.net.evtavik.pdu.db.DbConfig;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.table.ProvinceTable;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem;
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager;
import stubserver.StubServer;

/**
 * The question-set detail (unit QuestionSetDetail) shows the server's set with its volumes and papers: as the
 * shop page while the user holds no live right to it, as the held page (with the right's end) once the local
 * purchases table has one for the province.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionActivityTest {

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

    /** Signs in the seed user on the stand-in server in province gpjiaoshi.hn, and opens the set [no] through its unit. */
    private QuestionActivity open(String no) throws Exception {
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
        ProvinceTable province = new ProvinceTable();
        province.setKey("gpjiaoshi.hn");
        ProvinceManager.getInstance().getSelectedProvince().setValue(province);
        Db.getDatabase(DbConfig.DATABASE_NAME).getSQLiteDataBase()
                .execSQL("create table if not exists course_auth(key TEXT PRIMARY KEY, no TEXT, type TEXT, term INTEGER, created INTEGER, province TEXT)");
        ArrayMap<String, Object> units = new ArrayMap<>();
        units.put(QuestionDetailUnit.UNIT_KEY, QuestionDetailUnit.class);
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
        QuestionDetailUnit.Companion.open(from, no, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(QuestionActivity.class, started).setup().get();
    }

    @Test
    public void notHeldSetShowsItsPriceVolumesAndPapers() throws Exception {
        QuestionActivity page = open("hn_q1");
        waitFor(() -> {
            TextView name = page.findViewById(R.id.tvQuestionName);
            return name != null && "zx_jyzs 章节练习".contentEquals(name.getText());
        });
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof QuestionCheckFragment);
        assertEquals("¥29.90", ((TextView) page.findViewById(R.id.tvQuestionPrice)).getText().toString());
        assertEquals("共30题", ((TextView) page.findViewById(R.id.tvQuestionCount)).getText().toString());
        RecyclerView groups = page.findViewById(R.id.rvQuestionShopList);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        CommonAdapter adapter = (CommonAdapter) groups.getAdapter();
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(0)).getList().size());
        assertEquals("试卷", ((CourseCommonItem<?>) adapter.getItems().get(1)).getTitle());
        assertEquals(2, ((CourseCommonItem<?>) adapter.getItems().get(1)).getList().size());
    }

    @Test
    public void heldSetShowsTheHeldPageWithItsTerm() throws Exception {
        ArrayMap<String, Object> auth = new ArrayMap<>();
        auth.put("no", "hn_q2");
        auth.put("type", "questionset");
        auth.put("term", 0);
        auth.put("created", System.currentTimeMillis() / 1000 - 86400);
        auth.put("province", "gpjiaoshi.hn");
        QuestionActivity page = openHeld(auth);
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionSetDetailFragment);
        waitFor(() -> "永久有效".contentEquals(((TextView) page.findViewById(R.id.tvQuestionDeadline)).getText()));
        waitFor(() -> "zx_sx 章节练习".contentEquals(((TextView) page.findViewById(R.id.tvQuestionName)).getText()));
        // its volume and its paper, a page each
        androidx.viewpager2.widget.ViewPager2 pages = page.findViewById(R.id.viewPagePurchase);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aRightOfAnotherProvinceDoesNotCountAsHeld() throws Exception {
        ArrayMap<String, Object> auth = new ArrayMap<>();
        auth.put("no", "hn_q2");
        auth.put("type", "questionset");
        auth.put("term", 0);
        auth.put("created", System.currentTimeMillis() / 1000 - 86400);
        auth.put("province", "gpjiaoshi.gd");
        QuestionActivity page = openHeld(auth);
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof QuestionCheckFragment);
        waitFor(() -> "zx_sx 章节练习".contentEquals(((TextView) page.findViewById(R.id.tvQuestionName)).getText()));
    }

    private QuestionActivity openHeld(ArrayMap<String, Object> auth) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        Db.getDatabase(DbConfig.DATABASE_NAME).getSQLiteDataBase()
                .execSQL("create table if not exists course_auth(key TEXT PRIMARY KEY, no TEXT, type TEXT, term INTEGER, created INTEGER, province TEXT)");
        Db.set(DbConfig.DATABASE_NAME, "course_auth", "qs_hn_q2", auth);
        return open("hn_q2");
    }
}
