/*
 * Replaces a view's background with a new GradientDrawable that has one fill colour and a corner
 * radius, with or without a stroke. Each call builds a fresh drawable.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Gives a view a rounded solid background, with or without a stroke. */
public class EasyShapeUtils {

    public static void setShapeCorner_Color(View view, int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // radius is taken as raw pixels, so callers that think in dp convert first, for example
        // with DensityUtil.dp2px.
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    public static void setShapeCorner_Color_Stroke(View view, int color, int radius, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }
}
