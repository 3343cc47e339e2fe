/*
 * Pages one ShoppingGuideWebviewFragment for each IntroBean whose type is "webview" and that has a
 * wv payload, skipping all other entries. The constructor and setNewData apply the same filter, so
 * a page position counts only kept entries, and getPageTitle repeats the filter to map a position
 * back to its bean's title. getItemPosition returns POSITION_NONE, so after setNewData the pager
 * rebuilds every page instead of reusing old fragments.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.model.IntroBean;
import cn.net.eldatia.dratelix.futures.ui.fragment.ShoppingGuideWebviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:购物指南ViewPager中的适配器
 */
public class ShoppingGuidePagerAdapter extends FragmentStatePagerAdapter {
  /**
   * Unfiltered source list, kept only so getPageTitle can find titles.
   */
  private List<IntroBean> introBeanList;
  /**
   * Pages in position order; getmFragmentList returns this same instance, so callers see in-place
   * changes from setNewData.
   */
  private List<ShoppingGuideWebviewFragment> mFragmentList;

  public List<ShoppingGuideWebviewFragment> getmFragmentList() {
    return mFragmentList;
  }

  public ShoppingGuidePagerAdapter(FragmentManager fm, List<IntroBean> introBeanList) {
    super(fm);
    this.introBeanList = introBeanList;
    mFragmentList = new ArrayList<>();
    for (IntroBean introBean : introBeanList) {
      // Switching on a String throws NullPointerException if getType returns null; types other
      // than "webview" add no page.
      switch (introBean.getType()) {
        case "webview":
          if (introBean.getWv() != null) {
            ShoppingGuideWebviewFragment shoppingGuideWebviewFragment = ShoppingGuideWebviewFragment.newInstance(
                    introBean.getWv().getHtml(),
                    introBean.getWv().getUrl(),
                    introBean.getWv().getModel());
            mFragmentList.add(shoppingGuideWebviewFragment);
          }
          break;
      }
    }
  }

  @Override
  public Fragment getItem(int position) {
    // A position at or past the number of pages returns null.
    if (getCount() > position) {
      return mFragmentList.get(position);
    }
    return null;
  }

  @Override
  public int getCount() {
    return mFragmentList == null ? 0 : mFragmentList.size();
  }

  public void setNewData(List<IntroBean> introBeans) {
    introBeanList = introBeans;
    // Clears and refills the existing list in place, so its position indices again match
    // getPageTitle's filtered count.
    mFragmentList.clear();
    for (IntroBean introBean : introBeans) {
      switch (introBean.getType()) {
        case "webview":
          if (introBean.getWv() != null) {
            ShoppingGuideWebviewFragment shoppingGuideWebviewFragment = ShoppingGuideWebviewFragment.newInstance(
                    introBean.getWv().getHtml(),
                    introBean.getWv().getUrl(),
                    introBean.getWv().getModel());
            mFragmentList.add(shoppingGuideWebviewFragment);
          }
          break;
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Titles are read from the introBeanList entry that produced the page at this position,
    // using the same filter as the fragment list.
    int page = 0;
    for (IntroBean introBean : introBeanList) {
      if ("webview".equals(introBean.getType()) && introBean.getWv() != null) {
        if (page == position) {
          return introBean.getTitle();
        }
        page++;
      }
    }
    return null;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE makes the pager treat every old fragment as removed after
    // notifyDataSetChanged, so the new list is shown.
    return POSITION_NONE;
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    // A NullPointerException from the superclass is caught and printed to standard output, so it
    // does not reach the ViewPager's caller.
    try {
      super.finishUpdate(container);
    } catch (NullPointerException nullPointerException) {
      System.out.println("Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
    }
  }
}
