/*
 * A two-page pager adapter: it builds a footmark-list fragment and a job-list fragment up front,
 * hands both the same unit configuration string, and takes its tab titles from the list it is
 * given.
 */
package cn.net.eldatia.dratelix.futures.units.js_footmark.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_footmark.page.JsFootmarkJoblistFragment;
import cn.net.eldatia.dratelix.futures.units.js_footmark.page.JsFootmarklistFragment;

import java.util.ArrayList;
import java.util.List;

// Pager adapter for the footmark page: a footmark list tab and a footmark job list tab.
public class JsFootmarkPageAdapter extends FragmentStatePagerAdapter {
    /**
     * Both fragments are created once, in the constructor, and `getItem` returns these same
     * instances by position (0 is the footmark list, 1 is the job list).
     */
    private List<Fragment> mFragmentList;
    List<String> beanList;//存放标题
    String pb_unitData;
    /**
     * The two empty strings fill each fragment's second and third arguments, which the job-list
     * fragment reads as keys and tag id.
     */
    public JsFootmarkPageAdapter(FragmentManager fm,List<String> beanList, String pb_unitData) {
        super(fm);
        this.beanList=beanList;
        this.pb_unitData=pb_unitData;
        mFragmentList = new ArrayList<Fragment>();
        mFragmentList.add(JsFootmarklistFragment.newInstance(pb_unitData,"",""));
        mFragmentList.add(JsFootmarkJoblistFragment.newInstance(pb_unitData,"",""));
    }


    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the title list rather than the fragment list, so a null title
        // list gives zero pages; the activity passes two titles.
        return beanList!=null ?beanList.size():0;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position);
    }


    /**
     * The empty body skips FragmentStatePagerAdapter's own removal, so a page's fragment is not
     * torn down or state-saved when it scrolls out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
