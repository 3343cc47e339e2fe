package cn.net.sylera.shikaobang.syn.ui.address.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The server's answer to a create/edit request: data is true when it was taken. */
class CreateResponse : BaseResponse() {
    var data: Boolean = false
}
