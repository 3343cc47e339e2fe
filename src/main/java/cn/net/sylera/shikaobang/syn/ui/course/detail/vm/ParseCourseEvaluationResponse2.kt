/*
 * Same conversion as ParseCourseEvaluationResponse, toString() then JsonConvertUtils;
 * CourseEvaluationRequest2 applies it ahead of ResponseDataMapper.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaluationDataResponse
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.g.o

object ParseCourseEvaluationResponse2 : o<g.i.d.o, CourseEvaluationDataResponse> {

    override fun apply(t: g.i.d.o): CourseEvaluationDataResponse {
        return JsonConvertUtils.fromJson(t.toString(), CourseEvaluationDataResponse::class.java)
    }

}
