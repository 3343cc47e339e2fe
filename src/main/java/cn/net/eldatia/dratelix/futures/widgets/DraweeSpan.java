/*
 * A text replacement span that reserves a fixed box in the line and paints a drawable into it. The
 * drawable starts as an optional flat-colour placeholder and is replaced by the bitmap when Glide
 * delivers it, after which the host view is invalidated so the text redraws. onAttach and onDetach
 * are meant to be paired by the hosting view; the target field marks a load that has been started.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * An image inside the text of a DraweeTextView, loaded from its url while the view is attached:
 * new DraweeSpan.Builder(url, showPlaceholder).setLayout(width, height).setMargin(left, top, right).build().
 */
public class DraweeSpan extends ReplacementSpan {

    private final String uri;
    private final int width;
    private final int height;
    private final int marginLeft;
    private final int marginTop;
    private final int marginRight;
    private Drawable drawable;
    private SimpleTarget<Bitmap> target;

    private DraweeSpan(Builder builder) {
        uri = builder.uri;
        width = builder.width;
        height = builder.height;
        marginLeft = builder.marginLeft;
        marginTop = builder.marginTop;
        marginRight = builder.marginRight;
        // Without a placeholder, drawable stays null until the image arrives, and draw leaves the
        // reserved space empty.
        if (builder.showPlaceholder) setDrawable(new ColorDrawable(Color.parseColor("#EEEEEF")));
    }

    public String getImageUri() {
        return uri;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    private void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are always the span's width and height, whatever size the bitmap itself has.
        drawable.setBounds(0, 0, width, height);
    }

    /** Loads the image and redraws the view when it is there. */
    public void onAttach(final DraweeTextView view) {
        // A second attach while a load is pending or done does nothing.
        if (target != null) return;
        // Glide is asked for a bitmap of width x height, the same box getSize reserves.
        target = new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                setDrawable(new BitmapDrawable(view.getResources(), resource));
                view.invalidate();
            }
        };
        Glide.with(view.getContext()).load(uri).asBitmap().into(target);
    }

    /** Drops the pending load. */
    public void onDetach() {
        if (target != null) {
            // Clearing cancels the request; nulling target lets the next onAttach load again. A
            // drawable already shown stays in place.
            Glide.clear(target);
            target = null;
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Raising ascent and top by the height plus the top margin makes the line tall enough
            // for the image; a descent of 0 puts its bottom on the baseline.
            fm.ascent = fm.top = -(height + marginTop);
            fm.descent = fm.bottom = 0;
        }
        // Horizontal room taken by the span: a 100 px image with margins 4 and 4 takes 108 px.
        return marginLeft + width + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (drawable == null) return;
        canvas.save();
        // bottom - height lines the image's bottom up with the line's bottom; marginTop only adds
        // space above it.
        canvas.translate(x + marginLeft, bottom - height);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static class Builder {
        private final String uri;
        private final boolean showPlaceholder;
        /**
         * 100x100 px when setLayout isn't called.
         */
        private int width = 100;
        private int height = 100;
        private int marginLeft;
        private int marginTop;
        private int marginRight;

        public Builder(String uri, boolean showPlaceholder) {
            this.uri = uri;
            this.showPlaceholder = showPlaceholder;
        }

        public Builder setLayout(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setMargin(int left, int top, int right) {
            marginLeft = left;
            marginTop = top;
            marginRight = right;
            return this;
        }

        public DraweeSpan build() {
            return new DraweeSpan(this);
        }
    }
}
