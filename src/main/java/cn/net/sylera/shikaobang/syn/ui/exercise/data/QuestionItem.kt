package cn.net.sylera.shikaobang.syn.ui.exercise.data

import cn.net.sylera.shikaobang.syn.ui.note.data.NoteData
import com.google.gson.annotations.SerializedName

/**
 * One question of an exercise as the server sends it (id, type: 1 single choice, 2 multiple choice,
 * 4 self-judged; content, options, answer keys "A,C", analysis, point_key), with the user's state:
 * the checked options, whether the answer is right ([isRight]), the time spent (ms) and its notes.
 */
class QuestionItem {
    var id: Int = 0
    var type: Int = 1
    var index: Int = 0
    /** The part ([QuestionGroupItem]) of the paper the question is in, from 0. */
    var groupIndex: Int = 0
    var content: String? = null
    var options: MutableList<QuestionOptionItem> = ArrayList()
    var answer: String? = null
    var analysis: String? = null
    @SerializedName("point_key")
    var pointKey: MutableList<String> = ArrayList()

    /** Set once the user has answered. */
    var isAnswered: Boolean = false
    var isRight: Boolean = false
    var time: Long? = null
    var noteList: MutableList<NoteData>? = null

    /** The right option keys, from [answer]. */
    fun answerKeys(): List<String> = answer?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}

/** An option of a question: key ("A") and text; [isCheck] when the user picked it. */
class QuestionOptionItem {
    var k: String? = null
    var v: String? = null
    var isCheck: Boolean = false
}
