/*
 * Mutable holder for one match row; all five fields start as null.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean

class JobDetailMatchData {
    var name: String? = null
    var star: String? = null
    var value: String? = null
    var match: String? = null
    var show_status: String? = null
}
