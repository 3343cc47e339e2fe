/*
 * Draws a full ring in the background colour, then an arc in the progress colour starting at the
 * top and running clockwise. Setters store values and invalidate; onDraw recomputes the ring box
 * from the current size each time.
 */
package cn.net.eldatia.dratelix.futures.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A circle whose arc shows a percentage (0..100). */
public class CirclePercentView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private float percentage;
    private int bgColor = Color.LTGRAY;
    private int progressColor = Color.BLUE;
    private float proWidth;

    public CirclePercentView(Context context) {
        this(context, null);
    }

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        proWidth = 5 * getResources().getDisplayMetrics().density;
    }

    public void setPercentage(float percentage) {
        // Clamped to 0..100, e.g. 120 becomes 100 and -5 becomes 0.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public void setBgColor(int color) {
        bgColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** Width of the ring in dp. */
    public void setProWidth(int width) {
        proWidth = width * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStrokeWidth(proWidth);
        // Inset by half the stroke so the whole stroke stays inside the view; a non-square view
        // gives an oval.
        box.set(proWidth / 2, proWidth / 2, getWidth() - proWidth / 2, getHeight() - proWidth / 2);
        paint.setColor(bgColor);
        canvas.drawArc(box, 0, 360, false, paint);
        paint.setColor(progressColor);
        // 3.6 degrees per percent: 25 gives a 90-degree arc from -90 (top) to 0 (right).
        canvas.drawArc(box, -90, percentage * 3.6f, false, paint);
    }
}
