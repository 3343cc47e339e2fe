/*
 * Holds one selectable purchase option, with its current and original amounts kept as strings.
 */
package cn.net.eldatia.dratelix.futures.model;

import com.alibaba.fastjson.annotation.JSONField;

public class ShoppingGuideCaseBean {

    public String amount;
    public String amount_original;
    /**
     * The JSON key "default" is a Java keyword, so this fastjson annotation maps it onto defaultX.
     */
    @JSONField(name = "default")
    public boolean defaultX;
    public String name;
    public String shortname;
    public String id;
    /**
     * The selection flag starts false and is the only field left out of toString.
     */
    public boolean ischeck;

    @Override
    public String toString() {
        return "ShoppingGuideCaseBean{" +
                "amount='" + amount + '\'' +
                ", amount_original='" + amount_original + '\'' +
                ", defaultX=" + defaultX +
                ", name='" + name + '\'' +
                ", shortname='" + shortname + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
