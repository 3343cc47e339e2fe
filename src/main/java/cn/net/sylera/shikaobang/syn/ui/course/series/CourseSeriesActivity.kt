/*
 * Shows a series of courses. On start the screen registers itself in the unit's list of open
 * series pages and sets an empty placeholder. It then asks CourseDetailViewModel for the series
 * and places SeriesShoppingFragment in the container with the course number and buy flag. The
 * series reply switches the state view to its content and sets the toolbar title. The fragment
 * reads the same series from its activity-scoped CourseDetailViewModel. The screen removes itself
 * from the list on destroy.
 */
package cn.net.sylera.shikaobang.syn.ui.course.series

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseActivityBinding
import cn.net.sylera.shikaobang.syn.helper.EmptyViewHelper
import cn.net.sylera.shikaobang.syn.helper.FragmentLoader
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.course.detail.vm.CourseDetailViewModel
import cn.net.sylera.shikaobang.syn.ui.course.series.fragment.SeriesShoppingFragment
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

/**
 * A series of courses (unit CourseSeries, params "no" and "isbuy"): loads the series and shows
 * its buy page. Open series pages are kept in [CourseSeriesUnit.seriesActivityList].
 */
class CourseSeriesActivity : LeftClickCallback() {

    /**
     * Filled from the param COURSE_NO. When it is null, nothing is loaded and no fragment is
     * added.
     */
    @BindKey(CourseSeriesUnit.COURSE_NO)
    private var mCourseNo: String? = null

    /**
     * May be null; only true counts as bought.
     */
    @BindKey(CourseSeriesUnit.COURSE_BUY)
    private var isBuy: Boolean? = false

    private val binding: CourseActivityBinding by ActivityViewBindingDelegate(CourseActivityBinding::class.java, this)

    private val viewModel: CourseDetailViewModel by ActivityViewModelDelegate(CourseDetailViewModel::class.java, this)

    override fun getLayoutId(): Int = R.layout.course_activity

    override fun initData() {
        // Paired with the removal in onDestroy, so the list holds only series pages that have not
        // been destroyed.
        CourseSeriesUnit.seriesActivityList.add(this)
        binding.startView.setEmptyView(EmptyViewHelper.createEmptyView(this, R.drawable.ic_placeholder_course, "暂无课程"))
        // The content is shown only on a series reply. The title falls back to an empty string
        // when the series has no name.
        viewModel.getCourseSeriesData().observe(this) {
            binding.startView.showContent()
            binding.normalToolbar.setTitle(it.name ?: "")
        }
        mCourseNo?.let {
            // Loading is shown before the request, so the page is not blank while the series
            // loads.
            binding.startView.showLoading()
            viewModel.loadCourseSeries(it)
            // The fragment gets the number and a plain Boolean, with null turned into false.
            FragmentLoader.with(this)
                .target(SeriesShoppingFragment::class.java)
                .putString(CourseSeriesUnit.COURSE_NO, it)
                .putBoolean(CourseSeriesUnit.COURSE_BUY, isBuy == true)
                .build()
                .replace(R.id.fragment_container)
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, so the list never holds a destroyed page.
        CourseSeriesUnit.seriesActivityList.remove(this)
        super.onDestroy()
    }
}
