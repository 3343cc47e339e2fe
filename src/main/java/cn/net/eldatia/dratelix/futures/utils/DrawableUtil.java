package cn.net.eldatia.dratelix.futures.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** Drawables and colour lists built in code (tints, selectors, round shapes). */
public class DrawableUtil {

    /** A mutated copy of drawable drawn in color. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) return null;
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** tintDrawable with its bounds set to its own size, ready for an image or compound view. */
    public static Drawable SizeDrawable(Drawable drawable, int color) {
        Drawable tinted = tintDrawable(drawable, color);
        if (tinted != null) tinted.setBounds(0, 0, tinted.getIntrinsicWidth(), tinted.getIntrinsicHeight());
        return tinted;
    }

    /** pressed shows while the view is pressed, normal otherwise. */
    public static StateListDrawable newSelector(Drawable normal, Drawable pressed) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, pressed);
        selector.addState(new int[]{}, normal);
        return selector;
    }

    /** A filled dot of the given radius (px). */
    public static Drawable genRoundDrawable(int color, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        drawable.setSize(radius * 2, radius * 2);
        return drawable;
    }

    /** A circle of the given diameter (px) with a fill and a stroke. */
    public static Drawable genRoundDrawable(int size, int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setSize(size, size);
        return drawable;
    }

    /** A rectangle in color with corners of radius dp. */
    public static Drawable generateDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }

    public static Drawable bitmap2drawable(Bitmap bitmap) {
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }

    /** normal, pressed while pressed, unable while disabled. */
    public static ColorStateList createColorStateList(int normal, int pressed, int unable) {
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
                new int[]{pressed, unable, normal});
    }

    public static ColorStateList createColorStateListSelected(int normal, int selected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, normal});
    }

    public static ColorStateList createColorStateListChecked(int normal, int checked) {
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, normal});
    }
}
