package cn.net.sylera.shikaobang.syn.ui.exercise.data

import cn.net.sylera.shikaobang.syn.http.response.Result

/** exercise/exercise/get-question: one page of an exercise's questions. */
class ExerciseQuestionResponse : Result<ExerciseQuestionData>()

class ExerciseQuestionData {
    var title: String? = null
    var page_count: Int = 1
    var position: Position? = null
    var point_tree: MutableList<ExercisePointData>? = null
    /** Questions ({id, ...}) and materials ({content, questions: [...]}) in order. */
    var list: MutableList<ExerciseQuestionEntry> = ArrayList()

    class Position {
        var question: Int = 0
    }
}

/** An entry of the list: a question, or a material when [questions] is set. */
class ExerciseQuestionEntry {
    var group_title: String? = null
    var content: String? = null
    var questions: MutableList<QuestionItem>? = null
    var question: QuestionItem? = null
}
