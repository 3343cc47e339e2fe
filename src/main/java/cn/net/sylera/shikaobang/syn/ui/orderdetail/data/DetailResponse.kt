package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of the order detail request. */
class DetailResponse : BaseResponse() {
    val data: DetailData? = null
}
