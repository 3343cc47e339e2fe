package cn.net.eldatia.dratelix.futures.units.exam_doexam;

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

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.cmd.TestUnitActivity;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamAnswerCardActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamCoverActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamDoexamActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamParseActivity;
import cn.net.eldatia.dratelix.futures.units.user_login.User_login;
import stubserver.StubServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The exam against the stand-in server: the demo user opens exam_doexam with a paper, the cover
 * shows the server's paper, the exam is started and answered (one right, one wrong), the answer
 * card submits it, the server grades it and the card shows that score; its button opens the
 * analysis of the paper with the graded answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {
    private final List<Activity> started = new ArrayList<>();

    private StubServer server;
    private Activity from;

    /** The demo user signed in and started (the app's config and papers in dp), on a page of the app. */
    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app, "exam-test");
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        call("user_login", "submit", "{\"mobile\":\"13800000001\",\"password\":\"demo1234\"}");
        call("startup", "", "");
        User_login home = new User_login();
        home.unitKey = "home";
        Intent it = new Intent(app, TestUnitActivity.class).putExtra("unit", home);
        from = Robolectric.buildActivity(TestUnitActivity.class, it).setup().get();
        started.add(from);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** As a server's cmd_click opens it: the unit with the paper qv1. */
    private void openPaper() throws Exception {
        Pdu.cmd.run(from, "openUnit", "{\"unitKey\":\"exam_doexam\",\"options\":{\"constructParam\":"
                + "{\"type\":\"normal\",\"qv_no\":\"qv1\"}},\"action\":\"\"}");
        settle();
    }

    @Test
    public void aPaperIsOpenedAnsweredSubmittedGradedAndAnalysed() throws Exception {
        openPaper();
        assertEquals(ExamCoverActivity.class, top().getClass());
        JSONObject paper = Pdu.dp.getJsonObject("p.question_volume.qv1");
        assertEquals(paper.getString("name"), ((TextView) top().findViewById(R.id.tv_content)).getText().toString());
        assertTrue(texts(), texts().contains("|" + paper.getString("exam_explanation")));
        assertEquals("14", paper.getString("exam_score"));

        tap("开始考试");
        assertEquals(ExamDoexamActivity.class, top().getClass());
        tap("开始练习");             // past the first group's cover
        choose("学思结合原则", R.id.linear_answer_b);   // right: 2 points
        choose("《论语》", R.id.linear_answer_a);        // wrong
        ExamDoexamActivity exam = (ExamDoexamActivity) top();
        AppUser.press(exam.findViewById(R.id.fl_menu));
        settle();
        assertEquals(ExamAnswerCardActivity.class, top().getClass());

        // the card's question 5 is the second of the material block that the exam shows as one page
        Activity card = top();
        tap("5");
        Intent picked = shadowOf(card).getResultIntent();
        shadowOf(exam).receiveResult(new Intent(exam, ExamAnswerCardActivity.class), shadowOf(card).getResultCode(), picked);
        settle();
        int child = picked.getIntExtra("qdPosition", -1);
        assertEquals("hn105", JSONObject.parseObject(exam.uiData.get(exam.curPagePos)).getJSONArray("uiList")
                .getJSONObject(child).getJSONObject("data").getJSONObject("question").getString("id"));
        AppUser.press(exam.findViewById(R.id.fl_menu));
        settle();
        tap("交卷并查看成绩");
        tap("确定交卷");
        assertEquals("2", ((TextView) top().findViewById(R.id.tv_my_score)).getText().toString());
        JSONObject record = Pdu.dp.getJsonObject("p.user.process.exam.volume.qv1");
        assertEquals("1", record.getString("status"));
        assertEquals("2", record.getString("exam_done"));

        tap("查看解析");
        assertEquals(ExamParseActivity.class, top().getClass());
        ExamParseActivity parse = (ExamParseActivity) top();
        assertEquals(1, parse.getParseAnswer("hn101").getIntValue("r"));
        assertEquals(2, parse.getParseAnswer("hn102").getIntValue("r"));
        assertEquals(null, parse.getParseAnswer("hn103"));
        assertEquals(6, parse.uiData.size());
    }

    /** On a device whose locale writes decimals with a comma, the answer card still hands the paper in. */
    @Test
    public void aPaperIsHandedInUnderACommaLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            openPaper();
            tap("开始考试");
            tap("开始练习");
            choose("学思结合原则", R.id.linear_answer_b);   // right: 2 points
            AppUser.press(top().findViewById(R.id.fl_menu));
            settle();
            tap("交卷并查看成绩");
            tap("确定交卷");
            assertEquals("2", ((TextView) top().findViewById(R.id.tv_my_score)).getText().toString());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * Leaving an exam saves it: the server keeps the answers and the cover offers to go on, which
     * hands the saved answers back to the exam.
     */
    @Test
    public void aLeftExamIsSavedAndGoesOnWithItsAnswers() throws Exception {
        openPaper();
        tap("开始考试");
        tap("开始练习");
        choose("学思结合原则", R.id.linear_answer_b);
        top().onBackPressed();
        settle();
        tap("保存并退出");
        assertEquals(from, top());
        JSONObject record = Pdu.dp.getJsonObject("p.user.process.exam.volume.qv1");
        assertEquals("0", record.getString("status"));
        assertEquals("1", record.getString("exam_done"));

        openPaper();
        assertTrue(texts(), texts().contains("|已答 1/5"));
        tap("继续作答");
        ExamDoexamActivity exam = (ExamDoexamActivity) top();
        assertEquals(1, exam.questionsData.get(0).questionListInfo.get(0).answerStatusCode);
        assertEquals("B", exam.questionsData.get(0).questionListInfo.get(0).answerSelect);
    }

    /** One request to the server, waited for. */
    private void call(String unitKey, String action, String post) throws Exception {
        final boolean[] done = {false};
        new Api(unitKey, action, post, new cn.net.dratelix.pdu.api.ApiCallBack() {
            @Override
            public void onResponse(String s, boolean b) {
                done[0] = true;
            }

            @Override
            public void onError(String s) {
                done[0] = true;
            }
        }).request();
        for (int i = 0; i < 300 && !done[0]; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done[0]);
    }

    /**
     * Runs the main looper until quiet, starting each page the program opens; replies come from other threads, and no loop
     * counts as quiet while a request of the program's Api is on its way (a busy machine).
     */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 10; i++) {
            Thread.sleep(30);
            // the clock moves on and the pagers get the scroll step a drawn frame gives them
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
            for (String n : wm.getViewRootNames()) scroll(wm.getRootView(n));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                started.add(Robolectric.buildActivity(c, next).setup().get());
                quiet = 0;
            } else if (!AppUser.requesting()) {
                quiet++;
            }
        }
    }

    private static void scroll(View v) {
        if (v instanceof ViewPager) v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scroll(((ViewGroup) v).getChildAt(i));
        }
    }

    private Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return null;
    }

    /** Clicks the shown view with this text (dialogs included), or its nearest ancestor that listens. */
    private void tap(String text) throws Exception {
        View v = null;
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] names = wm.getViewRootNames();
        for (int i = names.length - 1; i >= 0 && v == null; i--) {
            v = find(wm.getRootView(names[i]), text);
        }
        assertNotNull("no view shows " + text + " on " + top() + texts(), v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            AppUser.press(v);
        }
        settle();
    }

    /** Clicks the option row (rowId) of the question page that shows the option's text. */
    private void choose(String option, int rowId) throws Exception {
        View text = null;
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String n : wm.getViewRootNames()) {
            if (text == null) text = find(wm.getRootView(n), option);
        }
        assertNotNull("no option " + option + texts(), text);
        AppUser.press(((View) text.getParent()).findViewById(rowId));
        settle();
    }

    private String texts() {
        StringBuilder b = new StringBuilder();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String n : wm.getViewRootNames()) collect(wm.getRootView(n), b);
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
