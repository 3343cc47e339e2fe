package cn.net.sylera.shikaobang.syn.ui.course.me

import android.content.Context
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.MyCourseActivity
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit

/**
 * "UserCourse": the screen is the futures screen MyCourseActivity, which the course centre (futures unit
 * "user_course_center", type "my") opens with its unit.
 */
@UnitRoute(key = CourseMeUnit.KEY, pager = MyCourseActivity::class)
class CourseMeUnit : BaseUnit() {
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_course_center\",\"options\":{\"constructParam\":{\"type\":\"my\"}}}")
    }

    companion object {
        const val KEY = "UserCourse"

        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, KEY).execute()
        }
    }
}
