/*
 * Holds the mock-exam sets returned by the set-list request.
 */
package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The reply of practiceexam/getItemList. */
class ExamListResponse : BaseResponse() {
    val data: MutableList<ExamListData> = ArrayList()
}
