/*
 * Search results: exam, total, job and notice counts as nullable strings, plus a list that starts
 * as an empty JobSearchAllData, never null.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.data

import androidx.annotation.Keep

@Keep
class JobSearchListData {
    val num: NumData? = null
    class NumData {
        val exam: String? = null
        val total: String? = null
        val job: String? = null
        val notice: String? = null
    }
    val list: JobSearchAllData = JobSearchAllData()
}
