package cn.net.eldatia.dratelix.futures.units.user_question_set_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionSetDetailActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionShoppingActivity;
import cn.net.sylera.shikaobang.syn.ui.splash.SchemeActivity;

/**
 * The question sets of the demo user's subject, from a link: a free set, a paid one not held (its price, the
 * buy page) and a paid one held (as the server's holdings say: its volumes and papers).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionSetJobTest {

    @Test
    public void listAHeldAndANotHeldSet() throws Exception {
        AppUser user = AppUser.demo();
        try {
            // the list as a link opens it (gpjs://openUnit, the home's 专题 block names no list command yet)
            String packet = "{\"cmdType\":\"openUnit\",\"option\":{\"unitKey\":\"user_question_set_list\",\"param\":{}}}";
            user.open(new Intent(Intent.ACTION_VIEW, Uri.parse("gpjs://openUnit/?params=" + URLEncoder.encode(packet, "utf-8")))
                    .setClassName(user.top(), SchemeActivity.class.getName()));
            String list = user.texts();
            assertTrue(list, list.contains("|教育综合 真题密卷|¥ 30|") && list.contains("|教育综合 高频考点|已拥有|"));
            user.tap("教育综合 真题密卷");
            assertEquals(QuestionShoppingActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("立即购买"));
            user.back();
            user.tap("教育综合 高频考点");
            assertEquals(QuestionSetDetailActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.texts().contains("|教育综合 高频考点|共 2 题|已做|章节练习|试卷|"));
            user.back();
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
        } finally {
            user.stop();
        }
    }
}
