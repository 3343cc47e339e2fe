package cn.net.eldatia.dratelix.futures.widgets;

import android.view.View;

/** Tells ScrollableLayout which inner view scrolls now (the current page's). */
public class ScrollableHelper {

    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer current;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        current = container;
    }

    /** Whether the inner view is scrolled to its top (or there is none). */
    public boolean isTop() {
        View view = current == null ? null : current.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
