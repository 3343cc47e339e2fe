/*
 * Supplies a fragment pager with two fragments, a follow list and a follow job list, both created
 * once in the constructor from the same template string. The page count and the titles come from
 * beanList. getItem serves the prebuilt fragments by index, so every position must be valid in
 * both lists.
 */
package cn.net.eldatia.dratelix.futures.units.js_follow.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_follow.page.JsFollowjoblistFragment;
import cn.net.eldatia.dratelix.futures.units.js_follow.page.JsFollowlistFragment;

import java.util.ArrayList;
import java.util.List;

public class JsFollowPageAdapter extends FragmentStatePagerAdapter {

    String pb_unitData;

    private List<Fragment> mFragmentList;
    List<String> beanList;

    public JsFollowPageAdapter(FragmentManager fragmentManager, List<String> beanList, String pb_unitData) {
        super(fragmentManager);

        this.beanList = beanList;
        this.pb_unitData = pb_unitData;

        mFragmentList = new ArrayList<>();



        // The order fixes the pages: position 0 is the JsFollowlistFragment and position 1 is the
        // JsFollowjoblistFragment.
        mFragmentList.add(JsFollowlistFragment.newInstance(pb_unitData, "", ""));
        mFragmentList.add(JsFollowjoblistFragment.newInstance(pb_unitData, "", ""));

    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null beanList gives zero pages.
        if (beanList != null) {
            return beanList.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return beanList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
