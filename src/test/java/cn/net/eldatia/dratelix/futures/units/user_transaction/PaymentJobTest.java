package cn.net.eldatia.dratelix.futures.units.user_transaction;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * Buying from the shop makes an unpaid order (the payment is never made): the payment page shows what is bought and
 * to where, the result says the order is unpaid, and the order list's 待付款 tab holds it; its details show the goods.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobTest {

    @Test
    public void aPurchaseStaysUnpaidInTheOrders() throws Exception {
        AppUser user = AppUser.demo();
        try {
            user.tap("商城");
            user.tap("教师资格考试教材（综合素质）");
            user.tap("立即购买");
            assertTrue(user.texts(), user.shows("确认订单") && user.shows("示例用户  13800000001") && user.shows("¥45.00"));
            user.tap("去支付");
            assertTrue(user.texts(), user.shows("订单未支付，可在我的订单中查看"));
            user.tap("查看订单");
            user.tap("待付款");
            assertTrue(user.texts(), user.shows("教师资格考试教材（综合素质）") && user.shows("教育知识与能力教材"));
            user.tap("教师资格考试教材（综合素质）");
            assertTrue(user.texts(), user.shows("订单详情") && user.shows("待付款") && user.texts().contains("|教师资格考试教材（综合素质）|x1|¥45.00|"));
        } finally {
            user.stop();
        }
    }
}
