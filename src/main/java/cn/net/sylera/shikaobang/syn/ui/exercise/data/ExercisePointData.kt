package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** A node of the exam-point tree (key, parent key p_key, name, children) with the questions on it. */
class ExercisePointData {
    var key: String? = null
    var p_key: String? = null
    var name: String? = null
    var child: MutableList<ExercisePointData> = ArrayList()
    @Transient
    var questionList: MutableList<QuestionItem> = ArrayList()
}
