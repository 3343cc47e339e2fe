package cn.net.sylera.shikaobang.syn.ui.correcting.my.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.store.data.StoreItemTagsData

/** The reply of correcting/answer-log/status: the states my essays are listed by (one tab each). */
class EssayMyTagsResponse : BaseResponse() {
    val data: MutableList<StoreItemTagsData> = ArrayList()
}
