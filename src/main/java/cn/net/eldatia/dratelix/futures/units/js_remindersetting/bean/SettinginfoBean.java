/*
 * Holds one user's reminder setting record as strings, including exam type, area, push time,
 * status and timestamps.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean;

public class SettinginfoBean {
  public String id;
  public String ucid;
  public String exam_type;
  public String only_same_major;
  public String exam_area;
  public String push_time;
  public String interested_tag;
  public String setting_status;
  public String createtime;
  public String updatetime;
}
