/*
 * Holds one job-list payload: several count and status strings plus a job list that starts empty,
 * never null.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data

class JobListItemData {
    val total_count: String?=null
    val num: String?=null
    val match_count: String?=null
    val fresh_num: String?=null
    val exam_status: String?=null
    val list: MutableList<JobListData> = ArrayList<JobListData>()
}
