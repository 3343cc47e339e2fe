/*
 * Converts between dp, sp and pixels with the context's display metrics, rounding to the nearest
 * whole pixel by adding 0.5 before the int cast truncates.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.content.Context;

/** dp / sp / px conversions with the context's display metrics. */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
