/*
 * Binds the key CourseVod to CourseVideoActivity through the route annotation. start packs the
 * video id, course number and optional file id into a params map and runs an open command.
 * startActivity closes any open live or on-demand pages before the base class launches the new
 * one.
 */
package cn.net.sylera.shikaobang.syn.ui.video

import cn.net.evtavik.pdu.unit.annotation.UnitRoute

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.evtavik.pdu.unit.base.BaseUnit

@UnitRoute(key = CourseVideoUnit.UNIT, pager = CourseVideoActivity::class)
/**
 * 点播课播放页的跳转单元
 */
class CourseVideoUnit : BaseUnit() {

    companion object {

        const val UNIT = "CourseVod"

        const val VIDEO_ID = "VIDEO_ID"

        const val FILE_ID = "fileid"

        const val COURSE_NO = "COURSE_NO"

        /**
         * 启动点播课播放
         */
        @JvmStatic
        fun start(context: Context, courseNo: String?, videoId: String, fileId: String? = null) {
            Cmd.open(context, UNIT).setParams(ArrayMap<String, Any?>().apply {
                put(VIDEO_ID, videoId)
                put(COURSE_NO, courseNo)
                // The file id is added only when given, while the course number is stored even
                // when null.
                fileId?.let {
                    put(FILE_ID, it)
                }
            }).execute()
        }
    }

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // 打开前先关闭已打开的直播和点播页面
        Cmd.close(cxt, "CourseLive").execute()
        Cmd.close(cxt, "CourseLiveTRTC").execute()
        // Closing this unit's own key means an on-demand page that is already open is closed
        // before the new one starts.
        Cmd.close(cxt, UNIT).execute()
        super.startActivity(cxt, classz, params)
    }
}
