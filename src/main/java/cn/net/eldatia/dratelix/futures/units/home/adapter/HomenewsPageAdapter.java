/*
 * Feeds a ViewPager with one HomeListFragment per title entry. Each page gets its entry's key plus
 * the shared subject key, unit data and video data. The page title comes from the same entry's
 * short name. getItemPosition returns POSITION_NONE, so every notifyDataSetChanged makes the pager
 * drop and re-add its pages from fragmentList.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.home.page.HomeListFragment;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;

import java.util.ArrayList;
import java.util.List;

public class HomenewsPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();//定义要装fragment的列表


    List<UserSubMenulistBean> beanList;
    String keys;
    String pb_unitData;
    String voddata;
    private FragmentManager mFragmentManager;


    public HomenewsPageAdapter(FragmentManager fm, List<UserSubMenulistBean> list, String subjectkey,String pdunit,String strvoddata) {
        super(fm);
        this.beanList = list;//装的标题栏
        this.keys = subjectkey;//科目id
        this.pb_unitData=pdunit;//数据列表
        mFragmentManager=fm;
        voddata=strvoddata;
        setuiDataList(beanList,true);

    }

    /**
     * The loop runs list.size() times but reads keys from beanList, so list must not be longer
     * than beanList. With reset false, new fragments are added after the old ones.
     */
    public void setuiDataList(List<UserSubMenulistBean> list,boolean reset) {
        if(reset) {
            this.fragmentList.clear();
        }
        String type;
        for (int i = 0; i < list.size(); i++) {
            type = beanList.get(i).getKey();
            fragmentList.add(HomeListFragment.newInstance(type,keys,pb_unitData,voddata));
        }

        notifyDataSetChanged();

    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count follows fragmentList, not beanList, so titles are looked up by the same index
        // and assume the two lists line up.
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position).getShort_name();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only a fragment that setuiDataList replaced is removed; a page still in the list is kept.
        if (!fragmentList.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE marks every current page as gone, which is what lets a rebuilt
        // fragmentList show up.
        return POSITION_NONE;
    }


}
