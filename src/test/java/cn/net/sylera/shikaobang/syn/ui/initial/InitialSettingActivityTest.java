/*
 * Checks the first-run region and exam setup screen against SynTestServer, with region, exam and
 * relation rows written straight into the app's database. setUp signs in, creates the tables if
 * they are absent, seeds Hunan with two exams and Guangdong with one, and clears the selected
 * province. Tests tap rows found by their visible text and wait until the activity finishes. They
 * then read the exam back through the server, and the province from the p database's setting table
 * and from ProvinceManager.
 */
package cn.net.sylera.shikaobang.syn.ui.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.evtavik.pdu.db.Db;
import cn.net.evtavik.pdu.db.DbConfig;
import cn.net.evtavik.pdu.http.Api;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager;
import cn.net.eldatia.dratelix.futures.AppUser;

/** The initial setting: a region, then one of its exams (or its only one, at once); the server keeps the choice and the next command closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitialSettingActivityTest {
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper and lays the screen out again until [done]. */
    private static void waitFor(Activity screen, BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times, 25 ms apart, so a condition that never holds gives up after
        // about five seconds and leaves the following assertion to report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            View root = screen.getWindow().getDecorView();
            // After each idle, the decor view is measured and laid out again at its current size
            // so the lists create child views for newly loaded data; row() searches only children
            // that exist.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
    }

    /** The row of the list whose text view [id] shows [text], or null. */
    private static View row(RecyclerView list, int id, String text) {
        // Only attached children are searched, so a row that has not been laid out or is off
        // screen gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Builds a column map from alternating name and value arguments, for example ("name", "x",
     * "indexid", 1) gives {name=x, indexid=1}; an odd count throws ArrayIndexOutOfBoundsException
     * and a non-String key throws ClassCastException.
     */
    private static ArrayMap<String, Object> row(Object... kv) {
        ArrayMap<String, Object> m = new ArrayMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The server with the demo user logged in, and the tables: Hunan with two exams, Guangdong with one. */
    @Before
    public void setUp() throws Exception {
        Application app = server.start();
        server.signIn();
        // The region and exam tables the app keeps (filled by its data sync).
        SQLiteDatabase db = Db.getDatabase(DbConfig.DATABASE_NAME).getSQLiteDataBase();
        db.execSQL("create table if not exists province(key TEXT PRIMARY KEY, name TEXT, title TEXT)");
        db.execSQL("create table if not exists exam(key TEXT PRIMARY KEY, name TEXT, shortname TEXT, indexid INTEGER)");
        db.execSQL("create table if not exists exam_relation(key TEXT PRIMARY KEY, province TEXT, exam TEXT, name TEXT, shortname TEXT, indexid INTEGER)");
        Db.getDatabase("p").getSQLiteDataBase().execSQL("create table if not exists setting(key TEXT PRIMARY KEY, value TEXT)");
        Db.set(DbConfig.DATABASE_NAME, "province", "gpjiaoshi.hn", row("name", "湖南", "title", "湖南"));
        Db.set(DbConfig.DATABASE_NAME, "province", "gpjiaoshi.gd", row("name", "广东", "title", "广东"));
        Db.set(DbConfig.DATABASE_NAME, "exam", "hn_zx", row("name", "中学教师", "shortname", "", "indexid", 1));
        Db.set(DbConfig.DATABASE_NAME, "exam", "hn_xx", row("name", "小学教师", "shortname", "", "indexid", 2));
        // Relations link a province key to an exam key: Hunan gets two (r1, r2) so its exam list
        // is shown, and Guangdong gets one (r3) so the exam step is skipped.
        Db.set(DbConfig.DATABASE_NAME, "exam_relation", "r1", row("province", "gpjiaoshi.hn", "exam", "hn_zx", "name", "中学教师", "shortname", "", "indexid", 1));
        Db.set(DbConfig.DATABASE_NAME, "exam_relation", "r2", row("province", "gpjiaoshi.hn", "exam", "hn_xx", "name", "小学教师", "shortname", "", "indexid", 2));
        Db.set(DbConfig.DATABASE_NAME, "exam", "gd_all", row("name", "教师招聘", "shortname", "", "indexid", 3));
        Db.set(DbConfig.DATABASE_NAME, "exam_relation", "r3", row("province", "gpjiaoshi.gd", "exam", "gd_all", "name", "教师招聘", "shortname", "", "indexid", 1));
        Db.set("p", "setting", "province");
        // The selected province is cleared so the value asserted later can only come from the
        // choice made in the test.
        ProvinceManager.getInstance().getSelectedProvince().setValue(null);
    }

    /** The user's exam, as the server keeps it: a subject setting without an exam names it. */
    private static Object savedExam() {
        ArrayMap<String, Object> subject = new ArrayMap<>();
        subject.put("subject", new ArrayList<>());
        // blockingFirst waits for the first reply, so the read is synchronous; the exam is the
        // subjectgroup in the reply's data map, and a reply without data throws
        // NullPointerException here.
        Map<?, ?> setting = Api.request("trainingapp/account/setsubject", subject, Map.class).blockingFirst();
        return ((Map<?, ?>) setting.get("data")).get("subjectgroup");
    }

    @Test
    public void savesTheRegionAndExamChosen() throws Exception {
        InitialSettingActivity activity = Robolectric.buildActivity(InitialSettingActivity.class).setup().get();
        // The null check covers the time before the region list is inflated, because row() would
        // throw on a null list.
        waitFor(activity, () -> activity.findViewById(R.id.rvSettingRegionList) != null
                && row(activity.findViewById(R.id.rvSettingRegionList), R.id.tvRegion, "湖南") != null);
        AppUser.press(row(activity.findViewById(R.id.rvSettingRegionList), R.id.tvRegion, "湖南"));
        waitFor(activity, () -> activity.findViewById(R.id.rvSettingExamList) != null
                && row(activity.findViewById(R.id.rvSettingExamList), R.id.tvExam, "小学教师") != null);
        AppUser.press(row(activity.findViewById(R.id.rvSettingExamList), R.id.tvExam, "小学教师"));
        // Waiting on isFinishing covers the server round trip; if 200 polls pass without the
        // screen closing, the assertion after it fails.
        waitFor(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());

        // hn_xx is the key of the second Hunan exam tapped above, and gpjiaoshi.hn is the key of
        // the Hunan row seeded in setUp.
        assertEquals("hn_xx", savedExam());
        assertEquals("gpjiaoshi.hn", Db.queryOne("p", "setting", "province").get("value"));
        assertEquals("gpjiaoshi.hn", ProvinceManager.getInstance().getSelectedProvince().getValue().getKey());
    }

    @Test
    public void aRegionWithOneExamIsSavedWithoutTheExamPage() throws Exception {
        InitialSettingActivity activity = Robolectric.buildActivity(InitialSettingActivity.class).setup().get();
        waitFor(activity, () -> activity.findViewById(R.id.rvSettingRegionList) != null
                && row(activity.findViewById(R.id.rvSettingRegionList), R.id.tvRegion, "广东") != null);
        // Guangdong has the single relation r3, so no exam list is awaited; the region tap alone
        // must close the screen and store gd_all.
        AppUser.press(row(activity.findViewById(R.id.rvSettingRegionList), R.id.tvRegion, "广东"));
        waitFor(activity, activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("gd_all", savedExam());
    }
}
