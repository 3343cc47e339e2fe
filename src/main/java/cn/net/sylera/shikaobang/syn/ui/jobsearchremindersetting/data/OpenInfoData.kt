/*
 * Holds one optional icon and text pair, both null by default.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.data

import androidx.annotation.Keep

@Keep
class OpenInfoData {
    val icon: String? = null
    val text: String? = null
}
