package cn.net.eldatia.dratelix.futures.units.shop_productlist.model;

/**
 * How many times a product was bought: the product key and the count text.
 */
public class NumsBean {

    public String key;
    public String value;
}
