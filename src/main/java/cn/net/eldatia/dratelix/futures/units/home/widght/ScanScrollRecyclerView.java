package cn.net.eldatia.dratelix.futures.units.home.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home video strip's list, whose swiping can be switched off (setScanScroll(false)) while a
 * video plays full screen; scrolling by code still works.
 */
public class ScanScrollRecyclerView extends RecyclerView {

    private boolean scanScroll = true;

    public ScanScrollRecyclerView(Context context) {
        super(context);
    }

    public ScanScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return scanScroll && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return scanScroll && super.onTouchEvent(e);
    }
}
