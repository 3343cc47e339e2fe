// Stand-in for com.jude.rollviewpager.adapter.LoopPagerAdapter (not served): pages made by getView for the real page count.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private final RollPagerView mViewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        mViewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        // Paging stops at both ends here; LoopPagerAdapter reports a far larger count so that its
        // pages loop.
        return getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
