package cn.net.eldatia.dratelix.futures.units.user_question_set_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamCoverActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerDoexerciseActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreasubjectActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionSetDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionShoppingActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.UserQuestionSetListActivity;

/**
 * The question sets of the demo user's subject, from the home's 专题 block: a paid one not held (its price, bought
 * as an unpaid order) and a paid one held (as the server's holdings say: its volumes and papers); the home's
 * question-set block opens its set, a free one (claimed, then practised: its chapters); then 我的 › 我的题库 lists the
 * held sets (their rows open the exercise and the paper) and 我的 › 我的申论 opens my essays; on 中学数学 the 专题 card
 * lists that subject's set.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetJobTest {

    @Test
    public void theSetsPagesSubjectSwitchOpensTheSubjectChoice() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap(cn.net.eldatia.dratelix.futures.R.id.home_image2); // 练习进度
            user.tap("1套题集");
            assertEquals(UserQuestionSetListActivity.class, user.top().getClass());
            user.tap("当前科目");
            assertEquals(UserAreasubjectActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("修改科目"));
        } finally {
            user.stop();
        }
    }

    @Test
    public void listAHeldAndANotHeldSet() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("考前冲刺专题"); // the home's 专题 card: the sets of its tag
            String list = user.texts();
            assertTrue(list, list.contains("|考前冲刺|") && list.contains("|教育综合 真题密卷|¥ 30|") && list.contains("|教育综合 高频考点|已拥有"));
            user.tap("教育综合 真题密卷");
            assertEquals(QuestionShoppingActivity.class, user.top().getClass());
            user.tap("立即购买"); // an unpaid order of the set at its case's price
            user.tap("去支付");
            user.tap("查看订单");
            assertTrue(user.texts(), user.texts().matches("(?s).*\\|教育综合 真题密卷\\|O\\d+ [-\\d: ]+ 待付款\\|¥30.00\\|.*"));
            for (int i = 0; i < 4 && !(user.top() instanceof UserQuestionSetListActivity); i++) {
                user.back();
            }
            user.tap("教育综合 高频考点");
            assertEquals(QuestionSetDetailActivity.class, user.top().getClass());
            // two chapters and a paper, 3 + 4 + 3 questions
            assertTrue(user.texts(), user.texts().contains("|教育综合 高频考点|共 3 卷|10 道题|章节练习|试卷|"));
            user.tap("第一章 教育学基础");
            assertEquals(ExerDoexerciseActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("教育学作为一门独立学科，开始于哪部著作的出版？"));
            user.back();
            user.tap("保存并退出");
            user.tap("试卷");
            user.tap("2024年湖南教师招聘笔试真题（教育综合知识）");
            assertEquals(ExamCoverActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.texts().contains("|2024年湖南教师招聘笔试真题（教育综合知识）|开始时间|"));
            user.back();
            user.back();
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("教育综合知识 章节练习"); // the home's question-set block (scrolled to) opens its set
            assertEquals(QuestionShoppingActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("题集详情"));
            user.tap("免费开通"); // a free set, claimed
            user.tap("去练习"); // opens with its chapters, left by its top bar
            assertTrue(user.texts(), user.top() instanceof QuestionSetDetailActivity && user.shows("第三章 教育法律法规"));
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the home reloads its blocks 2 s after it shows again
            String held = "|精选题集|更多|教育综合知识 章节练习|覆盖全部考点|已拥有|"; // the claimed set's row, as a held set's
            for (int i = 0; i < 20 && !user.texts().contains(held); i++) user.settle();
            assertTrue(user.texts(), user.texts().contains(held));
            user.tap("我的");
            user.tap("我的题库");
            for (int i = 0; i < 20 && !user.texts().contains("|教育综合 高频考点|"); i++) {
                user.settle(); // the held sets' reply may come late on a busy machine
            }
            assertTrue(user.texts(), user.shows("我的题库") && user.texts().contains("|教育综合 高频考点|覆盖全部考点|")
                    && user.texts().contains("|教育综合知识 章节练习|"));
            user.tap("教育综合 高频考点"); // the syn held page: a chapter row starts its exercise, a paper row opens its paper
            for (int i = 0; i < 20 && !user.shows("第一章 教育学基础"); i++) user.settle();
            user.tap("第一章 教育学基础");
            assertEquals(ExerDoexerciseActivity.class, user.top().getClass());
            user.back();
            user.tap("保存并退出");
            user.swipe("练习"); // to the papers' page
            user.tap("2024年湖南教师招聘笔试真题（教育综合知识）");
            assertEquals(ExamCoverActivity.class, user.top().getClass());
            user.back();
            user.back();
            user.tap("小学教育综合知识 章节练习"); // the held 小学 set: its chapters and their questions
            for (int i = 0; i < 20 && !user.shows("共4题"); i++) user.settle();
            assertTrue(user.texts(), user.texts().contains("|共4题|永久有效|练习|2个|基础知识（一）|0/2|综合应用（一）|0/2"));
            user.back();
            user.back();
            user.tap("我的申论"); // my essays open (their title and tabs) and are left by the top bar's left button
            assertTrue(user.texts(), user.shows("我的申论") && user.texts().contains("|全部|作答中|待支付|批改中|已批改|"));
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.llBarLeft);
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("首页");
            user.tap("中学数学"); // the 专题 card lists a set on this subject too
            user.tap("考前冲刺专题");
            assertTrue(user.texts(), user.texts().contains("|中学数学 章节练习|已拥有"));
        } finally {
            user.stop();
        }
    }

    /**
     * 我的 › 我的题库 › a held set: each chapter row counts the questions the user answered in it, and a paper handed in
     * from its row shows its score there once the set is opened again.
     */
    @Test
    public void aHeldSetShowsTheUsersProgress() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("我的题库");
            for (int i = 0; i < 20 && !user.texts().contains("|教育综合 高频考点|"); i++) user.settle();
            user.tap("教育综合 高频考点");
            for (int i = 0; i < 20 && !user.shows("第一章 教育学基础"); i++) user.settle();
            // the demo user answered all of chapter 1 and two of chapter 2
            assertTrue(user.texts(), user.texts().contains("|第一章 教育学基础|3/3|第二章 教育心理学|2/4"));
            user.swipe("练习");
            assertTrue(user.texts(), user.texts().contains("|2024年湖南教师招聘笔试真题（教育综合知识）|未作答"));
            user.tap("2024年湖南教师招聘笔试真题（教育综合知识）");
            user.tap("开始考试");
            user.tap("开始练习");
            user.tap("《大教学论》"); // right, 5 points
            user.tap("直观性原则"); // wrong
            user.tap(R.id.fl_menu);
            user.tap("交卷并查看成绩");
            user.tap("确定交卷");
            assertEquals("5", ((TextView) user.top().findViewById(R.id.tv_my_score)).getText().toString());
            for (int i = 0; i < 6 && !user.texts().contains("|教育综合 高频考点|覆盖全部考点|"); i++) user.back(); // back to 我的题库
            user.tap("教育综合 高频考点");
            for (int i = 0; i < 20 && !user.shows("第一章 教育学基础"); i++) user.settle();
            user.swipe("练习");
            assertTrue(user.texts(), user.texts().contains("|2024年湖南教师招聘笔试真题（教育综合知识）|5.0分"));
        } finally {
            user.stop();
        }
    }
}
