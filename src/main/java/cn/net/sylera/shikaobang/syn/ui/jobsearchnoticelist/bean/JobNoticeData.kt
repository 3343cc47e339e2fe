package cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.bean

/** A notice (an exam's announcement) of a notice list; [topnum] is the list's count, set by the screen. */
class JobNoticeData {
    var id: String? = null
    var title: String? = null
    var release_time: String? = null
    var topnum: String? = null
}
