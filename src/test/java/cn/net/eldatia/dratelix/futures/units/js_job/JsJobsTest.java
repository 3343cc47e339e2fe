package cn.net.eldatia.dratelix.futures.units.js_job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/** The jobs of the job-search tab (招考) of the demo user, from the launcher: opened, followed, compared, footmarks, an exam's jobs searched, a major's jobs. */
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
            // the home menu counts the user's follows
            assertTrue(user.texts(), user.texts().contains("|我的关注|1|"));
            user.scrollTo("我的关注");
            user.tap("我的关注");
            user.tap("职位");
            assertTrue(user.texts(), user.shows("初中数学教师") && !user.shows("高中英语教师"));
            user.tap(R.id.jsll_lefttopbar_Left);
            user.scrollTo("浏览足迹");
            user.tap("浏览足迹");
            // the newest first, with the day it was opened
            user.tap("职位");
            assertTrue(user.texts(), user.texts().contains("|高中英语教师|") && user.shows(java.time.LocalDate.now().toString()));
            user.scrollTo("初中数学教师");
            assertTrue(user.texts(), user.shows("初中数学教师"));
            user.tap(R.id.jsll_lefttopbar_Left);
            assertTrue(user.texts(), user.shows("浏览足迹"));
        } finally {
            user.stop();
        }
    }

    /** The page the shown web view loads, as the stand-in serves it. */
    private static String served(View v) throws Exception {
        if (v instanceof WebView && v.isShown() && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            try (java.io.InputStream in = new URL(shadowOf((WebView) v).getLastLoadedUrl()).openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(served(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void twoJobsOfTheNewJobsOneAfterTheOtherAnExamsBrochureAndANotice() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.tap("最新职位");
            user.tap("小学语文教师");
            assertTrue(user.texts(), user.texts().contains("|职位详情|小学语文教师|"));
            user.back();
            // the list reloads as the job page closes: its next row opens too
            user.tap("初中数学教师");
            assertTrue(user.texts(), user.texts().contains("|职位详情|初中数学教师|"));
            user.back();
            user.back();
            user.scrollTo("2027年第1批教师招聘考试公告");
            user.tap("2027年第1批教师招聘考试公告");
            String brochure = served(user.top().getWindow().getDecorView());
            assertTrue(brochure, brochure.contains("报名时间 2027-01-01 至 2027-01-11"));
            user.tap("公告");
            user.tap("2027年第1批教师招聘笔试通知");
            String notice = served(user.top().getWindow().getDecorView());
            assertTrue(notice, notice.contains("笔试定于2027年2月举行"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void examJobsSearchedEmpty() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.scrollTo("2027年第1批教师招聘考试公告");
            user.tap("2027年第1批教师招聘考试公告");
            user.tap("职位");
            // a row's captions (the page's job_list) before its unit, count and area
            assertTrue(user.texts(), user.texts().contains("|初中数学教师|推荐指数|招聘单位：|长沙市第二中学|招聘人数：|2|考试地区：|长沙|"));
            user.type("搜索职位名称、单位", "物理");
            user.tap("搜索");
            // the empty box (its block sized as a FrameLayout child) in place of the list
            assertTrue(user.texts(), user.texts().contains("|物理|搜索|未找到相关职位|") && !user.shows("初中数学教师"));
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
            user.tap(R.id.jsll_topbar_Left);
            assertTrue(user.texts(), !user.shows("职位对比"));
        } finally {
            user.stop();
        }
    }

    /** On the list of the newest jobs (the compare pages closed), its two rows open one after the other. */
    private static void twoRowsOpen(AppUser user) throws Exception {
        assertTrue(user.texts(), user.texts().contains("|最新职位|") && !user.shows("职位对比") && !user.shows("职位详情"));
        user.tap("初中数学教师");
        assertTrue(user.texts(), user.texts().contains("|职位详情|初中数学教师|"));
        user.back();
        user.tap("小学语文教师");
        assertTrue(user.texts(), user.texts().contains("|职位详情|小学语文教师|"));
    }

    /** Two of the newest jobs compared, the comparison left by back and then by its top bar: the list's two rows open each time. */
    @Test
    public void newJobsOpenAfterAComparison() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.tap("最新职位");
            user.tap("小学语文教师");
            user.tap("加入对比");
            user.back();
            user.tap("初中数学教师");
            user.tap("加入对比");
            user.tap("对比");
            user.tap("开始对比");
            assertTrue(user.texts(), user.texts().contains("|职位对比|小学语文教师|初中数学教师|"));
            user.back();
            twoRowsOpen(user);
            user.tap("对比");
            user.tap("开始对比");
            assertTrue(user.texts(), user.shows("职位对比"));
            user.tap(R.id.jsll_topbar_Left);
            twoRowsOpen(user);
        } finally {
            user.stop();
        }
    }

    @Test
    public void majorsJobs() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("招考");
            user.scrollTo("专业查询");
            user.tap("专业查询");
            // no level chosen
            user.tap("查询");
            assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
            // 本科 (the first level), then its majors named 数学 and the jobs of one
            user.tap("选择学历");
            user.tap("确定");
            user.type("输入专业名称", "数学");
            user.tap("查询");
            assertTrue(user.texts(), user.texts().contains("|数学与应用数学|数学类|理学|查看职位|"));
            user.tap("查看职位");
            assertTrue(user.texts(), user.shows("匹配职位 2 个专业：数学与应用数学") && user.shows("初中数学教师") && user.shows("小学数学教师"));
            user.tap(R.id.jsll_topbar_Left);
            assertTrue(user.texts(), user.shows("数学与应用数学"));
            user.tap(R.id.jsll_lefttopbar_Left);
            assertTrue(user.texts(), user.shows("专业查询") && user.shows("浏览足迹"));
            // the CV's certificates, left by the top bar's back
            user.scrollTo("完善简历");
            user.tap("完善简历");
            user.tap("证书");
            assertTrue(user.texts(), user.texts().contains("|我的证书|添加证书|证书类型|") && user.texts().contains("|添加|已添加的证书"));
            // the first type's first name, added and listed
            user.tap("证书类型");
            user.tap("确定");
            user.tap("证书名称");
            user.tap("确定");
            user.tap("添加证书");
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            assertTrue(user.texts(), user.texts().contains("|小学教师资格证|已添加|已添加的证书|小学教师资格证"));
            user.tap(R.id.jsll_topbar_Left);
            assertTrue(user.texts(), user.shows("我的简历") && user.shows("小学教师资格证"));
        } finally {
            user.stop();
        }
    }
}
