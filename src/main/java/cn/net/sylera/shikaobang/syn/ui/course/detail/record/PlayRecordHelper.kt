package cn.net.sylera.shikaobang.syn.ui.course.detail.record

import android.content.Context
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.utils.JsonUtil

/**
 * The last video played of each course, on the phone: the course's row (preferences file
 * "play_record", key the course number) holds the video and the position it started at.
 */
class PlayRecordHelper {

    fun save(courseNo: String, videoId: String, progress: Int) {
        val record = JsonUtil.toJson(mapOf("video_id" to videoId, "progress" to progress))
        Pdu.cxt.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(courseNo, record).apply()
    }

    companion object {
        const val FILE = "play_record"
    }
}
