package cn.net.eldatia.dratelix.futures.utils.im.utils;

import android.content.Context;

/** Screen size for the chat and banner views. */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
