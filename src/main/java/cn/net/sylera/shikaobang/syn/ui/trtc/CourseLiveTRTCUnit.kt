/*
 * Routes a unit to the course live page: start methods open it by key with an optional id map, and
 * startActivity closes other playback units, then asks the futures command runner to open its live
 * room.
 */
package cn.net.sylera.shikaobang.syn.ui.trtc

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.dratelix.pdu.Pdu
import cn.net.eldatia.dratelix.futures.units.user_course_live.page.UserCourseTXLiveActivity

/**
 * 课程 TRTC 直播单元
 */
@UnitRoute(key = CourseLiveTRTCUnit.UNIT, pager = UserCourseTXLiveActivity::class)
class CourseLiveTRTCUnit : BaseUnit() {

    companion object {
        const val UNIT = "CourseLiveTRTC"

        /**
         * courseId
         */
        const val COURSE_NO = "courseId"

        /**
         * 视频id
         */
        const val VIDEO_ID = "id"

        /**
         * Written by start only when fileId is non-null.
         */
        const val FILE_ID = "FILE_ID"

        /**
         * 不带参数打开直播页面
         */
        @JvmStatic
        fun start(context: Context) {
            Cmd.open(context, UNIT).execute()
        }

        /**
         * 带视频参数打开直播页面，fileId 为空时不传
         */
        @JvmStatic
        fun start(
            context: Context,
            courseId: String?,
            videoId: String,
            fileId: String? = null
        ) {
            Cmd.open(context, UNIT)
                .setParams(ArrayMap<String, String?>().apply {
                    this[VIDEO_ID] = videoId
                    // courseId is stored even when null, unlike fileId below.
                    this[COURSE_NO] = courseId
                    fileId?.also {
                        this[FILE_ID] = fileId
                    }
                }).execute()
        }
    }

    /**
     * params is spliced unescaped into the JSON text, so it must be a JSON object; an empty string
     * becomes {}, giving "constructParam":{}.
     */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        //如果当前正在播放其他，关闭他们
        Cmd.close(cxt, "CourseLive").execute()
        // Matches UNIT, so an already open instance of this unit is closed as well.
        Cmd.close(cxt, "CourseLiveTRTC").execute()
        Cmd.close(cxt, "CourseVod").execute()
        // The live room is the futures unit "user_course_live", opened by the futures command runner.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"user_course_live\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }
}
