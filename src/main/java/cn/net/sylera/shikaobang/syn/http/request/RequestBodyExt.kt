package cn.net.sylera.shikaobang.syn.http.request

import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import okhttp3.RequestBody

/** These parameters as the JSON body of a syn request. */
fun Map<String, *>.toRequestBody(): RequestBody = RequestJsonBody(JsonUtil.toJson(this))
