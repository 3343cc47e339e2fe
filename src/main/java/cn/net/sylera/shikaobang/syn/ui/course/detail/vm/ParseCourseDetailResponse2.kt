/*
 * Builds a CourseDetailResponse from its input's toString() via JsonConvertUtils;
 * CourseDetailRequest2 applies it ahead of ResponseDataMapper.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.reponse.CourseDetailResponse
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.g.o

object ParseCourseDetailResponse2 : o<g.i.d.o, CourseDetailResponse> {
    override fun apply(t: g.i.d.o): CourseDetailResponse {
        return JsonConvertUtils.fromJson(t.toString(), CourseDetailResponse::class.java)
    }
}
