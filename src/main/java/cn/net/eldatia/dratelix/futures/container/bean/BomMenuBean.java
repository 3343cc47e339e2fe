/*
 * Holds one bottom-menu entry, and MainMenuAdapter reads label, unitkey, istoday and isshow from
 * it to draw a cell.
 */
package cn.net.eldatia.dratelix.futures.container.bean;

public class BomMenuBean {
    public String icon1;
    public String icon2;
    public String label;
    public String unitkey;
    public boolean display;
    public boolean istoday;
    public boolean isshow;//底部是否显示高亮效果

}
