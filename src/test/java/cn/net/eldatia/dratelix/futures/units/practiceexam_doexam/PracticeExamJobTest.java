package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/**
 * The mock exams from the home tab (demo account): the list of the user's exam, a set's papers; the user
 * signs up for a paper not yet started (the cover counts the sign-up), then starts the running one.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeExamJobTest {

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
            user.back();
            user.tap("湖南中学教师招聘模考");
            user.tap("进入考试");
            user.tap("开始考试");
            // the paper's first question (answering it waits for the exam page's layout: its options are out of reach)
            assertTrue(user.texts(), user.texts().contains("|教育学作为一门独立学科，其标志性著作是？|"));
        } finally {
            user.stop();
        }
    }
}
