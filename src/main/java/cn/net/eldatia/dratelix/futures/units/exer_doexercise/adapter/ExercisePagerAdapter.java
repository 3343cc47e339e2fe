/*
 * Holds the exercise pages as fragments made up front from JSON page strings; setuiDataList parses
 * each string, adds the fragment its type calls for and then tells the pager to redraw. A string
 * whose type lies outside 1 to 4 adds no page. Question pages are not handed their JSON, only the
 * position they take in the pager.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerCoverFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerDoexerciseParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerGroupcoverFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.page.ExerGroupsummaryFragmentExer;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One fragment per exercise page. The type of the page's first uiList entry picks it: 1 the
 * cover, 2 a group cover, 3 the questions, 4 a group summary.
 */
public class ExercisePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();

    public ExercisePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        setuiDataList(list, true);
    }

    /**
     * With isClean false the pages are appended, and positions handed to new question pages carry
     * on from the count already held.
     */
    public void setuiDataList(List<String> list, boolean isClean) {
        if (isClean) {
            fragmentList.clear();
        }
        for (int i = 0; i < list.size(); i++) {
            String data = list.get(i);
            // Only the first uiList entry decides which kind of page is made.
            int uiCode = JsonUtil.toJSONObject(data).getJSONArray("uiList").getJSONObject(0).getIntValue("type");
            switch (uiCode) {
                case 1:
                    fragmentList.add(ExerCoverFragmentExer.newInstance(data));
                    break;
                case 2:
                    fragmentList.add(ExerGroupcoverFragmentExer.newInstance(data));
                    break;
                case 3:
                    // the question page reads its page from the activity's uiData by its position
                    fragmentList.add(ExerDoexerciseParentFragmentExer.newInstance(String.valueOf(fragmentList.size())));
                    break;
                case 4:
                    fragmentList.add(ExerGroupsummaryFragmentExer.newInstance(data));
                    break;
                default:
                    break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so a
        // replaced list shows its own fragments.
        return POSITION_NONE;
    }
}
