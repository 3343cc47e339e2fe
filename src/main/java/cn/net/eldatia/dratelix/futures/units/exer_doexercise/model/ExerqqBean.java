/*
 * Holds three public string fields for a group number and per-platform keys; it has no logic.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.model;

public class ExerqqBean {

    public String group_num;
    public String android_key;
    public String ios_key;
}
