/*
 * Plain holder of six public string fields, with no behavior.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.bean;

public class TopAreaBean {
    public String type;
    public String name;
    public String no;
    public String to;
    public String left_time;
    public String right_time;
}
