package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.functions.Function

object ParseCreateResponse : Function<JsonObject, CreateResponse> {
    override fun apply(t: JsonObject): CreateResponse {
        // Converts t back to its text form so that JsonUtil can bind it to CreateResponse.
        return JsonUtil.fromJson(t.toString(), CreateResponse::class.java)
    }
}
