package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import e.h.a
import framework.base.http.ApiService
import framework.base.http.ResponseDataMapper
import framework.base.http.RetrofitProvider
import framework.base.http.body.RequestBodyFactory
import framework.base.util.JsonConvertUtils
import h.a.a.c.s
import h.a.a.g.o

/** Returns a single<ExerciseQuestionResponse> for the given body/url/headers; the incoming value is not used. */
internal class ExerciseExamLoader<T : Any?, R : Any?> internal constructor(
    private val body: a<String, Any>?,
    private val url: String,
    private val headers: a<String, String>?,
) : o<String, s<T>> {
    /**
     * The incoming cache string is not used. Each call builds a new request from body, url and
     * headers.
     */
    override fun apply(cache: String): s<T> {
        val reqBody = RequestBodyFactory.create(JsonConvertUtils.toJson(body))
        // This throws if RetrofitProvider returns no instance.
        val retrofit = RetrofitProvider.getRetrofit()!!
        // ExerciseResponseParser comes before ResponseDataMapper. Keep that order so the raw
        // object is turned into an ExerciseQuestionResponse first.
        return retrofit.g(ApiService::class.java)
            .request(url, reqBody, headers)
            .d4(ExerciseResponseParser.instance)
            .d4(ResponseDataMapper())
    }
}
