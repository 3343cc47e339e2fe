/*
 * Opens the course live screen. start() packs the video, course and optional file ids into a map
 * and issues an open command for this unit key. The overridden startActivity() closes any open
 * live, TRTC-live or VOD course unit, then hands the parameters to the futures command runner.
 */
package cn.net.sylera.shikaobang.syn.ui.live

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.user_course_live.page.UserCourseTXLiveActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = CourseLiveUnit.UNIT, pager = UserCourseTXLiveActivity::class)
class CourseLiveUnit : BaseUnit() {

    companion object {
        const val UNIT = "CourseLive"
        const val COURSE_NO = "courseId"
        const val VIDEO_ID = "id"
        const val FILE_ID = "FILE_ID"

        /** 打开直播 */
        @JvmStatic
        fun start(
            context: Context,
            courseId: String?,
            videoId: String,
            fileId: String? = null
        ) {
            val params = ArrayMap<String, String?>()
            params.put(VIDEO_ID, videoId)
            params.put(COURSE_NO, courseId)
            // The course id is stored even when null, but the file id key is left out when absent;
            // e.g. start(ctx, null, "42") yields {id=42, courseId=null}.
            fileId?.let { params.put(FILE_ID, it) }
            Cmd.open(
                context,
                UNIT
            )
                .setParams(params)
                .execute()
        }
    }

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        L.d("CourseLiveUnit", "startActivity: 关闭其他单元")
        // 关闭掉其他单元
        Cmd.close(cxt, UNIT).execute()
        Cmd.close(cxt, UNIT + "TRTC").execute()
        Cmd.close(cxt, "CourseVod").execute()
        // The live screen is the futures unit "user_course_live", opened by the futures command runner.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_course_live\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }
}
