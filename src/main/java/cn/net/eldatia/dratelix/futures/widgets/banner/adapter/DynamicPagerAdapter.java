/*
 * Adapts a ViewPager to subclasses that only build page views. Each page comes from getView, is
 * added to the container and is returned as its own key, so isViewFromObject can compare by
 * identity and destroyItem can remove that same view.
 */
package cn.net.eldatia.dratelix.futures.widgets.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class DynamicPagerAdapter extends PagerAdapter {

  @Override
  public int getItemPosition(Object object) {
    return super.getItemPosition(object);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View v = getView(container, position);
    container.addView(v);
    return v;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  public abstract View getView(ViewGroup container, int position);

}
