package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean

/**
 * One row of a job-detail section: the configured label (name/text/icons, the field it shows by
 * [type]) and the value the server gives for it ([content], the match status of the user's CV).
 * Study recommendations also carry the item [no], its [summary] and the command of a tap.
 */
class JobHotItemData {
    var type: String? = null
    var name: String? = null
    var text: String? = null
    var content: String? = null
    var icon: String? = null
    var left_icon: String? = null
    var right_icon: String? = null
    var right_icon_status: String? = null
    var summary: String? = null
    var no: String? = null
    var cmd_click: String? = null
}
