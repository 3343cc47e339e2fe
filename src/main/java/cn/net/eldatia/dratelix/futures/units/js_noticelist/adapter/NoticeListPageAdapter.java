/*
 * Supplies a ViewPager with one notice-list fragment per ExamTypeBean, with each page titled by
 * its bean's type_name. setuiDataList builds the fragment list. getItemPosition returns
 * POSITION_NONE, which makes the pager drop and re-create its pages on each notifyDataSetChanged,
 * so a rebuilt list takes effect.
 */
package cn.net.eldatia.dratelix.futures.units.js_noticelist.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.units.js_noticelist.page.JsNoticelistFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeListPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    private FragmentManager mFragmentManager;
    List<ExamTypeBean> beanList;


    String pb_unitData;
    public NoticeListPageAdapter(FragmentManager fm, List<ExamTypeBean> list, String pb_unitData) {
        super(fm);
        this.beanList = list;
        mFragmentManager = fm;
        this.pb_unitData = pb_unitData;
        setuiDataList(beanList,true);
    }

    String keys, voddata;

    /**
     * With isNew true the fragment list is rebuilt from beanlist; with false the new fragments are
     * appended. beanList is not replaced here, so page titles still come from the constructor's
     * list.
     */
    public void setuiDataList(List<ExamTypeBean> beanlist, boolean isNew) {
        if (isNew) {
            fragmentList.clear();
        }

        for (int i = 0; i < beanlist.size(); i++) {
            String idst = beanlist.get(i).id;

            // Only the first page's fragment gets the id as its second argument. Later pages get
            // an empty string in that position.
            if (i == 0) {
                fragmentList.add(JsNoticelistFragment.newInstance(pb_unitData, idst, idst));
            } else {
                fragmentList.add(JsNoticelistFragment.newInstance(pb_unitData, "", idst));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the end of beanList, or a null list, yields an empty title instead of an
        // exception.
        try {
            return beanList.get(position).type_name;
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
