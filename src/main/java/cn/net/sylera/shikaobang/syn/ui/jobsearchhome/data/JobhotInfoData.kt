/*
 * Holds one job listing's fields, counts and times included, all as nullable read-only strings
 * that may be absent.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchhome.data

class JobhotInfoData {
    val id: String? = null
    val title: String? = null
    val needed_num: String? = null
    val apply_status: String? = null
    val release_time: String? = null
    val exam_area_show: String? = null
    val job_num: String? = null
    val apply_start_time: String? = null
    val apply_end_time: String? = null
    val has_organize: String? = null

}
