/*
 * Feeds a ViewPager with one fragment per supported course area (live, vod, question_set,
 * material), each built from the part of the area_list JSON stored under that area's type. The
 * constructor and setNewData run the same build loop. setNewData then shifts the id base, and
 * every page reports POSITION_NONE, so the pager discards the old fragments and shows the new
 * ones. Getters return the most recently built fragment of each kind, and page titles are found by
 * walking the area list while skipping areas whose type builds no page.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseAreaBean;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseExamListFragment;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseExerListFragment;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseLiveListFragment;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseProductFragment;
import cn.net.eldatia.dratelix.futures.units.user_course.page.UserCourseVodListFragment;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Pages in display order; an area whose type matches no case adds nothing, so this list can be
     * shorter than courseAreaBeanList.
     */
    private List<Fragment> mFragmentList;
    private List<CourseAreaBean> courseAreaBeanList;
    private String unitKey;
    private String no;
    private String area_list;
    private String type;
    /**
     * Each of these holds the last fragment built of its kind; if the area list repeats a type,
     * the earlier fragment stays in the pager but its getter no longer returns it.
     */
    private UserCourseLiveListFragment courseLiveListFragment;
    private UserCourseVodListFragment courseVodListFragment;
    private UserCourseProductFragment courseproductFragment;
    private UserCourseExerListFragment courseExerListFragment;
    private UserCourseExamListFragment  courseExamListFragment;
    /**
     * Offset added to every item id; FragmentPagerAdapter tags cached fragments by item id, so
     * raising it gives new pages new tags instead of reusing fragments from the old list.
     */
    private long baseId = 0;

    public UserCourseExerListFragment getCourseExerListFragment() {
        return courseExerListFragment;
    }

    public UserCourseLiveListFragment getCourseLiveListFragment() {
        return courseLiveListFragment;
    }

    public UserCourseVodListFragment getCourseVodListFragment() {
        return courseVodListFragment;
    }

    public UserCourseExamListFragment getCourseExamListFragment() {
        return courseExamListFragment;
    }

    public CourseDetailPagerAdapter(FragmentManager fm, List<CourseAreaBean> courseAreaBeanList, String unitKey, String no, String area_list ,String type) {
        super(fm);
        this.courseAreaBeanList = courseAreaBeanList;
        this.unitKey = unitKey;
        this.no = no;
        this.area_list = area_list;
        this.type=type;
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < courseAreaBeanList.size(); i++) {
            CourseAreaBean courseAreaBean = courseAreaBeanList.get(i);
            // area_list is parsed again for each area, and the JSON stored under the area's type
            // (for example the "live" entry) is handed to the fragment as its data.
            String jsonData = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_list), courseAreaBean.type);
            switch (courseAreaBean.type) {
                case "live":
                    courseLiveListFragment = UserCourseLiveListFragment.newInstance(unitKey, no, jsonData);
                    mFragmentList.add(courseLiveListFragment);
                    break;
                case "vod":
                    courseVodListFragment = UserCourseVodListFragment.newInstance(unitKey, no, jsonData);
                    mFragmentList.add(courseVodListFragment);
                    break;
                case "question_set":
                    courseExerListFragment = UserCourseExerListFragment.newInstance(unitKey, no, jsonData,type);
                    mFragmentList.add(courseExerListFragment);
                    break;
                case "material":
                    // The product fragment gets an empty string as its last argument, while the
                    // exercise fragment gets the adapter's type.
                    courseproductFragment = UserCourseProductFragment.newInstance(unitKey, no, jsonData,"");
                    mFragmentList.add(courseproductFragment);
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
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public long getItemId(int position) {
        // With baseId 0 and three pages the ids are 0, 1, 2; after one setNewData call they start
        // at 3, so none matches a fragment the FragmentManager still holds.
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged drop and re-request all pages
        // rather than keep old fragments at unchanged positions.
        return POSITION_NONE;
    }


    /**
     * Rebuilds every page from the new area list. It reuses the unitKey, no, area_list and type
     * from the constructor, so only the list of areas changes. The getters return the new pages'
     * fragments, as the pager now shows them.
     */
    public void setNewData(List<CourseAreaBean> courseAreaBeanList) {
        this.courseAreaBeanList = courseAreaBeanList;
        // Must happen before clear(), because the shift is the old page count.
        baseId += mFragmentList.size();
        mFragmentList.clear();
        for (int i = 0; i < this.courseAreaBeanList.size(); i++) {
            CourseAreaBean courseAreaBean = this.courseAreaBeanList.get(i);
            String jsonData = JsonUtil.getJsonData(JsonUtil.toJSONObject(area_list), courseAreaBean.type);
            switch (courseAreaBean.type) {
                case "live":
                    courseLiveListFragment = UserCourseLiveListFragment.newInstance(unitKey, no, jsonData);
                    mFragmentList.add(courseLiveListFragment);
                    break;
                case "vod":
                    courseVodListFragment = UserCourseVodListFragment.newInstance(unitKey, no, jsonData);
                    mFragmentList.add(courseVodListFragment);
                    break;
                case "question_set":
                    courseExerListFragment = UserCourseExerListFragment.newInstance(unitKey, no, jsonData,type);
                    mFragmentList.add(courseExerListFragment);
                    break;
                case "material":
                    courseproductFragment = UserCourseProductFragment.newInstance(unitKey, no, jsonData,"");
                    mFragmentList.add(courseproductFragment);
                    break;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles come from the areas that produced a page, in order.
        return areaAt(position).title;
    }

    /**
     * Returns the area behind the page at position by counting only the four types that build a
     * page: with areas [live, note, vod], page 1 maps to the vod area, not the note area. Returns
     * null when position is past the last built page.
     */
    private CourseAreaBean areaAt(int position) {
        int n = -1;
        for (CourseAreaBean bean : courseAreaBeanList) {
            switch (bean.type) {
                case "live":
                case "vod":
                case "question_set":
                case "material":
                    if (++n == position) {
                        return bean;
                    }
                    break;
            }
        }
        return null;
    }
}
