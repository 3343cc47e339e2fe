package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeexamWebActivity;

/**
 * The mock exams from the home tab (demo account): the list of the user's exam, a set's papers; the user
 * signs up for the paper not yet started, does the running one with two answers and one left blank (the
 * code warns), hands in, sees score, rate and rank, and the set's list shows the record.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeExamJobTest {

    @Test
    public void signUpForOnePaperAndHandInAnother() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap(R.id.home_image2);
            assertTrue(user.texts(), user.shows("模考大赛"));
            user.tap("湖南中学教师招聘模考");
            String papers = user.texts();
            assertTrue(papers, papers.contains("|教育综合知识 第二套|") && papers.contains("|范围：共3题 120分钟|"));
            user.tap("立即报名");
            user.tap("立即报名");
            assertTrue(user.texts(), user.texts().contains("1 人已报名"));
            user.back();
            user.tap("进入考试");
            user.tap("开始考试");
            user.tap("开始答题");
            user.tap("《大教学论》");
            user.tap("布鲁纳");
            user.tap(R.id.fl_menu);
            user.tap("交卷");
            assertTrue(user.texts(), user.shows("还有题目未作答，确定交卷吗？"));
            user.tap("交卷");
            String report = user.texts();
            assertTrue(report, report.contains("|2|") && report.contains("|33.3%|") && report.contains("|正确率|"));
            user.back();
            user.back();
            // the set again: the handed-in paper with its score, the other signed up for
            user.tap("湖南中学教师招聘模考");
            assertTrue(user.texts(), user.shows("成绩：2") && user.shows("已报名"));
            user.tap("查看成绩");
            user.tap("查看排名");
            assertEquals(PracticeexamWebActivity.class, user.top().getClass());
            String url = user.top().getIntent().getStringExtra("rank_url");
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                String page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(page, page.contains("第1名 138****0001 2分"));
            }
        } finally {
            user.stop();
        }
    }
}
