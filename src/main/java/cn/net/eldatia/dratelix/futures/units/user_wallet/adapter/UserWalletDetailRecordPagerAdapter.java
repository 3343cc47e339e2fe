/*
 * Turns a list of record type tabs into pager pages: each page is a UserWalletDetailRecordFragment
 * made from a tab's k and titled by its label. updateData replaces the tabs, and since
 * getItemPosition answers POSITION_NONE the pager drops and recreates every page.
 */
package cn.net.eldatia.dratelix.futures.units.user_wallet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_wallet.model.UserWalletSwitchBean;
import cn.net.eldatia.dratelix.futures.units.user_wallet.page.UserWalletDetailRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One record list page per record type tab.
 */
public class UserWalletDetailRecordPagerAdapter extends FragmentStatePagerAdapter {

    private List<UserWalletSwitchBean> data;
    private final List<Fragment> fragments = new ArrayList<>();

    public UserWalletDetailRecordPagerAdapter(FragmentManager fm, List<UserWalletSwitchBean> data) {
        super(fm);
        setPages(data);
    }

    public void updateData(List<UserWalletSwitchBean> data) {
        setPages(data);
        notifyDataSetChanged();
    }

    /**
     * data must not be null, because the loop reads it directly; getCount follows this list, one
     * entry per tab.
     */
    private void setPages(List<UserWalletSwitchBean> data) {
        this.data = data;
        fragments.clear();
        for (UserWalletSwitchBean bean : data) {
            fragments.add(UserWalletDetailRecordFragment.newInstance(bean.k));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the tab's k each time the pager asks for a page.
        return UserWalletDetailRecordFragment.newInstance(data.get(position).k);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).label;
    }
}
