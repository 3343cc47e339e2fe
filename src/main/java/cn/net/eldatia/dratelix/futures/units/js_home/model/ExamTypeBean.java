/*
 * Plain data holder pairing an exam type's id with its display name.
 */
package cn.net.eldatia.dratelix.futures.units.js_home.model;

public class ExamTypeBean {
    public String id;
    public String type_name;
}
