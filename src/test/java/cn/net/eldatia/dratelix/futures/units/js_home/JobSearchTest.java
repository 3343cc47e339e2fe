package cn.net.eldatia.dratelix.futures.units.js_home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.js_job.page.JsJobPkActivity;

/**
 * The job-search tab (招考) of a tourist of 湖南 长沙, from the launcher: its counts, search, jobs followed and
 * compared, an exam's jobs and notices and the special list, majors, footmarks, the CV and reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class JobSearchTest {

    private static AppUser home() throws Exception {
        AppUser user = AppUser.tourist();
        user.tap("招考");
        return user;
    }

    /** Types text into the search field that shows hint (or text) and presses the keyboard's search key. */
    private static void search(AppUser user, String hint, String text) throws Exception {
        user.type(hint, text);
        ((TextView) user.top().getCurrentFocus()).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        user.settle();
    }

    @Test
    public void homeCountsAndSearch() throws Exception {
        AppUser user = home();
        try {
            // 湖南's exams (3) and jobs (4), those of the newest release day, 教师招聘's exams
            assertTrue(user.texts(), user.shows("共3场 今日新增1场") && user.shows("共4个 今日新增1个") && user.shows("共3场考试"));
            user.tap("搜索职位、考试");
            user.tap("长沙");
            assertTrue(user.texts(), user.shows("小学语文教师") && user.shows("2027年第1批教师招聘考试公告"));
            search(user, "长沙", "物理");
            assertTrue(user.texts(), user.shows("没有找到相关内容"));
            search(user, "物理", "");
            assertTrue(user.texts(), user.shows("热门搜索"));
            user.tap("取消");
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    @Test
    public void jobsFollowedAndCompared() throws Exception {
        AppUser user = home();
        try {
            user.tap("2027年第1批教师招聘考试公告");
            user.tap("职位");
            user.tap("小学语文教师");
            user.tap("关注");
            user.tap("加入对比");
            user.back();
            user.tap("初中数学教师");
            user.tap("关注");
            user.tap("加入对比");
            user.tap("关注");
            assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
            user.tap("对比");
            assertTrue(user.texts(), user.shows("已选择2/2个职位"));
            user.tap("开始对比");
            assertEquals(JsJobPkActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("小学语文教师") && user.shows("初中数学教师") && user.shows("长沙市第二中学"));
            user.tap(R.id.jsll_topbar_Left);
            user.back();
            user.back();
            user.tap("我的关注");
            user.tap("职位");
            assertTrue(user.texts(), user.shows("小学语文教师"));
            assertFalse(user.texts(), user.shows("初中数学教师"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void examJobsNoticesAndSpecialList() throws Exception {
        AppUser user = home();
        try {
            user.tap("教师招聘");
            assertTrue(user.texts(), user.shows("2027年第2批教师招聘考试公告"));
            user.back();
            user.tap("更多考试");
            user.tap("2027年第1批教师招聘考试公告");
            assertTrue(user.texts(), user.shows("招5人，2个职位"));
            user.tap("公告");
            user.tap("2027年第1批教师招聘笔试通知");
            assertTrue(user.texts(), user.shows("公告详情") && user.shows("长沙市教育局 · 2026-12-03"));
            user.back();
            user.tap(R.id.jsll_topbar_Left);
            user.back();
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    @Test
    public void majorsAndFootmarks() throws Exception {
        AppUser user = home();
        try {
            user.tap("专业查询");
            user.tap("查询");
            assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
            user.tap("选择学历");
            user.tap("确定");
            user.type("输入专业名称", "数学");
            user.tap("查询");
            user.tap("数学与应用数学");
            assertTrue(user.texts(), user.shows("初中数学教师") && user.shows("小学数学教师"));
            user.tap("初中数学教师");
            user.back();
            user.tap("小学数学教师");
            user.back();
            user.back();
            user.back();
            user.tap("浏览足迹");
            user.tap("职位");
            assertTrue(user.texts(), user.shows("初中数学教师") && user.shows("小学数学教师"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void cvAndReminders() throws Exception {
        AppUser user = home();
        try {
            user.tap("完善简历");
            assertTrue(user.texts(), user.shows("0"));
            user.tap("性别");
            user.tap("确定");
            user.tap("政治面貌");
            user.tap("确定");
            user.tap("保存");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // two of the 13 fields
            assertTrue(user.texts(), user.shows("15"));
            user.back();
            user.tap("我的提醒");
            user.tap("立即开启");
            user.tap("幼儿教师");
            user.tap("上午");
            user.tap("保存");
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            user.tap("我的提醒");
            // the exams the saved choices name: 株洲's 幼儿教师 exam
            assertTrue(user.texts(), user.shows("2027年第2批教师招聘考试公告"));
        } finally {
            user.stop();
        }
    }
}
