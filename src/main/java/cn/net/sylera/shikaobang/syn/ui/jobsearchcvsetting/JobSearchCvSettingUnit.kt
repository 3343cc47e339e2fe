/*
 * Registers the key "JobSearchCvSetting" with the unit router for JobSearchCvSettingActivity, so
 * callers open the CV setting page by that key alone.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * 简历设置: opens JobSearchCvSettingActivity.
 */
@UnitRoute(key = JobSearchCvSettingUnit.KEY, pager = JobSearchCvSettingActivity::class)
class JobSearchCvSettingUnit : BaseUnit() {
    companion object {
        const val KEY = "JobSearchCvSetting"
    }
}
