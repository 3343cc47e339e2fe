/*
 * Registers a route under the key "CourseDetail" that is bound to CourseActivity. It also offers a
 * static start that puts the course number and the identity-list flag into a map and opens that
 * route through Cmd. Before the route's activity is started, every CourseActivity found in
 * groupActivityList is finished.
 */
package cn.net.sylera.shikaobang.syn.ui.course.detail

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import kotlin.jvm.JvmStatic

@UnitRoute(key = "CourseDetail", pager = CourseActivity::class)
class CourseDetailUnit : BaseUnit(){
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // Finishing any CourseActivity already in groupActivityList before calling super means an
        // older course page is closed before the new one is launched.
        groupActivityList.forEach { activity ->
            if (activity is CourseActivity) {
                activity.finish()
            }
        }
        super.startActivity(cxt, classz, params)
    }

    companion object {

        private const val TAG = "CourseDetailUnit"

        const val UNIT_KEY = "CourseDetail"

        const val COURSE_NO = "no"

        const val ISIDENTITYLIST = "isidentitylist"

        /**
         * @param no 课程编号
         */
        @JvmStatic
        fun start(
            context: Context,
            no: String,
            isIdentityList: Int? = 0
        ) {
            val params = ArrayMap<String, Any?>()
            params.put(COURSE_NO, no)
            // isIdentityList defaults to 0 but may be passed as null, and a null is stored under
            // the key rather than left out.
            params.put(ISIDENTITYLIST, isIdentityList)
            Cmd
                .open(context, UNIT_KEY)
                .setParams(params)
                .execute()
        }
    }
}
