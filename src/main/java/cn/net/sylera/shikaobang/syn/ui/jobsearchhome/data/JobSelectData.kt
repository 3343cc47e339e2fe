/*
 * Holds one selectable entry's nullable fields; only bg_color, cmd_click and num are reassignable.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome.data

class JobSelectData {
    val title: String? = null
    val icon: String? = null
    val text: String? = null
    var bg_color: String? = null
    var cmd_click: String? = null
    val type: String? = null
    var num: Int? = 0

}
