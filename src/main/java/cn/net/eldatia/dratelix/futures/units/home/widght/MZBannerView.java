/*
 * Shows pages in a ViewPager, with a row of indicator dots over its bottom centre, and can turn
 * them on a timer. setPages copies the data, installs a new BannerAdapter that asks the
 * MZHolderCreator for each page, and rebuilds the dots. Each page selection repaints the dots
 * through updateIndicator. start posts the turn runnable on a main-looper Handler and turn reposts
 * itself while running is true. pause, and detaching from the window, clear the flag and remove
 * the pending post.
 */
package cn.net.eldatia.dratelix.futures.units.home.widght;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page banner: a ViewPager of pages made by an MZHolderCreator, which can loop and turn
 * pages by itself every delayed time, with a dot indicator.
 */
public class MZBannerView extends FrameLayout {

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> datas = new ArrayList<>();
    private MZHolderCreator creator;
    private BannerPageClickListener clickListener;
    private boolean canLoop = true;
    private boolean indicatorVisible = true;
    private int delayedTime = 3000;
    private int indicatorNormal;
    private int indicatorFocus;
    /**
     * True only between start and the next pause; turn checks it, so it stops reposting once pause
     * has run.
     */
    private boolean running;

    /**
     * Moves one page on and wraps to the first: with 3 pages at index 2, (2 + 1) % 3 gives 0, a
     * smooth scroll back to the start. It reposts with the current delayedTime, so a changed delay
     * takes effect from the next turn.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!running || datas.size() < 2) {
                return;
            }
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % datas.size(), true);
            handler.postDelayed(this, delayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        addView(indicator, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Read only by start, so a change takes effect at the next start call.
     */
    public void CanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setIndicatorVisible(boolean visible) {
        this.indicatorVisible = visible;
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    /**
     * Dot drawable ids; 0, the default, leaves a dot's image unchanged. Set them before setPages,
     * which paints dot 0 as focused at once.
     */
    public void setIndicatorRes(int normal, int focus) {
        this.indicatorNormal = normal;
        this.indicatorFocus = focus;
    }

    @SuppressWarnings("unchecked")
    public <T> void setPages(List<T> pages, MZHolderCreator creator) {
        // The pages are copied into datas, so later changes to the caller's list do not reach the
        // pager; a null list gives an empty banner.
        this.datas.clear();
        if (pages != null) {
            this.datas.addAll(pages);
        }
        // creator is stored before the adapter is set, because the new adapter calls it when the
        // pager builds its pages.
        this.creator = creator;
        viewPager.setAdapter(new BannerAdapter());
        indicator.removeAllViews();
        // Dots are made only if the indicator is visible at this call, one per page; the margins
        // are raw pixels, not dp.
        if (indicatorVisible) {
            for (int i = 0; i < datas.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(6, 0, 6, 12);
                indicator.addView(dot, lp);
            }
            updateIndicator(0);
        }
    }

    /**
     * Calling pause first removes any pending turn, so calling start twice leaves one timer, not
     * two. Looping switched off or fewer than two pages leaves the banner still.
     */
    public void start() {
        pause();
        if (canLoop && datas.size() > 1) {
            running = true;
            handler.postDelayed(turn, delayedTime);
        }
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reattaching does not restart the timer; start must be called again.
        pause();
        super.onDetachedFromWindow();
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? indicatorFocus : indicatorNormal;
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    /**
     * Holds one page per item of datas, so a page position is also the list index.
     */
    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each time a page is instantiated, a new holder and view are made; the click handler
            // keeps this page's position.
            MZViewHolder holder = creator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, datas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onPageClick(v, position);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
