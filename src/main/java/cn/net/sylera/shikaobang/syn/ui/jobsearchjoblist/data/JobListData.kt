package cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.data

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/**
 * A job of a job list: the job, its unit and place, how many are wanted, its sign-up status
 * ("0" signing, "1" soon, "-1" ended) and its recommendation stars. [topcount] (the list's
 * count), [major] (the major it was found for) and [endshow] (first ended job) are set by the
 * screen.
 */
class JobListData {
    var id: String? = null
    var job_name: String? = null
    var work_unit: String? = null
    var exam_area_show: String? = null
    var needed_num: String? = null
    var apply_status: String? = null
    var recommend_star: String? = null
    var topcount: String? = null
    var major: String? = null
    var endshow: Boolean = false
}

/** A reply whose data is a job list with its counts. */
class JobListResponse : BaseResponse() {
    val data: JobListItemData = JobListItemData()
}
