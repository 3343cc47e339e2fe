package cn.net.eldatia.dratelix.futures.units.js_joblist.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.units.js_joblist.page.JsJoblistFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 配合ViewPager，每个分类页面对应一个Fragment
 */
public class JobListPageAdapter extends FragmentStatePagerAdapter {
    List<ExamTypeBean> beanList;
    private FragmentManager mFragmentManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    String keys, voddata;
    String pb_unitData;

    public JobListPageAdapter(FragmentManager fm, List<ExamTypeBean> list, String pb_unitData) {
        super(fm);
        beanList = list;
        mFragmentManager = fm;
        this.pb_unitData = pb_unitData;
        setuiDataList(beanList, true);
    }

    /**
     * Builds one fragment per category. When isNew is false, the new fragments are appended
     * after the existing ones, not swapped in.
     */
    public void setuiDataList(List<ExamTypeBean> datalist, boolean isNew) {
        if (isNew) {
            fragmentList.clear();
            beanList = datalist;
        } else {
            List<ExamTypeBean> merged = new ArrayList<>(beanList);
            merged.addAll(datalist);
            beanList = merged;
        }
        //默认选中最左侧
        for (int i = 0; i < datalist.size(); i++) {
            String keys = i == 0 ? datalist.get(i).id : "";
            fragmentList.add(JsJoblistFragment.newInstance(this.pb_unitData, keys, datalist.get(i).id));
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
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and rebuild every page on
        // notifyDataSetChanged, so a rebuilt fragmentList shows up.
        return POSITION_NONE;
    }

    /**
     * Titles always come from beanList, which setuiDataList keeps in step with fragmentList. An out-of-range position
     * or a null entry gives an empty title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        try {
            return beanList.get(position).type_name;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * super removes pages scrolled away from the FragmentManager and saves their state. They
     * stay in fragmentList.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
