/*
 * Holds one live video entry as public fields: eight string fields plus name and a numeric times
 * value.
 */
package cn.net.eldatia.dratelix.futures.units.home.model;

/**
 * 视频信息类
 */

public class HomeLiveInfoBean {
    public String name;
    public String live_url;
    public String url;
    public String cover_img;
    public String sd_url;
    public String suspend_img;
    public String encrypt;
    public String live_status;
    public String cmd_click;
    public long times;
}
