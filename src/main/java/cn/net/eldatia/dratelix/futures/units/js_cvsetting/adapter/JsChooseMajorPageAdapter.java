/*
 * Gives a view pager one JsChooseMajorlistFragment per MajorTopBean category, with each page
 * titled by the bean's name. All fragments are created up front in the constructor and kept in
 * fraglist by index. getItem only looks them up there, and refreshFragment relies on the same
 * index order to give each fragment its category id again.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.page.JsChooseMajorlistFragment;
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorTopBean;

import java.util.ArrayList;
import java.util.List;

public class JsChooseMajorPageAdapter extends FragmentStatePagerAdapter {

    List<MajorTopBean> beanList;
    String pb_unitData;

    public JsChooseMajorPageAdapter(FragmentManager fm, List<MajorTopBean> beanList, String pb_unitData) {
        super(fm);
        this.beanList = beanList;

        this.pb_unitData = pb_unitData;

        // The fraglist initializer runs before this constructor body, so the list already exists
        // here. The constructor calls beanList.size(), so a null beanList is not accepted.
        fraglist.clear();
        for (int i = 0; i < beanList.size(); i++) {
            String categoryId = beanList.get(i).id;
            // Each fragment gets its category id, an empty second argument and the shared
            // pb_unitData.
            fraglist.add(JsChooseMajorlistFragment.newInstance(categoryId, "", pb_unitData));
        }
    }

    List<Fragment> fraglist = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return fraglist.get(position);
    }

    public void refreshFragment() {
        for (int i = 0; i < fraglist.size(); i++) {
            JsChooseMajorlistFragment fragment = (JsChooseMajorlistFragment) fraglist.get(i);
            if (null != fragment) {
                // Index i in fraglist matches index i in beanList, so each fragment is refreshed
                // with its own category id.
                fragment.refreshdata(beanList.get(i).id);
            }
        }
    }

    @Override
    public int getCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position).name;
    }


    // Fragments are kept in fraglist, so nothing is destroyed here.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
