/*
 * Reads a JsonObject's string form into CourseEvaShoppingListDataResponse with JsonUtil;
 * CourseEvaShoppingListRequest applies it to the reply before ApiFun checks the result.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.course.data.CourseEvaShoppingListDataResponse
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

object ParseCourseEvaShoppingListResponse : Function<JsonObject, CourseEvaShoppingListDataResponse> {

    override fun apply(t: JsonObject): CourseEvaShoppingListDataResponse {
        return JsonUtil.fromJson(t.toString(), CourseEvaShoppingListDataResponse::class.java)
    }
}
