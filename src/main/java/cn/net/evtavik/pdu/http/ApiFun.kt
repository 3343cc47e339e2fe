package cn.net.evtavik.pdu.http

import cn.net.evtavik.pdu.http.result.ErrorData
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

/**
 * Passes a reply on unchanged, or throws [ApiException] when its "error" has a code other than 0.
 */
class ApiFun<T> : Function<T, T> {
    override fun apply(t: T): T {
        val error = when (t) {
            is BaseResponse -> t.error
            is JsonObject -> t.get("error")?.takeIf { it.isJsonObject }?.let { JsonUtil.fromJson(it.toString(), ErrorData::class.java) }
            else -> null
        }
        if (error != null && error.code != 0) throw ApiException(error.code, error.message)
        return t
    }
}
