/*
 * Draws a vertical picker over an ArrayWheelAdapter and turns it with vertical drags. Its state is
 * the index current plus a pixel offset: turn() adds each drag step to offset and moves current by
 * whole rows whenever offset passes half a row. onDraw places every row from those two values,
 * paints the row nearest the middle with the centre paint and draws dividers half a row above and
 * below the middle. On release settle() animates offset back to zero and reports getCurrentItem()
 * to the listener at once.
 */
package cn.net.eldatia.dratelix.futures.widgets.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter.ArrayWheelAdapter;

/**
 * A picker wheel: the adapter's items in rows, the selected one in the middle between two
 * divider lines. Dragging turns the wheel; on release it settles on the nearest row and tells
 * the OnItemSelectedListener.
 */
public class WheelView extends View {

    public enum DividerType {FILL, WRAP}

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    /**
     * Rows the height is measured for; SetWheelnum keeps it odd so a single row sits in the
     * middle.
     */
    private int visibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private boolean centerLabel = true;
    /**
     * Index of the middle row; turn() wraps or stops it and setCurrentItem clamps it into the
     * adapter's range.
     */
    private int current;
    /** How far (px) the wheel is turned past the current row; positive means towards later rows. */
    private float offset;
    /**
     * Y of the previous touch event, so each move turns by the step since the last event, not
     * since the press.
     */
    private float lastY;
    private ValueAnimator settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(18);
        outPaint.setColor(Color.parseColor("#B8B8B8"));
        centerPaint.setColor(Color.parseColor("#2F2F2F"));
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
    }

    public void setAdapter(ArrayWheelAdapter adapter) {
        this.adapter = adapter;
        // A new adapter may be shorter, so the wheel returns to its first row.
        current = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public ArrayWheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        // Stops a running settle first, otherwise its next frame would overwrite the offset reset
        // below.
        cancelFuture();
        // Clamped into range: index 9 on 5 items gives 4; with no items min yields -1 and max
        // lifts it to 0.
        current = Math.max(0, Math.min(count() - 1, index));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return Math.max(0, current);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        // Converts sp to pixels with the display metrics, so the row height from itemHeight()
        // follows the user's font scale.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        outPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Values below 1 are raised to 1 so a row is never shorter than its text.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Whether a label is drawn only beside the centre row (this wheel draws no labels). */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    /** Left, right or centred text (Gravity constants). */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** How many rows show. */
    public void SetWheelnum(int count) {
        // OR with 1 makes the count odd: 6 becomes 7, 7 stays 7, 0 becomes 1, and max catches
        // negatives.
        visibleCount = Math.max(1, count | 1);
        requestLayout();
    }

    /** Stops a settling turn where it is. */
    public void cancelFuture() {
        if (settling != null) {
            settling.cancel();
            settling = null;
        }
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Row height in px, e.g. 18 sp at scale 2 is 36 px, times 1.6 gives 57.6 px.
        return centerPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for exactly visibleCount rows plus padding (7 × 57.6 ≈ 403 px), which resolveSize
        // may cut to the parent's limit.
        int height = (int) (itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        int count = count();
        if (count > 0) {
            // One extra row past each edge is drawn so a row turning into view appears: 7 visible
            // rows draw i from -4 to 4.
            int half = visibleCount / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = current + i;
                // Double modulo maps negatives into range: current 0, i -2, count 5 gives (-2 % 5
                // + 5) % 5 = 3.
                if (cyclic) index = ((index % count) + count) % count;
                else if (index < 0 || index >= count) continue;
                // A positive offset lifts every row upward, matching turn(), which adds upward
                // drag distance.
                float y = center + i * itemHeight - offset;
                // Rows are a row height apart, so at most one lies within half a row of the middle
                // and gets the centre paint.
                boolean isCenter = Math.abs(y - center) < itemHeight / 2;
                Paint paint = isCenter ? centerPaint : outPaint;
                String text = String.valueOf(adapter.getItem(index));
                float width = paint.measureText(text);
                // Only the horizontal gravity bits count; LEFT and RIGHT align to the padding
                // edges, anything else centres on the full width.
                float x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? getPaddingLeft()
                        : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? getWidth() - getPaddingRight() - width
                        : (getWidth() - width) / 2;
                // Shifting the baseline by half of descent plus ascent (ascent is negative) puts
                // the text's vertical middle on y.
                canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }
        float left = 0, right = getWidth();
        // WRAP narrows the dividers to the current item's text plus a quarter row on each side;
        // FILL keeps the full width.
        if (dividerType == DividerType.WRAP && count > 0) {
            float width = centerPaint.measureText(String.valueOf(adapter.getItem(getCurrentItem())));
            left = (getWidth() - width) / 2 - itemHeight / 4;
            right = (getWidth() + width) / 2 + itemHeight / 4;
        }
        canvas.drawLine(left, center - itemHeight / 2, right, center - itemHeight / 2, dividerPaint);
        canvas.drawLine(left, center + itemHeight / 2, right, center + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch isn't consumed, which also keeps turn() from a modulo by zero on
        // a cyclic wheel.
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                // Keeps scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive step, turning towards later rows.
                turn(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture settles too, so the wheel never stays between rows.
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Turns the wheel by dy px, moving the current row along; a non-cyclic wheel stops at its ends. */
    private void turn(float dy) {
        float itemHeight = itemHeight();
        offset += dy;
        // Each pass advances one row and removes one row height: a 132.5 px drag at 57.6 px rows
        // advances two rows and leaves 17.3 px.
        while (offset > itemHeight / 2) {
            // At the last row a non-cyclic wheel holds offset at half a row, so it can't be pulled
            // further.
            if (!cyclic && current >= count() - 1) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            current = cyclic ? (current + 1) % count() : current + 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!cyclic && current <= 0) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            // Adding count() before the modulo keeps the index non-negative when stepping back
            // from 0.
            current = cyclic ? (current - 1 + count()) % count() : current - 1;
            offset += itemHeight;
        }
        invalidate();
    }

    private void settle() {
        // Animates from the leftover offset to zero; current is already the nearest row because
        // turn() keeps offset within half a row.
        settling = ValueAnimator.ofFloat(offset, 0);
        settling.setDuration(150);
        settling.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settling.start();
        // Reported at release rather than when the animation ends; the index won't change, since
        // settling only moves offset.
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }
}
