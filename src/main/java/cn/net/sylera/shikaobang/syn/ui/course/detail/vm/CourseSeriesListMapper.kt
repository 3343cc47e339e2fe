/*
 * Starts from t.course_list and chains CourseListFunction and then AttachCourseList(t), so what
 * AttachCourseList returns is t itself with a replaced course list.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesData
import framework.core.business.app.main.module.course.series.CourseListFunction
import h.a.a.c.s
import h.a.a.g.o

object CourseSeriesListMapper : o<CourseSeriesData, s<CourseSeriesData>> {

    override fun apply(t: CourseSeriesData): s<CourseSeriesData> {
        return s.N3(t.course_list)
            .z2(CourseListFunction())
            .d4(AttachCourseList(t))
    }

}
