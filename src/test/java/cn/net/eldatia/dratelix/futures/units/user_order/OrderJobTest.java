package cn.net.eldatia.dratelix.futures.units.user_order;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.net.eldatia.dratelix.futures.AppUser;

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
            user.tap("O202312010001  2023-12-01 10:20  已发货");
            String shipped = user.texts();
            assertTrue(shipped, user.shows("已发货") && shipped.contains("|顺丰速运") && shipped.contains("SF1234567890")
                    && shipped.contains("|教育知识与能力历年真题|x1|¥38.50|"));
            user.tap(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left);
            user.tap("已完成");
            user.tap("O202401150002  2024-01-15 09:30  已完成");
            String done = user.texts();
            assertTrue(done, user.shows("已完成") && done.contains("ZT7788990011") && done.contains("|¥42.00|"));
        } finally {
            user.stop();
        }
    }
}
