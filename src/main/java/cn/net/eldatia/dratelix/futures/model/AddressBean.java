package cn.net.eldatia.dratelix.futures.model;

import com.alibaba.fastjson.annotation.JSONField;

/** A delivery address of p.user.address. */
public class AddressBean {

    public String consignee;
    public String phone;
    /** The area (province, city, district). */
    public String text;
    /** The street address. */
    public String address;
    /** 1 for the default address; "default" is a Java keyword. */
    @JSONField(name = "default")
    public int defaultX;
    public boolean select;
}
