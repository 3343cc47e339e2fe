/*
 * Holds the reply models of the job detail page's requests: the job itself, the follow toggle, a
 * change to the comparison list and the comparison list. Each response class only fixes the data
 * type of Result, so the page reads typed data from every reply.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.data

import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobDetailMatchData
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.JobHotItemData

/** A job as the detail page shows it, with the user's follow and comparison state. */
class JobDetailData {
    var id: String? = null
    var exam_id: String? = null
    var job_name: String? = null
    var job_code: String? = null
    var work_unit: String? = null
    var parent_unit: String? = null
    var needed_num: String? = null
    var exam_area_show: String? = null
    var exam_area_text: String? = null
    var exam_type: String? = null
    var job_property: String? = null
    var contact_phone: String? = null
    var recommend_star: String? = null
    var apply_status: String? = null
    var is_cal_recommend: Int = 0
    var hot: String? = null
    var pay_num: String? = null
    var audit_num: String? = null
    var exam_num: String? = null
    var source: String? = null
    var data_update_time: String? = null
    var examination: String? = null
    var communal: String? = null
    var profession_text: String? = null
    var is_follow: String? = null
    var is_add_compare: String? = null
    var compare_num: String? = null
    /**
     * Starts as an empty map, so looking up a match entry needs no null check unless a reply sets
     * it to null.
     */
    var match_detail: MutableMap<String, JobDetailMatchData> = mutableMapOf()
    var recommend: MutableList<JobHotItemData>? = null
}

class JobDetailResponse : Result<JobDetailData>()

/** The job's follow state after a follow/unfollow. */
class JobFollowData {
    var is_follow: String? = null
}

class JobFollowResponse : Result<JobFollowData>()

/** The outcome of a change to the comparison list and its size. */
class JobCompareData {
    var result: String? = null
    /**
     * Defaults to "0", so a reply that gives no count still reads as zero.
     */
    var num: String = "0"
}

class JobCompareResponse : Result<JobCompareData>() {
    /**
     * Starts data as an empty JobCompareData (num "0"), so code that reads it without a parsed
     * value finds an object instead of null.
     */
    init {
        data = JobCompareData()
    }
}

class JobCompareListResponse : Result<MutableList<DuibiBean>>()
