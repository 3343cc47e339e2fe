/*
 * Holds one video entry as public fields. It can carry a decoded Bitmap and a playing flag next to
 * its string data.
 */
package cn.net.eldatia.dratelix.futures.units.home.model;

import android.graphics.Bitmap;

/**
 * 视频bean类
 */

public class HomeVodBean {

    public String id;
    public String subject_key;
    public String name;
    public String c_no;
    public String type;
    public String status;
    public String cover_img;
    public String sg_key;
    public String video_info;
    public String cmd_click;
    public String times;
    /**
     * isplayer defaults to false for a new instance.
     */
    public boolean isplayer;
    public String video_id;
    /**
     * The decoded image is held in memory for as long as this bean is reachable.
     */
    public Bitmap liveBitmap;
    public String subject_list;

}
