// Stand-in for Qiyu customer service (com.qiyukf.unicorn, not served, native and a service): the look of the service screen.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int titleBarStyle;
    public int titleBackgroundResId;
    public int topTipBarBackgroundColor;
    public int topTipBarTextColor;
    public String msgBackgroundUri;
    public String leftAvatar;
    public String rightAvatar;
}
