package cn.net.sylera.shikaobang.syn.ui.correcting.past.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of correcting/answer-log/past: one page of marked essays. */
class CorrectPartListDataResponse : BaseResponse() {
    val data: MutableList<CorrectPartListData> = ArrayList()
}
