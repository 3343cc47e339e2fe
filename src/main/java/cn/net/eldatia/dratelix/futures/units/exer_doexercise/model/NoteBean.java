/*
 * Holds a note entry as public fields with flags, a count and several strings; it has no logic.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

public class NoteBean {
  public String id;
  public String n;
  public boolean isSelf;//是否属于你
  public boolean isEnd;//是否是最后级
  public int up;//点赞数
  public boolean upd;//是否已点赞
  public String d;
  public String c;
  public String comment;
  public String p;
}
