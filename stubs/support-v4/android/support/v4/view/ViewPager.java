// Stand-in for the support library's android.support.v4.view.ViewPager, which BGABanner 2.1.7's BGAViewPager extends; the androidx ViewPager does the work.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public interface PageTransformer extends androidx.viewpager.widget.ViewPager.PageTransformer {
    }

    public interface OnPageChangeListener extends androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    }

    public static class SimpleOnPageChangeListener extends androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
            implements OnPageChangeListener {
    }

    // BGAViewPager sets these two and calls the three private methods below by reflection.
    private PageTransformer mPageTransformer;
    private int mDrawingOrder;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public PagerAdapter getAdapter() {
        return (PagerAdapter) super.getAdapter();
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        super.setPageTransformer(reverseDrawingOrder, transformer);
    }

    private void setChildrenDrawingOrderEnabledCompat(boolean enable) {
        // called after mPageTransformer is set; BGABanner always asks for the reverse drawing order
        super.setPageTransformer(true, enable ? mPageTransformer : null);
    }

    private void populate() {
        requestLayout();
    }

    private void setCurrentItemInternal(int item, boolean smoothScroll, boolean always) {
        setCurrentItem(item, smoothScroll);
    }
}
