/*
 * Supplies one news-list fragment per tab to a view pager, building all of them up front from the
 * tab list. Each fragment gets its tab's ID along with the shared keys and unit data. Pages are
 * never destroyed, so every fragment stays alive for the adapter's lifetime.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_news.model.NewsTabBean;
import cn.net.eldatia.dratelix.futures.units.user_news.page.UserNewsListFragment;

import java.util.ArrayList;
import java.util.List;

public class UserNewsPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    List<NewsTabBean> beanList ;
    String keys;
    String pb_unitData;
    public UserNewsPageAdapter(FragmentManager fm, List<NewsTabBean> beanList, String keys, String pb_unitData) {
        super(fm);
        this.beanList=beanList;
        this.keys=keys;
        this.pb_unitData =pb_unitData;
        setuiDataList(this.beanList, true);
    }

    private void setuiDataList(List<NewsTabBean> beanList, boolean b) {
        // With b true the list is rebuilt from scratch rather than appended to, which keeps
        // fragment positions aligned with beanList positions.
        if (b)fragmentList.clear();
        for (int i = 0; i < beanList.size(); i++) {
            String key = this.beanList.get(i).getId();
                fragmentList.add(UserNewsListFragment.newInstance(key, keys,pb_unitData));

        }
            notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same prebuilt instance every time rather than creating a new one.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        if (beanList != null) {
            return beanList.size();
        } else
            return 0;
    }

    /**
     * 标签栏显示的标题
     */
    @Override
    public CharSequence getPageTitle(int position) {
    return beanList.get(position).getName();

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面，保留已创建的Fragment
    }
}
