package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import e.h.a
import framework.core.base.common.net.ApiClient
import framework.core.base.common.net.ApiService
import framework.core.base.common.net.ResponseDataMapper
import framework.core.base.common.net.body.RequestBodyFactory
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.c.s
import h.a.a.g.o

class CourseEvaShoppingListRequest<T, R>(
    private val body: a,
    private val path: String,
    private val extra: a
) : o<String, s<T>> {

    // The emitted value only triggers the request.
    override fun apply(t: String): s<T> {
        // The body is serialised again on every call, so the latest field contents are sent.
        val json = JsonConvertUtils.toJson(body)
        val body = RequestBodyFactory.create(json)
        // The !! throws NullPointerException if there is no client.
        // ParseCourseEvaShoppingListResponse must run before ResponseDataMapper.
        return ApiClient.getClient()!!.g(ApiService::class.java)
            .request(path, body, extra)
            .d4(ParseCourseEvaShoppingListResponse)
            .d4(ResponseDataMapper())
    }

}
