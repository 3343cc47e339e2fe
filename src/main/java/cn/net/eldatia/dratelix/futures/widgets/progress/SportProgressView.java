/*
 * Draws an upper half ring: a grey track, a green arc for the shown value, and the rounded value
 * with a percent sign. setProgress either sets the shown value at once or animates it from 0 to
 * the target over 800 ms, cancelling any earlier animation so two never write the shown value
 * together.
 */
package cn.net.eldatia.dratelix.futures.widgets.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A half ring that fills up to a percentage (0..100), with the number in its middle; it can animate there. */
public class SportProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float shown;
    private ValueAnimator animator;

    public SportProgressView(Context context) {
        this(context, null);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress, boolean animate) {
        // Target is clamped to 0..100; the animation always starts at 0, not at the value shown.
        float target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
        }
        if (!animate) {
            shown = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0, target);
        animator.setDuration(800);
        animator.addUpdateListener(a -> {
            shown = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a twentieth of the width, at least 4 px; the diameter fits both the width and
        // twice the height, e.g. 400 x 150 gives stroke 20 and size 280.
        float stroke = Math.max(4, getWidth() / 20f);
        float size = Math.min(getWidth(), getHeight() * 2) - stroke;
        float left = (getWidth() - size) / 2;
        box.set(left, stroke / 2, left + size, stroke / 2 + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#EEEEEF"));
        canvas.drawArc(box, 180, 180, false, paint);
        paint.setColor(Color.parseColor("#61C288"));
        // 1.8 degrees per percent, so 100 fills the 180-degree track.
        canvas.drawArc(box, 180, shown * 1.8f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 6);
        canvas.drawText(Math.round(shown) + "%", getWidth() / 2f, box.centerY(), paint);
    }
}
