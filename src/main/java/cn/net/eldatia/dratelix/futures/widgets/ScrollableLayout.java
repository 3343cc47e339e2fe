/*
 * Lets a vertical LinearLayout scroll itself by up to its first child's height before drags reach
 * the inner view. onMeasure makes the layout taller by that height, so scrollTo can push the
 * header off while the second child still fills the given height. onInterceptTouchEvent decides
 * from the total drag since ACTION_DOWN whether this layout takes the gesture, then onTouchEvent
 * scrolls by the change since lastY, which both methods share.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout whose first child is a header: dragging up first scrolls the header away,
 * then the inner scrollable view (see ScrollableHelper) scrolls; dragging down at the inner
 * view's top brings the header back. The other children fill the height left below the header.
 */
public class ScrollableLayout extends LinearLayout {

    private final ScrollableHelper helper = new ScrollableHelper();
    private final int touchSlop;
    /**
     * Set through requestScrollableLayoutDisallowInterceptTouchEvent; while true, moves never
     * start a drag here.
     */
    private boolean disallowIntercept;
    private float lastY;
    private float downY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollableHelper getHelper() {
        return helper;
    }

    public void requestScrollableLayoutDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
    }

    /**
     * Header height from the last measure pass; 0 with no children, so there is nothing to scroll.
     */
    private int maxScroll() {
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With a size of 0 the plain LinearLayout measurement stands.
        if (height == 0) return;
        int others = 0;
        // Children from index 2 on keep their own heights and the second child gets what is left,
        // e.g. height 1000 with others totalling 120 gives it exactly 880.
        for (int i = 2; i < getChildCount(); i++) others += getChildAt(i).getMeasuredHeight();
        if (getChildCount() > 1) {
            View content = getChildAt(1);
            content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, height - others), MeasureSpec.EXACTLY));
            setMeasuredDimension(getMeasuredWidth(), maxScroll() + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!disallowIntercept && Math.abs(dy) > touchSlop) {
                    boolean up = dy < 0;
                    // Upwards, this layout drags until the header is gone; downwards, only while
                    // the header is partly hidden and the inner view is at its top, so the inner
                    // list scrolls back first.
                    dragging = up ? getScrollY() < maxScroll() : getScrollY() > 0 && helper.isTop();
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // A finger moving up by 30 px raises scrollY by 30; the result is clamped to
            // 0..maxScroll().
            int target = (int) Math.max(0, Math.min(maxScroll(), getScrollY() + lastY - ev.getY()));
            scrollTo(0, target);
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }
}
