/*
 * Pairs a type string with its list of AlltypeBean results and a keywords string.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.bean;

import java.util.List;

public class TypeBean {
    public String         type;
    public List<AlltypeBean> beans;
    public String keywords;
}
