/*
 * Holds one note record as eight public string fields; it has no logic.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

public class ExerNoteBean {
    public String id;
    public String note_id;
    public String name;
    public String createtime;
    public String updatetime;
    public String status;
    public String content;
    public String head_img;

}
