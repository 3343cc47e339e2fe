/*
 * Supplies a ViewPager with one JsExamlistFragment per ExamTypeBean and uses each bean's type_name
 * as its tab title. setuiDataList builds the fragment list, and getItemPosition returning
 * POSITION_NONE makes the pager rebuild its pages whenever that list changes.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_examlist.page.JsExamlistFragment;
import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ExamListPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    List<ExamTypeBean> beanList;

    private FragmentManager mFragmentManager;

    String keys,voddata;
    String pb_unitData;

    public ExamListPageAdapter(FragmentManager fm, List<ExamTypeBean> beanList, String pb_unitData) {
        super(fm);
        this.beanList = beanList;
        mFragmentManager = fm;
        this.pb_unitData = pb_unitData;

        // Builds the first set of pages as soon as the adapter is created.
        setuiDataList(this.beanList,true);

    }

    public void setuiDataList(List<ExamTypeBean> list ,boolean isNew) {

        // With isNew false the new fragments are added after the existing ones. beanList,
        // which supplies the titles, is not changed by this method.
        if(isNew) fragmentList.clear();
        String searchText = "";
        // Example: ids [a, b, c] give fragments (search a, type a), (search "", type b) and
        // (search "", type c). When appending, the first item of the new list also gets its id as
        // search text.
        for (int i = 0; i < list.size(); i++) {
            String typeid = list.get(i).id;
            if(i==0) {
                searchText  = typeid;
            }else{
                searchText  = "";
            }
            fragmentList.add(JsExamlistFragment.newInstance(pb_unitData,searchText,typeid));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int i) {
        // Indexes fragmentList directly, so i must be less than getCount().
        return fragmentList.get(i);
    }

    @Override
    public int getCount() {
        if(fragmentList!=null)
            return fragmentList.size();

        return 0;

    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to re-create all pages after
        // notifyDataSetChanged, so replaced fragments are actually shown.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from beanList, not fragmentList. After an append, positions past beanList's
        // size fall into the catch and get an empty title.
        try {
            return beanList.get(position).type_name;
        } catch (Exception e) {
        }
        return "";
    }

}
