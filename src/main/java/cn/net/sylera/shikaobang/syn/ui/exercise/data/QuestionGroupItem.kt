package cn.net.sylera.shikaobang.syn.ui.exercise.data

/** The cover page of a group of questions: its title and where it stands ("1/3"). */
class QuestionGroupItem {
    var title: String? = null
    var position: Int = 0
    var count: Int = 0
}
