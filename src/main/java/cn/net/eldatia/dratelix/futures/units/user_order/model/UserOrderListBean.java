package cn.net.eldatia.dratelix.futures.units.user_order.model;

/**
 * An order of the order list: number, time, status text, amount and the names of its products.
 */
public class UserOrderListBean {

    public String no;
    public String time;
    public String status;
    public String status_text;
    public String amount;
    public String title;

    public String getNo() {
        return no;
    }
}
