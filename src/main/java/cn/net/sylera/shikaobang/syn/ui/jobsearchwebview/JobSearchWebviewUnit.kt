/*
 * Provides the route key for the entrance WebView screen and a start helper that passes the link
 * as a route parameter.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchwebview

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

/**
 * @Description: 打开报名入口的 webview 页面
 */
@UnitRoute(key = JobSearchWebviewUnit.JOBSEARCHWEBVIEW, pager = JobSearchWebviewActivity::class)
class JobSearchWebviewUnit : BaseUnit() {
    companion object {
        const val JOBSEARCHWEBVIEW = "JobSearchWebview"

        @JvmStatic
        fun start(context: Context, examEntrance: String?) {
            // A null examEntrance is still stored under the key, and the activity then loads
            // nothing for an empty URL.
            val params = ArrayMap<String, String?>()
            params.put(JobSearchWebviewActivity.EXAM_ENTRANCE_KEY, examEntrance)
            Cmd.open(context, JOBSEARCHWEBVIEW).setParams(params)
                .execute()
        }
    }

}
