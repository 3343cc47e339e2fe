package cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.data

/**
 * One mock-exam set of the list (practiceexam/getItemList): its papers' count, how many are open
 * now and when the last one started (seconds).
 */
class ExamListData {
    var id: String? = null
    var exam_key: String? = null
    var name: String? = null
    var img: String? = null
    var paper_num: Int = 0
    var having_exam: Int = 0
    var last_exam_time: Long = 0
}
