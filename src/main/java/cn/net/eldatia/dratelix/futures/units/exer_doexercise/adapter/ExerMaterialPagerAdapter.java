/*
 * Shows a fixed list of pre-built views as pages of a ViewPager, each with a tab title from a
 * parallel array. Pages are added to the pager when shown and removed when destroyed.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ExerMaterialPagerAdapter extends PagerAdapter {
    private List<View> list;
    /**
     * Read by position, so it needs at least as many entries as list.
     */
    private String[] tabTitles;

    public ExerMaterialPagerAdapter(List<View> list, String[] tabTitles) {
        this.list = list;
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Removes the view stored at this position, not the object passed in. This needs the list to
     * be unchanged since the page was created.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(list.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(list.get(position));
        return list.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * POSITION_NONE makes the pager treat every page as stale, so notifyDataSetChanged rebuilds
     * all of them.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
