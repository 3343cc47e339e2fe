package cn.net.sylera.shikaobang.syn.record

import android.content.Context
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.utils.JsonUtil
import com.google.gson.JsonObject

/**
 * The local record of an exam ([no]): the answers given so far and the seconds used, kept so the
 * exam can go on later; [commit] marks the attempt as ended (submitted or left).
 */
class ExamRecordHelper(private val no: String?) {

    private val prefs get() = Pdu.cxt.getSharedPreferences("exam_record", Context.MODE_PRIVATE)

    fun saveAnswers(answers: Map<String, String>, elapsed: Int) {
        prefs.edit().putString("answers.$no", JsonUtil.toJson(answers)).putInt("elapsed.$no", elapsed).apply()
    }

    /** The answers kept (question id to option keys "A,C"). */
    fun answers(): Map<String, String> = prefs.getString("answers.$no", null)?.let { text ->
        JsonUtil.fromJson(text, JsonObject::class.java).entrySet().associate { it.key to it.value.asString }
    } ?: emptyMap()

    fun elapsed(): Int = prefs.getInt("elapsed.$no", 0)

    fun commit() {
        prefs.edit().putLong("ended.$no", System.currentTimeMillis() / 1000).apply()
    }
}
