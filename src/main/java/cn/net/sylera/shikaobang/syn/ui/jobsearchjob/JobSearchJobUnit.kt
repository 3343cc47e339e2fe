/*
 * Binds the route key "JobSearchJob" to JobSearchJobActivity through UnitRoute; the class
 * overrides nothing of BaseUnit, so this key is its only content.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * 职位详情: opens JobSearchJobActivity with the job's [JobSearchJobActivity.JOBID].
 */
@UnitRoute(key = JobSearchJobUnit.KEY, pager = JobSearchJobActivity::class)
class JobSearchJobUnit : BaseUnit() {
    companion object {
        const val KEY = "JobSearchJob"
    }
}
