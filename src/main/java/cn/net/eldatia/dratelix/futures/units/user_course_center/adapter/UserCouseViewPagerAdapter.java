package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseCenterlistFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心，课程中心的viewpager的适配器
 */

public class UserCouseViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    List<UserSubMenulistBean> beanList;
    String pb_unitData;

    public UserCouseViewPagerAdapter(FragmentManager fm, List<UserSubMenulistBean> beanList, String pb_unitData) {
        super(fm);
        this.beanList = beanList;
        this.pb_unitData = pb_unitData;
        setuiDataList(beanList, true);
    }

    /**
     * The parameter shadows the field. Keys are read from the argument, whose entries replace or
     * are appended to beanList so titles stay aligned with the fragments.
     */
    public void setuiDataList(List<UserSubMenulistBean> fragmentList, boolean islist) {

        // With islist false, the new fragments are appended after the existing ones.
        if (islist) {
            this.fragmentList.clear();
            this.beanList = new ArrayList<>();
        } else {
            this.beanList = new ArrayList<>(this.beanList);
        }
        this.beanList.addAll(fragmentList);

        for (int i = 0; i < fragmentList.size(); i++) {
            String key = fragmentList.get(i).getKey();
            this.fragmentList.add(UserCourseCenterlistFragment.newInstance(key,pb_unitData));
        }
        notifyDataSetChanged();
    }

    /**
     * 重要。否则当setuiDataList时检测不到界面发生了变化。
     **/
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged,
        // so rebuilt fragment lists are shown.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        if (fragmentList != null) {
            return fragmentList.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from beanList by index, so beanList must stay aligned with fragmentList.
        return beanList.get(position).getShort_name();
    }

    /**
     * Super is called only for fragments no longer in fragmentList, so pages scrolled away are
     * neither removed nor have their state saved by the adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
       //防止删除Fragment
        if (!fragmentList.contains(object)) {
            super.destroyItem(container, position, object);
        }
    }

}
