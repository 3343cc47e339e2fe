/*
 * Draws everything in onDraw from the progress and colours held in fields; every setter stores its
 * value and calls invalidate so the next draw uses it. Sizes given in sp are turned into pixels
 * once, when they are set.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A ring that shows progress out of 100, with the percentage ("42%") in its middle. */
public class DonutProgress extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int progress;
    private int finishedColor = Color.rgb(66, 145, 241);
    private int unfinishedColor = Color.rgb(204, 204, 204);
    private float textSize;
    private float suffixTextSize;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(finishedColor);
        textSize = sp(14);
        suffixTextSize = sp(10);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 130 becomes 100 and -5 becomes 0, so the sweep in onDraw never passes
        // a full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setFinishedStrokeColor(int color) {
        finishedColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        text.setColor(color);
        invalidate();
    }

    /** In sp. */
    public void setTextSize(float size) {
        textSize = sp(size);
        invalidate();
    }

    /** Size of the "%" in sp. */
    public void setSuffixTextSize(float size) {
        suffixTextSize = sp(size);
        invalidate();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, at least 2 px; on 120x120 it is 10 px, and
        // the box is inset by half of it (5 px) so the ring isn't cut off at the view's edge.
        float stroke = Math.max(2, Math.min(getWidth(), getHeight()) / 12f);
        ring.setStrokeWidth(stroke);
        box.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
        ring.setColor(unfinishedColor);
        canvas.drawArc(box, 0, 360, false, ring);
        ring.setColor(finishedColor);
        // Starts at -90 degrees (the top) and sweeps clockwise 3.6 degrees per percent: 42 gives
        // 151.2 degrees.
        canvas.drawArc(box, -90, progress * 3.6f, false, ring);

        String number = String.valueOf(progress);
        text.setTextSize(textSize);
        // The one paint holds one size at a time, so each part is measured at its own size before
        // the pair is centred together.
        float numberWidth = text.measureText(number);
        text.setTextSize(suffixTextSize);
        float suffixWidth = text.measureText("%");
        float left = (getWidth() - numberWidth - suffixWidth) / 2;
        // Going textSize/3 below the middle roughly centres the digits vertically.
        float baseline = getHeight() / 2f + textSize / 3;
        // Drawing starts from the computed left edge, which replaces the CENTER alignment set in
        // the constructor.
        text.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("%", left + numberWidth, baseline, text);
        text.setTextSize(textSize);
        // The size is set back after the "%" so the number is drawn at the larger size.
        canvas.drawText(number, left, baseline, text);
    }
}
