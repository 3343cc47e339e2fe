package cn.net.sylera.shikaobang.syn.ui.correcting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.correcting.intro.CorrectingIntroActivity;
import cn.net.sylera.shikaobang.syn.ui.correcting.main.exer.CorrectExerActivity;

/**
 * The essay product from 我的 (demo account): its intro opens the server's paper; handed in with nothing written the
 * server's reason shows; answers written on both parts (moved between by swipes and the covers' 开始作答) and handed
 * in from the answer card go on to the payment page (the product is not paid for), and 我的 › 我的申论 lists the
 * essay waiting for payment with the server's count of the answers it keeps; its row reopens it with its answers.
 * An essay being written asks on either back, and keeps its answers when left.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayMyActivityTest {

    @Test
    public void essayWrittenOnTwoPartsAndHandedInIsListedWaitingForPayment() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("申论批改");
            assertEquals(CorrectingIntroActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("申论批改"));
            user.tap("开始批改");
            user.until(CorrectExerActivity.class);
            assertTrue(user.texts(), user.shows("2023年湖南省公务员考试申论（套卷）"));
            // the top bar's back asks, saves and leaves the paper; the intro, once seen, is passed by
            user.tap(R.id.llBarLeft);
            user.tap("确定");
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("申论批改");
            user.until(CorrectExerActivity.class);
            // the paper opens on the first part; a swipe back shows its cover, with the answer card
            user.swipe("资料1：某县推进基层治理……资料2：某社区开展志愿服务……", -1);
            user.tap(R.id.ivCard);
            user.tap(R.id.tvCorrectExamBtn);
            assertEquals("请先作答", String.valueOf(ShadowToast.getTextOfLatestToast()));
            user.tap("开始作答");
            user.type("", "一是建立网格，二是下沉力量。");
            user.swipe("资料1：某县推进基层治理……资料2：某社区开展志愿服务……"); // the second part's cover
            user.tap("开始作答");
            user.type("", "治理有温度，服务见真情。");
            user.swipe("参考给定资料，以“治理有温度”为题写一篇议论文。（40分）", -1);
            user.tap(R.id.ivCard);
            user.tap(R.id.tvCorrectExamBtn); // handed in, not paid for: on to the payment page
            assertTrue(user.texts(), user.top().getClass().getName().endsWith("UserTransactionActivity"));
            for (int i = 0; i < 4 && user.top().getClass() != MainPage.class; i++) {
                user.back();
            }
            user.tap("我的申论");
            String essays = user.texts();
            assertTrue(essays, essays.contains("|全部|作答中|待支付|批改中|已批改|"));
            assertTrue(essays, essays.contains("|2023年湖南省公务员考试申论（套卷）|待支付|2/3|"));
            user.tap("2023年湖南省公务员考试申论（套卷）");
            user.until(CorrectExerActivity.class); // the row reopens the essay with its answers
            assertTrue(user.texts(), user.shows("一是建立网格，二是下沉力量。"));
            user.back();
            user.tap(R.id.llBarLeft);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    @Test
    public void anAnswerLeftByEitherBackIsAskedSavedAndReopened() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("申论批改");
            user.tap("开始批改");
            user.until(CorrectExerActivity.class);
            user.type("", "一是建立网格，二是下沉力量。");
            user.back(); // the system back asks, and the answer is saved on leaving
            assertTrue(user.texts(), user.shows("您要退出作答吗？") && user.shows("系统将为您保存当前作答记录"));
            user.tap("确定");
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("我的申论");
            assertTrue(user.texts(), user.texts().contains("|2023年湖南省公务员考试申论（套卷）|作答中|1/3|"));
            user.tap("2023年湖南省公务员考试申论（套卷）");
            user.until(CorrectExerActivity.class);
            assertTrue(user.texts(), user.shows("一是建立网格，二是下沉力量。"));
            user.tap(R.id.llBarLeft); // so does the top bar's back
            assertTrue(user.texts(), user.shows("您要退出作答吗？"));
            user.tap("确定");
            assertTrue(user.texts(), user.shows("我的申论"));
        } finally {
            user.stop();
        }
    }
}
