package cn.net.eldatia.dratelix.futures.units.user_order_details.model;

/**
 * A parcel of an order: the carrier and the tracking number.
 */
public class DeliveryBean {

    public String logistics_company;
    public String logistics_order;
}
