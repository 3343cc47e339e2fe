/*
 * Lays a row's menu children past its right edge and slides the whole row by horizontal scroll so
 * they come into view. The nested listener tracks the touched row per gesture: it intercepts once
 * a horizontal move beats both the touch slop and the vertical move, drives slideTo while the
 * finger moves, and on release settles the row fully open or closed. It remembers the row left
 * open and closes it when a gesture starts on any other view.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that slides left to show its menu: the first child is the row, the other children
 * are the menu buttons, laid out one after the other to the right of it. A RecyclerView gets the
 * sliding with addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context)).
 */
public class SwipeItemLayout extends FrameLayout {

    public SwipeItemLayout(Context context) {
        super(context);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sum of the measured widths of every child after the first; this is the furthest the row can
     * scroll.
     */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) width += getChildAt(i).getMeasuredWidth();
        return width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout first places every child in the frame; the menu children are then moved to
        // start at x = width, e.g. two 80 px buttons on a 360 px row sit at 360..440 and 440..520.
        super.onLayout(changed, left, top, right, bottom);
        int x = getWidth();
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            menu.layout(x, 0, x + menu.getMeasuredWidth(), getHeight());
            x += menu.getMeasuredWidth();
        }
    }

    void slideTo(int offset) {
        scrollTo(Math.max(0, Math.min(menuWidth(), offset)), 0);
    }

    void settle() {
        // Opens fully past half the menu: with a 160 px menu, scrollX 81 opens to 160 and 80
        // closes to 0.
        slideTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0);
    }

    public void close() {
        scrollTo(0, 0);
    }

    /** Slides the row under the finger; the row that was open closes when another one is touched. */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private SwipeItemLayout touched;
        private SwipeItemLayout open;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean swiping;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (open != null && open != touched) {
                        open.close();
                        open = null;
                    }
                    downX = e.getX();
                    downY = e.getY();
                    // Starting from the row's current scroll lets a drag on an already open row
                    // continue from where it is.
                    startScroll = touched == null ? 0 : touched.getScrollX();
                    swiping = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = e.getX() - downX;
                    if (touched != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY)) {
                        swiping = true;
                        // Keeps the RecyclerView's parent from taking the gesture once the swipe
                        // has begun.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
            }
            return swiping;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (touched == null) return;
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Dragging left makes downX - x positive, so the row scrolls right to show the
                // menu; slideTo clamps it to 0..menuWidth().
                touched.slideTo((int) (startScroll + downX - e.getX()));
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                touched.settle();
                // Only a row that settled open is remembered, so the next ACTION_DOWN on another
                // view can close it.
                open = touched.getScrollX() > 0 ? touched : null;
                swiping = false;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
