/*
 * Shows a list of pre-built views as ViewPager pages. The list can be swapped at run time, and
 * every page is treated as stale whenever the data changes.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ExerciseChildPagerAdapter extends PagerAdapter {
    private List<View> list;

    public ExerciseChildPagerAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Only swaps the reference. The pager sees the new pages after notifyDataSetChanged is called.
     */
    public void setData(List<View> list) {
        this.list = list;
    }

    /**
     * Removes the object the pager passes in, so a page can still be removed after setData has
     * replaced the list.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(list.get(position));
        return list.get(position);
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page, so views from a replaced list
     * are dropped.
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
