package cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of practiceexam/getItem: the set with its papers. */
class ExamItemResponse : BaseResponse() {
    val data: ExamItemData? = null

    class ExamItemData {
        var id: String? = null
        var name: String? = null
        var img: String? = null
        var intro: String? = null
        val list: MutableList<ExamItemListData> = ArrayList()
    }
}
