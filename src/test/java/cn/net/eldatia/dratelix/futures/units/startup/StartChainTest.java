package cn.net.eldatia.dratelix.futures.units.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.portal.page.SynPortalActivity;
import cn.net.eldatia.dratelix.futures.units.startup_first.page.SynStartupFirstActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreaKeysListActivity;
import stubserver.StubServer;

/**
 * The start chain against the stand-in server: after the launcher's agreement, a first run goes
 * through startup (SynStartupActivity) to startup_first, then to the portal, whose tourist entry
 * registers a tourist and opens user_areasubject: exam, area, exam type and subject chosen, the app
 * lands on MainPage with the tabs of c.container.main, each tab showing its own data from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    private final List<Activity> started = new ArrayList<>();

    @Test
    public void aFirstRunGoesThroughStartupFirstThePortalAndTheSubjectChoiceToMainPage() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                    .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();

            tap("同意");
            assertEquals(SynStartupFirstActivity.class, top().getClass());
            assertTrue(Pdu.dp.get("syn.c.dpstatus.updated").length() > 0);

            tap("立即体验");
            assertEquals(SynPortalActivity.class, top().getClass());

            tap("先体验一下");
            assertEquals(UserAreaKeysListActivity.class, top().getClass());
            assertTrue(!"0".equals(Pdu.dp.get("syn.p.user.ucid")) && Pdu.dp.get("syn.p.user.ucid").length() > 0);
            assertTrue(Pdu.dp.getJsonArray("syn.p.applist").size() > 0);

            tap("湖南");
            tap("长沙");
            tap("确定");
            tap("中学教师");
            tap("教育综合知识");
            tap("确定");
            assertEquals(MainPage.class, top().getClass());
            String shown = texts();
            for (Object tab : Pdu.dp.getJsonArray("c.container.main")) {
                String label = ((JSONObject) ((JSONObject) tab).values().iterator().next()).getString("label");
                assertTrue(label + " in " + shown, shown.contains("|" + label));
            }
            // The home tab shows the menu of p.menu and the chapters of the subject in the chosen area.
            String subject = Pdu.dp.get("p.user.setting.subject");
            assertTrue(shown, shown.contains("|" + Pdu.dp.getJsonArray("p.menu").getJSONObject(0).getString("label")));
            assertTrue(shown, shown.contains("|" + Pdu.dp.getJsonArray("p.point." + subject).getJSONObject(0).getString("name")));
            // Each other tab shows its own data: the subject's course, the news list, the job-search
            // home with the server's count of new exams, the user center's buttons and nickname.
            String course = Pdu.dp.getJsonArray("p.course_order_grouped.root").getString(0);
            assertTrue(Pdu.dp.get("p.course." + course + ".subject_key").contains(subject));
            String[][] tabs = {{"课程", Pdu.dp.get("p.course." + course + ".name")}, {"资讯", "考试公告 第1期"},
                    {"招考", "今日新增1场"},
                    {"我的", Pdu.dp.get("u.user_center.data.pages.main.btnlist.0.0.label")},
                    {"我的", Pdu.dp.get("p.user.profile.nickname")}};
            for (String[] tab : tabs) {
                tap(tab[0]);
                assertEquals(tab[0], MainPage.class, top().getClass());
                String page = texts(top().getWindow().getDecorView());
                assertTrue(tab[1] + " in " + page, tab[1].length() > 0 && page.contains(tab[1]));
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(c, intent).setup().get());
    }

    /** Runs the main looper until quiet, starting each page the program opens; replies come from other threads. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return null;
    }

    /** Clicks the view showing text (in any window, dialogs included), or its nearest ancestor that listens. */
    private void tap(String text) throws Exception {
        View v = null;
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0 && v == null; i--) {
            v = find(wm.getRootView(names[i]), text);
        }
        assertNotNull("no view shows " + text + " on " + top() + texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) break;
            v = (View) v.getParent();
        }
        if (!v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
    }

    private String texts() {
        StringBuilder b = new StringBuilder();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String n : wm.getViewRootNames()) collect(wm.getRootView(n), b);
        return b.toString();
    }

    private String texts(View root) {
        StringBuilder b = new StringBuilder();
        collect(root, b);
        return b.toString();
    }

    private void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView) b.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
