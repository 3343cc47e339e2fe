/*
 * Covers the job detail, follow, footmark and comparison flows against SynTestServer with a
 * logged-in demo account. Pages are opened through Cmd by unit key and built from the intent they
 * start, and waitFor polls the main looper until server data appears. jobTab opens a follow or
 * footmark screen, switches its pager to the second tab, lays the screen out and collects that
 * tab's rows. The tests check the detail header, the follow and unfollow toasts, the order of
 * opened jobs, and a two-job comparison from the chosen list to the side-by-side page.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean;
import cn.net.sylera.shikaobang.syn.ui.jobsearchfollow.JobSearchFollowUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark.JobSearchFootmarkUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobItemData;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data.JobListData;
import cn.net.sylera.shikaobang.syn.ui.login.vm.LoginViewModel;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

/**
 * The job detail page shows the server's job and follows / unfollows it; the follow and footmark
 * screens list the followed and the opened jobs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobSearchJobActivityTest {
    private final SynTestServer server = new SynTestServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = server.start();
        // The account is signed in, and the login result awaited, before any follow, footmark or
        // compare request runs.
        LoginViewModel login = new LoginViewModel(app);
        login.login("password", "13800000001", "demo1234");
        waitFor(() -> login.loginResult().getValue() != null);
        Cmd.setUnitBinder(new UnitBindManager());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 25 ms apart, idling the main looper each time; on timeout it returns
     * without error.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the unit by its key as the program does and builds the page it starts. */
    private <T extends Activity> T open(String key, Map<String, ?> params, Class<T> page) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // setParams passes the extras the unit takes, such as the job id; idling afterwards lets
        // the unit start its activity before the intent is read.
        Cmd.open(from, key).setParams(params).execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // The key is used as the assertion message, so a failure names the unit that started
        // nothing.
        assertNotNull(key, started);
        return Robolectric.buildActivity(page, started).setup().get();
    }

    private JobSearchJobActivity openJob(String id) throws InterruptedException {
        Map<String, Object> params = new ArrayMap<>();
        params.put(JobSearchJobActivity.JOBID, id);
        JobSearchJobActivity job = open(JobSearchJobUnit.KEY, params, JobSearchJobActivity.class);
        // The adapter's first item is the job header, whose name stays null until the job data is
        // loaded.
        waitFor(() -> ((JobItemData) job.getMlistAdapter().getItems().get(0)).getJob_name() != null);
        return job;
    }

    /** The job rows of the list tab (the second page) of a follow / footmark screen. */
    private List<Object> jobTab(String key, Class<? extends AppCompatActivity> page) throws InterruptedException {
        AppCompatActivity screen = open(key, new ArrayMap<String, Object>(), page);
        ViewPager2 pager = screen.findViewById(R.id.paperJobSearch);
        // The two screens use different pager ids, so both are tried; a screen with neither fails
        // with NullPointerException on the next line.
        if (pager == null) {
            pager = screen.findViewById(R.id.paperJobSearchFollow);
        }
        // Index 1 is the list tab; passing false switches to it at once, without animation.
        pager.setCurrentItem(1, false);
        View root = screen.getWindow().getDecorView();
        // ViewPager2 creates its page fragments only when it is laid out, so the decor view is
        // measured and laid out at a fixed 1080 by 1920 before the fragment is looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags each fragment with "f" plus its item id, which
        // with default ids is the position, so "f1" is the second tab.
        Fragment tab = screen.getSupportFragmentManager().findFragmentByTag("f1");
        assertNotNull(tab);
        CommonAdapter rows = (CommonAdapter) ((EmptyFragment) tab.getView()).getRecyclerView().getAdapter();
        List<Object> seen = new ArrayList<>();
        // The copy is taken inside the poll, so the returned list holds the rows as they were when
        // they first became non-empty, not the adapter's live list.
        waitFor(() -> {
            seen.clear();
            seen.addAll(rows.getItems());
            return !seen.isEmpty();
        });
        return seen;
    }

    @Test
    public void showsTheJobAndFollowTogglesIt() throws Exception {
        JobSearchJobActivity job = openJob("j2");
        JobItemData header = (JobItemData) job.getMlistAdapter().getItems().get(0);
        assertEquals("初中数学教师", header.getJob_name());
        assertEquals("长沙市第二中学", header.getWork_unittext());

        AppUser.press(job.findViewById(R.id.jobbtmenu_focus));
        // The toast appears only after the server answers, so its text is polled; the exact text
        // tells following from unfollowing.
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The follow screen is opened while the job page stays open, so the second press below
        // acts on the same page.
        List<Object> followed = jobTab(JobSearchFollowUnit.JOBSEARCHFOLLOW,
                cn.net.sylera.shikaobang.syn.ui.jobsearchfollow.JobSearchFollowActivity.class);
        assertEquals("j2", ((JobListData) followed.get(0)).getId());

        AppUser.press(job.findViewById(R.id.jobbtmenu_focus));
        waitFor(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void footmarkListsTheOpenedJobsLastFirst() throws Exception {
        // Each opened job is recorded; j3, opened last, must lead a list of exactly these two
        // jobs.
        openJob("j1");
        openJob("j3");
        List<Object> marks = jobTab(JobSearchFootmarkUnit.JOBSEARCHFOOTMARK,
                cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark.JobSearchFootmarkActivity.class);
        assertEquals(2, marks.size());
        assertEquals("j3", ((JobListData) marks.get(0)).getId());
        assertTrue(((JobListData) marks.get(0)).getJob_name().contains("英语"));
    }

    @Test
    public void twoComparedJobsOpenSideBySide() throws Exception {
        AppUser.press(openJob("j1").findViewById(R.id.jobbtmenu_tvjobPk));
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The toast is reset so the wait below sees the second addition and not the first.
        ShadowToast.reset();
        JobSearchJobActivity job = openJob("j2");
        AppUser.press(job.findViewById(R.id.jobbtmenu_tvjobPk));
        waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", ((TextView) job.findViewById(R.id.tvJobPkSize)).getText().toString());

        AppUser.press(job.findViewById(R.id.llJobPk));
        // The compare dialog is polled until it shows; it must list both added jobs, with the
        // second marked checked.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.app.Dialog compare = ShadowDialog.getLatestDialog();
        ListView rows = compare.findViewById(R.id.diajscontrast_list);
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(((DuibiBean) rows.getAdapter().getItem(1)).getIscheck());
        AppUser.press(compare.findViewById(R.id.diajscontrast_start));
        // Starting the comparison starts JobSearchJobPkActivity; it is built from that intent
        // because Robolectric does not launch it.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JobSearchJobPkActivity.class.getName(), started.getComponent().getClassName());
        JobSearchJobPkActivity pk = Robolectric.buildActivity(JobSearchJobPkActivity.class, started).setup().get();
        ListView fields = pk.findViewById(R.id.jsjobpk_mlist);
        waitFor(() -> fields.getAdapter().getCount() > 0);
        // The job added first is expected on the left and j2 on the right, and the first field row
        // must compare their work units.
        assertEquals("小学语文教师", ((TextView) pk.findViewById(R.id.jsjobpk_leftlabel)).getText().toString());
        assertEquals("初中数学教师", ((TextView) pk.findViewById(R.id.jsjobpk_rightlabel)).getText().toString());
        DuibiBean unit = (DuibiBean) fields.getAdapter().getItem(0);
        assertEquals("长沙市第一小学", unit.getLeft_text());
        assertEquals("长沙市第二中学", unit.getRight_text());
    }
}
