package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam;

import static org.junit.Assert.assertEquals;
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
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeAnswerReportActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeDoexamActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeexamCoverActivity;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam.PracticeExamDoExamUnit;
import stubserver.StubServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The mock exam against the stand-in server: the practice-exam list's unit (PracticeExamDoExam) opens
 * the futures cover of a paper with its times from getPaper; starting it loads the paper
 * (getPaperContent), the user answers, hands in from the answer sheet (submitPaper) and sees the report;
 * opened again, the cover shows the record the server kept, scored from the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeExamJobTest {
    private final List<Activity> started = new ArrayList<>();

    @Test
    public void aPaperIsOpenedAnsweredAndHandedInForItsScore() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            String base = "http://127.0.0.1:" + server.port() + "/";
            app.getSharedPreferences("common", Context.MODE_PRIVATE).edit().putString("server_url", base).commit();
            cn.net.evtavik.pdu.Pdu.init(app);
            Pdu.init(app, "test");
            Pdu.dp.set("syn.p.user.token", login(base));
            boolean[] done = {false};
            new Api("update_dp", "", "", new ApiCallBack() {
                @Override
                public void onResponse(String body, boolean ok) {
                    done[0] = true;
                }

                @Override
                public void onError(String msg) {
                    done[0] = true;
                }
            }).request();
            for (int i = 0; i < 200 && !done[0]; i++) {
                idle();
            }

            Cmd.setUnitBinder(new UnitBindManager());
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            started.add(from);
            PracticeExamDoExamUnit.start(from, "101", "1011");
            settle(from);
            assertTrue(texts(), shown("|教育综合知识 第一套").contains("|教育综合知识 第一套"));
            assertEquals(PracticeexamCoverActivity.class, top().getClass());

            tap("开始考试");
            assertEquals(PracticeDoexamActivity.class, top().getClass());
            assertTrue(texts(), shown("教育学作为一门独立学科，其标志性著作是？").contains("教育学作为一门独立学科，其标志性著作是？"));
            tap("开始答题");
            tap("《大教学论》");
            tap("布鲁纳");
            AppUser.press(top().findViewById(R.id.fl_menu));
            settle(top());
            tap("交卷");
            tap("交卷");
            // The mock exam is still open: the report shows the score of the one right answer out of three.
            assertTrue(texts(), shown("|2|教育综合知识 第一套|33.3%|8|").contains("|2|教育综合知识 第一套|33.3%|8|"));
            assertEquals(PracticeAnswerReportActivity.class, top().getClass());

            // Opened again, the cover shows the record the server kept: handed in, its score, one sign-up.
            PracticeExamDoExamUnit.start(from, "101", "1011");
            settle(from);
            String cover = shown("|模考成绩|");
            assertEquals(PracticeexamCoverActivity.class, top().getClass());
            assertTrue(cover, cover.contains("|1 1人已报名|") && cover.contains("|模考成绩||2|") && cover.contains("|查看成绩"));
        } finally {
            server.stop();
        }
    }

    private static String login(String base) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "trainingapp/account/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"type\":\"password\",\"phone\":\"13800000001\",\"password\":\"demo1234\"}".getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token");
    }

    /** Runs the main looper with the clock going on; pagers scroll as a frame would draw them, so a page change settles. */
    private void idle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        if (top() != null) scroll(top().getWindow().getDecorView());
    }

    private static void scroll(View v) {
        if (v instanceof ViewPager) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        started.add(Robolectric.buildActivity(c, intent).setup().get());
    }

    /** Runs the main looper until quiet, starting each page the pages open; replies come from other threads. */
    private void settle(Activity from) throws Exception {
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 10; i++) {
            idle();
            Intent next = null;
            for (Activity a : new ArrayList<>(started)) {
                next = shadowOf(a).getNextStartedActivity();
                if (next != null) break;
            }
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    /** Clicks the view showing text on the top window that has it (dialogs included): its nearest ancestor that listens. */
    private void tap(String text) throws Exception {
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            find(wm.getRootView(names[i]), text, found);
            for (View v : found) {
                while (v != null && !v.hasOnClickListeners()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                if (v != null) {
                    AppUser.press(v);
                    settle(top());
                    return;
                }
            }
        }
        throw new AssertionError("nothing to tap shows " + text + " on " + top() + texts());
    }

    /** The texts of the top page once it shows text, or after about half a minute. */
    private String shown(String text) throws Exception {
        for (int i = 0; i < 100 && !texts().contains(text); i++) {
            settle(top());
        }
        return texts();
    }

    private String texts() {
        StringBuilder b = new StringBuilder();
        collect(top().getWindow().getDecorView(), b);
        return b.toString();
    }

    private void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView) b.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private void find(View v, String text, List<View> found) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), text, found);
        }
    }
}
