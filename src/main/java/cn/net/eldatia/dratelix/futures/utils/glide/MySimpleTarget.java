/*
 * Glide target that turns a loaded bitmap into a drawable, tints it with the color given at
 * construction, and shows that tinted drawable in every ImageView passed in.
 */
package cn.net.eldatia.dratelix.futures.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class MySimpleTarget extends SimpleTarget<Bitmap> {
    private ImageView[] imageView;
    private int color;

    public MySimpleTarget(@ColorInt int color, ImageView... imageView) {
        this.imageView = imageView;
        this.color = color;
    }

    @Override
    public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        Drawable d = DrawableUtil.bitmap2drawable(bitmap);
        d = DrawableUtil.tintDrawable(d, color);
        // One Drawable instance is set on each view. If no views were passed, the loaded bitmap is
        // not shown anywhere.
        for (int i = 0; i < imageView.length; i++) {
            imageView[i].setImageDrawable(d);
        }
    }
}
