package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaShoppingListDataResponse
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.g.o

object ParseCourseEvaShoppingListResponse : o<g.i.d.o, CourseEvaShoppingListDataResponse> {

    override fun apply(t: g.i.d.o): CourseEvaShoppingListDataResponse {
        // Converts t back to its text form, then binds that text to
        // CourseEvaShoppingListDataResponse.
        return JsonConvertUtils.fromJson(t.toString(), CourseEvaShoppingListDataResponse::class.java)
    }
}
