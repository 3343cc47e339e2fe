/*
 * Plain data holder with four String fields and two boolean flags, and both flags are false until
 * set.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.bean;

public class DuiBiListBean {
    public String left_text;
    public String name;
    public String id;
    public String right_text;
    public boolean isclick;
    public boolean ischeck;
}
