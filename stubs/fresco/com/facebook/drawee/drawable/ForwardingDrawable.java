// Stand-in for com.facebook.drawee.drawable.ForwardingDrawable (Fresco, native image pipeline): a drawable that draws the one it wraps.
package com.facebook.drawee.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ForwardingDrawable extends Drawable {
    /**
     * The wrapped drawable is fixed here, whereas Fresco's ForwardingDrawable can swap it with
     * setCurrent and also passes on state, level and invalidation callbacks.
     */
    private final Drawable mCurrentDelegate;

    public ForwardingDrawable(Drawable drawable) {
        mCurrentDelegate = drawable;
    }

    @Override
    public Drawable getCurrent() {
        return mCurrentDelegate;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCurrentDelegate != null) {
            mCurrentDelegate.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (mCurrentDelegate != null) {
            mCurrentDelegate.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mCurrentDelegate == null ? -1 : mCurrentDelegate.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mCurrentDelegate == null ? -1 : mCurrentDelegate.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (mCurrentDelegate != null) {
            mCurrentDelegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (mCurrentDelegate != null) {
            mCurrentDelegate.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return mCurrentDelegate == null ? PixelFormat.TRANSPARENT : mCurrentDelegate.getOpacity();
    }
}
