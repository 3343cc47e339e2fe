/*
 * Turns a reply JsonObject into CourseDetailResponse by rendering it as a JSON string and reading
 * that with JsonUtil; CourseDetailRequest runs it before ApiFun.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.reponse.CourseDetailResponse
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

object ParseCourseDetailResponse : Function<JsonObject, CourseDetailResponse> {
    override fun apply(t: JsonObject): CourseDetailResponse {
        return JsonUtil.fromJson(t.toString(), CourseDetailResponse::class.java)
    }
}
