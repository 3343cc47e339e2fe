/*
 * Holds one notice row: id, title and release time, as parsed from the server list.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.bean;

public class NoticeListBean {

    public String id;
    public String title;
    public String release_time;
}
