package cn.net.eldatia.dratelix.futures.units.user_course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_course.page.CourseShoppingActivity;

/** The course tab's jobs, from the launcher as the demo account (who holds 教育综合知识系统班). */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    /** The pager scrolls to the tab's page as the clock moves on and the screen is drawn. */
    private static void scrolled(AppUser u) {
        View root = u.top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    @Test
    public void theCourseTabOpensTwoCoursesAndTheirTabs() throws Exception {
        AppUser u = AppUser.demo();
        try {
            u.tap("课程");
            // the holders of each course, counted by the server
            assertTrue(u.texts(), u.texts().contains("|已有1人学习|"));
            u.tap("教育综合知识系统班");
            assertEquals(CourseDetailActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("有效期至：永久有效"));
            u.tap("录播");
            scrolled(u);
            assertTrue(u.texts(), u.shows("教育学原理 第一章 教育与教育学"));
            u.tap("直播");
            scrolled(u);
            assertTrue(u.texts(), u.shows("教育学考点直播串讲"));
            u.tap(R.id.ll_topbar_Left);
            // the category bar: the interview course's column
            u.tap("面试班");
            u.tap("教师资格面试身份课");
            assertEquals(CourseShoppingActivity.class, u.top().getClass());
            assertTrue(u.texts(), u.shows("立即学习"));
            // its lessons from get_list
            assertTrue(u.texts(), u.texts().contains("|结构化面试真题直播|"));
            u.back();
            assertEquals(MainPage.class, u.top().getClass());
        } finally {
            u.stop();
        }
    }
}
