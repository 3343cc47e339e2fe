package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView inside a scrolling parent: while a finger is on it, the parent does not take the
 * scroll, so the page itself scrolls.
 */
public class ScrollConflictWebView extends WebView {

    public ScrollConflictWebView(Context context) {
        super(context);
    }

    public ScrollConflictWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            boolean down = event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE;
            getParent().requestDisallowInterceptTouchEvent(down);
        }
        return super.onTouchEvent(event);
    }
}
