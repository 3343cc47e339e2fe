/*
 * Makes one ExerParseDoexerciseParentFragment for each question JSON string and pages through them
 * with FragmentStatePagerAdapter. The fragments are built ahead of time in setuiDataList, not on
 * demand in getItem. saveState removes the saved per-page fragment states.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerParseDoexerciseParentFragment;

import java.util.ArrayList;
import java.util.List;

public class ExerciseParsePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ExerciseParsePagerAdapter(FragmentManager fm, List<String> uiDataList, int showmode) {
        super(fm);
        setuiDataList(uiDataList, true, showmode);
    }

    /**
     * With clear set, the list is replaced; otherwise new fragments are appended. For example, 3
     * existing pages plus 2 strings give 5 pages, or 2 pages if clear is true. The same showmode
     * is applied to every new fragment.
     */
    public void setuiDataList(List<String> uiDataList, boolean clear, int showmode) {
        if (clear) {
            fragmentList.clear();
        }
        for (int i = 0; i < uiDataList.size(); i++) {
            String questionJson = uiDataList.get(i);
            fragmentList.add(ExerParseDoexerciseParentFragment.newInstance(questionJson, showmode));
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the fragment built in advance at index i, so i must be less than getCount.
        return fragmentList.get(i);
    }

    /**
     * POSITION_NONE makes the pager drop and re-add every page after notifyDataSetChanged, which
     * picks up a replaced list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // the superclass returns null when it has nothing to save
        if (bundle != null) {
            // Setting the "states" entry to null means no per-page fragment states are handed back
            // when the pager is restored.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

}
