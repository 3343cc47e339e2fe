package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeexamWebActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.page.PracticeexamItemActivity;

/**
 * The mock exams from the home tab (demo account): the list of the user's exam, a set's papers; the user
 * signs up for a paper not yet started (the cover counts the sign-up), then starts the running one, answers
 * two questions, leaves one blank, confirms the hand-in and sees score, rate, the rank's notice, the record in the list
 * and, on the paper's cover, the place the server ranked it; an ended paper's cover opens its ranking (查看排名).
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeExamJobTest {
    private static final int LEFT = cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left;

    @Test
    public void signUpForOnePaperAndStartAnother() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.swipe("商城"); // the home menu's last items lie beyond the screen's right edge
            user.tap("模考大赛");
            assertTrue(user.texts(), user.shows("模考大赛"));
            user.tap("湖南中学教师招聘冲刺模考");
            assertTrue(user.texts(), user.texts().contains("|教育综合知识 冲刺卷|范围：共3题 120分钟|"));
            user.tap("立即报名");
            user.tap("立即报名");
            assertTrue(user.texts(), user.texts().contains("1 人已报名"));
            user.back();
            // an ended paper the demo user handed in (seed): its cover's 查看排名 opens the paper's ranking
            user.tap("教育综合知识 往期卷");
            user.tap("查看排名");
            assertEquals(PracticeexamWebActivity.class, user.top().getClass());
            WebView ranking = user.top().findViewById(R.id.url_action_web_view);
            assertTrue(shadowOf(ranking).getLastLoadedUrl(), shadowOf(ranking).getLastLoadedUrl().endsWith("static/rank/1042.html"));
            user.tap(LEFT); // closes the paper's unit: its ranking and cover
            assertEquals(PracticeexamItemActivity.class, user.top().getClass());
            user.tap(LEFT);
            user.tap("湖南中学教师招聘模考");
            // the running paper's window as the seed sets it (2025-09-06 09:00 to 2029-12-29 11:00, China time), on this clock
            SimpleDateFormat day = new SimpleDateFormat("MM月dd日 HH:mm");
            String window = day.format(new Date(1757120400000L)) + " ~ " + day.format(new Date(1893207600000L));
            assertTrue(user.texts(), user.shows(window));
            user.tap("进入考试");
            user.tap("开始考试");
            assertTrue(user.texts(), user.texts().contains("|教育学作为一门独立学科，其标志性著作是？|"));
            user.tap("开始答题");
            user.tap("《大教学论》");
            user.tap("维果茨基"); // the multiple-choice question is left blank
            user.tap(R.id.fl_menu);
            assertFalse(user.texts(), user.shows("查看错题解析"));
            user.tap("交卷");
            assertTrue(user.texts(), user.shows("确定交卷吗？"));
            user.tap("交卷");
            // 2 + 2 of 8 points, 2 of 3 questions right; the rank waits for the exam's end
            assertTrue(user.texts(), user.texts().contains("|4|教育综合知识 第一套|8|总分|"));
            assertTrue(user.texts(), user.shows("66.7%") && user.shows("正确率") && user.shows("排名在考试结束后公布"));
            user.back();
            assertTrue(user.texts(), user.texts().contains("|教育综合知识 第一套|成绩：4|查看成绩|"));
            // the paper's cover: the record with the place the server gave it among the hand-ins (another user's 6 comes first)
            user.tap("教育综合知识 第一套");
            assertTrue(user.texts(), user.texts().matches(".*\\|模考成绩\\|.*\\|排名\\|66\\.7\\|%\\|[^|]*\\|2\\|.*"));
        } finally {
            user.stop();
        }
    }

    /**
     * A practice round on the ended paper, handed in with a wrong answer: the practice's card on the paper's cover opens
     * the parse (查看解析), whose question shows the key, the user's answer and the analysis; its back button leaves it.
     */
    @Test
    public void practiseAnEndedPaperAndReadItsParse() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.swipe("商城");
            user.tap("模考大赛");
            user.tap("湖南中学教师招聘冲刺模考");
            user.tap("教育综合知识 往期卷");
            user.tap("再练一次");
            user.tap("开始答题");
            user.tap("《论语》");
            user.tap(R.id.fl_menu);
            user.tap("交卷");
            user.tap("交卷");
            user.back(); // the result closes the paper's unit
            user.tap("教育综合知识 往期卷");
            user.swipe("模考成绩"); // the practice's card comes after the exam's
            user.scrollTo("练习不排名");
            RecyclerView cards = user.top().findViewById(R.id.rv_exam_cover_recycler);
            AppUser.press(cards.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_item_exam_cover_parsing));
            user.settle();
            user.tap("1"); // the group's question grid
            assertTrue(user.texts(), user.texts().contains("|我国第一部教育学著作是？|") && user.texts().contains("|正确答案|A|你的答案|B|"));
            assertTrue(user.texts(), user.shows("正确答案") && user.shows("《学记》是世界上最早的教育专著。"));
            user.tap(R.id.fl_back);
            assertEquals(PracticeexamItemActivity.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    /** On a device whose locale writes decimals with a comma, the hand-in still scores the paper. */
    @Test
    public void handInUnderACommaDecimalLocale() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        AppUser user = AppUser.demo();
        try {
            user.swipe("商城");
            user.tap("模考大赛");
            user.tap("湖南中学教师招聘模考");
            user.tap("进入考试");
            user.tap("开始考试");
            user.tap("开始答题");
            user.tap("《大教学论》");
            user.tap("维果茨基");
            user.tap(R.id.fl_menu);
            user.tap("交卷");
            user.tap("交卷");
            assertTrue(user.texts(), user.texts().contains("|4|教育综合知识 第一套|8|总分|"));
        } finally {
            user.stop();
            Locale.setDefault(locale);
        }
    }
}
