/*
 * Turns each JSON object coming back from the exam request into an ExerciseQuestionResponse,
 * through one shared instance.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseQuestionResponse
import cn.net.evtavik.pdu.utils.JsonUtil as JsonConvertUtils
import io.reactivex.rxjava3.functions.Function as o

/** Maps a JSON object to its string form, then parses it into ExerciseQuestionResponse */
internal class ExerciseResponseParser<T : Any?, R : Any?> : o<com.google.gson.JsonObject, T> {
    companion object {
        val instance = ExerciseResponseParser<Any?, Any?>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: com.google.gson.JsonObject): T {
        val json = obj.toString()
        val response = JsonConvertUtils.fromJson(json, ExerciseQuestionResponse::class.java)
        // T is erased, so this cast never fails here; a wrong type surfaces only where the caller
        // uses the value.
        return response as T
    }
}
