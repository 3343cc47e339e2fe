/*
 * Binds a JsonObject, rendered back to JSON text, to CourseSeriesResponse through JsonUtil;
 * CourseSeriesRequest applies it to the reply before ApiFun.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.series.data.CourseSeriesResponse
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

object ParseCourseSeriesResponse : Function<JsonObject, CourseSeriesResponse> {

    override fun apply(t: JsonObject): CourseSeriesResponse {
        return JsonUtil.fromJson(t.toString(), CourseSeriesResponse::class.java)
    }
}
