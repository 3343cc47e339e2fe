package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean

/**
 * A job of the comparison list (the futures twin is js_job's DuiBiListBean): its id and name, the
 * two side labels, whether it can be picked and whether it is picked.
 */
class DuibiBean {
    var id: String? = null
    var name: String? = null
    var left_text: String? = null
    var right_text: String? = null
    var isclick: Boolean = false
    var ischeck: Boolean = false
}
