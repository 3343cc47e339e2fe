/*
 * Exercises MyCouponModel as plain JUnit, without Robolectric, against five coupons built so that
 * each one tests one rule. The model first sorts the coupons that fit a product into its add list
 * and its no-add list. productCanUseCoupon then checks a product only against the total list built
 * that way.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.net.eldatia.dratelix.futures.units.coupon_my.model.MyCouponModel;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;

/**
 * The coupon rules the purchase pages rest on: which of the user's coupons fit the products in
 * the order, sorted into the stackable and the single-use lists, and which products a coupon
 * can be used on.
 */
public class MyCouponModelTest {

    /**
     * Computed once when the class loads, in seconds: one day after now and one day before.
     */
    private static final long FUTURE = System.currentTimeMillis() / 1000 + 86400;
    private static final long PAST = System.currentTimeMillis() / 1000 - 86400;

    /**
     * Coupon 1 is cash, add 1, for item c10, and coupon 2 is a discount, add 0, for tag course.
     * Coupon 3 is used, coupon 4 is expired and coupon 5 is for item p99. Each call parses a fresh
     * array.
     */
    private static JSONArray coupons() {
        return JSONArray.parseArray("["
                + "{\"id\":\"1\",\"c_no\":\"k1\",\"type\":\"cash\",\"add\":1,\"pd_to\":" + FUTURE + ",\"range\":{\"item\":[\"c10\"]}},"
                + "{\"id\":\"2\",\"c_no\":\"k2\",\"type\":\"discount\",\"add\":0,\"pd_to\":" + FUTURE + ",\"range\":{\"tag\":[\"course\"]}},"
                + "{\"id\":\"3\",\"c_no\":\"k3\",\"type\":\"cash\",\"add\":1,\"pd_to\":" + FUTURE + ",\"used\":1,\"range\":{\"item\":[\"c10\"]}},"
                + "{\"id\":\"4\",\"c_no\":\"k4\",\"type\":\"cash\",\"add\":1,\"pd_to\":" + PAST + ",\"range\":{\"item\":[\"c10\"]}},"
                + "{\"id\":\"5\",\"c_no\":\"k5\",\"type\":\"cash\",\"add\":1,\"pd_to\":" + FUTURE + ",\"range\":{\"item\":[\"p99\"]}}"
                + "]");
    }

    @Test
    public void sortsTheUsableCouponsThatFitTheOrderOnce() {
        MyCouponModel model = new MyCouponModel();
        // Both lists are set empty before getDataByIsAdd appends to them.
        model.setAddArray(new JSONArray());
        model.setNoAddArray(new JSONArray());
        JSONArray all = coupons();
        // the same product twice: each coupon is listed once
        model.getDataByIsAdd(all, "c10", JSONArray.parseArray("[\"course\"]"));
        model.getDataByIsAdd(all, "c10", JSONArray.parseArray("[\"course\"]"));

        // Coupon 1 matches item c10 with add 1 and lands in the add list. Coupon 2 matches tag
        // course with add 0 and lands in the no-add list. Coupons 3, 4 and 5 are dropped as used,
        // expired and for another item.
        assertEquals(1, model.getAddArray().size());
        assertEquals("1", model.getAddArray().getJSONObject(0).getString("id"));
        assertEquals(1, model.getNoAddArray().size());
        assertEquals("2", model.getNoAddArray().getJSONObject(0).getString("id"));
        // Two in total, one from each list.
        assertEquals(2, model.getTotalArray().size());
    }

    @Test
    public void aProductCanUseACouponOnlyWhenOneFitsIt() {
        MyCouponModel model = new MyCouponModel();
        model.setAddArray(new JSONArray());
        model.setNoAddArray(new JSONArray());
        // With no tags, only the item range of coupon 1 can match c10.
        model.getDataByIsAdd(coupons(), "c10", new JSONArray());
        JSONArray total = model.getTotalArray();

        assertTrue(model.productCanUseCoupon(total, "c10", new JSONArray()));
        // The q20 question set matches nothing in the total, which was built for c10.
        assertFalse(model.productCanUseCoupon(total, "q20", JSONArray.parseArray("[\"question_set\"]")));
        // Coupon 5 ranges p99, but it was left out when the lists were built for c10, so the total
        // holds nothing for p99.
        assertFalse(model.productCanUseCoupon(total, "p99", new JSONArray()));
    }
}
