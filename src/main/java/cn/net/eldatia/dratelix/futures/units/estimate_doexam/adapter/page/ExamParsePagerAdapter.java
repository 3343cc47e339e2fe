/*
 * Builds pager fragments for answer review from a list of JSON strings, logging each raw string
 * first. The first uiList entry's type picks the page: 2 gives a review group cover and 3 gives a
 * review question page. Other types add nothing, so page count can be lower than the input size.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamParseGroupcoverFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamParseParentFragmentExer;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamParsePagerAdapter extends FragmentStatePagerAdapter {

   private List<Fragment> fragmentList =new ArrayList<>();

    public ExamParsePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        setuiDataList(list, true);
    }

    /**
     * With isClean false the new pages are appended after those already held; with true the old
     * ones are dropped first.
     */
    public void setuiDataList(List<String> list, boolean isClean) {
        if (isClean){
            fragmentList.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            String data=list.get(i);
            LogUtil.e(" data "+data);
            // Needs valid JSON with a non-empty uiList whose first element has an integer type.
            int uiCode = JsonUtil.toJSONObject(data).getJSONArray("uiList").getJSONObject(0).getInteger("type");

            switch (uiCode){
                case 2:
                    fragmentList.add(ExamParseGroupcoverFragmentExer.newInstance(data));
                    break;
                case 3:
                    fragmentList.add(ExamParseParentFragmentExer.newInstance(data));
                    break;
                default:
                    break;
            }
        }

        // One notification follows the whole loop, however many pages were added.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragmentList ==null?0: fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so replaced fragments are shown.
        return POSITION_NONE;
    }
}
