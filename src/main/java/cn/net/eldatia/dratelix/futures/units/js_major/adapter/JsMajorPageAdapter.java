/*
 * Supplies one JsMajorlistFragment page per MajorTopBean, titled by its name. Pages are created up
 * front and kept in fraglist. refreshFragment reloads existing pages with the ids now in beanList,
 * appends pages for new entries and notifies the pager. getCount follows beanList, so fraglist
 * must hold a page for every entry before the pager asks for it.
 */
package cn.net.eldatia.dratelix.futures.units.js_major.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorTopBean;
import cn.net.eldatia.dratelix.futures.units.js_major.page.JsMajorlistFragment;

import java.util.ArrayList;
import java.util.List;

public class JsMajorPageAdapter extends FragmentStatePagerAdapter {

    String pb_unitData;
    /**
     * Held as passed. Callers change this list and then call refreshFragment, which reads it
     * again.
     */
    List<MajorTopBean> beanList;
    List<Fragment> fraglist = new ArrayList<>();

    public JsMajorPageAdapter(FragmentManager fm, List<MajorTopBean> beanList, String pb_unitData) {
        super(fm);
        this.beanList = beanList;
        this.pb_unitData = pb_unitData;
        fraglist.clear();
        for (int i = 0; i < beanList.size(); i++) {
            fraglist.add(i, JsMajorlistFragment.newInstance(beanList.get(i).id, "", pb_unitData));
        }
    }

    @Override
    public Fragment getItem(int i) {
        return fraglist.get(i);
    }


    public void refreshFragment() {
        // Each existing page is reloaded with the id now at its index instead of being replaced,
        // so the fragment objects stay the same.
        for (int i = 0; i < fraglist.size(); i++) {
            JsMajorlistFragment f = (JsMajorlistFragment) fraglist.get(i);
            if (f != null) {
                f.refreshdata(beanList.get(i).id);
            }
        }
        // A directory with more entries gets a page for each extra one.
        for (int i = fraglist.size(); i < beanList.size(); i++) {
            fraglist.add(JsMajorlistFragment.newInstance(beanList.get(i).id, "", pb_unitData));
        }
        // Tells the pager that count and titles may have changed, after fraglist has caught up
        // with beanList.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (beanList != null) {
            return beanList.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return beanList.get(position).name;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
