/*
 * Returns a list's first element as CourseSeriesData.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.BaseTeacher
import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import h.a.a.g.o

object FirstCourseSeries : o<List<BaseTeacher>, CourseSeriesData> {

    override fun apply(t: List<BaseTeacher>): CourseSeriesData {
        // Empty lists throw NoSuchElementException; other element types throw ClassCastException.
        return t.first() as CourseSeriesData
    }
}
