package cn.net.eldatia.dratelix.futures.model;

/** A product in the shopping cart: its number and how many. */
public class CartBean {

    public String no;
    public int count;
}
