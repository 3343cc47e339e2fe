package cn.net.eldatia.dratelix.futures.units.exam_item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamAnswerCardActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamCoverActivity;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamParseActivity;
import cn.net.eldatia.dratelix.futures.units.exam_item.page.ExamItemActivity;
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

/**
 * Home › 模拟考试 lists the papers of the user's app; a paper's button opens its cover, the paper is
 * answered (one right, one wrong), handed in from the answer card and graded by the server; the
 * list then shows the score and the place, and the analysis shows the graded answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamItemJobTest {

    @Test
    public void aListedPaperIsTakenHandedInGradedAndAnalysed() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("模拟考试");
            assertEquals(user.texts(), ExamItemActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("湖南教师招聘模拟卷（一）") && user.shows("2024年湖南教师招聘笔试真题（教育综合知识）"));
            user.tap("开始考试");
            assertEquals(ExamCoverActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("湖南教师招聘模拟卷（一）"));
            // the cover scrolls down to its explanation; 开始考试 sits in the bar at its foot
            assertTrue(user.texts(), user.shows("考试说明"));
            View start = user.top().findViewById(R.id.tv_right_bottom);
            int[] at = new int[2];
            start.getLocationOnScreen(at);
            assertEquals(start.getResources().getDisplayMetrics().heightPixels, at[1] + start.getHeight());
            assertEquals(View.GONE, user.top().findViewById(R.id.tv_left_bottom).getVisibility());
            user.tap("开始考试");
            user.tap("开始练习");
            user.tap("学思结合原则");
            user.tap("《论语》");
            user.tap(R.id.fl_menu);
            assertEquals(ExamAnswerCardActivity.class, user.top().getClass());
            user.tap("交卷并查看成绩");
            user.tap("确定交卷");
            assertEquals("2", ((TextView) user.top().findViewById(R.id.tv_my_score)).getText().toString());
            user.tap("查看解析");
            assertEquals(ExamParseActivity.class, user.top().getClass());
            user.tap("查看结果");
            assertTrue(user.texts(), user.shows("学思结合原则"));
            user.tap(R.id.fl_back);
            assertEquals(ExamItemActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("得分：2\t\t排名：1"));
            // handed in, its cover offers a retake and the results side by side in the bar at its foot
            user.tap("查看成绩");
            View again = user.top().findViewById(R.id.tv_left_bottom), results = user.top().findViewById(R.id.tv_right_bottom);
            assertTrue(user.texts(), AppUser.reachable(again) && AppUser.reachable(results) && again.getRight() <= results.getLeft());
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            assertTrue(user.texts(), user.shows("模拟考试"));
        } finally {
            user.stop();
        }
    }

    /**
     * The demo user opens a paper straight from the home (its delayed reload goes out while the paper is open, with the
     * paper's queued record), answers and hands it in; then, the home shown again, answers it anew: each time the card
     * shows the score.
     */
    @Test
    public void aPaperOpenedStraightFromTheHomeIsHandedInTwice() throws Exception {
        AppUser user = AppUser.launch();
        try {
            for (String t : new String[] {"同意", "立即体验", "登录"}) user.tap(t);
            user.type("请输入手机号", "13800000001");
            user.type("请输入密码", "demo1234");
            user.tap(R.id.login_check);
            user.tap("登录");
            user.until(cn.net.eldatia.dratelix.futures.container.MainPage.class);
            for (String[] open : new String[][] {{"开始考试", "开始考试"}, {"查看成绩", "重新作答"}}) {
                user.tap("模拟考试");
                user.tap(open[0]);
                user.tap(open[1]);
                user.tap("开始练习");
                user.tap("学思结合原则");
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the user reads the next question
                user.settle();
                user.tap(R.id.fl_menu);
                user.tap("交卷并查看成绩");
                user.tap("确定交卷");
                assertEquals(user.texts(), "2", ((TextView) user.top().findViewById(R.id.tv_my_score)).getText().toString());
                user.back();
                user.back();
                user.tap("我的");
                user.tap("首页");
            }
        } finally {
            user.stop();
        }
    }

    /**
     * 模拟考试 also lists the app's scheduled (special) exam, which starts three days later: its cover counts
     * down the whole days left, takes the user's registration (预约考试) and keeps the 考试提醒 switch, turned on and off.
     */
    @Test
    public void anUpcomingSpecialExamIsBookedAndItsReminderToggled() throws Exception {
        AppUser user = AppUser.tourist();
        try {
            user.tap("模拟考试");
            assertTrue(user.texts(), user.shows("湖南教师招聘模考大赛"));
            user.tap("未开始");
            assertEquals(ExamCoverActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("湖南教师招聘模考大赛") && user.shows("开考前提醒我") && user.shows("距开考 2天"));
            user.tap("预约考试");
            assertTrue(user.texts(), user.shows("已预约"));
            user.scrollTo("考试提醒");
            // the user allows the calendar access the system asks for
            shadowOf(user.top().getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            SwitchButton remind = user.top().findViewById(R.id.switch_btn);
            user.tap(R.id.switch_btnlinear);
            assertTrue(remind.isChecked());
            user.tap(R.id.switch_btnlinear);
            assertFalse(remind.isChecked());
        } finally {
            user.stop();
        }
    }
}
