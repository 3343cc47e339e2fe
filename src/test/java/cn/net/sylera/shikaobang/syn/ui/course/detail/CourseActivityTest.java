/*
 * Tests the course screens under Robolectric against SynTestServer: each test starts the server
 * and installs a UnitBindManager as Cmd's binder through startServerAndUnits, calls a unit's start
 * from a bare Activity, idles the main looper, and builds the activity from the intent that was
 * queued. RecyclerViews are measured and laid out by hand so their rows and nested lists exist
 * before they are read or clicked. waitFor, from SynTestServer, covers the server's asynchronous
 * replies, and tearDown stops the server after each test.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail;

import static cn.net.sylera.shikaobang.syn.SynTestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.course.collection.CourseCollectionActivity;
import cn.net.sylera.shikaobang.syn.ui.course.collection.CourseCollectionUnit;
import cn.net.sylera.shikaobang.syn.ui.course.data.CourseCommonItem;
import cn.net.sylera.shikaobang.syn.ui.course.series.CourseSeriesActivity;
import cn.net.sylera.shikaobang.syn.ui.course.series.CourseSeriesUnit;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The course detail (unit CourseDetail) shows the server's course with its series and its
 * evaluations, the evaluation group with a "see all" button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CourseActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private final SynTestServer server = new SynTestServer();

    @After
    public void tearDown() {
        server.stop();
    }

    /** The stand-in server, the setting pointing at it, and the course units registered as UnitBindManager holds them. */
    private Application startServerAndUnits() throws Exception {
        Application app = server.start();
        // With UnitBindManager as binder, Cmd resolves the course units through their real
        // registration.
        Cmd.setUnitBinder(new UnitBindManager());
        return app;
    }

    @Test
    public void showsTheCourseItsSeriesAndItsEvaluations() throws Exception {
        Application app = startServerAndUnits();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseDetailUnit.start(from, "cr001", 0);
        // Idles so the start is recorded before getNextStartedActivity takes it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, started).setup().get();

        // The name view is found again on each poll, so a view created after the reply is still
        // seen.
        waitFor(() -> {
            TextView name = course.findViewById(R.id.tvCourseName);
            return name != null && "教育综合知识系统班".contentEquals(name.getText());
        });
        Fragment page = course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof CourseBuyFragment);
        RecyclerView groups = course.findViewById(R.id.rvCourseShopList);
        // Two groups: the series at index 0 and the evaluations at index 1.
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 2);
        CommonAdapter adapter = (CommonAdapter) groups.getAdapter();
        CourseCommonItem<?> series = (CourseCommonItem<?>) adapter.getItems().get(0);
        assertEquals(3, series.getList().size());
        CourseCommonItem<?> evaluations = (CourseCommonItem<?>) adapter.getItems().get(1);
        assertEquals(6, evaluations.getEvaCount());

        // The evaluation group, under the series, shows 4 of its 6 rows and a button to the whole list
        // (the list scrolled to it, as a user swipes).
        int width = groups.getResources().getDisplayMetrics().widthPixels;
        int height = groups.getResources().getDisplayMetrics().heightPixels;
        groups.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The first layout gives the list its size; scrollToPosition only takes effect on the next
        // layout, hence the second measure and layout.
        groups.layout(0, 0, width, height);
        groups.scrollToPosition(1);
        groups.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, width, height);
        // findViewByPosition returns null for a row that was not laid out, which the check below
        // catches.
        View evaluationRow = groups.getLayoutManager().findViewByPosition(1);
        assertNotNull(evaluationRow);
        RecyclerView rows = evaluationRow.findViewById(R.id.rvCommonList);
        // Four of the six evaluations are shown in the group; the rest are behind the more button.
        assertEquals(4, rows.getAdapter().getItemCount());
        View more = evaluationRow.findViewById(R.id.btnMoreList);
        assertEquals(View.VISIBLE, more.getVisibility());
        // CourseJobsTest taps it from the launcher: the list of the centre's evaluations opens
    }

    @Test
    public void aCourseThatDoesNotExistClosesWithTheServersWord() throws Exception {
        Application app = startServerAndUnits();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An unknown course id; the screen closes itself and shows the server's message.
        CourseDetailUnit.start(from, "cr999", 0);
        shadowOf(Looper.getMainLooper()).idle();
        CourseActivity course = Robolectric.buildActivity(CourseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for the screen to finish before the toast is read.
        waitFor(course::isFinishing);
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void seriesPageAddsTheChosenCoursesPrices() throws Exception {
        Application app = startServerAndUnits();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseSeriesUnit.start(from, "cr001", false);
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        CourseSeriesActivity series = Robolectric.buildActivity(CourseSeriesActivity.class, started).setup().get();
        // The series activity is added to getSeriesActivityList once created.
        assertTrue(CourseSeriesUnit.Companion.getSeriesActivityList().contains(series));

        RecyclerView groups = series.findViewById(R.id.rvCourseShopList);
        waitFor(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1);
        // A 4000 pixel height lets the whole series group lay out, so its nested course list
        // exists.
        groups.measure(View.MeasureSpec.makeMeasureSpec(groups.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        groups.layout(0, 0, groups.getResources().getDisplayMetrics().widthPixels, 4000);
        RecyclerView courses = groups.getLayoutManager().findViewByPosition(0).findViewById(R.id.rvSeriesCommonList);
        assertEquals(3, courses.getAdapter().getItemCount());
        // 3000 pixels gives the nested list room for all three course rows.
        courses.measure(View.MeasureSpec.makeMeasureSpec(courses.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        courses.layout(0, 0, courses.getResources().getDisplayMetrics().widthPixels, 3000);
        TextView total = series.findViewById(R.id.tvCoursePrice);
        // Choosing courses 0 and 2 gives 138.00; after course 0 is let go 59.00 remains, so course
        // 2 costs 59.00 and course 0 costs 138 − 59 = 79.00.
        courses.getLayoutManager().findViewByPosition(0).performClick();
        courses.getLayoutManager().findViewByPosition(2).performClick();
        assertEquals("¥138.00", total.getText().toString());
        // A second tap lets the course go again.
        courses.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("¥59.00", total.getText().toString());
    }

    @Test
    public void collectionListsItsCoursesAndOpensOne() throws Exception {
        Application app = startServerAndUnits();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CourseCollectionUnit.start(from, "cc001");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        CourseCollectionActivity collection =
                Robolectric.buildActivity(CourseCollectionActivity.class, started).setup().get();

        RecyclerView list = collection.findViewById(R.id.rvCollectionList);
        // The collection cc001 holds two courses.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("教师资格全程套餐", ((TextView) collection.findViewById(R.id.tvCollectionName)).getText().toString());
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getResources().getDisplayMetrics().widthPixels, 3000);
        // The list was laid out above, so row 1 exists to be tapped.
        AppUser.press(list.getLayoutManager().findViewByPosition(1));
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // The tapped row starts the course detail screen.
        assertEquals(CourseActivity.class.getName(), detail.getComponent().getClassName());
    }
}
