/*
 * Holds an error code and message, both kept as strings.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model;

public class ErrorBean {
    public String code;
    public String message;
}
