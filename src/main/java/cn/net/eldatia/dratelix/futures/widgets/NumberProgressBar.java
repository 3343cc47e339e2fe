/*
 * Holds max and progress and draws both in onDraw; the text size, set once to 10 sp, drives the
 * view's height, the bar thickness and the gaps round the label. Setters clamp or store their
 * value, then invalidate.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar: the reached part, then the percentage as text, then the unreached part. */
public class NumberProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;
    private int reachedColor = Color.rgb(66, 145, 241);
    private int unreachedColor = Color.rgb(204, 204, 204);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // A max of zero or less is ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped to 0..max as max stands at the time of the call.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setReachedBarColor(int color) {
        reachedColor = color;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        unreachedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One and a half text heights plus the vertical padding.
        int height = (int) (paint.getTextSize() * 1.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer percent: progress 50 of max 200 gives "25%".
        String label = progress * 100 / max + "%";
        float gap = paint.getTextSize() / 3;
        float textWidth = paint.measureText(label);
        // Track length left for the bars once the label and a gap on each side are taken out, so
        // at full progress the label ends at the right edge instead of running past it.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * gap;
        float reachedEnd = getPaddingLeft() + width * progress / max;
        float middle = getHeight() / 2f;
        // With a 30 px text size the gap is 10 px and the reached bar 6 px thick; the unreached
        // bar is drawn half as thick, 3 px.
        float bar = Math.max(2, paint.getTextSize() / 5);
        paint.setColor(reachedColor);
        if (progress > 0) canvas.drawRect(getPaddingLeft(), middle - bar / 2, reachedEnd, middle + bar / 2, paint);
        // Moving the baseline by half of ascent plus descent puts the middle of the glyphs on the
        // bar's middle.
        canvas.drawText(label, reachedEnd + gap, middle - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(unreachedColor);
        float unreachedStart = reachedEnd + textWidth + 2 * gap;
        // At full progress the label reaches the right edge and no unreached bar is drawn.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawRect(unreachedStart, middle - bar / 4, getWidth() - getPaddingRight(), middle + bar / 4, paint);
        }
    }
}
