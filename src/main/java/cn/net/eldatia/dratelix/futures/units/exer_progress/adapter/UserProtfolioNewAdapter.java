/*
 * Supplies one ExerProgressListFragment page per subject bean to a ViewPager and takes the page
 * titles from the bean names. setuiDataList either replaces the beans and fragments or appends to
 * both. It creates each new fragment from the bean's key plus the shared keys and pb_unitData,
 * then tells the pager to refresh. Because getItemPosition returns POSITION_NONE, the pager treats
 * every existing page as changed on each refresh.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.exer_progress.page.ExerProgressListFragment;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;

import java.util.ArrayList;
import java.util.List;

public class UserProtfolioNewAdapter extends FragmentStatePagerAdapter {

    List<UserSubMenulistBean> beanList;
    private List<Fragment> fragmentList = new ArrayList<>();
    String keys;
    String pb_unitData;
    public UserProtfolioNewAdapter(FragmentManager fm, List<UserSubMenulistBean> list, String keys, String pb_unitData) {
        super(fm);
        this.beanList = list;
        this.keys= keys;
        this.pb_unitData = pb_unitData;
        setuiDataList(beanList, true);
    }

    public void setuiDataList(List<UserSubMenulistBean> data, boolean isClean) {
        if (isClean) {
            fragmentList.clear();
            beanList = data;
        } else {
            // An append copies the current list first, so addAll does not change the list the
            // caller passed earlier.
            beanList = new ArrayList<>(beanList);
            beanList.addAll(data);
        }


        // Fragments are made only for data, so fragmentList and beanList grow by data.size()
        // together and their indices stay aligned.
        for (int i = 0; i < data.size(); i++) {
            String localKey = data.get(i).getKey();
            fragmentList.add(ExerProgressListFragment.newInstance(localKey,keys,pb_unitData));
        }

        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }
    @Override
    public int getCount() {
        // getCount follows beanList, so getItem relies on fragmentList having the same length.
        if (beanList != null ) {
            return beanList.size();
        }
      return  0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position).getName();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
