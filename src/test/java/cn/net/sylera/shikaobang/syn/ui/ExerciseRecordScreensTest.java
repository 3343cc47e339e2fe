package cn.net.sylera.shikaobang.syn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.ExerciseProgressUnit;
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressCountItem;
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.data.ExerciseProgressItem;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.PracticeExamItemActivity;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.PracticeExamItemListActivity;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.PracticeExamItemListUnit;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;
import cn.net.sylera.shikaobang.syn.ui.wrong.WrongUnit;
import cn.net.sylera.shikaobang.syn.ui.wrong.data.WrongListResponse;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The screens over the logged-in user's exercise records, opened by their unit keys as the program
 * does, against the stand-in server: the mock-exam sets and a set's papers, the progress in a
 * subject (and its reset), and the wrong-question book of a subject.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExerciseRecordScreensTest {

    private final SynTestServer server = new SynTestServer();
    private Application app;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        app = server.start();
        server.signIn();
        // the user's data and the page configs, as the start chain's update_dp brings them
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
        Cmd.setUnitBinder(new UnitBindManager());
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mockExamSetOpensWithItsPapersAndTheirState() {
        Cmd.open(from, PracticeExamItemListUnit.PRACTICEEXAMITEMLIST).execute();
        PracticeExamItemListActivity list = started(PracticeExamItemListActivity.class);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        AppUser.press(row(list.findViewById(R.id.rvrefreshList), 0));
        PracticeExamItemActivity set = started(PracticeExamItemActivity.class);
        CommonAdapter papers = (CommonAdapter) set.getAdapter();
        waitFor(() -> papers.getDataSize() == 2);
        assertEquals(1, papers.getHeaderCount());
        View paper1 = row(set.findViewById(R.id.rvExamItemList), 1);
        View paper2 = row(set.findViewById(R.id.rvExamItemList), 2);
        assertEquals("教育综合知识 第一套", text(paper1, R.id.tv_item_exam_name));
        // the first paper is open now, the second opens in 2030
        assertEquals("进行中", text(paper1, R.id.tv_item_exam_status));
        assertEquals("未开始", text(paper2, R.id.tv_item_exam_status));
    }

    @Test
    public void progressOfTheSubjectAndItsReset() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(ExerciseProgressUnit.SUBJECT, "zx_jyzs");
        Cmd.open(from, ExerciseProgressUnit.KEY).setParams(params).execute();
        FragmentActivity screen = started(FragmentActivity.class);
        CommonAdapter adapter = pageAdapter(screen);
        waitFor(() -> adapter.getDataSize() == 5);
        // six answers to five of the 120 questions, three right; three questions ever wrong
        ExerciseProgressItem head = (ExerciseProgressItem) adapter.getItems().get(0);
        assertEquals(4, head.getProgress());
        assertEquals(5, head.getFinishedNum());
        assertEquals(120, head.getTotalNum());
        assertEquals(3, head.getWrongNum());
        assertEquals("50", head.getCorrectRate());
        ExerciseProgressCountItem wrong = (ExerciseProgressCountItem) adapter.getItems().get(1);
        assertEquals("错题", wrong.getTitle());
        assertEquals(3, wrong.getCount());

        RecyclerView rv = ((CommonRecyclerView) screen.getSupportFragmentManager().findFragmentByTag("f0").requireView())
                .getRecyclerView();
        layout(rv);
        AppUser.press(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvProgressReset));
        waitFor(() -> ((ExerciseProgressItem) adapter.getItems().get(0)).getFinishedNum() == 0);
        assertEquals(0, ((ExerciseProgressCountItem) adapter.getItems().get(1)).getCount());
    }

    @Test
    public void wrongBookCountsConsolidatedQuestionsByChapter() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(WrongUnit.SUBJECT, "zx_jyzs");
        Cmd.open(from, WrongUnit.KEY).setParams(params).execute();
        FragmentActivity screen = started(FragmentActivity.class);
        CommonAdapter adapter = pageAdapter(screen);
        waitFor(() -> adapter.getDataSize() == 2);
        List<Object> chapters = adapter.getItems();
        WrongListResponse.WrongData c1 = (WrongListResponse.WrongData) chapters.get(0);
        WrongListResponse.WrongData c2 = (WrongListResponse.WrongData) chapters.get(1);
        // chapter 1: one wrong question later answered right, one still wrong; chapter 2: one wrong
        assertEquals("第一章 教育学基础", c1.getName());
        assertEquals(1, c1.getConsolidate_num());
        assertEquals(1, c1.getUnconsolidate_num());
        assertEquals(0, c2.getConsolidate_num());
        assertEquals(1, c2.getUnconsolidate_num());
    }

    /** The activity the last command started, built from its intent. */
    private <T extends Activity> T started(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        try {
            Class<? extends T> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(type);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list adapter of the first page of a subject pager (the page's view is the list). */
    private CommonAdapter pageAdapter(FragmentActivity screen) {
        waitFor(() -> {
            layout(screen.getWindow().getDecorView());
            Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f0");
            return page != null && page.getView() != null;
        });
        View page = screen.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        return (CommonAdapter) ((CommonRecyclerView) page).getRecyclerView().getAdapter();
    }

    private static View row(View list, int position) {
        RecyclerView rv = ((CommonRecyclerView) list).getRecyclerView();
        layout(rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getResources().getDisplayMetrics().widthPixels, 1920);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
