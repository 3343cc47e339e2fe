package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** A material (reading text, table ...) with the questions asked on it. */
class QuestionDataGroupItem {
    var content: String? = null
    var questionList: MutableList<QuestionItem> = ArrayList()
}
