package cn.net.eldatia.dratelix.futures.units.user_identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.MyCourseActivity;
import cn.net.eldatia.dratelix.futures.widgets.ScrollableHelper;

/** 我的 → 我的身份: a held identity (去学习 opens my courses) and one not held (its courses, the buy button); buying it makes an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobTest {

    /** What the pager's page on the screen shows (the pager reachable): its web view's html. */
    private static String pageText(ViewPager pager) {
        assertTrue(AppUser.reachable(pager));
        Object page = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return shadowOf((WebView) ((ScrollableHelper.ScrollableContainer) page).getScrollableView()).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void identitiesShowWhetherHeldAndBuyingOneLeavesAnUnpaidOrder() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("我的身份");
            assertTrue(user.texts(), user.texts().contains("|教师招聘·小学|已认证|教师资格证·中学|未认证"));
            user.tap("教师招聘·小学");
            assertTrue(user.texts(), user.shows("身份详情") && user.shows("已拥有") && user.shows("去学习"));
            user.tap("去学习"); // the user's courses, the identity's among them
            assertEquals(MyCourseActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("教育综合知识系统班"));
            user.tap(R.id.ll_topbar_Left);
            assertEquals(MainPage.class, user.top().getClass());
            user.tap("我的");
            user.tap("我的身份");
            user.tap("教师资格证·中学");
            assertTrue(user.texts(), user.shows("¥399.00"));
            user.tap("课程");
            // the tab's page shows the identity's two courses
            String courses = pageText(user.top().findViewById(R.id.vp_content));
            assertTrue(courses, courses.contains("教育综合知识系统班") && courses.contains("教师资格面试身份课"));
            user.tap("立即购买");
            assertTrue(user.texts(), user.shows("确认订单") && user.shows("¥399.00"));
            user.tap("去支付");
            user.tap("查看订单");
            user.tap("待付款");
            assertTrue(user.texts(), user.texts().matches("(?s).*\\|教师资格证·中学\\|O\\d+  [-0-9 :]+  待付款\\|¥399\\.00\\|.*"));
        } finally {
            user.stop();
        }
    }
}
