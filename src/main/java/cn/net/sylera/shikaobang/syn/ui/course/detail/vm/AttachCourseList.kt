/*
 * Stores an incoming list as the course list of the held CourseSeriesData, passes it to
 * CourseListProcessor and returns that same object.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.BaseTeacher
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import h.a.a.g.o

class AttachCourseList(private val data: CourseSeriesData) :
    o<List<BaseTeacher>, CourseSeriesData> {

    override fun apply(t: List<BaseTeacher>): CourseSeriesData {
        // The cast checks no element types.
        data.course_list = t as MutableList<CourseSeriesData.ListBean>
        CourseDetailViewModel.CourseListProcessor().apply(data.course_list)
        return data
    }
}
