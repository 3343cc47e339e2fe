package cn.net.evtavik.pdu.http

import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Retrofit

/**
 * The syn HTTP stack: each request is posted as JSON to the server setting (see [ApiUrl]);
 * the reply {"error", "data"} is parsed whole into the type asked for.
 */
object Api {

    /** The syn stack's Retrofit; the first use makes the client on the server setting. */
    @JvmStatic
    var retrofit: Retrofit? = null
        get() {
            if (field == null) ApiHttpClient(ApiUrl.baseUrl(), ApiUrl)
            return field
        }
        private set

    /** Called by each [ApiHttpClient] when it is built or its Retrofit changes. */
    @JvmStatic
    fun setApiClient(client: ApiHttpClient) {
        retrofit = client.pduRetrofit
    }

    /** A Retrofit service of the syn stack. */
    @JvmStatic
    fun <S> request(service: Class<S>): S = checkNotNull(retrofit) { "Http未初始化" }.create(service)

    @JvmStatic
    fun <T> request(path: String, params: Map<String, *>, clazz: Class<T>): Flowable<T> =
        request(path, params, emptyMap<String, Any>(), clazz)

    @JvmStatic
    fun <T> request(path: String, params: Map<String, *>, headers: Map<String, *>, clazz: Class<T>): Flowable<T> =
        request(BaseApi::class.java)
            .post(path, RequestJsonBody(JsonUtil.toJson(params)), headers.entries.associate { it.key to it.value.toString() })
            .map { JsonUtil.fromJson(it.toString(), clazz) }

    inline fun <reified T> request(path: String, params: Map<String, *>, headers: Map<String, *> = emptyMap<String, Any>()): Flowable<T> =
        request(path, params, headers, T::class.java)
}
