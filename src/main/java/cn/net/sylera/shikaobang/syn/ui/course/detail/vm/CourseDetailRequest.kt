package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.ApiService
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

class CourseDetailRequest<T, R>(
    private val body: ArrayMap<String, Any?>,
    private val path: String,
    private val extra: ArrayMap<String, Any>
) : Function<String, Flowable<T>> {

    // The emitted value only triggers the request.
    override fun apply(t: String): Flowable<T> {
        // The body is serialised again on every call, so the latest field contents are sent.
        val json = JsonUtil.toJson(body)
        val body = RequestJsonBody(json)
        // Api.request throws IllegalStateException when the HTTP stack is not set up. The reply
        // is parsed before ApiFun checks its error.
        return Api.request(ApiService::class.java)
            .post(path, body, extra)
            .map(ParseCourseDetailResponse)
            .map(ApiFun())
            .map { @Suppress("UNCHECKED_CAST") (it.data as T) }
    }
}
