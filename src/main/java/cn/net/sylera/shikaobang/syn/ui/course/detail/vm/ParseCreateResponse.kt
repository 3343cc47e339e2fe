package cn.net.sylera.shikaobang.syn.ui.course.detail.vm

import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import framework.core.base.common.util.JsonConvertUtils
import h.a.a.g.o

object ParseCreateResponse : o<g.i.d.o, CreateResponse> {
    override fun apply(t: g.i.d.o): CreateResponse {
        // Converts t back to its text form so that JsonConvertUtils can bind it to CreateResponse.
        return JsonConvertUtils.fromJson(t.toString(), CreateResponse::class.java)
    }
}
