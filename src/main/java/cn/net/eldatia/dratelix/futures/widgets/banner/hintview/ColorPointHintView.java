/*
 * Gives ShapeHintView two dot drawables that differ only in fill color: focusColor for the current
 * page and normalColor for the others.
 */
package cn.net.eldatia.dratelix.futures.widgets.banner.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

public class ColorPointHintView extends ShapeHintView {
    private int focusColor;
    private int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    @Override
    public Drawable makeFocusDrawable() {
        // A new drawable is built on every call, so each caller gets its own instance.
        GradientDrawable dr = new GradientDrawable();
        dr.setColor(focusColor);
        // A 4dp corner radius on the 8dp square set below rounds the shape into a full circle of
        // 8dp diameter.
        dr.setCornerRadius(DensityUtil.dp2px(getContext(), 4.0F));
        dr.setSize(DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F));
        return dr;
    }

    @Override
    public Drawable makeNormalDrawable() {
        GradientDrawable dr = new GradientDrawable();
        dr.setColor(normalColor);
        dr.setCornerRadius(DensityUtil.dp2px(getContext(), 4.0F));
        dr.setSize(DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F));
        return dr;
    }
}
