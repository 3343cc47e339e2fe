package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesResponse
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.g.o

object ParseCourseSeriesResponse : o<g.i.d.o, CourseSeriesResponse> {

    override fun apply(t: g.i.d.o): CourseSeriesResponse {
        // Converts t back to its text form, then binds that text to CourseSeriesResponse.
        return JsonConvertUtils.fromJson(t.toString(), CourseSeriesResponse::class.java)
    }
}
