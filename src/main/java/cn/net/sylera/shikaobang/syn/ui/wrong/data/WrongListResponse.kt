package cn.net.sylera.shikaobang.syn.ui.wrong.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of exercise/wrong/list: the chapters of a subject where the user answered wrong. */
class WrongListResponse : BaseResponse() {
    val data: MutableList<WrongData> = ArrayList()

    /** A chapter: its wrong questions the user has since answered right, and those not yet. */
    class WrongData {
        var no: String? = null
        var name: String? = null
        var consolidate_num: Int = 0
        var unconsolidate_num: Int = 0
    }
}
