package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsAreaListBean
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorQueryBean
import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** One configured option group of the reminder setting ("interested_exam_tag", "push_period") and its options. */
class SettingData {
    var type: String? = null
    var list: MutableList<MajorQueryBean> = mutableListOf()
}

/**
 * The user's reminder setting: [setting_status] "1" off / "2" on, the chosen area id
 * ([exam_area]) among [areas], the chosen exam tag ids and push period id.
 */
class ReminderSetting {
    var setting_status: String? = null
    var exam_area: String? = null
    var areas: MutableList<JsAreaListBean>? = null
    var interested_tag: MutableList<String>? = null
    var push_time: String? = null
}

class GetReminderSettingResponse : BaseResponse() {
    val data: ReminderSetting = ReminderSetting()
}

class SaveResult {
    val msg: String? = null
}

class SaveReminderSettingResponse : BaseResponse() {
    val data: SaveResult = SaveResult()
}
