package cn.net.eldatia.dratelix.futures.units.coupon_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import cn.net.eldatia.dratelix.futures.units.coupon_my.page.ConvertCouponActivity;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.page.ShopProductListActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.QuestionShoppingActivity;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.page.UserQuestionSetListActivity;

/** 我的 → 优惠券: the user's coupons, one's details, each one's 去使用 opening its range (the shop, an identity, the question sets, one set, whose checkout offers the coupons of its range, the course centre); a good exchange code adds its coupon, a wrong one is refused. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    @Test
    public void couponsShowTheirDetailsAndAGoodCodeAddsOne() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("我的");
            user.tap("优惠券");
            assertTrue(user.texts(), user.shows("我的优惠券") && user.shows("身份课程九折券") && !user.shows("新人代金券"));
            user.tap("图书满减券");
            assertTrue(user.texts(), user.shows("优惠券详情") && user.shows("购买图书满50元减10元"));
            // the notes below, scrolled to
            assertTrue(user.texts(), user.shows("使用说明") && user.shows("优惠券不可兑换现金。\n过期作废。"));
            user.tap("去使用"); // its range: the shop
            assertEquals(ShopProductListActivity.class, user.top().getClass());
            user.back();
            user.tap(R.id.ll_topbar_Left);
            user.tap("身份课程九折券");
            user.tap("去使用"); // the page of p.identity's first identity (held: no price but 已拥有)
            for (int i = 0; i < 20 && !user.shows("已拥有"); i++) user.settle();
            assertTrue(user.texts(), user.shows("身份详情") && user.shows("教师招聘·小学") && user.shows("小学教师招聘考试全程"));
            user.back();
            user.tap(R.id.ll_topbar_Left);
            user.tap("题库代金券");
            user.tap("去使用"); // range type question_set: the question sets
            for (int i = 0; i < 20 && !user.shows("教育综合 高频考点"); i++) user.settle();
            assertTrue(user.texts(), user.top() instanceof UserQuestionSetListActivity && user.shows("教育综合 真题密卷"));
            user.back();
            user.tap(R.id.ll_topbar_Left);
            user.tap("真题密卷专享券");
            user.tap("去使用"); // one item, hn_q6: its page
            for (int i = 0; i < 20 && !user.shows("立即购买"); i++) user.settle();
            assertTrue(user.texts(), user.top() instanceof QuestionShoppingActivity && user.shows("教育综合 真题密卷"));
            user.tap("立即购买");
            user.tap("选择优惠券"); // the checkout offers the coupons whose range holds the set: by its type, by its number
            assertTrue(user.texts(), user.shows("题库代金券") && user.shows("真题密卷专享券") && !user.shows("课程满减券") && !user.shows("图书满减券"));
            user.tap("真题密卷专享券");
            user.tap("确定"); // 10 off the set's 30
            assertTrue(user.texts(), user.shows("确认订单") && user.shows("¥20.00"));
            user.back();
            user.back();
            user.tap(R.id.ll_topbar_Left);
            user.tap("课程满减券");
            user.tap("去使用"); // range type course: the course centre (a root of the main tabs)
            for (int i = 0; i < 20 && !user.shows("教育综合知识系统班"); i++) user.settle();
            assertTrue(user.texts(), user.top() instanceof MainPage && user.shows("教育综合知识系统班"));
            user.tap("我的");
            user.tap("优惠券");
            user.tap("兑换");
            user.type("", "teach88"); // 7 characters: the button is disabled and takes no tap
            user.tap("兑换");
            assertTrue(user.texts(), user.top() instanceof ConvertCouponActivity && !user.shows("兑换码无效，请核对后重新输入"));
            user.type("teach88", "teach888");
            assertTrue(user.top().findViewById(R.id.btn_convert).isEnabled()); // a code of 8 characters
            user.tap("兑换");
            assertTrue(user.texts(), user.shows("我的优惠券") && user.shows("新人代金券"));
            user.tap("新人代金券");
            user.tap("去使用");
            assertEquals(ShopProductListActivity.class, user.top().getClass());
            user.back();
            user.tap(R.id.ll_topbar_Left);
            user.tap("兑换");
            user.type("", "NOPE1234");
            user.tap("兑换");
            assertEquals(ConvertCouponActivity.class, user.top().getClass());
            assertTrue(user.texts(), user.shows("兑换码无效，请核对后重新输入"));
            user.back();
            user.back();
            assertEquals(MainPage.class, user.top().getClass());
            assertFalse(user.texts(), user.shows("兑换码无效，请核对后重新输入"));
        } finally {
            user.stop();
        }
    }


}
