/*
 * Rewrites each outgoing OkHttp request from its action, which is the path below the base URL plus
 * the query. The action picks a RequestUrlData from the optional RequestConfig, or from ApiUrl
 * when none is set. That data's URL replaces the original one, and its method decides what happens
 * to the body. A JSON or form body is first read into a map. For GET, the map becomes the query
 * string and the body is dropped; for any other method, the request goes on with its original
 * body. Config headers replace headers of the same name, and the device model is always added.
 */
package cn.net.evtavik.pdu.http.interceptor

import android.os.Build
import android.util.Log

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.http.ApiUrl
import cn.net.evtavik.pdu.http.`fun`.RequestConfig
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil

import java.io.IOException
import java.net.URLDecoder
import java.net.URLEncoder

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

internal class RequestEncryptInterceptor : Interceptor {

    companion object SignInterceptor {
        const val EDITION = "edition"

        const val AUTHORIZATION = "Authorization"
        const val BRAND = "brand"
        const val VERSION = "ver"
        const val CLIENT = "clientcode"
        const val DEVICE = "device"
    }

    /**
     * Stays null until setApiRequestConfig is called. It is read on every request, so a change
     * applies to later requests.
     */
    private var requestConfig: RequestConfig? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The action is the request's path below the server's base path, with its query, decoded:
        // BaseApi's one encoded segment ("trainingapp%2Faccount%2Flogin") and a service's literal
        // path ("identity/identity/list-my") both give the whole action.
        val url = request.url
        val path = url.encodedPath.removePrefix(ApiUrl.baseUrl().toHttpUrl().encodedPath)
        val action = URLDecoder.decode(path + (url.encodedQuery?.let { "?$it" } ?: ""))
        val requestUrlData = requestConfig?.getRequestUrl(action) ?: ApiUrl.getRequestUrl(action)
        val newRequest =
            request.newBuilder().url(requestUrlData.url)
                .addHeader(DEVICE,Build.MODEL)
        requestConfig?.let {
            val requestHeads = it.getRequestHeads(action)
            // removeHeader runs before addHeader, so a config header replaces a header of the same
            // name instead of sending both.
            for (map in requestHeads.entries) {
                newRequest.removeHeader(map.key);
                newRequest.addHeader(map.key, map.value)
            }

        }
        var bodyMap = ArrayMap<String, Any>()
        if (request.body is RequestJsonBody) {
            val body = (request.body as RequestJsonBody).content
            bodyMap = JsonUtil.fromJson(body, bodyMap.javaClass)
        } else if (request.body is FormBody) {
            val body = request.body as FormBody
            // Each form value is parsed as JSON when possible, so a field holding {"a":1} is kept
            // as a map and re-sent as JSON in a GET query. Anything else stays a string, and the
            // field name stays in its encoded form.
            for (i: Int in 0 until body.size) {
                val k = body.encodedName(i)
                val v = body.value(i)
                bodyMap[k] = v.isJson()
            }
        }
        Log.d(
            "skb", "请求 url ：${newRequest.build().url}\n请求 header ：" +
                    "${newRequest.build().headers.toString()}"
        )

        // The method comes from requestUrlData, not from the incoming request. A form POST whose
        // action maps to GET is sent as GET with its fields in the query. For any other method,
        // the builder keeps the incoming method and body.
        when (requestUrlData.method.lowercase()) {
            "get" -> {
                newRequest.get()
                newRequest.url(getUrl(requestUrlData.url, bodyMap))
                return chain.proceed(newRequest.build())
            }
            else -> {
                return chain.proceed(newRequest.build())

            }
        }
    }

    /**
     * Returns the parsed map, or the string itself when parsing throws.
     */
    private fun String.isJson(): Any {
        return try {
            JsonUtil.fromJson(this, ArrayMap::class.java)
        } catch (e: Exception) {
            this
        }
    }

    /**
     * 将参数 Map 拼接到 GET 请求的 URL 上
     */
    private fun getUrl(url: String, params: ArrayMap<String, Any>): String {
        val str = StringBuilder()
        str.append(url)
        // Keys and values are appended URL-encoded, a map value as its JSON, e.g. {a=1, b=x&y}
        // gives url?a=1&b=x%26y.
        params.keys.forEachIndexed { index, key ->
            val value = params[key].let { if (it is Map<*, *>) JsonUtil.toJson(it) else it.toString() }
            str.append(if (index == 0) "?" else "&").append(URLEncoder.encode(key, "UTF-8")).append("=")
                .append(URLEncoder.encode(value, "UTF-8"))
        }
        return str.toString()
    }

    internal fun setApiRequestConfig(requestConfig: RequestConfig?) {
        this.requestConfig = requestConfig
    }
}
