package cn.net.sylera.shikaobang.syn.ui.correcting.my.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** One of my essays: the paper it answers, its state and how much of it is answered. */
class EssayMyData {
    val id: String? = ""
    val paper_id: String? = ""
    val type: Int = 0
    val title: String? = ""
    val status: Int = 0
    val status_text: String? = ""
    val answered: Int = 0
    val total: Int = 0
    val time: String? = ""

    /** The reply of correcting/answer-log/my: one page of my essays in a state. */
    class Response : BaseResponse() {
        val data: MutableList<EssayMyData> = ArrayList()
    }
}
