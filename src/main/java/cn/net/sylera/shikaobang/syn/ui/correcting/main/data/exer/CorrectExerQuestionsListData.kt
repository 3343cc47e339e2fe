package cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer

/** A question of an essay paper with the user's answer, and its place in the paper (group, question). */
class CorrectExerQuestionsListData {
    val id: String? = ""
    val title: String? = ""
    val score: Int = 0
    val limit: Int = 0
    var answer: Answer? = null
    var groupIndex: Int = 0
    var index: Int = 0

    class Answer {
        var text: String? = ""
        var img: MutableList<String> = ArrayList()
        var audio: String? = ""
    }
}
