package cn.net.eldatia.dratelix.futures.units.user_transaction.model;

/**
 * A row of the order summary: a product (its no, name and amount), the money row or the coupon
 * row (type "money" / "coupon"), with the coupon deduction shown and whether a coupon can be
 * used.
 */
public class UserTransactionAreaBean {

    public String type;
    public String no;
    public String name;
    public String label;
    public String text;
    public String currency;
    public String amount;
    public String couponMoney = "";
    public boolean canCoupon;
}
