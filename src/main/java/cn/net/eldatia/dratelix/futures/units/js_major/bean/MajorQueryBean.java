/*
 * Holds one major query result. The adapter shows name, subject_name and category_name.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.bean;

public class MajorQueryBean {
    public String id;
    public String name;
    public String category_name;
    public String type_name;
    public String subject_name;
    public boolean isclick;
}
