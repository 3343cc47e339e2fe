package cn.net.eldatia.dratelix.futures.units.user_order_details.model;

/**
 * A product of an order: name, picture, price and count.
 */
public class ProductsBean {

    public String no;
    public String name;
    public String img;
    public String amount;
    public int count;
}
