/*
 * Binds one course of a series for a CommonAdapter: it shows the name and a formatted line of
 * teacher and length, and hides the teacher list. A null teacher goes into the format as an empty
 * string. courseNo is only held by the binder.
 */
package cn.net.sylera.shikaobang.syn.ui.common.item.view

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.CourseSeriesDetailItemBinding
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData

/** A course of the series of course [courseNo]: its name, teacher and length in minutes. */
class CourseListItemView(val courseNo: String?) :
    CommonItemView<CourseSeriesData.ListBean, CourseSeriesDetailItemBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        CourseSeriesDetailItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: CourseSeriesDetailItemBinding, data: CourseSeriesData.ListBean) {
        bind.tvCourseName.text = data.name
        // times / 60 converts the stored length into minutes for the format string, so 1800 shows
        // as 30.
        bind.tvCourseTime.text = vh.context.getString(R.string.course_series_item_time, data.teacher ?: "", data.times / 60)
        bind.rlTeacherList.gone()
    }
}
