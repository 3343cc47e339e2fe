/*
 * Turns a list of JSON strings into pager fragments. Type 2 in the first uiList entry gives a
 * group cover page and type 3 gives a question page; any other type is skipped. Because skipped
 * strings add no page, a page index can differ from the input index.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamDoParentFragmentExer;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment.ExamGroupcoverFragmentExer;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamDoPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList =new ArrayList<>();

    public ExamDoPagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        setuiDataList(list, true);
    }

    /**
     * isClean true replaces all pages; false appends the new ones after the existing pages.
     */
    public void setuiDataList(List<String> list, boolean isClean) {
        if (isClean){
            fragmentList.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            String data=list.get(i);
            // Assumes each string parses as JSON and that its uiList has at least one element
            // carrying an integer type.
            int uiCode = JsonUtil.toJSONObject(data).getJSONArray("uiList").getJSONObject(0).getInteger("type");

            switch (uiCode){
                case 2:
                    fragmentList.add(ExamGroupcoverFragmentExer.newInstance(data));
                    break;
                case 3:
                    fragmentList.add(ExamDoParentFragmentExer.newInstance(data));
                    break;
                default:
                    break;
            }
        }

        // Called once after the whole batch, so the pager refreshes a single time.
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
        // Every existing page is reported as gone, so the pager rebuilds all pages after each data
        // change.
        return POSITION_NONE;
    }
}
