package cn.net.eldatia.dratelix.futures.units.js_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;

/** The jobs of the job-search tab (招考) of the demo user, from the launcher: opened, followed, compared, footmarks. */
@RunWith(RobolectricTestRunner.class)
public class JsJobsTest {

    /** Opens the job of the exam from the 招考 home; the page shows it. */
    private static void job(AppUser user, String exam, String job) throws Exception {
        user.scrollTo(exam);
        user.tap(exam);
        user.tap("职位");
        user.tap(job);
        assertTrue(user.texts(), user.texts().contains("|职位详情|" + job + "|"));
    }

    @Test
    public void followsAndFootmarks() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            job(user, "2027年第1批教师招聘考试公告", "初中数学教师");
            user.tap("关注");
            assertEquals("已关注", ShadowToast.getTextOfLatestToast());
            user.back();
            user.back();
            job(user, "2027年第2批教师招聘考试公告", "高中英语教师");
            user.tap("关注");
            user.tap("关注");
            assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
            user.back();
            user.back();
            user.scrollTo("我的关注");
            user.tap("我的关注");
            user.tap("职位");
            assertTrue(user.texts(), user.shows("初中数学教师") && !user.shows("高中英语教师"));
            user.back();
            user.scrollTo("浏览足迹");
            user.tap("浏览足迹");
            // the newest first, with the day it was opened
            user.tap("职位");
            assertTrue(user.texts(), user.texts().contains("|高中英语教师|") && user.shows(java.time.LocalDate.now().toString()));
        } finally {
            user.stop();
        }
    }

    @Test
    public void compareTwo() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            job(user, "2027年第1批教师招聘考试公告", "初中数学教师");
            user.tap("加入对比");
            assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
            user.back();
            user.back();
            job(user, "2027年第2批教师招聘考试公告", "高中英语教师");
            user.tap("加入对比");
            user.tap("对比");
            assertTrue(user.texts(), user.shows("已选择2/2个职位"));
            user.tap("开始对比");
            assertTrue(user.texts(), user.texts().contains("|职位对比|初中数学教师|高中英语教师|长沙市第二中学|株洲市第一中学|招聘单位|"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void majorsAskForLevel() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.scrollTo("专业查询");
            user.tap("专业查询");
            // no level chosen
            user.tap("查询");
            assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
            user.back();
            assertTrue(user.texts(), user.shows("专业查询") && user.shows("浏览足迹"));
        } finally {
            user.stop();
        }
    }
}
