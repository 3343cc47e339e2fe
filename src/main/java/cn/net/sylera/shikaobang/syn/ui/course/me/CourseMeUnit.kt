package cn.net.sylera.shikaobang.syn.ui.course.me

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.MyCourseActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "UserCourse": the screen is the futures screen MyCourseActivity, opened with this unit's params.
 */
@UnitRoute(key = CourseMeUnit.KEY, pager = MyCourseActivity::class)
class CourseMeUnit : BaseUnit() {

    companion object {
        const val KEY = "UserCourse"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
