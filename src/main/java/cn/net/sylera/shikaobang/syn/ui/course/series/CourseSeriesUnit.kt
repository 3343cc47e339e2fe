/*
 * Registers the CourseSeries unit route, bound to CourseSeriesActivity, and offers a static start
 * helper that packs a course number and purchase flag into a parameter map and opens the unit
 * through Cmd.
 */
package cn.net.sylera.shikaobang.syn.ui.course.series

import android.content.Context

import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = CourseSeriesUnit.UNIT_KEY, pager = CourseSeriesActivity::class)
class CourseSeriesUnit : BaseUnit() {

    companion object {

        const val UNIT_KEY = "CourseSeries"
        const val COURSE_NO = "no"
        const val COURSE_BUY = "isbuy"

        val seriesActivityList = mutableListOf<CourseSeriesActivity>()

        @JvmStatic
        fun start(context: Context, no: String, isBuy: Boolean? = false) {

            val params = ArrayMap<String, Any?>()
            params[CourseSeriesUnit.COURSE_NO] = no
            // isBuy may be null, and a null is stored in the map as is under the "isbuy" key.
            params[CourseSeriesUnit.COURSE_BUY] = isBuy
            Cmd.open(context, CourseSeriesUnit.UNIT_KEY).setParams(params).execute()
        }


    }

}
