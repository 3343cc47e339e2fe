package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The question pager nested inside the exercise pager: while it can still page, it keeps the swipe from its parent. */
public class ExerChildViewPager extends ViewPager {

    private float downX;

    public ExerChildViewPager(Context context) {
        super(context);
    }

    public ExerChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Hand the swipe to the parent once this pager is at its first or last page.
            getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(ev.getX() > downX ? -1 : 1));
        }
        return super.dispatchTouchEvent(ev);
    }
}
