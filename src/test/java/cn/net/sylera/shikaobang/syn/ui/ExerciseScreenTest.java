/*
 * Drives the exercise and exam screens end to end under Robolectric against a local StubServer.
 * setUp points the app's server_url setting at the server, logs in to store a token, waits for the
 * update_dp call to end, and registers only the two exercise units with Cmd. Each test opens a
 * unit from a bare Activity, builds the activity it queued with started, then walks pages through
 * page and option, which lay views out at screen size. waitFor polls with real sleeps between
 * main-looper idles, because server replies arrive off the main thread.
 */
package cn.net.sylera.shikaobang.syn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.unit.annotation.UnitRoute;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseActivity;
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseUnit;
import cn.net.sylera.shikaobang.syn.ui.exercise.fragment.QuestionFragment;
import cn.net.sylera.shikaobang.syn.ui.exercise.result.ExerciseResultFragment;
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.ExerciseExamUnit;
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.ExerciserExamActivity;
import stubserver.StubServer;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * A chapter exercise through the program's own screen: the Exercise unit opens the chapter's
 * questions from the stand-in server, the user answers (a wrong single choice, a right one, a
 * multiple choice), sees right and wrong, and the result page shows the server's count of the
 * submitted answers; an exam over a question set keeps the choices until it is handed in through
 * the answer card, then reports the server's count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseScreenTest {

    /**
     * Started fresh in each setUp and stopped in tearDown, so no test sees another's answers.
     */
    private StubServer server;
    private Application app;
    /**
     * Only the context that Cmd.open and the unit start from; the activity they ask for is queued,
     * not run, until started builds it.
     */
    private Activity from;

    @Before
    public void setUp() throws Exception {
        // Asks for port 0 and reads the real port back with server.port() for the URL below.
        server = StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        // commit writes synchronously, so the URL is stored before the login request on the next
        // lines is sent.
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        ArrayMap<String, Object> login = new ArrayMap<>();
        login.put("phone", "13800000001");
        login.put("password", "demo1234");
        // blockingFirst holds the test thread until the login reply arrives; a reply without data
        // or token fails the test with a cast or null error rather than an assertion.
        Map<?, ?> reply = Api.request("trainingapp/account/login", login, Map.class).blockingFirst();
        cn.net.dratelix.pdu.Pdu.dp.set("syn.p.user.token", ((Map<?, ?>) reply.get("data")).get("token"));
        // A one-element array lets the anonymous callback set a flag that the lambda can read.
        // Both onResponse and onError set it, so the wait below only waits for the call to end,
        // not for it to succeed.
        boolean[] done = {false};
        new cn.net.dratelix.pdu.api.Api("update_dp", "", "{}", new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean isSuccess) {
                done[0] = true;
            }

            @Override
            public void onError(String msg) {
                done[0] = true;
            }
        }).request();
        waitFor(() -> done[0]);
        ArrayMap<String, Object> units = new ArrayMap<>();
        // Each unit's UnitRoute key maps to its class; only these two keys resolve through this
        // binder.
        for (Class<?> unit : new Class<?>[]{ExerciseUnit.class, ExerciseExamUnit.class}) {
            units.put(unit.getAnnotation(UnitRoute.class).key(), unit);
        }
        Cmd.setUnitBinder(new UnitBinder() {
            @Override
            public ArrayMap<String, Object> getArrayMap() {
                return units;
            }

            @Override
            public ArrayMap<String, Object> getFragments() {
                // No fragments are registered; a new empty map is returned on each call.
                return new ArrayMap<>();
            }
        });
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chapterIsAnsweredMarkedAndScoredByTheServer() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(ExerciseUnit.MODE, "new");
        params.put(ExerciseUnit.SOURCE, "chapter");
        params.put(ExerciseUnit.NO, "c1");
        params.put(ExerciseUnit.TYPE, "exercise");
        // Chapter c1 in new mode; the unit only queues the start, and started picks it up.
        Cmd.open(from, ExerciseUnit.UNIT).setParams(params).execute();
        ExerciseActivity screen = started(ExerciseActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.viewPageExercise);
        // three questions, then the result page
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
        assertEquals("第一章 教育学基础", ((TextView) screen.findViewById(R.id.tvBarTitle)).getText().toString());

        View q1 = page(screen, 0);
        assertEquals("1. 教育学作为一门独立学科，开始于哪部著作的出版？", text(q1, R.id.tvContent));
        // Index 1 is the second option, while the shown right answer is A, so the screen marks it
        // wrong at once.
        AppUser.press(option(q1, 1));
        assertEquals("回答错误", text(q1, R.id.tvAnswerResult));
        assertEquals("正确答案 A", text(q1, R.id.tvAnswerTitle));
        AppUser.press(q1.findViewById(R.id.btnNext));
        // btnNext must have moved the pager to item 1, which page then asserts again.
        assertEquals(1, pager.getCurrentItem());

        View q2 = page(screen, 1);
        AppUser.press(option(q2, 1));
        assertEquals("回答正确", text(q2, R.id.tvAnswerResult));
        // the question's notes: the user's own first
        AppUser.press(screen.findViewById(R.id.ivNote));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("我："));
        assertEquals("我：赫尔巴特：《普通教育学》，现代教育学之父；夸美纽斯：《大教学论》，近代教育学之父。\n备考小王：注意区分“现代”与“近代”，常考。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Closes the notes so the page below it takes the next tap.
        ShadowDialog.getLatestDialog().dismiss();
        AppUser.press(q2.findViewById(R.id.btnNext));

        // a multiple choice is answered by the button once its options are checked
        View q3 = page(screen, 2);
        AppUser.press(option(q3, 0));
        AppUser.press(option(q3, 1));
        AppUser.press(option(q3, 2));
        // With three options checked, the result row stays hidden: a multiple choice is only
        // marked on btnNext, so btnNext is pressed twice, once to mark and once to move on.
        assertEquals(View.GONE, ((View) q3.findViewById(R.id.tvAnswerResult).getParent()).getVisibility());
        AppUser.press(q3.findViewById(R.id.btnNext));
        assertEquals("回答正确", text(q3, R.id.tvAnswerResult));
        AppUser.press(q3.findViewById(R.id.btnNext));

        View result = page(screen, 3);
        // The result list is laid out on each poll so its rows get bound; the rate is 2 right of
        // 3, 2 / 3 = 0.6667, shown as 66.7%.
        waitFor(() -> {
            layout(result.findViewById(R.id.rvResultList));
            return result.findViewById(R.id.tvResultRightRate) != null && text(result, R.id.tvResultRightRate).equals("66.7%");
        });
        assertEquals("共答3题", text(result, R.id.tvAllResult));
        assertEquals("答错1题", text(result, R.id.tvErrorResult));
        assertEquals("继续练习：第二章 教育心理学", text(result, R.id.tvResultCard));
        // the server kept them in the user's answers: the wrong-question book counts them
        ArrayMap<String, Object> query = new ArrayMap<>();
        query.put("subject", "zx_jyzs");
        // Uses the token stored in setUp, so it reads the same user's wrong-question book.
        Map<?, ?> wrong = Api.request("exercise/wrong/list", query, Map.class).blockingFirst();
        Map<?, ?> c1 = (Map<?, ?>) ((List<?>) wrong.get("data")).get(0);
        // question 1 wrong again; 2 and 3 right at last
        assertEquals(1.0, ((Number) c1.get("unconsolidate_num")).doubleValue(), 0);
        assertEquals(2.0, ((Number) c1.get("consolidate_num")).doubleValue(), 0);
    }

    @Test
    public void answeringThroughAPageLoadsTheNextPage() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(ExerciseUnit.MODE, "new");
        params.put(ExerciseUnit.SOURCE, "chapter");
        // Chapter c4 has twelve questions, served ten to a page.
        params.put(ExerciseUnit.NO, "c4");
        Cmd.open(from, ExerciseUnit.UNIT).setParams(params).execute();
        ExerciseActivity screen = started(ExerciseActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.viewPageExercise);
        // twelve questions, ten to a page
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 10);
        // Each of the ten is answered with option 0 and moved on; whether it is right does not
        // matter here.
        for (int i = 0; i < 10; i++) {
            View q = page(screen, i);
            AppUser.press(option(q, 0));
            AppUser.press(q.findViewById(R.id.btnNext));
        }
        // the last question of page 1 asked for page 2: its two questions, then the result page
        waitFor(() -> pager.getAdapter().getItemCount() == 13);
        // Item 10 is the first question of the second page.
        assertEquals("11. 《学生伤害事故处理办法》颁布于哪一年？", text(page(screen, 10), R.id.tvContent));
    }

    @Test
    public void chapterTheServerDoesNotHaveShowsTheRetryState() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(ExerciseUnit.MODE, "new");
        params.put(ExerciseUnit.SOURCE, "chapter");
        params.put(ExerciseUnit.NO, "c9");
        Cmd.open(from, ExerciseUnit.UNIT).setParams(params).execute();
        ExerciseActivity screen = started(ExerciseActivity.class);
        ViewGroup state = screen.findViewById(R.id.startView);
        // The state view's last child becomes a TextView once the load has failed.
        waitFor(() -> state.getChildCount() > 0 && state.getChildAt(state.getChildCount() - 1) instanceof TextView);
        TextView retry = (TextView) state.getChildAt(state.getChildCount() - 1);
        assertEquals("加载失败，点击重试", retry.getText().toString());
        // a tap asks again: loading, then the same answer
        AppUser.press(retry);
        // Checked straight after the tap, before the looper idles: the retry text has already been
        // replaced by the loading state.
        assertEquals(false, state.getChildAt(state.getChildCount() - 1) instanceof TextView);
        // The server still has no c9, so the retry text comes back.
        waitFor(() -> state.getChildAt(state.getChildCount() - 1) instanceof TextView);
    }

    @Test
    public void examKeepsTheChoicesUntilHandedInThenReports() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(ExerciseExamUnit.NO, "c2");
        // An empty question number still opens the set's questions.
        params.put(ExerciseExamUnit.QUESTION_NO, "");
        Cmd.open(from, ExerciseExamUnit.UNIT).setParams(params).execute();
        ExerciserExamActivity screen = started(ExerciserExamActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.viewPageExercise);
        // two questions and a material with two more; no result page in an exam
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);

        View q1 = page(screen, 0);
        AppUser.press(option(q1, 2));
        // no right or wrong shown while the exam runs
        assertEquals(View.GONE, ((View) q1.findViewById(R.id.tvAnswerResult).getParent()).getVisibility());
        AppUser.press(q1.findViewById(R.id.btnNext));
        View q2 = page(screen, 1);
        AppUser.press(option(q2, 3));
        // Pressing option 3 then option 0 leaves A as the recorded choice.
        AppUser.press(option(q2, 0));

        // the answer card hands the paper in, after the confirm dialog
        AppUser.press(screen.findViewById(R.id.ivMenu));
        // Lets the answer card show its dialog before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Each press takes the positive button of the newest dialog, so the second press reaches
        // the confirm that the first one opened.
        AppUser.press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        AppUser.press(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits for a showing dialog whose message is the server's report, not the earlier
        // confirms.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString().startsWith("共答"));
        // 201 right (C), 202 wrong (A, the last choice), as the server marks them
        assertEquals("共答2题，答对1题，答错1题\n正确率 50%",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void examOpensWithoutAQuestionNumber() {
        // The question number is null; the same three items must still load.
        ExerciseExamUnit.Companion.open(from, null, "c2");
        ExerciserExamActivity screen = started(ExerciserExamActivity.class);
        ViewPager2 pager = screen.findViewById(R.id.viewPageExercise);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
    }

    /** The view of the pager's page [position], after moving there. */
    private View page(FragmentActivity screen, int position) {
        // Lays out the whole window on each poll so the pager creates the fragment for position.
        ViewPager2 pager = screen.findViewById(R.id.viewPageExercise);
        waitFor(() -> {
            layout(screen.getWindow().getDecorView());
            return pageFragment(screen, position) != null;
        });
        // page does not navigate: the caller's tap must already have moved the pager here, or this
        // fails.
        assertEquals(position, pager.getCurrentItem());
        // end the page's scroll animation, so the pager resumes the page
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return pageFragment(screen, position).requireView();
    }

    private static Fragment pageFragment(FragmentActivity screen, int position) {
        // Fragments without a view are skipped, so a page not yet created counts as missing and
        // page keeps waiting.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() == null) continue;
            // Question pages are matched by the position stored in their arguments.
            if (f instanceof QuestionFragment && f.requireArguments().getInt(ExerciseActivity.POSITION_KEY) == position) return f;
            // The result page is only matched at position 3, the layout of a three-question
            // chapter; elsewhere it is never returned.
            if (f instanceof ExerciseResultFragment && position == 3) return f;
        }
        return null;
    }

    private static View option(View page, int index) {
        // the question's column in the scroll view: text, options, answer, analysis
        ViewGroup column = (ViewGroup) ((ViewGroup) page.findViewById(R.id.exerciseScroll)).getChildAt(0);
        RecyclerView rv = (RecyclerView) column.getChildAt(1);
        // The root is laid out first, so view holders exist; otherwise
        // findViewHolderForAdapterPosition returns null and the call fails.
        layout(page.getRootView());
        return rv.findViewHolderForAdapterPosition(index).itemView;
    }

    private <T extends Activity> T started(Class<T> type) {
        // Idles so the queued start is recorded before it is taken.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // Builds the activity with the unit's own intent, so its extras reach the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static void layout(View v) {
        // at the screen's size, so that a tap reaches only what the screen shows
        int w = v.getResources().getDisplayMetrics().widthPixels, h = v.getResources().getDisplayMetrics().heightPixels;
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 25 ms, about five seconds, idling the main looper after each sleep
        // so posted replies are handled.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertEquals(true, condition.getAsBoolean());
    }
}
