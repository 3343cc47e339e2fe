package cn.net.sylera.shikaobang.syn.report

import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse

/**
 * Sends the user's play position of a video file to the server, which keeps it for the user and
 * hands it back with the video. A failed report is only logged.
 */
object ProgressReporter {

    const val PATH = "trainingapp/course/vod-progress"

    @JvmStatic
    fun report(fileId: String, progress: Int) {
        val params = ArrayMap<String, Any?>().apply {
            put("fileid", fileId)
            put("progress", progress)
        }
        Api.request<BaseResponse>(PATH, params)
            .compose(RxUtil.io())
            .subscribe({ }, { L.e("ProgressReporter", "report", it) })
    }
}
