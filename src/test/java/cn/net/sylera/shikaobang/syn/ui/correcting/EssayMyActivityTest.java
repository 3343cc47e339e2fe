package cn.net.sylera.shikaobang.syn.ui.correcting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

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
 * server's reason shows; an essay written on the first part and handed in from the answer card goes on to the payment
 * page (the product is not paid for), and 我的 › 我的申论 lists it under the server's states, waiting for payment.
 */
@RunWith(RobolectricTestRunner.class)
public class EssayMyActivityTest {

    @Test
    public void essayWrittenAndHandedInIsListedWaitingForPayment() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("申论批改");
            assertEquals(CorrectingIntroActivity.class, user.top().getClass());
            user.tap(R.id.tvCorrectIntro);
            user.until(CorrectExerActivity.class);
            assertTrue(user.texts(), user.shows("2023年湖南省公务员考试申论（套卷）"));
            // the pager opens on the first part's page, where the essay is written; a swipe shows the next part's cover
            ViewPager2 pager = user.top().findViewById(R.id.viewPageExercise);
            assertEquals(1, pager.getCurrentItem());
            turn(user, pager, 2);
            user.tap(R.id.ivCard);
            user.tap(R.id.tvCorrectExamBtn);
            assertEquals("请先作答", String.valueOf(ShadowToast.getTextOfLatestToast()));
            turn(user, pager, 1);
            user.type("", "一是建立网格，二是下沉力量。");
            turn(user, pager, 2);
            user.tap(R.id.ivCard);
            user.tap(R.id.tvCorrectExamBtn); // handed in, not paid for: on to the payment page
            assertTrue(user.texts(), user.top().getClass().getName().endsWith("UserTransactionActivity"));
            for (int i = 0; i < 4 && user.top().getClass() != MainPage.class; i++) {
                user.back();
            }
            user.tap("我的申论");
            String essays = user.texts();
            assertTrue(essays, essays.contains("|全部|作答中|待支付|批改中|已批改|"));
            assertTrue(essays, essays.contains("|2023年湖南省公务员考试申论（套卷）|待支付|1/3|"));
            user.tap(R.id.llBarLeft);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }

    /** Turns the paper's pager to a part, as a user's swipe does. */
    private static void turn(AppUser user, ViewPager2 pager, int item) throws Exception {
        pager.setCurrentItem(item, false);
        user.settle();
    }
}
