/*
 * Holds one tool entry's nullable, read-only fields, with default starting at zero.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome.data

class JobToolsData {
    val text: String? = null
    val icon: String? = null
    val appkey: String? = null
    val cmd_click: String? = null
    val default: Int? = 0

}
