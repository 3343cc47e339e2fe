/*
 * Each time apply runs, it serializes the stored body map to JSON and posts it with the url and
 * headers through ApiService. The result stream is mapped twice: the shared ExerciseResponseParser
 * turns each JSON object into an ExerciseQuestionResponse, and ResponseDataMapper then maps it
 * onward.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import androidx.collection.ArrayMap as a
import framework.base.http.ApiService
import framework.base.http.ResponseDataMapper
import framework.base.http.RetrofitProvider
import framework.base.http.body.RequestBodyFactory
import framework.base.util.JsonConvertUtils
import io.reactivex.rxjava3.core.Flowable as s
import io.reactivex.rxjava3.functions.Function as o

/** Returns a single<ExerciseQuestionResponse> for the given body/url/headers; the incoming value is not used. */
internal class ExerciseExamLoader<T : Any?, R : Any?> internal constructor(
    private val body: a<String, Any>?,
    private val url: String,
    private val headers: a<String, String>?,
) : o<String, s<T>> {
    override fun apply(cache: String): s<T> {
        val reqBody = RequestBodyFactory.create(JsonConvertUtils.toJson(body))
        // The !! throws a NullPointerException inside apply when RetrofitProvider returns null.
        val retrofit = RetrofitProvider.getRetrofit()!!
        return retrofit.g(ApiService::class.java)
            .request(url, reqBody, headers)
            .map(ExerciseResponseParser.instance)
            .map(ResponseDataMapper())
    }
}
