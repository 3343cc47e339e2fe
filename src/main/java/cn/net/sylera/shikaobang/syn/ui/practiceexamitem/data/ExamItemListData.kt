package cn.net.sylera.shikaobang.syn.ui.practiceexamitem.data

/**
 * One paper of a mock-exam set (practiceexam/getItem): its times (seconds), the seconds left until
 * it opens and until it closes, whether it can still be taken, and its download link, if any.
 */
class ExamItemListData {
    var id: Long = 0
    var name: String? = null
    var question_num: Int = 0
    var test_time: Int = 0
    var start_time: Long = 0
    var end_time: Long = 0
    var start_countdown: Long = 0
    var end_countdown: Long = 0
    var is_apply: Int = 0
    var is_download: Int = 0
    var download_url: String? = null
}
