package cn.net.sylera.shikaobang.syn.ui.exercise.data

import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer.CorrectExerQuestionsListData

/** The cover page of a group of questions: its title and where it stands ("1/3"); an essay part's cover also holds the part's questions. */
class QuestionGroupItem {
    var title: String? = null
    var position: Int = 0
    var count: Int = 0
    var allCorrectList: MutableList<CorrectExerQuestionsListData> = mutableListOf()
}
