/*
 * Feeds a ViewPager with one UserareasubListFragment per menu entry. Each fragment gets the
 * entry's key plus the shared keys, pb_unitData and subjectgroupKey values. All fragments are
 * created up front in the constructor and kept in fraglist. Page titles come from the entry names.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserareasubListFragment;

import java.util.ArrayList;
import java.util.List;

public class UserareaNewsubAdapter extends FragmentStatePagerAdapter {

    List<UserSubMenulistBean> beanList;
    List<Fragment> fraglist = new ArrayList<>();
    String keys;//订阅方式关键字
    String pb_unitData;
    String subjectgroupKey;

    public UserareaNewsubAdapter(FragmentManager fm, List<UserSubMenulistBean> list,String keys,String pb_unitData,String subjectgroupKey) {
        super(fm);
        this.beanList = list;
        this.keys=keys;
        this.pb_unitData=pb_unitData;
        this.subjectgroupKey=subjectgroupKey;
        // The list must be non-null, since the loop below reads its size.
        getItem(list);//将菜单内容加载进Viewpager中

    }


    /**
     * This overload takes a list and differs from the framework's getItem(int). It clears fraglist
     * and rebuilds it, so calling it again replaces every page.
     */
    private void getItem(List<UserSubMenulistBean> list) {
        fraglist.clear();
        for (int i = 0; i < list.size(); i++) {
            String key=list.get(i).getKey();
            UserareasubListFragment fragment = UserareasubListFragment.newInstance(key,keys,pb_unitData,subjectgroupKey);
            fraglist.add(fragment);
        }
        notifyDataSetChanged();
    }




    @Override
    public Fragment getItem(final int i) {
        return fraglist.get(i);

    }

    @Override
    public int getCount() {
        // The count is read from beanList, which matches fraglist only while the list passed in
        // keeps the size it had at construction.
        if (beanList != null) {
            return beanList.size();
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(final int position) {

        return beanList.get(position).getName();

    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
    }
    @Override
    public int getItemPosition(@NonNull final Object object) {

        // Every object is reported as no longer present, so notifyDataSetChanged makes the pager
        // treat all pages as changed.
        return POSITION_NONE;

    }

}
