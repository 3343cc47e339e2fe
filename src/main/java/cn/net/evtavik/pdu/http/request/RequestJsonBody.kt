package cn.net.evtavik.pdu.http.request

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * A JSON request body that keeps its text, so the interceptor can read the parameters back.
 */
class RequestJsonBody(val content: String) : RequestBody() {

    override fun contentType(): MediaType = "application/json; charset=utf-8".toMediaType()

    override fun writeTo(sink: BufferedSink) {
        sink.writeUtf8(content)
    }
}
