/*
 * Holds one job reminder entry as nullable strings: application window, release time, status and
 * suited count.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data

import androidx.annotation.Keep

@Keep
class ReminderSettingData {
    val id: String? = null
    val title: String? = null
    val apply_start_time: String? = null
    val apply_end_time: String? = null
    val release_time: String? = null
    val apply_status: String? = null
    /**
     * Unlike the other fields, this one starts as an empty string rather than null.
     */
    val suited_num: String? = ""

}
