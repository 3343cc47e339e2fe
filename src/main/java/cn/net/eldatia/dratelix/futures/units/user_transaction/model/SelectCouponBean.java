package cn.net.eldatia.dratelix.futures.units.user_transaction.model;

/**
 * A coupon on the coupon choice page: its id and select state ("0" usable, "1" chosen, "2" not
 * usable).
 */
public class SelectCouponBean {

    public String id;
    public String select;
}
