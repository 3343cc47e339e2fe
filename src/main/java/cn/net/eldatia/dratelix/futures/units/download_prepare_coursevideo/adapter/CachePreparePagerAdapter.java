/*
 * Builds one CachePrepareFragment per lesson group up front and serves them to a ViewPager, with
 * each tab titled after its group. Fragments and titles both follow the order of the groups list,
 * so position n means the nth group in getItem, getCount and getPageTitle alike.
 */
package cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.model.GroupsBean;
import cn.net.eldatia.dratelix.futures.units.download_prepare_coursevideo.page.CachePrepareFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of videos to choose for caching per lesson group (page 0: all of them).
 */
public class CachePreparePagerAdapter extends FragmentPagerAdapter {

    private final List<GroupsBean> groups;
    private final List<Fragment> fragments = new ArrayList<>();

    public CachePreparePagerAdapter(FragmentManager fm, List<GroupsBean> groups, String videos) {
        super(fm);
        this.groups = groups;
        // Fragments are created once here and kept, so the page count is fixed at the number of
        // groups given at construction.
        for (GroupsBean group : groups) {
            fragments.add(CachePrepareFragment.newInstance(group.getId()));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).getTitle();
    }
}
