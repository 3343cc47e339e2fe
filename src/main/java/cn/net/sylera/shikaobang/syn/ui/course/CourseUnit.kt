/*
 * Routes the key "Course" to UserCourseCenterFragment. Because the annotation names MainUnit as
 * its container unit, the course centre opens as a page held by the main unit rather than as its
 * own screen.
 */
package cn.net.sylera.shikaobang.syn.ui.course

import android.content.Context
import cn.net.eldatia.dratelix.futures.units.user_course_center.page.UserCourseCenterFragment
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseFragmentUnit
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit

/**
 * "Course": a tab of the main screen (UserCourseCenterFragment), opened through the container unit "main".
 */
@UnitRoute(key = CourseUnit.KEY, pager = UserCourseCenterFragment::class, containerUnit = MainUnit::class)
class CourseUnit : BaseFragmentUnit() {
    companion object {
        /**
         * Used by both the route annotation and start, so they stay matched.
         */
        const val KEY = "Course"

        @JvmStatic
        fun start(context: Context) {
            // Opens the route with no params.
            Cmd.open(context, KEY).execute()
        }
    }
}
