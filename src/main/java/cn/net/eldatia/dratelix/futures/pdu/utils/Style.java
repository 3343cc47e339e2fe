/*
 * Resolves colours, font sizes and icon names from the app's style document (c.style) and the
 * user's settings (p.user.setting), both read from Pdu.dp. One instance is created lazily by
 * getInstance, and its constructor calls reset. reset parses both documents and reads the user's
 * colour scheme from the "color" setting. It then fills the public static colour fields through
 * color(), so those fields hold the values of the last reset. color, fontsize, icon and iconStr
 * each parse the style document again when its object is null.
 */
package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.graphics.Color;
import android.text.TextUtils;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 样式管理工具类 (colours, font sizes and icons of c.style, with the user's p.user.setting)
 */

public class Style {
    private static final String THEMEA = "themeA";
    private static final String THEMEB = "themeB";
    private static final String THEMEC = "themeC";
    private static final String WHITE = "white";
    private static final String BLACK = "black";
    private static final String RED = "red";
    private static final String GREEN = "green";
    private static final String BLUE = "blue";
    private static final String YELLOW = "yellow";
    private static final String GRAY = "gray";
    /**
     * The shared instance, created on the first getInstance call and returned on every later call.
     */
    private static Style style;
    public static int themeA1;
    public static int themeA2;
    public static int themeA3;
    public static int themeA5;
    public static int themeA6;
    public static int themeA7;
    public static int white1,black1,black2,black3,red1,red2,red3,green1,green2,green3,
            blue1,blue2,yellow1,yellow2,yellow3,yellow4;
    public static int gray1, gray2, gray3, gray4, gray5, gray6,gray7,gray8,
            gray9, gray10, gray11, gray12, gray13, gray14;

    private JSONObject cStyleJsonObj;
    private JSONObject pSettingJsonObj;
    /**
     * The scheme name that color() puts into its lookup path; it is set only by reset.
     */
    private String colorWay;

    public String getColorWay() {
        return colorWay;
    }

    private Style(){
        reset();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static Style getInstance() {
        //双重检查加锁可以保证多线程访问时instance始终只被实例化一个
        if (style == null) {
            synchronized (Style.class) {
                if (style == null) {
                    style = new Style();
                }
            }
        }
        return style;
    }

    /**
     * 重置方法，每次重新加载新数据，只需调用即可更新配色
     */
    public void reset() {
        // Both documents are read fresh on each call, so calling reset after new data arrives
        // overwrites every static colour with the new scheme's values.
        String style =GetcStyle();
        String setting =GetSetting();
        cStyleJsonObj = JsonUtil.toJSONObject(style);
        pSettingJsonObj = JsonUtil.toJSONObject(setting);
        // This must run before the colour lookups below, because color() builds its paths from
        // colorWay; when colorWay is null, the path holds the text "null" as the scheme.
        colorWay = JsonUtil.getJsonData(pSettingJsonObj,"color");
        // Each colour string is resolved by color() and then turned into an ARGB int by
        // Color.parseColor, which throws on text it cannot parse.
        themeA1 = Color.parseColor(color(THEMEA,1));
        themeA2 = Color.parseColor(color(THEMEA,2));
        themeA3 = Color.parseColor(color(THEMEA,3));
        themeA5 = Color.parseColor(color(THEMEA,5));
        themeA6 = Color.parseColor(color(THEMEA,6));
        themeA7 = Color.parseColor(color(THEMEA,7));

        white1 = Color.parseColor(color(WHITE,1));

        black1 = Color.parseColor(color(BLACK,1));
        black2 = Color.parseColor(color(BLACK,2));
        black3 = Color.parseColor(color(BLACK,3));
        red1 = Color.parseColor(color(RED,1));
        red2 = Color.parseColor(color(RED,2));
        red3 = Color.parseColor(color(RED,3));
        green1 = Color.parseColor(color(GREEN,1));
        green2 = Color.parseColor(color(GREEN,2));
        green3 = Color.parseColor(color(GREEN,3));
        blue1 = Color.parseColor(color(BLUE,1));
        blue2 = Color.parseColor(color(BLUE,2));
        yellow1= Color.parseColor(color(YELLOW,1));
        yellow2= Color.parseColor(color(YELLOW,2));
        yellow3= Color.parseColor(color(YELLOW,3));
        yellow4= Color.parseColor(color(YELLOW,4));

        //灰色
        gray1 = Color.parseColor(color(GRAY,1));
        gray2 = Color.parseColor(color(GRAY,2));
        gray3 = Color.parseColor(color(GRAY,3));
        gray4 = Color.parseColor(color(GRAY,4));
        gray5 = Color.parseColor(color(GRAY,5));
        gray6 = Color.parseColor(color(GRAY,6));
        gray7 = Color.parseColor(color(GRAY,7));
        gray8 = Color.parseColor(color(GRAY,8));
        gray9 = Color.parseColor(color(GRAY,9));
        gray10 = Color.parseColor(color(GRAY,10));
        gray11 = Color.parseColor(color(GRAY,11));
        gray12 = Color.parseColor(color(GRAY,12));
        gray13 = Color.parseColor(color(GRAY,13));
        gray14 = Color.parseColor(color(GRAY,14));
    }

    private String GetcStyle(){
        return Pdu.dp.get("c.style");
    }

    private String GetSetting(){
        return Pdu.dp.get("p.user.setting");
    }

    /**
     * 用于获取配色
     *
     * @param key 配色代号
     * @param index 颜色索引
     * @return 获取的颜色值
     */
    public String color(String key, int index) {
        //当调用该类方法时，js文件不存在时，保证color方法能取到颜色
        if (cStyleJsonObj==null){
            cStyleJsonObj = JsonUtil.toJSONObject(GetcStyle());
        }
        if (pSettingJsonObj==null){
            pSettingJsonObj = JsonUtil.toJSONObject(GetSetting());
        }
        // For example, key "red" and index 2 give the path "color.<scheme>.red.2".
        String path = "color." + colorWay + "." + key + "." + index;
        String color = JsonUtil.getJsonData(cStyleJsonObj, path);
        // A missing or empty entry falls back to "#333333", so reset still receives a colour
        // string that parses.
        if (!TextUtils.isEmpty(color)) {
            return color;
        } else {
            return "#333333";
        }
    }

    /**
     * 文字大小处理
     *
     * @param size 系统静态相对大
     * @param isDynamic 是否非加上动态大小
     * @return 返回文字字体大小
     */
    public int fontsize(int size,boolean isDynamic){
        // 15 is returned when any lookup below throws, for instance when the "fontsize" or
        // "android" node is missing and the chained calls hit null.
        int fontsize =15;
        try {
            if (cStyleJsonObj==null){
                cStyleJsonObj = JsonUtil.toJSONObject(GetcStyle());
            }
            if (pSettingJsonObj==null){
                pSettingJsonObj = JsonUtil.toJSONObject(GetSetting());
            }
            if (isDynamic) {
                // The user's dynamicfontsize setting is a key into c.style's
                // dynamicfontsize.android table, and that entry's value is added to the static
                // size. For example, if size 3 maps to 14 and setting 1 maps to 2, the result is
                // 16. fastjson's getIntValue gives 0 for a missing key.
                int dynamicfontsize = pSettingJsonObj.getIntValue("dynamicfontsize");
                //dynamicfontsize的类别
                int dynamicfontsizeTyp = cStyleJsonObj.getJSONObject("dynamicfontsize").getJSONObject("android").getIntValue("" + dynamicfontsize);
                //静态大小
                int systemfontsizeTyp = cStyleJsonObj.getJSONObject("fontsize").getJSONObject("android").getIntValue("" + size);
                dynamicfontsizeTyp = dynamicfontsizeTyp + systemfontsizeTyp;
                fontsize = dynamicfontsizeTyp;
            } else {
                fontsize = cStyleJsonObj.getJSONObject("fontsize").getJSONObject("android").getIntValue("" + size);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return fontsize;
    }

    /**
     * 设置图标
     *
     * @param iconkey 图标key
     * @return 获取图标名
     */
    public String icon(String iconkey){
        if (cStyleJsonObj==null){
            // Unlike color and fontsize, icon takes the style document as an already parsed object
            // from Pdu.dp.
            cStyleJsonObj = Pdu.dp.getJsonObject("c.style");
        }
        String path = "icon."+iconkey;
        return JsonUtil.getJsonData(cStyleJsonObj,path);
    }

    //处理文本中的图标
    public String iconStr(String str){
        if (cStyleJsonObj==null){
            cStyleJsonObj = Pdu.dp.getJsonObject("c.style");
        }
        // The non-greedy pattern matches each "{icon.name}" token on its own, even when several
        // tokens share one line.
        Pattern p = Pattern.compile("\\{icon\\..*?\\}");
        Matcher m = p.matcher(str);

        List<String> mIcons = new ArrayList<>();
        while (m.find()){
            mIcons.add(m.group());
        }
        for (String i:mIcons){
            // Strips the six characters of "{icon." and the closing brace, so "{icon.home}" gives
            // "home". String.replace then swaps every occurrence of that token.
            String icon = i.substring(6, i.length() - 1);
            String iconPath = JsonUtil.getJsonData(cStyleJsonObj,"icon."+icon);
            str = str.replace(i, iconPath);
        }
        Matcher m2 = p.matcher(str);
        // An icon value can itself contain tokens, so the method runs again until no token is
        // left.
        return m2.find() ? iconStr(str) : str;
    }
}
