package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.ui.exercise.data.ExerciseQuestionResponse
import framework.base.util.JsonConvertUtils
import h.a.a.g.o

/** Maps a JSON object to its string form, then parses it into ExerciseQuestionResponse */
internal class ExerciseResponseParser<T : Any?, R : Any?> : o<g.i.d.o, T> {
    companion object {
        val instance = ExerciseResponseParser<Any?, Any?>()
    }

    /**
     * T is never checked. The value is always an ExerciseQuestionResponse, so callers must expect
     * that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(obj: g.i.d.o): T {
        val json = obj.toString()
        val response = JsonConvertUtils.fromJson(json, ExerciseQuestionResponse::class.java)
        return response as T
    }
}
