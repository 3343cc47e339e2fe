package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean

/**
 * One section row of the job detail list, by [jobtype]: "0" header, "1" section title, "2"/"7"
 * label lists, "3" heat, "4" exam data, "5" study recommendations, "6" statement.
 */
class JobItemData {
    var jobtype: String? = null
    var text: String? = null
    var left_icon: String? = null
    var right_icon: String? = null
    var icon_list: String? = null
    var bkindex: String? = null
    var hot_info: String? = null
    var hot_status: String? = null
    val list: MutableList<JobHotItemData> = mutableListOf()
    val applynum: MutableList<JobHotItemData> = mutableListOf()
    var job_name: String? = null
    var work_unittext: String? = null
    var needed_numtext: String? = null
    var exam_area_show: String? = null
    var unit_property: String? = null
    var recommend_star: String? = null
    var apply_status: String? = null
    var is_cal_recommend: Int = 0
}
