/*
 * Binds the "JobSearchFollow" route key to JobSearchFollowActivity. start() opens it through Cmd
 * by that key, and since startActivity is not overridden, BaseUnit's own version is used.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchfollow

import android.content.Context

import cn.net.evtavik.pdu.cmd.Cmd

import cn.net.evtavik.pdu.unit.base.BaseUnit

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "JobSearchFollow", pager = JobSearchFollowActivity::class)
class JobSearchFollowUnit : BaseUnit() {
    companion object {
        /***
         * 我的关注
         */
        const val JOBSEARCHFOLLOW = "JobSearchFollow"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, JOBSEARCHFOLLOW).execute()
        }
    }
}
