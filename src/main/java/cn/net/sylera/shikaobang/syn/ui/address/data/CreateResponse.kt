package cn.net.sylera.shikaobang.syn.ui.address.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** A reply whose data tells whether the server did the change (created, added, deleted). */
class CreateResponse : BaseResponse() {
    val data: Boolean = false
}
