package cn.net.sylera.shikaobang.syn.ui.live

import android.content.Context
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.cmd.Cmd
import lib.common.pdu.core.log.Logger
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = CourseLiveUnit.UNIT, pager = CourseLiveActivity::class)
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
            // FILE_ID is added only when fileId is non-null, but courseId is put even when it is
            // null.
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
        Logger.d("CourseLiveUnit", "startActivity: 关闭其他单元")
        // 关闭掉其他单元
        Cmd.close(cxt, UNIT).execute()
        Cmd.close(cxt, UNIT + "TRTC").execute()
        Cmd.close(cxt, "CourseVod").execute()
        super.startActivity(cxt, classz, params)
    }
}
