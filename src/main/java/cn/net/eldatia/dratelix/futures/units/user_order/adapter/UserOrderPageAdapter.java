package cn.net.eldatia.dratelix.futures.units.user_order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_order.page.UserOrderListFragment;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * One order list page per status tab. Page i gets the tab config (area_list), its index (the
 * status it asks for) and slice i of the first reply.
 */
public class UserOrderPageAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final List<Fragment> fragments = new ArrayList<>();

    public UserOrderPageAdapter(FragmentManager fm, List<String> titles, String areaList, JSONArray data) {
        super(fm);
        this.titles = titles;
        for (int i = 0; i < titles.size(); i++) {
            JSONArray slice = data != null && i < data.size() ? data.getJSONArray(i) : new JSONArray();
            fragments.add(UserOrderListFragment.newInstance(areaList, i, slice == null ? "[]" : slice.toJSONString()));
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
        return titles.get(position);
    }
}
