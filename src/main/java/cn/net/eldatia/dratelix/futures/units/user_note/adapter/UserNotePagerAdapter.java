/*
 * Builds one UserNoteFragment per switch bean from its k field and serves these fragments to a
 * ViewPager, with each tab title taken from the matching bean's label. The constructor and
 * updateData both hand their new fragment list to setFragments. setFragments removes the fragments
 * held so far from the FragmentManager, then installs the new list and notifies the pager. The
 * bean list and the fragment list are indexed by the same pager position, so they must stay the
 * same length.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.net.eldatia.dratelix.futures.units.user_note.model.UserNoteSwitchBean;
import cn.net.eldatia.dratelix.futures.units.user_note.page.UserNoteFragment;

import java.util.ArrayList;
import java.util.List;

public class UserNotePagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragmentList;
    private List<UserNoteSwitchBean> userNoteSwitchBeanList;

    public UserNotePagerAdapter(FragmentManager fm,
                                List<UserNoteSwitchBean> userNoteSwitchBeans) {
        super(fm);
        mFragmentManager = fm;
        mFragmentList = new ArrayList<Fragment>();
        for (int i = 0; i < userNoteSwitchBeans.size(); i++) {
            UserNoteFragment fragment = UserNoteFragment.newInstance(userNoteSwitchBeans.get(i)
                    .k);
            mFragmentList.add(fragment);
        }
        setFragments(mFragmentList);

        this.userNoteSwitchBeanList = userNoteSwitchBeans;

    }

    public void updateData(List<UserNoteSwitchBean> newData) {
        // The title list is replaced before setFragments notifies, so tabs rebuilt on that change
        // read the new labels.
        this.userNoteSwitchBeanList = newData;
        ArrayList<Fragment> mNewFragments = new ArrayList<>();
        int size = newData.size();
        for (int i = 0; i < size; i++) {
            Log.e("FPagerAdapter1", newData.get(i).toString());
            UserNoteFragment fragment = UserNoteFragment.newInstance(newData.get(i).k);
            mNewFragments.add(fragment);
        }
        setFragments(mNewFragments);
    }

    /** Removes the previously shown fragments from the manager before swapping in the new list. */
    private void setFragments(ArrayList<Fragment> mFragmentList) {
        if (this.mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : this.mFragmentList) {
                ft.remove(f);
            }
            ft.commit();
            // Runs the removals now, before the new list is installed and the pager asks getItem
            // for replacement pages.
            mFragmentManager.executePendingTransactions();
        }
        this.mFragmentList = mFragmentList;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the bean list, not the fragment list, so a position past the beans' end throws
        // IndexOutOfBoundsException.
        return userNoteSwitchBeanList.get(position).label;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop every page on notifyDataSetChanged and request
        // all of them again through getItem.
        return POSITION_NONE;
    }
}
