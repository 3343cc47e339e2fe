package cn.net.eldatia.dratelix.futures.units.user_course.page;

import androidx.fragment.app.Fragment;

/**
 * The exam tab of a course. CourseDetailPagerAdapter keeps a field and a getter for it, but no
 * course area type creates it.
 */
public class UserCourseExamListFragment extends Fragment {
}
