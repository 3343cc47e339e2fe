/*
 * Drives the demo user through the shop with AppUser taps and checks the order screens by the
 * texts they show. One test buys a book, goes from the payment result to the order list and opens
 * a shipped and a completed order to check their carrier, tracking number and goods rows. The
 * other places two orders with coupons and checks that each keeps the price its checkout showed.
 */
package cn.net.eldatia.dratelix.futures.units.user_order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;
import cn.net.eldatia.dratelix.futures.R;

/** The order list by state (reached from the payment's result): two orders open with their goods and logistics. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobTest {

    @Test
    public void ordersOpenWithTheirGoodsAndLogistics() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("商城");
            user.tap("教育知识与能力教材");
            user.tap("立即购买");
            user.tap("去支付");
            user.tap("查看订单");
            user.tap("已发货");
            // An order's row reads its number, time and state, two spaces apart.
            user.tap("O202312010001  2023-12-01 10:20  已发货");
            String shipped = user.texts();
            // The "|" marks keep each value a whole field, so ¥38.50 cannot match inside a longer
            // price.
            assertTrue(shipped, user.shows("已发货") && shipped.contains("|顺丰速运") && shipped.contains("SF1234567890")
                    && shipped.contains("|教育知识与能力历年真题|x1|¥38.50|"));
            // The top bar's left button leaves the detail and returns to the list, so the next
            // state tab can be tapped.
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap("已完成");
            user.tap("O202401150002  2024-01-15 09:30  已完成");
            String done = user.texts();
            assertTrue(done, user.shows("已完成") && done.contains("ZT7788990011") && done.contains("|¥42.00|"));
        } finally {
            // Runs in finally, so the user is stopped even when an assertion fails.
            user.stop();
        }
    }

    /** Two orders placed with two coupons (two books with 图书满减券, hn_q6 with 真题密卷专享券) keep the price the checkout asked. */
    @Test
    public void ordersPlacedWithCouponsKeepTheirPrice() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("商城");
            user.tap("教师资格考试教材（综合素质）");
            user.tap("加入购物车");
            user.back();
            user.tap("教育知识与能力教材");
            user.tap("加入购物车");
            user.tap(R.id.ll_topbar_right);
            user.tap("结算(2)");
            user.tap("选择优惠券");
            user.tap("图书满减券");
            user.tap("确定");
            assertTrue(user.texts(), user.shows("¥77.00"));
            user.tap("去支付");
            // Closing the payment result leaves the first order unpaid; its ¥77.00 shows up again
            // in the order list below.
            user.tap("关闭");
            user.back();
            user.back();
            user.back();
            user.tap("我的");
            user.tap("优惠券");
            user.tap("真题密卷专享券");
            user.tap("去使用");
            // Settles up to 20 times until the coupon's goods page shows 立即购买, since it may load
            // late.
            for (int i = 0; i < 20 && !user.shows("立即购买"); i++) user.settle();
            user.tap("立即购买");
            user.tap("选择优惠券");
            user.tap("真题密卷专享券");
            user.tap("确定");
            assertTrue(user.texts(), user.shows("¥20.00"));
            user.tap("去支付");
            user.tap("查看订单");
            assertTrue(user.texts(), user.shows("¥20.00") && user.shows("¥77.00"));
            // Tapping a price opens the order that carries it.
            user.tap("¥20.00");
            assertTrue(user.texts(), user.shows("订单详情") && user.texts().contains("订单金额：|¥20.00|"));
            user.back();
            user.tap("¥77.00");
            assertTrue(user.texts(), user.shows("订单详情") && user.texts().contains("订单金额：|¥77.00|"));
        } finally {
            user.stop();
        }
    }
}
