package cn.net.sylera.shikaobang.syn.ui.correcting.main.data.exer

/** A part of an essay paper: its material and its questions. */
class CorrectExerGroupListData {
    val id: String? = ""
    val title: String? = ""
    val material: String? = ""
    val question: MutableList<CorrectExerQuestionsListData> = ArrayList()
}
