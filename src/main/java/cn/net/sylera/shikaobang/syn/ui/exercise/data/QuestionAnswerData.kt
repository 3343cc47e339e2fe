package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** One answer as it is submitted: question id, the answer ("A,C" / "get"), seconds spent, r 1 right 2 wrong. */
class QuestionAnswerData {
    var qid: String? = null
    var a: String? = null
    var t: Double = 0.0
    var r: Int = 0
}
