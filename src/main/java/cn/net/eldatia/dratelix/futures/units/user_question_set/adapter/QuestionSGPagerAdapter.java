/*
 * Supplies the tab pages of a ViewPager. Each CourseAreaBean whose type is "question_set" or
 * "exam_doexam" gets a list fragment built from unitKey, no, type and the part of area_list stored
 * under that bean's type; other types add no page. setNewData rebuilds the pages and bumps
 * mGeneration. That makes getItemId return new ids, so FragmentPagerAdapter creates fresh
 * fragments instead of reusing ones it cached under the old ids. getItemPosition sends
 * POSITION_NONE for fragments no longer in the list, so the pager drops them.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.UserQuestionExamListFragment;
import cn.net.eldatia.dratelix.futures.units.user_question_set.page.UserQuestionExerListFragment;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点练习 卷子的viewpager
 *
 */

public class QuestionSGPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragments in tab order; getItem and getItemPosition both read from this list.
     */
    private List<Fragment> mFragmentList;
    private List<CourseAreaBean> courseAreaBeanList;
    private String unitKey;
    private String no;
    private String area_list;
    private String type;
    /**
     * Generation counter stored in the upper 32 bits of every item id; it starts at 0 and is
     * incremented on each setNewData.
     */
    private long mGeneration;

    /**
     * These fields hold the pages built last, by the constructor or setNewData. If several areas
     * share a type, the field holds the last one created.
     */
    public UserQuestionExerListFragment getQuestionExerListFragment() {
        return questionExerListFragment;
    }

    private UserQuestionExerListFragment questionExerListFragment;
    public UserQuestionExamListFragment getQuestionExamListFragment() {
        return questionExamListFragment;
    }
    private UserQuestionExamListFragment questionExamListFragment;
    public QuestionSGPagerAdapter(FragmentManager fm, List<CourseAreaBean> courseAreaBeanList,String unitKey,String no,String area_list,String type) {
        super(fm);
        this.courseAreaBeanList = courseAreaBeanList;
        this.unitKey = unitKey;
        this.no = no;
        this.area_list = area_list;
        this.type = type;
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < courseAreaBeanList.size(); i++) {
            CourseAreaBean bean = courseAreaBeanList.get(i);
            // area_list is parsed and the value under the bean's type key is passed to the
            // fragment. For a bean of type "exam_doexam", the fragment gets
            // area_list["exam_doexam"].
            String param = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_list),bean.type);
            // Types other than the two listed fall through the switch without adding a fragment.
            switch (bean.type) {
                case "question_set":
                    questionExerListFragment = UserQuestionExerListFragment.newInstance(unitKey, no, param,type);
                    mFragmentList.add(questionExerListFragment);
                    break;
                case "exam_doexam":
                    questionExamListFragment = UserQuestionExamListFragment.newInstance(unitKey, no, param, type);
                    mFragmentList.add(questionExamListFragment);
                    break;
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: in generation 0, position 2 gets id 2; after one setNewData it gets (1<<32)+2 =
        // 4294967298. FragmentPagerAdapter names its cached fragments by item id, so the new id
        // misses the cache and getItem is called.
        return (mGeneration << 32) + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Fragments still in the list keep their index; any fragment dropped by setNewData is not
        // found and reports POSITION_NONE, which tells the pager to remove it.
        int index = mFragmentList.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setNewData(List<CourseAreaBean> courseAreaBeanList) {
        this.courseAreaBeanList = courseAreaBeanList;
        // The generation must change before notifyDataSetChanged; otherwise the pager would reuse
        // cached fragments under the same ids and ignore the new list.
        mGeneration++;
        mFragmentList.clear();
        for (int i = 0; i < this.courseAreaBeanList.size(); i++) {
            CourseAreaBean bean = this.courseAreaBeanList.get(i);
            String param = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_list),bean.type);
            switch (bean.type) {
                case "question_set":
                    questionExerListFragment = UserQuestionExerListFragment.newInstance(unitKey, no, param, type);
                    mFragmentList.add(questionExerListFragment);
                    break;
                case "exam_doexam":
                    questionExamListFragment = UserQuestionExamListFragment.newInstance(unitKey, no, param, type);
                    mFragmentList.add(questionExamListFragment);
                    break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Tab titles are read from courseAreaBeanList at the same position as the page.
        return courseAreaBeanList.get(position).title;
    }

}
